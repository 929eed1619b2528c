package android.databinding;

/**
 * What the data-binding compiler generates for the app: the app declares no instance binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
