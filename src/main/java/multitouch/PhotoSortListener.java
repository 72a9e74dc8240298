package multitouch;

import java.util.ArrayList;

/**
 * What a view offers its MultiTouchController: its items, top one last, the selection report and
 * a redraw.
 */
public interface PhotoSortListener {
    ArrayList<SortableImage> getAll();

    void selectItem(SortableImage item, SelectionState state);

    void invalidate();
}
