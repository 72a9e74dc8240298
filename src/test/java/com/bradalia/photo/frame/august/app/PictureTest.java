/*
 * Tests what the editor does with a framed picture: effect thumbnails and filtering, saving to the
 * gallery, setting the wallpaper and sharing. frameAPhoto opens the editor on a 40×30 green photo,
 * picks the first frame, and records the picture layout's size for comparing the saved and
 * wallpaper bitmaps. saved() goes through the save dialog's positive button and reads back the
 * image written at pendingUri. The share test relies on that call having set pendingUri first.
 */
package com.bradalia.photo.frame.august.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureTest {
    private EditorActivity editor;
    private int width, height;

    /** A framed photo. */
    @Before
    public void frameAPhoto() throws Exception {
        editor = Photos.openEditor(Photos.photo(RuntimeEnvironment.getApplication(), 40, 30, Color.GREEN));
        shadowOf(Looper.getMainLooper()).idle();
        editor.addButton.performClick();
        editor.frameRecycler.items.getChildAt(0).performClick();
        // Idled again so the frame pick has been laid out before the width and height are read.
        shadowOf(Looper.getMainLooper()).idle();
        width = editor.frameLayout.getWidth();
        height = editor.frameLayout.getHeight();
    }

    private Bitmap saved() throws Exception {
        editor.saveButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Save drawing", shadowOf(dialog).getTitle().toString());
        // The positive button saves; the negative one, used in the wallpaper test, sets the
        // wallpaper instead.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the save finish before the stored image is opened.
        shadowOf(Looper.getMainLooper()).idle();
        try (InputStream in = editor.getContentResolver().openInputStream(editor.pendingUri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private int middle(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** JPEG keeps each colour channel within a few steps. */
    private void assertColor(int expected, int actual) {
        // Compares blue, green and red, with a tolerance of 6 per channel; alpha is not checked.
        for (int shift : new int[]{0, 8, 16}) {
            assertEquals(expected >> shift & 0xFF, actual >> shift & 0xFF, 6);
        }
    }

    @Test
    public void effectsListTheirThumbnailsAndAPickFiltersThePicture() {
        editor.effectButton.performClick();
        // The preview the effects work on is as wide as the picture layout.
        assertEquals(width, editor.previewBitmap.getWidth());
        assertEquals(View.VISIBLE, editor.selectRecycler.getVisibility());
        assertEquals(3, editor.selectRecycler.items.getChildCount());

        editor.selectRecycler.items.getChildAt(0).performClick();
        Bitmap shown = ((BitmapDrawable) editor.gpuView.getDrawable()).getBitmap();
        // The first effect changes the middle pixel of what is shown, compared with the unfiltered
        // preview.
        assertNotEquals(middle(editor.previewBitmap), middle(shown));

        // A second press on the effect button hides the list.
        editor.effectButton.performClick();
        assertEquals(View.GONE, editor.selectRecycler.getVisibility());
    }

    @Test
    public void saveStoresThePictureInTheGallery() throws Exception {
        Bitmap saved = saved();
        assertEquals(width, saved.getWidth());
        assertEquals(height, saved.getHeight());
        assertColor(Color.GREEN, middle(saved));
        // The saved pixel at 2, 2 matches frame1's top-left pixel, so the frame covers the edge
        // while the middle stays the photo's green.
        assertColor(BitmapFactory.decodeResource(editor.getResources(), R.drawable.frame1).getPixel(0, 0), saved.getPixel(2, 2));
        // After saving, the button bar is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, editor.buttonContainer.getVisibility());
    }

    @Test
    public void anEffectThenSaveSavesTheFilteredPicture() throws Exception {
        editor.effectButton.performClick();
        editor.selectRecycler.items.getChildAt(0).performClick();
        int filtered = middle(((BitmapDrawable) editor.gpuView.getDrawable()).getBitmap());
        Bitmap saved = saved();
        assertEquals(width, saved.getWidth());
        // The saved middle pixel is the filtered one, within JPEG tolerance, so saving uses the
        // effect's output.
        assertColor(filtered, middle(saved));
    }

    @Test
    public void setWallpaperSetsThePicture() {
        editor.saveButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric's WallpaperManager shadow keeps the bitmap set for the system flag.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(editor)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(width, wallpaper.getWidth());
        assertEquals(height, wallpaper.getHeight());
    }

    @Test
    public void shareSendsTheSavedPicture() throws Exception {
        saved();
        editor.shareButton.performClick();
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The shared stream is the same URI the save wrote to.
        assertEquals(editor.pendingUri, sent.<Uri>getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(sent.getType().startsWith("image/"));
    }
}
