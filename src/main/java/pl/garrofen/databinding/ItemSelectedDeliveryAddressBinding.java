/*
 * Binds the item_selected_delivery_address layout to typed fields: a card holding nine TextViews
 * for address and delivery details. inflate creates the layout and hands the root to bind. bind
 * finds each text view by id in a fixed order and throws, naming the first one absent. Every field
 * is final and set once by the private constructor, so the references cannot be reassigned after
 * bind returns.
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

public final class ItemSelectedDeliveryAddressBinding implements ViewBinding {
  /**
   * Card root. bind fills it by casting the given view, so the layout root must be a
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView additionalInformation;

  @NonNull
  public final TextView deliveryMethod;

  @NonNull
  public final TextView deliveryPlace;

  @NonNull
  public final TextView deliveryTimes;

  @NonNull
  public final TextView floor;

  @NonNull
  public final TextView formattedAddress;

  @NonNull
  public final TextView gateCode;

  @NonNull
  public final TextView intercomCode;

  @NonNull
  public final TextView staircase;

  /**
   * Private, so the only path to an instance is bind, after all nine lookups returned views.
   */
  private ItemSelectedDeliveryAddressBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView additionalInformation, @NonNull TextView deliveryMethod,
      @NonNull TextView deliveryPlace, @NonNull TextView deliveryTimes, @NonNull TextView floor,
      @NonNull TextView formattedAddress, @NonNull TextView gateCode, @NonNull TextView intercomCode,
      @NonNull TextView staircase) {
    this.rootView = rootView;
    this.additionalInformation = additionalInformation;
    this.deliveryMethod = deliveryMethod;
    this.deliveryPlace = deliveryPlace;
    this.deliveryTimes = deliveryTimes;
    this.floor = floor;
    this.formattedAddress = formattedAddress;
    this.gateCode = gateCode;
    this.intercomCode = intercomCode;
    this.staircase = staircase;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the layout root, not the parent, and bind gets the
    // card.
    View root = inflater.inflate(R.layout.item_selected_delivery_address, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedDeliveryAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Example: if floor and staircase are both absent, the block exits at the floor step with id
    // equal to R.id.floor, and the four later lookups are skipped.
    missingId: {
      id = R.id.additionalInformation;
      // Each child must be a TextView. A view of an unrelated class under this id fails the
      // generic lookup with ClassCastException.
      TextView additionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (additionalInformation == null) {
        break missingId;
      }

      id = R.id.deliveryMethod;
      TextView deliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethod == null) {
        break missingId;
      }

      id = R.id.deliveryPlace;
      TextView deliveryPlace = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPlace == null) {
        break missingId;
      }

      id = R.id.deliveryTimes;
      TextView deliveryTimes = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimes == null) {
        break missingId;
      }

      id = R.id.floor;
      TextView floor = ViewBindings.findChildViewById(rootView, id);
      if (floor == null) {
        break missingId;
      }

      id = R.id.formattedAddress;
      TextView formattedAddress = ViewBindings.findChildViewById(rootView, id);
      if (formattedAddress == null) {
        break missingId;
      }

      id = R.id.gateCode;
      TextView gateCode = ViewBindings.findChildViewById(rootView, id);
      if (gateCode == null) {
        break missingId;
      }

      id = R.id.intercomCode;
      TextView intercomCode = ViewBindings.findChildViewById(rootView, id);
      if (intercomCode == null) {
        break missingId;
      }

      id = R.id.staircase;
      TextView staircase = ViewBindings.findChildViewById(rootView, id);
      if (staircase == null) {
        break missingId;
      }

      // Reached only when all nine text views were found.
      return new ItemSelectedDeliveryAddressBinding((MaterialCardView) rootView,
          additionalInformation, deliveryMethod, deliveryPlace, deliveryTimes, floor,
          formattedAddress, gateCode, intercomCode, staircase);
    }
    // Converts the id from the failed step into its resource name so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
