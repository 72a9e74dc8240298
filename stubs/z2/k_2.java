package z2;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the ads SDK's banner view (shrunk name). It keeps its unit id and size; a load never
 * fills, so the view stays empty.
 */
public class k_2 extends FrameLayout {
    public String adUnitId;
    public g_2 adSize;

    public k_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    /** Loads an ad: none is served here. */
    public void a(f_2 request) {
    }
}
