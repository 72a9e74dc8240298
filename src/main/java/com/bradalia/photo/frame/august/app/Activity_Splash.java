/*
 * Shows the splash layout with its loading animation running, then after two seconds runs a
 * ViewSetupTask of kind 0 on the main thread.
 */
package com.bradalia.photo.frame.august.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import com.bradalia.photo.frame.august.app.LoadingView.SlackLoadingView;

import app.keyboard.ViewSetupTask;

import compat.CompatActivity;

public class Activity_Splash extends CompatActivity {
    /** How long the loading animation shows before the app moves on. */
    private static final long SPLASH_DELAY = 2000;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature is requested before setContentView, because Android requires window
        // features to be set before any content.
        getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_splash);
        SlackLoadingView loadingView = findViewById(R.id.loading_view);
        loadingView.startAnimation();
        new Handler(Looper.getMainLooper()).postDelayed(new ViewSetupTask(this, 0), SPLASH_DELAY);
    }
}
