package androidx.databinding;

/**
 * The component interface the data-binding compiler generates. No binding adapter here is an
 * instance method, so it has no getters.
 */
public interface DataBindingComponent {
}
