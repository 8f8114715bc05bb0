package androidx.databinding;

/**
 * The component type the binding classes take. The data-binding compiler normally generates it;
 * the app declares no instance binding adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
