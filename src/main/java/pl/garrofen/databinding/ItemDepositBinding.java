/*
 * Exposes the views of the item_deposit layout: a MaterialCheckBox and three TextViews under a
 * ConstraintLayout root. Inflating through either inflate overload ends in bind, which looks up
 * the four children by id in order. bind returns a binding only when all of them are found;
 * otherwise it throws with the name of the first one it could not find.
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

import com.google.android.material.checkbox.MaterialCheckBox;

import pl.garrofen.R;

public final class ItemDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextView depositDescription;

  @NonNull
  public final TextView depositName;

  @NonNull
  public final TextView price;

  /**
   * Private; bind is the sole caller and passes only non-null views.
   */
  private ItemDepositBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCheckBox checkBox,
      @NonNull TextView depositDescription, @NonNull TextView depositName, @NonNull TextView price) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.depositDescription = depositDescription;
    this.depositName = depositName;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below does that on request. A null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id in `id`.
    int id;
    missingId: {
      id = R.id.checkBox;
      // The result is cast to MaterialCheckBox on assignment, so a different view class under this
      // id throws ClassCastException instead of being treated as missing.
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.depositDescription;
      TextView depositDescription = ViewBindings.findChildViewById(rootView, id);
      if (depositDescription == null) {
        break missingId;
      }

      id = R.id.depositName;
      TextView depositName = ViewBindings.findChildViewById(rootView, id);
      if (depositName == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // All four lookups succeeded. The root must be a ConstraintLayout or this cast throws.
      return new ItemDepositBinding((ConstraintLayout) rootView, checkBox, depositDescription,
          depositName, price);
    }
    // Example: with checkBox and depositDescription present and depositName absent, id is
    // R.id.depositName, and price is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
