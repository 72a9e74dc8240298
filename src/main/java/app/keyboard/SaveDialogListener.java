/*
 * Writes the editor's previewBitmap out as a JPEG at quality 100, or installs it as the wallpaper,
 * when a save dialog button is pressed. The choice comes from the mode given at construction, and
 * which button was pressed is ignored. Either path reports by a short toast, and an IOException
 * becomes a failure toast carrying its message. Saving records the new content URI on the editor,
 * and before API 29 the written file as well.
 */
package app.keyboard;

import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.bradalia.photo.frame.august.app.EditorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The save dialog's buttons: mode 0 saves previewBitmap to the gallery, mode 1 sets it as the
 * wallpaper.
 */
public final class SaveDialogListener implements DialogInterface.OnClickListener {
    public final EditorActivity editor;
    public final int mode;

    public SaveDialogListener(EditorActivity editor, int mode) {
        this.editor = editor;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // Any mode other than 0 takes the wallpaper path.
            if (mode == 0) {
                save();
                Toast.makeText(editor, "Saved to Gallery", Toast.LENGTH_SHORT).show();
            } else {
                WallpaperManager.getInstance(editor).setBitmap(editor.previewBitmap);
                Toast.makeText(editor, "Wallpaper set", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            Toast.makeText(editor, "Failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * From API 29 the picture is written through MediaStore into Pictures; before that it goes to
     * tempFile in the public Pictures folder, which MediaStore is told of.
     */
    private void save() throws IOException {
        ContentResolver resolver = editor.getContentResolver();
        // The name carries the current time in milliseconds, so saves made at different moments
        // get different files.
        String name = "Frame_" + System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            // The row is inserted first and the bytes are then written through its URI; the try
            // block closes the stream before the toast shows.
            editor.pendingUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (OutputStream out = resolver.openOutputStream(editor.pendingUri)) {
                editor.previewBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // mkdirs is called even if the folder exists; if it is still missing, opening the file
            // stream fails with an IOException.
            dir.mkdirs();
            editor.tempFile = new File(dir, name);
            try (OutputStream out = new FileOutputStream(editor.tempFile)) {
                editor.previewBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            // The file is complete and closed before MediaStore is given its path in DATA, so the
            // gallery row points at finished bytes.
            values.put(MediaStore.Images.Media.DATA, editor.tempFile.getPath());
            editor.pendingUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }
}
