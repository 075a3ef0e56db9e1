/*
 * Exposes the views of the fragment_pdf_viewer layout, including a PDFView, and a view-model slot
 * typed as ActionCallback. A subclass fills that slot through setViewModel. Callers obtain the
 * binding with bind on an inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.maslak.calvaren.R;

import viewer.ActionCallback;

public abstract class FragmentPdfViewerBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final AppCompatImageButton closeButton;
    public final Guideline guidelineTop;
    public final Guideline guidelineBottom;
    public final PDFView pdfView;
    public final Guideline guidelineEnd;

    /**
     * Null until the subclass stores the callback given to setViewModel. getViewModel returns it
     * unchanged.
     */
    protected ActionCallback viewModel;

    protected FragmentPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView backIcon, AppCompatImageButton closeButton, Guideline guidelineTop,
                                       Guideline guidelineBottom, PDFView pdfView, Guideline guidelineEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.closeButton = closeButton;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.pdfView = pdfView;
        this.guidelineEnd = guidelineEnd;
    }

    public abstract void setViewModel(ActionCallback viewModel);

    public ActionCallback getViewModel() {
        return viewModel;
    }

    /**
     * Passes a null component to the overload; the default component looked up here is not used.
     */
    public static FragmentPdfViewerBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Resolves the binding registered for R.layout.fragment_pdf_viewer on this view and casts it
     * to this type.
     */
    public static FragmentPdfViewerBinding bind(View view, Object component) {
        return (FragmentPdfViewerBinding) ViewDataBinding.bind(component, view, R.layout.fragment_pdf_viewer);
    }
}
