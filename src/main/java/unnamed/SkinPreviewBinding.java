/*
 * Data binding for a skin preview layout that shows a view model's buttonText in themeStatusText
 * and binds the view model's useClickCommand to clicks on that text. Setting vm, or a change in
 * buttonText, sets a bit in dirtyFlags and requests a rebind. executeBindings then rereads only
 * the values those bits cover, and bit 2 from invalidateAll forces everything on the first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyralin.comm.widget.circleindicator.CircleIndicator;
import com.cyralin.starfish.ui.theme.skin.SkinPreViewViewModel;

public class SkinPreviewBinding extends SkinPreViewBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These view ids fill slots 2 to 6 of the bindings array; slot 0 is the root and slot 1 is
   * themeStatusText.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297111, 2);
    sViewsWithIds.put(2131296804, 3);
    sViewsWithIds.put(2131297659, 4);
    sViewsWithIds.put(2131297798, 5);
    sViewsWithIds.put(2131296538, 6);
  }

  // bit 0: vm.buttonText, bit 1: vm, bit 2: full rebind
  public long dirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  public SkinPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public SkinPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields; field 0 is buttonText, registered in
    // executeBindings.
    super(bindingComponent, root, 1
        , (CircleIndicator) bindings[6]
        , (ImageView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[4]
        , (ViewPager) bindings[5]
        );
    this.themeStatusText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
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
    // 17 is the only variable id this layout accepts; any other id returns false.
    if (17 == variableId) {
      setVm((SkinPreViewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable SkinPreViewViewModel Vm) {
    this.vm = Vm;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmThemeStatus((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmThemeStatus(ObservableField<String> VmThemeStatus, int fieldId) {
    // Only field id 0 marks bit 0; any other id returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SkinPreViewViewModel Vm = vm;
    String VmThemeStatusGet = null;
    BindingCommand VmOnclick = null;
    ObservableField<String> VmThemeStatus = null;

    // Mask 0x7 matches a text change, a new vm, or the full pass. For example, a buttonText change
    // leaves 0x1. 0x1 & 0x7 is nonzero, so the text is reread and set. 0x1 & 0x6 is zero, so the
    // click command is not rebound.
    if ((dirtyFlags & 0x7L) != 0) {

        if (Vm != null) {
          // read Vm.buttonText
          VmThemeStatus = Vm.buttonText;
        }
        // Re-registering field 0 moves the listener to the current buttonText field, or drops it
        // when vm is null.
        updateRegistration(0, VmThemeStatus);

        if (VmThemeStatus != null) {
          // read Vm.buttonText.get()
          VmThemeStatusGet = VmThemeStatus.get();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        if (Vm != null) {
          // read Vm.useClickCommand
          VmOnclick = Vm.useClickCommand;
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // When vm or its field is null, VmThemeStatusGet stays null and is passed on as the text.
      TextViewBindingAdapter.setText(this.themeStatusText, VmThemeStatusGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      CommandBindingAdapter.onClickCommand(this.themeStatusText, VmOnclick, false);
    }
  }
}
