/*
 * Gives typed access to the three text views of R.layout.item_total_cost under its
 * ConstraintLayout root. Either inflate overload builds the view tree, attaches it to the parent
 * only on request, and passes the root to bind. bind finds descriptionText, oldPrice and price in
 * that order. It throws a NullPointerException naming the first id it cannot find, so a partly
 * bound object never exists.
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

public final class ItemTotalCostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  private ItemTotalCostBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descriptionText, @NonNull TextView oldPrice, @NonNull TextView price) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.oldPrice = oldPrice;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotalCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTotalCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding happens below, so inflate returns
    // the row's own root in both cases.
    View root = inflater.inflate(R.layout.item_total_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotalCostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so the message after the block names whichever view
      // was missing; for example, if descriptionText is found but oldPrice is not, the message
      // carries the oldPrice id.
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new ItemTotalCostBinding((ConstraintLayout) rootView, descriptionText, oldPrice, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
