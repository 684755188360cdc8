/*
 * Binds the delivery-days layout, whose root is a RelativeLayout, to typed fields. inflate builds
 * the tree from R.layout.fragment_select_delivery_days and passes the root to bind. bind looks up
 * eleven children by ID in a fixed order and passes them to the private constructor. Two of those
 * children, calendar and periodSpinner, are not stored as views. Each is wrapped in its own
 * binding class as soon as it is found, so their inner widgets are reached through those nested
 * objects.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;
import pl.garrofen.base.ui.view.errorview.ContentErrorView;
import pl.garrofen.base.ui.view.webview.ProgressWebView;

public final class FragmentSelectDeliveryDaysBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressWebView bottomInfoFittMeals;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonSkipMealSelection;

  /**
   * A nested binding rather than a View; bind builds it from the child found under R.id.calendar.
   */
  @NonNull
  public final ItemCalendarBinding calendar;

  @NonNull
  public final ContentErrorView errorView;

  /**
   * A nested binding built from the child found under R.id.periodSpinner, so the spinner's own
   * widgets are reached through this object.
   */
  @NonNull
  public final ItemSpinnerOrderPeriodsBinding periodSpinner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView selectedOrderDatesInfo;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Reached only from bind once all eleven lookups and both nested binds have succeeded, so every
   * field is non-null from the start.
   */
  private FragmentSelectDeliveryDaysBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressWebView bottomInfoFittMeals, @NonNull MaterialButton buttonNext,
      @NonNull MaterialButton buttonSkipMealSelection, @NonNull ItemCalendarBinding calendar,
      @NonNull ContentErrorView errorView, @NonNull ItemSpinnerOrderPeriodsBinding periodSpinner,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerview,
      @NonNull ScrollView scrollview, @NonNull TextView selectedOrderDatesInfo,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.bottomInfoFittMeals = bottomInfoFittMeals;
    this.buttonNext = buttonNext;
    this.buttonSkipMealSelection = buttonSkipMealSelection;
    this.calendar = calendar;
    this.errorView = errorView;
    this.periodSpinner = periodSpinner;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.scrollview = scrollview;
    this.selectedOrderDatesInfo = selectedOrderDatesInfo;
    this.toolbar = toolbar;
  }

  /**
   * Returns RelativeLayout instead of View, matching the cast bind applies to the root before
   * constructing the instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectDeliveryDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDeliveryDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attach stays false so the inflater returns the
    // root itself, which bind needs. Attaching by hand afterwards means parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_delivery_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDeliveryDaysBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The first lookup that returns null breaks out with id holding that ID. For example, if
    // bottomInfoFittMeals and both buttons are found but the calendar child is missing, the
    // exception names calendar and the other seven lookups are skipped.
    missingId: {
      id = R.id.bottomInfoFittMeals;
      // The result type is inferred from the variable, so a child with this ID but of another
      // class fails with ClassCastException here instead of yielding null.
      ProgressWebView bottomInfoFittMeals = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoFittMeals == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonSkipMealSelection;
      MaterialButton buttonSkipMealSelection = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkipMealSelection == null) {
        break missingId;
      }

      id = R.id.calendar;
      // Fetched as a plain View because it is only a source for ItemCalendarBinding.bind. That
      // nested bind runs before the later lookups, so anything it throws surfaces ahead of them.
      View calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }
      ItemCalendarBinding binding_calendar = ItemCalendarBinding.bind(calendar);

      id = R.id.errorView;
      ContentErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.periodSpinner;
      // Same pattern as calendar: the child is taken as a View and then handed to the spinner
      // binding's own bind.
      View periodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (periodSpinner == null) {
        break missingId;
      }
      ItemSpinnerOrderPeriodsBinding binding_periodSpinner = ItemSpinnerOrderPeriodsBinding.bind(periodSpinner);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.selectedOrderDatesInfo;
      TextView selectedOrderDatesInfo = ViewBindings.findChildViewById(rootView, id);
      if (selectedOrderDatesInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to RelativeLayout is applied only here, after all lookups have passed. A root of
      // another type therefore fails with ClassCastException, not with the missing-view exception.
      return new FragmentSelectDeliveryDaysBinding((RelativeLayout) rootView, bottomInfoFittMeals,
          buttonNext, buttonSkipMealSelection, binding_calendar, errorView, binding_periodSpinner,
          progressBar, recyclerview, scrollview, selectedOrderDatesInfo, toolbar);
    }
    // Converts the ID left in id into its resource name, so the message names the missing view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
