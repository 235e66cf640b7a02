/*
 * Binds an UnlockCompleteViewModel to an inflated layout: seven ObservableField<String> values
 * drive seven text views, and two commands drive clicks on ivClose and llCommand. Changes are
 * tracked as bits in mDirtyFlags. setViewModel, invalidateAll and the per-field callbacks only set
 * bits and request a rebind; executeBindings later reads and clears the bits and updates just the
 * affected views. executeBindings also re-registers a listener on each field it reads, which
 * routes later field changes back through onFieldChange. The constructor maps the views, clears
 * their tags and ends with invalidateAll, so the first pass updates everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.cyralin.alarmclock.R;
import com.cyralin.alarmclock.view.UnlockCompleteViewModel;

public class UnlockCompleteBinding extends UnlockCompleteBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Lists views that carry ids but no binding expressions; the numbers 10 to 18 are their
        // slots in the bindings array built by mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar, 10);
        viewsWithIds.put(R.id.unlock_lunar_calendar_bg, 11);
        viewsWithIds.put(R.id.toolbar, 12);
        viewsWithIds.put(R.id.fragment_containers, 13);
        viewsWithIds.put(R.id.rl_head, 14);
        viewsWithIds.put(R.id.iv_back, 15);
        viewsWithIds.put(R.id.comm, 16);
        viewsWithIds.put(R.id.time_view, 17);
        viewsWithIds.put(R.id.textclock_date, 18);
    }
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView tvFirstValue;
    @NonNull
    public final TextView tvSecondValue;
    @NonNull
    public final LinearLayout llCommand;
    @NonNull
    public final TextView tvThirdValue;
    @NonNull
    public final TextView tvFourthValue;

    public UnlockCompleteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 19 slots, 0 to 18: slot 0 is the root, 1 to 9 are the tagged views
        // whose tags are cleared below, and 10 to 18 come from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewsWithIds));
    }

    public UnlockCompleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable fields this binding can listen to, matching local
        // field ids 0 to 6 in onFieldChange and updateRegistration; the view arguments go to
        // fields held by the base class.
        super(bindingComponent, root, 7
                , (AppBarLayout) bindings[10]
                , (TextView) bindings[16]
                , (FrameLayout) bindings[13]
                , (ImageView) bindings[9]
                , (ImageView) bindings[15]
                , (RelativeLayout) bindings[14]
                , (TextClock) bindings[18]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[17]
                , (Toolbar) bindings[12]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[4]
        );
        // Clearing each bound view's tag removes the marker mapBindings used to find it; ivClose
        // and the three text views after the own fields belong to the base class.
        this.ivClose.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFirstValue = (TextView) bindings[1];
        this.tvFirstValue.setTag(null);
        this.tvSecondValue = (TextView) bindings[2];
        this.tvSecondValue.setTag(null);
        this.llCommand = (LinearLayout) bindings[5];
        this.llCommand.setTag(null);
        this.tvThirdValue = (TextView) bindings[6];
        this.tvThirdValue.setTag(null);
        this.tvFourthValue = (TextView) bindings[7];
        this.tvFourthValue.setTag(null);
        this.tvLunarDate.setTag(null);
        this.tvAirQuality.setTag(null);
        this.tvWindTemperature.setTag(null);
        // Stores this binding on the root view; invalidateAll then replaces the all-ones initial
        // flags with 0x100 and schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag 0x100 alone runs every branch of executeBindings, because every mask tested there
     * includes it; e.g. 0x181 is 0x100, 0x80 and 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Stays true while any dirty bit is waiting for executeBindings, which zeroes them all.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.VIEW_MODEL == variableId) {
            setViewModel((com.cyralin.alarmclock.view.UnlockCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x80, which every mask in executeBindings includes, so replacing the view model
     * re-reads all seven fields, moves their listeners and rebinds both commands.
     */
    @Override
    public void setViewModel(@Nullable UnlockCompleteViewModel viewModel) {
        // The field is assigned before the bit is raised, so a pass started by requestRebind reads
        // the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingIds.VIEW_MODEL);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings: 0 lunarDate, 1
     * suitableText, 2 qualityText, 3 temperatureText, 4 weatherText, 5 dayNightText, 6 avoidText;
     * each handler sets that field's bit from the flag mapping. A true result asks the base class
     * for a rebind, and unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextclockDateLunar((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelBenefit((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAirQuality((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentTemperature((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelWeather((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelWindAndtemperature((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelAvoid((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-value notice (BindingIds.ALL) marks qualityText dirty with 0x4; a notice with
     * any other property id is ignored and returns false, and every handler below follows the same
     * rule with its own bit.
     */
    private boolean onChangeViewModelAirQuality(ObservableField<String> viewModelQualityText, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAvoid(ObservableField<String> viewModelAvoidText, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBenefit(ObservableField<String> viewModelSuitableText, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentTemperature(ObservableField<String> viewModelTemperatureText, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTextclockDateLunar(ObservableField<String> viewModelLunarDate, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWeather(ObservableField<String> viewModelWeatherText, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * dayNightText, registered as field 5, sets 0x20, and tvWindTemperature is the view that then
     * refreshes.
     */
    private boolean onChangeViewModelWindAndtemperature(ObservableField<String> viewModelDayNightText, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and zeroes them under the lock, so changes arriving during this pass
     * set fresh bits and schedule another pass instead of being lost; each group then tests its
     * own mask and re-reads only what changed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTemperatureText = null;
        com.cyralin.alarmclock.view.UnlockCompleteViewModel viewModel = mViewModel;
        BindingCommand viewModelWeatherCommand = null;
        java.lang.String viewModelWeatherText = null;
        BindingCommand viewModelCloseCommand = null;
        java.lang.String viewModelDayNightText = null;
        java.lang.String viewModelQualityText = null;
        java.lang.String viewModelSuitableText = null;
        java.lang.String viewModelLunarDate = null;
        java.lang.String viewModelAvoidText = null;

        // 0x1ff covers all nine flags; every later mask is a subset of it, so with no bit set
        // nothing is read and no view is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Runs on invalidateAll (0x100), a new view model (0x80) or a lunarDate change (0x1);
            // each field group below follows this pattern with its own bit.
            if ((dirtyFlags & 0x181L) != 0) {
                    ObservableField<String> viewModelLunarDateField = null;

                    if (viewModel != null) {
                        // read viewModel.lunarDate
                        viewModelLunarDateField = viewModel.lunarDate;
                    }
                    // Re-registering with the current field object moves the listener to a new
                    // field when the model changed, and null stops listening; a null model leaves
                    // the text null.
                    updateRegistration(0, viewModelLunarDateField);


                    if (viewModelLunarDateField != null) {
                        // read viewModel.lunarDate.get()
                        viewModelLunarDate = viewModelLunarDateField.get();
                    }

            }
            if ((dirtyFlags & 0x182L) != 0) {
                    ObservableField<String> viewModelSuitableTextField = null;

                    if (viewModel != null) {
                        // read viewModel.suitableText
                        viewModelSuitableTextField = viewModel.suitableText;
                    }
                    updateRegistration(1, viewModelSuitableTextField);


                    if (viewModelSuitableTextField != null) {
                        // read viewModel.suitableText.get()
                        viewModelSuitableText = viewModelSuitableTextField.get();
                    }

            }
            // Commands have no change bit of their own, so they are re-read only when the whole
            // binding or the view model is dirty.
            if ((dirtyFlags & 0x180L) != 0) {



                if (viewModel != null) {
                    // read viewModel.weatherCommand
                    viewModelWeatherCommand = viewModel.weatherCommand;
                    // read viewModel.closeCommand
                    viewModelCloseCommand = viewModel.closeCommand;
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    ObservableField<String> viewModelQualityTextField = null;

                    if (viewModel != null) {
                        // read viewModel.qualityText
                        viewModelQualityTextField = viewModel.qualityText;
                    }
                    updateRegistration(2, viewModelQualityTextField);


                    if (viewModelQualityTextField != null) {
                        // read viewModel.qualityText.get()
                        viewModelQualityText = viewModelQualityTextField.get();
                    }

            }
            if ((dirtyFlags & 0x188L) != 0) {
                    ObservableField<String> viewModelTemperatureTextField = null;

                    if (viewModel != null) {
                        // read viewModel.temperatureText
                        viewModelTemperatureTextField = viewModel.temperatureText;
                    }
                    updateRegistration(3, viewModelTemperatureTextField);


                    if (viewModelTemperatureTextField != null) {
                        // read viewModel.temperatureText.get()
                        viewModelTemperatureText = viewModelTemperatureTextField.get();
                    }

            }
            if ((dirtyFlags & 0x190L) != 0) {
                    ObservableField<String> viewModelWeatherTextField = null;

                    if (viewModel != null) {
                        // read viewModel.weatherText
                        viewModelWeatherTextField = viewModel.weatherText;
                    }
                    updateRegistration(4, viewModelWeatherTextField);


                    if (viewModelWeatherTextField != null) {
                        // read viewModel.weatherText.get()
                        viewModelWeatherText = viewModelWeatherTextField.get();
                    }

            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    ObservableField<String> viewModelDayNightTextField = null;

                    if (viewModel != null) {
                        // read viewModel.dayNightText
                        viewModelDayNightTextField = viewModel.dayNightText;
                    }
                    updateRegistration(5, viewModelDayNightTextField);


                    if (viewModelDayNightTextField != null) {
                        // read viewModel.dayNightText.get()
                        viewModelDayNightText = viewModelDayNightTextField.get();
                    }

            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    ObservableField<String> viewModelAvoidTextField = null;

                    if (viewModel != null) {
                        // read viewModel.avoidText
                        viewModelAvoidTextField = viewModel.avoidText;
                    }
                    updateRegistration(6, viewModelAvoidTextField);


                    if (viewModelAvoidTextField != null) {
                        // read viewModel.avoidText.get()
                        viewModelAvoidText = viewModelAvoidTextField.get();
                    }

            }
        }
        // Views are written only after all reads; with a null model the commands and texts given
        // here are null.
        if ((dirtyFlags & 0x180L) != 0) {

            CommandBindingAdapter.onClickCommand(this.ivClose, viewModelCloseCommand, false);
            CommandBindingAdapter.onClickCommand(this.llCommand, viewModelWeatherCommand, false);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.tvFirstValue, viewModelTemperatureText);
        }
        // E.g. a weatherText change sets 0x10 through onFieldChange case 4; the next pass finds
        // 0x10 within 0x190, reads the new string and updates tvSecondValue, while the other text
        // views keep their text.
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.tvSecondValue, viewModelWeatherText);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.tvThirdValue, viewModelSuitableText);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.tvFourthValue, viewModelAvoidText);
        }
        // tvLunarDate, tvAirQuality and tvWindTemperature are base-class views, updated the same
        // way from lunarDate, qualityText and dayNightText.
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.tvLunarDate, viewModelLunarDate);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.tvAirQuality, viewModelQualityText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.tvWindTemperature, viewModelDayNightText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lunarDate
        flag 1 (0x2L): viewModel.suitableText
        flag 2 (0x4L): viewModel.qualityText
        flag 3 (0x8L): viewModel.temperatureText
        flag 4 (0x10L): viewModel.weatherText
        flag 5 (0x20L): viewModel.dayNightText
        flag 6 (0x40L): viewModel.avoidText
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
