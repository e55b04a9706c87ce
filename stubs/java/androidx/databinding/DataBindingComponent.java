// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime), not the real library:
// that artifact is not served here.
package androidx.databinding;

/** Marker for the object that supplies binding adapters to generated bindings. */
public interface DataBindingComponent {
}
