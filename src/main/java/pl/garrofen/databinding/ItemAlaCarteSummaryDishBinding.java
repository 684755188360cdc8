/*
 * Binds the summary-dish item layout, holding its dish and price text views under a
 * ConstraintLayout root. Inflating and binding an existing view both pass through bind. bind
 * returns an instance only after both children are found, and otherwise throws a
 * NullPointerException naming the missing id.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;

public final class ItemAlaCarteSummaryDishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dishText;

  @NonNull
  public final TextView priceText;

  private ItemAlaCarteSummaryDishBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dishText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.dishText = dishText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlaCarteSummaryDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView. The inflater itself is always told
   * not to attach.
   */
  @NonNull
  public static ItemAlaCarteSummaryDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ala_carte_summary_dish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * dishText is checked before priceText, so if both are absent the error names dishText.
   */
  @NonNull
  public static ItemAlaCarteSummaryDishBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dishText;
      TextView dishText = ViewBindings.findChildViewById(rootView, id);
      if (dishText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Casting the root demands a ConstraintLayout. A layout with any other root type throws
      // ClassCastException here.
      return new ItemAlaCarteSummaryDishBinding((ConstraintLayout) rootView, dishText, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
