/*
 * View binding for the activity_main layout, whose root must be a ConstraintLayout. inflate and
 * inflateAndAttach both inflate the layout and hand the resulting view to bind, which wraps it;
 * getRoot returns that same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.maslak.calvaren.R;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityMainBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public static ActivityMainBinding bind(View rootView) {
    // Null is rejected with the message "rootView"; a view that is not a ConstraintLayout fails
    // the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMainBinding((ConstraintLayout) rootView);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  /**
   * Inflates the ConstraintLayout for this binding and optionally attaches it to {@code root}.
   */
  public static ActivityMainBinding inflateAndAttach(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters here, and attaching is done separately below, so root
    // must be non-null when attachToRoot is true.
    View rootView = inflater.inflate(R.layout.activity_main, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
