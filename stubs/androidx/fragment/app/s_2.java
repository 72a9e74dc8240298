package androidx.fragment.app;

import android.app.Activity;

/**
 * Replacement for AndroidX's fragment host (shrunk name): F is its fragment manager.
 */
public final class s_2 {
    public final h0_2 F;

    public s_2(Activity activity) {
        this.F = new h0_2(activity);
    }
}
