/*
 * Gives typed access to the dialog_calendar layout: public final fields for its button, calendar,
 * date picker, text, divider, background and guideline views, plus a CalendarViewModel variable.
 * Subclasses supply setViewModel, and getViewModel returns the protected field. The static inflate
 * methods build an instance through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;
import calendar.CalendarViewModel;

public abstract class DialogCalendarBinding extends ViewDataBinding {
  /**
   * Starts as null; getViewModel returns it as is, so callers must handle null.
   */
  protected CalendarViewModel viewModel;

  public final AppCompatButton button;

  public final CalendarView calendarView;

  public final ConstraintLayout rootLayout;

  public final DatePicker datePicker;

  public final TextView textView;

  public final View divider;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final View background;

  protected DialogCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, CalendarView calendarView, ConstraintLayout rootLayout,
      DatePicker datePicker, TextView textView, View divider, Guideline startGuideline,
      Guideline endGuideline, View background) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.calendarView = calendarView;
    this.rootLayout = rootLayout;
    this.datePicker = datePicker;
    this.textView = textView;
    this.divider = divider;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.background = background;
  }

  /**
   * Each concrete subclass decides how the model is stored and what gets rebound.
   */
  public abstract void setViewModel(@Nullable CalendarViewModel viewModel);

  @Nullable
  public CalendarViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The three-argument form passes a null component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding created for
    // R.layout.dialog_calendar; attachToRoot decides whether the inflated view is added to root.
    return (DialogCalendarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_calendar, root, attachToRoot, component);
  }
}
