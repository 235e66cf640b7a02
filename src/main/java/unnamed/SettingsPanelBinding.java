/*
 * Pushes a MyDataViewModel's observable texts, switch states, member flag, list items and click
 * commands into the settings views, and carries two edited texts back into the view model. Setters
 * and observed-field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, reads just the view-model members the bits call for
 * and re-registers observers for them. It then applies each value to its views. The text watchers,
 * layout manager and divider are installed only on a full-invalidate pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyralin.starfish.news.vm.MyDataViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds the settings layout to a MyDataViewModel, a BindingRecyclerViewAdapter and a Switch. In mDirtyFlags,
 * 0x1 to 0x40 are the seven observed fields in local field order 0 to 6. 0x80 is the adapter,
 * 0x200 the view model and 0x400 a full invalidate.
 */
public class SettingsPanelBinding extends MyDataFragmentBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to slots 21 to 45 of the bindings array. The remaining slots, 0 to 20, hold
     * views that carry binding tags, which the constructor clears with setTag(null).
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131297695, 21);
        VIEWS_WITH_IDS.put(2131297708, 22);
        VIEWS_WITH_IDS.put(2131297719, 23);
        VIEWS_WITH_IDS.put(2131297720, 24);
        VIEWS_WITH_IDS.put(2131297717, 25);
        VIEWS_WITH_IDS.put(2131296721, 26);
        VIEWS_WITH_IDS.put(2131296944, 27);
        VIEWS_WITH_IDS.put(2131297707, 28);
        VIEWS_WITH_IDS.put(2131296994, 29);
        VIEWS_WITH_IDS.put(2131296735, 30);
        VIEWS_WITH_IDS.put(2131297215, 31);
        VIEWS_WITH_IDS.put(2131297714, 32);
        VIEWS_WITH_IDS.put(2131296732, 33);
        VIEWS_WITH_IDS.put(2131297704, 34);
        VIEWS_WITH_IDS.put(2131296733, 35);
        VIEWS_WITH_IDS.put(2131296731, 36);
        VIEWS_WITH_IDS.put(2131297681, 37);
        VIEWS_WITH_IDS.put(2131296737, 38);
        VIEWS_WITH_IDS.put(2131296734, 39);
        VIEWS_WITH_IDS.put(2131297577, 40);
        VIEWS_WITH_IDS.put(2131297578, 41);
        VIEWS_WITH_IDS.put(2131296814, 42);
        VIEWS_WITH_IDS.put(2131297663, 43);
        VIEWS_WITH_IDS.put(2131296408, 44);
        VIEWS_WITH_IDS.put(2131296668, 45);
    }

    /**
     * Two-way path for volumeText: copies the edited text into viewModel.volumeModelText. With
     * no view model or no field, the edit is dropped and never stored.
     */
    public InverseBindingListener primaryTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.volumeModelText.get()
            //         is viewModel.volumeModelText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(volumeText);
            // localize variables for thread safety
            // viewModel
            MyDataViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.volumeModelText
            androidx.databinding.ObservableField<java.lang.String> viewModelVolumeSettingModel = null;
            // viewModel.volumeModelText != null
            boolean viewModelVolumeSettingModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVolumeSettingModel = viewModel.volumeModelText;

                viewModelVolumeSettingModelJavaLangObjectNull = (viewModelVolumeSettingModel) != (null);
                if (viewModelVolumeSettingModelJavaLangObjectNull) {




                    // set notifies this binding through registration 5, marking bit 0x20, and the
                    // rebind writes the text back. TextViewBindingAdapter.setText skips a view
                    // whose text already matches, so the loop ends there.
                    viewModelVolumeSettingModel.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same two-way path for addressText into viewModel.addressText, which is field 2 and bit 0x4. A
     * null view model or field drops the edit.
     */
    public InverseBindingListener secondaryTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressText.get()
            //         is viewModel.addressText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(addressText);
            // localize variables for thread safety
            // viewModel.addressText
            androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addressText != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel
            MyDataViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelAddress = viewModel.addressText;

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {


                    // The write comes back through registration 2 as bit 0x4, which reruns only
                    // the address read and setText unless other bits are also pending.
                    viewModelAddress.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Slot 0, the root view of the layout.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * leftIcon and rightIcon take sleepDecreaseCommand and sleepIncreaseCommand in
     * executeBindings.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView leftIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rightIcon;
    /**
     * Clicks are routed as follows: holidayRow to addressCommand, memberRow to
     * volumeSettingCommand, listContainer to avatarCommand and cancelRow to memberCenterCommand,
     * all in the 0x600 block of executeBindings.
     */
    @NonNull
    public final android.widget.RelativeLayout holidayRow;
    @NonNull
    public final android.widget.RelativeLayout memberRow;
    @NonNull
    public final android.widget.LinearLayout listContainer;
    @NonNull
    public final android.widget.RelativeLayout cancelRow;
    /**
     * Shows viewModel.sleepTimeText and is refreshed on bit 0x10.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sleepValueText;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x400.
     */
    public long mDirtyFlags = -1L;

    public SettingsPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 46 slots, indices 0 to 45, covering the tagged views and every entry of
        // VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, INCLUDES, VIEWS_WITH_IDS));
    }

    public SettingsPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, ids 0 to 6, matching the cases in
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 7
                , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (android.widget.FrameLayout) bindings[45]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[33]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[42]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[29]
                , (com.cyralin.comm.widget.SkinSwitch) bindings[18]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[37]
                , (android.view.View) bindings[21]
                , (android.widget.TextView) bindings[34]
                , (com.cyralin.comm.widget.SkinSwitch) bindings[15]
                , (android.view.View) bindings[28]
                , (android.widget.LinearLayout) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (android.widget.RelativeLayout) bindings[32]
                , (com.cyralin.comm.widget.SkinSwitch) bindings[12]
                , (com.cyralin.comm.widget.SkinSwitch) bindings[16]
                , (android.widget.TextView) bindings[25]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.TextView) bindings[24]
        );
        // The binding tags have done their job once the views are in the array, so each tagged
        // view's tag is reset to null.
        this.volumeText.setTag(null);
        this.vipTitle.setTag(null);
        this.noVipTitle.setTag(null);
        this.msgCenterView.setTag(null);
        this.alarmScheduleView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.leftIcon.setTag(null);
        this.rightIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.rightIcon.setTag(null);
        this.holidayRow = (android.widget.RelativeLayout) bindings[13];
        this.holidayRow.setTag(null);
        this.memberRow = (android.widget.RelativeLayout) bindings[19];
        this.memberRow.setTag(null);
        this.listContainer = (android.widget.LinearLayout) bindings[3];
        this.listContainer.setTag(null);
        this.cancelRow = (android.widget.RelativeLayout) bindings[4];
        this.cancelRow.setTag(null);
        this.sleepValueText = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.sleepValueText.setTag(null);
        this.noVipDesc.setTag(null);
        this.recyclerView.setTag(null);
        this.accountSwitch.setTag(null);
        this.holidaySwitch.setTag(null);
        this.addressText.setTag(null);
        this.sleepTimeSwitch.setTag(null);
        this.syncSwitch.setTag(null);
        this.systemSettingsView.setTag(null);
        // setRootTag stores this binding on the root, where DataBindingUtil.getBinding finds it
        // again.
        setRootTag(root);
        // Marks 0x400, so the first executeBindings installs the text watchers and the recycler
        // setup even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is 0x400, the full-invalidate bit. Plain assignment also drops any pending
            // single bits, which is harmless because every mask in executeBindings includes 0x400.
            mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any dirty bit, including the full-invalidate bit, is still waiting
        // for executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 2, 18 and 1 select the adapter, the progress switch and the view model. An
        // unknown id returns false, and a value of the wrong type fails with ClassCastException at
        // the cast.
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        } else if (18 == variableId) {
            setProgress((android.widget.Switch) variable);
        } else if (1 == variableId) {
            setViewModel((MyDataViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Bit 0x80 reaches only the 0x6c0 blocks, so a new adapter re-reads the item binding
            // and list and re-runs setAdapter, touching nothing else.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setProgress(@Nullable android.widget.Switch Progress) {
        this.mProgress = Progress;
    }

    @Override
    public void setViewModel(@Nullable MyDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x200 lies in every field mask of executeBindings, so a new view model re-reads
            // every member and re-registers every observer.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so case n maps
        // to bit 1 << n; for example, case 4 (sleepTimeText) sets 0x10. Returning true lets the
        // base class request the rebind.
        switch (localFieldId) {
            case 0:
                // The cast relies on local field 0 being registered only with
                // viewModel.holidaySwitch in executeBindings.
                return onChangeViewModelIniUserdataholidayswitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsMember((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelInitSleeptimeswitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelSleep((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelVolumeSettingModel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<MyDataItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIniUserdataholidayswitch(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIniUserdataholidayswitch, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, marks the bit;
        // other property ids return false and are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsMember(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMember, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInitSleeptimeswitch(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInitSleeptimeswitch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSleep(androidx.databinding.ObservableField<java.lang.String> ViewModelSleep, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVolumeSettingModel(androidx.databinding.ObservableField<java.lang.String> ViewModelVolumeSettingModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<MyDataItemViewModel> ViewModelObservableList, int fieldId) {
        // List changes are also reported with fieldId 0, so any insert, remove or change in
        // benefitItems marks 0x40 and reaches setAdapter.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits in one locked step means a change that arrives mid-pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The adapter and view model are read once into locals, so one pass works on one
        // consistent pair.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapterValue = mAdapter;
        // viewModel
        MyDataViewModel viewModel = mViewModel;
        // viewModel.isVip ? View.VISIBLE : View.GONE
        int viewModelVipTitleVisibility = 0;
        // viewModel.isVip ? View.GONE : View.VISIBLE
        int viewModelNoVipVisibility = 0;
        // viewModel.volumeModelText.get()
        java.lang.String viewModelVolumeSettingModelGet = null;
        // viewModel.sleepTimeText.get()
        java.lang.String viewModelSleepGet = null;
        // viewModel.addressText.get()
        java.lang.String viewModelAddressGet = null;
        // SafeUnbox.unbox(viewModel.holidaySwitch.get())
        boolean viewModelIniUserdataholidayswitchGet = false;
        // SafeUnbox.unbox(viewModel.sleepTimeSwitch.get())
        boolean viewModelInitSleeptimeswitchGet = false;
        // These locals stay null when the view model is null, and the adapters then receive a null
        // item binding, list or command.
        ItemBinding viewModelItemBinding = null;
        ObservableList<MyDataItemViewModel> viewModelObservableList = null;
        BindingCommand viewModelSleepDecreaseCommand = null;
        BindingCommand viewModelSleepIncreaseCommand = null;
        BindingCommand viewModelMsgCenterCommand = null;
        BindingCommand viewModelAlarmScheduleCommand = null;
        BindingCommand viewModelAddressCommand = null;
        BindingCommand viewModelVolumeSettingCommand = null;
        BindingCommand viewModelAvatarCommand = null;
        BindingCommand viewModelMemberCenterCommand = null;
        BindingCommand viewModelSystemSettingsCommand = null;
        BindingCommand<Boolean> viewModelAccountSwitchCommand = null;
        BindingCommand<Boolean> viewModelHolidaySwitchCommand = null;
        BindingCommand<Boolean> viewModelSleepSwitchCommand = null;
        BindingCommand<Boolean> viewModelSyncSwitchCommand = null;

        // 0x6ff holds the field bits 0x1 to 0x40, the adapter bit 0x80, the view model bit 0x200
        // and the full-invalidate bit 0x400. When none of these is set, no member is read.
        if ((dirtyFlags & 0x6ffL) != 0) {
            // Commands are plain fields, not observables, so only a new view model or a full
            // invalidate re-reads them.
            if ((dirtyFlags & 0x600L) != 0) {

                if (viewModel != null) {
                    viewModelSleepDecreaseCommand = viewModel.sleepDecreaseCommand;
                    viewModelAvatarCommand = viewModel.avatarCommand;
                    viewModelSyncSwitchCommand = viewModel.syncSwitchCommand;
                    viewModelSleepIncreaseCommand = viewModel.sleepIncreaseCommand;
                    viewModelAccountSwitchCommand = viewModel.accountSwitchCommand;
                    viewModelMsgCenterCommand = viewModel.msgCenterCommand;
                    viewModelAddressCommand = viewModel.addressCommand;
                    viewModelSystemSettingsCommand = viewModel.systemSettingsCommand;
                    viewModelMemberCenterCommand = viewModel.memberCenterCommand;
                    viewModelSleepSwitchCommand = viewModel.sleepSwitchCommand;
                    viewModelVolumeSettingCommand = viewModel.volumeSettingCommand;
                    viewModelHolidaySwitchCommand = viewModel.holidaySwitchCommand;
                    viewModelAlarmScheduleCommand = viewModel.alarmScheduleCommand;
                }
            }
            // Each block below has the same shape: its own field bit, 0x200 or 0x400 triggers one
            // read, a re-registration and a get. For example, a holidaySwitch change sets 0x1, and
            // 0x1 & 0x601 is non-zero while 0x1 & 0x600 is zero, so only this switch is refreshed.
            if ((dirtyFlags & 0x601L) != 0) {
                // read viewModel.holidaySwitch
                ObservableField<Boolean> viewModelIniUserdataholidayswitch = null;
                if (viewModel != null) {
                    viewModelIniUserdataholidayswitch = viewModel.holidaySwitch;
                }
                // updateRegistration moves the observer from the old ObservableField to the
                // current one, or drops it when that is null. Later changes of this field then
                // arrive as local field 0.
                updateRegistration(0, viewModelIniUserdataholidayswitch);

                // safeUnbox turns a null field or a null value into false, so the switch is then
                // set off.
                viewModelIniUserdataholidayswitchGet = ViewDataBinding.safeUnbox(
                        viewModelIniUserdataholidayswitch != null ? viewModelIniUserdataholidayswitch.get() : null);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                // read viewModel.isVip
                ObservableField<Boolean> viewModelIsMember = null;
                if (viewModel != null) {
                    viewModelIsMember = viewModel.isVip;
                }
                updateRegistration(1, viewModelIsMember);

                boolean viewModelIsMemberGet = ViewDataBinding.safeUnbox(
                        viewModelIsMember != null ? viewModelIsMember.get() : null);
                if (viewModelIsMemberGet) {
                    dirtyFlags |= 0x1000L | 0x4000L;
                }
                else {
                    dirtyFlags |= 0x800L | 0x2000L;
                }

                // 0 is View.VISIBLE and 8 is View.GONE. A member shows vipTitle and hides
                // noVipTitle and noVipDesc; a non-member, including one with a null isVip, gets
                // the reverse.
                viewModelVipTitleVisibility = viewModelIsMemberGet ? 0 : 8;
                viewModelNoVipVisibility = viewModelIsMemberGet ? 8 : 0;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                // read viewModel.addressText
                ObservableField<String> viewModelAddress = null;
                if (viewModel != null) {
                    viewModelAddress = viewModel.addressText;
                }
                updateRegistration(2, viewModelAddress);

                // A null addressText leaves viewModelAddressGet null, which empties the text view.
                if (viewModelAddress != null) {
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            // 0x6c0 adds the adapter bit 0x80 to the list bit 0x40, so the item binding and list
            // are re-read whenever setAdapter will run again.
            if ((dirtyFlags & 0x6c0L) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.benefitItemBinding;
                    viewModelObservableList = viewModel.benefitItems;
                }
                // Registers on the list itself, so changes to the items in benefitItems mark 0x40.
                updateRegistration(6, viewModelObservableList);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                // read viewModel.sleepTimeSwitch
                ObservableField<Boolean> viewModelInitSleeptimeswitch = null;
                if (viewModel != null) {
                    viewModelInitSleeptimeswitch = viewModel.sleepTimeSwitch;
                }
                updateRegistration(3, viewModelInitSleeptimeswitch);

                // The sleep switch follows the same rule: it is false when the field or its value
                // is null.
                viewModelInitSleeptimeswitchGet = ViewDataBinding.safeUnbox(
                        viewModelInitSleeptimeswitch != null ? viewModelInitSleeptimeswitch.get() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // read viewModel.sleepTimeText
                ObservableField<String> viewModelSleep = null;
                if (viewModel != null) {
                    viewModelSleep = viewModel.sleepTimeText;
                }
                updateRegistration(4, viewModelSleep);

                if (viewModelSleep != null) {
                    viewModelSleepGet = viewModelSleep.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                // read viewModel.volumeModelText
                ObservableField<String> viewModelVolumeSettingModel = null;
                if (viewModel != null) {
                    viewModelVolumeSettingModel = viewModel.volumeModelText;
                }
                // volumeModelText stays registered as local field 5, which is how writes from
                // primaryTextListener come back as bit 0x20.
                updateRegistration(5, viewModelVolumeSettingModel);

                if (viewModelVolumeSettingModel != null) {
                    viewModelVolumeSettingModelGet = viewModelVolumeSettingModel.get();
                }
            }
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.volumeText, viewModelVolumeSettingModelGet);
        }
        // Only the full-invalidate pass attaches the watchers and the recycler setup, so they are
        // installed once per invalidateAll rather than on every field change.
        if ((dirtyFlags & 0x400L) != 0) {
                // The listener is the only callback, so each text change in volumeText runs
                // primaryTextListener.onChange.
                TextViewBindingAdapter.setTextWatcher(this.volumeText, (TextViewBindingAdapter.BeforeTextChanged) null
                        , (TextViewBindingAdapter.OnTextChanged) null
                        , (TextViewBindingAdapter.AfterTextChanged) null
                        , primaryTextListener);
                // Sets a three-column grid with a horizontal divider decoration.
                RecyclerViewBindings.setLayoutManager(this.recyclerView, LayoutManagers.grid(3));
                RecyclerViewBindings.setLineManager(this.recyclerView, DividerDecorations.horizontal());

                TextViewBindingAdapter.setTextWatcher(this.addressText, (TextViewBindingAdapter.BeforeTextChanged) null
                        , (TextViewBindingAdapter.OnTextChanged) null
                        , (TextViewBindingAdapter.AfterTextChanged) null
                        , secondaryTextListener);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.vipTitle.setVisibility(viewModelVipTitleVisibility);
            this.noVipTitle.setVisibility(viewModelNoVipVisibility);
            this.noVipDesc.setVisibility(viewModelNoVipVisibility);
        }
        // The same 0x600 condition that reloaded the commands re-binds all thirteen click and
        // checked-change handlers at once.
        if ((dirtyFlags & 0x600L) != 0) {
            CommandBindingAdapter.onClickCommand(this.msgCenterView, viewModelMsgCenterCommand, false);
            CommandBindingAdapter.onClickCommand(this.alarmScheduleView, viewModelAlarmScheduleCommand, false);
            // leftIcon and rightIcon pass true as the third argument, where every other click
            // binding passes false.
            CommandBindingAdapter.onClickCommand(this.leftIcon, viewModelSleepDecreaseCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.rightIcon, viewModelSleepIncreaseCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.holidayRow, viewModelAddressCommand, false);
            CommandBindingAdapter.onClickCommand(this.memberRow, viewModelVolumeSettingCommand, false);
            CommandBindingAdapter.onClickCommand(this.listContainer, viewModelAvatarCommand, false);
            CommandBindingAdapter.onClickCommand(this.cancelRow, viewModelMemberCenterCommand, false);
            // The four switches report checked changes to their Boolean commands; a null view
            // model binds null commands.
            SkinBindingAdapters.onCheckedChangeCommand(this.accountSwitch, viewModelAccountSwitchCommand);
            SkinBindingAdapters.onCheckedChangeCommand(this.holidaySwitch, viewModelHolidaySwitchCommand);
            SkinBindingAdapters.onCheckedChangeCommand(this.sleepTimeSwitch, viewModelSleepSwitchCommand);
            SkinBindingAdapters.onCheckedChangeCommand(this.syncSwitch, viewModelSyncSwitchCommand);
            CommandBindingAdapter.onClickCommand(this.systemSettingsView, viewModelSystemSettingsCommand, false);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.sleepValueText, viewModelSleepGet);
        }
        if ((dirtyFlags & 0x6c0L) != 0) {
            // Receives the item binding and list from the view model, plus the adapter stored by
            // setAdapter; the three trailing arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapterValue,
                null, null, null
            );
        }
        if ((dirtyFlags & 0x601L) != 0) {
            SwitchBindingAdapter.setSwitchState(this.holidaySwitch, viewModelIniUserdataholidayswitchGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            SwitchBindingAdapter.setSwitchState(this.sleepTimeSwitch, viewModelInitSleeptimeswitchGet);
        }
    }
}
