/*
 * Wraps one item_loyalty_point_activity row and its four text views for name, date, points and
 * details. Both inflate overloads inflate the row and pass it to bind. bind checks the four ids in
 * a fixed order and calls the private constructor only when all are present; otherwise it throws
 * with the first missing id.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;

/**
 * Holds the four text views of item_loyalty_point_activity.
 */
public final class ItemLoyaltyPointActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityDetails;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView points;

  private ItemLoyaltyPointActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView activityDetails, @NonNull TextView date, @NonNull TextView name, @NonNull TextView points) {
    this.rootView = rootView;
    this.activityDetails = activityDetails;
    this.date = date;
    this.name = name;
    this.points = points;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyPointActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyPointActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the row root; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_loyalty_point_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyPointActivityBinding bind(@NonNull View rootView) {
    int id;
    // Search order is activityDetails, date, name, points, and the first null stops the search.
    missingId: {
      id = R.id.activityDetails;
      TextView activityDetails = ViewBindings.findChildViewById(rootView, id);
      if (activityDetails == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemLoyaltyPointActivityBinding((ConstraintLayout) rootView, activityDetails, date, name, points);
    }
    // Example: with activityDetails and date present but name missing, id is R.id.name and points
    // is never searched. The message then ends with the full resource name of name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
