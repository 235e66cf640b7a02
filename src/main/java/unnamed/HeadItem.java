package unnamed;

import androidx.annotation.NonNull;

import com.cyralin.starfish.ui.rv_multi.MultiRecycleViewModel;

/**
 * The header row of the multi-layout sample list (item_multi_head): tapping it says so.
 */
public class HeadItem extends AnniversaryItem<MultiRecycleViewModel> {

    public BindingCommand onClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ToastUtils3.showShort("我是头布局");
        }
    });

    public HeadItem(@NonNull MultiRecycleViewModel viewModel) {
        super(viewModel);
    }
}
