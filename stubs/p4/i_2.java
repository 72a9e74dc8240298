/*
 * Shows the starting colour and the presets as a row of swatches; a tap passes that swatch's
 * colour to the hosting activity and dismisses the dialog, which then tells the activity if it is
 * a ColorPickerListener.
 */
package p4;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import colorpicker.ColorPickerListener;

/**
 * Replacement for the colour picker dialog (shrunk name): a row of swatches, the starting colour
 * first and then the presets H0. A tap reports the colour to the activity and closes the dialog.
 */
public final class i_2 extends androidx.fragment.app.l_2 implements View.OnClickListener {
    static final String ARG_COLOR = "color";

    public static final int[] H0 = new int[]{
            0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5, 0xFF2196F3, 0xFF009688,
            0xFF4CAF50, 0xFFFFEB3B, 0xFFFF9800, 0xFF795548, 0xFF000000, 0xFFFFFFFF,
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout swatches = new LinearLayout(getActivity());
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        addSwatch(swatches, getArguments().getInt(ARG_COLOR, Color.BLACK), size);
        for (int color : H0) {
            addSwatch(swatches, color, size);
        }
        return new AlertDialog.Builder(getActivity()).setView(swatches).create();
    }

    private void addSwatch(LinearLayout swatches, int color, int size) {
        View swatch = new View(getActivity());
        swatch.setBackgroundColor(color);
        swatch.setTag(color);
        swatch.setOnClickListener(this);
        swatches.addView(swatch, new LinearLayout.LayoutParams(0, size, 1));
    }

    @Override
    public void onClick(View swatch) {
        ((ColorPickerListener) getActivity()).onColorSelected((Integer) swatch.getTag());
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() instanceof ColorPickerListener) {
            ((ColorPickerListener) getActivity()).onDismissed();
        }
    }
}
