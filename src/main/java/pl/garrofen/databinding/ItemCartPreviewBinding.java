/*
 * Binds the cart preview item layout, exposing a diet description text and a diet price text under
 * a ConstraintLayout root. The inflate overloads and direct binding all go through bind. bind
 * returns a binding only after both children are found, and otherwise throws a
 * NullPointerException carrying the missing view's resource name.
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

public final class ItemCartPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dietDescription;

  @NonNull
  public final TextView dietPrice;

  private ItemCartPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dietDescription, @NonNull TextView dietPrice) {
    this.rootView = rootView;
    this.dietDescription = dietDescription;
    this.dietPrice = dietPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. Passing true for attachToParent
   * requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ItemCartPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * dietDescription is looked up before dietPrice. If both are missing, the message names
   * dietDescription.
   */
  @NonNull
  public static ItemCartPreviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dietDescription;
      TextView dietDescription = ViewBindings.findChildViewById(rootView, id);
      if (dietDescription == null) {
        break missingId;
      }

      id = R.id.dietPrice;
      TextView dietPrice = ViewBindings.findChildViewById(rootView, id);
      if (dietPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemCartPreviewBinding((ConstraintLayout) rootView, dietDescription, dietPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
