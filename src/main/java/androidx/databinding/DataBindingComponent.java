package androidx.databinding;

/**
 * The app's binding adapters are all static (top-level Kotlin functions), so the component needs
 * no getters.
 */
public interface DataBindingComponent {
}
