package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.cyralin.comm.entity.ViPHomeMemberModuleBean;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * One member-benefit row of the member pages; both the member and the member-pay view models
 * build these, so the parent is kept as the common BaseViewModel.
 */
public class MemberBenefitItem extends BaseItemViewModel<BaseViewModel> {
    public ObservableField<ViPHomeMemberModuleBean> entity = new ObservableField<>();

    public MemberBenefitItem(@NonNull BaseViewModel viewModel, ViPHomeMemberModuleBean bean) {
        super(viewModel);
        entity.set(bean);
    }
}
