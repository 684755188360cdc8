/*
 * Collects typed references to the views of the delivery-calendar layout under a LinearLayout
 * root. These include a MaterialCalendarView, weekday CheckBoxes, cost and day TextViews, two
 * ProgressWebViews, a DiscountsRangesView and an AutofitTextView. Both inflate methods inflate the
 * layout detached and pass the root to bind. bind looks up each required child in a fixed order
 * and either builds the holder with all of them or throws for the first one it cannot find, so a
 * partly bound instance never exists.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import me.grantland.widget.AutofitTextView;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.webview.ProgressWebView;
import pl.garrofen.feature.selectdeliverydays.ui.view.DiscountsRangesView;

/**
 * The private constructor only stores the references it is given. Every instance comes from bind,
 * which has already checked each of them.
 */
public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addWeek;

  /**
   * bottomInfo and selectFirstDayInfo share the type ProgressWebView but are separate views found
   * by separate ids.
   */
  @NonNull
  public final ProgressWebView bottomInfo;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final MaterialButton clearAll;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView dietCost;

  @NonNull
  public final TextView discountCounting;

  @NonNull
  public final DiscountsRangesView discountsRangesView;

  @NonNull
  public final CheckBox fridays;

  @NonNull
  public final TextView planCost;

  @NonNull
  public final CheckBox saturdays;

  @NonNull
  public final ProgressWebView selectFirstDayInfo;

  @NonNull
  public final CheckBox sundays;

  @NonNull
  public final AutofitTextView textDaysAndPrice;

  private ItemCalendarBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton addWeek,
      @NonNull ProgressWebView bottomInfo, @NonNull MaterialCalendarView calendarView,
      @NonNull MaterialButton clearAll, @NonNull TextView days, @NonNull TextView dietCost,
      @NonNull TextView discountCounting, @NonNull DiscountsRangesView discountsRangesView,
      @NonNull CheckBox fridays, @NonNull TextView planCost, @NonNull CheckBox saturdays,
      @NonNull ProgressWebView selectFirstDayInfo, @NonNull CheckBox sundays,
      @NonNull AutofitTextView textDaysAndPrice) {
    this.rootView = rootView;
    this.addWeek = addWeek;
    this.bottomInfo = bottomInfo;
    this.calendarView = calendarView;
    this.clearAll = clearAll;
    this.days = days;
    this.dietCost = dietCost;
    this.discountCounting = discountCounting;
    this.discountsRangesView = discountsRangesView;
    this.fridays = fridays;
    this.planCost = planCost;
    this.saturdays = saturdays;
    this.selectFirstDayInfo = selectFirstDayInfo;
    this.sundays = sundays;
    this.textDaysAndPrice = textDaysAndPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience overload has no parent, so the root is neither attached nor given
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so inflate returns the root view that bind
    // needs instead of the parent. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor arguments, and each one stores its id
    // first, so a null result breaks out with id naming that view. For example, if calendarView
    // exists but clearAll does not, the checks stop at clearAll and the later views are never
    // searched.
    missingId: {
      id = R.id.addWeek;
      MaterialButton addWeek = ViewBindings.findChildViewById(rootView, id);
      if (addWeek == null) {
        break missingId;
      }

      id = R.id.bottomInfo;
      ProgressWebView bottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfo == null) {
        break missingId;
      }

      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.clearAll;
      MaterialButton clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.dietCost;
      TextView dietCost = ViewBindings.findChildViewById(rootView, id);
      if (dietCost == null) {
        break missingId;
      }

      id = R.id.discountCounting;
      TextView discountCounting = ViewBindings.findChildViewById(rootView, id);
      if (discountCounting == null) {
        break missingId;
      }

      // The resource name of this id has a different form from the field name discountsRangesView.
      // An error for this view therefore shows discounts_ranges_view in the message.
      id = R.id.discounts_ranges_view;
      DiscountsRangesView discountsRangesView = ViewBindings.findChildViewById(rootView, id);
      if (discountsRangesView == null) {
        break missingId;
      }

      id = R.id.fridays;
      CheckBox fridays = ViewBindings.findChildViewById(rootView, id);
      if (fridays == null) {
        break missingId;
      }

      id = R.id.planCost;
      TextView planCost = ViewBindings.findChildViewById(rootView, id);
      if (planCost == null) {
        break missingId;
      }

      id = R.id.saturdays;
      CheckBox saturdays = ViewBindings.findChildViewById(rootView, id);
      if (saturdays == null) {
        break missingId;
      }

      id = R.id.selectFirstDayInfo;
      ProgressWebView selectFirstDayInfo = ViewBindings.findChildViewById(rootView, id);
      if (selectFirstDayInfo == null) {
        break missingId;
      }

      id = R.id.sundays;
      CheckBox sundays = ViewBindings.findChildViewById(rootView, id);
      if (sundays == null) {
        break missingId;
      }

      id = R.id.textDaysAndPrice;
      AutofitTextView textDaysAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (textDaysAndPrice == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ItemCalendarBinding((LinearLayout) rootView, addWeek, bottomInfo, calendarView,
          clearAll, days, dietCost, discountCounting, discountsRangesView, fridays, planCost,
          saturdays, selectFirstDayInfo, sundays, textDaysAndPrice);
    }
    // Turns the int id left by the break into its resource name, so the message shows the layout
    // id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
