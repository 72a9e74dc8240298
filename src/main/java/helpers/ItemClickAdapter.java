package helpers;

import app.keyboard.EffectClickListener;

import y0.e0_2;

/**
 * A list adapter whose item clicks go to itemClickListener, read at the time of the click.
 */
public abstract class ItemClickAdapter extends e0_2 {
    public EffectClickListener itemClickListener;
}
