package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.cyralin.comm.widget.indiactor.IndicatorSeekBar;
import com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule;
import com.cyralin.starfish.news.vm.VolumeSettingViewModel;

/**
 * The binding the data-binding compiler generates for activity_volume_setting_model. The layout tags its root
 * "layout/activity_volume_setting_model_0" and the views the base class holds "binding_1" to "binding_7", in the order of
 * the base class constructor. binding_1 to binding_3 are the three modes (ramp up, follow the
 * system, fixed): each is checked while its flag is set and a tap runs its command; binding_4 mutes
 * or unmutes, binding_6 follows the volume level and binding_7 shows it as a share of the maximum.
 */
public class ActivityVolumeSettingModelBinding extends VolumeSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    private final TextView progressText;

    public long mDirtyFlags = -1L;

    public ActivityVolumeSettingModelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityVolumeSettingModelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // four observed fields: the three mode flags and the volume level
        super(bindingComponent, root, 4
                , (CheckBox) bindings[1]
                , (CheckBox) bindings[2]
                , (CheckBox) bindings[3]
                , (ImageView) bindings[4]
                , (NormalTitleBarModule) bindings[5]
                , (IndicatorSeekBar) bindings[6]
                , (TextView) bindings[7]);
        progressText = (TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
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
            setViewModel((VolumeSettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VolumeSettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
        VolumeSettingViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        ObservableField<?>[] flags = {viewModel.forceFadeSelected, viewModel.followSystemSelected, viewModel.fixedVolumeSelected};
        CheckBox[] boxes = {checkBoxFirst, checkBoxSecond, checkBoxThird};
        BindingCommand[] commands = {viewModel.forceFadeCommand, viewModel.followSystemCommand, viewModel.fixedVolumeCommand};
        for (int i = 0; i < boxes.length; i++) {
            updateRegistration(i, flags[i]);
            boxes[i].setChecked(Boolean.TRUE.equals(flags[i].get()));
            CommandBindingAdapter.onClickCommand(boxes[i], commands[i], false);
        }
        updateRegistration(3, viewModel.volumeLevel);
        volumeSeekBar.setProgress(viewModel.volumeLevel.get());
        progressText.setText(viewModel.volumeLevel.get() * 100 / viewModel.maxVolume.get() + "%");
        CommandBindingAdapter.onClickCommand(imageView, viewModel.toggleMuteCommand, false);
    }
}
