package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.cyralin.starfish.ui.viewpager.vm.ViewPagerViewModel;

/**
 * One page of the sample view pager: the text it shows.
 */
public class PageItemViewModel extends BaseItemViewModel<ViewPagerViewModel> {
    public ObservableField<String> text = new ObservableField<>();

    public PageItemViewModel(@NonNull ViewPagerViewModel viewModel, String text) {
        super(viewModel);
        this.text.set(text);
    }
}
