/*
 * Keeps one touch gesture's state across calls: the selected item, the finger count the gesture
 * was anchored at, and the pointer mean, span and angle and the item's transform taken at that
 * moment. Each decodeTouchEvent call ends, begins, re-anchors or applies the gesture, and every
 * call asks the listener to redraw. The static block looks up MotionEvent's per-pointer methods by
 * reflection to set multiTouchSupported.
 */
package multitouch;

import android.view.MotionEvent;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Turns touch points into moves of the listener's items: a touch picks the topmost item under the
 * first finger; one finger drags it, two scale it by their spread, turn it by their angle and move
 * it with their midpoint. Each change of the number of fingers starts the gesture afresh from the
 * item's present transform.
 */
public final class MultiTouchController {
    public static final int MAX_TOUCH_POINTS = 20;

    public static boolean multiTouchSupported;
    public static Method getPointerCountMethod, getPointerIdMethod, getXMethod, getYMethod, getPressureMethod,
            getHistoricalXMethod, getHistoricalYMethod, getHistoricalPressureMethod;
    public static final float[] xVals = new float[MAX_TOUCH_POINTS];
    public static final float[] yVals = new float[MAX_TOUCH_POINTS];
    public static final float[] pressureVals = new float[MAX_TOUCH_POINTS];
    public static final int[] pointerIds = new int[MAX_TOUCH_POINTS];
    public static final int pointerIndexShift = MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    public static final int pointerUpAction = MotionEvent.ACTION_POINTER_UP;

    static {
        // If any of the eight lookups throws, multiTouchSupported is set to false, while the
        // Method fields found before it keep their values.
        try {
            getPointerCountMethod = MotionEvent.class.getMethod("getPointerCount");
            getPointerIdMethod = MotionEvent.class.getMethod("getPointerId", int.class);
            getXMethod = MotionEvent.class.getMethod("getX", int.class);
            getYMethod = MotionEvent.class.getMethod("getY", int.class);
            getPressureMethod = MotionEvent.class.getMethod("getPressure", int.class);
            getHistoricalXMethod = MotionEvent.class.getMethod("getHistoricalX", int.class, int.class);
            getHistoricalYMethod = MotionEvent.class.getMethod("getHistoricalY", int.class, int.class);
            getHistoricalPressureMethod = MotionEvent.class.getMethod("getHistoricalPressure", int.class, int.class);
            multiTouchSupported = true;
        } catch (Exception e) {
            multiTouchSupported = false;
        }
    }

    public final PhotoSortListener listener;
    private final SelectionState state = new SelectionState();
    private SortableImage selected;
    private int anchorCount;
    private float startX, startY, startSpan, startAngle;
    private float startCenterX, startCenterY, startScaleX, startScaleY, startRotation;

    public MultiTouchController(PhotoSortListener listener) {
        this.listener = listener;
    }

    public void decodeTouchEvent(int pointerCount, float[] xs, float[] ys, float[] pressures, int[] ids,
                                 int action, boolean down, long eventTime) {
        // A lifted state counts as zero points, and more than 20 points are cut to 20; the arrays
        // passed in must hold at least count entries.
        int count = down ? Math.min(pointerCount, MAX_TOUCH_POINTS) : 0;
        state.count = count;
        state.active = count > 0;
        System.arraycopy(xs, 0, state.xs, 0, count);
        System.arraycopy(ys, 0, state.ys, 0, count);
        System.arraycopy(pressures, 0, state.sizes, 0, count);
        // Zero points end the gesture, but the selection is cleared and reported as null only when
        // a gesture was under way.
        if (count == 0) {
            if (anchorCount > 0) {
                selected = null;
                listener.selectItem(null, state);
            }
        } else if (anchorCount == 0) {
            selected = itemAt(xs[0], ys[0]);
            listener.selectItem(selected, state);
            anchor(count);
        } else if (count != anchorCount) {
            anchor(count);
        } else if (selected != null) {
            // With the same count the item follows the pointer mean: a start mean of (100, 100),
            // an item centre of (200, 300) and a current mean of (130, 90) give a centre of (230,
            // 290).
            float x = mean(xs, count), y = mean(ys, count);
            // A spread going from 100 to 150 gives scale 1.5, turning a start scale of 2 into 3; a
            // zero start spread, with two points on one spot, keeps the scale at 1.
            float scale = count > 1 && startSpan > 0 ? span() / startSpan : 1;
            // The turn is the change, in radians, of the angle from the first point to the second.
            float turn = count > 1 ? angle() - startAngle : 0;
            selected.setTransform(startCenterX + x - startX, startCenterY + y - startY,
                    startScaleX * scale, startScaleY * scale, startRotation + turn);
        }
        anchorCount = count;
        listener.invalidate();
    }

    private SortableImage itemAt(float x, float y) {
        ArrayList<SortableImage> items = listener.getAll();
        // Searching from the end reaches the last, topmost item first.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).contains(x, y)) {
                return items.get(i);
            }
        }
        return null;
    }

    private void anchor(int count) {
        startX = mean(state.xs, count);
        startY = mean(state.ys, count);
        startSpan = count > 1 ? span() : 0;
        startAngle = count > 1 ? angle() : 0;
        if (selected != null) {
            startCenterX = selected.centerX;
            startCenterY = selected.centerY;
            startScaleX = selected.scaleX;
            startScaleY = selected.scaleY;
            startRotation = selected.rotation;
        }
    }

    /**
     * It is only called with a count above zero, so it never divides by zero.
     */
    private static float mean(float[] values, int count) {
        float sum = 0;
        for (int i = 0; i < count; i++) {
            sum += values[i];
        }
        return sum / count;
    }

    private float span() {
        // Span and angle use only the first two points, whatever the count.
        return (float) Math.hypot(state.xs[1] - state.xs[0], state.ys[1] - state.ys[0]);
    }

    private float angle() {
        return (float) Math.atan2(state.ys[1] - state.ys[0], state.xs[1] - state.xs[0]);
    }
}
