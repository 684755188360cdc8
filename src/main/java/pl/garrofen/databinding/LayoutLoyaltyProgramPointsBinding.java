/*
 * Binds the loyalty points card, whose root is a MaterialCardView holding three TextViews: a
 * label, the points with an amount, and an exchange rate. Callers obtain the binding by inflating
 * the layout or by calling bind on an already inflated root. bind resolves the three TextViews by
 * id in field order and throws as soon as one is missing. It constructs the binding only after all
 * three are found.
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

public final class LayoutLoyaltyProgramPointsBinding implements ViewBinding {
  /**
   * Unlike a ConstraintLayout-rooted binding, this root is a MaterialCardView, and getRoot returns
   * it with that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView pointsAndAmount;

  @NonNull
  public final TextView pointsExchangeRate;

  @NonNull
  public final TextView yourPointsLabel;

  private LayoutLoyaltyProgramPointsBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView pointsAndAmount, @NonNull TextView pointsExchangeRate,
      @NonNull TextView yourPointsLabel) {
    this.rootView = rootView;
    this.pointsAndAmount = pointsAndAmount;
    this.pointsExchangeRate = pointsExchangeRate;
    this.yourPointsLabel = yourPointsLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent leaves the card with no layout params until a container adds it
   * with some.
   */
  @NonNull
  public static LayoutLoyaltyProgramPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoyaltyProgramPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachment happens below, so bind receives the
    // card itself. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_loyalty_program_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoyaltyProgramPointsBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup so the thrown message identifies the absent view.
    int id;
    missingId: {
      id = R.id.pointsAndAmount;
      // The cast to TextView happens at this assignment, so a view of another class under this id
      // throws ClassCastException.
      TextView pointsAndAmount = ViewBindings.findChildViewById(rootView, id);
      if (pointsAndAmount == null) {
        break missingId;
      }

      id = R.id.pointsExchangeRate;
      TextView pointsExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (pointsExchangeRate == null) {
        break missingId;
      }

      id = R.id.yourPointsLabel;
      TextView yourPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (yourPointsLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a MaterialCardView.
      return new LayoutLoyaltyProgramPointsBinding((MaterialCardView) rootView, pointsAndAmount,
          pointsExchangeRate, yourPointsLabel);
    }
    // Example: if pointsAndAmount is missing, id is still R.id.pointsAndAmount, and the two later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
