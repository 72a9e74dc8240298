package helpers;

import android.graphics.Bitmap;
import android.view.View;

import com.bradalia.photo.frame.august.app.EditorActivity;

/**
 * What the text entry reports to, and what runs after the interstitial when the editor is left.
 */
public final class EditorCallback implements Runnable {
    public final EditorActivity editor;

    public EditorCallback(EditorActivity editor) {
        this.editor = editor;
    }

    /**
     * The entered text becomes the editor's text, drawn in the current colour and font and added to
     * the text layer; blank text adds nothing.
     */
    public void onTextEntered(String text) {
        if (text.trim().length() > 0) {
            editor.enteredText = text;
            Bitmap bmp = editor.renderText(text, editor.textColor, editor.fontFiles[editor.fontIndex]);
            editor.textLayer.setVisibility(View.VISIBLE);
            editor.textLayer.addItem(editor, bmp);
        }
    }

    /** After the interstitial, the editor closes. */
    @Override
    public void run() {
        editor.finish();
    }
}
