package common;

import android.content.Context;
import android.content.Intent;

/**
 * Replacement for the start-an-activity-for-result contract: the input is the Intent to start.
 */
public final class ResultContract {
    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }
}
