/*
 * Draws a loading figure of four arms centred in the view, each in its own colour from mColors and
 * each rotated about the centre to mRotateAngle plus a multiple of 90 degrees. mFrame % 4 picks
 * which shape every arm takes, placed from mLineLength, mYOffset, mXOffset and mSmallRadius.
 * startAnimation starts a rotation animator and an offset animator as one set and keeps the set in
 * mAnimators. setDuration and setLineLength map a 0–1 progress onto a range and call resetState,
 * which cancels the kept sets while loading and restores the starting geometry.
 */
package com.bradalia.photo.frame.august.app.LoadingView;

import loading.SlackAnimatorListener;
import loading.SlackUpdateListener;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;

public class SlackLoadingView extends View {

    public int mHeight;

    public int mWidth;
    public Paint mPaint;
    public int mRotateAngle;
    /**
     * Field initializers run after the View superconstructor, so getContext() is already set here;
     * at density 2 this gives 240 px, and the minimum below gives 80 px.
     */
    public final int mMaxLineLength = dpToPx(getContext(), 120);
    public final int mMinLineLength = dpToPx(getContext(), 40);
    public float mYOffset;
    public float mXOffset;
    public int mSmallRadius;

    /**
     * Only mFrame % 4 is used, so a non-negative count cycles through the four drawing cases.
     */
    public int mFrame = 0;
    public final int[] mColors = new int[]{
            0xFFC9BD54,
            0xFFFFFFFF,
            0xFF8BC34A,
            0xB05ABA94
    };
    public int mDuration = 500;
    public int mState = State.READY;
    public final ArrayList<Animator> mAnimators = new ArrayList<>();
    /**
     * Fields initialise in textual order, so mMinLineLength already holds its pixel value here.
     */
    public int mLineLength = mMinLineLength;

