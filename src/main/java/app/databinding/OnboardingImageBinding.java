/*
 * Binds a single-image layout with no variables, included layouts or observed fields. It maps two
 * slots, the root ConstraintLayout at 0 and the image found by its resource id at 1, hands the
 * image to OnboardingThreeBinding, and keeps a dirty long that only marks a pending rebind until
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public class OnboardingImageBinding extends OnboardingThreeBinding {
	@Nullable
	private static final IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds = new SparseIntArray();

	static {
		viewsWithIds.put(R.id.imgOnboarding, 1);
	}
	@NonNull
	private final ConstraintLayout rootLayout;
	/**
	 * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 and the first
	 * binding pass clears it.
	 */
	private long dirtyFlags = -1;

	public OnboardingImageBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
	}

	private OnboardingImageBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
		// Local field count 0, so onFieldChange returns false for every call.
		super(bindingComponent, view, 0, (ImageView) bindings[1]);
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x1 is the only bit this class uses.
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
