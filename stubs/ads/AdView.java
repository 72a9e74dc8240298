package ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's AdView.
 */
public class AdView extends z2.k_2 {
    public AdView(Context context) {
        super(context);
    }
}
