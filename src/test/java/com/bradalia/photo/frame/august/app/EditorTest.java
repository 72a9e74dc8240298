/*
 * Drives an editor opened on a 40×30 green photo under Robolectric on a 411×891 dp screen,
 * covering the button bar and banner, frame picking, back, and touch gestures on the photo and on
 * a text item. Each test starts from the state openEditor leaves, with the main looper idled.
 * touch() builds the events and gesture() feeds a one-finger drag and then a two-finger spread to
 * the picture layout. The assertions then read translation, scale and rotation back from the photo
 * view or the text item.
 */
package com.bradalia.photo.frame.august.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import multitouch.SortableImage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The fixed 411×891 dp screen set below is what the banner size in the first test is worked out
 * from.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class EditorTest {
    private EditorActivity editor;

    @Before
    public void openEditor() throws Exception {
        editor = Photos.openEditor(Photos.photo(org.robolectric.RuntimeEnvironment.getApplication(), 40, 30, Color.GREEN));
        // Idling runs whatever the editor posted while being set up, so it has run before any test
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editorShowsThePhotoTheButtonBarAndAnAdaptiveBanner() {
        assertEquals(40, editor.personImage.getDrawable().getIntrinsicWidth());
        assertEquals(View.VISIBLE, editor.buttonContainer.getVisibility());
        assertSame(editor.adSlot, editor.adViewContainer.getChildAt(0));
        // 411 dp wide: 411 / 320 * 50 = 64 dp high, under the cap of 15% of 891 dp.
        assertEquals(411, editor.adSlot.adSize.width);
        assertEquals(64, editor.adSlot.adSize.height);
        assertTrue(editor.adSlot.adSize.d);

        // An editor started with an empty intent, with no imageUri extra, shows no photo and does
        // not fail.
        EditorActivity withoutPhoto = Robolectric.buildActivity(EditorActivity.class, new Intent()).setup().get();
        assertNull(withoutPhoto.personImage.getDrawable());
    }

    private int framePixel() {
        // Reads the top-left pixel of the frame overlay bitmap, so it can be compared with the
        // same pixel decoded from a frame resource.
        return ((BitmapDrawable) editor.imageView.getDrawable()).getBitmap().getPixel(0, 0);
    }

    private int resourcePixel(int frame) {
        return BitmapFactory.decodeResource(editor.getResources(), frame).getPixel(0, 0);
    }

    @Test
    public void eachPickedFrameShowsOverThePhotoAndEveryThirdPressStillOpensThePanel() {
        editor.addButton.performClick();
        assertEquals(View.VISIBLE, editor.leftMenu.getVisibility());
        // Twenty-nine frame thumbnails are listed, so index 0 is frame1 and index 28 is frame29.
        assertEquals(29, editor.frameRecycler.items.getChildCount());
        editor.frameRecycler.items.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, editor.imageView.getVisibility());
        assertEquals(resourcePixel(R.drawable.frame1), framePixel());
        // Picking a frame also closes the panel.
        assertEquals(View.GONE, editor.leftMenu.getVisibility());

        editor.addButton.performClick();
        editor.frameRecycler.items.getChildAt(28).performClick();
        assertEquals(resourcePixel(R.drawable.frame29), framePixel());

        editor.addButton.performClick();
        assertEquals("the third press goes through the interstitial", View.VISIBLE, editor.leftMenu.getVisibility());
    }

    @Test
    public void backClosesTheEditor() {
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }

    /** A touch event of the given fingers, at x0, y0, x1, y1… in the picture's coordinates. */
    static MotionEvent touch(int action, float... xy) {
        // Each finger takes an x and a y, so the integer division leaves any odd trailing value
        // unread; pointer ids match their index, 0 and 1.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
        }
        // Down time and event time are both 0, the two 1s are the x and y precision, and the
        // source marks the event as coming from a touchscreen.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    private void gesture(float x, float y, float dx, float dy, float spreadX, float spreadY) {
        View picture = editor.frameLayout;
        // First a one-finger drag from x, y by dx, dy, ended with an up so the two-finger part
        // starts fresh.
        picture.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
        picture.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x + dx, y + dy));
        picture.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x + dx, y + dy));
        // Two fingers 50 apart side by side move to spreadX, spreadY apart.
        x += dx;
        y += dy;
        picture.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
        // The action carries pointer index 1 in its index bits, so the second finger is reported
        // as going down as pointer 1.
        picture.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, x + 50, y));
        picture.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x, y, x + spreadX, y + spreadY));
        // Likewise the second finger, index 1, lifts first and the first finger stays.
        picture.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, x + spreadX, y + spreadY));
        picture.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x, y));
    }

    @Test
    public void oneFingerDragsThePhotoAndTwoScaleAndTurnIt() {
        // The drag of 30, 50 becomes the translation. The two fingers start 50 apart side by side
        // and end 100 apart straight down, so the span goes from 50 to 100 and doubles the scale,
        // and the angle goes from 0° to 90°.
        gesture(100, 100, 30, 50, 0, 100);
        assertEquals(30, editor.personImage.getTranslationX(), 0.01);
        assertEquals(50, editor.personImage.getTranslationY(), 0.01);
        assertEquals(2, editor.personImage.getScaleX(), 0.01);
        assertEquals(90, editor.personImage.getRotation(), 0.01);
    }

    @Test
    public void aTextItemFollowsOneAndTwoFingers() {
        editor.textDoneCallback.onTextEntered("ab");
        shadowOf(Looper.getMainLooper()).idle();
        // The callback has added the text as the first item of the text layer.
        SortableImage text = editor.textLayer.getAll().get(0);
        // Start values are read before the gesture, as the assertions are relative to them.
        float x = text.centerX, y = text.centerY, scale = text.scaleX;

        gesture(x, y, 40, 30, 0, 100);
        // The midpoint of the two fingers moves from 25 right of the finger to 50 below it.
        assertEquals(x + 40 - 25, text.centerX, 0.01);
        assertEquals(y + 30 + 50, text.centerY, 0.01);
        assertEquals(2 * scale, text.scaleX, 0.01);
        // The text item's rotation is checked in radians: π/2 is the same quarter turn the photo
        // gets as 90 degrees.
        assertEquals(Math.PI / 2, text.rotation, 0.01);
    }
}
