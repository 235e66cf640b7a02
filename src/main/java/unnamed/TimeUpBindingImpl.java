package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyralin.alarmclock.R;
import com.cyralin.alarmclock.view.DefaultViewModel;
import com.cyralin.alarmclock.widget.SlideLockView;

/**
 * Binds the time-up screen, showing the view model's dateText followed by a fixed suffix.
 */
public class TimeUpBindingImpl extends TimeUpBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Views at indices 2 to 6 are found by id; indices 0 and 1, the root layout and the text
        // view, are found by tag.
        VIEWS_WITH_IDS.put(R.id.ic_puzzle2, 2);
        VIEWS_WITH_IDS.put(R.id.ic_puzzle2_shadow, 3);
        VIEWS_WITH_IDS.put(R.id.ic_puzzle1, 4);
        VIEWS_WITH_IDS.put(R.id.ic_puzzle1_shadow, 5);
        VIEWS_WITH_IDS.put(R.id.slide_rail, 6);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView timeUpText;

    /**
     * Bit 1 marks the observed text field changed, bit 2 a replaced view model, bit 4 a full
     * invalidation. Starting at -1 sets every bit before the first pass.
     */
    public long dirtyFlags = -1L;

    public TimeUpBindingImpl(@Nullable DataBindingComponent on, @NonNull View root) {
        // 7 is the number of mapped views, indices 0 to 6.
        this(on, root, ViewDataBinding.mapBindings(on, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    public TimeUpBindingImpl(DataBindingComponent on, View root, Object[] objects) {
        super(on, root, 1, (RelativeLayout) objects[4],
                (ImageView) objects[5], (RelativeLayout) objects[2], (ImageView) objects[3],
                (SlideLockView) objects[6]);
        rootLayout = (RelativeLayout) objects[0];
        rootLayout.setTag(null);
        timeUpText = (TextView) objects[1];
        timeUpText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModelAlarmName(ObservableField<String> ObservableField,
                                               int fieldId) {
        // Only the alarmName property id marks the text dirty; other property changes are ignored.
        if (fieldId == BindingIds.alarmName) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object Object, int fieldId) {
        // Local id 0 is the field registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAlarmName((ObservableField<String>) Object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so changes made during this pass stay set
        // for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelAlarmNameGet = null;
        com.cyralin.alarmclock.view.DefaultViewModel viewModel = mViewModel;
        java.lang.String androidTextTextViewJavaLangObjectNullViewModelAlarmNameGetViewUtilsStringCatJavaLangObjectNullViewModelAlarmUtilsStringCat = null;

        // 7 covers all three flag bits, so any change reaches this branch.
        if ((dirtyFlags & 7) != 0) {


            androidx.databinding.ObservableField<java.lang.String> viewModelAlarmName = null;
            if (viewModel != null) {
                // The field tracked under the alarm-name names is the view model's dateText.
                viewModelAlarmName = viewModel.dateText;
            }
            // Registered on every pass so a replaced view model or field changes which field is
            // observed.
            updateRegistration(0, viewModelAlarmName);


            if (viewModelAlarmName != null) {
                viewModelAlarmNameGet = viewModelAlarmName.get();
            }


            androidTextTextViewJavaLangObjectNullViewModelAlarmNameGetViewUtilsStringCatJavaLangObjectNullViewModelAlarmUtilsStringCat =
                    viewModelAlarmNameGet+""+"时间到了";
        }

        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.timeUpText,
                    androidTextTextViewJavaLangObjectNullViewModelAlarmNameGetViewUtilsStringCatJavaLangObjectNullViewModelAlarmUtilsStringCat);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-invalidation bit; it passes the 7 mask in executeBindings.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is rejected by returning false.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.cyralin.alarmclock.view.DefaultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DefaultViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 forces the field registration to be redone on the next pass.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

}
