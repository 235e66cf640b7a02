/*
 * Binds an AnniversaryViewModel's observable fields to the views of one swipeable list item. Each
 * observed field has a slot number (0 to 8) and its own bit in dirtyFlags. onFieldChange turns a
 * change in a slot into that bit, and executeBindings later reads and clears the bits and pushes
 * only the changed values into the text, image, visibility, background, swipe and click targets.
 * Bit 0x200 marks a new view model and 0x400 a full refresh, and either one forces every value to
 * be reread.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class AnniversaryItemBinding extends AnniversaryBaseBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	@Nullable
	public static final SparseIntArray VIEWS_WITH_IDS;

	static {
		VIEWS_WITH_IDS = new SparseIntArray();
		// Pairs two keys with binding slots 10 and 11, which the constructor passes to the base
		// class as a text view and a plain view.
		VIEWS_WITH_IDS.put(2131297628, 10);
		VIEWS_WITH_IDS.put(2131297779, 11);
	}

	@NonNull
	public final ConstraintLayout cardLayout;
	@NonNull
	public final ImageView festivalIcon;
	@NonNull
	public final RelativeLayout contentLayout;
	@NonNull
	public final LinearLayout rootLayout;
	@NonNull
	public final SwipeMenuLayout swipeLayout;
	/**
	 * One bit per pending update: 0x1 name, 0x2 festival icon, 0x4 head visibility, 0x8 unit, 0x10
	 * isAuto, 0x20 background, 0x40 icon visibility, 0x80 date, 0x100 gap time, 0x200 view model,
	 * 0x400 everything. It is read and written under this object's lock everywhere except the
	 * constructor.
	 */
	public long dirtyFlags;

	@SuppressWarnings("unchecked")
	public AnniversaryItemBinding(@Nullable DataBindingComponent component,
								  @NonNull View view) {
		// Maps the view tree into a 12-slot array, indices 0 to 11, which the other constructor
		// unpacks by fixed index, so slot order must match.
		this(component, view, mapBindings(component, view, 12, INCLUDES, VIEWS_WITH_IDS));
	}

	public AnniversaryItemBinding(DataBindingComponent component, View view,
								  Object[] bindings) {
		super(component, view, 9, (ImageView) bindings[4],
				(TextView) bindings[5], (TextView) bindings[6],
				(TextView) bindings[7], (TextView) bindings[10],
				(TextView) bindings[8], (View) bindings[11]);
		// All bits are set so the binding reports pending work from the start; invalidateAll at
		// the end then narrows this to 0x400.
		this.dirtyFlags = -1;
		this.festivalImage.setTag(null);
		// Each mapped view has its tag cleared once it is stored in a field.
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.contentLayout = (RelativeLayout) bindings[1];
		this.contentLayout.setTag(null);
		this.swipeLayout = (SwipeMenuLayout) bindings[2];
		this.swipeLayout.setTag(null);
		this.cardLayout = (ConstraintLayout) bindings[3];
		this.cardLayout.setTag(null);
		this.festivalIcon = (ImageView) bindings[9];
		this.festivalIcon.setTag(null);
		this.nameView.setTag(null);
		this.dateView.setTag(null);
		this.gapTimeView.setTag(null);
		this.unitView.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	/**
	 * Every onChange handler reacts only to fieldId 0, a change of the whole observable, by
	 * setting its own dirty bit and returning true; any other id leaves the flags alone and
	 * returns false.
	 */
	private boolean onChangeVmAnniversariesDate(ObservableField<String> field,
												int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x80;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeVmAnniversariesGapTime(ObservableField<String> field, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x100;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeVmAnniversariesName(ObservableField<String> field, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 1;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeVmAnniversariesUnit(ObservableField<String> field, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 8;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeVmBg(ObservableField<Drawable> field, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x20;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeVmFestivalIcon(ObservableField<Drawable> field, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 2;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeVmFestivalIconVisibility(ObservableField<Boolean> field, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x40;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeVmHeadVisibility(ObservableInt observableInt, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 4;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeVmIsAuto(ObservableField<Boolean> field, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x10;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@SuppressLint({"RestrictedApi"})
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Routes by registration slot, the same numbers executeBindings passes to
		// updateRegistration. Slot 0 has an empty case that falls out of the switch to the name
		// handler, while unknown slots return false.
		switch (localFieldId) {
			default:
				return false;
			case 8:
				return onChangeVmAnniversariesGapTime((ObservableField<String>) object, fieldId);
			case 7:
				return onChangeVmAnniversariesDate((ObservableField<String>) object, fieldId);
			case 6:
				return onChangeVmFestivalIconVisibility((ObservableField<Boolean>) object, fieldId);
			case 5:
				return onChangeVmBg((ObservableField<Drawable>) object, fieldId);
			case 4:
				return onChangeVmIsAuto((ObservableField<Boolean>) object, fieldId);
			case 3:
				return onChangeVmAnniversariesUnit((ObservableField<String>) object, fieldId);
			case 2:
				return onChangeVmHeadVisibility((ObservableInt) object, fieldId);
			case 1:
				return onChangeVmFestivalIcon((ObservableField<Drawable>) object, fieldId);
			case 0:
		}
		return onChangeVmAnniversariesName((ObservableField<String>) object, fieldId);
	}

	@SuppressLint("RestrictedApi")
	@Override
	public void executeBindings() {
		String name = null;
		boolean booleanValue = false;
		String date = null;
		String unit = null;
		int intValue = 0;
		Drawable bg = null;
		Drawable festivalIcon = null;
		String gapTime = null;
		boolean swipeEnable = false;
		ObservableField<Boolean> festivalIconVisibility = null;
		BindingCommand festivalIconClick = null;
		int festivalIconVisibility_f = 0;
		BindingCommand itemClick = null;
		ObservableField<Boolean> isAuto = null;
		long l;
		// Takes and clears the flags in one locked step, so a change arriving during this pass
		// sets a fresh bit and causes another pass instead of being lost.
		synchronized (this) {
			l = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		AnniversaryViewModel vm = this.vm;
		// 0x7FF covers every defined bit. Each block below tests its own bit together with 0x600,
		// so a new view model or a full refresh rereads everything. Example: only the name
		// changed, so l is 0x1, only the 0x601 test passes, and only nameView is updated.
		if ((0x7FF & l) != 0) {
			if ((l & 0x601) != 0) {
				// With a null view model the registration is updated with null and the local keeps
				// its default, so the view receives null text.
				ObservableField<String> observableField = vm != null ? vm.anniversariesName : null;
				updateRegistration(0, observableField);
				if (observableField != null) {
					name = observableField.get();
				}
			}
			if ((l & 0x602) != 0) {
				ObservableField<Drawable> observableField = vm != null ? vm.festivalIcon : null;
				updateRegistration(1, observableField);
				if (observableField != null) {
					festivalIcon = observableField.get();
				}
			}
			if ((l & 0x604) != 0) {
				ObservableInt observableInt = vm != null ? vm.headVisibility : null;
				updateRegistration(2, observableInt);
				if (observableInt != null) {
					intValue = observableInt.get();
				}
			}
			// The commands are plain fields with no slot, so they are reread only on a new view
			// model or a full refresh.
			if ((l & 0x600) != 0) {
				if (vm != null) {
					BindingCommand bindingCommand = vm.itemClickCommand;
					festivalIconClick = vm.festivalIconClickCommand;
					itemClick = bindingCommand;
				}
			}
			if ((l & 0x608) != 0) {
				ObservableField<String> observableField = vm != null ? vm.anniversariesUnit : null;
				updateRegistration(3, observableField);
				if (observableField != null) {
					unit = observableField.get();
				}
			}
			if ((l & 0x610) != 0) {
				isAuto = vm != null ? vm.isAuto : null;
				updateRegistration(4, isAuto);
				// safeUnbox turns a null Boolean into false, so swiping is disabled when isAuto is
				// missing or unset.
				swipeEnable = ViewDataBinding.safeUnbox(isAuto != null ? isAuto.get() : null);
			}
			if ((l & 0x620) != 0) {
				ObservableField<Drawable> observableField = vm != null ? vm.bg : null;
				updateRegistration(5, observableField);
				if (observableField != null) {
					bg = observableField.get();
				}
			}
			if ((l & 0x640) != 0) {
				festivalIconVisibility = vm != null ? vm.festivalIconVisibility : null;
				updateRegistration(6, festivalIconVisibility);
				booleanValue = ViewDataBinding.safeUnbox(
						festivalIconVisibility != null ? festivalIconVisibility.get() : null);
				if ((l & 0x640) != 0) {
					if (booleanValue) {
						l |= 0x1000;
					} else {
						l |= 0x800;
					}
				}
				// true shows the festival image, while false removes it from layout with GONE
				// rather than merely hiding it.
				if (booleanValue) {
					festivalIconVisibility_f = View.VISIBLE;
				} else {
					festivalIconVisibility_f = View.GONE;
				}
			}
			if ((l & 0x680) != 0) {
				ObservableField<String> observableField = vm != null ? vm.anniversariesDate : null;
				updateRegistration(7, observableField);
				if (observableField != null) {
					date = observableField.get();
				}
			}
			if ((l & 0x700) != 0) {
				ObservableField<String> observableField = vm != null ? vm.anniversariesGapTime : null;
				updateRegistration(8, observableField);
				if (observableField != null) {
					gapTime = observableField.get();
				}
			}
		}
		// View setters run after all reads, each guarded by the same mask as the value it uses, so
		// views whose data did not change are not reset to the defaults.
		if ((l & 0x640) != 0) {
			this.festivalImage.setVisibility(festivalIconVisibility_f);
		}
		if ((l & 0x602) != 0) {
			ImageViewBindingAdapter.setImageDrawable(this.festivalImage, festivalIcon);
		}
		if ((l & 0x604) != 0) {
			// headVisibility is applied directly as a visibility constant; a null view model
			// leaves 0, which is View.VISIBLE.
			this.contentLayout.setVisibility(intValue);
		}
		if ((l & 0x610) != 0) {
			BindingAdapters.leftSwipe(this.swipeLayout, isAuto);
			this.swipeLayout.setSwipeEnable(swipeEnable);
		}
		if ((l & 0x620) != 0) {
			ViewBindingAdapter.setBackground(this.cardLayout, bg);
		}
		if ((l & 0x600) != 0) {
			CommandBindingAdapter.onClickCommand(this.cardLayout, itemClick, false);
			CommandBindingAdapter.onClickCommand(this.festivalIcon, festivalIconClick, false);
		}
		if ((l & 0x601) != 0) {
			TextViewBindingAdapter.setText(this.nameView, name);
		}
		if ((l & 0x680) != 0) {
			TextViewBindingAdapter.setText(this.dateView, date);
		}
		if ((l & 0x700) != 0) {
			TextViewBindingAdapter.setText(this.gapTimeView, gapTime);
		}
		if ((l & 0x608) != 0) {
			TextViewBindingAdapter.setText(this.unitView, unit);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, since 0x400 alone already selects every update in
			// executeBindings.
			this.dirtyFlags = 0x400;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Only variable id 17 is accepted, the same id setVm notifies; any other id returns false
		// so the caller knows nothing was bound here.
		if (17 == variableId) {
			setVm((AnniversaryViewModel) variable);
			return true;
		}
		return false;
	}

	@Override
	public void setVm(@Nullable AnniversaryViewModel viewModel) {
		this.vm = viewModel;
		synchronized (this) {
			// Bit 0x200 makes the next pass reread every field of the new model and move each
			// registration off the old one.
			this.dirtyFlags |= 0x200;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}
}
