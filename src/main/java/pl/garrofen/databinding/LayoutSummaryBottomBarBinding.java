/*
 * Binds the summary bar layout (a send button, several text views, an icon, a guideline and a
 * divider) to typed final fields. Both inflate overloads lead into bind, which looks up all eight
 * children by id under the root in a fixed order. On the first miss, bind throws a
 * NullPointerException naming that id, so a returned binding has no null field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pl.garrofen.R;

public final class LayoutSummaryBottomBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSendOrder;

  @NonNull
  public final TextView discountedPrice;

  /**
   * A Guideline is a ConstraintLayout helper that positions constraints and does not draw. It is
   * bound like any other child, so a layout without it fails bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView loyaltyPoints;

  @NonNull
  public final ImageView loyaltyPointsIcon;

  @NonNull
  public final TextView oldTotalPrice;

  @NonNull
  public final TextView orderPriceHeader;

  /**
   * R.id.variantsTopDivider is the same constant that LayoutAddressUserDataBinding uses. Each
   * binding searches only under its own root, so the two refer to different views when both
   * layouts are shown.
   */
  @NonNull
  public final View variantsTopDivider;

  private LayoutSummaryBottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSendOrder, @NonNull TextView discountedPrice,
      @NonNull Guideline guideline, @NonNull TextView loyaltyPoints,
      @NonNull ImageView loyaltyPointsIcon, @NonNull TextView oldTotalPrice,
      @NonNull TextView orderPriceHeader, @NonNull View variantsTopDivider) {
    this.rootView = rootView;
    this.buttonSendOrder = buttonSendOrder;
    this.discountedPrice = discountedPrice;
    this.guideline = guideline;
    this.loyaltyPoints = loyaltyPoints;
    this.loyaltyPointsIcon = loyaltyPointsIcon;
    this.oldTotalPrice = oldTotalPrice;
    this.orderPriceHeader = orderPriceHeader;
    this.variantsTopDivider = variantsTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSummaryBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The root is inflated unattached so that bind
   * gets the layout's root rather than the parent, and it is added to the parent afterwards.
   */
  @NonNull
  public static LayoutSummaryBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_summary_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSummaryBottomBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records each id before its lookup. Example: if buttonSendOrder and discountedPrice are
    // found but guideline is not, id is R.id.guideline at the break, the message names guideline,
    // and the five later lookups are never run.
    missingId: {
      id = R.id.buttonSendOrder;
      MaterialButton buttonSendOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendOrder == null) {
        break missingId;
      }

      id = R.id.discountedPrice;
      TextView discountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountedPrice == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.loyaltyPoints;
      TextView loyaltyPoints = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPoints == null) {
        break missingId;
      }

      id = R.id.loyaltyPointsIcon;
      ImageView loyaltyPointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPointsIcon == null) {
        break missingId;
      }

      id = R.id.oldTotalPrice;
      TextView oldTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldTotalPrice == null) {
        break missingId;
      }

      id = R.id.orderPriceHeader;
      TextView orderPriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceHeader == null) {
        break missingId;
      }

      id = R.id.variantsTopDivider;
      View variantsTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (variantsTopDivider == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new LayoutSummaryBottomBarBinding((ConstraintLayout) rootView, buttonSendOrder,
          discountedPrice, guideline, loyaltyPoints, loyaltyPointsIcon, oldTotalPrice,
          orderPriceHeader, variantsTopDivider);
    }
    // Converts the id left by the failed lookup into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
