package app.keyboard;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import com.bradalia.photo.frame.august.app.Activity_First;

/**
 * kind 0 is Done and kind 1 Cancel of a KeyboardScreen target; kind 2 opens the image picker from an
 * Activity_First target.
 */
public final class ActionClickListener implements View.OnClickListener {
    /** Request code that Activity_First.onRequestPermissionsResult answers. */
    private static final int STORAGE_PERMISSION = 23;

    public final int kind;
    public final Object target;

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                KeyboardScreen keyboard = (KeyboardScreen) target;
                keyboard.dialog.close();
                keyboard.dialog.doneCallback.onTextEntered(keyboard.editText.getText().toString());
                break;
            case 1:
                ((KeyboardScreen) target).dialog.close();
                break;
            default:
                Activity_First activity = (Activity_First) target;
                // From API 33 the picker needs no storage permission; the result comes back
                // through resultLauncher.
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.resultLauncher.a(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
                } else {
                    activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION);
                }
                break;
        }
    }

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
