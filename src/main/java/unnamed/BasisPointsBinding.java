/*
 * Binds a view model's click command to the content text view of a small layout and keeps it
 * current with a two-bit dirty mask. Bit 0x1 marks a replaced view model and bit 0x2 a full
 * invalidation; either one makes executeBindings reread clickCommand and hand it to the click
 * adapter. The constructor ends by invalidating, so the first pass always binds.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyralin.alarmclock.R;

public class BasisPointsBinding extends BaseBasisPointsBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	@Nullable
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
	static {
		VIEW_ID_MAP.put(R.id.basis_points_bg, 2);
	}
	// views
	@NonNull
	public final LinearLayout rootLayout;
	@NonNull
	public final TextView contentView;

	public BasisPointsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
	}
	public BasisPointsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observable slots are declared here, which is why onFieldChange has no cases and
		// always returns false.
		super(bindingComponent, root, 0
				, (android.view.View) bindings[2]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.contentView = (android.widget.TextView) bindings[1];
		this.contentView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((CommandViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable CommandViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Flags are copied and cleared under the lock, so a setViewModel call that lands during
		// this pass sets bits for the next pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		CommandViewModel viewModel = mViewModel;
		BindingCommand viewModelClickCommand = null;

		if ((dirtyFlags & 0x3L) != 0) {


					// A null view model leaves the command null, and that null is what the click
					// adapter receives.
					if (viewModel != null) {
						// read viewModel.clickCommand
						viewModelClickCommand = viewModel.clickCommand;
					}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			CommandBindingAdapter.onClickCommand(this.contentView, viewModelClickCommand, false);
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
