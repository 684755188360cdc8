/*
 * Binds item_order, one order row whose root is a MaterialCardView, to five text views. inflate
 * parses the layout and passes the root to bind, which finds the five ids in order and throws on
 * the first absent one. Only a complete match reaches the constructor, so every field is non-null.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import pl.garrofen.R;

/**
 * Holds the views of R.layout.item_order, one row of the orders list.
 */
public final class ItemOrderBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, not a plain layout, so getRoot can return the card type directly.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * All five text fields are plain TextView; their text is set by callers, not here.
   */
  @NonNull
  public final TextView displayName;

  @NonNull
  public final TextView numberOfDays;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView paymentStatus;

  private ItemOrderBinding(@NonNull MaterialCardView rootView, @NonNull TextView displayName, @NonNull TextView numberOfDays, @NonNull TextView orderDate, @NonNull TextView orderPrice, @NonNull TextView paymentStatus) {
    this.rootView = rootView;
    this.displayName = displayName;
    this.numberOfDays = numberOfDays;
    this.orderDate = orderDate;
    this.orderPrice = orderPrice;
    this.paymentStatus = paymentStatus;
  }

  /**
   * Narrows ViewBinding's getRoot return type to MaterialCardView, so callers can use card methods
   * without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the card without layout params from its XML until something adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only for layout params; attaching is left to the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: displayName, numberOfDays, orderDate, orderPrice, paymentStatus; e.g. if
    // orderDate is absent, id ends as R.id.orderDate and the last two are skipped.
    missingId: {
      id = R.id.displayName;
      TextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.numberOfDays;
      TextView numberOfDays = ViewBindings.findChildViewById(rootView, id);
      if (numberOfDays == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderPrice;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.paymentStatus;
      TextView paymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a MaterialCardView.
      return new ItemOrderBinding((MaterialCardView) rootView, displayName, numberOfDays, orderDate, orderPrice, paymentStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to report a required id absent from the inflated layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
