/*
 * Tests the in-app text entry: typing on the Urdu and English keyboard, switching its panels, done
 * and cancel, the font button and the colour picker. press() clicks key views by id inside the
 * keyboard view, shows() checks that a panel is on screen, and typed() reads the keyboard's edit
 * field. Some tests call textDoneCallback.onTextEntered directly to add text without going through
 * the keyboard.
 */
package com.bradalia.photo.frame.august.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextTest {
    private EditorActivity editor;

    @Before
    public void openEditor() throws Exception {
        // Unlike the other editor tests, the looper is not idled here; each test works from the
        // activity as setup() returns it.
        editor = Photos.openEditor(Photos.photo(RuntimeEnvironment.getApplication(), 40, 30, Color.GREEN));
    }

    private void press(int... keys) {
        for (int key : keys) {
            // Keys are clicked in the given order, as a user would tap them.
            editor.keyboardView.findViewById(key).performClick();
        }
    }

    private boolean shows(int id) {
        // isShown is true only when the view and every ancestor are visible, so a hidden panel or
        // keyboard reads false.
        return editor.keyboardView.findViewById(id).isShown();
    }

    private String typed() {
        return ((EditText) editor.keyboardView.findViewById(R.id.kb_edit)).getText().toString();
    }

    @Test
    public void urduAndEnglishTextTypedOnTheKeyboardGoesOnThePhoto() {
        editor.editButton.performClick();
        assertEquals(View.VISIBLE, editor.keyboardView.getVisibility());
        press(R.id.x1A, R.id.x2B, R.id.xSpace, R.id.eng, R.id.engA1, R.id.engA2);
        // x1A and x2B type the Urdu letters, xSpace a space, and eng switches to the English panel
        // for a and b.
        assertEquals("اب ab", typed());

        press(R.id.done);
        assertEquals(View.GONE, editor.keyboardView.getVisibility());
        // enteredText keeps the text as typed, and one item is added to the text layer.
        assertEquals("اب ab", editor.enteredText);
        assertEquals(1, editor.textLayer.getSize());
        assertEquals(View.VISIBLE, editor.textLayer.getVisibility());
    }

    @Test
    public void keysDeleteSwitchPanelsHideAndComeBackAndCancelAddsNothing() {
        editor.editButton.performClick();
        // xBackEng deletes the last character, leaving a.
        press(R.id.eng, R.id.engA1, R.id.engA2, R.id.xBackEng);
        assertEquals("a", typed());

        press(R.id.xChangeEngtoCap, R.id.engAC3);
        assertTrue(shows(R.id.xKeyBoardEnCAP));
        press(R.id.EnCAPtoSP, R.id.eng1);
        assertTrue(shows(R.id.xKeyBoardEnSch));
        press(R.id.enToUr3, R.id.xChange);
        assertTrue(shows(R.id.xKeyBoard2));
        press(R.id.alpSp2, R.id.ur2);
        assertTrue(shows(R.id.xKeyBoardSC));
        press(R.id.xChangeursp);
        assertTrue(shows(R.id.xKeyBoard));
        // The keys pressed on the way, engAC3, eng1 and ur2, added C, 1 and an Urdu two after the
        // a.
        assertEquals("aC1۲", typed());

        // xDone hides the key panels while the keyboard view itself stays.
        press(R.id.xDone);
        assertTrue(!shows(R.id.xKeyBoard));
        press(R.id.kb_edit);
        assertTrue("a tap on the text brings the keyboard back", shows(R.id.xKeyBoard));

        // Cancel closes the keyboard view and adds nothing to the text layer, even after text was
        // typed.
        press(R.id.cancel);
        assertEquals(View.GONE, editor.keyboardView.getVisibility());
        assertEquals(0, editor.textLayer.getSize());
    }

    @Test
    public void theFontButtonNeedsTextThenCyclesThroughTheFonts() {
        // With no text entered yet, the font button only toasts.
        editor.fontButton.performClick();
        assertEquals("No Text Entered...", ShadowToast.getTextOfLatestToast());
        assertEquals(0, editor.textLayer.getSize());

        editor.textDoneCallback.onTextEntered("ab");
        editor.fontButton.performClick();
        assertEquals(1, editor.fontIndex);
        // One font press after text is entered moves to font 1 and leaves two items in the text
        // layer.
        assertEquals(2, editor.textLayer.getSize());

        // Font index 19 is the last of twenty, so the next press wraps to 0.
        editor.fontIndex = 19;
        editor.fontButton.performClick();
        assertEquals("after the 20th font comes the first", 0, editor.fontIndex);
    }

    @Test
    public void aColourPickedInThePickerRedrawsTheText() {
        editor.textDoneCallback.onTextEntered("ab");
        editor.colorButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is found by its fragment tag once the looper has run the transaction.
        DialogFragment picker = (DialogFragment) editor.getFragmentManager().findFragmentByTag("color-picker-dialog");
        int blue = 0xFF2196F3;
        // Swatches carry their colour as the view tag, so the blue one is found by its int value.
        picker.getDialog().getWindow().getDecorView().findViewWithTag(blue).performClick();

        assertEquals(blue, editor.textColor);
        assertEquals(2, editor.textLayer.getSize());
        // The redrawn text is the second item; scanning its middle row for a blue pixel checks it
        // was drawn in the picked colour.
        Bitmap text = editor.textLayer.getAll().get(1).bitmap;
        boolean drawnInBlue = false;
        for (int x = 0; x < text.getWidth(); x++) {
            drawnInBlue |= text.getPixel(x, text.getHeight() / 2) == blue;
        }
        assertTrue(drawnInBlue);
    }
}
