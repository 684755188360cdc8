/*
 * Holds the views of two action cards, one for changing the delivery address and one for
 * cancelling a delivery, each made of a card, background, icon and label under a ConstraintLayout
 * root. inflate builds the tree from the layout resource and passes its root to bind. bind looks
 * up the eight child views in a fixed order and constructs the binding only when every one is
 * found. The first id that cannot be found ends the search and is reported by its resource name.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import pl.garrofen.R;

public final class ItemChangeAddressAndCancelDeliveryButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cancelDeliveryBackground;

  @NonNull
  public final ImageView cancelDeliveryIcon;

  @NonNull
  public final MaterialCardView cancelDeliveryParent;

  @NonNull
  public final TextView cancelDeliveryText;

  @NonNull
  public final LinearLayout changeDeliveryAddressBackground;

  @NonNull
  public final ImageView changeDeliveryAddressIcon;

  @NonNull
  public final MaterialCardView changeDeliveryAddressParent;

  @NonNull
  public final TextView changeDeliveryAddressText;

  /**
   * Only bind calls this private constructor, after checking each view for null, and the fields
   * are final, so they are set once here and never reassigned.
   */
  private ItemChangeAddressAndCancelDeliveryButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cancelDeliveryBackground, @NonNull ImageView cancelDeliveryIcon,
      @NonNull MaterialCardView cancelDeliveryParent, @NonNull TextView cancelDeliveryText,
      @NonNull LinearLayout changeDeliveryAddressBackground,
      @NonNull ImageView changeDeliveryAddressIcon,
      @NonNull MaterialCardView changeDeliveryAddressParent,
      @NonNull TextView changeDeliveryAddressText) {
    this.rootView = rootView;
    this.cancelDeliveryBackground = cancelDeliveryBackground;
    this.cancelDeliveryIcon = cancelDeliveryIcon;
    this.cancelDeliveryParent = cancelDeliveryParent;
    this.cancelDeliveryText = cancelDeliveryText;
    this.changeDeliveryAddressBackground = changeDeliveryAddressBackground;
    this.changeDeliveryAddressIcon = changeDeliveryAddressIcon;
    this.changeDeliveryAddressParent = changeDeliveryAddressParent;
    this.changeDeliveryAddressText = changeDeliveryAddressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeAddressAndCancelDeliveryButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater drops the root element's layout parameters, and the caller must
    // supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeAddressAndCancelDeliveryButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout-parameter rules here. The addView below does the attaching,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_change_address_and_cancel_delivery_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeAddressAndCancelDeliveryButtonsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so that a missing one can be reported.
    int id;
    // Every failed lookup breaks out of this labelled block and skips the return, so falling
    // through past it means id holds the first missing view. For example, with both
    // cancelDeliveryText and changeDeliveryAddressIcon absent, the search stops at the fourth
    // lookup and only cancelDeliveryText is reported.
    missingId: {
      id = R.id.cancelDeliveryBackground;
      LinearLayout cancelDeliveryBackground = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeliveryBackground == null) {
        break missingId;
      }

      id = R.id.cancelDeliveryIcon;
      ImageView cancelDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeliveryIcon == null) {
        break missingId;
      }

      id = R.id.cancelDeliveryParent;
      MaterialCardView cancelDeliveryParent = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeliveryParent == null) {
        break missingId;
      }

      id = R.id.cancelDeliveryText;
      TextView cancelDeliveryText = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeliveryText == null) {
        break missingId;
      }

      id = R.id.changeDeliveryAddressBackground;
      LinearLayout changeDeliveryAddressBackground = ViewBindings.findChildViewById(rootView, id);
      if (changeDeliveryAddressBackground == null) {
        break missingId;
      }

      id = R.id.changeDeliveryAddressIcon;
      ImageView changeDeliveryAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeDeliveryAddressIcon == null) {
        break missingId;
      }

      id = R.id.changeDeliveryAddressParent;
      MaterialCardView changeDeliveryAddressParent = ViewBindings.findChildViewById(rootView, id);
      if (changeDeliveryAddressParent == null) {
        break missingId;
      }

      id = R.id.changeDeliveryAddressText;
      TextView changeDeliveryAddressText = ViewBindings.findChildViewById(rootView, id);
      if (changeDeliveryAddressText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when all eight children exist.
      return new ItemChangeAddressAndCancelDeliveryButtonsBinding((ConstraintLayout) rootView,
          cancelDeliveryBackground, cancelDeliveryIcon, cancelDeliveryParent, cancelDeliveryText,
          changeDeliveryAddressBackground, changeDeliveryAddressIcon, changeDeliveryAddressParent,
          changeDeliveryAddressText);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names the absent layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
