/*
 * Exposes the item_menu_delivery_header layout, a ConstraintLayout root holding one TextView,
 * deliveryTypeHeader. Either inflate overload leads to bind, which looks up the header by id and
 * returns a binding holding it and the root, or throws a NullPointerException naming the missing
 * id. Nothing is cached between calls, so each inflate builds a new tree.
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

public final class ItemMenuDeliveryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveryTypeHeader;

  private ItemMenuDeliveryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deliveryTypeHeader) {
    this.rootView = rootView;
    this.deliveryTypeHeader = deliveryTypeHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuDeliveryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the root's layout params are not built for any
    // container and the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuDeliveryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_delivery_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuDeliveryHeaderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.deliveryTypeHeader;
      TextView deliveryTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeHeader == null) {
        break missingId;
      }

      return new ItemMenuDeliveryHeaderBinding((ConstraintLayout) rootView, deliveryTypeHeader);
    }
    // At this point id still holds deliveryTypeHeader, the only lookup, and getResourceName gives
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
