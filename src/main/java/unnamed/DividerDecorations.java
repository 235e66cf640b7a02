package unnamed;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines a layout hands to a RecyclerView through RecyclerViewBindings.
 */
public interface DividerDecorations {
    RecyclerView.ItemDecoration create(RecyclerView recyclerView);

    /**
     * Lines between the rows of a vertical list.
     */
    static DividerDecorations horizontal() {
        return new DividerDecorations() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                return new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
            }
        };
    }

    /**
     * Lines between the columns of a horizontal list.
     */
    static DividerDecorations vertical() {
        return new DividerDecorations() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                return new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.HORIZONTAL);
            }
        };
    }
}
