// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime, not served).
package androidx.databinding;

/** The app declares no instance binding adapters, so the component has no members. */
public interface DataBindingComponent {
}
