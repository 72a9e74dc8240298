package helpers;

/**
 * Takes the colour the user picked for the text.
 */
public interface ColorSelectionListener {
    void onColorSelected(int color);
}
