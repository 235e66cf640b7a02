package unnamed;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * A list row that carries its item type, for lists that mix several row layouts.
 */
public class AnniversaryItem<VM extends BaseViewModel> extends BaseItemViewModel<VM> {
    public Object multiType;

    public AnniversaryItem(@NonNull VM viewModel) {
        super(viewModel);
    }

    public Object getItemType() {
        return multiType;
    }

    public void multiItemType(@NonNull Object multiType) {
        this.multiType = multiType;
    }
}
