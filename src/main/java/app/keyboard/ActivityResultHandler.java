package app.keyboard;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.bradalia.photo.frame.august.app.Activity_First;
import com.bradalia.photo.frame.august.app.Activity_Splash;
import com.bradalia.photo.frame.august.app.EditorActivity;

import java.io.File;

/**
 * One handler serves two paths: a() always treats target as an Activity_First, while onAdComplete
 * only acts when kind is 1 and target is an Activity_Splash.
 */
public final class ActivityResultHandler implements androidx.activity.result.c_2, AdCompleteListener {
    public final int kind;
    public final Object target;



    @Override
    public final void a(Object result) {
        androidx.activity.result.b_2 activityResult = (androidx.activity.result.b_2) result;
        // A cancelled or failed pick opens nothing.
        if (activityResult.j == Activity.RESULT_OK) {
            Uri selectedImage = activityResult.k.getData();
            Activity_First activity = (Activity_First) target;

            // Get the image file path from the content provider
            String[] filePathColumn = { MediaStore.Images.Media.DATA };
            Cursor cursor = activity.getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            String imagePath = null;
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    imagePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                }
                cursor.close();
            }

            // Create a Uri from the image file path
            Uri imageUri = null;
            // When the provider gives no cursor or no DATA path, the original content Uri is passed
            // on instead.
            if (imagePath != null) {
                imageUri = Uri.fromFile(new File(imagePath));
            }else{
                imageUri = selectedImage;
            }

            // Start the EditorActivity with the image Uri
            Intent intent = new Intent(activity, EditorActivity.class);
            intent.putExtra("imageUri", imageUri.toString());
            activity.startActivity(intent);

        }
    }

    public final void onAdComplete() {
        // Only kind 1 reacts to ad completion; any other kind does nothing here.
        if (kind == 1) {
            Activity_Splash activity = (Activity_Splash) target;

            Intent intent;
            intent = new Intent(activity, Activity_First.class);
            activity.startActivity(intent);
            // Finishing the splash takes it off the back stack, so Back from Activity_First does
            // not return to it.
            activity.finish();
        }
    }

    public ActivityResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
