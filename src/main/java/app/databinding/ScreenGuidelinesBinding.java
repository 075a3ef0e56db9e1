/*
 * Declares the view references for a layout built around twenty Guideline fields and six ImageView
 * fields. A subclass passes all of them in through the constructor. There is no view-model slot,
 * no bind or inflate method and no setter, so this type only fixes which views callers can reach.
 * Every field is final and assigned exactly once, in constructor order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: instances come only from a subclass that supplies the views.
 */
public abstract class ScreenGuidelinesBinding extends ViewDataBinding {
    public final Guideline guideline1;
    public final Guideline guideline2;
    public final Guideline guideline3;
    public final Guideline guideline4;
    public final Guideline guideline5;
    public final Guideline guideline6;
    public final Guideline guideline7;
    public final Guideline guideline8;
    public final Guideline guideline9;
    public final Guideline guideline10;
    public final Guideline guideline11;
    public final ImageView imageForPage;
    public final ImageView imageInnerCircle;
    public final ImageView imageOuterCircle;
    public final ImageView imageTopScreen;
    public final ImageView imageViewBack;
    public final ImageView imageViewHelp;
    /**
     * Numbering continues from guideline11, but these fields come after the six images in both the
     * declarations and the constructor.
     */
    public final Guideline guideline12;
    public final Guideline guideline13;
    public final Guideline guideline14;
    public final Guideline guideline15;
    public final Guideline guideline16;
    public final Guideline guideline17;
    public final Guideline guideline18;
    public final Guideline guideline19;
    public final Guideline guideline20;

    /**
     * All twenty Guideline parameters share one type, as do the six ImageView parameters, so the
     * compiler cannot catch a swapped pair. The subclass must pass them in exactly this order,
     * with the images between guideline11 and guideline12. _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ScreenGuidelinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      Guideline guideline1, Guideline guideline2, Guideline guideline3,
                                      Guideline guideline4, Guideline guideline5, Guideline guideline6,
                                      Guideline guideline7, Guideline guideline8, Guideline guideline9,
                                      Guideline guideline10, Guideline guideline11, ImageView imageForPage,
                                      ImageView imageInnerCircle, ImageView imageOuterCircle, ImageView imageTopScreen,
                                      ImageView imageViewBack, ImageView imageViewHelp, Guideline guideline12,
                                      Guideline guideline13, Guideline guideline14, Guideline guideline15,
                                      Guideline guideline16, Guideline guideline17, Guideline guideline18,
                                      Guideline guideline19, Guideline guideline20) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.guideline7 = guideline7;
        this.guideline8 = guideline8;
        this.guideline9 = guideline9;
        this.guideline10 = guideline10;
        this.guideline11 = guideline11;
        this.imageForPage = imageForPage;
        this.imageInnerCircle = imageInnerCircle;
        this.imageOuterCircle = imageOuterCircle;
        this.imageTopScreen = imageTopScreen;
        this.imageViewBack = imageViewBack;
        this.imageViewHelp = imageViewHelp;
        this.guideline12 = guideline12;
        this.guideline13 = guideline13;
        this.guideline14 = guideline14;
        this.guideline15 = guideline15;
        this.guideline16 = guideline16;
        this.guideline17 = guideline17;
        this.guideline18 = guideline18;
        this.guideline19 = guideline19;
        this.guideline20 = guideline20;
    }
}
