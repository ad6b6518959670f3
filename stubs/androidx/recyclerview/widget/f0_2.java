// Stand-in for RecyclerView's ViewHolder base: holds one item view and its bound adapter position.
package androidx.recyclerview.widget;

import android.view.View;

public class f0_2 {
    public final View itemView;
    int position = -1;
    int viewType;

    public f0_2(View itemView) {
        if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
        this.itemView = itemView;
    }

    public final int getBindingAdapterPosition() {
        return position;
    }
}
