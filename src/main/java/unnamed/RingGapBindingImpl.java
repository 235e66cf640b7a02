/*
 * Shows two integers from a RingGapViewModel, ringCount and ringGap, as text in countText and
 * gapText. Bit 0x1 marks a ringCount change, 0x2 a ringGap change, 0x4 a new view model and 0x8 a
 * full invalidation. executeBindings takes and clears these bits, then updates countText when 0xd
 * (0x1|0x4|0x8) matches and gapText when 0xe (0x2|0x4|0x8) matches. setVm and invalidateAll set
 * their bits and request that pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

public class RingGapBindingImpl extends RingGapBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Views without binding expressions go to slots 3 to 8 of the 9-slot array.
        VIEW_ID_MAP.put(R.id.countMinus, 3);
        VIEW_ID_MAP.put(R.id.countBar, 4);
        VIEW_ID_MAP.put(R.id.gapMinus, 5);
        VIEW_ID_MAP.put(R.id.gapBar, 6);
        VIEW_ID_MAP.put(R.id.gapAdd, 7);
        VIEW_ID_MAP.put(R.id.countAdd, 8);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView gapText;
    // dirty flag
    public long dirtyFlags = -1L;

    public RingGapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
    }

    public RingGapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots that onFieldChange handles; each cast requires the
        // view at that slot to have that type.
        super(bindingComponent, root, 2
                , (com.cyralin.comm.widget.indiactor.IndicatorSeekBar) bindings[6]
                , (com.cyralin.comm.widget.indiactor.IndicatorSeekBar) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (android.widget.TextView) bindings[1];
        this.countText.setTag(null);
        this.gapText = (android.widget.TextView) bindings[2];
        this.gapText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L with 0x8, so the first pass writes both texts.
        invalidateAll();
    }

    /**
     * Only a BR.__all notification sets the bit; ringCount reports here as slot 0 because
     * executeBindings registers it there.
     */
    private boolean onChangeVmCountValue(ObservableInt VmCountValue, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmGapValue(ObservableInt VmGapValue, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmCountValue((ObservableInt) object, fieldId);
            case 1:
                return onChangeVmGapValue((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableInt vmGapValue = null;
        int vmGapValueInt1 = 0;
        int vmCountValueInt1 = 0;
        java.lang.String vmCountValueInt1InvmVmGapValueInt1 = null;
        java.lang.String vmGapValueInt1InvmCountValueInt1 = null;
        com.cyralin.starfish.ui.alarm.gap.RingGapViewModel vm = mVm;
        ObservableInt vmCountValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after ringCount becomes 5 the flags are 0x1. Then 0x1 & 0xd is nonzero and
            // countText becomes "5", while 0x1 & 0xe is 0 and gapText is left as it was.
            if ((dirtyFlags & 0xdL) != 0) {

                // read vm.ringCount
                vmCountValue = vm != null ? vm.ringCount : null;
                // Moves the slot-0 listener onto the current ringCount, or drops it when vm or the
                // field is null.
                updateRegistration(0, vmCountValue);


                // read vm.ringCount.get()
                vmCountValueInt1 = vmCountValue != null ? vmCountValue.get() : 0;



                // A null vm or field yields 0 here, so the text shows "0" rather than being empty.
                vmCountValueInt1InvmVmGapValueInt1 = java.lang.String.valueOf(vmCountValueInt1);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                // read vm.ringGap
                vmGapValue = vm != null ? vm.ringGap : null;
                updateRegistration(1, vmGapValue);


                // read vm.ringGap.get()
                vmGapValueInt1 = vmGapValue != null ? vmGapValue.get() : 0;



                vmGapValueInt1InvmCountValueInt1 = java.lang.String.valueOf(vmGapValueInt1);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, vmCountValueInt1InvmVmGapValueInt1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gapText, vmGapValueInt1InvmCountValueInt1);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the id of the "vm" binding variable
        if (17 == variableId) {
            setVm((com.cyralin.starfish.ui.alarm.gap.RingGapViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyralin.starfish.ui.alarm.gap.RingGapViewModel Vm) {
        // vm is stored before 0x4 is set, so the requested pass reads the new model and
        // re-registers both slots.
        this.mVm = Vm;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        // 0x8 is in both masks, so replacing pending bits loses no update.
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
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
}
