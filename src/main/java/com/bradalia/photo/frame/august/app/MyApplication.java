package com.bradalia.photo.frame.august.app;

import android.app.Activity;
import android.app.Application;

import app.keyboard.AdCompleteListener;

public class MyApplication extends Application {
    public final AppOpenAdManager appOpenAdManager = new AppOpenAdManager();

    /**
     * Stand-in for the app-open ad: no ad is ever served, so showing one completes at once.
     */
    public static final class AppOpenAdManager {
        public void showAd(Activity activity, AdCompleteListener listener) {
            listener.onAdComplete();
        }
    }
}
