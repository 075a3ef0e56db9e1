/*
 * Binds the loan main screen: a root ConstraintLayout holding guidelines, two bar text views, a
 * frame, a ViewPager2, a Lottie view and one included top bar. The constructor maps the inflated
 * views into slots, hands them to the base class and marks everything dirty. The first full pass
 * of executeBindings then pushes a background colour and three icons into the included binding.
 * Every pass also runs the included binding's own pending work through executeBindingsOn, so the
 * two bindings stay in step.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;

public class MainScreenBinding extends FragmentLoanMainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is an include of item_main_top_bar placed inside the view in slot 0; the size 10
        // matches the slot count later given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"item_main_top_bar"}
            , new int[] {1}
            , new int[] {R.layout.item_main_top_bar});
        // Maps view ids to slots 2 to 9 so mapBindings can find those views by id; slots 0 and 1,
        // the root and the include, are found through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verticalFive, 2);
        sViewsWithIds.put(R.id.verticalNinetyFive, 3);
        sViewsWithIds.put(R.id.topPercent, 4);
        sViewsWithIds.put(R.id.layoutBarCreditsSelection, 5);
        sViewsWithIds.put(R.id.itemBarCreditCalculation, 6);
        sViewsWithIds.put(R.id.itemBarYourSpecialLoans, 7);
        sViewsWithIds.put(R.id.mainLoanViewPager, 8);
        sViewsWithIds.put(R.id.progressBarMyCards, 9);
    }
    // 0x1: top bar changed, 0x2: full rebind
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public MainScreenBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns an array of 10 entries indexed by
        // the slot numbers above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included top bar is the only one,
        // handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[5]
            , (ViewPager2) bindings[8]
            , (AbstractDrawableBinding) bindings[1]
            , (LottieAnimationView) bindings[9]
            , (Guideline) bindings[4]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            );
        // Links the included top bar to this binding as its container, so its rebind requests are
        // passed up to this binding.
        setContainedBinding(this.loadingState);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the root carried for slot mapping, now that the view is held directly in
        // a field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 (all bits set) with 0x2 and schedules the first pass, which
        // applies the top bar's icons and background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x2 alone covers all the work
                // executeBindings does for this binding.
                mDirtyFlags = 0x2L;
        }
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, since executeBindings forwards to it on every
        // pass.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData used by the included binding observes the same lifecycle owner.
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((AbstractDrawableBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks this binding dirty with 0x1 and returns true; any other id returns
     * false and causes no rebind. The 0x1 bit runs nothing in executeBindings beyond the
     * forwarding at its end.
     */
    private boolean onChangeTopBar(AbstractDrawableBinding TopBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while binding runs sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // tint and icons of the included top bar
                ColorStateList backgroundLightTint = null;
                Drawable topHeaderDrawable = null;
                Drawable profileSettingsDrawable = null;
                Drawable alarmBellDrawable = null;

                // Resolves the colour resource against the root view and wraps it in a
                // ColorStateList.
                backgroundLightTint = androidx.databinding.adapters.Converters.convertColorToColorStateList(ViewDataBinding.getColorFromResource(getRoot(), R.color.background_light_color));
                topHeaderDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.calvaren_top_header);
                profileSettingsDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_settings_purple);
                alarmBellDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_alarm_bell_purple);

            // The state list is turned back into one colour: getDefaultColor takes its default
            // entry and convertColorToDrawable wraps that as a colour drawable for the bar
            // background.
            this.loadingState.setBackgroundDrawable(androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundLightTint.getDefaultColor()));
            this.loadingState.setIconStart(topHeaderDrawable);
            this.loadingState.setIconTop(profileSettingsDrawable);
            this.loadingState.setIconEnd(alarmBellDrawable);
        }
        // Runs the include's own pending bindings on every pass, including passes caused by the
        // 0x1 bit alone.
        executeBindingsOn(loadingState);
    }
}
