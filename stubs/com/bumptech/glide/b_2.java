package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

/**
 * Replacement for Glide (shrunk name): b() gives the one instance; its retriever o gives an
 * activity's request manager.
 */
public final class b_2 {
    private static b_2 glide;

    public final Context context;
    public final Retriever o = new Retriever();

    private b_2(Context context) {
        this.context = context;
    }

    public static synchronized b_2 b(Context context) {
        if (glide == null) {
            glide = new b_2(context.getApplicationContext());
        }
        return glide;
    }

    public final class Retriever {
        public l_2 c(Activity activity) {
            return new l_2(b_2.this, activity);
        }
    }
}
