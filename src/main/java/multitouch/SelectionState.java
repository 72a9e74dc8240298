package multitouch;

/**
 * The touch points of a gesture: whether one is under way, how many points, and where they are.
 */
public final class SelectionState {
    public boolean active;
    public int count;
    public final float[] xs = new float[MultiTouchController.MAX_TOUCH_POINTS];
    public final float[] ys = new float[MultiTouchController.MAX_TOUCH_POINTS];
    public final float[] sizes = new float[MultiTouchController.MAX_TOUCH_POINTS];

    public void copyFrom(SelectionState other) {
        active = other.active;
        count = other.count;
        System.arraycopy(other.xs, 0, xs, 0, xs.length);
        System.arraycopy(other.ys, 0, ys, 0, ys.length);
        System.arraycopy(other.sizes, 0, sizes, 0, sizes.length);
    }
}
