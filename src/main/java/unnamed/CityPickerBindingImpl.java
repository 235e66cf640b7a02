package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanchao.citypicker.R;

/**
 * Data-binding class for the city picker layout. It binds the hint of cityHintEdit and the
 * visibility of ivDel to the view model's fields.
 */
public class CityPickerBindingImpl extends CityPickerBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each number is a slot in the array built by mapBindings. The constructor casts by these
        // same indexes, so any change must be made in both places. Slots 0–2 (root, cityHintEdit,
        // ivDel) are not in this map.
        sViewsWithIds.put(R.id.ll_bar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.addresstring_icon_search, 5);
        sViewsWithIds.put(R.id.fl_tip, 6);
        sViewsWithIds.put(R.id.ll_location, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.rl_no_internet, 9);
        sViewsWithIds.put(R.id.addresstring_wifi, 10);
        sViewsWithIds.put(R.id.city_rv, 11);
        sViewsWithIds.put(R.id.indexBar, 12);
        sViewsWithIds.put(R.id.tvSideBarHint, 13);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CityPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, covering slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public CityPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of locally observed fields. These are isShowClear (id 0) and hint (id
        // 1), matching the updateRegistration ids.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.EditText) bindings[1]
                , (android.widget.FrameLayout) bindings[6]
                , (com.hanchao.citypicker.view.IndexBar) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[13]
        );
        // These views were located through binding tags. The tags are cleared once the views are
        // mapped.
        this.searchInput.setTag(null);
        this.clearButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x8 so the first executeBindings refreshes both the hint and the clear icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls in both the 0xd and 0xe masks, so a full invalidation re-reads every
            // field.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only viewModelCity is accepted. Any other id returns false and changes nothing.
        if (CityPickerBR.viewModelCity == variableId) {
            setViewModelCity((com.hanchao.citypicker.CityPickerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModelCity(@Nullable com.hanchao.citypicker.CityPickerViewModel ViewModelCity) {
        this.mViewModelCity = ViewModelCity;
        synchronized (this) {
            // 0x4 is in both masks, so a new view model re-reads and re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(CityPickerBR.viewModelCity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls in executeBindings: 0 is isShowClear and 1 is
        // hint.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCityIsShowClear((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelCityHint((androidx.databinding.ObservableField<android.text.SpannedString>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCityIsShowClear(androidx.databinding.ObservableField<java.lang.Boolean> viewModelCityIsShowClear, int fieldId) {
        // Only whole-value change notifications mark the field dirty. Any other fieldId returns
        // false and triggers no rebind.
        if (fieldId == CityPickerBR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCityHint(androidx.databinding.ObservableField<android.text.SpannedString> viewModelCityHint, int fieldId) {
        if (fieldId == CityPickerBR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Take and clear the flags under the lock. Changes that arrive during this pass set
            // fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCityIsShowClearViewVISIBLEViewGONE = 0;
        android.text.SpannedString viewModelCityHintGet = null;
        com.hanchao.citypicker.CityPickerViewModel viewModelCity = mViewModelCity;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCityIsShowClear = null;
        java.lang.Boolean viewModelCityIsShowClearGet = null;
        boolean viewModelCityIsShowClearGetBoolean = false;
        androidx.databinding.ObservableField<android.text.SpannedString> viewModelCityHint = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers flags 0, 2 and 3: isShowClear changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModelCity != null) {
                    // read viewModelCity.isShowClear
                    viewModelCityIsShowClear = viewModelCity.isShowClear;
                }
                // Registers even when the field is null, so a listener left on a previous view
                // model's field is replaced.
                updateRegistration(0, viewModelCityIsShowClear);


                if (viewModelCityIsShowClear != null) {
                    // read viewModelCity.isShowClear.get()
                    viewModelCityIsShowClearGet = viewModelCityIsShowClear.get();
                }


                // A null view model, field or value unboxes to false, which hides ivDel.
                viewModelCityIsShowClearGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCityIsShowClearGet);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelCityIsShowClearGetBoolean) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelCity.isShowClear.get())
                viewModelCityIsShowClearViewVISIBLEViewGONE = viewModelCityIsShowClearGetBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xe covers flags 1, 2 and 3: hint changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModelCity != null) {
                    // read viewModelCity.hint
                    viewModelCityHint = viewModelCity.hint;
                }
                updateRegistration(1, viewModelCityHint);


                if (viewModelCityHint != null) {
                    // read viewModelCity.hint.get()
                    viewModelCityHintGet = viewModelCityHint.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // A missing view model or hint value sets a null hint, clearing any previous one.
            this.searchInput.setHint(viewModelCityHintGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.clearButton.setVisibility(viewModelCityIsShowClearViewVISIBLEViewGONE);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelCity.isShowClear
        flag 1 (0x2L): viewModelCity.hint
        flag 2 (0x4L): viewModelCity
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModelCity.isShowClear ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModelCity.isShowClear ? View.VISIBLE : View.GONE
    flag mapping end*/
}
