/*
 * Editing screen with a person image, a list of 29 frame drawables and text that is drawn into
 * bitmaps. onCreate goes fullscreen, prepares the ad container through a posted ViewSetupTask, and
 * fills the vertical frame list with an ImageAdapter that also gets a static link back to this
 * activity. It chooses the person image from the intent extras or Activity_First.sharedPhoto, with
 * touch handled by MultiTouchListener. Each toolbar button gets an EditorToolbarListener told
 * apart by a number. When a color is picked, enteredText is rendered by renderText in the current
 * font and color and added to the PhotoSortrView text layer; back presses first go through
 * AdHelper.
 */
package com.bradalia.photo.frame.august.app;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdView;

import colorpicker.ColorPickerListener;

import com.bradalia.photo.frame.august.app.photoSorter.PhotoSortrView;

import compat.AdHelper;
import compat.CompatActivity;

import helpers.ColorSelectionListener;
import helpers.EditorCallback;
import app.keyboard.EditorHost;
import app.keyboard.EditorToolbarListener;
import app.keyboard.ImageAdapter;
import helpers.ItemClickAdapter;
import app.keyboard.ViewSetupTask;

import java.io.File;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import touch.MultiTouchListener;

public class EditorActivity extends CompatActivity implements ColorPickerListener, ColorSelectionListener, EditorHost {

    /**
     * Decoded in onCreate from the file path in the bmpcamera extra; shown only below API 33 and
     * only when Activity_First.sharedPhoto is null.
     */
    public Bitmap cameraBitmap;
    public File tempFile;

    public ImageView imageView;
    public RelativeLayout leftMenu;
    public FrameLayout frameLayout;
    public LinearLayout buttonContainer;
    public GPUImageView gpuView;

    public RecyclerView frameRecycler, selectRecycler;
    public ImageAdapter frameAdapter;

    public Animation dropAnimation;
    public boolean panelShown = false;
    public boolean effectListShown = false;
    /**
     * Guards the toolbar entry animation in onCreate.
     */
    public boolean buttonBarShown = false;
    public ImageView addButton, editButton, fontButton, colorButton, effectButton, saveButton, shareButton;

    public EditorCallback textDoneCallback, textCancelCallback;
    public String[] effectNames;
    public int panelPresses = 0;

    public ItemClickAdapter effectAdapter;

    public PhotoSortrView textLayer;
    public ImageView personImage;

    public ProgressDialog loadingDialog;
    public AdView adSlot;
    public FrameLayout adViewContainer;

    public Uri pendingUri = null;
    public boolean effectsOpened = false;
    public String enteredText;
    public Bitmap previewBitmap;
    public LinearLayout keyboardView;

    /**
     * The 29 frame drawables, listed in this order by frameAdapter in frameRecycler.
     */
    public final int[] frameResIds = new int[]{
            R.drawable.frame1,
            R.drawable.frame2,
            R.drawable.frame3,
            R.drawable.frame4,
            R.drawable.frame5,
            R.drawable.frame6,
            R.drawable.frame7,
            R.drawable.frame8,
            R.drawable.frame9,
            R.drawable.frame10,
            R.drawable.frame11,
            R.drawable.frame12,
            R.drawable.frame13,
            R.drawable.frame14,
            R.drawable.frame15,
            R.drawable.frame16,
            R.drawable.frame17,
            R.drawable.frame18,
            R.drawable.frame19,
            R.drawable.frame20,
            R.drawable.frame21,
            R.drawable.frame22,
            R.drawable.frame23,
            R.drawable.frame24,
            R.drawable.frame25,
            R.drawable.frame26,
            R.drawable.frame27,
            R.drawable.frame28,
            R.drawable.frame29,
    };

    /**
     * Asset font names without folder or extension; renderText loads fonts/<name>.ttf, so
     * fontIndex 9 opens "fonts/Khat-e-Sulas Shipped.ttf" with the spaces kept, and each new name
     * needs a matching file in assets.
     */
    public final String[] fontFiles = new String[]{
            "Aseer", "diwani", "Electron",
            "makkah", "sadaf", "Sulus",
            "talat", "tradarabicbold",
            "xebec", "Khat-e-Sulas Shipped",
            "f_01", "f_02", "f_05", "f_06", "f_08",
            "f_10", "f_12", "f_13", "f_14", "f_15",
    };

    public int effectPresses = 0;
    /**
     * Index into fontFiles used by onColorSelected; valid from 0 to 19.
     */
    public int fontIndex = 0;
    /**
     * Initial text color until onColorSelected replaces it.
     */
    public int textColor = Color.parseColor("#FF4081");
    /**
     * Equals fontFiles.length (20); keep both in step when the font list changes.
     */
    public final int fontCount = 20;

    @Override
    public final void onColorSelected(int color) {
        // Stored before the text check, so the chosen color is kept even when nothing is drawn.
        textColor = color;
        // Null or whitespace-only enteredText renders nothing; this also keeps empty text away from
        // renderText, whose zero-width bitmap createBitmap rejects.
        if (enteredText != null && enteredText.trim().length() > 0) {
            // enteredText itself is drawn as the text, in the current font and the newly chosen
            // color, and each pick adds a new item.
            Bitmap bmp = renderText(enteredText, textColor, fontFiles[fontIndex]);
            textLayer.addItem(this, bmp);
        }
    }

    /**
     * Does nothing: textColor and the text layer stay as they are.
     */
    @Override
    public final void onDismissed() {
    
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The status bar is hidden for the editor.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.layout_editor);

        adViewContainer = findViewById(R.id.ad_view_container2);
        keyboardView = findViewById(R.id.keyboard_view);
        textLayer = findViewById(R.id.kb_text);

