package p4;

import android.os.Bundle;

/**
 * Replacement for the colour picker dialog's builder (shrunk name): b the dialog type, d the
 * starting colour, e and f whether the alpha slider and the presets show.
 */
public final class h_2 {
    public int b;
    public int d;
    public boolean e;
    public boolean f;

    public i_2 a() {
        i_2 dialog = new i_2();
        Bundle args = new Bundle();
        args.putInt(i_2.ARG_COLOR, d);
        dialog.setArguments(args);
        return dialog;
    }
}
