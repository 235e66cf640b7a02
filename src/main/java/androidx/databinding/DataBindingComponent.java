package androidx.databinding;

/**
 * The component interface the data-binding compiler generates. No binding here calls an
 * instance binding adapter (CityPickerBindingAdapters is unused), so it has no getters.
 */
public interface DataBindingComponent {
}
