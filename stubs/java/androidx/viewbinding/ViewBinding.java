// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding), not the real library:
// that artifact is not served here. Only the member the project calls.
package androidx.viewbinding;

import android.view.View;

/** A class that holds the views of one inflated layout. */
public interface ViewBinding {
    /** The root view of the layout this binding holds. */
    View getRoot();
}
