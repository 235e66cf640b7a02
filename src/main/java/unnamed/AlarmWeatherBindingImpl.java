/*
 * Binds an alarm-and-weather screen layout to an AlarmViewModel and an AlarmAdapter, pushing their
 * values into the views and wiring view clicks to the view model's commands. Each input owns one
 * bit in mDirtyFlags: setAdapter and setViewModel set 0x200 and 0x400, listeners on the view
 * model's observables set 0x1 to 0x100 through onFieldChange, and invalidateAll sets 0x800. Every
 * change path marks its bit under the object lock and asks for a rebind. executeBindings later
 * takes and clears the whole mask and recomputes only the values whose mask overlaps it. It then
 * moves listeners onto the current view model's fields and writes the results to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.cyralin.starfish.ui.tab_bar.viewmodel.AlarmViewModel;
import com.cyralin.starfish.ui.tab_bar.viewmodel.ItemAlarmViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Most view references live in BaseAlarmWeatherBinding and are handed to it by the constructor;
 * this class adds the two views it keeps itself, the dirty-mask bookkeeping and the value-to-view
 * logic.
 */
public class AlarmWeatherBindingImpl extends BaseAlarmWeatherBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 16 to 25 of the 26-slot bindings array; these views are looked up by
     * id, and none of them gets a value in executeBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.coordinatorLayout, 16);
        sViewsWithIds.put(R.id.appBar, 17);
        sViewsWithIds.put(R.id.clWeatherBar, 18);
        sViewsWithIds.put(R.id.currentTemperature, 19);
        sViewsWithIds.put(R.id.textClock, 20);
        sViewsWithIds.put(R.id.textClockEn, 21);
        sViewsWithIds.put(R.id.tvClock, 22);
        sViewsWithIds.put(R.id.viewLine, 23);
        sViewsWithIds.put(R.id.viewLineEn, 24);
        sViewsWithIds.put(R.id.tipsLayout, 25);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Together with rootLayout, held here rather than in the base binding; the constructor fills
     * them from bindings slots 0 and 8.
     */
    @NonNull
    public final TextView nextAlarmText;

    /**
     * Entry constructor: mapBindings walks root into a 26-element array, one slot per view, and
     * the second constructor casts each slot to its view type.
     */
    public AlarmWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices here must agree with mapBindings and sViewsWithIds; a slot holding a different
     * view type fails with ClassCastException on these casts.
     */
    public AlarmWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable slots, matching the registration ids 0 to 8 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (AppBarLayout) bindings[17]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[14]
            , (CircleImageView) bindings[15]
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[19]
            , (TextView) bindings[7]
            , (CoordinatorLayout) bindings[16]
            , (ConstraintLayout) bindings[18]
            , (AppCompatImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[25]
            , (TextClock) bindings[21]
            , (TextView) bindings[22]
            , (TextClock) bindings[20]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Once the views are located, their tags are cleared to null.
        this.btnSort.setTag(null);
        this.btnWeather.setTag(null);
        this.btnWeatherExpand.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivWeatherNow.setTag(null);
        this.rccAlarm.setTag(null);
        this.text.setTag(null);
        this.ivAlarmAction.setTag(null);
        this.ivWeatherAddress.setTag(null);
        this.btnSynchronization.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextAlarmText = (TextView) bindings[8];
        this.nextAlarmText.setTag(null);
        this.tvWeatherAddress.setTag(null);
        this.txtSynchronizationTime.setTag(null);
        this.weatherNowTemp.setTag(null);
        this.weatherNowTempDes.setTag(null);
        // Stores this binding on the root view so it can be found from there.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings; until that runs, the
        // views keep their layout values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment, not OR: pending bits are replaced. Nothing is lost, because 0x800 is
        // inside every mask in executeBindings, so all blocks run.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a full invalidation not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id: 2 goes to setAdapter and 1 to setViewModel, the same ids those
     * setters pass to notifyPropertyChanged. An object of the wrong type throws
     * ClassCastException. Any other id leaves state unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((AlarmAdapter) variable);
        }
        else if (1 == variableId) {
            setViewModel((AlarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable AlarmAdapter Adapter) {
        // The reference is stored before the flag is set; executeBindings copies mAdapter into a
        // local once per pass.
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x200 falls only inside mask 0xf00, so a new adapter re-runs just the RecyclerView
            // adapter binding, not the text or click bindings.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AlarmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every mask except the 0x800-only block, so a new view model recomputes
            // all fields, commands and the list, but does not reset the layout manager or divider.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 weatherIcon, 1
     * locationText, 2 lastSyncTime, 3 nextAlarmText, 4 weatherDesc, 5 temperatureRange, 6
     * syncEnabled, 7 currentTemperature, 8 alarmItems. A true return leads the base class to
     * request a rebind; an unmatched slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWeatherImg((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSynchronizationTime((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNextAlarm((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelWeatherDes((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelWeatherTemp((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSynchronizationVisibility((ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelWeatherNowTemp((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAlarmList((ObservableList<ItemAlarmViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) sets bit 0x1; any other field id is ignored and
     * returns false. Each handler below applies the same rule to its own bit.
     */
    private boolean onChangeViewModelWeatherImg(ObservableField<java.lang.Integer> ViewModelWeatherImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSynchronizationTime(ObservableField<java.lang.String> ViewModelSynchronizationTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextAlarm(ObservableField<java.lang.String> ViewModelNextAlarm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeatherDes(ObservableField<java.lang.String> ViewModelWeatherDes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeatherTemp(ObservableField<java.lang.String> ViewModelWeatherTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSynchronizationVisibility(ObservableField<java.lang.Boolean> ViewModelSynchronizationVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeatherNowTemp(ObservableField<java.lang.String> ViewModelWeatherNowTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 lies only in mask 0xf00, so a change to the list's contents re-runs just the
     * adapter binding.
     */
    private boolean onChangeViewModelAlarmList(ObservableList<ItemAlarmViewModel> ViewModelAlarmList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // therefore sets a fresh bit and schedules another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlarmAdapter adapter = mAdapter;
        // A setter may replace mAdapter or mViewModel while this runs; reading each once keeps the
        // whole pass on one consistent pair.
        AlarmViewModel viewModel = mViewModel;
        BindingCommand clickSort = null;
        BindingCommand clickWeather = null;
        BindingCommand clickWeatherExpand = null;
        BindingCommand clickAvatar = null;
        BindingCommand clickWeatherDetail = null;
        BindingCommand clickAlarmAction = null;
        BindingCommand clickAddress = null;
        BindingCommand clickSynchronization = null;
        // When the view model is null these defaults reach the views: icon value 0, null texts,
        // null commands, and syncEnabled treated as false.
        int ViewModelWeatherImgGet = 0;
        java.lang.String ViewModelAddressGet = null;
        java.lang.String ViewModelSynchronizationTimeGet = null;
        java.lang.String ViewModelNextAlarmGet = null;
        java.lang.String ViewModelWeatherDesGet = null;
        java.lang.String ViewModelWeatherTempGet = null;
        java.lang.String ViewModelWeatherNowTempGet = null;
        int ViewModelSynchronizationVisibilityViewVISIBLEViewINVISIBLE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelItemBinding = null;
        ObservableList<ItemAlarmViewModel> ViewModelAlarmList = null;

        // 0xfff covers every defined bit, so a pass with an empty mask skips all reads.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Commands are plain fields, not observables, so they are re-read only on full
            // invalidation or view model replacement (mask 0xc00).
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel's click commands
                        clickWeather = viewModel.shareCommand;
                        clickAlarmAction = viewModel.recordCommand;
                        clickSynchronization = viewModel.syncCommand;
                        clickWeatherExpand = viewModel.refreshCommand;
                        clickAddress = viewModel.loadingCommand;
                        clickAvatar = viewModel.toggleMenuCommand;
                        clickWeatherDetail = viewModel.weatherCommand;
                        clickSort = viewModel.sortCommand;
                    }
            }
            // Each field block runs for 0xc00 plus its own bit. For example, a weatherIcon change
            // sets 0x1, and 0x1 & 0xc01 is non-zero; a locationText change sets 0x2, which leaves
            // this block skipped.
            if ((dirtyFlags & 0xc01L) != 0) {
                    ObservableField<java.lang.Integer> ViewModelWeatherImg = null;

                    if (viewModel != null) {
                        // read viewModel.weatherIcon
                        ViewModelWeatherImg = viewModel.weatherIcon;
                    }
                    // Points slot 0 at the current field and drops the listener on any earlier
                    // one; with a null view model nothing is registered, so the old field's
                    // changes are no longer heard.
                    updateRegistration(0, ViewModelWeatherImg);


                    // read viewModel.weatherIcon.get()
                    ViewModelWeatherImgGet = safeUnbox(ViewModelWeatherImg != null ? ViewModelWeatherImg.get() : null);
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    ObservableField<java.lang.String> ViewModelAddress = null;

                    if (viewModel != null) {
                        // read viewModel.locationText
                        ViewModelAddress = viewModel.locationText;
                    }
                    updateRegistration(1, ViewModelAddress);


                    // A null field leaves the text null, and setText still writes that null to the
                    // view.
                    if (ViewModelAddress != null) {
                        // read viewModel.locationText.get()
                        ViewModelAddressGet = ViewModelAddress.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    ObservableField<java.lang.String> ViewModelSynchronizationTime = null;

                    if (viewModel != null) {
                        // read viewModel.lastSyncTime
                        ViewModelSynchronizationTime = viewModel.lastSyncTime;
                    }
                    updateRegistration(2, ViewModelSynchronizationTime);


                    if (ViewModelSynchronizationTime != null) {
                        // read viewModel.lastSyncTime.get()
                        ViewModelSynchronizationTimeGet = ViewModelSynchronizationTime.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    ObservableField<java.lang.String> ViewModelNextAlarm = null;

                    if (viewModel != null) {
                        // read viewModel.nextAlarmText
                        ViewModelNextAlarm = viewModel.nextAlarmText;
                    }
                    updateRegistration(3, ViewModelNextAlarm);


                    if (ViewModelNextAlarm != null) {
                        // read viewModel.nextAlarmText.get()
                        ViewModelNextAlarmGet = ViewModelNextAlarm.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    ObservableField<java.lang.String> ViewModelWeatherDes = null;

                    if (viewModel != null) {
                        // read viewModel.weatherDesc
                        ViewModelWeatherDes = viewModel.weatherDesc;
                    }
                    updateRegistration(4, ViewModelWeatherDes);


                    if (ViewModelWeatherDes != null) {
                        // read viewModel.weatherDesc.get()
                        ViewModelWeatherDesGet = ViewModelWeatherDes.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    ObservableField<java.lang.String> ViewModelWeatherTemp = null;

                    if (viewModel != null) {
                        // read viewModel.temperatureRange
                        ViewModelWeatherTemp = viewModel.temperatureRange;
                    }
                    updateRegistration(5, ViewModelWeatherTemp);


                    if (ViewModelWeatherTemp != null) {
                        // read viewModel.temperatureRange.get()
                        ViewModelWeatherTempGet = ViewModelWeatherTemp.get();
                    }
            }
            // Adapter (0x200), list contents (0x100), view model (0x400) and full invalidation
            // (0x800) all feed this block, since the RecyclerView binding takes adapter,
            // itemBinding and items together.
            if ((dirtyFlags & 0xf00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        ViewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.alarmItems
                        ViewModelAlarmList = viewModel.alarmItems;
                    }
                    // Only alarmItems is registered; itemBinding is a plain read, picked up only
                    // when this block runs for one of its other bits.
                    updateRegistration(8, ViewModelAlarmList);
            }
            // A null field or a null Boolean unboxes to false, which gives View.INVISIBLE: the
            // views are hidden but keep their space in the layout.
            if ((dirtyFlags & 0xc40L) != 0) {
                    ObservableField<java.lang.Boolean> ViewModelSynchronizationVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.syncEnabled
                        ViewModelSynchronizationVisibility = viewModel.syncEnabled;
                    }
                    updateRegistration(6, ViewModelSynchronizationVisibility);


                    // read viewModel.syncEnabled.get()
                    boolean ViewModelSynchronizationVisibilityGet = safeUnbox(ViewModelSynchronizationVisibility != null ? ViewModelSynchronizationVisibility.get() : null);
                if((dirtyFlags & 0xc40L) != 0) {
                    if(ViewModelSynchronizationVisibilityGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.syncEnabled.get() ? View.VISIBLE : View.INVISIBLE
                    ViewModelSynchronizationVisibilityViewVISIBLEViewINVISIBLE = ((ViewModelSynchronizationVisibilityGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // currentTemperature is observed in slot 7 and feeds weatherNowTemp, apart from
            // temperatureRange in slot 5.
            if ((dirtyFlags & 0xc80L) != 0) {
                    ObservableField<java.lang.String> ViewModelWeatherNowTemp = null;

                    if (viewModel != null) {
                        // read viewModel.currentTemperature
                        ViewModelWeatherNowTemp = viewModel.currentTemperature;
                    }
                    updateRegistration(7, ViewModelWeatherNowTemp);


                    if (ViewModelWeatherNowTemp != null) {
                        // read viewModel.currentTemperature.get()
                        ViewModelWeatherNowTempGet = ViewModelWeatherNowTemp.get();
                    }
            }
        }
        // clickWeatherDetail is shared by ivWeatherNow, text, weatherNowTemp and
        // weatherNowTempDes, and clickAddress by ivWeatherAddress and tvWeatherAddress. ivAvatar
        // alone passes true as the third argument.
        if ((dirtyFlags & 0xc00L) != 0) {

            CommandBindingAdapter.onClickCommand(this.btnSort, clickSort, false);
            CommandBindingAdapter.onClickCommand(this.btnWeather, clickWeather, false);
            CommandBindingAdapter.onClickCommand(this.btnWeatherExpand, clickWeatherExpand, false);
            CommandBindingAdapter.onClickCommand(this.ivAvatar, clickAvatar, true);
            CommandBindingAdapter.onClickCommand(this.ivWeatherNow, clickWeatherDetail, false);
            CommandBindingAdapter.onClickCommand(this.text, clickWeatherDetail, false);
            CommandBindingAdapter.onClickCommand(this.ivAlarmAction, clickAlarmAction, false);
            CommandBindingAdapter.onClickCommand(this.ivWeatherAddress, clickAddress, false);
            CommandBindingAdapter.onClickCommand(this.btnSynchronization, clickSynchronization, false);
            CommandBindingAdapter.onClickCommand(this.tvWeatherAddress, clickAddress, false);
            CommandBindingAdapter.onClickCommand(this.weatherNowTemp, clickWeatherDetail, false);
            CommandBindingAdapter.onClickCommand(this.weatherNowTempDes, clickWeatherDetail, false);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The icon arrives as an int from weatherIcon, 0 when absent; turning it into an image
            // is left to setWeatherImg.
            BindingAdapters.setWeatherImg(this.ivWeatherNow, ViewModelWeatherImgGet);
        }
        // Runs only on full invalidation, not on view model or adapter changes, so the layout
        // manager and divider are set on the first pass and after each invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {

            RecyclerViewBindings.setLayoutManager(this.rccAlarm, LayoutManagers.linear());
            RecyclerViewBindings.setLineManager(this.rccAlarm, DividerDecorations.vertical());
        }
        if ((dirtyFlags & 0xf00L) != 0) {

            // itemBinding, items and adapter are passed together every time any of their bits is
            // dirty; the three trailing arguments are always null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rccAlarm, ViewModelItemBinding, ViewModelAlarmList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The view named text shows temperatureRange, while weatherNowTemp below shows the separate
            // currentTemperature field.
            TextViewBindingAdapter.setText(this.text, ViewModelWeatherTempGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Both views take the same computed visibility, so the sync button and its time text
            // show or hide together.
            this.btnSynchronization.setVisibility(ViewModelSynchronizationVisibilityViewVISIBLEViewINVISIBLE);
            this.txtSynchronizationTime.setVisibility(ViewModelSynchronizationVisibilityViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // nextAlarmText is one of the two views this class holds itself; it updates for bit
            // 0x8 or a new view model.
            TextViewBindingAdapter.setText(this.nextAlarmText, ViewModelNextAlarmGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The address text shares clickAddress with ivWeatherAddress but updates only for bit
            // 0x2 or a new view model.
            TextViewBindingAdapter.setText(this.tvWeatherAddress, ViewModelAddressGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            TextViewBindingAdapter.setText(this.txtSynchronizationTime, ViewModelSynchronizationTimeGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            TextViewBindingAdapter.setText(this.weatherNowTemp, ViewModelWeatherNowTempGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // weatherNowTempDes shows weatherDesc (bit 0x10) and also carries the shared
            // clickWeatherDetail command.
            TextViewBindingAdapter.setText(this.weatherNowTempDes, ViewModelWeatherDesGet);
        }
    }
    // dirty flag: bits 0-8 are the observed view model fields, 0x200 the adapter,
    // 0x400 the view model and 0x800 the one-time layout setup
    public long mDirtyFlags = 0xffffffffffffffffL;
}
