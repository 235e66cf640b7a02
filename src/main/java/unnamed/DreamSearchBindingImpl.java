/*
 * Binds a DreamViewModel to a search screen with a hint, a result title, sections that are shown
 * or hidden, and two recycler lists, touching only views whose inputs changed. Each of nine
 * observed view-model fields owns one bit in dirtyFlags, from 0x1 to 0x100; a new view model sets
 * 0x200 and a full invalidation sets 0x400. Change callbacks only set bits. executeBindings then
 * takes and clears them, re-reads each input whose own bit, 0x200 or 0x400 is set, re-registers
 * its listener and writes the result to its view. setVm and invalidateAll request that pass.
 */
package unnamed;

import android.text.SpannableString;
import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyralin.starfish.ui.dream.DreamViewModel;
import com.cyralin.starfish.ui.dream.ItemDreamViewModel;
import com.cyralin.starfish.ui.dream.ItemHistoryViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DreamSearchBindingImpl extends DreamSearchBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Views with no binding expression are found by id and placed at slots 13 to 17 of the
        // 18-slot bindings array.
        VIEW_ID_MAP.put(R.id.back, 13);
        VIEW_ID_MAP.put(R.id.clear, 14);
        VIEW_ID_MAP.put(R.id.layout_search, 15);
        VIEW_ID_MAP.put(R.id.tag_history, 16);
        VIEW_ID_MAP.put(R.id.smart_refresh, 17);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout recommendLayout;
    @NonNull
    public final TextView primaryButton;
    @NonNull
    public final TextView secondaryButton;
    // dirty flag
    public long dirtyFlags = -1L;

    /**
     * Walks the view tree from root to fill the bindings array, then continues in the array
     * constructor.
     */
    public DreamSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    public DreamSearchBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // 9 is the number of local field ids that onFieldChange handles. Each cast depends on its
        // slot holding that view type, so any change to the layout or VIEW_ID_MAP must be matched
        // here.
        super(bindingComponent, root, 9
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (android.widget.EditText) bindings[2]
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[17]
        );
        // mapBindings has already found these views through their tags, so the tags are cleared
        // once each view is held in a field.
        this.searchEdit.setTag(null);
        this.backView.setTag(null);
        this.clearView.setTag(null);
        this.historyLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.listLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[10];
        this.titleText.setTag(null);
        this.recommendLayout = (android.widget.LinearLayout) bindings[4];
        this.recommendLayout.setTag(null);
        this.primaryButton = (android.widget.TextView) bindings[6];
        this.primaryButton.setTag(null);
        this.secondaryButton = (android.widget.TextView) bindings[8];
        this.secondaryButton.setTag(null);
        this.historyRecycler.setTag(null);
        this.dreamRecycler.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L with 0x400. Every mask in executeBindings includes 0x400, so
        // the first pass fills every view and also runs the one-time recycler setup.
        invalidateAll();
    }

    /**
     * Sets bit 0x1 (hint) only for a BR.__all notification; any other field id returns false,
     * meaning not handled. The handlers below follow the same pattern with the next bit each.
     */
    private boolean onChangeVmHint(ObservableField<SpannedString> VmHint, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2: historyLayout visibility.
     */
    private boolean onChangeVmIsShowHistory(ObservableField<Boolean> VmIsShowHistory, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4: titleText text.
     */
    private boolean onChangeVmDreamSearchTitle(ObservableField<SpannableString> VmDreamSearchTitle, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8: clearView visibility.
     */
    private boolean onChangeVmIsShowClear(ObservableField<Boolean> VmIsShowClear, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10: adapter for historyRecycler.
     */
    private boolean onChangeVmItemHistoryBindingList(ObservableList<ItemHistoryViewModel> VmItemHistoryBindingList, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20: recommendLayout visibility.
     */
    private boolean onChangeVmIsShowRecommend(ObservableField<Boolean> VmIsShowRecommend, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40: emptyLayout visibility.
     */
    private boolean onChangeVmIsShowEmpty(ObservableField<Boolean> VmIsShowEmpty, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80: listLayout visibility.
     */
    private boolean onChangeVmIsShowList(ObservableField<Boolean> VmIsShowList, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100: adapter for dreamRecycler.
     */
    private boolean onChangeVmItemBindingList(ObservableList<ItemDreamViewModel> VmItemBindingList, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration, so case N must
     * match the registration made with N, and each cast relies on that slot's observable type. An
     * unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmHint((ObservableField<SpannedString>) object, fieldId);
            case 1:
                return onChangeVmIsShowHistory((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeVmDreamSearchTitle((ObservableField<SpannableString>) object, fieldId);
            case 3:
                return onChangeVmIsShowClear((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeVmItemHistoryBindingList((ObservableList<ItemHistoryViewModel>) object, fieldId);
            case 5:
                return onChangeVmIsShowRecommend((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onChangeVmIsShowEmpty((ObservableField<Boolean>) object, fieldId);
            case 7:
                return onChangeVmIsShowList((ObservableField<Boolean>) object, fieldId);
            case 8:
                return onChangeVmItemBindingList((ObservableList<ItemDreamViewModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a change arriving while views are written sets
        // fresh bits for a later pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpannedString vmHintGet = null;
        ObservableField<SpannedString> VmHint = null;
        Boolean vmIsShowHistoryGet = null;
        SpannableString vmDreamSearchTitleGet = null;
        Boolean vmIsShowClearGet = null;
        ObservableList<ItemHistoryViewModel> VmItemHistoryBindingList = null;
        DreamViewModel vm = mVm;
        ObservableField<Boolean> VmIsShowRecommend = null;
        ItemBinding VmItemHistoryBindingListOnItemBind = null;
        Boolean vmIsShowRecommendGet = null;
        Boolean vmIsShowEmptyGet = null;
        ObservableField<Boolean> VmIsShowClear = null;
        int vmIsShowRecommendVmIsShowRecommendInt3VmIsShowRecommendInt8 = 0;
        Boolean vmIsShowListGet = null;
        BindingCommand vmAPrimaryCommand = null;
        int vmIsShowEmptyVmIsShowEmptyInt3VmIsShowEmptyInt8 = 0;
        ItemBinding VmItemBindingListOnItemBind = null;
        int vmIsShowClearVmIsShowClearInt3VmIsShowClearInt8 = 0;
        BindingCommand vmBSecondCommand = null;
        int vmIsShowListVmIsShowListInt3VmIsShowListInt8 = 0;
        ObservableList<ItemDreamViewModel> VmItemBindingList = null;
        BindingCommand vmBackCommand = null;
        ObservableField<SpannableString> VmDreamSearchTitle = null;
        boolean vmIsShowClearGetVmIsShowClearInt8 = false;
        int vmIsShowHistoryVmIsShowHistoryInt3VmIsShowHistoryInt8 = 0;
        ObservableField<Boolean> VmIsShowHistory = null;
        boolean vmIsShowRecommendVmIsShowRecommendInt8 = false;
        boolean vmIsShowEmptyGetVmIsShowEmptyInt8 = false;
        boolean vmIsShowHistoryGetVmIsShowHistoryInt8 = false;
        ObservableField<Boolean> VmIsShowEmpty = null;
        ObservableField<Boolean> VmIsShowList = null;
        boolean vmIsShowListGetVmIsShowListInt8 = false;

        // 0x7ff spans all eleven bits, 0x1 through 0x400; with none set, no view-model field is
        // read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is the field's own bit plus 0x600, so a new view model or a full
            // invalidation re-reads every field. Example: after only showHistory changes the flags
            // are 0x2, so 0x2 & 0x601 is 0 and this block is skipped, while the 0x602 block runs.
            if ((dirtyFlags & 0x601L) != 0) {

                // read vm.titleText
                VmHint = vm != null ? vm.titleText : null;
                // Moves the slot-0 listener onto the current observable, or drops it when vm or
                // the field is null, so later hint changes reach onFieldChange as slot 0.
                updateRegistration(0, VmHint);


                if (VmHint != null) {
                    // read vm.titleText.get()
                    vmHintGet = VmHint.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                // read vm.showHistory
                VmIsShowHistory = vm != null ? vm.showHistory : null;
                updateRegistration(1, VmIsShowHistory);


                // With a null vm or field the Boolean stays null. safeUnbox turns that into false,
                // so historyLayout becomes GONE.
                if (VmIsShowHistory != null) {
                    // read vm.showHistory.get()
                    vmIsShowHistoryGet = VmIsShowHistory.get();
                }


                // read safeUnbox(vm.showHistory.get())
                vmIsShowHistoryGetVmIsShowHistoryInt8 = ViewDataBinding.safeUnbox(vmIsShowHistoryGet);
                if ((dirtyFlags & 0x602L) != 0) {
                    if (vmIsShowHistoryGetVmIsShowHistoryInt8) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }


                // read safeUnbox(vm.showHistory.get()) ? View.VISIBLE : View.GONE
                vmIsShowHistoryVmIsShowHistoryInt3VmIsShowHistoryInt8 = ((vmIsShowHistoryGetVmIsShowHistoryInt8)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                // read vm.resultTitle
                VmDreamSearchTitle = vm != null ? vm.resultTitle : null;
                updateRegistration(2, VmDreamSearchTitle);


                if (VmDreamSearchTitle != null) {
                    // read vm.resultTitle.get()
                    vmDreamSearchTitleGet = VmDreamSearchTitle.get();
                }
            }

            // The commands are plain fields with no bit of their own, so they are re-read only
            // when vm is replaced or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                if (vm != null) {
                    // read vm.clearHistoryCommand
                    vmBSecondCommand = vm.clearHistoryCommand;
                    // read vm.backCommand
                    vmBackCommand = vm.backCommand;
                    // read vm.recommendCommand
                    vmAPrimaryCommand = vm.recommendCommand;
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                // read vm.hasInput
                VmIsShowClear = vm != null ? vm.hasInput : null;
                updateRegistration(3, VmIsShowClear);


                if (VmIsShowClear != null) {
                    // read vm.hasInput.get()
                    vmIsShowClearGet = VmIsShowClear.get();
                }


                // read safeUnbox(vm.hasInput.get())
                vmIsShowClearGetVmIsShowClearInt8 = ViewDataBinding.safeUnbox(vmIsShowClearGet);
                if ((dirtyFlags & 0x608L) != 0) {
                    if (vmIsShowClearGetVmIsShowClearInt8) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }


                // read safeUnbox(vm.hasInput.get()) ? View.VISIBLE : View.GONE
                vmIsShowClearVmIsShowClearInt3VmIsShowClearInt8 = ((vmIsShowClearGetVmIsShowClearInt8)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // The list is registered as slot 4, so its notifications reach
            // onChangeVmItemHistoryBindingList. The item binding is not observed and changes only
            // with vm.
            if ((dirtyFlags & 0x610L) != 0) {

                if (vm != null) {
                    // read vm.historyItems
                    VmItemHistoryBindingList = vm.historyItems;
                    // read vm.historyItemBinding
                    VmItemHistoryBindingListOnItemBind = vm.historyItemBinding;
                }
                updateRegistration(4, VmItemHistoryBindingList);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                // read vm.showRecommend
                VmIsShowRecommend = vm != null ? vm.showRecommend : null;
                updateRegistration(5, VmIsShowRecommend);


                if (VmIsShowRecommend != null) {
                    // read vm.showRecommend.get()
                    vmIsShowRecommendGet = VmIsShowRecommend.get();
                }


                // read safeUnbox(vm.showRecommend.get())
                vmIsShowRecommendVmIsShowRecommendInt8 = ViewDataBinding.safeUnbox(vmIsShowRecommendGet);
                if ((dirtyFlags & 0x620L) != 0) {
                    if (vmIsShowRecommendVmIsShowRecommendInt8) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }


                // read safeUnbox(vm.showRecommend.get()) ? View.VISIBLE : View.GONE
                vmIsShowRecommendVmIsShowRecommendInt3VmIsShowRecommendInt8 = ((vmIsShowRecommendVmIsShowRecommendInt8)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                // read vm.showEmpty
                VmIsShowEmpty = vm != null ? vm.showEmpty : null;
                updateRegistration(6, VmIsShowEmpty);


                if (VmIsShowEmpty != null) {
                    // read vm.showEmpty.get()
                    vmIsShowEmptyGet = VmIsShowEmpty.get();
                }


                // read safeUnbox(vm.showEmpty.get())
                vmIsShowEmptyGetVmIsShowEmptyInt8 = ViewDataBinding.safeUnbox(vmIsShowEmptyGet);
                if ((dirtyFlags & 0x640L) != 0) {
                    if (vmIsShowEmptyGetVmIsShowEmptyInt8) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }


                // read safeUnbox(vm.showEmpty.get()) ? View.VISIBLE : View.GONE
                vmIsShowEmptyVmIsShowEmptyInt3VmIsShowEmptyInt8 = ((vmIsShowEmptyGetVmIsShowEmptyInt8)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Same scheme for the result list, registered as slot 8.
            if ((dirtyFlags & 0x700L) != 0) {

                if (vm != null) {
                    // read vm.dreamItemBinding
                    VmItemBindingListOnItemBind = vm.dreamItemBinding;
                    // read vm.dreamItems
                    VmItemBindingList = vm.dreamItems;
                }
                updateRegistration(8, VmItemBindingList);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                // read vm.showResult
                VmIsShowList = vm != null ? vm.showResult : null;
                updateRegistration(7, VmIsShowList);


                if (VmIsShowList != null) {
                    // read vm.showResult.get()
                    vmIsShowListGet = VmIsShowList.get();
                }


                // read safeUnbox(vm.showResult.get())
                vmIsShowListGetVmIsShowListInt8 = ViewDataBinding.safeUnbox(vmIsShowListGet);
                if ((dirtyFlags & 0x680L) != 0) {
                    if (vmIsShowListGetVmIsShowListInt8) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // read safeUnbox(vm.showResult.get()) ? View.VISIBLE : View.GONE
                vmIsShowListVmIsShowListInt3VmIsShowListInt8 = ((vmIsShowListGetVmIsShowListInt8)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x601L) != 0) {
            // When vm or titleText is null, setHint receives null and the hint is cleared.
            this.searchEdit.setHint(vmHintGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Commands are wired by field rather than by the button names: primaryButton gets
            // clearHistoryCommand and secondaryButton gets recommendCommand.
            CommandBindingAdapter.onClickCommand(this.backView, vmBackCommand, false);
            CommandBindingAdapter.onClickCommand(this.primaryButton, vmBSecondCommand, false);
            CommandBindingAdapter.onClickCommand(this.secondaryButton, vmAPrimaryCommand, true);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.clearView.setVisibility(vmIsShowClearVmIsShowClearInt3VmIsShowClearInt8);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.historyLayout.setVisibility(vmIsShowHistoryVmIsShowHistoryInt3VmIsShowHistoryInt8);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.emptyLayout.setVisibility(vmIsShowEmptyVmIsShowEmptyInt3VmIsShowEmptyInt8);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.listLayout.setVisibility(vmIsShowListVmIsShowListInt3VmIsShowListInt8);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, vmDreamSearchTitleGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.recommendLayout.setVisibility(vmIsShowRecommendVmIsShowRecommendInt3VmIsShowRecommendInt8);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Runs only on a full invalidation (0x400), not on setVm, so a new view model keeps
            // the recyclers' existing layout managers and dividers.
            RecyclerViewBindings.setLayoutManager(this.historyRecycler, LayoutManagers.grid(2));
            RecyclerViewBindings.setLineManager(this.historyRecycler, DividerDecorations.horizontal());
            RecyclerViewBindings.setLayoutManager(this.dreamRecycler, LayoutManagers.linear());
            RecyclerViewBindings.setLineManager(this.dreamRecycler, DividerDecorations.vertical());
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // Runs again for a new list, a new item binding or a list notification; the trailing
            // nulls leave the optional adapter arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.historyRecycler, VmItemHistoryBindingListOnItemBind, VmItemHistoryBindingList, null, null, null, null);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.dreamRecycler, VmItemBindingListOnItemBind, VmItemBindingList, null, null, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 17 returns false, telling the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 17 is the id of the "vm" binding variable
        if (17 == variableId) {
            setVm((com.cyralin.starfish.ui.dream.DreamViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyralin.starfish.ui.dream.DreamViewModel Vm) {
        // mVm is stored before the 0x200 bit is set, so the pass the bit triggers reads the new
        // model and re-registers all nine slots against it.
        this.mVm = Vm;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Assigns rather than ORs. Because 0x400 is in every mask, any bits it overwrites would have
     * been covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including from construction until the first pass.
     */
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
