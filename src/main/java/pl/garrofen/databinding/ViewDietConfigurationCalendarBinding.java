/*
 * Inflates or wraps a layout whose root is a ConstraintLayout holding two images, a text view, an
 * AppBarLayout, a CalendarView from the kizitonwose calendar library and an included legend
 * layout. bind looks up each view in turn. The legend is found as a plain View and passed to
 * CalendarDayLegendContainerBinding.bind, so this binding exposes a nested binding rather than the
 * legend view itself. A missing view ends the lookups with a NullPointerException that names it.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.kizitonwose.calendar.view.CalendarView;

import pl.garrofen.R;

public final class ViewDietConfigurationCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clickNextMonth;

  @NonNull
  public final ImageView clickPreviousMonth;

  @NonNull
  public final CalendarView dietConfigCalendar;

  @NonNull
  public final AppBarLayout exOneAppBarLayout;

  /**
   * Holds the nested binding built from the legend view, not the view itself.
   */
  @NonNull
  public final CalendarDayLegendContainerBinding legendLayout;

  @NonNull
  public final TextView monthYear;

  private ViewDietConfigurationCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clickNextMonth, @NonNull ImageView clickPreviousMonth,
      @NonNull CalendarView dietConfigCalendar, @NonNull AppBarLayout exOneAppBarLayout,
      @NonNull CalendarDayLegendContainerBinding legendLayout, @NonNull TextView monthYear) {
    this.rootView = rootView;
    this.clickNextMonth = clickNextMonth;
    this.clickPreviousMonth = clickPreviousMonth;
    this.dietConfigCalendar = dietConfigCalendar;
    this.exOneAppBarLayout = exOneAppBarLayout;
    this.legendLayout = legendLayout;
    this.monthYear = monthYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDietConfigurationCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDietConfigurationCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; with attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.view_diet_configuration_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDietConfigurationCalendarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.clickNextMonth;
      ImageView clickNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (clickNextMonth == null) {
        break missingId;
      }

      id = R.id.clickPreviousMonth;
      ImageView clickPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (clickPreviousMonth == null) {
        break missingId;
      }

      id = R.id.dietConfigCalendar;
      CalendarView dietConfigCalendar = ViewBindings.findChildViewById(rootView, id);
      if (dietConfigCalendar == null) {
        break missingId;
      }

      id = R.id.exOneAppBarLayout;
      AppBarLayout exOneAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (exOneAppBarLayout == null) {
        break missingId;
      }

      id = R.id.legendLayout;
      // Typed as a plain View because only its presence is checked here; typed access to its
      // contents comes from the nested binding built next.
      View legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }
      // This runs before monthYear is checked and nothing catches around it, so any exception from
      // the nested bind leaves this method directly; a missing monthYear is reported only after
      // the legend has bound.
      CalendarDayLegendContainerBinding binding_legendLayout = CalendarDayLegendContainerBinding.bind(legendLayout);

      id = R.id.monthYear;
      TextView monthYear = ViewBindings.findChildViewById(rootView, id);
      if (monthYear == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewDietConfigurationCalendarBinding((ConstraintLayout) rootView, clickNextMonth,
          clickPreviousMonth, dietConfigCalendar, exOneAppBarLayout, binding_legendLayout,
          monthYear);
    }
    // id still holds the lookup that broke out of the block, and it is converted to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
