/*
 * Binds the item_order_summary_loyalty_points card, exposing its ImageView and its TextView as
 * typed fields. Inflating goes through bind, which finds the icon first and the text second. A
 * missing view stops the search, and the error names the first one absent. The root must be a
 * MaterialCardView.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import pl.garrofen.R;

public final class ItemOrderSummaryLoyaltyPointsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView loyaltyPointsIcon;

  @NonNull
  public final TextView loyaltyPointsText;

  /**
   * Private, and reached only from bind once both views are known to be non-null.
   */
  private ItemOrderSummaryLoyaltyPointsBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView loyaltyPointsIcon, @NonNull TextView loyaltyPointsText) {
    this.rootView = rootView;
    this.loyaltyPointsIcon = loyaltyPointsIcon;
    this.loyaltyPointsText = loyaltyPointsText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ItemOrderSummaryLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSummaryLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_order_summary_loyalty_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSummaryLoyaltyPointsBinding bind(@NonNull View rootView) {
    int id;
    // If the icon lookup fails, id still holds R.id.loyaltyPointsIcon and the text view is never
    // searched.
    missingId: {
      id = R.id.loyaltyPointsIcon;
      ImageView loyaltyPointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPointsIcon == null) {
        break missingId;
      }

      id = R.id.loyaltyPointsText;
      TextView loyaltyPointsText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPointsText == null) {
        break missingId;
      }

      return new ItemOrderSummaryLoyaltyPointsBinding((MaterialCardView) rootView,
          loyaltyPointsIcon, loyaltyPointsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
