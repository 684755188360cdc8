/*
 * Inflates the layout view_diet_details_calendar, or wraps an already inflated copy, and exposes
 * its views: two images, a text view, an AppBarLayout, a kizitonwose CalendarView and the binding
 * of an included legend layout. bind checks the ids one by one and stops at the first one absent,
 * throwing a NullPointerException that names it. Only a complete set of views reaches the private
 * constructor.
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

public final class ViewDietDetailsCalendarBinding implements ViewBinding {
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
   * Stores the binding of the included legend, which bind builds from the view carrying the
   * legendLayout id.
   */
  @NonNull
  public final CalendarDayLegendContainerBinding legendLayout;

  @NonNull
  public final TextView monthYear;

  /**
   * Invoked only from bind, once all six lookups, including the nested legend bind, have
   * completed.
   */
  private ViewDietDetailsCalendarBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewDietDetailsCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDietDetailsCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done below by hand, and that step requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_diet_details_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDietDetailsCalendarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break from any check skips the return and lands on the throw, carrying the id of the
    // failed lookup; the lookup order decides which id is reported first.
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
      // Only existence is checked for this id; the view's own children are resolved by the nested
      // bind on the next line.
      View legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged, and it is raised before monthYear
      // has been looked up.
      CalendarDayLegendContainerBinding binding_legendLayout = CalendarDayLegendContainerBinding.bind(legendLayout);

      id = R.id.monthYear;
      TextView monthYear = ViewBindings.findChildViewById(rootView, id);
      if (monthYear == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ViewDietDetailsCalendarBinding((ConstraintLayout) rootView, clickNextMonth,
          clickPreviousMonth, dietConfigCalendar, exOneAppBarLayout, binding_legendLayout,
          monthYear);
    }
    // Reports the resource name of the id recorded just before the failed break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
