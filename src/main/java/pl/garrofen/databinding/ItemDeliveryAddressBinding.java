/*
 * Gives typed access to the item_delivery_address layout: a MaterialCardView root holding eight
 * TextViews. Inflating through either inflate overload leads into bind, and bind may also be used
 * on an existing view tree. Each child is found by id in a fixed order. A binding is created only
 * when all eight are present; otherwise bind throws a NullPointerException that names the first
 * missing id.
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

public final class ItemDeliveryAddressBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way to reach the card view.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView additionalInformation;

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
   * Only bind calls this, after checking all eight views, so every field is non-null.
   */
  private ItemDeliveryAddressBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView additionalInformation, @NonNull TextView deliveryPlace,
      @NonNull TextView deliveryTimes, @NonNull TextView floor, @NonNull TextView formattedAddress,
      @NonNull TextView gateCode, @NonNull TextView intercomCode, @NonNull TextView staircase) {
    this.rootView = rootView;
    this.additionalInformation = additionalInformation;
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
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, leaving the returned root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params because attachment is false here. The
    // later addView attaches when requested, and it requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id in `id`.
    int id;
    missingId: {
      id = R.id.additionalInformation;
      // findChildViewById's generic result is cast to TextView on assignment, so a differently
      // typed view with this id throws ClassCastException rather than being reported missing.
      TextView additionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (additionalInformation == null) {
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

      // Reached only when all eight lookups returned views. A root that is not a MaterialCardView
      // makes this cast fail.
      return new ItemDeliveryAddressBinding((MaterialCardView) rootView, additionalInformation,
          deliveryPlace, deliveryTimes, floor, formattedAddress, gateCode, intercomCode, staircase);
    }
    // Example: if additionalInformation and deliveryPlace are found but deliveryTimes is not, id
    // equals R.id.deliveryTimes at the break, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
