/*
 * Binds a graphic-verification layout to its view model. The constructor maps the layout's views
 * into a four-slot array, hands them to the superclass, clears their tags and calls invalidateAll.
 * setViewModel and invalidateAll only record dirty bits and request a rebind. executeBindings
 * later reads and clears those bits under the same lock, then attaches the view model's
 * sendCodeCommand to the send-code text. The only shared state is dirtyFlags, guarded by
 * synchronized(this).
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyralin.starfish.news.vm.GraphicVerificationViewModel;

public class GraphicVerificationBinding extends AbstractGraphicVerificationBinding {

      @Nullable
      public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

      @Nullable
      public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();


      static {
          // Views found by id fill slots 2 and 3, which the constructor casts to the title bar and
          // the verification input box.
          SPARSE_VIEW_IDS.put(R.id.normal, 2);
          SPARSE_VIEW_IDS.put(2131297757, 3);
      }

      // bit 0x1: viewModel, bit 0x2: full rebind
      public long dirtyFlags = -1L;

      @NonNull
      public final LinearLayout rootLayout;

      public GraphicVerificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
          // The array holds four slots: 0 for the root LinearLayout, 1 for the send-code text, and
          // 2 and 3 for the id-mapped views.
          this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
      }
      public GraphicVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
          super(bindingComponent, root, 0
              , (AppCompatTextView) bindings[1]
              , (com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule) bindings[2]
              , (com.cyralin.comm.widget.module.verification.VerificationInputBox) bindings[3]
              );
          this.sendCodeText.setTag(null);
          this.rootLayout = (LinearLayout) bindings[0];
          this.rootLayout.setTag(null);
          setRootTag(root);
          // Sets the full-rebind bit so the first executeBindings attaches the click command even
          // before any view model is set.
          invalidateAll();
      }

      @Override
      public void invalidateAll() {
          synchronized(this) {
              // Assigns rather than ORs, so the initial -1 becomes exactly 0x2.
              dirtyFlags = 0x2L;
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
          // Only variable id 1 is accepted. Any other id returns false and leaves the binding
          // untouched.
          if (1 == variableId) {
              setViewModel((com.cyralin.starfish.news.vm.GraphicVerificationViewModel) variable);
          }
          else {
              variableSet = false;
          }
          return variableSet;
      }

      @Override
      public void setViewModel(@Nullable GraphicVerificationViewModel ViewModel) {
          this.viewModel = ViewModel;
          synchronized(this) {
              dirtyFlags |= 0x1L;
          }
          notifyPropertyChanged(1);
          super.requestRebind();
      }

      @Override
      public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
          // Returns false because no observable fields are registered. A later change inside the
          // view model never triggers a rebind; only setViewModel or invalidateAll do.
          return false;
      }

      @Override
      public void executeBindings() {
          long dirtyFlags = 0;
          synchronized(this) {
              // The flags are copied and zeroed in one locked step. A setViewModel that runs
              // afterwards sets its bit on the cleared value and causes another pass instead of
              // being lost.
              dirtyFlags = this.dirtyFlags;
              this.dirtyFlags = 0;
          }
          GraphicVerificationViewModel viewModel = this.viewModel;
          BindingCommand viewModelSendCodeAndroidViewViewOnClickCommand = null;

          // 0x3 covers both the viewModel bit and the full-rebind bit. For example, setViewModel
          // alone leaves 0x1, and 0x1 & 0x3 is nonzero, so the command is rebound. A null view
          // model passes a null command.
          if ((dirtyFlags & 0x3L) != 0) {
                  // read viewModel.sendCodeCommand
                  viewModelSendCodeAndroidViewViewOnClickCommand = ((viewModel != null) ? viewModel.sendCodeCommand : null);

                  CommandBindingAdapter.onClickCommand(this.sendCodeText, viewModelSendCodeAndroidViewViewOnClickCommand, false);
          }
      }
  }
