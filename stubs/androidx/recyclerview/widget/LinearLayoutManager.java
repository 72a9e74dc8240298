package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Replacement for RecyclerView's linear layout manager: the direction items are laid out in.
 */
public final class LinearLayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public final int orientation;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
