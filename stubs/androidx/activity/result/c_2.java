package androidx.activity.result;

/**
 * Replacement for AndroidX's ActivityResultCallback (shrunk name).
 */
public interface c_2 {
    void a(Object result);
}
