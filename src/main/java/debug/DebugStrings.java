package debug;

/**
 * Owner of the classSimpleName property that ClassSimpleNameProperty refers to.
 */
public final class DebugStrings {
    private DebugStrings() {
    }
}
