// Small stand-in for androidx.databinding's runtime, which no registry serves.
package androidx.databinding;

/**
 * Marker for the component handed to bindings. The project declares no binding adapters, so it has
 * no members.
 */
public interface DataBindingComponent {
}
