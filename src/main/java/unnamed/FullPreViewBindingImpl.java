/*
 * Binds the full preview layout. View ids map to slots of a bindings array, the constructor pulls
 * the root, pager, indicator and layout out of that array, and a dirty-flag field tracks pending
 * work. The view model can be set through setVariable or setVm, but executeBindings only clears
 * the flags, so nothing from it reaches the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyralin.comm.widget.circleindicator.CircleIndicator;
import com.cyralin.starfish.ui.theme.full.FullPreViewViewModel;

public class FullPreViewBindingImpl extends FullPreViewBinding    {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
@Nullable
public static final SparseIntArray VIEW_ID_MAP;

static {
// Slot 0 is the root, and ids map to slots 1 to 3, matching the four-slot array requested in the
// first constructor.
VIEW_ID_MAP = new SparseIntArray();
VIEW_ID_MAP.put(R.id.mainLayout,1);
    VIEW_ID_MAP.put(R.id.pager,2);
    VIEW_ID_MAP.put(R.id.indicator,3);
    }
public long dirtyFlags=-1;
@NonNull
public final RelativeLayout mainLayout;
public FullPreViewBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View root){this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,4,INCLUDES,VIEW_ID_MAP));}
public FullPreViewBindingImpl(DataBindingComponent bindingComponent,View root,Object[] bindings){
        // The 0 is the count of observed local fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent,root,0,(CircleIndicator)bindings[3],(RelativeLayout)bindings[1],(ViewPager)bindings[2]);
        mainLayout=(RelativeLayout)bindings[0];
        mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        }
/**
 * 2 is the only flag value used; any nonzero value makes hasPendingBindings report true until
 * executeBindings resets it.
 */
@Override public void invalidateAll(){synchronized(this){dirtyFlags=2;}
        requestRebind();
        }
@Override public boolean hasPendingBindings(){synchronized(this){if(dirtyFlags!=0)return true;
        return false;
        }
        }
/**
 * Only variable id 17 is accepted; any other id returns false and leaves vm unchanged.
 */
@Override public boolean setVariable(int variableId,@Nullable Object variable){boolean variableSet=true;
        // 17: vm
        if(17==variableId)
        {setVm((FullPreViewViewModel)variable);
        }
        else
        {variableSet=false;
        }
        return variableSet;
        }
@Override public void setVm(@Nullable FullPreViewViewModel Vm){this.vm=Vm;
        }
@Override public boolean onFieldChange(int localFieldId,Object object,int fieldId)
        {return false;
        }
@Override public void executeBindings(){
        synchronized(this){dirtyFlags=0;
        }
        }
}
