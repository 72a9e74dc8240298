package compat;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the interstitial ad helper. No interstitial is ever served, so nothing is cached and
 * show() goes straight on to what comes after the ad.
 */
public final class AdHelper {
    /** The loaded interstitial; none ever loads here. */
    public static Object cached;

    public final int kind;
    public final Runnable afterAd;

    public AdHelper(int kind, Runnable afterAd) {
        this.kind = kind;
        this.afterAd = afterAd;
    }

    /** Asks for an interstitial; the request is never filled. */
    public static void preload(Context context) {
    }

    public void show(Activity activity) {
        if (cached == null) {
            afterAd.run();
        }
    }
}
