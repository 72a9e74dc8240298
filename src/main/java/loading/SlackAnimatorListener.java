package loading;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.bradalia.photo.frame.august.app.LoadingView.SlackLoadingView;

/**
 * Keeps a SlackLoadingView loading: a started pass marks it loading, and a pass that ends while it
 * is still loading moves to the next frame and starts the next pass. Kind 1 is the one pass kind.
 */
public final class SlackAnimatorListener extends AnimatorListenerAdapter {
    /** SlackLoadingView's loading state. */
    private static final int LOADING = 1;

    public final SlackLoadingView view;
    public final int kind;

    public SlackAnimatorListener(SlackLoadingView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.mState = LOADING;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.mAnimators.remove(animation);
        if (view.mState == LOADING) {
            view.mFrame++;
            view.startAnimation();
        }
    }
}
