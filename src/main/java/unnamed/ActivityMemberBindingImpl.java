/*
 * Binds a layout that has no data variables. The constructor looks up the root LinearLayout and
 * one FrameLayout once; the FrameLayout is found by id. Dirty tracking uses a single bit, which
 * executeBindings only clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityMemberBindingImpl extends ActivityMemberBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	public static final SparseIntArray viewsWithIds = new SparseIntArray();

	static {
		// Maps the view id to slot 1 of the bindings array, which the second constructor casts to
		// FrameLayout and passes to the base class.
		viewsWithIds.put(R.id.fl_label_item_parent_container, 1);
	}

	// views
	@NonNull
	public final LinearLayout container;

	public long dirtyFlags = -1;

	public ActivityMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root,
			ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
	}


	public ActivityMemberBindingImpl(DataBindingComponent bindingComponent, View root,
	                         Object[] bindings) {
		super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
		this.container = (LinearLayout) bindings[0];
		this.container.setTag(null);
		setRootTag(root);
		// Sets the one dirty bit, so hasPendingBindings reports true until the first
		// executeBindings clears it.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {

		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;

		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// No view depends on data, so executing bindings only resets the flag to 0.
			this.dirtyFlags = 0;
		}
	}
}
