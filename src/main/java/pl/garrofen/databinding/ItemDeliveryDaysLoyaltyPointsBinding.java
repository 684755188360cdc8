/*
 * Wraps the item_delivery_days_loyalty_points layout, a ConstraintLayout with an icon ImageView
 * and a TextView, in typed fields. Both inflate methods inflate the layout and pass the root to
 * bind, which finds the two children by id and refuses to build a binding if either is absent.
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

public final class ItemDeliveryDaysLoyaltyPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loyaltyPointsIcon;

  @NonNull
  public final TextView loyaltyPointsText;

  /**
   * Private, so the only route to an instance is bind, after both views were found.
   */
  private ItemDeliveryDaysLoyaltyPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loyaltyPointsIcon, @NonNull TextView loyaltyPointsText) {
    this.rootView = rootView;
    this.loyaltyPointsIcon = loyaltyPointsIcon;
    this.loyaltyPointsText = loyaltyPointsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryDaysLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryDaysLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by addView below, not by the inflater. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_delivery_days_loyalty_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryDaysLoyaltyPointsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id in `id`.
    int id;
    missingId: {
      id = R.id.loyaltyPointsIcon;
      // The declared type drives the cast, so a view with this id that is not an ImageView throws
      // ClassCastException here.
      ImageView loyaltyPointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPointsIcon == null) {
        break missingId;
      }

      id = R.id.loyaltyPointsText;
      TextView loyaltyPointsText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPointsText == null) {
        break missingId;
      }

      // Both children exist at this point. The cast fails if the root is not a ConstraintLayout.
      return new ItemDeliveryDaysLoyaltyPointsBinding((ConstraintLayout) rootView,
          loyaltyPointsIcon, loyaltyPointsText);
    }
    // Example: if the icon is found but loyaltyPointsText is missing, id holds
    // R.id.loyaltyPointsText and that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
