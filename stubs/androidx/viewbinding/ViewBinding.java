// Stand-in for androidx.viewbinding (databinding's viewbinding AAR, which no registry here serves):
// only the members that the app and its binding classes call.
package androidx.viewbinding;

import android.view.View;

/** A binding that holds the root view of the layout it was made from. */
public interface ViewBinding {
    View getRoot();
}
