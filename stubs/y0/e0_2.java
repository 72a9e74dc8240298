package y0;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Replacement for RecyclerView's adapter (shrunk name): a() item count, b() item id (none by default), f() makes a
 * holder, d() binds one.
 */
public abstract class e0_2 {
    public abstract int a();

    public int b(int position) {
        return -1;
    }

    public abstract z0_2 f(RecyclerView parent);

    public abstract void d(z0_2 holder, int position);
}
