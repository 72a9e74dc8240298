package consent;

import android.app.Activity;

import java.util.function.Supplier;

/**
 * Stand-in for the consent SDK's components: its provider gives the one ConsentInfo.
 */
public final class ConsentComponents {
    private static final ConsentComponents components = new ConsentComponents();

    public final ConsentInfo consentInfo = new ConsentInfo();
    public final Supplier<ConsentInfo> consentInfoProvider = () -> consentInfo;

    public static ConsentComponents from(Activity activity) {
        return components;
    }
}
