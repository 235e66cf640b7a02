/*
 * Item view model for one membership combo in a single-choice list owned by MemberPayViewModel;
 * clicking an item unchecks every item in comboItems and then checks the clicked one.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.cyralin.starfish.entity.MemberComboBean;
import com.cyralin.starfish.ui.tab_bar.viewmodel.MemberPayViewModel;

import java.util.Iterator;

public class MemberComboItemViewModel extends BaseItemViewModel<MemberPayViewModel> {

    public ObservableField<MemberComboBean> combo = new ObservableField<>();
    public ObservableField<Boolean> checked = new ObservableField<>();

    public MemberComboItemViewModel(@NonNull MemberPayViewModel viewModel, MemberComboBean combo) {
        super(viewModel);
        this.combo.set(combo);
    }

    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Iterator<MemberComboItemViewModel> iterator = viewModel.comboItems.iterator();
            while (iterator.hasNext()) {
                // Each setCheck call also writes that item's description and id into the parent,
                // so the final setCheck(true) on this item is what leaves its values there.
                iterator.next().setCheck(false);
            }
            setCheck(true);
        }
    });

    public void setCheck(boolean check) {
        // combo must hold a bean here, since its description and id are read whatever the value of
        // check.
        viewModel.selectedDesc.set(combo.get().getDesc());
        viewModel.goodsId = combo.get().getId();
        this.checked.set(check);
    }
}
