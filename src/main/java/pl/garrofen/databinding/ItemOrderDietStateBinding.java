/*
 * Gives typed access to the item_order_diet_state layout. Its MaterialCardView root contains two
 * ConstraintLayouts, constraintLayout and statusContainer, two TextViews, name and status, and an
 * ImageView, statusIcon. Both inflate overloads end in bind, which looks the five children up by
 * id in field order and either builds the binding or throws on the first missing one. Fields are
 * final and set once, so a binding stays tied to one card.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import pl.garrofen.R;

public final class ItemOrderDietStateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final ConstraintLayout statusContainer;

  @NonNull
  public final ImageView statusIcon;

  /**
   * name and status share a type, as do constraintLayout and statusContainer. Their positions here
   * must match the call in bind, or the fields swap without any error.
   */
  private ItemOrderDietStateBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView name, @NonNull TextView status,
      @NonNull ConstraintLayout statusContainer, @NonNull ImageView statusIcon) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.name = name;
    this.status = status;
    this.statusContainer = statusContainer;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDietStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDietStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_diet_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDietStateBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order. If both name and statusIcon are missing, the checks stop at
      // name, the second lookup, and only that id is reported.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      ConstraintLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all five lookups succeed, so a missing
      // child is reported before a wrong root type would be.
      return new ItemOrderDietStateBinding((MaterialCardView) rootView, constraintLayout, name,
          status, statusContainer, statusIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
