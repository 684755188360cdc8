/*
 * Wraps item_discounts_header: bind finds the currentDiscounts text by id and pairs it with the
 * root view, and both inflate overloads end in bind.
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
 * Holds the title of item_discounts_header.
 */
public final class ItemDiscountsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentDiscounts;

  private ItemDiscountsHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView currentDiscounts) {
    this.rootView = rootView;
    this.currentDiscounts = currentDiscounts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the value handed to bind is the header root and not parent.
    View root = inflater.inflate(R.layout.item_discounts_header, parent, false);
    // Needs a non-null parent on this path, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search so the error below can name it.
      id = R.id.currentDiscounts;
      TextView currentDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (currentDiscounts == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new ItemDiscountsHeaderBinding((ConstraintLayout) rootView, currentDiscounts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
