package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import y0.e0_2;
import y0.z0_2;

/**
 * Replacement for RecyclerView: it makes and binds a holder for every item of its adapter and
 * shows them in a scrolling row or column, as its layout manager says. Nothing is recycled.
 */
public class RecyclerView extends FrameLayout {
    public LinearLayoutManager layoutManager;
    public e0_2 adapter;
    public LinearLayout items;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setAdapter(e0_2 adapter) {
        this.adapter = adapter;
        removeAllViews();
        items = new LinearLayout(getContext());
        boolean horizontal = layoutManager != null && layoutManager.orientation == LinearLayoutManager.HORIZONTAL;
        items.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        ViewGroup scroller = horizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        scroller.addView(items);
        addView(scroller);
        for (int position = 0; position < adapter.a(); position++) {
            z0_2 holder = adapter.f(this);
            adapter.d(holder, position);
            items.addView(holder.itemView);
        }
    }
}
