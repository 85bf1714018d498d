// Stand-in for the support library's LinearLayoutManager: a list in one column.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
        super(1);
    }

    LinearLayoutManager(int columns) {
        super(columns);
    }
}
