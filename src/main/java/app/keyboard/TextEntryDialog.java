/*
 * Puts the keyboard layout into the editor's target layout as its only child, brings it to the
 * front and starts a KeyboardLoadTask for it at once; close empties and hides the target again.
 */
package app.keyboard;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bradalia.photo.frame.august.app.EditorActivity;
import com.bradalia.photo.frame.august.app.R;

import helpers.EditorCallback;

/**
 * Shows the text entry with its Urdu/English keyboard in the editor's target layout; Done hands
 * the text to doneCallback.
 */
public final class TextEntryDialog {
    public final LinearLayout target;
    public final EditorCallback doneCallback;

    public TextEntryDialog(EditorActivity editor, LinearLayout target, EditorCallback doneCallback, EditorCallback cancelCallback) {
        this.target = target;
        this.doneCallback = doneCallback;
        // Inflated with attachToRoot false and added after removeAllViews, so earlier content
        // never stays beside it.
        View contentView = LayoutInflater.from(editor).inflate(R.layout.layout_keyboard, target, false);
        target.removeAllViews();
        target.addView(contentView);
        target.setVisibility(View.VISIBLE);
        target.bringToFront();

        KeyboardScreen keyboard = new KeyboardScreen(editor, contentView, this);
        // Read from the asset fonts/<name>.ttf named by the fontFiles entry at the editor's
        // current fontIndex.
        keyboard.keyboardFace = Typeface.createFromAsset(editor.getAssets(), "fonts/" + editor.fontFiles[editor.fontIndex] + ".ttf");
        new KeyboardLoadTask(keyboard, editor).execute();
    }

    public void close() {
        target.removeAllViews();
        target.setVisibility(View.GONE);
    }
}
