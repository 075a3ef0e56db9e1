/*
 * Stand-in for the switchbutton library's com.github.iielse.switchbutton.SwitchView (served by no
 * registry). Only the members the app calls are here: isOpened, setOpened, toggleSwitch,
 * setOnStateChangedListener and OnStateChangedListener. It draws a plain track and knob, green
 * with the knob on the right when opened, grey with the knob on the left when closed; there is
 * no animation.
 */
package com.github.iielse.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch. A click does not flip it directly: it asks the listener (toggleToOn when
 * closed, toggleToOff when opened), and the listener decides by calling toggleSwitch. Without a
 * listener of the app's, the click flips the switch.
 */
public class SwitchView extends View {

    public interface OnStateChangedListener {

        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }

    private static final int COLOR_OPENED = Color.rgb(76, 175, 80);
    private static final int COLOR_CLOSED = Color.rgb(189, 189, 189);
    private static final int COLOR_KNOB = Color.WHITE;
    private static final int DEFAULT_WIDTH_DP = 52;
    private static final int DEFAULT_HEIGHT_DP = 32;

    private final OnStateChangedListener selfToggle = new OnStateChangedListener() {
        @Override
        public void toggleToOn(SwitchView view) {
            toggleSwitch(true);
        }

        @Override
        public void toggleToOff(SwitchView view) {
            toggleSwitch(false);
        }
    };

    private boolean opened;
    private OnStateChangedListener listener = selfToggle;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public SwitchView(Context context) {
        super(context);
        setClickable(true);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public boolean isOpened() {
        return opened;
    }

    /** Sets the state at once, without asking the listener. */
    public void setOpened(boolean isOpened) {
        opened = isOpened;
        invalidate();
    }

    /** Moves the switch to the given state; the app's listener calls this to accept a click. */
    public void toggleSwitch(boolean isOpened) {
        setOpened(isOpened);
    }

    /** A null listener brings back the default: the click flips the switch. */
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener == null ? selfToggle : listener;
    }

    /** A click is always handled: it goes to the listener (true, as a view with a click listener reports). */
    @Override
    public boolean performClick() {
        super.performClick();
        if (opened) {
            listener.toggleToOff(this);
        } else {
            listener.toggleToOn(this);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(
                resolveSize((int) (DEFAULT_WIDTH_DP * density), widthMeasureSpec),
                resolveSize((int) (DEFAULT_HEIGHT_DP * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0f || height <= 0f) {
            return;
        }
        float radius = height / 2f;
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width,
                getPaddingTop() + height);
        paint.setColor(opened ? COLOR_OPENED : COLOR_CLOSED);
        canvas.drawRoundRect(track, radius, radius, paint);

        float inset = height * 0.1f;
        float knobRadius = radius - inset;
        float knobX = opened ? track.right - radius : track.left + radius;
        paint.setColor(COLOR_KNOB);
        canvas.drawCircle(knobX, track.centerY(), knobRadius, paint);
    }
}
