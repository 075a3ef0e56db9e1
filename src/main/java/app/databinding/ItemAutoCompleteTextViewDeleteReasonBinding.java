/*
 * View binding for a delete-reason list item, a constraint layout root holding one reason text;
 * inflate builds the view and passes it to bind, which finds the text by id and throws if it is
 * absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.maslak.calvaren.R;

public final class ItemAutoCompleteTextViewDeleteReasonBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout container;

    public final TextView reasonName;

    private ItemAutoCompleteTextViewDeleteReasonBinding(ConstraintLayout rootView,
            ConstraintLayout container, TextView reasonName) {
        this.rootView = rootView;
        this.container = container;
        this.reasonName = reasonName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemAutoCompleteTextViewDeleteReasonBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflated detached, with attaching done by hand below, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_auto_complete_text_view_delete_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAutoCompleteTextViewDeleteReasonBinding bind(View view) {
        // The root must be a ConstraintLayout, otherwise this cast throws.
        final ConstraintLayout root = (ConstraintLayout) view;
        TextView reasonName = ViewBindings.findChildViewById(view, R.id.textViewReasonName);
        if (reasonName == null) {
            // The resource name makes the missing id readable in the exception message.
            String name = view.getResources().getResourceName(R.id.textViewReasonName);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // Root and container are the same view object.
        return new ItemAutoCompleteTextViewDeleteReasonBinding(root, root, reasonName);
    }
}
