/*
 * Follows the app from its launcher intent through the splash and its loading view, the move to
 * the first screen and its native ad slot, and a restart of the loading animation. Time advances
 * only through wait(), which idles the main looper one choreographer frame at a time, so
 * animations and delayed posts run as the clock moves. screenshot() draws each window's decor view
 * into a bitmap and writes it as a PNG.
 */
package com.bradalia.photo.frame.august.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.bradalia.photo.frame.august.app.LoadingView.SlackLoadingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The app's start as a user sees it; it also writes each screen to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void splashAnimatesThenOpensTheFirstScreen() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the manifest, so this checks that the splash is the
        // launch activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Activity_Splash.class.getName(), launch.getComponent().getClassName());

        // The loading animation never ends: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class, launch).setup().get();
        SlackLoadingView loading = splash.findViewById(R.id.loading_view);
        // After about 1.1 s the loading view must have moved at least two frames on.
        wait(1100);
        assertTrue("the loading view moves on through its frames", loading.mFrame >= 2);
        screenshot(splash, "1-splash.png");

        // About a second later the splash has started the first screen and is finishing.
        wait(1000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Activity_First.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Activity_First first = Robolectric.buildActivity(Activity_First.class, next).setup().get();
        // A short wait lets work the first screen posted run before the ad slot's visibility is
        // checked.
        wait(100);
        assertEquals(View.VISIBLE, first.findViewById(R.id.native_ad_1).getVisibility());
        screenshot(first, "2-first.png");

        // A new duration while loading cancels the running passes and starts over from the first frame.
        loading.setDuration(0.5f);
        assertEquals(0, loading.mFrame);
        assertTrue(loading.mAnimators.isEmpty());
    }

    /** Lets time pass frame by frame, as the screen would. */
    static void wait(int millis) {
        // Steps by the shadow's frame delay. For 1100 ms and, say, a 16 ms delay, that is 69
        // steps, and the last one runs to 1104 ms, just past the target.
        for (long passed = 0; passed < millis; passed += ShadowChoreographer.getFrameDelay().toMillis()) {
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        }
    }

    static void screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out, since its size sets the bitmap's.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", name);
        // Creates target/screens, relative to the working directory, when it is missing.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
