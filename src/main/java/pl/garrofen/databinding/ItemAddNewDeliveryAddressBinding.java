/*
 * Binds the "add new delivery address" row, whose root is a ConstraintLayout, to an icon, a label
 * and an inner layout. inflate creates the row and delegates to bind. bind looks the three views
 * up in a fixed order and builds the instance only when all are present.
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

import pl.garrofen.R;

public final class ItemAddNewDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView newDeliveryAddressIcon;

  @NonNull
  public final TextView newDeliveryAddressLabel;

  @NonNull
  public final ConstraintLayout newDeliveryAddressLayout;

  private ItemAddNewDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView newDeliveryAddressIcon, @NonNull TextView newDeliveryAddressLabel,
      @NonNull ConstraintLayout newDeliveryAddressLayout) {
    this.rootView = rootView;
    this.newDeliveryAddressIcon = newDeliveryAddressIcon;
    this.newDeliveryAddressLabel = newDeliveryAddressLabel;
    this.newDeliveryAddressLayout = newDeliveryAddressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddNewDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddNewDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned, not the parent, because attach is false. A parent passed with
    // attachToParent false only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_add_new_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddNewDeliveryAddressBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run icon, label, layout in that order. The first one that returns null ends the
      // search and is the one reported.
      id = R.id.newDeliveryAddressIcon;
      ImageView newDeliveryAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (newDeliveryAddressIcon == null) {
        break missingId;
      }

      id = R.id.newDeliveryAddressLabel;
      TextView newDeliveryAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (newDeliveryAddressLabel == null) {
        break missingId;
      }

      id = R.id.newDeliveryAddressLayout;
      ConstraintLayout newDeliveryAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (newDeliveryAddressLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all three views were found.
      return new ItemAddNewDeliveryAddressBinding((ConstraintLayout) rootView,
          newDeliveryAddressIcon, newDeliveryAddressLabel, newDeliveryAddressLayout);
    }
    // For example, if only the label is missing, the icon lookup succeeds and the label lookup
    // breaks out. The message then names newDeliveryAddressLabel, and the inner layout is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
