/*
 * Binds item_order_deposits, a ConstraintLayout root around a single LinearLayout container.
 * inflate parses the layout and calls bind, which resolves that one id or throws with its resource
 * name before any instance exists.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and bind never passes a
 * null container.
 */
public final class ItemOrderDepositsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout typed field; bind fails with ClassCastException if a different class carries
   * this id.
   */
  @NonNull
  public final LinearLayout depositsContainer;

  private ItemOrderDepositsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout depositsContainer) {
    this.rootView = rootView;
    this.depositsContainer = depositsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDepositsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes are not turned into layout params until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDepositsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_deposits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDepositsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required view the labeled block has a single exit; id can only be
      // R.id.depositsContainer on failure.
      id = R.id.depositsContainer;
      LinearLayout depositsContainer = ViewBindings.findChildViewById(rootView, id);
      if (depositsContainer == null) {
        break missingId;
      }

      return new ItemOrderDepositsBinding((ConstraintLayout) rootView, depositsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
