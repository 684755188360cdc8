/*
 * Binds the views of the item_pickup_point layout to typed fields, so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind finds each required child by id, fails on the first one that is absent, and otherwise
 * builds the instance through the private constructor. The card root and all seven child
 * references are final and set once.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import pl.garrofen.R;

public final class ItemPickupPointBinding implements ViewBinding {
  /**
   * Root card returned by getRoot. bind sets it by casting the view it was given, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView detailsIcon;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView pickupPointAddress;

  @NonNull
  public final TextView pickupPointName;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final ConstraintLayout selectPickupPointClickArea;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ItemPickupPointBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView detailsIcon,
      @NonNull Guideline guideline, @NonNull TextView pickupPointAddress,
      @NonNull TextView pickupPointName, @NonNull AppCompatRadioButton radioButton,
      @NonNull ConstraintLayout selectPickupPointClickArea) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.detailsIcon = detailsIcon;
    this.guideline = guideline;
    this.pickupPointAddress = pickupPointAddress;
    this.pickupPointName = pickupPointName;
    this.radioButton = radioButton;
    this.selectPickupPointClickArea = selectPickupPointClickArea;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ItemPickupPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickupPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attach is always false here. The inflater
    // then returns the layout's own root rather than the parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.item_pickup_point, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickupPointBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Children are checked in this order. If both detailsIcon and guideline are absent, the
    // exception names detailsIcon, because the block exits before guideline is looked up.
    missingId: {
      id = R.id.constraintLayout;
      // findChildViewById searches the views below rootView, not rootView itself. The view found
      // must be of the declared type, or the assignment fails with ClassCastException.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.detailsIcon;
      ImageView detailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailsIcon == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.pickupPointAddress;
      TextView pickupPointAddress = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointAddress == null) {
        break missingId;
      }

      id = R.id.pickupPointName;
      TextView pickupPointName = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointName == null) {
        break missingId;
      }

      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.selectPickupPointClickArea;
      ConstraintLayout selectPickupPointClickArea = ViewBindings.findChildViewById(rootView, id);
      if (selectPickupPointClickArea == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new ItemPickupPointBinding((MaterialCardView) rootView, constraintLayout, detailsIcon,
          guideline, pickupPointAddress, pickupPointName, radioButton, selectPickupPointClickArea);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