        loadingDialog = new ProgressDialog(this);
        // The dialog is only configured here, not shown; setCancelable(false) keeps back presses
        // from dismissing it once shown.
        loadingDialog.setMessage("Loading Ad ...");
        loadingDialog.setCancelable(false);
        // Preloads only when AdHelper.cached is null, so an ad already cached, for instance by
        // Activity_First's preload, is reused.
        if (AdHelper.cached == null) AdHelper.preload(this);
        // ViewSetupTask is posted to the container's message queue, so it runs on the main thread
        // after onCreate returns rather than inline.
        adViewContainer.post(new ViewSetupTask(this, 1));

        dropAnimation = AnimationUtils.loadAnimation(this, R.anim.animation_drop_button_a);
        // reset and setFillAfter(true) make dropAnimation start fresh and keep its end state; it
        // runs on addButton at the end of onCreate.
        dropAnimation.reset();
        dropAnimation.setFillAfter(true);

        Context context = getBaseContext();
        frameLayout = findViewById(R.id.framel);
        leftMenu = findViewById(R.id.leftMenuOptions);
        buttonContainer = findViewById(R.id.buttonContainer);
        imageView = findViewById(R.id.imag);
        gpuView = findViewById(R.id.gpuview);

        selectRecycler = findViewById(R.id.rvselect);
        // The selection list scrolls horizontally; no adapter is attached to it here.
        selectRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        frameRecycler = findViewById(R.id.recyclerView);
        // The frame list uses the default vertical orientation.
        frameRecycler.setLayoutManager(new LinearLayoutManager(context));
        frameAdapter = new ImageAdapter(frameResIds);
        frameRecycler.setAdapter(frameAdapter);

        // Static, so adapter code reaches the activity through it; each new EditorActivity
        // overwrites it with itself.
        ImageAdapter.editorActivity = this;

        Bundle extras = getIntent().getExtras();
        // The bmpcamera extra is read as a file path and decoded without sampling options, at full
        // size.
        cameraBitmap = BitmapFactory.decodeFile(extras != null ? extras.getString("bmpcamera") : null);

        personImage = findViewById(R.id.personimg);
        // From API 33 the person image comes from the imageUri extra (none without it); below that,
        // Activity_First.sharedPhoto wins over cameraBitmap.
        if (Build.VERSION.SDK_INT >= 33) {
            String imageUri = extras != null ? extras.getString("imageUri") : null;
            personImage.setImageURI(imageUri != null ? Uri.parse(imageUri) : null);
        } else {
            personImage.setImageBitmap(Activity_First.sharedPhoto != null ? Activity_First.sharedPhoto : cameraBitmap);
        }
        personImage.setOnTouchListener(new MultiTouchListener());

        // buttonBarShown is per instance and false on creation, so the entry animation runs on
        // every onCreate.
        if (!buttonBarShown) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.button_animation_in);
            buttonContainer.setVisibility(View.VISIBLE);
            buttonContainer.startAnimation(animation);
            buttonBarShown = true;
        }

        addButton = findViewById(R.id.add);
        // Each toolbar button gets its own EditorToolbarListener, and the number tells them apart:
        // 1 add, 2 edit, 3 font, 4 color, 5 effect, 6 save, 0 share.
        addButton.setOnClickListener(new EditorToolbarListener(this, 1));

        editButton = findViewById(R.id.edit);
        editButton.setOnClickListener(new EditorToolbarListener(this, 2));

        fontButton = findViewById(R.id.font);
        fontButton.setOnClickListener(new EditorToolbarListener(this, 3));

        colorButton = findViewById(R.id.btncolor);
        colorButton.setOnClickListener(new EditorToolbarListener(this, 4));

        effectButton = findViewById(R.id.effect);
        effectButton.setOnClickListener(new EditorToolbarListener(this, 5));

        // Built the same way and kept as two separate instances.
        textDoneCallback = new EditorCallback(this);
        textCancelCallback = new EditorCallback(this);

        saveButton = findViewById(R.id.save);
        saveButton.setOnClickListener(new EditorToolbarListener(this, 6));

        shareButton = findViewById(R.id.share);
        shareButton.setOnClickListener(new EditorToolbarListener(this, 0));
        // Starts the drop animation prepared above on the add button.
        addButton.startAnimation(dropAnimation);

    }

    @Override
    public final void onBackPressed() {
        // AdHelper.show is called first, then the default back handling runs in the same call.
        new AdHelper(11, new EditorCallback(this)).show(this);
        super.onBackPressed();
    }

    // Draws the text in the given color and asset font onto a bitmap sized to fit it
    public final Bitmap renderText(String text, int color, String fontName) {
        Paint paint = new Paint();
        // Size 150 px sets the bitmap scale, since width and height are measured from this paint.
        paint.setTextSize(150.0F);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.LEFT);
        // With a null fontName the paint keeps its default typeface.
        if (fontName != null) {
            paint.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" + fontName + ".ttf"));
        }
        // ascent is negative, so baseline is the distance from the bitmap top down to the text
        // baseline.
        float baseline = -paint.ascent();
        // Adding 0.5 before the cast rounds to nearest; e.g. ascent -139 and descent 36.6 give
        // baseline 139 and height (int)(36.6 + 139 + 0.5) = 176, and a measured width of 412.3
        // gives 412.
        Bitmap bitmap = Bitmap.createBitmap((int) (paint.measureText(text) + 0.5F), (int) (paint.descent() + baseline + 0.5F),
                Bitmap.Config.ARGB_8888);
        // Drawing at x 0 and y baseline puts the ascent line at the top edge and the descent line
        // at the bottom.
        new Canvas(bitmap).drawText(text, 0.0F, baseline, paint);
        return bitmap;
    }
}
