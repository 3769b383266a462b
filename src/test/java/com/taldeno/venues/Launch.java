/*
 * Starts the venue server on the port in the venue.port property, or port 0 when it is unset, and
 * points the app at it through venue.baseUrl. It then launches the app from its launch intent
 * under Robolectric with native graphics. Before the first screen it gives the shadow connectivity
 * manager a Wi-Fi network with internet and sets up every content provider the package declares.
 * It idles the main looper in steps, switching to each activity the current screen starts, until a
 * full run of rounds passes with no new screen. The settled screen's visible text is printed and
 * its decor view is drawn to target/screen.png; then the screen is paused and stopped, the looper
 * runs down and the server stops.
 */
package com.taldeno.venues;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import venue.VenueServer;

/**
 * The program's start (README): the stand-in venue server, then the app from its launcher activity under
 * Robolectric. Prints the screen's visible text, writes target/screen.png, then leaves the app. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        // Integer.getInteger gives 0 when venue.port is missing or not a number, so the address in
        // use is read back from baseUrl on the next line rather than assumed.
        VenueServer server = VenueServer.start(Integer.getInteger("venue.port", 0));
        System.setProperty("venue.baseUrl", server.baseUrl());
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // With no launcher activity the run ends here, before any network or provider setup.
        if (launcher == null) {
            System.out.println("No launcher activity yet.");
            return;
        }
        // The device's network: Wi-Fi with internet.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The capabilities are attached to whatever network the shadow reports as active, so a
        // check of the active network's capabilities sees internet over Wi-Fi.
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // Android starts the manifest's content providers with the app; under Robolectric its caller does.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Each provider is loaded by its manifest class name and registered under its
            // authority; a class that is not a ContentProvider makes asSubclass throw
            // ClassCastException and ends the run.
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        Class<? extends Activity> launcherClass = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the launcher activity through create, start, resume and visible, so its
        // first layout and callbacks have run before the loop.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(launcherClass, launcher).setup();
        Activity activity = screen.get();
        // Runs the main looper on a moving clock, following each screen the app starts, until it settles. The screen
        // left behind pauses and stops, as on a device.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // The real sleep gives work on other threads, such as server calls, time to finish,
            // since idling only advances the main looper's clock.
            Thread.sleep(50);
            // getNextStartedActivity removes the intent it returns, so each started screen is
            // followed once; an intent with no component is ignored.
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                ActivityController<? extends Activity> left = screen.pause();
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup();
                // The old screen is stopped only after the new one is set up, the order a device
                // follows when one activity covers another.
                left.stop();
                activity = screen.get();
                // Resetting the counter gives each new screen its own run of rounds; because the
                // increment follows, that is fifty-nine more rounds, close to six seconds of
                // looper time.
                i = 0;
            }
        }
        View root = activity.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collect(root, text);
        System.out.println("Screen: " + activity.getClass().getSimpleName() + "\n" + text);
        // Both sizes are clamped to at least 1 because createBitmap rejects a zero width or
        // height, which a decor view that was never laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, so a target directory must
        // already exist there or the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The member leaves the app.
        screen.pause().stop();
        // Twenty more rounds, two seconds of looper time, let work started by the pause and stop
        // run before the server goes away.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        server.stop();
    }

    /**
     * Walks the tree depth-first in child order, adding each non-empty TextView's text on its own
     * line; Buttons and other TextView subclasses count too, and a view that is not VISIBLE is
     * skipped together with its whole subtree.
     */
    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
