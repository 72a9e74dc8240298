package colorpicker;

/**
 * Replacement for the colour picker's listener, which the picker's activity implements.
 */
public interface ColorPickerListener {
    void onColorSelected(int color);

    void onDismissed();
}
