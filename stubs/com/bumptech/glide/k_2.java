package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

import u2.a;

/**
 * Replacement for Glide's request builder (shrunk name): r() decodes the Uri given to s() and hands
 * the Bitmap to the target; an image that can't be read is not handed on.
 */
public final class k_2 {
    public final b_2 glide;
    public final l_2 requestManager;
    public final Context context;
    public Uri model;

    public k_2(b_2 glide, l_2 requestManager, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.context = context;
    }

    /** Applies options; this replacement always decodes a Bitmap. */
    public k_2 o(Object options) {
        return this;
    }

    public k_2 s(Uri model) {
        this.model = model;
        return this;
    }

    public void r(a target) {
        Bitmap bitmap = null;
        try (InputStream in = context.getContentResolver().openInputStream(model)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            target.d(bitmap);
        }
    }
}
