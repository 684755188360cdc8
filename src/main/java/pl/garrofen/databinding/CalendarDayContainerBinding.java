/*
 * Binds the calendar_day_container layout, a ConstraintLayout holding one TextView and two
 * ImageViews, exposed as public final fields. inflate builds the views and calls bind, which looks
 * each child up by ID and throws a NullPointerException naming the first one absent, so a returned
 * binding always has all three views.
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

import pl.garrofen.R;

public final class CalendarDayContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final ImageView deliveryIcon;

  @NonNull
  public final ImageView subscriptionRenewIcon;

  private CalendarDayContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayTextView, @NonNull ImageView deliveryIcon,
      @NonNull ImageView subscriptionRenewIcon) {
    this.rootView = rootView;
    this.dayTextView = dayTextView;
    this.deliveryIcon = deliveryIcon;
    this.subscriptionRenewIcon = subscriptionRenewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_day_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayContainerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The three lookups run in a fixed order; breaking out leaves id at the failed one, e.g. with
    // deliveryIcon absent, id is R.id.deliveryIcon and subscriptionRenewIcon is never looked up.
    missingId: {
      id = R.id.dayTextView;
      // The lookup covers only the root's descendants; a matching ID on a view of an unexpected
      // class fails with ClassCastException at this assignment.
      TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.deliveryIcon;
      ImageView deliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
        break missingId;
      }

      id = R.id.subscriptionRenewIcon;
      ImageView subscriptionRenewIcon = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRenewIcon == null) {
        break missingId;
      }

      return new CalendarDayContainerBinding((ConstraintLayout) rootView, dayTextView, deliveryIcon,
          subscriptionRenewIcon);
    }
    // Converts the numeric ID to its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
