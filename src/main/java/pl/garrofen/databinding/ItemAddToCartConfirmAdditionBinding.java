/*
 * Gives typed access to the three text views of an addition row in the add-to-cart confirmation:
 * its name, its per-day price and a price. inflate builds
 * R.layout.item_add_to_cart_confirm_addition and passes the root to bind. bind requires all three
 * ids to be present before it returns an instance.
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

/**
 * Each field is final and set only through the private constructor, which bind calls after every
 * lookup succeeds.
 */
public final class ItemAddToCartConfirmAdditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionName;

  @NonNull
  public final TextView additionPricePerDay;

  @NonNull
  public final TextView price;

  private ItemAddToCartConfirmAdditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionName, @NonNull TextView additionPricePerDay,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.additionName = additionName;
    this.additionPricePerDay = additionPricePerDay;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddToCartConfirmAdditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddToCartConfirmAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the row's own root, which bind needs; if
    // attaching is asked for, addView does it next.
    View root = inflater.inflate(R.layout.item_add_to_cart_confirm_addition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddToCartConfirmAdditionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checked in the order name, per-day price, price; the first one absent ends the block and
      // is the one reported.
      id = R.id.additionName;
      TextView additionName = ViewBindings.findChildViewById(rootView, id);
      if (additionName == null) {
        break missingId;
      }

      id = R.id.additionPricePerDay;
      TextView additionPricePerDay = ViewBindings.findChildViewById(rootView, id);
      if (additionPricePerDay == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ItemAddToCartConfirmAdditionBinding((ConstraintLayout) rootView, additionName,
          additionPricePerDay, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
