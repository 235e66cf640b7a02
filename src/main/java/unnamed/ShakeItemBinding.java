/*
 * Data-binding class for the shake screen: shows a ShakeViewModel's tipText, currentShakes and
 * targetShakes in three text views. Changes are tracked as bits in dirtyFlags: 0x1, 0x2 and 0x4
 * for the three observable fields, 0x8 for a new view model and 0x10 for a full refresh.
 * setViewModel, invalidateAll and field-change callbacks set bits and ask for a rebind;
 * executeBindings takes and clears the bits under the lock, then recomputes only the texts whose
 * bits were set and registers to watch each field it read.
 */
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
import com.cyralin.alarmclock.view.ShakeViewModel;

public class ShakeItemBinding extends BindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Puts the untagged share icon in slot 4 of the bindings array, the slot handed to the
        // parent constructor below.
        viewIds.put(R.id.ic_share,4);
    }
    // views
    @NonNull
    public final TextView alarmNameText;
    @NonNull
    public final TextView shakeTotalText;
    @NonNull
    public final TextView shakeNumberText;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit 0x10.
     */
    public long dirtyFlags = -1L;

    public ShakeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 3 are the tagged views, 4 is the share icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    public ShakeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is how many observable fields can be watched, matching local ids 0 to 2 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[4]
        );
        this.alarmNameText = (TextView) bindings[1];
        this.alarmNameText.setTag(null);
        this.shakeTotalText = (TextView) bindings[3];
        this.shakeTotalText.setTag(null);
        this.shakeNumberText = (TextView) bindings[2];
        this.shakeNumberText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared after lookup so they are not left on the views.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused and reported as not set by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((ShakeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShakeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 sits in all three masks used by executeBindings, so a new view model
            // refreshes every text.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the ones given to updateRegistration for tipText, currentShakes
        // and targetShakes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlarmName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelShakeNumber((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShakeTotalNumber((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAlarmName(ObservableField<String> ViewModelAlarmName, int fieldId) {
        // Only a whole-object change (BR._all) marks the text dirty; other field ids are ignored
        // and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShakeNumber(ObservableField<Integer> ViewModelShakeNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShakeTotalNumber(ObservableField<Integer> ViewModelShakeTotalNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies then clears the flags under the lock, so bits set by another thread during this
        // pass stay for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringValueOfViewModelAlarmName = null;
        java.lang.String shakeTotalTextViewShakeTotalIntSbSub = null;
        ShakeViewModel viewModel = this.viewModel;
        java.lang.String shakeNumberTextViewShakeNumberIntSb = null;

        // 0x1f covers all five bits; with none set, no text is recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the tip bit 0x1 plus new-view-model 0x8 and full-refresh 0x10.
            if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel.alarmName
                        ObservableField<String> viewModelAlarmName = (viewModel != null) ? viewModel.tipText : null;
                        updateRegistration(0, viewModelAlarmName);

                        // read viewModel.alarmName.get() + '时间到了'
                        stringValueOfViewModelAlarmName = (((viewModelAlarmName != null) ? viewModelAlarmName.get() : null) + ("时间到了"));
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                        // read viewModel.shakeNumber
                        ObservableField<Integer> viewModelShakeNumber = (viewModel != null) ? viewModel.currentShakes : null;
                        updateRegistration(1, viewModelShakeNumber);

                        // read viewModel.shakeNumber.get()
                        java.lang.Integer viewModelShakeNumberGet = (viewModelShakeNumber != null) ? viewModelShakeNumber.get() : null;

                    // The integer is passed as the format argument of the shake_number string
                    // resource.
                    shakeNumberTextViewShakeNumberIntSb = shakeNumberText.getResources().getString(R.string.shake_number, viewModelShakeNumberGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                        // read viewModel.shakeTotalNumber
                        ObservableField<Integer> viewModelShakeTotalNumber = (viewModel != null) ? viewModel.targetShakes : null;
                        updateRegistration(2, viewModelShakeTotalNumber);

                        // read viewModel.shakeTotalNumber.get()
                        java.lang.Integer viewModelShakeTotalNumberGet = (viewModelShakeTotalNumber != null) ? viewModelShakeTotalNumber.get() : null;

                    shakeTotalTextViewShakeTotalIntSbSub = shakeTotalText.getResources().getString(R.string.shake_total_number, viewModelShakeTotalNumberGet);
            }
        }
        // Texts are written only for the same masks that computed them, so an unchanged text keeps
        // its current value.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alarmNameText, stringValueOfViewModelAlarmName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shakeTotalText, shakeTotalTextViewShakeTotalIntSbSub);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shakeNumberText, shakeNumberTextViewShakeNumberIntSb);
        }
    }
}
