package androidx.databinding;

/**
 * The app's binding component, which the data-binding processor generates: the app declares no
 * binding adapters that need an instance, so it is empty.
 */
public interface DataBindingComponent {
}
