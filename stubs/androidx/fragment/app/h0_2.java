package androidx.fragment.app;

import android.app.Activity;
import android.app.FragmentManager;

/**
 * Replacement for AndroidX's fragment manager (shrunk name): hands on to the framework's.
 */
public final class h0_2 {
    public final Activity activity;

    public h0_2(Activity activity) {
        this.activity = activity;
    }

    public FragmentManager framework() {
        return activity.getFragmentManager();
    }
}
