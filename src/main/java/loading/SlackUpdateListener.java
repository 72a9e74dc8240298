/*
 * Copies each animation frame's value into the view's fields and invalidates the view so it
 * redraws with them.
 */
package loading;

import android.animation.ValueAnimator;

import com.bradalia.photo.frame.august.app.LoadingView.SlackLoadingView;

/**
 * Moves a SlackLoadingView on with its animation: kind 0 sets the rotation, kind 1 the offset.
 */
public final class SlackUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SlackLoadingView view;
    public final int kind;

    public SlackUpdateListener(SlackLoadingView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 0) {
            // Kind 0 needs an integer animator and any other kind a float one; a value of the
            // wrong type fails the cast.
            view.mRotateAngle = (Integer) animation.getAnimatedValue();
        } else {
            float offset = (Float) animation.getAnimatedValue();
            // Both axes share the same offset.
            view.mYOffset = offset;
            view.mXOffset = offset;
        }
        view.invalidate();
    }
}
