/*
 * Binds a layout with a background image between two guidelines, with no variables, included
 * layouts or observed fields. The constructor maps four slots, the root ConstraintLayout at 0 and
 * three views found by resource id, and passes slots 1 to 3 to AdCampaignNavigateBinding; the
 * dirty long only signals that a rebind is pending until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public class ImageBackgroundBinding extends AdCampaignNavigateBinding {
	@Nullable
	private static final IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds = new SparseIntArray();

	static {
		viewsWithIds.put(R.id.horizontalFive, 1);
		viewsWithIds.put(R.id.horizontalNinetyFive, 2);
		viewsWithIds.put(R.id.imageViewBackground, 3);
	}
	@NonNull
	private final ConstraintLayout rootLayout;
	private long dirtyFlags = -1;

	public ImageBackgroundBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
		// Four slots: the root plus the three entries of viewsWithIds.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
	}

	private ImageBackgroundBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
		// Local field count 0: nothing is observed, so onFieldChange has nothing to report.
		super(bindingComponent, view, 0, (Guideline) bindings[1], (Guideline) bindings[2], (ImageView) bindings[3]);
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigned rather than ORed; 0x1 is the only bit this class uses.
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
