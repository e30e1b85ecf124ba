// Stand-in for androidx.viewbinding:viewbinding, which no registry here serves: the one member that
// the committed bindings implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that holds typed handles to the views of one layout. */
public interface ViewBinding {
  /** The top view of the layout. */
  @NonNull
  View getRoot();
}
