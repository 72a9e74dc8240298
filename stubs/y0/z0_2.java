package y0;

import android.view.View;

/**
 * Replacement for RecyclerView's view holder (shrunk name).
 */
public class z0_2 {
    public final View itemView;

    public z0_2(View itemView) {
        this.itemView = itemView;
    }
}
