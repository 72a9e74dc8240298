package touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets the touched view be dragged with one finger, and scaled and rotated with two. Touches come
 * in the view's own coordinates, which move with it: a drag is the finger's offset from where it
 * went down, mapped out through the view's matrix; the spread and the angle of two fingers are
 * taken back to the parent's scale and rotation before they are compared.
 */
public final class MultiTouchListener implements View.OnTouchListener {
    private float downX, downY;
    private float prevSpan, prevAngle;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                prevSpan = span(view, event);
                prevAngle = angle(view, event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays becomes the one that drags.
                int stays = event.getActionIndex() == 0 ? 1 : 0;
                downX = event.getX(stays);
                downY = event.getY(stays);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    float[] delta = {event.getX() - downX, event.getY() - downY};
                    view.getMatrix().mapVectors(delta);
                    view.setTranslationX(view.getTranslationX() + delta[0]);
                    view.setTranslationY(view.getTranslationY() + delta[1]);
                } else {
                    float span = span(view, event);
                    float angle = angle(view, event);
                    if (prevSpan > 0) {
                        view.setScaleX(view.getScaleX() * span / prevSpan);
                        view.setScaleY(view.getScaleY() * span / prevSpan);
                    }
                    view.setRotation(view.getRotation() + angle - prevAngle);
                    prevSpan = span;
                    prevAngle = angle;
                }
                break;
        }
        return true;
    }

    private static float span(View view, MotionEvent event) {
        return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0)) * view.getScaleX();
    }

    private static float angle(View view, MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)))
                + view.getRotation();
    }
}
