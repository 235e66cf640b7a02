/*
 * Binds one alarm list item layout to an ItemAlarmViewModel. Setting the view model, or a change
 * in any of its nine observable fields, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and refreshes only the views
 * whose bits are set. Along the way it re-registers listeners on the view model's current
 * observables. Bit 0x200 from setVm and bit 0x400 from invalidateAll are part of every mask
 * tested, so either one refreshes every view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.cyralin.comm.widget.SkinSwitch;
import com.cyralin.starfish.ui.tab_bar.viewmodel.ItemAlarmViewModel;

public class ItemAlarmBinding extends BaseItemAlarmBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	public static final SparseIntArray viewsWithIds = null;
	// views
	@NonNull
	public final SwipeMenuLayout swipeMenu;
	@NonNull
	public final LinearLayout container;
	@NonNull
	public final TextView alarmName;
	@NonNull
	public final SkinSwitch alarmSwitch;
	@NonNull
	public final TextView alarmType;
	@NonNull
	public final TextView alarmDate;
	@NonNull
	public final ImageView arrowIcon;

	// bits 0-8: observable fields of the view model, bit 9: view model, bit 10: full rebind
	public long dirtyFlags = -1;


	public ItemAlarmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings gathers 9 views from the layout into the bindings array, and the constructor
		// reads them by slot index.
		this(bindingComponent, root,
			ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
	}


	public ItemAlarmBinding(DataBindingComponent bindingComponent, View root,
	                        Object[] bindings) {
		// The base class receives the views in slots 4 and 3. The alarmTime and alarmNoon fields
		// used below belong to the base class.
		super(bindingComponent, root, 9, (TextView) bindings[4], (TextView) bindings[3]);
		this.swipeMenu = (SwipeMenuLayout) bindings[0];
		this.swipeMenu.setTag(null);
		this.container = (LinearLayout) bindings[1];
		this.container.setTag("123456");
		this.alarmName = (TextView) bindings[2];
		this.alarmName.setTag(null);
		this.alarmSwitch = (SkinSwitch) bindings[5];
		this.alarmSwitch.setTag(null);
		this.alarmType = (TextView) bindings[6];
		this.alarmType.setTag(null);
		this.alarmDate = (TextView) bindings[7];
		this.alarmDate.setTag(null);
		this.arrowIcon = (ImageView) bindings[8];
		this.arrowIcon.setTag(null);
		this.alarmTime.setTag(null);
		this.alarmNoon.setTag(null);
		setRootTag(root);
		// Invalidation comes last, so the first binding pass runs only after every view field has
		// been assigned.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {

		synchronized (this) {
			// Only the full-rebind bit is set, and every mask in executeBindings includes it, so
			// the next pass recomputes all views.
			dirtyFlags = 0x400L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Any bit counts, including a bit set by a single changed observable.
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
		// Variable id 17 is the view model; any other id returns false to report that the variable
		// was not taken.
		if (17 == variableId) {
			setVm((ItemAlarmViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setVm(@Nullable ItemAlarmViewModel Vm) {
		this.viewModel = Vm;
		synchronized (this) {
			// Bits are ORed in so that field-change bits already pending survive until the next
			// executeBindings.
			dirtyFlags |= 0x200L;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot passed to updateRegistration in executeBindings, so case n
		// matches registration n. The slots are: 0 countDownVisible, 1 timeColor, 2 statusColor, 3
		// switchOn, 4 labelColor, 5 alarmName, 6 alarmTimeText, 7 amPm, 8 countDownText. Each
		// handler sets bit 1 shifted left by n.
		switch (localFieldId) {
			case 0:
				return onChangeVmAlarmTimeDateVisibility(
					(ObservableField<Boolean>) object, fieldId);
			case 1:
				return onChangeVmAlarmNameColor((ObservableField<Integer>) object, fieldId);
			case 2:
				return onChangeVmAlarmDateColor((ObservableField<Integer>) object, fieldId);
			case 3:
				return onChangeVmAlarmState((ObservableField<Boolean>) object, fieldId);
			case 4:
				return onChangeVmAlarmTimeColor((ObservableField<Integer>) object, fieldId);
			case 5:
				return onChangeVmAlarmName((ObservableField<String>) object, fieldId);
			case 6:
				return onChangeVmAlarmTime((ObservableField<String>) object, fieldId);
			case 7:
				return onChangeVmAlarmTimeNoon((ObservableField<String>) object, fieldId);
			case 8:
				return onChangeVmAlarmTimeDate((ObservableField<String>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeVmAlarmTimeDateVisibility(
		ObservableField<Boolean> VmAlarmTimeDateisShowObservable, int fieldId) {
		// ObservableField reports a set with fieldId 0. Any other fieldId marks nothing and
		// returns false, so no rebind is requested.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVmAlarmNameColor(ObservableField<Integer> VmNameColorObservable,
	                                         int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVmAlarmDateColor(ObservableField<Integer> VmAlarmDateColorObservable,
	                                         int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVmAlarmState(ObservableField<Boolean> VmAlarmStateObservable,
	                                     int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVmAlarmTimeColor(ObservableField<Integer> VmAlarmTimeColorObservable,
	                                         int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVmAlarmName(ObservableField<String> VmAlarmNameObservable, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVmAlarmTime(ObservableField<String> VmAlarmTimeObservable, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVmAlarmTimeNoon(ObservableField<String> VmAlarmTimeNoonObservable,
	                                        int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVmAlarmTimeDate(ObservableField<String> VmAlarmTimeDateObservable,
	                                        int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The flags are copied and cleared inside the lock. A change that arrives during the
			// rest of this method then sets fresh bits for another pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		ItemAlarmViewModel vm = viewModel;
		BindingCommand vmDismissCommandItemAlarmViewModelDismissCommand = null;
		BindingCommand<Boolean> vmSwitchCommandItemAlarmViewModelSwitchCommand = null;
		String vmAlarmType = null;
		BindingCommand vmRefreshCommandItemAlarmViewModelRefreshCommand = null;
		int vmCountDownVisibleGetViewDataBindingSafeUnboxToInt = 0;
		int vmAlarmTimeColorJavaLangObjectNull = 0;
		int vmAlarmDateColorJavaLangObjectNull = 0;
		boolean vmAlarmStateJavaLangObjectNull = false;
		int vmLabelColorJavaLangObjectNull = 0;
		String vmAlarmNameItemViewModelAlarmName = null;
		String vmAlarmTimeTextGet = null;
		String vmAlarmTimeDateNoonGet = null;
		String vmAlarmDateCountDownTextGet = null;

		// 0x7ff covers bits 0 to 10. Example: after only alarmName changes, the flags are 0x20. Of
		// the blocks below, only the 0x620 block reads a value, and only alarmName's text is then
		// set.
		if ((dirtyFlags & 0x7ffL) != 0) {

			// Commands and the alarm type are read only when the view model was set or everything
			// was invalidated; with a null view model they stay null.
			if ((dirtyFlags & 0x600L) != 0 && vm != null) {
				vmAlarmType = vm.getAlarmType();
				vmDismissCommandItemAlarmViewModelDismissCommand = vm.dismissCommand;
				vmRefreshCommandItemAlarmViewModelRefreshCommand = vm.refreshCommand;
				vmSwitchCommandItemAlarmViewModelSwitchCommand = vm.switchCommand;
			}

			// With a null view model the observable stays null, safeUnbox yields false, and the
			// date view becomes INVISIBLE.
			if ((dirtyFlags & 0x601L) != 0) {
				ObservableField<Boolean> vmCountDownVisibleObservable = null;
				if (vm != null) {
					vmCountDownVisibleObservable = vm.countDownVisible;
				}
				// Points listener slot 0 at the current observable, so its later sets reach
				// onFieldChange case 0.
				updateRegistration(0, vmCountDownVisibleObservable);

				boolean androidDatabindingViewDataBindingSafeUnboxVmCountDownVisibleGet =
					ViewDataBinding.safeUnbox(vmCountDownVisibleObservable != null
						? vmCountDownVisibleObservable.get() : null);
				if (androidDatabindingViewDataBindingSafeUnboxVmCountDownVisibleGet) {
					// These two bits go only into the local copy, so they never reach the
					// dirtyFlags field.
					dirtyFlags |= 0x1000L;
				} else {
					dirtyFlags |= 0x800L;
				}

				// INVISIBLE rather than GONE keeps the date view's space in the layout.
				vmCountDownVisibleGetViewDataBindingSafeUnboxToInt = (
					(androidDatabindingViewDataBindingSafeUnboxVmCountDownVisibleGet) ? View.VISIBLE
						: View.INVISIBLE);
			}

			if ((dirtyFlags & 0x602L) != 0) {
				ObservableField<Integer> vmAlarmTimeColorObservable = null;
				if (vm != null) {
					vmAlarmTimeColorObservable = vm.timeColor;
				}
				updateRegistration(1, vmAlarmTimeColorObservable);

				// safeUnbox turns a missing field or a null value into color 0.
				vmAlarmTimeColorJavaLangObjectNull = ViewDataBinding
					.safeUnbox(vmAlarmTimeColorObservable != null
						? vmAlarmTimeColorObservable.get() : null);
			}

			if ((dirtyFlags & 0x604L) != 0) {
				ObservableField<Integer> vmAlarmDateColorObservable = null;
				if (vm != null) {
					vmAlarmDateColorObservable = vm.statusColor;
				}
				updateRegistration(2, vmAlarmDateColorObservable);

				vmAlarmDateColorJavaLangObjectNull = ViewDataBinding
					.safeUnbox(vmAlarmDateColorObservable != null
						? vmAlarmDateColorObservable.get() : null);
			}

			if ((dirtyFlags & 0x608L) != 0) {
				ObservableField<Boolean> vmAlarmStateObservable = null;
				if (vm != null) {
					vmAlarmStateObservable = vm.switchOn;
				}
				updateRegistration(3, vmAlarmStateObservable);

				// A null switch state unboxes to false, which unchecks the switch below.
				vmAlarmStateJavaLangObjectNull = ViewDataBinding.safeUnbox(
					vmAlarmStateObservable != null ? vmAlarmStateObservable.get() : null);
			}

			if ((dirtyFlags & 0x610L) != 0) {
				ObservableField<Integer> vmLabelColor = null;
				if (vm != null) {
					vmLabelColor = vm.labelColor;
				}
				updateRegistration(4, vmLabelColor);

				vmLabelColorJavaLangObjectNull = ViewDataBinding.safeUnbox(
					vmLabelColor != null ? vmLabelColor.get() : null);
			}

			if ((dirtyFlags & 0x620L) != 0) {
				ObservableField<String> vmAlarmNameObservable = null;
				if (vm != null) {
					vmAlarmNameObservable = vm.alarmName;
				}
				updateRegistration(5, vmAlarmNameObservable);

				if (vmAlarmNameObservable != null) {
					vmAlarmNameItemViewModelAlarmName = vmAlarmNameObservable
						.get();
				}
			}

			if ((dirtyFlags & 0x640L) != 0) {
				ObservableField<String> vmAlarmTimeObservable = null;
				if (vm != null) {
					vmAlarmTimeObservable = vm.alarmTimeText;
				}
				updateRegistration(6, vmAlarmTimeObservable);

				if (vmAlarmTimeObservable != null) {
					vmAlarmTimeTextGet = vmAlarmTimeObservable
						.get();
				}
			}

			if ((dirtyFlags & 0x680L) != 0) {
				ObservableField<String> vmAlarmTimeNoonObservable = null;
				if (vm != null) {
					vmAlarmTimeNoonObservable = vm.amPm;
				}
				updateRegistration(7, vmAlarmTimeNoonObservable);

				if (vmAlarmTimeNoonObservable != null) {
					vmAlarmTimeDateNoonGet = vmAlarmTimeNoonObservable
						.get();
				}
			}

			if ((dirtyFlags & 0x700L) != 0) {
				ObservableField<String> vmCountDownText = null;
				if (vm != null) {
					vmCountDownText = vm.countDownText;
				}
				updateRegistration(8, vmCountDownText);

				if (vmCountDownText != null) {
					vmAlarmDateCountDownTextGet = vmCountDownText.get();
				}
			}
		}
		// The click and checked-change commands are rebound only when the view model or a full
		// invalidation is pending, since they come from plain fields rather than observables.
		if ((dirtyFlags & 0x600L) != 0) {
			CommandBindingAdapter.onClickCommand(this.container,
				vmDismissCommandItemAlarmViewModelDismissCommand, false);
			SkinBindingAdapters.onCheckedChangeCommand(this.alarmSwitch,
				vmSwitchCommandItemAlarmViewModelSwitchCommand);
			TextViewBindingAdapter.setText(this.alarmType, vmAlarmType);
			CommandBindingAdapter.onClickCommand(this.arrowIcon,
				vmRefreshCommandItemAlarmViewModelRefreshCommand, false);
		}
		if ((dirtyFlags & 0x620L) != 0) {
			TextViewBindingAdapter.setText(this.alarmName, vmAlarmNameItemViewModelAlarmName);
		}
		if ((dirtyFlags & 0x602L) != 0) {
			// alarmName's text color comes from slot 1, the view model's timeColor field.
			this.alarmName.setTextColor(vmAlarmTimeColorJavaLangObjectNull);
		}
		if ((dirtyFlags & 0x608L) != 0) {
			// The switch state comes from slot 3, switchOn.
			CompoundButtonBindingAdapter.setChecked(this.alarmSwitch, vmAlarmStateJavaLangObjectNull);
		}
		if ((dirtyFlags & 0x700L) != 0) {
			// alarmDate takes its text from slot 8, its color from slot 2 and its visibility from
			// slot 0.
			TextViewBindingAdapter.setText(this.alarmDate, vmAlarmDateCountDownTextGet);
		}
		if ((dirtyFlags & 0x604L) != 0) {
			this.alarmDate.setTextColor(vmAlarmDateColorJavaLangObjectNull);
		}
		if ((dirtyFlags & 0x601L) != 0) {
			this.alarmDate.setVisibility(vmCountDownVisibleGetViewDataBindingSafeUnboxToInt);
		}
		if ((dirtyFlags & 0x640L) != 0) {
			TextViewBindingAdapter.setText(this.alarmTime, vmAlarmTimeTextGet);
		}
		if ((dirtyFlags & 0x610L) != 0) {
			// The labelColor value from slot 4 colors both alarmTime and alarmNoon.
			this.alarmTime.setTextColor(vmLabelColorJavaLangObjectNull);
			this.alarmNoon.setTextColor(vmLabelColorJavaLangObjectNull);
		}
		if ((dirtyFlags & 0x680L) != 0) {
			// alarmNoon's text comes from slot 7, the amPm field.
			TextViewBindingAdapter.setText(this.alarmNoon, vmAlarmTimeDateNoonGet);
		}
	}
}
