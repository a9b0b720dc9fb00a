package androidx.databinding;

/**
 * The component that the data-binding build step generates for an app; this app's layouts use no
 * binding adapters of their own, so it has no getters.
 */
public interface DataBindingComponent {
}
