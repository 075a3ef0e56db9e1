/*
 * Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters, which
 * no registry serves): only setText, which the binding classes call for android:text.
 */
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /**
     * Sets the text unless the view already shows the same text, so that an unchanged value does
     * not reset the cursor or selection. Styled text is compared with its spans.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        boolean same;
        if (text instanceof Spanned || oldText instanceof Spanned) {
            same = text == oldText || (text != null && text.equals(oldText));
        } else {
            // A null text and an empty text both show nothing.
            same = TextUtils.equals(text == null ? "" : text, oldText == null ? "" : oldText);
        }
        if (!same) {
            view.setText(text);
        }
    }
}
