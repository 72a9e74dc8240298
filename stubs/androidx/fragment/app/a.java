package androidx.fragment.app;

import android.app.FragmentTransaction;

/**
 * Replacement for AndroidX's fragment transaction (shrunk name), on the framework's.
 */
public final class a {
    public final FragmentTransaction transaction;

    public a(h0_2 manager) {
        this.transaction = manager.framework().beginTransaction();
    }

    /** Adds the fragment, in the container with that id or, for 0, in none. */
    public void e(int containerViewId, l_2 fragment, String tag) {
        transaction.add(containerViewId, fragment, tag);
    }

    /** Commits, allowing state loss when asked. */
    public void d(boolean allowStateLoss) {
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
