/*
 * Keeps the member pay screen in step with a MemberPayViewModel and an adapter variable, and
 * copies three checkbox states back into the view model. setViewModel, setAdapter, invalidateAll
 * and the per-field handlers reached through onFieldChange only record dirty bits under the
 * object's lock and request a rebind. executeBindings then takes and clears those bits and rereads
 * just the affected view-model fields. It re-registers each observable under the local id that
 * onFieldChange switches on, and writes just the views whose masks match. Layout managers and the
 * inverse checkbox listeners are installed only on a pass that carries the invalidateAll bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule;
import com.cyralin.starfish.ui.tab_bar.viewmodel.MemberPayViewModel;

/**
 * Binds a MemberPayViewModel and a BindingRecyclerViewAdapter to the member pay layout. Each observed
 * view-model field owns one bit of mDirtyFlags, listed in the mapping at the end of the class. executeBindings()
 * rewrites only the views whose mask shares a bit with the pending flags.
 */
public class MemberPayBinding extends MemberPayBindingBase {

    /**
     * There are no included layouts. sViewsWithIds gives views that have an id but no binding
     * expression a slot in the bindings array, 14 to 19, which the constructor passes on to the
     * base class.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(androidx.media.R.id.title, 14);
        sViewsWithIds.put(2131297708, 15);
        sViewsWithIds.put(2131297719, 16);
        sViewsWithIds.put(2131297720, 17);
        sViewsWithIds.put(2131296864, 18);
        sViewsWithIds.put(2131297709, 19);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Two-way: executeBindings pushes viewModel.agreementChecked into this box, and
     * firstCheckListener pushes user changes back.
     */
    @NonNull
    public final AppCompatCheckBox agreementCheckBox;
    @NonNull
    public final LinearLayout mboundView3;
    /**
     * Lists viewModel.comboItems. Its layout manager is created with LayoutManagers.linear(0,
     * false) on the invalidateAll pass, unlike recyclerView, which gets LayoutManagers.linear().
     */
    @NonNull
    public final RecyclerView mboundView4;
    /**
     * Shows the text of viewModel.pageTitle.
     */
    @NonNull
    public final TextView mboundView5;
    /**
     * Click target for viewModel.noOpCommand, the only click binding passed true as its last
     * argument; mboundView8 gets viewModel.resetPayCommand.
     */
    @NonNull
    public final LinearLayout mboundView6;
    @NonNull
    public final AppCompatCheckBox aliCheckBox;
    @NonNull
    public final LinearLayout mboundView8;
    @NonNull
    public final AppCompatCheckBox wechatCheckBox;
    // Inverse Binding Event Handlers
    public InverseBindingListener firstCheckListener = new InverseBindingListener() {
        // Reverse path for agreementCheckBox: reads the box and stores the value in
        // viewModel.agreementChecked. With no view model or a null field, the user's change is
        // dropped and nothing is rebound.
        @Override
        public void onChange() {
            boolean agreementChecked = agreementCheckBox.isChecked();
            MemberPayViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelPayAgreement = viewModel.agreementChecked;
                if (viewModelPayAgreement != null) {
                    viewModelPayAgreement.set(agreementChecked);
                }
            }
        }
    };
    /**
     * Same reverse path for the Alipay box into viewModel.aliPayChecked, with the same null handling.
     */
    public InverseBindingListener secondCheckListener = new InverseBindingListener() {
        // Storing into aliPayChecked reaches case 8 of onFieldChange, marks 0x100 and schedules a
        // pass that sets aliCheckBox to the value it already has.
        @Override
        public void onChange() {
            boolean aliChecked = aliCheckBox.isChecked();
            MemberPayViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelPayTypeAli = viewModel.aliPayChecked;
                if (viewModelPayTypeAli != null) {
                    viewModelPayTypeAli.set(aliChecked);
                }
            }
        }
    };
    /**
     * Same reverse path for the WeChat box into viewModel.weChatPayChecked, with the same null
     * handling.
     */
    public InverseBindingListener thirdCheckListener = new InverseBindingListener() {
        // The same round trip holds here, through case 1 and bit 0x2.
        @Override
        public void onChange() {
            boolean wechatChecked = wechatCheckBox.isChecked();
            MemberPayViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelPayTypeWechat = viewModel.weChatPayChecked;
                if (viewModelPayTypeWechat != null) {
                    viewModelPayTypeWechat.set(wechatChecked);
                }
            }
        }
    };

    /**
     * The 20 slots cover indices 0 to 19: the bound views plus the six id-only views from
     * sViewsWithIds.
     */
    public MemberPayBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, sIncludes, sViewsWithIds));
    }

    public MemberPayBinding(DataBindingComponent component, View view, Object[] bindings) {
        // 9 matches the nine observed fields, local field ids 0 to 8 in onFieldChange(int, Object, int).
        super(component, view, 9, (TextView) bindings[12], (Button) bindings[10], (RecyclerView) bindings[13],
                (ImageView) bindings[18], (RelativeLayout) bindings[1], (NormalTitleBarModule) bindings[14],
                (TextView) bindings[2], (LinearLayout) bindings[15], (TextView) bindings[19],
                (ImageView) bindings[16], (TextView) bindings[17]);
        // mapBindings located these views by their layout tags; each tag is cleared once its view
        // is stored.
        agreementText.setTag(null);
        payButton.setTag(null);
        recyclerView.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        agreementCheckBox = (AppCompatCheckBox) bindings[11];
        agreementCheckBox.setTag(null);
        mboundView3 = (LinearLayout) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (RecyclerView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (LinearLayout) bindings[6];
        mboundView6.setTag(null);
        aliCheckBox = (AppCompatCheckBox) bindings[7];
        aliCheckBox.setTag(null);
        mboundView8 = (LinearLayout) bindings[8];
        mboundView8.setTag(null);
        wechatCheckBox = (AppCompatCheckBox) bindings[9];
        wechatCheckBox.setTag(null);
        headerLayout.setTag(null);
        expirationTimeText.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(view);
        // Sets only the invalidateAll bit (0x800). Every mask in executeBindings() contains that bit, so the
        // first pass writes every view.
        invalidateAll();
    }

    /**
     * Handles local id 2, viewModel.agreementText. Only property id 0 marks bit 0x4 and returns
     * true, which lets the base class schedule a rebind. Any other id returns false and nothing
     * changes. The other eight handlers below follow this pattern, each with its own bit.
     */
    private boolean onChangeViewModelAgreement(ObservableField<CharSequence> field, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 reaches only the setAdapter call for mboundView4, so a changed combo list touches no
     * other view.
     */
    private boolean onChangeViewModelItemPayPackageList(ObservableList<MemberComboItemViewModel> list, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 recomputes only the visibility of expirationTimeText, not its text.
     */
    private boolean onChangeViewModelMemberExpiration(ObservableField<Boolean> field, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMemberExpirationTime(ObservableField<String> field, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 reaches only the setAdapter call for recyclerView.
     */
    private boolean onChangeViewModelObservableList(ObservableList<MemberBenefitItem> list, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 refreshes agreementCheckBox. It is also what firstCheckListener triggers by storing
     * the box's own state.
     */
    private boolean onChangeViewModelPayAgreement(ObservableBoolean observable, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 reaches only the text of mboundView5.
     */
    private boolean onChangeViewModelPayPackageDescribe(ObservableField<String> field, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 is the own bit in the aliCheckBox mask 0xd00.
     */
    private boolean onChangeViewModelPayTypeAli(ObservableBoolean observable, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPayTypeWechat(ObservableBoolean observable, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending. executeBindings() clears all bits at once.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any pending bits are replaced by 0x800 alone, which every mask
            // in executeBindings() already covers.
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter) {
        // The field is written before the flag so the next executeBindings() reads the new adapter. Bit 0x200
        // only reaches the two RecyclerView adapter calls (masks 0xe01 and 0xe40).
        mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // notifyPropertyChanged(2) reports variable id 2, the id setVariable routes here.
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Generic entry point keyed by variable id: 2 goes to setAdapter and 1 goes to setViewModel,
     * each casting the object, so a value of the wrong type throws ClassCastException. Any other
     * id returns false with no state changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        } else if (1 == variableId) {
            setViewModel((MemberPayViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(@Nullable MemberPayViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // 0x400 is part of every mask in executeBindings(), so a new view model rereads every field and
            // rewrites every view.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Local id n matches the id given to updateRegistration in executeBindings, and its handler
     * sets bit 1 << n. Example: id 5 is renewalFlag and sets 0x20, and id 8 is aliPayChecked and
     * sets 0x100. Ids with no case return false, so no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItemPayPackageList((ObservableList) object, fieldId);
            case 1:
                return onChangeViewModelPayTypeWechat((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelAgreement((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelPayAgreement((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelMemberExpirationTime((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelMemberExpiration((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelObservableList((ObservableList) object, fieldId);
            case 7:
                return onChangeViewModelPayPackageDescribe((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelPayTypeAli((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed inside the lock, while views are written outside it. A
        // change that arrives during the writes sets a fresh bit and schedules another pass
        // instead of being cleared with this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both variables are read once, so the whole pass works against one view model and one
        // adapter even if a setter runs meanwhile.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        MemberPayViewModel viewModel = mViewModel;
        BindingCommand viewModelPackageCommand;
        BindingCommand viewModelHeaderCommand;
        BindingCommand viewModelPayCommand;
        BindingCommand viewModelWechatPayCommand;
        BindingCommand viewModelAliPayCommand;
        String viewModelMemberExpirationTime;
        int memberExpirationVisibility;
        ObservableList<MemberComboItemViewModel> viewModelItemPayPackageList;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding;
        boolean viewModelPayAgreement;
        CharSequence viewModelAgreement;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemPayPackageBinding;
        ObservableList<MemberBenefitItem> viewModelObservableList;
        boolean viewModelPayTypeWechat;
        boolean viewModelPayTypeAli;
        String viewModelPayPackageDescribe;
        // 0xfff holds bits 0 to 11, every bit that the setters and field handlers set. If none is
        // present, the else branch gives every local its default and no view write below fires.
        if ((0xfffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xe01L) != 0L) {
                if (viewModel != null) {
                    viewModelItemPayPackageList = viewModel.comboItems;
                    viewModelItemPayPackageBinding = viewModel.comboItemBinding;
                } else {
                    viewModelItemPayPackageList = null;
                    viewModelItemPayPackageBinding = null;
                }
                // Called even when the list is null. Id 0 matches case 0 in onFieldChange(int, Object, int).
                updateRegistration(0, viewModelItemPayPackageList);
            } else {
                viewModelItemPayPackageList = null;
                viewModelItemPayPackageBinding = null;
            }
            // The five commands are reread only when the view model is replaced or everything is
            // invalidated. With a null view model all five become null and are still passed to the
            // click bindings below.
            if ((dirtyFlags & 0xc00L) != 0L && viewModel != null) {
                viewModelPackageCommand = viewModel.integralCommand;
                viewModelHeaderCommand = viewModel.loginCommand;
                viewModelPayCommand = viewModel.payCommand;
                viewModelWechatPayCommand = viewModel.resetPayCommand;
                viewModelAliPayCommand = viewModel.noOpCommand;
            } else {
                viewModelAliPayCommand = null;
                viewModelHeaderCommand = null;
                viewModelPayCommand = null;
                viewModelWechatPayCommand = null;
                viewModelPackageCommand = null;
            }
            // Each observable block below follows one pattern. The mask is the field's own bit
            // plus 0x400 and 0x800. updateRegistration moves the listener for that local id onto
            // the current field, or drops it when the field is null. The value is then read,
            // falling back to false or null.
            if ((dirtyFlags & 0xc02L) != 0L) {
                ObservableBoolean payTypeWechat;
                if (viewModel != null) {
                    payTypeWechat = viewModel.weChatPayChecked;
                } else {
                    payTypeWechat = null;
                }
                updateRegistration(1, payTypeWechat);
                if (payTypeWechat != null) {
                    viewModelPayTypeWechat = payTypeWechat.get();
                } else {
                    viewModelPayTypeWechat = false;
                }
            } else {
                viewModelPayTypeWechat = false;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                ObservableField<CharSequence> agreement;
                if (viewModel != null) {
                    agreement = viewModel.agreementText;
                } else {
                    agreement = null;
                }
                updateRegistration(2, agreement);
                if (agreement != null) {
                    viewModelAgreement = agreement.get();
                } else {
                    viewModelAgreement = null;
                }
            } else {
                viewModelAgreement = null;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                ObservableBoolean payAgreement;
                if (viewModel != null) {
                    payAgreement = viewModel.agreementChecked;
                } else {
                    payAgreement = null;
                }
                updateRegistration(3, payAgreement);
                if (payAgreement != null) {
                    viewModelPayAgreement = payAgreement.get();
                } else {
                    viewModelPayAgreement = false;
                }
            } else {
                viewModelPayAgreement = false;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                ObservableField<String> memberExpirationTime;
                if (viewModel != null) {
                    memberExpirationTime = viewModel.statusText;
                } else {
                    memberExpirationTime = null;
                }
                updateRegistration(4, memberExpirationTime);
                if (memberExpirationTime != null) {
                    viewModelMemberExpirationTime = memberExpirationTime.get();
                } else {
                    viewModelMemberExpirationTime = null;
                }
            } else {
                viewModelMemberExpirationTime = null;
            }
            // Mask 0xe40 also holds the adapter bit 0x200, because the benefit list, its item
            // binding and the adapter all go into one setAdapter call.
            if ((dirtyFlags & 0xe40L) != 0L) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.benefitItemBinding;
                    viewModelObservableList = viewModel.benefitItems;
                } else {
                    viewModelObservableList = null;
                    viewModelItemBinding = null;
                }
                updateRegistration(6, viewModelObservableList);
            } else {
                viewModelObservableList = null;
                viewModelItemBinding = null;
            }
            long memberExpirationFlags = dirtyFlags & 0xc20L;
            if (memberExpirationFlags != 0L) {
                ObservableField<Boolean> memberExpiration;
                if (viewModel != null) {
                    memberExpiration = viewModel.renewalFlag;
                } else {
                    memberExpiration = null;
                }
                updateRegistration(5, memberExpiration);
                // safeUnbox maps a null Boolean to false. Example: renewalFlag holding null or
                // false gives isMember false and visibility 8 (View.GONE); holding true gives 0
                // (View.VISIBLE).
                boolean isMember = ViewDataBinding.safeUnbox(memberExpiration != null ? memberExpiration.get() : null);
                if (memberExpirationFlags != 0L) {
                    dirtyFlags |= isMember ? 8192L : 4096L;
                }
                if (!isMember) {
                    memberExpirationVisibility = 8;
                } else {
                    memberExpirationVisibility = 0;
                }
            } else {
                memberExpirationVisibility = 0;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                ObservableField<String> payPackageDescribe;
                if (viewModel != null) {
                    payPackageDescribe = viewModel.pageTitle;
                } else {
                    payPackageDescribe = null;
                }
                updateRegistration(7, payPackageDescribe);
                if (payPackageDescribe != null) {
                    viewModelPayPackageDescribe = payPackageDescribe.get();
                } else {
                    viewModelPayPackageDescribe = null;
                }
            } else {
                viewModelPayPackageDescribe = null;
            }
            if ((dirtyFlags & 0xd00L) != 0L) {
                ObservableBoolean payTypeAli;
                if (viewModel != null) {
                    payTypeAli = viewModel.aliPayChecked;
                } else {
                    payTypeAli = null;
                }
                updateRegistration(8, payTypeAli);
                if (payTypeAli != null) {
                    viewModelPayTypeAli = payTypeAli.get();
                } else {
                    viewModelPayTypeAli = false;
                }
            } else {
                viewModelPayTypeAli = false;
            }
        } else {
            viewModelAgreement = null;
            viewModelPayAgreement = false;
            viewModelPayTypeWechat = false;
            viewModelItemBinding = null;
            viewModelObservableList = null;
            viewModelAliPayCommand = null;
            viewModelPayTypeAli = false;
            viewModelPayPackageDescribe = null;
            viewModelHeaderCommand = null;
            viewModelPayCommand = null;
            viewModelWechatPayCommand = null;
            viewModelPackageCommand = null;
            viewModelItemPayPackageBinding = null;
            viewModelItemPayPackageList = null;
            memberExpirationVisibility = 0;
            viewModelMemberExpirationTime = null;
        }
        // Each write tests the same mask as the block that computed its value, so a default set in
        // a skipped block never reaches a view.
        if ((dirtyFlags & 0xc04L) != 0L) {
            TextViewBindingAdapter.setText(this.agreementText, viewModelAgreement);
        }
        if ((dirtyFlags & 0xc00L) != 0L) {
            CommandBindingAdapter.onClickCommand(this.payButton, viewModelPayCommand, false);
            CommandBindingAdapter.onClickCommand(mboundView3, viewModelPackageCommand, false);
            CommandBindingAdapter.onClickCommand(mboundView6, viewModelAliPayCommand, true);
            CommandBindingAdapter.onClickCommand(mboundView8, viewModelWechatPayCommand, false);
            CommandBindingAdapter.onClickCommand(headerLayout, viewModelHeaderCommand, false);
        }
        // Runs only with the invalidateAll bit: sets both layout managers, the line manager and
        // the three inverse listeners. Replacing the view model alone does not reinstall them.
        if ((0x800L & dirtyFlags) != 0L) {
            RecyclerViewBindings.setLayoutManager(recyclerView, LayoutManagers.linear());
            RecyclerViewBindings.setLineManager(recyclerView, DividerDecorations.vertical());
            CompoundButtonBindingAdapter.setListeners(agreementCheckBox, null, firstCheckListener);
            RecyclerViewBindings.setLayoutManager(mboundView4, LayoutManagers.linear(0, false));
            CompoundButtonBindingAdapter.setListeners(aliCheckBox, null, secondCheckListener);
            CompoundButtonBindingAdapter.setListeners(wechatCheckBox, null, thirdCheckListener);
        }
        // recyclerView gets viewModel.benefitItems here, and mboundView4 gets viewModel.comboItems
        // further down. Both calls pass the same adapter variable.
        if ((0xe40L & dirtyFlags) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(recyclerView, viewModelItemBinding, viewModelObservableList, adapter, null, null, null);
        }
        // setChecked leaves a box that already holds the value alone. The round trip of box,
        // inverse listener, view model, dirty bit and rebind therefore stops here instead of
        // looping.
        if ((dirtyFlags & 0xc08L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(agreementCheckBox, viewModelPayAgreement);
        }
        if ((dirtyFlags & 0xe01L) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(mboundView4, viewModelItemPayPackageBinding, viewModelItemPayPackageList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            TextViewBindingAdapter.setText(mboundView5, viewModelPayPackageDescribe);
        }
        if ((0xd00L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(aliCheckBox, viewModelPayTypeAli);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(wechatCheckBox, viewModelPayTypeWechat);
        }
        // Visibility follows renewalFlag's mask 0xc20, while the text below follows statusText's
        // mask 0xc10, so either field can change without rewriting the other property.
        if ((0xc20L & dirtyFlags) != 0L) {
            expirationTimeText.setVisibility(memberExpirationVisibility);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            TextViewBindingAdapter.setText(expirationTimeText, viewModelMemberExpirationTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.comboItems
        flag 1 (0x2L): viewModel.weChatPayChecked
        flag 2 (0x4L): viewModel.agreementText
        flag 3 (0x8L): viewModel.agreementChecked
        flag 4 (0x10L): viewModel.statusText
        flag 5 (0x20L): viewModel.renewalFlag
        flag 6 (0x40L): viewModel.benefitItems
        flag 7 (0x80L): viewModel.pageTitle
        flag 8 (0x100L): viewModel.aliPayChecked
        flag 9 (0x200L): adapter
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidateAll
        flag 12 (0x1000L): viewModel.renewalFlag is false
        flag 13 (0x2000L): viewModel.renewalFlag is true
    flag mapping end*/
}
