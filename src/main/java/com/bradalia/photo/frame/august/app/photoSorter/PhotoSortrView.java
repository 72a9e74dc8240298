/*
 * Keeps a list of SortableImage items, draws them in list order with each one rotated about the
 * centre of its bounds, and can draw a selection overlay on top. addItem either swaps the first
 * item of kind 3 for a new one that takes over its placement, or appends a new item that is laid
 * out from scratch or pulled back near the container. onTouchEvent copies each historical sample
 * and then the current sample of a MotionEvent into static arrays held by MultiTouchController,
 * and hands each copy to touchController.decodeTouchEvent. selectItem copies a SelectionState into
 * this view's own state, which onDraw reads for the overlay.
 */
package com.bradalia.photo.frame.august.app.photoSorter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import multitouch.DialogListener;
import multitouch.MultiTouchController;
import multitouch.PhotoSortListener;
import multitouch.SelectionState;
import multitouch.SortableImage;

import java.util.ArrayList;

public class PhotoSortrView extends View
		implements PhotoSortListener {

	/**
	 * Items are drawn in list order, so later items cover earlier ones, and a replaced kind-3 item
	 * moves to the end.
	 */
	public final ArrayList<SortableImage> items = new ArrayList<>();

	public final ArrayList<SortableImage> selectedItems  = new ArrayList<>();

	public final MultiTouchController touchController = new MultiTouchController(
			this);

	public final SelectionState selectionState = new SelectionState();

	public final boolean showSelection = true;

	public final int pointerLimit = 1;

	/**
	 * The selection circles and line are stroked with this transparent, zero-width paint.
	 */
	public final Paint paint;


	public PhotoSortrView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		paint = new Paint();
		paint.setColor(Color.TRANSPARENT);
		paint.setStrokeWidth(0.0F);
		paint.setStyle(Paint.Style.STROKE);
		paint.setAntiAlias(true);
		setBackgroundColor(Color.TRANSPARENT);
	
	}

	public void setonShowDialog(DialogListener listner)
	{
	}

	public final void addItem(Context context, Bitmap bm) {
		Resources res = context.getResources();
		boolean added = false;

		// Only the first kind-3 item is replaced; the break after the replacement ends the scan,
		// so removing from the list inside the loop skips nothing.
		for (int i = 0, n = items.size(); i < n; i++) {
			SortableImage pi = items.get(i);

			if (pi.kind == 3) {
				items.remove(i);

				// The new item takes the old one's kind, centre, scales, rotation and order, so it
				// appears where the old one was.
				SortableImage pi2 = new SortableImage(this, bm, context.getResources(), pi.kind,
						pi.centerX, pi.centerY, pi.scaleX, pi.scaleY,
						pi.rotation, pi.order);
				items.add(pi2);

				int j = 0;
				for (int m = items.size(); j < m; j++) {
					// Every pass works on items.get(m - 1), the item just appended, so that item
					// is set up once for each entry in the list.
					pi2 = items.get(m - 1);
					pi2.initResources(res);
					pi2.drawable = new BitmapDrawable(pi2.bitmap);
					pi2.intrinsicWidth = pi2.drawable.getIntrinsicWidth();
					pi2.intrinsicHeight = pi2.drawable.getIntrinsicHeight();
					pi2.setTransform(pi2.centerX, pi2.centerY, pi2.scaleX,
							pi2.scaleY, pi2.rotation);
				}

				added = true;
				break;
			}
		}

		if (!added) {
			SortableImage pi = new SortableImage(this, bm, res);
			items.add(pi);
			pi.initResources(res);
			pi.drawable = new BitmapDrawable(pi.bitmap);
			pi.intrinsicWidth = pi.drawable.getIntrinsicWidth();
			pi.intrinsicHeight = pi.drawable.getIntrinsicHeight();

			float cx, cy, scale, scaleY;
			float angle;

			if (pi.needsLayout) {
				cx = pi.containerWidth / 2;
				cy = pi.containerHeight / 2;

				// Kind 0 is scaled so its shorter side fills the container's shorter side: a
				// 1080x1920 container and a 500x800 image give 1080 / 500 = 2.16.
				if (pi.kind == 0) {
					scale = Math.min(pi.containerWidth, pi.containerHeight)
							/ (float) Math.min(pi.intrinsicWidth, pi.intrinsicHeight);
				} else {
					scale = 5;
				}

				scaleY = scale;
				angle = 0;
				pi.needsLayout = false;
			} else {
				cx = pi.centerX;
				cy = pi.centerY;
				scale = pi.scaleX;
				scaleY = pi.scaleY;
				angle = 0;

				// If the item lies beyond, or within 100 px of, an edge, its centre is set 100 px
				// in from that edge; the y axis is handled the same way below.
				if (pi.right < 100) {
					cx = 100;
				} else if (pi.left > pi.containerWidth - 100) {
					cx = pi.containerWidth - 100;
				}

				if (pi.bottom < 100) {
					cy = 100;
				} else if (pi.top > pi.containerHeight - 100) {
					cy = pi.containerHeight - 100;
				}
			}

			pi.setTransform(cx, cy, scale, scaleY, angle);
		}

		
		invalidate();
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		for (int i = 0, n = items.size(); i < n; i++) {
			SortableImage pi = items.get(i);

			canvas.save();

			// Rotation is about the centre of the bounds and converted from radians to degrees, so
			// pi / 2 becomes 90; save and restore keep each item's transform off the next one.
			float cx = (pi.right + pi.left) / 2.0f;
			float cy = (pi.bottom + pi.top) / 2.0f;

			pi.drawable.setBounds((int) pi.left, (int) pi.top, (int) pi.right,
					(int) pi.bottom);
			canvas.translate(cx, cy);
			canvas.rotate((float) (pi.rotation * 180.0 / (float) Math.PI));
			canvas.translate(-cx, -cy);

			pi.drawable.draw(canvas);

			canvas.restore();
		}

		if (showSelection && selectionState.active) {
			// At most two touch points are drawn, each with radius 50 + size * 80, so a size of
			// 0.5 gives 90, and a line joins them when there are two.
			int n = Math.min(selectionState.count, 2);
			for (int i = 0; i < n; i++) {
				final float r = selectionState.sizes[i] * 80.0F + 50.0F;
				canvas.drawCircle(selectionState.xs[i],
						selectionState.ys[i], r, paint);
			}
			
			if (n == 2) {
				canvas.drawLine(selectionState.xs[0],
						selectionState.ys[0], selectionState.xs[1],
						selectionState.ys[1], paint);
			}
		}
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		boolean multiTouch = MultiTouchController.multiTouchSupported;
		try {
			// Pointer methods are looked up by reflection where the platform has them
			int pointerCount = multiTouch
					? (Integer) MultiTouchController.getPointerCountMethod.invoke(event)
					: 1;
			int action = event.getAction();
			// With a history size of 6 and 2 pointers, histLen is 3, so the loop runs four times
			// and the last pass uses the current sample.
			int histLen = event.getHistorySize() / pointerCount;
			for (int histIdx = 0; histIdx <= histLen; histIdx++) {
				// Historical samples come first, the current sample last
				boolean processingHist = histIdx < histLen;
				if (multiTouch && pointerCount != 1) {
					// At most MAX_TOUCH_POINTS pointers are copied into the shared arrays.
					int numPointers = Math.min(pointerCount, MultiTouchController.MAX_TOUCH_POINTS);
					for (int ptrIdx = 0; ptrIdx < numPointers; ptrIdx++) {
						int ptrId = (Integer) MultiTouchController.getPointerIdMethod.invoke(event, ptrIdx);
						MultiTouchController.pointerIds[ptrIdx] = ptrId;
						MultiTouchController.xVals[ptrIdx] = (Float) (processingHist
								? MultiTouchController.getHistoricalXMethod.invoke(event, ptrIdx, histIdx)
								: MultiTouchController.getXMethod.invoke(event, ptrIdx));
						MultiTouchController.yVals[ptrIdx] = (Float) (processingHist
								? MultiTouchController.getHistoricalYMethod.invoke(event, ptrIdx, histIdx)
								: MultiTouchController.getYMethod.invoke(event, ptrIdx));
						MultiTouchController.pressureVals[ptrIdx] = (Float) (processingHist
								? MultiTouchController.getHistoricalPressureMethod.invoke(event, ptrIdx, histIdx)
								: MultiTouchController.getPressureMethod.invoke(event, ptrIdx));
					}
				} else {
					MultiTouchController.xVals[0] = processingHist ? event.getHistoricalX(histIdx) : event.getX();
					MultiTouchController.yVals[0] = processingHist ? event.getHistoricalY(histIdx) : event.getY();
					MultiTouchController.pressureVals[0] = processingHist
							? event.getHistoricalPressure(histIdx)
							: event.getPressure();
				}
				// Historical samples are passed as ACTION_MOVE and as still down; otherwise the
				// touch counts as down unless the action is up, cancel, or a pointer-up, found by
				// masking away the bits from pointerIndexShift upward.
				touchController.decodeTouchEvent(pointerCount, MultiTouchController.xVals,
						MultiTouchController.yVals, MultiTouchController.pressureVals,
						MultiTouchController.pointerIds,
						processingHist ? MotionEvent.ACTION_MOVE : action,
						processingHist || action != MotionEvent.ACTION_UP
								&& ((1 << MultiTouchController.pointerIndexShift) - 1 & action) != MultiTouchController.pointerUpAction
								&& action != MotionEvent.ACTION_CANCEL,
						processingHist ? event.getHistoricalEventTime(histIdx) : event.getEventTime());
			}
			return true;
		} catch (Exception e) {
			Log.e("MultiTouchController", "onTouchEvent() failed", e);
			return false;
		}
	}

	public final void selectItem(SortableImage item, SelectionState state) {
		selectionState.copyFrom(state);

		Log.d("******", "select object is called");

		// The selection state is always copied, but only a non-null kind-0 item is recorded, and
		// nothing stops the same item being added more than once.
		if (item != null && item.kind == 0) {
			selectedItems.add(item);
		}

		invalidate();
	}



	/**
	 * Returns the backing list itself, so any change a caller makes alters what is drawn.
	 */
	public ArrayList<SortableImage> getAll() {
		return items;
	}

	public int getSize() {
		return items.size();
	}
}
