/*
 * Supplies one square ImageView for each asset path in thumbs, fills it with the decoded thumbnail
 * on binding and forwards its taps, by position, to the shared itemClickListener, whose
 * EffectClickListener applies the effect.
 */
package app.keyboard;

import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradalia.photo.frame.august.app.EditorActivity;

import helpers.ItemClickAdapter;

import java.io.IOException;
import java.io.InputStream;

import y0.z0_2;

/**
 * Lists the effect thumbnails from the assets, each a square as high as the list.
 */
public final class EffectAdapter extends ItemClickAdapter {
    public final String[] thumbs;
    public final EditorActivity editor;
    public final int height;

    public EffectAdapter(String[] thumbs, EditorActivity editor, int height) {
        this.thumbs = thumbs;
        this.editor = editor;
        this.height = height;
    }

    @Override
    public int a() {
        // Counts one entry per thumbnail path, so an empty array gives none.
        return thumbs.length;
    }

    @Override
    public z0_2 f(RecyclerView parent) {
        ImageView thumb = new ImageView(parent.getContext());
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Both sides take the list height, so each thumbnail is a square, and CENTER_CROP fills it
        // without stretching by cutting off what overflows.
        thumb.setLayoutParams(new ViewGroup.LayoutParams(height, height));
        return new z0_2(thumb);
    }

    @Override
    public void d(z0_2 holder, int position) {
        ImageView thumb = (ImageView) holder.itemView;
        // Paths index the assets directly; on an IOException the trace is printed and no new
        // bitmap is set, yet the click handler below is still attached.
        try (InputStream in = editor.getAssets().open(thumbs[position])) {
            thumb.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The listener is read at click time: it is set after the adapter.
        thumb.setOnClickListener(v -> itemClickListener.onItemClick(position));
    }
}
