/*
 * Draws badge drawables on Android views and saves and restores sets of badges keyed by resource
 * id. attachBadge first sizes the badge with updateBadgeBounds, then draws it as the foreground of
 * the badge's custom parent, or on the anchor's overlay if there is none. detachBadge makes the
 * same choice, so it removes the badge from wherever attachBadge put it. saveBadgeStates and
 * restoreBadgeDrawables are inverse passes over the same keys, and both throw
 * IllegalArgumentException on a null entry.
 */
package app.badge;

import android.content.Context;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.internal.ParcelableSparseArray;

public abstract class BadgeUtils {
    // When set, a badge must have a custom parent instead of being drawn on the anchor's overlay.
    public static final boolean strictBadgeParent = false;

    /**
     * The target comes from badgeDrawable.getCustomBadgeParent(), read after the bounds update,
     * not from the customBadgeParent argument. A non-null parent gets the badge as its foreground
     * and returns early, so the badge is never also added to the overlay.
     */
    public static void attachBadge(BadgeDrawable badgeDrawable, View anchor, FrameLayout customBadgeParent) {
        updateBadgeBounds(badgeDrawable, anchor, customBadgeParent);
        if (badgeDrawable.getCustomBadgeParent() != null) {
            badgeDrawable.getCustomBadgeParent().setForeground(badgeDrawable);
            return;
        }
        if (strictBadgeParent) {
            throw new IllegalArgumentException("Trying to reference null customBadgeParent");
        }
        anchor.getOverlay().add(badgeDrawable);
    }

    /**
     * Each key is kept and its value is cast to BadgeState.SavedState and turned back into a
     * drawable. A null value throws partway through, so nothing is returned. An empty input gives
     * an empty array.
     */
    public static SparseArray<BadgeDrawable> restoreBadgeDrawables(Context context, ParcelableSparseArray savedBadgeStates) {
        SparseArray<BadgeDrawable> result = new SparseArray<>(savedBadgeStates.size());
        for (int i = 0; i < savedBadgeStates.size(); i++) {
            int badgeResId = savedBadgeStates.keyAt(i);
            BadgeState.SavedState savedState = (BadgeState.SavedState) savedBadgeStates.valueAt(i);
            if (savedState == null) {
                throw new IllegalArgumentException("BadgeDrawable's savedState cannot be null");
            }
            result.put(badgeResId, BadgeDrawable.createFromSavedState(context, savedState));
        }
        return result;
    }

    /**
     * Stores each badge's saved state under the same key, so restoreBadgeDrawables can rebuild the
     * array. A null badge aborts with an exception.
     */
    public static ParcelableSparseArray saveBadgeStates(SparseArray<BadgeDrawable> savedBadges) {
        ParcelableSparseArray result = new ParcelableSparseArray();
        for (int i = 0; i < savedBadges.size(); i++) {
            int badgeResId = savedBadges.keyAt(i);
            BadgeDrawable badge = savedBadges.valueAt(i);
            if (badge == null) {
                throw new IllegalArgumentException("badgeDrawable cannot be null");
            }
            result.put(badgeResId, badge.getSavedState());
        }
        return result;
    }

    /**
     * A null badge is a no-op, so callers may detach a badge that was never created.
     */
    public static void detachBadge(BadgeDrawable badgeDrawable, View anchor) {
        if (badgeDrawable == null) {
            return;
        }
        if (strictBadgeParent || badgeDrawable.getCustomBadgeParent() != null) {
            badgeDrawable.getCustomBadgeParent().setForeground(null);
        } else {
            anchor.getOverlay().remove(badgeDrawable);
        }
    }

    /**
     * The badge bounds become the anchor's drawing rectangle, which is its visible area offset by
     * its scroll position. Then updateBadgeCoordinates gets the anchor and parent.
     */
    public static void updateBadgeBounds(BadgeDrawable badge, View anchor, FrameLayout customBadgeParent) {
        Rect anchorRect = new Rect();
        anchor.getDrawingRect(anchorRect);
        badge.setBounds(anchorRect);
        badge.updateBadgeCoordinates(anchor, customBadgeParent);
    }

    // width and height are half-extents around the centre (x, y).
    public static void setRectCentered(Rect bounds, float x, float y, float width, float height) {
        // For example, x=10, y=20, width=4, height=3 gives (6, 17, 14, 23), so the full size is
        // twice each extent. The int casts truncate toward zero: 6.9 becomes 6.
        bounds.set((int) (x - width), (int) (y - height), (int) (x + width), (int) (y + height));
    }
}
