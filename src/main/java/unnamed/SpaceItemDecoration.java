package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing around the items of a list or grid: in a grid every column gets the same width,
 * in a list items are spaced apart vertically.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /** Gap between items, in dp. */
    private static final int SPACE_DP = 8;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int space = (int) (SPACE_DP * parent.getResources().getDisplayMetrics().density + 0.5f);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            int column = ((GridLayoutManager) layoutManager).getSpanSizeLookup().getSpanIndex(position, spanCount);
            // Each column gives up the same share of the gaps, so all columns keep equal widths.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            if (position < spanCount) {
                outRect.top = space;
            }
            outRect.bottom = space;
        } else {
            if (position == 0) {
                outRect.top = space;
            }
            outRect.bottom = space;
        }
    }
}
