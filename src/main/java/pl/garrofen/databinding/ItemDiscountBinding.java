/*
 * Wraps item_discount: bind finds its single text view by id and stores it with the root, and the
 * inflate overloads funnel into bind.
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
 * Holds the single price text of item_discount.
 */
public final class ItemDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textInfo;

  private ItemDiscountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textInfo) {
    this.rootView = rootView;
    this.textInfo = textInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the item's root. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only way out of this block is a missing textInfo.
    missingId: {
      id = R.id.textInfo;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemDiscountBinding((ConstraintLayout) rootView, textInfo);
    }
    // getResourceName turns the numeric id into its full name, so the message names textInfo
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
