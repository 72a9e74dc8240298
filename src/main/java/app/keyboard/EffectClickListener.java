package app.keyboard;

import android.graphics.BitmapFactory;

import com.bradalia.photo.frame.august.app.EditorActivity;

import java.io.IOException;
import java.io.InputStream;

/**
 * Applies the picked effect to the editor's GPU view: a filter built from the effect's image,
 * which sits beside its thumbnail as effects/thumb_x.png does beside effects/x.png.
 */
public final class EffectClickListener {
    public final EditorActivity editor;

    public EffectClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    public void onItemClick(int position) {
        String effect = editor.effectNames[position].replace("thumb_", "");
        try (InputStream in = editor.getAssets().open(effect)) {
            editor.gpuView.setFilter(new q4.f_2(BitmapFactory.decodeStream(in)));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
