/*
 * Provides test helpers for the app tests: a solid-colour PNG written to the cache, an editor
 * activity launched on it through the imageUri extra, and a cursor that plays a gallery's answer
 * to a path query.
 */
package com.bradalia.photo.frame.august.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.fakes.BaseCursor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A photo as a user's gallery holds it, and the editor opened on it.
 */
final class Photos {
    static File photo(Context context, int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // Every call writes to the same name, so a later photo overwrites an earlier one in the
        // cache directory.
        File file = new File(context.getCacheDir(), "photo.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static EditorActivity openEditor(File photo) {
        Intent intent = new Intent().putExtra("imageUri", Uri.fromFile(photo).toString());
        // setup() takes the activity through create, start and resume, so its views exist when it
        // is returned.
        return Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
    }

    /** The gallery's answer to a query for an image's DATA path. */
    static final class DataCursor extends BaseCursor {
        final String path;

        DataCursor(String path) {
            this.path = path;
        }

        @Override
        public boolean moveToFirst() {
            return true;
        }

        @Override
        public int getColumnIndexOrThrow(String column) {
            // Only the DATA column is known, at index 0; getString ignores the index it is given
            // and returns the path.
            return MediaStore.Images.Media.DATA.equals(column) ? 0 : -1;
        }

        @Override
        public String getString(int column) {
            return path;
        }

        @Override
        public void close() {
        }
    }
}
