package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.cyralin.starfish.ui.rv_multi.MultiRecycleViewModel;

/**
 * A right-hand row of the multi-layout sample list: the text it shows.
 */
public class RightItem extends AnniversaryItem<MultiRecycleViewModel> {
    public ObservableField<String> text = new ObservableField<>();

    public RightItem(@NonNull MultiRecycleViewModel viewModel, String text) {
        super(viewModel);
        this.text.set(text);
    }
}
