package app.keyboard;

/**
 * The editor that the frame list reports to.
 */
public interface EditorHost {
}
