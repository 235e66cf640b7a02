/*
 * Binds the message center screen to a MsgCenterViewModel. The only observed value is the msgList
 * LiveData in slot 0. A new view model, a change to that list, or invalidateAll marks dirty bits
 * and requests a rebind. executeBindings then passes the list to the RecyclerView helper and shows
 * the list container only when the list is empty or absent. The view variable is stored, but it
 * marks nothing dirty and is not used by any binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.cyralin.starfish.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule;
import com.cyralin.starfish.news.vm.MsgCenterViewModel;

/**
 * Binding for the message center layout. It observes viewmodel.msgList in slot 0 and drives the
 * container's visibility and the list contents.
 */
public class MsgCenterBindingImpl extends MsgCenterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views at slots 3 and 4 are found by id; slots 0 to 2 are located through their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.normal, 3);
        sViewsWithIds.put(R.id.smart_refresh, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout listContainer;

    // dirty flags, see the flag mapping at the end of the class
    public long dirtyFlags = -1;

    /**
     * Sets bit 0x1 when the whole list value changes (field id 0) and returns true so the base
     * class can schedule a rebind.
     */
    private boolean onChangeViewmodelListMsg(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewmodelListMsg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // registered listeners
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelListMsg((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }

    public MsgCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MsgCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (NormalTitleBarModule) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[4]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listContainer = (LinearLayout) bindings[2];
        this.listContainer.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone falls inside the 0xd mask, so a full invalidate reruns every
                // binding.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 14 is the view and 8 is the view model; any other id returns false.
        if (14 == variableId) {
            setView((View) variable);
        }
        else if (8 == variableId) {
            setViewmodel((MsgCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable View View) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.view = View;
    }
    @Override
    public void setViewmodel(@Nullable MsgCenterViewModel Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock so updates that arrive during this pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<java.lang.String> viewmodelListMsgGet = null;
        int viewmodelListMsgGetSizeViewGONEViewVISIBLE = 0;
        int viewmodelListMsgGetSize = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> viewmodelListMsg = null;
        boolean viewmodelListMsgGetSizeJavaLangOb = false;
        MsgCenterViewModel viewmodel = this.viewmodel;

        // Mask 0xd is bits 0x1, 0x4 and 0x8: a list change, a new view model, or invalidateAll.
        // The view bit 0x2 is left out, so a change to the view alone binds nothing.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.msgList
                    viewmodelListMsg = viewmodel.msgList;
                }
                // Moves slot 0 to the current LiveData, or drops the registration when there is no
                // view model.
                updateLiveDataRegistration(0, viewmodelListMsg);


                if (viewmodelListMsg != null) {
                    // read viewmodel.msgList.getValue()
                    viewmodelListMsgGet = viewmodelListMsg.getValue();
                }


                // read viewmodel.msgList.getValue().size()
                viewmodelListMsgGetSize = viewmodelListMsgGet != null ? viewmodelListMsgGet.size() : 0;
                // read viewmodel.msgList.getValue().size() > 0
                viewmodelListMsgGetSizeJavaLangOb = (((viewmodelListMsgGetSize) > (0)) ? true : false);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewmodelListMsgGetSizeJavaLangOb) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewmodel.msgList.getValue().size() > 0 ? View.GONE : View.VISIBLE
                viewmodelListMsgGetSizeViewGONEViewVISIBLE = ((viewmodelListMsgGetSizeJavaLangOb) ? (8) : (0));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // A null list counts as size 0. Visibility is 8 (View.GONE) when the size is above 0,
            // otherwise 0 (View.VISIBLE). So a list of 3 messages hides the container, while an
            // empty or null list shows it.
            this.listContainer.setVisibility(viewmodelListMsgGetSizeViewGONEViewVISIBLE);
            // Passes the list itself, which may be null, to the adapter helper.
            BindingAdapters.setMsgCenter(this.recyclerView, viewmodelListMsgGet);
        }
    }
    /*flag mapping
        flag 0 (0x1L): viewmodel.msgList
        flag 1 (0x2L): view
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): viewmodel.msgList.getValue().size() > 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewmodel.msgList.getValue().size() > 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
