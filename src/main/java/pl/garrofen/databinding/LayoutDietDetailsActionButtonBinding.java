/*
 * Binds a layout whose root is a MaterialCardView containing an inner ConstraintLayout, an image
 * and a text view. Either inflate overload leads into bind, which looks up the three children by
 * id and throws a NullPointerException naming the first one it cannot find. The fourth public
 * field, changeDeliveryAddressButton, is not looked up: it is the root itself, so it cannot be
 * missing.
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

import com.google.android.material.card.MaterialCardView;

import pl.garrofen.R;

public final class LayoutDietDetailsActionButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout buttonBody;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView buttonTitle;

  /**
   * This is the same object as rootView and getRoot(). A listener or state set on it applies to
   * the whole card.
   */
  @NonNull
  public final MaterialCardView changeDeliveryAddressButton;

  private LayoutDietDetailsActionButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout buttonBody, @NonNull ImageView buttonIcon,
      @NonNull TextView buttonTitle, @NonNull MaterialCardView changeDeliveryAddressButton) {
    this.rootView = rootView;
    this.buttonBody = buttonBody;
    this.buttonIcon = buttonIcon;
    this.buttonTitle = buttonTitle;
    this.changeDeliveryAddressButton = changeDeliveryAddressButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDietDetailsActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The root is inflated unattached so that bind
   * receives the card itself rather than the parent.
   */
  @NonNull
  public static LayoutDietDetailsActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_diet_details_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDietDetailsActionButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the three child lookups can fail. For example, if buttonBody is found but buttonIcon is
    // not, id is R.id.buttonIcon when the block is left, and buttonTitle is never searched.
    missingId: {
      id = R.id.buttonBody;
      ConstraintLayout buttonBody = ViewBindings.findChildViewById(rootView, id);
      if (buttonBody == null) {
        break missingId;
      }

      id = R.id.buttonIcon;
      ImageView buttonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.buttonTitle;
      TextView buttonTitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonTitle == null) {
        break missingId;
      }

      // Taken directly from the root rather than looked up. A root that is not a MaterialCardView
      // throws ClassCastException here.
      MaterialCardView changeDeliveryAddressButton = (MaterialCardView) rootView;

      return new LayoutDietDetailsActionButtonBinding((MaterialCardView) rootView, buttonBody,
          buttonIcon, buttonTitle, changeDeliveryAddressButton);
    }
    // Turns the missing numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
