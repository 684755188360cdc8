/*
 * Gives typed access to the item_menu_delivery_options layout. Its ConstraintLayout root holds two
 * address TextViews, a further MaterialCardView named deliveryCardView, and two groups, one for
 * cancelling delivery and one for changing the address, each made of a MaterialCardView, a
 * LinearLayout, an ImageView and a TextView. Both inflate overloads end in bind, which looks up
 * all eleven children in a fixed order and stops at the first one missing. The eleven public
 * fields are final and passed positionally to the private constructor, so bind and the constructor
 * must list them in the same order.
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

public final class ItemMenuDeliveryOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView addressWithDeliveryLabel;

  /**
   * cancelDeliveryBackground, Icon, Parent and Text form one group, and the four
   * changeDeliveryAddress fields below mirror it type for type.
   */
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

  @NonNull
  public final MaterialCardView deliveryCardView;

  /**
   * Arguments are positional and several share a type: four TextViews and three MaterialCardViews.
   * Swapping two of the same type still compiles but binds the wrong view, so the call in bind
   * must keep this order.
   */
  private ItemMenuDeliveryOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTextView, @NonNull TextView addressWithDeliveryLabel,
      @NonNull LinearLayout cancelDeliveryBackground, @NonNull ImageView cancelDeliveryIcon,
      @NonNull MaterialCardView cancelDeliveryParent, @NonNull TextView cancelDeliveryText,
      @NonNull LinearLayout changeDeliveryAddressBackground,
      @NonNull ImageView changeDeliveryAddressIcon,
      @NonNull MaterialCardView changeDeliveryAddressParent,
      @NonNull TextView changeDeliveryAddressText, @NonNull MaterialCardView deliveryCardView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.addressWithDeliveryLabel = addressWithDeliveryLabel;
    this.cancelDeliveryBackground = cancelDeliveryBackground;
    this.cancelDeliveryIcon = cancelDeliveryIcon;
    this.cancelDeliveryParent = cancelDeliveryParent;
    this.cancelDeliveryText = cancelDeliveryText;
    this.changeDeliveryAddressBackground = changeDeliveryAddressBackground;
    this.changeDeliveryAddressIcon = changeDeliveryAddressIcon;
    this.changeDeliveryAddressParent = changeDeliveryAddressParent;
    this.changeDeliveryAddressText = changeDeliveryAddressText;
    this.deliveryCardView = deliveryCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent builds the root's layout params for that container even when attachToParent
    // is false; only addView below attaches it.
    View root = inflater.inflate(R.layout.item_menu_delivery_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuDeliveryOptionsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so when a break leaves the block, id is the
    // first view not found. For example, if cancelDeliveryIcon and deliveryCardView are both
    // absent, the error names cancelDeliveryIcon, the fourth lookup.
    missingId: {
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.addressWithDeliveryLabel;
      TextView addressWithDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressWithDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.cancelDeliveryBackground;
      // findChildViewById returns the view cast to the declared local type, so a view with this id
      // but of another type raises ClassCastException rather than reaching the null check.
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
      // Each lookup searches the whole subtree under the root, so a view nested at any depth, not
      // only a direct child of the root, is found by id.
      MaterialCardView changeDeliveryAddressParent = ViewBindings.findChildViewById(rootView, id);
      if (changeDeliveryAddressParent == null) {
        break missingId;
      }

      id = R.id.changeDeliveryAddressText;
      TextView changeDeliveryAddressText = ViewBindings.findChildViewById(rootView, id);
      if (changeDeliveryAddressText == null) {
        break missingId;
      }

      id = R.id.deliveryCardView;
      MaterialCardView deliveryCardView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCardView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, so the binding never holds a null view.
      return new ItemMenuDeliveryOptionsBinding((ConstraintLayout) rootView, addressTextView,
          addressWithDeliveryLabel, cancelDeliveryBackground, cancelDeliveryIcon,
          cancelDeliveryParent, cancelDeliveryText, changeDeliveryAddressBackground,
          changeDeliveryAddressIcon, changeDeliveryAddressParent, changeDeliveryAddressText,
          deliveryCardView);
    }
    // getResourceName turns the last id tried into its full resource name, in the form
    // package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
