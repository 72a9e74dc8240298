/*
 * When a native ad arrives it becomes the activity's nativeAd, replacing any earlier one, and only
 * its headline is shown, as a plain TextView.
 */
package callbacks;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradalia.photo.frame.august.app.Activity_First;

import nativeads.NativeAdHandle;

/**
 * Keeps a loaded native ad in the activity and shows it in its frame.
 */
public final class NativeAdLoadedCallback implements NativeAdHandle.OnNativeAdLoadedListener {
    public final Activity_First activity;
    public final LinearLayout frame;
    public final int kind;

    public NativeAdLoadedCallback(Activity_First activity, LinearLayout frame, int kind) {
        this.activity = activity;
        this.frame = frame;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAdHandle ad) {
        activity.nativeAd = ad;
        TextView headline = new TextView(activity);
        headline.setText(ad.headline);
        // Clearing first keeps only the newest headline in the frame.
        frame.removeAllViews();
        frame.addView(headline);
    }
}
