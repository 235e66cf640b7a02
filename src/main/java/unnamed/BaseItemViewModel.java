package unnamed;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * View model of one list row; it keeps the view model of the screen that owns the list.
 */
public class BaseItemViewModel<VM extends BaseViewModel> {
    public VM viewModel;

    public BaseItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
