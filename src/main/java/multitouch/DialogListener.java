package multitouch;

/**
 * What PhotoSortrView.setonShowDialog takes.
 */
public interface DialogListener {
}