    public SlackLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(mColors[0]);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        mRotateAngle = 60;
        float length = mLineLength;
        mYOffset = length;
        // The dot radius is a fifth of the line length and the stroke is one diameter wide, so a
        // line is as thick as a dot; a length of 80 gives radius 16 and stroke 32.
        mSmallRadius = (int) (length / 5.0F);
        mPaint.setStrokeWidth(mSmallRadius * 2);
        mFrame = 0;
    }

    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);
        int i;
        int frame = mFrame;
        // Each case rotates the canvas about the centre, draws one arm, then rotates back, so the
        // next arm starts from an unrotated canvas; with mRotateAngle 60 the arms sit at 60, 150,
        // 240 and 330 degrees.
        switch (frame % 4) {
            case 0:
                for (i = 0; i < mColors.length; i++) {
                    mPaint.setColor(mColors[i]);
                    float centerX = (mWidth / 2);
                    float length = mLineLength;
                    float startY = (mHeight / 2) - mYOffset;
                    float endX = (mWidth / 2) - length / 2.2F;
                    float endY = (mHeight / 2) + length;
                    Paint p = mPaint;
                    int angle = mRotateAngle + i * 90;
                    c.rotate(angle, (mWidth / 2), (mHeight / 2));
                    // Both ends share the x of centre minus length / 2.2, so this is a vertical
                    // segment from centreY - mYOffset down to centreY + length, twice the length
                    // when mYOffset equals it.
                    c.drawLine(centerX - length / 2.2F, startY, endX, endY, p);
                    c.rotate((-angle), (mWidth / 2), (mHeight / 2));
                }
                break;
            case 1:
                for (i = 0; i < mColors.length; i++) {
                    mPaint.setColor(mColors[i]);
                    float centerX = (mWidth / 2);
                    float length = mLineLength;
                    float centerY = (mHeight / 2);
                    Paint p = mPaint;
                    int angle = mRotateAngle + i * 90;
                    c.rotate(angle, (mWidth / 2), (mHeight / 2));
                    c.drawCircle(centerX - length / 2.2F, centerY + length, mSmallRadius, p);
                    c.rotate((-angle), (mWidth / 2), (mHeight / 2));
                }
                break;
            case 2:
                for (i = 0; i < mColors.length; i++) {
                    mPaint.setColor(mColors[i]);
                    float length = mLineLength;
                    float centerX = (mWidth / 2);
                    float halfLength = ((length / 2.2F));
                    float circleY = (mHeight / 2) + mXOffset;
                    float circleX = centerX - halfLength;
                    Paint p = mPaint;
                    int angle = mRotateAngle + i * 90;
                    c.rotate(angle, (mWidth / 2), (mHeight / 2));
                    c.drawCircle(circleX, circleY, mSmallRadius, p);
                    c.rotate((-angle), (mWidth / 2), (mHeight / 2));
                }
                break;
            case 3:
                for (i = 0; i < mColors.length; i++) {
                    mPaint.setColor(mColors[i]);
                    float centerX = (mWidth / 2);
                    float length = mLineLength;
                    float startY = (mHeight / 2) + length;
                    float endX = (mWidth / 2) - length / 2.2F;
                    // The segment runs up from the lower end to centreY + mYOffset and shrinks to
                    // a point when mYOffset equals the length.
                    float endY = (mHeight / 2) + mYOffset;
                    Paint p = mPaint;
                    int angle = mRotateAngle + i * 90;
                    c.rotate(angle, (mWidth / 2), (mHeight / 2));
                    c.drawLine(centerX - length / 2.2F, startY, endX, endY, p);
                    c.rotate((-angle), (mWidth / 2), (mHeight / 2));
                }
                break;
        }

    }

    public final void startAnimation() {
        ArrayList<Animator> as = new ArrayList<>();
        // The angle goes from the starting 60 degrees through one full turn to 420.
        ValueAnimator va = ValueAnimator.ofInt(60, 360 + 60);
        va.addUpdateListener(new SlackUpdateListener(this, 0));
        as.add(va);
        float f = mLineLength;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(mLineLength, (-f));
        valueAnimator.addUpdateListener(new SlackUpdateListener(this, 1));
        as.add(valueAnimator);
        // Both animators share one duration and a linear interpolator and start together; the set
        // is kept so resetState can cancel it.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(mDuration);
        animatorSet.playTogether(as);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.addListener(new SlackAnimatorListener(this, 1));
        animatorSet.start();
        mAnimators.add(animatorSet);
    }

    public void setDuration(float progress) {
        // Progress 0 gives 500 ms, 1 gives 3000 ms and 0.4 gives 1500 ms.
        mDuration = (int) (progress * 2500.0F) + 500;
        resetState();
    }

    public void setLineLength(float progress) {
        // The length is linear in progress: with 80 to 240 px, progress 0.5 gives 160 px, and it
        // takes effect through resetState.
        mLineLength = (int) (progress * (mMaxLineLength - mMinLineLength)) + mMinLineLength;
        resetState();
    }

    public final void resetState() {
        // Sets are cancelled only while LOADING, and the state goes back to READY first.
        if (mState == State.LOADING) {
            mState = State.READY;
            // A cancelled set ends and leaves the list, so a copy is walked.
            Iterator<Animator> iterator = new ArrayList<>(mAnimators).iterator();
            while (iterator.hasNext()) {
                Animator ani = iterator.next();
                ani.cancel();
            }
        }
        // This is the same starting geometry as onSizeChanged, recomputed from the current
        // mLineLength and followed by a redraw.
        mRotateAngle = 60;
        float f = mLineLength;
        mYOffset = f;
        mSmallRadius = (int) (f / 5.0F);
        mPaint.setStrokeWidth(mSmallRadius * 2);
        mFrame = 0;
        invalidate();
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 41 dp at
        // density 1.5 is 61.5, which gives 62.
        float px = (dp * (context.getResources().getDisplayMetrics().density) + 0.5F);
        return (int) px;
    }

    /**
     * These are integer constants for mState, and the private constructor keeps the class from
     * being instantiated.
     */
    class State {
        static final int LOADING = 1;

        static final int READY = 0;

        private State() {
        }
    }
}
