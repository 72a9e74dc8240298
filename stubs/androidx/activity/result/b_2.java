package androidx.activity.result;

import android.content.Intent;

/**
 * Replacement for AndroidX's ActivityResult (shrunk name): j is the result code, k the data.
 */
public final class b_2 {
    public final int j;
    public final Intent k;

    public b_2(int resultCode, Intent data) {
        this.j = resultCode;
        this.k = data;
    }
}
