/*
 * Keeps a screen's views in step with its view model: eight observable strings feed text views,
 * and a close command feeds a click handler. Bits 0x1 to 0x80 of mDirtyFlags each stand for one
 * observable, in the same order as the onFieldChange cases and registration slots 0 to 7; 0x100
 * marks a replaced view model and 0x200 a full invalidation. Change callbacks and setViewModel
 * only set bits; executeBindings later reads and clears them and updates only the views whose own
 * bit, or either top bit, is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyralin.alarmclock.R;
import com.cyralin.alarmclock.view.UnlockCompleteViewModel;

public class UnlockCompleteBinding2 extends BaseUnlockCompleteBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	@Nullable
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
	static {
		VIEW_ID_MAP.put(R.id.rl_head, 10);
		VIEW_ID_MAP.put(R.id.iv_back, 11);
		VIEW_ID_MAP.put(R.id.comm, 12);
		VIEW_ID_MAP.put(R.id.time_view, 13);
		VIEW_ID_MAP.put(R.id.textclock_date, 14);
		VIEW_ID_MAP.put(R.id.unlock_lunar_calendar_bg, 15);
		VIEW_ID_MAP.put(R.id.unlock_new_top_bg, 16);
		VIEW_ID_MAP.put(R.id.fragment_containers, 17);
	}
	// views
	@NonNull
	public final RelativeLayout rootLayout;
	@NonNull
	public final TextView currentTemperatureView;
	@NonNull
	public final TextView weatherView;
	@NonNull
	public final TextView benefitView;
	@NonNull
	public final TextView avoidView;
	@NonNull
	public final TextView newsTimesView;

	public UnlockCompleteBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_ID_MAP));
	}
	public UnlockCompleteBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 8 declares the observable slots that updateRegistration and onFieldChange use. The
		// base class takes its twelve views in the parameter order it declares, so reordering
		// these casts would hand its fields the wrong views.
		super(bindingComponent, root, 8
				, (android.widget.TextView) bindings[12]
				, (FrameLayout) bindings[17]
				, (android.widget.ImageView) bindings[2]
				, (ImageView) bindings[11]
				, (RelativeLayout) bindings[10]
				, (android.widget.TextClock) bindings[14]
				, (android.widget.TextView) bindings[1]
				, (LinearLayout) bindings[13]
				, (android.widget.TextView) bindings[5]
				, (LinearLayout) bindings[15]
				, (android.widget.RelativeLayout) bindings[16]
				, (android.widget.TextView) bindings[6]
		);
		// Every tagged view has its tag cleared once it is captured, including the ones held in
		// base-class fields.
		this.closeView.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.currentTemperatureView = (android.widget.TextView) bindings[3];
		this.currentTemperatureView.setTag(null);
		this.weatherView = (android.widget.TextView) bindings[4];
		this.weatherView.setTag(null);
		this.benefitView = (android.widget.TextView) bindings[7];
		this.benefitView.setTag(null);
		this.avoidView = (android.widget.TextView) bindings[8];
		this.avoidView.setTag(null);
		this.newsTimesView = (android.widget.TextView) bindings[9];
		this.newsTimesView.setTag(null);
		this.lunarDateView.setTag(null);
		this.airQualityView.setTag(null);
		this.windAndTemperatureView.setTag(null);
		setRootTag(root);
		// Replaces the all-ones start value of mDirtyFlags with 0x200, so the first pass reads
		// every field.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any leftover bit counts as pending, including the all-ones start value.
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x200 is part of every mask tested in executeBindings, so it refreshes all views and
			// all registrations.
			mDirtyFlags = 0x200L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelTextclockDateLunar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 1 :
				return onChangeViewModelBenefit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 2 :
				return onChangeViewModelAirQuality((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 3 :
				return onChangeViewModelCurrentTemperature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 4 :
				return onChangeViewModelWeather((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 5 :
				return onChangeViewModelNewsTimes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 6 :
				return onChangeViewModelWindAndtemperature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 7 :
				return onChangeViewModelAvoid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelTextclockDateLunar(androidx.databinding.ObservableField<java.lang.String> ViewModelTextclockDateLunar, int fieldId) {
		// Only whole-object notifications mark a field dirty; any other field id returns false and
		// triggers nothing. The other seven handlers follow the same rule.
		if (fieldId == BR.all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelBenefit(androidx.databinding.ObservableField<java.lang.String> ViewModelBenefit, int fieldId) {
		if (fieldId == BR.all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelAirQuality(androidx.databinding.ObservableField<java.lang.String> ViewModelAirQuality, int fieldId) {
		if (fieldId == BR.all) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelCurrentTemperature(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentTemperature, int fieldId) {
		if (fieldId == BR.all) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelWeather(androidx.databinding.ObservableField<java.lang.String> ViewModelWeather, int fieldId) {
		if (fieldId == BR.all) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelNewsTimes(androidx.databinding.ObservableField<java.lang.String> ViewModelNewsTimes, int fieldId) {
		if (fieldId == BR.all) {
			synchronized(this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelWindAndtemperature(androidx.databinding.ObservableField<java.lang.String> ViewModelWindAndtemperature, int fieldId) {
		if (fieldId == BR.all) {
			synchronized(this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelAvoid(androidx.databinding.ObservableField<java.lang.String> ViewModelAvoid, int fieldId) {
		if (fieldId == BR.all) {
			synchronized(this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Returns true only for the viewModel variable; any other id is rejected without touching
		// the flags.
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((UnlockCompleteViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable UnlockCompleteViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// 0x100 is in every mask tested, so a new model, or null, rebinds everything and moves
			// each observer onto the new model's fields.
			mDirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(BR.viewModel);
		// Unlike the field callbacks, which only return true, this setter requests the rebind
		// itself.
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Flags are snapshotted and zeroed under the lock; a change that lands while views are
		// being updated sets fresh bits and is handled on the next pass rather than lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Every local starts null, so with a null view model each text view is set to null and the
		// close handler gets a null command.
		java.lang.String viewModelTextclockDateLunarGet = null;
		UnlockCompleteViewModel viewModel = mViewModel;
		java.lang.String viewModelBenefitGet = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelTextclockDateLunar = null;
		BindingCommand viewModelCloseOnClickCommand = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelCurrentTemperature = null;
		java.lang.String viewModelAvoidGet = null;
		java.lang.String viewModelCurrentTemperatureGet = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelBenefit = null;
		java.lang.String viewModelAirQualityGet = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelNewsTimes = null;
		java.lang.String viewModelWindAndtemperatureGet = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelAirQuality = null;
		java.lang.String viewModelNewsTimesGet = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelWeather = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelAvoid = null;
		java.lang.String viewModelWeatherGet = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelWindAndtemperature = null;

		// 0x3ff covers all ten bits; each block below tests its own field bit together with 0x300.
		if ((dirtyFlags & 0x3ffL) != 0) {


			if ((dirtyFlags & 0x301L) != 0) {

					if (viewModel != null) {
						// read viewModel.lunarDate
						viewModelTextclockDateLunar = viewModel.lunarDate;
					}
					// Points slot 0's listener at the current field and drops the one on any
					// previous model's field; a null field leaves the slot with no listener.
					updateRegistration(0, viewModelTextclockDateLunar);

					if (viewModelTextclockDateLunar != null) {
						// read viewModel.lunarDate.get()
						viewModelTextclockDateLunarGet = viewModelTextclockDateLunar.get();
					}
			}
			if ((dirtyFlags & 0x302L) != 0) {

					if (viewModel != null) {
						// read viewModel.suitableText
						viewModelBenefit = viewModel.suitableText;
					}
					updateRegistration(1, viewModelBenefit);

					if (viewModelBenefit != null) {
						// read viewModel.suitableText.get()
						viewModelBenefitGet = viewModelBenefit.get();
					}
			}
			if ((dirtyFlags & 0x304L) != 0) {

					if (viewModel != null) {
						// read viewModel.qualityText
						viewModelAirQuality = viewModel.qualityText;
					}
					updateRegistration(2, viewModelAirQuality);

					if (viewModelAirQuality != null) {
						// read viewModel.qualityText.get()
						viewModelAirQualityGet = viewModelAirQuality.get();
					}
			}
			// With flags 0x8 from a temperature change, only this block and the matching setText
			// below run, because every other mask misses.
			if ((dirtyFlags & 0x308L) != 0) {

					if (viewModel != null) {
						// read viewModel.temperatureText
						viewModelCurrentTemperature = viewModel.temperatureText;
					}
					updateRegistration(3, viewModelCurrentTemperature);

					if (viewModelCurrentTemperature != null) {
						// read viewModel.temperatureText.get()
						viewModelCurrentTemperatureGet = viewModelCurrentTemperature.get();
					}
			}
			if ((dirtyFlags & 0x310L) != 0) {

					if (viewModel != null) {
						// read viewModel.weatherText
						viewModelWeather = viewModel.weatherText;
					}
					updateRegistration(4, viewModelWeather);

					if (viewModelWeather != null) {
						// read viewModel.weatherText.get()
						viewModelWeatherGet = viewModelWeather.get();
					}
			}
			if ((dirtyFlags & 0x320L) != 0) {

					if (viewModel != null) {
						// read viewModel.dateText
						viewModelNewsTimes = viewModel.dateText;
					}
					updateRegistration(5, viewModelNewsTimes);

					if (viewModelNewsTimes != null) {
						// read viewModel.dateText.get()
						viewModelNewsTimesGet = viewModelNewsTimes.get();
					}
			}
			// closeCommand is a plain field with no registration, so only a model replacement or a
			// full invalidation rereads it; reassigning it on the same model is not picked up.
			if ((dirtyFlags & 0x300L) != 0) {


					if (viewModel != null) {
						// read viewModel.closeCommand
						viewModelCloseOnClickCommand = viewModel.closeCommand;
					}
			}
			if ((dirtyFlags & 0x340L) != 0) {

					if (viewModel != null) {
						// read viewModel.dayNightText
						viewModelWindAndtemperature = viewModel.dayNightText;
					}
					updateRegistration(6, viewModelWindAndtemperature);

					if (viewModelWindAndtemperature != null) {
						// read viewModel.dayNightText.get()
						viewModelWindAndtemperatureGet = viewModelWindAndtemperature.get();
					}
			}
			// avoidText holds the last field bit, 0x80, right below the model bit 0x100, so adding
			// an observable means shifting the model and invalidation bits.
			if ((dirtyFlags & 0x380L) != 0) {

					if (viewModel != null) {
						// read viewModel.avoidText
						viewModelAvoid = viewModel.avoidText;
					}
					updateRegistration(7, viewModelAvoid);

					if (viewModelAvoid != null) {
						// read viewModel.avoidText.get()
						viewModelAvoidGet = viewModelAvoid.get();
					}
			}
		}
		// Views are written only after every value has been read, each under the same mask that
		// read its value.
		if ((dirtyFlags & 0x300L) != 0) {

			CommandBindingAdapter.onClickCommand(this.closeView, viewModelCloseOnClickCommand, false);
		}
		if ((dirtyFlags & 0x308L) != 0) {

			TextViewBindingAdapter.setText(this.currentTemperatureView, viewModelCurrentTemperatureGet);
		}
		if ((dirtyFlags & 0x310L) != 0) {

			TextViewBindingAdapter.setText(this.weatherView, viewModelWeatherGet);
		}
		if ((dirtyFlags & 0x302L) != 0) {

			TextViewBindingAdapter.setText(this.benefitView, viewModelBenefitGet);
		}
		if ((dirtyFlags & 0x380L) != 0) {

			TextViewBindingAdapter.setText(this.avoidView, viewModelAvoidGet);
		}
		if ((dirtyFlags & 0x320L) != 0) {

			TextViewBindingAdapter.setText(this.newsTimesView, viewModelNewsTimesGet);
		}
		if ((dirtyFlags & 0x301L) != 0) {

			// lunarDateView, airQualityView and windAndTemperatureView are base-class fields set
			// by the base constructor.
			TextViewBindingAdapter.setText(this.lunarDateView, viewModelTextclockDateLunarGet);
		}
		if ((dirtyFlags & 0x304L) != 0) {

			TextViewBindingAdapter.setText(this.airQualityView, viewModelAirQualityGet);
		}
		if ((dirtyFlags & 0x340L) != 0) {

			TextViewBindingAdapter.setText(this.windAndTemperatureView, viewModelWindAndtemperatureGet);
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
