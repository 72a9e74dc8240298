/*
 * An ImageView with padding of -1 on every side that, after the image is drawn, strokes a
 * rectangle with a transparent, zero-width, anti-aliased paint.
 */
package com.bradalia.photo.frame.august.app.DragableBitmap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CollageView extends ImageView {

    public Paint p;

    public CollageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        p = new Paint();
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(Color.TRANSPARENT);
        p.setStrokeWidth(0);
        setPadding(-1, -1, -1, -1);
    }

    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);
        // The rectangle runs from -1 to width + 1 and height + 1, so its outline lies one pixel
        // outside each edge of the view.
        c.drawRect(-1, -1, getWidth() + 1, getHeight() + 1, p);
    }
}
