/*
 * Fills a three-text row from an IntegralRecordItemViewModel. mboundView2 shows viewModel.date,
 * while mboundView1 and mboundView3 show the task detail and the point of the bean held in
 * viewModel.bean. Setting the view model or changing either observable field only records a dirty
 * bit and requests a rebind. executeBindings takes and clears the bits, re-registers the two
 * fields under local ids 0 and 1, and writes only the texts whose mask matches. There are no
 * inverse bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyralin.starfish.entity.PointLogBean;

public class PointLogBinding extends PointLogBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public PointLogBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Four slots, one per bound view. sViewsWithIds is null, so no id-only views are mapped.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    public PointLogBinding(DataBindingComponent component, View view, Object[] bindings) {
        // 2 is the number of observed fields: local ids 0 (date) and 1 (bean).
        super(component, view, 2);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only property id 0 sets bit 0x1 and returns true, so a rebind is scheduled; other ids are
     * ignored. onChangeViewModelEntity does the same with bit 0x2.
     */
    private boolean onChangeViewModelAlarmTime(ObservableField<String> field, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<PointLogBean.ResultBean> field, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelEntity((ObservableField) object, fieldId);
        }
        return onChangeViewModelAlarmTime((ObservableField) object, fieldId);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IntegralRecordItemViewModel viewModel = mViewModel;
        // Starts null and, unlike entityPoint, is only assigned when a bean is present, so a null
        // bean clears both texts.
        String entityTaskDetail = null;
        String viewModelAlarmTimeGetVal;
        String entityPoint;
        if ((0xfL & dirtyFlags) != 0L) {
            // 0xd is bits 0, 2 and 3: date, view model and invalidateAll.
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableField<String> viewModelAlarmTime;
                if (viewModel != null) {
                    viewModelAlarmTime = viewModel.date;
                } else {
                    viewModelAlarmTime = null;
                }
                updateRegistration(0, viewModelAlarmTime);
                if (viewModelAlarmTime != null) {
                    viewModelAlarmTimeGetVal = viewModelAlarmTime.get();
                } else {
                    viewModelAlarmTimeGetVal = null;
                }
            } else {
                viewModelAlarmTimeGetVal = null;
            }
            // 0xe is bits 1, 2 and 3: bean, view model and invalidateAll. Both values come from
            // one bean, so they are written together.
            if ((dirtyFlags & 0xeL) != 0L) {
                ObservableField<PointLogBean.ResultBean> viewModelEntity;
                if (viewModel != null) {
                    viewModelEntity = viewModel.bean;
                } else {
                    viewModelEntity = null;
                }
                updateRegistration(1, viewModelEntity);
                PointLogBean.ResultBean entityGetVal;
                if (viewModelEntity != null) {
                    entityGetVal = viewModelEntity.get();
                } else {
                    entityGetVal = null;
                }
                if (entityGetVal != null) {
                    entityPoint = entityGetVal.getPoint();
                    entityTaskDetail = entityGetVal.getTask_detail();
                } else {
                    entityPoint = null;
                }
            } else {
                entityPoint = null;
            }
        } else {
            entityPoint = null;
            viewModelAlarmTimeGetVal = null;
        }
        // Example: a new bean in viewModel.bean marks 0x2, which matches 0xe but not 0xd.
        // mboundView1 and mboundView3 are rewritten and the date text is left as it is.
        if ((0xeL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mboundView1, entityTaskDetail);
            TextViewBindingAdapter.setText(mboundView3, entityPoint);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, viewModelAlarmTimeGetVal);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x8, which both masks contain, so the next pass
            // rewrites all three texts.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only variable id 1 is accepted and cast to IntegralRecordItemViewModel; any other id
        // returns false.
        if (1 == variableId) {
            setViewModel((IntegralRecordItemViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(@Nullable IntegralRecordItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model moves both registrations and
            // rewrites every text.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.date
        flag 1 (0x2L): viewModel.bean
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
