/*
 * Data-binding class for the item_city_choose layout: it holds the layout's text view and the
 * bindable city item view model. The static inflate methods create a new view tree from that
 * layout, and the bind methods attach to a view that already exists. Each short overload fills in
 * the default binding component and forwards to the longer form. A concrete subclass supplies
 * setViewModelCityItem.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanchao.citypicker.ItemCityViewModel;
import com.hanchao.citypicker.R;

public abstract class ItemCityChooseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView cityText;
    /**
     * The layout reads this field through data binding, so set it with setViewModelCityItem, not
     * by direct assignment; the getter returns it unchanged.
     */
    @Bindable
    public ItemCityViewModel viewModelCityItem;

    public abstract void setViewModelCityItem(@Nullable ItemCityViewModel item);

    /**
     * The int is passed to ViewDataBinding as is; cityText must be the text view from the same
     * inflated layout.
     */
    public ItemCityChooseBinding(Object obj, View view, int i, AppCompatTextView cityText) {
        super(obj, view, i);
        this.cityText = cityText;
    }

    @NonNull
    public static ItemCityChooseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCityChooseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The view is inflated without a parent and without attaching, so the caller must add the
        // root view to a container.
        return (ItemCityChooseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_city_choose, null, false, obj);
    }

    @NonNull
    public static ItemCityChooseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean says whether to attach the inflated root to viewGroup; viewGroup may be
        // null.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCityChooseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemCityChooseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_city_choose, viewGroup, z, obj);
    }

    public static ItemCityChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCityChooseBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast is unchecked, so a view that was not inflated from item_city_choose makes the
        // cast fail.
        return (ItemCityChooseBinding) ViewDataBinding.bind(obj, view, R.layout.item_city_choose);
    }

    @Nullable
    public ItemCityViewModel getViewModelCityItem() {
        return this.viewModelCityItem;
    }
}
