package t;

import java.io.File;
import java.util.HashMap;

/**
 * Replacement for FileProvider's path strategy (shrunk name): a is the authority, b the roots by
 * name.
 */
public final class g_2 {
    public final String a;
    public final HashMap<String, File> b = new HashMap<>();

    public g_2(String authority) {
        this.a = authority;
    }
}
