/*
 * Tests the first screen's gallery flow and its back handling. A press on the gallery button
 * starts a pick, the test answers it with a result, and the next started activity shows what the
 * screen did with that result. The picked content URI is resolved through a cursor set on the
 * shadow content resolver. When that cursor yields a file path, the editor is opened on the file;
 * when it yields none, the URI itself is passed on as imageUri. Permission answers are fed
 * straight to onRequestPermissionsResult, and back presses are timed through lastBackPressTime.
 */
package com.bradalia.photo.frame.august.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirstScreenTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a freshly set up screen.
     */
    private final Activity_First first = Robolectric.buildActivity(Activity_First.class).setup().get();
    private final Uri picked = Uri.parse("content://gallery.test/images/7");

    private ShadowActivity.IntentForResult pressGallery() {
        first.findViewById(R.id.gallery).performClick();
        // Takes the picker off the plain started-activity queue, so a later getNextStartedActivity
        // returns what the screen opens after the result, not the picker itself.
        shadowOf(first).getNextStartedActivity();
        return shadowOf(first).getNextStartedActivityForResult();
    }

    @Test
    public void pickingAPhotoOpensItInTheEditor() throws Exception {
        File photo = Photos.photo(first, 30, 20, Color.RED);
        ShadowActivity.IntentForResult pick = pressGallery();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The cursor answers the DATA column with the photo's path, which the screen turns into a
        // file URI for the editor.
        shadowOf(first.getContentResolver()).setCursor(picked, new Photos.DataCursor(photo.getPath()));
        shadowOf(first).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));

        Intent opened = shadowOf(first).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(Uri.fromFile(photo).toString(), opened.getStringExtra("imageUri"));
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, opened).setup().get();
        // The editor built from the started intent shows the 30×20 photo, so the path round trip
        // reached the right file.
        assertEquals(30, editor.personImage.getDrawable().getIntrinsicWidth());
        assertEquals(20, editor.personImage.getDrawable().getIntrinsicHeight());
    }

    @Test
    public void aCancelledPickOpensNothingAndAPickWithoutAPathPassesItsUriOn() {
        ShadowActivity.IntentForResult pick = pressGallery();
        // A cancelled result with no data intent starts nothing.
        shadowOf(first).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(first).getNextStartedActivity());

        // A cursor whose DATA path is null makes the screen fall back to the picked URI.
        shadowOf(first.getContentResolver()).setCursor(picked, new Photos.DataCursor(null));
        shadowOf(first).receiveResult(pressGallery().intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked.toString(), shadowOf(first).getNextStartedActivity().getStringExtra("imageUri"));

        // A provider that answers the query with no cursor at all.
        Uri unknown = Uri.parse("content://gallery.test/images/8");
        shadowOf(first).receiveResult(pressGallery().intent, Activity.RESULT_OK, new Intent().setData(unknown));
        assertEquals(unknown.toString(), shadowOf(first).getNextStartedActivity().getStringExtra("imageUri"));
    }

    /** Below API 33 the button asks for storage first; the answers come back as the system gives them. */
    @Test
    public void storagePermissionOpensThePickerWhoseBitmapGoesToTheEditor() throws Exception {
        String[] storage = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        // Request code 23 with one of the two storage grants denied (-1) counts as a denial: a
        // toast is shown and no picker starts.
        first.onRequestPermissionsResult(23, storage, new int[]{0, -1});
        assertEquals("Storage Permission Denied", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(first).getNextStartedActivityForResult());

        // With both grants at 0, the picker starts at once on the external images collection.
        first.onRequestPermissionsResult(23, storage, new int[]{0, 0});
        ShadowActivity.IntentForResult pick = shadowOf(first).getNextStartedActivityForResult();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        File photo = Photos.photo(first, 12, 8, Color.BLUE);
        // On this path a file URI result is decoded into the static sharedPhoto before the editor
        // starts.
        shadowOf(first).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        assertEquals(12, Activity_First.sharedPhoto.getWidth());
        assertEquals(EditorActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backTwiceWithinThreeSecondsLeaves() {
        first.onBackPressed();
        assertEquals("Press back again to exit the app.", ShadowToast.getTextOfLatestToast());
        assertFalse(first.isFinishing());

        // Moving the last press 3.1 s into the past makes the next press count as a first press
        // again: it toasts and stamps a new time, so the immediate press after it leaves.
        first.lastBackPressTime -= 3100;
        first.onBackPressed();
        assertFalse("a press more than 3 s later only toasts again", first.isFinishing());

        first.onBackPressed();
        assertTrue(first.isFinishing());
    }
}
