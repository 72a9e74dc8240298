package androidx.fragment.app;

import android.app.DialogFragment;

/**
 * Replacement for AndroidX's DialogFragment (shrunk name), on the framework's: m0 tells that it was
 * dismissed, n0 that it was shown by the app.
 */
public class l_2 extends DialogFragment {
    public boolean m0;
    public boolean n0;
}
