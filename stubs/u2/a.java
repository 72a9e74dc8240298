package u2;

/**
 * Replacement for Glide's custom target (shrunk name): d() gets the loaded resource, c() is told
 * when it is cleared.
 */
public abstract class a {
    public abstract void c();

    public abstract void d(Object resource);
}
