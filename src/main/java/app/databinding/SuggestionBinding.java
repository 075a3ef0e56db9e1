/*
 * Binds a suggestion item whose root is itself a CardView, with no variables, included layouts or
 * observed fields. It maps two slots, the card at 0 and the text view found by resource id at 1,
 * passes both to SuggestionItemBinding, and uses a dirty long only to mark a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public class SuggestionBinding extends SuggestionItemBinding {
	@Nullable
	private static final IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds = new SparseIntArray();

	static {
		viewsWithIds.put(R.id.suggestionTextView, 1);
	}
	private long dirtyFlags = -1;

	public SuggestionBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
		// Two slots: the root card plus the one entry of viewsWithIds.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
	}

	private SuggestionBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
		// Because the root is passed up as card, its tag is cleared through that inherited field
		// and no separate root field is needed.
		super(bindingComponent, view, 0, (CardView) bindings[0], (TextView) bindings[1]);
		card.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x1 is the only bit used; executeBindings resets it to 0.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// nothing is bound in this layout, only the dirty flags are cleared
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
}
