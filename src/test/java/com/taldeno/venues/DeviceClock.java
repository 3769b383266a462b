package com.taldeno.venues;

import android.os.SystemClock;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * Robolectric sets its clock back to the same start before each test, while the app's singletons live on for the
 * whole JVM: Kotpref's models among them, whose bulk edits keep each value read by the uptime it was read at, so a
 * clock set back hands a job the last test's auth token. A device's uptime never goes back; under this rule each test
 * starts its clock where the test before stopped.
 */
public final class DeviceClock extends ExternalResource {
    private static long uptime;

    @Override
    protected void before() {
        ShadowSystemClock.advanceBy(Duration.ofMillis(uptime));
    }

    @Override
    protected void after() {
        uptime = SystemClock.uptimeMillis();
    }
}
