/*
 * Binds an array of drawable ids to RecyclerView rows, one image per row. Each row gets a click
 * listener holding its position, and clicks act on the editor held in the static editorActivity
 * field.
 */
package app.keyboard;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradalia.photo.frame.august.app.R;

import y0.e0_2;
import y0.z0_2;

public final class ImageAdapter extends e0_2 {
    public final int[] imageIds;
    /**
     * This static field is shared by all adapters. It must hold an EditorActivity before any row
     * is clicked, because the click listener casts it.
     */
    public static EditorHost editorActivity;

    @Override
    public final int a() {
        return this.imageIds.length;
    }

    @Override
    public final int b(int position) {
        return position;
    }

    @Override
    public final z0_2 f(RecyclerView viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_row, viewGroup, false);
        return new ImageViewHolder(view);
    }

    @Override
    public final void d(z0_2 holder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        int imageId = this.imageIds[position];
        ImageView imageView = imageViewHolder.imageView;
        imageView.setImageResource(imageId);
        imageView.setOnClickListener(new ImageItemClickListener(position));
    }

    public ImageAdapter(int[] imageIds) {
        this.imageIds = imageIds;
    }
}
