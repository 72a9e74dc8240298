package com.bumptech.glide;

import android.content.Context;

/**
 * Replacement for Glide's request manager (shrunk name): j is Glide, k the context, t the options
 * that ask for a Bitmap.
 */
public final class l_2 {
    public static final Object t = new Object();

    public final b_2 j;
    public final Context k;

    public l_2(b_2 glide, Context context) {
        this.j = glide;
        this.k = context;
    }
}
