/*
 * Binds the ConstraintLayout tree from R.layout.layout_change_delivery_address to one ImageView
 * and one TextView. inflate delegates to bind, which checks both ids in order and either builds
 * the binding or throws an exception naming the first absent id.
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

public final class LayoutChangeDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView changeAddressImageView;

  @NonNull
  public final TextView changeAddressTextView;

  private LayoutChangeDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView changeAddressImageView, @NonNull TextView changeAddressTextView) {
    this.rootView = rootView;
    this.changeAddressImageView = changeAddressImageView;
    this.changeAddressTextView = changeAddressTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the addView below does it, and only a non-null
    // parent can satisfy that call.
    View root = inflater.inflate(R.layout.layout_change_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeDeliveryAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.changeAddressImageView;
      // The ImageView is checked first, so if both views are absent the error reports
      // changeAddressImageView.
      ImageView changeAddressImageView = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressImageView == null) {
        break missingId;
      }

      id = R.id.changeAddressTextView;
      TextView changeAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressTextView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root passed to bind is not a ConstraintLayout.
      return new LayoutChangeDeliveryAddressBinding((ConstraintLayout) rootView,
          changeAddressImageView, changeAddressTextView);
    }
    // getResourceName gives the full package:type/entry name for the id left over from the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
