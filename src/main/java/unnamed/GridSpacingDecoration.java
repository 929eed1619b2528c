/*
 * Spaces the items of a grid RecyclerView by computing each item's offsets from its column. Each
 * column's left and right shares are chosen so that every gap between columns adds up to spacing.
 * With includeEdge the outer edges and the first row's top also get spacing. Without it only the
 * inner gaps and the tops of later rows do.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final boolean includeEdge;
    private final int spanCount;
    private final int spacing;

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        int position = parent.getChildAdapterPosition(view);
        int column = position % this.spanCount;
        if (this.includeEdge) {
            // With spanCount 3 and spacing 30, column 0 gets 30 left and 10 right, column 1 gets
            // 20 and 20, and column 2 gets 10 and 30. Each edge and each gap totals 30.
            outRect.left = this.spacing - ((this.spacing * column) / this.spanCount);
            outRect.right = (this.spacing * (column + 1)) / this.spanCount;
            if (position < this.spanCount) {
                outRect.top = this.spacing;
            }
            outRect.bottom = this.spacing;
            return;
        }
        // Without edges the same example gives 0 and 20, 10 and 10, then 20 and 0. The outer sides
        // stay flush while the inner gaps still total 30.
        outRect.left = (this.spacing * column) / this.spanCount;
        outRect.right = this.spacing - ((this.spacing * (column + 1)) / this.spanCount);
        if (position >= this.spanCount) {
            outRect.top = this.spacing;
        }
    }
}
