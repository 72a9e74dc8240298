/*
 * Runs one of two deferred setup steps chosen by mode. Mode 0 works on the splash screen. It calls
 * myApplication.appOpenAdManager.showAd with an ActivityResultHandler of kind 1, or goes straight
 * to Activity_First when the application is not MyApplication. Any other mode works on the editor:
 * it creates a banner view, sizes it from the screen in dp and starts loading it.
 */
package app.keyboard;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;

import com.bradalia.photo.frame.august.app.Activity_First;
import com.bradalia.photo.frame.august.app.Activity_Splash;
import com.bradalia.photo.frame.august.app.EditorActivity;
import com.bradalia.photo.frame.august.app.MyApplication;
import com.bradalia.photo.frame.august.app.R;

public final class ViewSetupTask implements Runnable {

    public final int mode;
    public final Activity activity;

    @Override
    public void run() {
        switch (mode) {
            case 0:
                Activity_Splash activity = (Activity_Splash) this.activity;
                // Show the app-open ad if the application supports it, otherwise go straight to Activity_First
                Application application = activity.getApplication();
                if (application instanceof MyApplication) {
                    MyApplication myApplication = (MyApplication) application;
                    // Kind 1 selects the branch in ActivityResultHandler.onAdComplete that starts
                    // Activity_First and finishes the splash once that method is called.
                    ActivityResultHandler listener = new ActivityResultHandler(1, activity);
                    myApplication.appOpenAdManager.showAd(activity, listener);
                } else {
                    // Finishing the splash removes it from the back stack, so Back does not return
                    // to it.
                    activity.startActivity(new Intent(activity, Activity_First.class));
                    activity.finish();
                }

                break;

            default:
                final EditorActivity that =  (EditorActivity) this.activity;
                // Set up the banner ad view
                that.adSlot = new z2.i_2(that);
                that.adSlot.setAdUnitId(that.getString(R.string.AdaptiveBanner_ID));

                that.adViewContainer.addView(that.adSlot);

                // Determine the screen width (less decorations) to use for the ad width.
                Display display = that.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;
                // Width in dp, truncated: 1080 px at density 2.75 gives 392.
                int adWidth = (int) (widthPixels / density);
                z2.g_2 adSize;

                // Screen height in dp, or -1 when it cannot be read
                Resources resources = (that.getApplicationContext() != null ? that.getApplicationContext() : that).getResources();
                DisplayMetrics displayMetrics;
                int screenHeight;
                // Prefers the application context's resources. If the resources object, its
                // metrics or its configuration is missing, screenHeight is set to -1.
                if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                        && resources.getConfiguration() != null) {
                    screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                } else {
                    screenHeight = -1;
                }
                if (screenHeight == -1) {
                    // Without a screen height, the preset z2.g_2.k is used instead of a computed
                    // size.
                    adSize = z2.g_2.k;
                } else {
                    // Banner height scales with the width, capped at 15% of the screen height (at most 90, at least 50)
                    int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
                    int bannerHeight;
                    // Bands by width: above 655 the height scales 728:90, 633 to 655 is fixed at
                    // 81, 527 to 632 scales 468:60, 433 to 526 is fixed at 68, and 432 or less
                    // scales 320:50.
                    if (adWidth > 655) {
                        bannerHeight = Math.round((adWidth / 728.0F) * 90.0F);
                    } else if (adWidth > 632) {
                        bannerHeight = 81;
                    } else if (adWidth > 526) {
                        bannerHeight = Math.round((adWidth / 468.0F) * 60.0F);
                    } else if (adWidth > 432) {
                        bannerHeight = 68;
                    } else {
                        bannerHeight = Math.round((adWidth / 320.0F) * 50.0F);
                    }
                    adSize = new z2.g_2(adWidth, Math.max(Math.min(bannerHeight, maxHeight), 50));
                }
                adSize.d = true;
                // Update ad size
                that.adSlot.setAdSize(adSize);
                // Create an ad request and load it
                that.adSlot.a(new z2.f_2(new d.a(15)));


                break;
        }
    }

    public ViewSetupTask(Activity activity, int mode) {

        this.mode = mode;
        this.activity = activity;
    }
}
