package z2;

import android.content.Context;

/**
 * Stand-in for the ads SDK's banner AdView (shrunk name).
 */
public final class i_2 extends ads.AdView {
    public i_2(Context context) {
        super(context);
    }
}
