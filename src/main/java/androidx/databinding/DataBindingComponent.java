package androidx.databinding;

/**
 * The component interface that the data-binding processor generates for the app. No layout uses
 * instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
