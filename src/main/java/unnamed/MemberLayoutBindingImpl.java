package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule;
import com.cyralin.starfish.ui.tab_bar.viewmodel.MemberViewModel;

public class MemberLayoutBindingImpl extends MemberLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // bits: 1 isAutomaticRenewal, 2 observableList, 4 adapter, 8 viewModel, 16 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView hintTextView;
    @NonNull
    public final TextView renewTextView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tipTextView;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(2131297708, 8);
        sViewsWithIds.put(2131297719, 9);
        sViewsWithIds.put(2131297720, 10);
        sViewsWithIds.put(2131296864, 11);
        sViewsWithIds.put(2131297717, 12);
        sViewsWithIds.put(2131297560, 13);
    }

    public MemberLayoutBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
    {
        // 14 is the number of view slots. Ids listed above fill slots 7 to 13, and tagged views
        // fill 0 to 6.
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 14, sIncludes, sViewsWithIds));
    }

    public MemberLayoutBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
    {
        // 2 is the count of observable registrations. It matches ids 0 and 1 used in
        // updateRegistration and onFieldChange.
        super(paramDataBindingComponent, paramView, 2, (RecyclerView)paramArrayOfObject[6], (ImageView)paramArrayOfObject[11], (RelativeLayout)paramArrayOfObject[1], (NormalTitleBarModule)paramArrayOfObject[7], (TextView)paramArrayOfObject[13], (LinearLayout)paramArrayOfObject[5], (LinearLayout)paramArrayOfObject[8], (TextView)paramArrayOfObject[12], (ImageView)paramArrayOfObject[9], (TextView)paramArrayOfObject[10]);
        // Clears the binding tags left by view mapping.
        this.recyclerView.setTag(null);
        this.rootLayout = ((LinearLayout)paramArrayOfObject[0]);
        this.rootLayout.setTag(null);
        this.hintTextView = ((TextView)paramArrayOfObject[2]);
        this.hintTextView.setTag(null);
        this.renewTextView = ((TextView)paramArrayOfObject[3]);
        this.renewTextView.setTag(null);
        this.tipTextView = ((TextView)paramArrayOfObject[4]);
        this.tipTextView.setTag(null);
        this.entryLayout.setTag(null);
        this.actionLayout.setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    private boolean onChangeViewModelIsAutomaticRenewal(ObservableField<Boolean> paramObservableField, int paramInt)
    {
        // Only field id 0, a whole-object change, marks dirty. Other ids return false and cause no
        // rebind.
        if (paramInt == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<MemberBenefitItem> paramObservableList, int paramInt)
    {
        if (paramInt == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings()
    {
        long l3;
        // Snapshots and clears the flags under the lock. A change arriving during binding sets
        // fresh bits and is not lost.
        synchronized (this)
        {
            l3 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = this.mAdapter;
        MemberViewModel viewModel = this.mViewModel;
        // 0x1E covers list, adapter, viewModel and full rebind, everything the RecyclerView
        // adapter depends on.
        long l4 = l3 & 0x1EL;
        BindingCommand actionCommand;
        int renewalVisibility;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding;
        ObservableList items;
        int noRenewalVisibility;
        BindingCommand entryCommand;
        BindingCommand renewCommand;
        BindingCommand tipCommand;
        if ((l3 & 0x1FL) != 0L)
        {
            if (l4 != 0L)
            {
                if (viewModel != null)
                {
                    itemBinding = viewModel.benefitItemBinding;
                    items = viewModel.benefitItems;
                }
                else
                {
                    itemBinding = null;
                    items = null;
                }
                // Re-registers slot 1 on the current list. A null list drops the old listener, so
                // a replaced view model stops triggering rebinds.
                updateRegistration(1, items);
            }
            else
            {
                itemBinding = null;
                items = null;
            }
            // 0x18 is viewModel or full rebind. The commands are plain fields, so they are re-read
            // only when the view model changes.
            if ((l3 & 0x18L) != 0L && viewModel != null)
            {
                actionCommand = viewModel.loginCommand;
                entryCommand = viewModel.integralCommand;
                tipCommand = viewModel.renewalSwitchCommand;
                renewCommand = viewModel.renewCommand;
            }
            else
            {
                tipCommand = null;
                renewCommand = null;
                actionCommand = null;
                entryCommand = null;
            }
            // 0x19 is renewal field, viewModel or full rebind.
            long l6 = l3 & 0x19L;
            if (l6 != 0L)
            {
                ObservableField<Boolean> renewalField;
                if (viewModel != null)
                {
                    renewalField = viewModel.autoRenewalFlag;
                }
                else
                {
                    renewalField = null;
                }
                updateRegistration(0, renewalField);
                // A null field or value unboxes to false: renewal views hidden, renew button
                // shown.
                boolean isAutomaticRenewal = ViewDataBinding.safeUnbox(renewalField != null ? renewalField.get() : null);
                if (l6 != 0L)
                {
                    if (isAutomaticRenewal)
                    {
                        l3 = l3 | 0x40L | 0x100L;
                    }
                    else
                    {
                        l3 = l3 | 0x20L | 0x80L;
                    }
                }
                renewalVisibility = isAutomaticRenewal ? View.VISIBLE : View.GONE;
                noRenewalVisibility = isAutomaticRenewal ? View.GONE : View.VISIBLE;
            }
            else
            {
                renewalVisibility = 0;
                noRenewalVisibility = 0;
            }
        }
        else
        {
            renewalVisibility = 0;
            entryCommand = null;
            itemBinding = null;
            items = null;
            tipCommand = null;
            renewCommand = null;
            noRenewalVisibility = 0;
            actionCommand = null;
        }
        // Only a full rebind sets the layout manager and divider, so they are applied once, not on
        // every list change.
        if ((l3 & 0x10L) != 0L)
        {
            RecyclerViewBindings.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            RecyclerViewBindings.setLineManager(this.recyclerView, DividerDecorations.vertical());
        }
        if ((l3 & 0x1EL) != 0L)
        {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, adapter, null, null, null);
        }
        if ((l3 & 0x19L) != 0L)
        {
            hintTextView.setVisibility(renewalVisibility);
            renewTextView.setVisibility(noRenewalVisibility);
            tipTextView.setVisibility(renewalVisibility);
        }
        if ((l3 & 0x18L) != 0L)
        {
            CommandBindingAdapter.onClickCommand(this.renewTextView, renewCommand, false);
            CommandBindingAdapter.onClickCommand(this.tipTextView, tipCommand, false);
            CommandBindingAdapter.onClickCommand(this.entryLayout, entryCommand, false);
            CommandBindingAdapter.onClickCommand(this.actionLayout, actionCommand, false);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigned, not ORed. Every mask below includes 0x10, so this alone redoes all
            // bindings.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
    {
        switch (paramInt1)
        {
        default:
            return false;
        case 0:
            return onChangeViewModelIsAutomaticRenewal((ObservableField)paramObject, paramInt2);
        // Falls through to the list handler after the switch.
        case 1:
        }
        return onChangeViewModelObservableList((ObservableList)paramObject, paramInt2);
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter paramAdapter)
    {
        this.mAdapter = paramAdapter;
        synchronized (this)
        {
            this.mDirtyFlags |= 4L;
        }
        // 2 is the adapter's variable id, matching case 2 in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int paramInt, @Nullable Object paramObject)
    {
        // Returns false for unknown variable ids so the caller can tell the variable was not
        // accepted.
        boolean bool = true;
        switch (paramInt)
        {
        default:
            bool = false;
            return bool;
        case 2:
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)paramObject);
            return bool;
        case 1:
        }
        setViewModel((MemberViewModel)paramObject);
        return bool;
    }

    @Override
    public void setViewModel(@Nullable MemberViewModel paramMemberViewModel)
    {
        this.mViewModel = paramMemberViewModel;
        synchronized (this)
        {
            this.mDirtyFlags |= 8L;
        }
        // 1 is the view model's variable id, matching case 1 in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
