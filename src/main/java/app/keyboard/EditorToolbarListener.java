/*
 * Handles every editor toolbar tap according to the action code given at construction: sharing the
 * photo, opening the side panel, text entry, cycling fonts, the color picker, the effects list and
 * saving. The listener keeps no state of its own; all of it lives on the EditorActivity passed in.
 * Branches read and flip shared flags there, such as panelShown, effectListShown, buttonBarShown
 * and effectsOpened, so a tap on one button can close what another opened. The effects branch
 * captures previewBitmap into gpuView and sets effectsOpened. That flag later makes the save
 * branch render the filtered image off-screen through EGL instead of capturing the view. Cases 2
 * to 5 also move dropAnimation one button further along the toolbar.
 */
package app.keyboard;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.h0_2;
import androidx.lifecycle.n0_2;

import com.bradalia.photo.frame.august.app.EditorActivity;
import com.bradalia.photo.frame.august.app.R;

import compat.AdHelper;

import java.io.File;
import java.io.IOException;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Map;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;

import l.PanelOpenCallback;

/**
 * One instance is made per button, holding a fixed action code and the editor it acts on.
 */
public final class EditorToolbarListener implements View.OnClickListener {
    public final int action;
    public final EditorActivity editor;

    @Override
    public void onClick(View v) {
        // Action codes: 0 shares, 1 opens the side panel, 2 starts text entry, 3 moves to the next
        // font, 4 opens the color picker, 5 toggles the effects list, and any other value runs the
        // save flow.
        switch (action) {
            case 0:
                // Share the image
                editor.shareButton.clearAnimation();
                Intent i;
                // Above API 28 pendingUri is sent as is, through a chooser. Older versions build a
                // content Uri for tempFile from the FileProvider roots.
                if (Build.VERSION.SDK_INT > 28) {
                    i = new Intent();
                    i.setAction(Intent.ACTION_SEND);
                    i.putExtra(Intent.EXTRA_STREAM, editor.pendingUri);
                    i.setType("image/jpeg");
                    // Wrapping the intent in a chooser makes the system show its app picker each
                    // time instead of opening a remembered default app.
                    i = Intent.createChooser(i, "Send");
                }else {
                    // Only tempFile's path is used here; the file is resolved against the provider
                    // roots below, not opened.
                    File file = new File(editor.tempFile.getPath());
                    // The authority is the package name plus ".provider". pathStrategy.b is walked
                    // below as a map from root name to directory, and pathStrategy.a becomes the
                    // Uri authority.
                    t.g_2 pathStrategy = FileProvider.a(editor, editor.getApplicationContext().getPackageName() + ".provider");
                    String canonicalPath;
                    try {
                        canonicalPath = file.getCanonicalPath();
                    } catch (IOException e) {
                        // A canonical-path failure becomes an unchecked exception that nothing
                        // here catches, so it ends the click handler.
                        throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
                    }
                    // Find the most specific configured root that contains the file
                    Map.Entry<String, File> root = null;
                    for (Map.Entry<String, File> candidate : pathStrategy.b.entrySet()) {
                        String candidatePath = candidate.getValue().getPath();
                        // The prefix match keeps the longest containing root: with roots
                        // /data/files and /data/files/images, the file /data/files/images/a.jpg
                        // picks the second.
                        if (canonicalPath.startsWith(candidatePath)
                                && (root == null || candidatePath.length() > root.getValue().getPath().length())) {
                            root = candidate;
                        }
                    }
                    // A file outside every configured root cannot be shared this way, and the tap
                    // throws.
                    if (root == null) {
                        throw new IllegalArgumentException("Failed to find configured root that contains "
                                + canonicalPath);
                    }
                    String rootPath = root.getValue().getPath();
                    // Skips the root and its separator: root /data/files/images has 18 characters,
                    // so the substring starts at 19 and leaves a.jpg. A root that already ends in
                    // / is cut at its own length.
                    String relativePath = canonicalPath.substring(rootPath.endsWith("/") ? rootPath.length() : rootPath.length() + 1);
                    // The root name is fully encoded, while the relative path keeps its /
                    // separators, giving a path like rootname/a.jpg under the authority.
                    String encodedPath = Uri.encode(root.getKey()) + "/" + Uri.encode(relativePath, "/");
                    Uri uri = new Uri.Builder().scheme("content").authority(pathStrategy.a).encodedPath(encodedPath).build();
                    i = new Intent(Intent.ACTION_SEND);
                    i.setType("image/*");
                    i.putExtra(Intent.EXTRA_STREAM, uri);
                }
                editor.startActivity(i);

                break;


            case 1:

                // An open effects list is closed first, keeping effectListShown in step with the
                // recycler's visibility before the panel appears.
                if (editor.effectListShown) {
                    editor.selectRecycler.setVisibility(View.GONE);
                    editor.effectListShown = false;
                } ///Show side panel//
                // Load the animation for the side panel
                Animation startAnim = AnimationUtils.loadAnimation(editor, R.anim.right_animation_in);
                // Every third time the panel is shown through the interstitial helper first
                if (++editor.panelPresses % 3 == 0) {
                    // Presses 3, 6, 9 and so on take this path. The panel is not opened in this
                    // method; PanelOpenCallback receives this listener and startAnim, and
                    // panelShown is left untouched here.
                    AdHelper pendingAction = new AdHelper(11, new PanelOpenCallback(this, startAnim, 10));
                    pendingAction.show(editor);
                } else {

                    // A tap while the panel is already shown does nothing, so the slide-in never
                    // replays on a visible panel.
                    if (!editor.panelShown) {
                        // If the panel is not visible, show it and start the animation
                        editor.leftMenu.setVisibility(View.VISIBLE);
                        editor.leftMenu.startAnimation(startAnim);
                        // bringToFront raises leftMenu above its sibling views, so children added
                        // earlier or later do not draw over it.
                        editor.leftMenu.bringToFront();
                        // Set the "panelShown" flag to true to indicate that the panel is now visible
                        editor.panelShown = true;
                    }
                }

                break;

            case 2:
                // Clearing the earlier buttons' animations and starting dropAnimation on
                // fontButton moves the animated hint one step along.
                editor.addButton.clearAnimation();
                editor.editButton.clearAnimation();
                editor.fontButton.startAnimation(editor.dropAnimation);
                // addButton stays disabled after this; nothing in this method turns it back on.
                editor.addButton.setEnabled(false);
                // If the panel is already visible, hide it
                if (editor.panelShown) {
                    Animation animation = AnimationUtils.loadAnimation(editor, R.anim.right_animation_out);
                    editor.leftMenu.setVisibility(View.GONE);
                    editor.leftMenu.startAnimation(animation);
                    editor.panelShown = false;
                }
                // The TextEntryDialog instance is not stored, so its constructor is this line's
                // only effect. It receives keyboardView and the editor's textDoneCallback and
                // textCancelCallback.
                new TextEntryDialog(editor, editor.keyboardView, editor.textDoneCallback, editor.textCancelCallback);

                break;

            case 3:
                editor.addButton.clearAnimation();
                editor.editButton.clearAnimation();
                editor.fontButton.clearAnimation();
                editor.colorButton.startAnimation(editor.dropAnimation);

                // Checking for empty text
                if (editor.enteredText == null) {
                    // Only null gets the toast. Empty or all-whitespace text passes neither test,
                    // and the press changes nothing.
                    Toast.makeText(editor, "No Text Entered...", Toast.LENGTH_LONG).show();
                } else if (editor.enteredText.trim().length() > 0) {
                    // Changing font using preset list.
                    editor.fontIndex++;

                    // Wrap around to the first font
                    if (editor.fontIndex >= editor.fontCount) {
                        // fontIndex stays within 0..fontCount-1, e.g. with fontCount 5 the presses
                        // cycle through 1, 2, 3, 4, 0.
                        editor.fontIndex = 0;
                    }

                    // fontCount must not exceed fontFiles.length, or this index runs past the
                    // array.
                    Bitmap layoutBitmap = editor.renderText(editor.enteredText, editor.textColor, editor.fontFiles[editor.fontIndex]);
                    // Each press passes a newly rendered bitmap of enteredText, in textColor with
                    // the next font, to textLayer.addItem.
                    editor.textLayer.addItem(editor, layoutBitmap);
                }

                break;

            case 4:
                // Open the color picker dialog
                editor.addButton.clearAnimation();
                editor.editButton.clearAnimation();
                editor.fontButton.clearAnimation();
                editor.colorButton.clearAnimation();
                // As in cases 2 and 3, the animated hint moves on, here to effectButton.
                editor.effectButton.startAnimation(editor.dropAnimation);

                // If the panel is already visible, hide it
                if (editor.panelShown) {
                    Animation ag = AnimationUtils.loadAnimation(editor, R.anim.right_animation_out);
                    editor.leftMenu.setVisibility(View.GONE);
                    editor.leftMenu.startAnimation(ag);
                    editor.panelShown = false;
                }
                p4.h_2 builder1 = new p4.h_2();
                builder1.b = 0;
                builder1.f = true;
                builder1.d = Color.GREEN;
                builder1.e = true;
                androidx.fragment.app.l_2 colorPickerDialog = builder1.a();
                h0_2 fragmentManager = ((androidx.fragment.app.s_2) editor.x.j).F;
                colorPickerDialog.m0 = false;
                colorPickerDialog.n0 = true;
                androidx.fragment.app.a transaction = new androidx.fragment.app.a(fragmentManager);
                // The picker is passed to a new transaction on fragmentManager with container id 0
                // and the tag color-picker-dialog.
                transaction.e(0, colorPickerDialog, "color-picker-dialog");
                transaction.d(false);

                break;

            case 5:
                editor.addButton.clearAnimation();
                editor.editButton.clearAnimation();
                editor.fontButton.clearAnimation();
                editor.colorButton.clearAnimation();
                editor.effectButton.clearAnimation();
                editor.saveButton.startAnimation(editor.dropAnimation);
                // Effects setup runs only while the side panel is closed. With the panel open,
                // this tap just closes it, and the toggle below hides the list.
                if (!editor.panelShown) {
                    // effectsOpened sends the later save action down the GPU rendering path.
                    editor.effectsOpened = true;
                    editor.effectPresses++;
                    // Only the first press captures the editor; later presses reuse that
                    // previewBitmap, so the third press goes straight to gpuView.
                    if (editor.effectPresses == 1) {
                        // API 25 and up draws frameLayout into a new bitmap of its current size,
                        // which must be nonzero because createBitmap rejects a zero width or
                        // height. Older releases copy the drawing cache.
                        if (Build.VERSION.SDK_INT > 24) {

                            // CreateBitmap will be called when we show the image view for the first time
                            editor.previewBitmap = Bitmap.createBitmap(editor.frameLayout.getWidth(), editor.frameLayout.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                            // Create a canvas with the Bitmap so we can draw the FrameLayout onto it.
                            Canvas canvas = new Canvas(editor.previewBitmap);
                            // Draw the FrameLayout onto the Bitmap.
                            editor.frameLayout.draw(canvas);
                        } else {
                            editor.frameLayout.setDrawingCacheEnabled(true);
                            editor.frameLayout.buildDrawingCache(true);
                            editor.previewBitmap = Bitmap.createBitmap(editor.frameLayout.getDrawingCache());
                            editor.frameLayout.setDrawingCacheEnabled(false);
                        }
                        editor.imageView.setImageBitmap(editor.previewBitmap);
                    }
                    // gpuView is raised and given previewBitmap on every press, not only the
                    // first.
                    editor.gpuView.bringToFront();
                    editor.gpuView.setImage(editor.previewBitmap);


                    // Load effect thumbnails into the adapter
                    try {
                        // If listing fails, effectNames keeps its previous value, which may be
                        // null.
                        editor.effectNames = editor.getAssets().list("effects");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (editor.effectNames != null) {
                        ArrayList<String> itemList = new ArrayList<>();
                        // Keeps only names containing thumb_ and prefixes the folder, so
                        // thumb_1.png becomes effects/thumb_1.png. The filtered array then
                        // replaces effectNames.
                        for (String name : editor.effectNames) {
                            if (name.contains("thumb_")) {
                                itemList.add("effects" + "/" + name);
                            }
                        }
                        editor.effectNames = itemList.toArray(new String[0]);
                        // A new adapter is built on each press, sized to selectRecycler's current
                        // height, and its click listener is set after it is attached.
                        editor.effectAdapter = new EffectAdapter(editor.effectNames, editor, editor.selectRecycler.getHeight());
                        editor.selectRecycler.setAdapter(editor.effectAdapter);
                        editor.effectAdapter.itemClickListener = new EffectClickListener(editor);
                    }
                } else {
                    Animation animation = AnimationUtils.loadAnimation(editor, R.anim.right_animation_out);
                    editor.leftMenu.setVisibility(View.GONE);
                    editor.leftMenu.startAnimation(animation);
                    editor.panelShown = false;
                    // Setting effectListShown here makes the toggle below hide the list.
                    if (!editor.effectListShown) {
                        editor.effectListShown = true;
                    }
                }
                // Toggles the effect list, so effectListShown always matches whether the list is visible.
                if (!editor.effectListShown) {
                    editor.selectRecycler.setVisibility(View.VISIBLE);
                    editor.effectListShown = true;
                } else {
                    editor.selectRecycler.setVisibility(View.GONE);
                    editor.effectListShown = false;
                }

                break;

            default:
                editor.saveButton.clearAnimation();

                // If the menu is currently visible, hide it
                if (editor.panelShown) {
                    // Closing the panel uses up this tap; saving needs another tap once panelShown
                    // is false.
                    Animation animation = AnimationUtils.loadAnimation(editor, R.anim.right_animation_out);
                    editor.leftMenu.setVisibility(View.GONE);
                    editor.leftMenu.startAnimation(animation);
                    editor.panelShown = false;
                } else {
                    // Once effects were opened (effectsOpened), the picture comes from the GPU image;
                    // otherwise it is captured from frameLayout.
                    if (editor.effectsOpened) {
                        // Render the filtered image off-screen into a bitmap
                        q4.d_2 gpuImage = editor.gpuView.getGPUImage();
                        // bitmap is read from gpuImage before any off-screen rendering. Its width
                        // and height size the pixel buffer below, so it must not be null here.
                        Bitmap bitmap = gpuImage.b;
                        // When gpuImage.d is set, two tasks are handed to the on-screen renderer.
                        // The thread then calls gpuImage.a() and blocks on gpuImage.c's monitor
                        // until it is notified; an interrupt is only printed, and the save
                        // continues.
                        if (gpuImage.d != null) {
                            q4.i_2 currentRenderer = gpuImage.e;
                            currentRenderer.d(new androidx.activity.e_2(26, currentRenderer));
                            gpuImage.e.d(new androidx.activity.e_2(25, gpuImage));
                            synchronized (gpuImage.c) {
                                gpuImage.a();
                                try {
                                    gpuImage.c.wait();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                        }

                        q4.i_2 mRenderer = new q4.i_2(gpuImage.c);
                        mRenderer.b = gpuImage.e.b;
                        mRenderer.c = gpuImage.e.c;
                        mRenderer.l = q4.l_2.NORMAL;
                        mRenderer.b();
                        mRenderer.o = gpuImage.f;

                        // The pixel buffer takes the source bitmap's size, and mRenderer is
                        // attached to it before the surface callbacks run.
                        q4.k_2 mPixelBuffer = new q4.k_2(bitmap.getWidth(), bitmap.getHeight());
                        mPixelBuffer.j = mRenderer;

                        // The surface callbacks and the readback below run only when the current
                        // thread's name equals mPixelBuffer.k. Otherwise each step logs an error
                        // and returnedBitmap stays null.
                        if (Thread.currentThread().getName().equals(mPixelBuffer.k)) {
                            mPixelBuffer.j.onSurfaceCreated(mPixelBuffer.h, mPixelBuffer.c);
                            mPixelBuffer.j.onSurfaceChanged(mPixelBuffer.h, mPixelBuffer.l, mPixelBuffer.i);
                        } else {
                            Log.e("PixelBuffer", "setRenderer: This thread does not own the OpenGL context.");
                        }


                        // mRenderer is given the source bitmap through an n0_2 task before any
                        // frame is drawn.
                        mRenderer.d(new n0_2(mRenderer, bitmap));

                        Bitmap returnedBitmap = null;

                        if (mPixelBuffer.j == null) {
                            Log.e("PixelBuffer", "getBitmap: Renderer was not set.");
                        } else if (Thread.currentThread().getName().equals(mPixelBuffer.k)) {
                            mPixelBuffer.j.onDrawFrame(mPixelBuffer.h);
                            mPixelBuffer.j.onDrawFrame(mPixelBuffer.h);
                            // glReadPixels fills one int per pixel in RGBA byte order. It starts
                            // from the bottom row, because OpenGL puts its origin at the lower
                            // left.
                            int[] pixelMirroredArray = new int[mPixelBuffer.l * mPixelBuffer.i];
                            IntBuffer bitmapBuffer = IntBuffer.allocate(mPixelBuffer.l * mPixelBuffer.i);
                            mPixelBuffer.h.glReadPixels(0, 0, mPixelBuffer.l, mPixelBuffer.i, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE,
                                    bitmapBuffer);
                            int[] pixelArray = bitmapBuffer.array();

                            // Flip the pixel array vertically
                            for (int row = 0; row < mPixelBuffer.i; row++) {
                                for (int col = 0; col < mPixelBuffer.l; col++) {
                                    pixelMirroredArray[(mPixelBuffer.i - row - 1) * mPixelBuffer.l + col] = pixelArray[row * mPixelBuffer.l + col];
                                }
                            }

                            mPixelBuffer.a = Bitmap.createBitmap(mPixelBuffer.l, mPixelBuffer.i, Bitmap.Config.ARGB_8888);
                            // copyPixelsFromBuffer copies raw bytes, so the RGBA bytes from GL
                            // land in the ARGB_8888 bitmap without any per-pixel conversion.
                            mPixelBuffer.a.copyPixelsFromBuffer(IntBuffer.wrap(pixelMirroredArray));
                            returnedBitmap = mPixelBuffer.a;
                        } else {
                            Log.e("PixelBuffer", "getBitmap: This thread does not own the OpenGL context.");
                        }


                        gpuImage.c.a();
                        mRenderer.d(new androidx.activity.e_2(26, mRenderer));


                        mPixelBuffer.j.onDrawFrame(mPixelBuffer.h);
                        mPixelBuffer.j.onDrawFrame(mPixelBuffer.h);
                        EGL10 mEGL = mPixelBuffer.b;
                        EGLDisplay mEGLDisplay = mPixelBuffer.f;
                        // Making nothing current comes first, so the surface and context are no
                        // longer bound when they are destroyed; the display is terminated last.
                        mEGL.eglMakeCurrent(mEGLDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
                        mEGL.eglDestroySurface(mEGLDisplay, mPixelBuffer.g);
                        mEGL.eglDestroyContext(mEGLDisplay, mPixelBuffer.e);
                        mEGL.eglTerminate(mEGLDisplay);

                        // Hand the surface back to the on-screen renderer
                        gpuImage.e.d(new l.j_2(gpuImage.e, 28, gpuImage.c));


                        if (gpuImage.b != null) {
                            gpuImage.e.d(new n0_2(gpuImage.e, gpuImage.b));
                        }
                        gpuImage.a();
                        // previewBitmap becomes the read-back image, or null when the thread check
                        // above failed.
                        editor.previewBitmap = returnedBitmap;
                    } else {
                        // This is the same capture as on the first effects press, except that the
                        // pre-25 path also makes personImage visible.
                        if (Build.VERSION.SDK_INT > 24) {
                            editor.previewBitmap = Bitmap.createBitmap(editor.frameLayout.getWidth(), editor.frameLayout.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                            // Create a canvas with the Bitmap so we can draw the FrameLayout onto it.
                            Canvas canvas = new Canvas(editor.previewBitmap);
                            // Draw the FrameLayout onto the Bitmap.
                            editor.frameLayout.draw(canvas);
                        } else {
                            editor.frameLayout.setDrawingCacheEnabled(true);
                            editor.frameLayout.buildDrawingCache(true);
                            editor.previewBitmap = Bitmap.createBitmap(editor.frameLayout.getDrawingCache());
                            editor.frameLayout.setDrawingCacheEnabled(false);
                            editor.personImage.setVisibility(View.VISIBLE);
                        }
                        editor.imageView.setImageBitmap(editor.previewBitmap);
                    }



                    // Hide the button bar if it is showing
                    if (editor.buttonBarShown) {
                        Animation slideDownAnimation = AnimationUtils.loadAnimation(editor, R.anim.button_animation_out);
                        editor.buttonContainer.startAnimation(slideDownAnimation);
                        editor.buttonContainer.setVisibility(View.INVISIBLE);
                        editor.selectRecycler.setVisibility(View.GONE);
                        // buttonBarShown is cleared together with the bar, so a later save tap
                        // skips this step.
                        editor.buttonBarShown = false;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(editor);
                    builder.setTitle("Save drawing");
                    builder.setMessage("Save drawing to device Gallery?");
                    // SaveDialogListener takes mode 0 for the Save button and mode 1 for Set
                    // Wallpaper.
                    builder.setPositiveButton("Save", new SaveDialogListener(editor, 0));
                    builder.setNegativeButton("Set Wallpaper", new SaveDialogListener(editor, 1));
                    builder.show();
                }

                break;
        }
    }

    /**
     * Only stores the code and the editor; the editor's views are read on each click, so they need
     * to exist only by then.
     */
    public EditorToolbarListener(EditorActivity editor, int action) {


        this.action = action;
        this.editor = editor;
    }
}
