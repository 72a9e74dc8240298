/*
 * Shows, animates and raises the editor's leftMenu, then sets panelShown; any kind other than 10
 * does nothing.
 */
package l;

import android.view.View;
import android.view.animation.Animation;

import app.keyboard.EditorToolbarListener;

import com.bradalia.photo.frame.august.app.EditorActivity;

/**
 * Runs after the interstitial. Kind 10 opens the side panel, as the toolbar does without an ad.
 */
public final class PanelOpenCallback implements Runnable {
    public final EditorToolbarListener listener;
    public final Animation startAnim;
    public final int kind;

    public PanelOpenCallback(EditorToolbarListener listener, Animation startAnim, int kind) {
        this.listener = listener;
        this.startAnim = startAnim;
        this.kind = kind;
    }

    @Override
    public void run() {
        EditorActivity editor = listener.editor;
        // The panelShown check turns a second run, or a run while the panel is already open, into
        // a no-op, so the animation never restarts on an open panel.
        if (kind == 10 && !editor.panelShown) {
            editor.leftMenu.setVisibility(View.VISIBLE);
            editor.leftMenu.startAnimation(startAnim);
            editor.leftMenu.bringToFront();
            editor.panelShown = true;
        }
    }
}
