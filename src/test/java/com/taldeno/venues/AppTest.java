package com.taldeno.venues;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.taldeno.venues.preferences.UserPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void appStartsWithPreferencesStoredUnderTheirPropertyNames() {
        assertEquals(RuntimeEnvironment.getApplication(), App.instance);
        UserPref.INSTANCE.setUserId("42");
        assertEquals("42", App.instance.getSharedPreferences("UserPref", Context.MODE_PRIVATE).getString("userId", null));
        assertEquals("42", UserPref.INSTANCE.getUserId2());
    }
}
