/*
 * Binds the item_pay_by_loyalty_points layout, rooted in a ConstraintLayout, to typed fields for
 * an icon, a checkbox, four text views and a nested binding for an included total-cost layout.
 * inflate creates the hierarchy and hands its root to bind. bind searches the seven children in
 * field order and stops at the first missing one. The last child is not kept as a plain view: it
 * is wrapped by ItemTotalCostBinding.bind, so callers reach its views through totalCostLayout.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;

public final class ItemPayByLoyaltyPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CheckBox payByPointsCheckBox;

  @NonNull
  public final TextView pointsAndAmount;

  @NonNull
  public final TextView pointsExchangeRate;

  @NonNull
  public final TextView pointsPaymentDescription;

  @NonNull
  public final TextView title;

  /**
   * Holds a binding object, not a view; the included layout's root is reached through its getRoot.
   */
  @NonNull
  public final ItemTotalCostBinding totalCostLayout;

  /**
   * Private; bind is its only caller, after every lookup, including the nested one, has been done.
   */
  private ItemPayByLoyaltyPointsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull CheckBox payByPointsCheckBox, @NonNull TextView pointsAndAmount,
      @NonNull TextView pointsExchangeRate, @NonNull TextView pointsPaymentDescription,
      @NonNull TextView title, @NonNull ItemTotalCostBinding totalCostLayout) {
    this.rootView = rootView;
    this.icon = icon;
    this.payByPointsCheckBox = payByPointsCheckBox;
    this.pointsAndAmount = pointsAndAmount;
    this.pointsExchangeRate = pointsExchangeRate;
    this.pointsPaymentDescription = pointsPaymentDescription;
    this.title = title;
    this.totalCostLayout = totalCostLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayByLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayByLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the next step and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pay_by_loyalty_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayByLoyaltyPointsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id naming the missing child, for example R.id.pointsExchangeRate when icon,
    // payByPointsCheckBox and pointsAndAmount were found but it was not.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.payByPointsCheckBox;
      CheckBox payByPointsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (payByPointsCheckBox == null) {
        break missingId;
      }

      id = R.id.pointsAndAmount;
      TextView pointsAndAmount = ViewBindings.findChildViewById(rootView, id);
      if (pointsAndAmount == null) {
        break missingId;
      }

      id = R.id.pointsExchangeRate;
      TextView pointsExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (pointsExchangeRate == null) {
        break missingId;
      }

      id = R.id.pointsPaymentDescription;
      TextView pointsPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (pointsPaymentDescription == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalCostLayout;
      // Found as a plain View, since its children are resolved by the nested binding rather than
      // here.
      View totalCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalCostLayout == null) {
        break missingId;
      }
      // Runs only after the non-null check above, so the nested bind always receives a view; the
      // missing-id message from this method covers only the include itself.
      ItemTotalCostBinding binding_totalCostLayout = ItemTotalCostBinding.bind(totalCostLayout);

      // The root must be a ConstraintLayout; any other type fails this cast.
      return new ItemPayByLoyaltyPointsBinding((ConstraintLayout) rootView, icon,
          payByPointsCheckBox, pointsAndAmount, pointsExchangeRate, pointsPaymentDescription, title,
          binding_totalCostLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
