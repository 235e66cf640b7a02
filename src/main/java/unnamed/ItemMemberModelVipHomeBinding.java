package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.cyralin.comm.entity.ViPHomeMemberModuleBean;

/**
 * The binding the data-binding compiler generates for item_member_model_vip_home, which the mapper
 * names: one member benefit (variable 1, a MemberBenefitItem). The root carries the tag
 * "layout/item_member_model_vip_home_0"; binding_1 shows the benefit's icon, binding_2 its name and
 * binding_3 its description.
 */
public class ItemMemberModelVipHomeBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    @Nullable
    public Object mVariable;

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView descView;

    public ItemMemberModelVipHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemMemberModelVipHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the item's entity.
        super(bindingComponent, root, 1);
        iconView = (ImageView) bindings[1];
        nameView = (TextView) bindings[2];
        descView = (TextView) bindings[3];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            mVariable = variable;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        MemberBenefitItem item = (MemberBenefitItem) mVariable;
        ObservableField<ViPHomeMemberModuleBean> entity = item == null ? null : item.entity;
        updateRegistration(0, entity);
        ViPHomeMemberModuleBean benefit = entity == null ? null : entity.get();
        if (benefit == null) {
            return;
        }
        ImageBindingAdapters.setImageUri(iconView, benefit.icon == null ? null : benefit.icon.url, 0);
        nameView.setText(benefit.name);
        descView.setText(benefit.desc);
    }
}
