/*
 * Drives a custom on-screen keyboard whose keys all share one click handler. That handler types or
 * deletes in editText, hides or shows the container that holds the panels, or swaps which of the
 * six panels is visible. Tapping editText hides the system input method and brings the panels
 * back. Text is edited in place at the current selection, so the cursor position and any selected
 * range decide where typed characters land and what gets deleted.
 */
package app.keyboard;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.bradalia.photo.frame.august.app.EditorActivity;

/**
 * The on-screen Urdu/English keyboard of a TextEntryDialog. KeyboardLoadTask binds its views; its
 * clicks type into editText and switch between the six panels.
 */
public final class KeyboardScreen implements View.OnClickListener {
    public final EditorActivity activity;
    public final View contentView;
    public final TextEntryDialog dialog;

    public Typeface keyboardFace;
    public ProgressDialog loadingDialog;
    public InputMethodManager inputMethodManager;
    public int screenWidth;
    public int keyUnit;

    public EditText editText;
    public Button doneButton, cancelButton;
    public RelativeLayout keyboardLayout, keyboard2Layout, keyboardSymbolLayout,
            keyboardEnLayout, keyboardEnCapLayout, keyboardEnSchLayout;
    public final Button[] allKeys = new Button[162];

    public Button spaceButton, space2Button, keyboardDone, changeButton, backButton,
            done2Button, change2Button, back2Button;
    public Button spaceUrSpButton, backUrSpButton, changeUrSpButton, alpSp1Button, alpSp2Button, doneUrSpButton;
    public Button engButton, uToEng2Button, engSp3Button, engTour1Button, engTour2Button, enToUr3Button,
            engToEnSpButton, changeEngSpToEngButton, enScToEngButton, doneEngButton, backEngButton,
            changeEngToCapButton, spaceEngButton;
    public Button enCapToSpButton, changeEngToEnglButton, backEngCButton, doneEngCButton, spaceEngCButton;
    public Button backEngSpButton, doneEngSpButton, spaceEngSpButton;

    public KeyboardScreen(EditorActivity activity, View contentView, TextEntryDialog dialog) {
        this.activity = activity;
        this.contentView = contentView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The six panels are taken to share one parent, that of keyboardLayout; hiding this parent
        // hides the whole keyboard, while each panel keeps its own visibility for when it returns.
        View panels = (View) keyboardLayout.getParent();
        // editText is checked first because it is no Button, and the final branch casts anything
        // left unmatched to Button.
        if (v == editText) {
            // The on-screen keyboard comes back and the system one stays away.
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            panels.setVisibility(View.VISIBLE);
        } else if (isOneOf(v, spaceButton, space2Button, spaceUrSpButton, spaceEngButton, spaceEngCButton, spaceEngSpButton)) {
            type(" ");
        } else if (isOneOf(v, backButton, back2Button, backUrSpButton, backEngButton, backEngCButton, backEngSpButton)) {
            deleteBack();
        } else if (isOneOf(v, keyboardDone, done2Button, doneUrSpButton, doneEngButton, doneEngCButton, doneEngSpButton)) {
            panels.setVisibility(View.GONE);
        } else if (v == changeButton) {
            showPanel(keyboard2Layout);
        } else if (isOneOf(v, change2Button, changeUrSpButton, engTour1Button, engTour2Button, enToUr3Button)) {
            showPanel(keyboardLayout);
        } else if (isOneOf(v, alpSp1Button, alpSp2Button)) {
            showPanel(keyboardSymbolLayout);
        } else if (isOneOf(v, engButton, uToEng2Button, engSp3Button, changeEngSpToEngButton, enScToEngButton, changeEngToEnglButton)) {
            showPanel(keyboardEnLayout);
        } else if (v == changeEngToCapButton) {
            showPanel(keyboardEnCapLayout);
        } else if (isOneOf(v, engToEnSpButton, enCapToSpButton)) {
            showPanel(keyboardEnSchLayout);
        } else {
            // Any other view is taken as a character key, and its label is typed exactly as shown.
            type(((Button) v).getText());
        }
    }

    private static boolean isOneOf(View v, View... views) {
        for (View view : views) {
            if (v == view) {
                return true;
            }
        }
        return false;
    }

    /** Replaces the selection, or inserts at the cursor. */
    private void type(CharSequence text) {
        // A selection index of -1, as when there is no cursor, is clamped to 0, so the text then
        // goes to the start.
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        // A selection may run backwards, so min and max order its ends: start 5 and end 2 replace
        // the range 2 to 5, and equal ends make a plain insert.
        editText.getText().replace(Math.min(start, end), Math.max(start, end), text);
    }

    /** Deletes the selection, or the character before the cursor. */
    private void deleteBack() {
        Editable text = editText.getText();
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        // A selection is removed whole; otherwise a cursor at 3 removes the character at index 2,
        // and a cursor at 0 removes nothing.
        if (start != end) {
            text.delete(Math.min(start, end), Math.max(start, end));
        } else if (start > 0) {
            text.delete(start - 1, start);
        }
    }

    private void showPanel(RelativeLayout panel) {
        for (RelativeLayout each : new RelativeLayout[]{keyboardLayout, keyboard2Layout, keyboardSymbolLayout,
                keyboardEnLayout, keyboardEnCapLayout, keyboardEnSchLayout}) {
            // Only the matching panel is shown and the other five are gone; a panel not in this
            // list leaves all six hidden.
            each.setVisibility(each == panel ? View.VISIBLE : View.GONE);
        }
    }
}
