/*
 * Stand-in for RecyclerViewSwipeDecorator's
 * it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator (served by no
 * registry). Only the members the app calls are here: the Builder with addBackgroundColor,
 * addActionIcon and create, and decorate().
 */
package it.xabaras.android.recyclerview.swipedecorator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Paints the strip a swiped row uncovers: its background colour, and its action icon centred
 * vertically near the edge the row left.
 */
public class RecyclerViewSwipeDecorator {

    private static final float ICON_MARGIN_DP = 16f;

    private final Canvas canvas;
    private final RecyclerView recyclerView;
    private final RecyclerView.ViewHolder viewHolder;
    private final float dX;
    private final int actionState;
    private boolean hasBackgroundColor;
    private int backgroundColor;
    private int actionIconId;

    private RecyclerViewSwipeDecorator(Canvas canvas, RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder, float dX, int actionState) {
        this.canvas = canvas;
        this.recyclerView = recyclerView;
        this.viewHolder = viewHolder;
        this.dX = dX;
        this.actionState = actionState;
    }

    /** Draws onto the canvas while the row is being swiped; other drags are left alone. */
    public void decorate() {
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE || dX == 0f) {
            return;
        }
        View item = viewHolder.itemView;
        int left;
        int right;
        if (dX > 0f) {
            left = item.getLeft();
            right = item.getLeft() + (int) dX;
        } else {
            left = item.getRight() + (int) dX;
            right = item.getRight();
        }
        int saved = canvas.save();
        canvas.clipRect(left, item.getTop(), right, item.getBottom());
        if (hasBackgroundColor) {
            Paint paint = new Paint();
            paint.setColor(backgroundColor);
            canvas.drawRect(left, item.getTop(), right, item.getBottom(), paint);
        }
        Drawable icon = actionIconId == 0 ? null
                : recyclerView.getContext().getDrawable(actionIconId);
        // The library draws the icon only once dX passes the icon margin; this stub draws it at
        // any nonzero offset, cut off by the clip.
        if (icon != null) {
            int margin = (int) (ICON_MARGIN_DP
                    * recyclerView.getResources().getDisplayMetrics().density);
            int size = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : margin;
            int height = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : margin;
            int top = item.getTop() + (item.getHeight() - height) / 2;
            int iconLeft = dX > 0f ? item.getLeft() + margin : item.getRight() - margin - size;
            icon.setBounds(iconLeft, top, iconLeft + size, top + height);
            icon.draw(canvas);
        }
        canvas.restoreToCount(saved);
    }

    public static class Builder {

        private final RecyclerViewSwipeDecorator decorator;

        public Builder(Canvas canvas, RecyclerView recyclerView,
                RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
                boolean isCurrentlyActive) {
            decorator = new RecyclerViewSwipeDecorator(canvas, recyclerView, viewHolder, dX,
                    actionState);
        }

        public Builder addBackgroundColor(int color) {
            decorator.backgroundColor = color;
            decorator.hasBackgroundColor = true;
            return this;
        }

        public Builder addActionIcon(int drawableId) {
            decorator.actionIconId = drawableId;
            return this;
        }

        public RecyclerViewSwipeDecorator create() {
            return decorator;
        }
    }
}
