/*
 * Holds a bitmap's placement as a centre, a scale per axis and a rotation, plus the axis-aligned
 * box of the scaled, unrotated image, which setTransform rebuilds from intrinsicWidth and
 * intrinsicHeight. contains rotates the point back into that box's frame before testing it, so hit
 * tests follow the rotation the image is drawn with.
 */
package multitouch;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import com.bradalia.photo.frame.august.app.photoSorter.PhotoSortrView;

/**
 * An image that can be moved, scaled and rotated: its centre, scale, rotation in radians, and the
 * unrotated box those give.
 */
public final class SortableImage {
    public final Bitmap bitmap;
    public Drawable drawable;
    public int kind;
    public int order;
    public int intrinsicWidth, intrinsicHeight;
    public int containerWidth, containerHeight;
    /** Set until the image is first placed. */
    public boolean needsLayout;
    public float centerX, centerY, scaleX = 1, scaleY = 1, rotation;
    public float left, top, right, bottom;

    public SortableImage(PhotoSortrView view, Bitmap bitmap, Resources res) {
        this.bitmap = bitmap;
        this.needsLayout = true;
    }

    /**
     * This form leaves needsLayout false, and the intrinsic size and the box stay at zero until
     * they are set.
     */
    public SortableImage(PhotoSortrView view, Bitmap bitmap, Resources res, int kind, float centerX, float centerY,
                         float scaleX, float scaleY, float rotation, int order) {
        this.bitmap = bitmap;
        this.kind = kind;
        this.centerX = centerX;
        this.centerY = centerY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        this.order = order;
    }

    /** The container is the screen. */
    public void initResources(Resources res) {
        DisplayMetrics metrics = res.getDisplayMetrics();
        containerWidth = metrics.widthPixels;
        containerHeight = metrics.heightPixels;
    }

    public void setTransform(float centerX, float centerY, float scaleX, float scaleY, float rotation) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        // The box needs the intrinsic size set first: 200 by 100 at scale 1.5 about a centre of
        // (300, 400) gives left 150, right 450, top 325 and bottom 475.
        float halfWidth = intrinsicWidth / 2.0F * scaleX;
        float halfHeight = intrinsicHeight / 2.0F * scaleY;
        left = centerX - halfWidth;
        right = centerX + halfWidth;
        top = centerY - halfHeight;
        bottom = centerY + halfHeight;
    }

    /** Whether the point falls on the image as it is drawn, rotated about its centre. */
    public boolean contains(float x, float y) {
        double cos = Math.cos(-rotation), sin = Math.sin(-rotation);
        float dx = x - centerX, dy = y - centerY;
        // The point is turned by minus the rotation about the centre: at a quarter turn, a point
        // 10 to the right of the centre maps to 10 above it.
        float unrotatedX = centerX + (float) (dx * cos - dy * sin);
        float unrotatedY = centerY + (float) (dx * sin + dy * cos);
        // Points on the edges count as inside.
        return unrotatedX >= left && unrotatedX <= right && unrotatedY >= top && unrotatedY <= bottom;
    }
}
