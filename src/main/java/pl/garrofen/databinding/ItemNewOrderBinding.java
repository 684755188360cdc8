/*
 * Binds item_new_order, a ConstraintLayout holding one label and one image, to typed fields.
 * inflate creates the view tree and delegates to bind, which resolves both ids in turn and throws
 * with the missing id's resource name before any instance is built.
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

/**
 * Holds the views of item_new_order: icon and label.
 */
public final class ItemNewOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first; if it is absent, newIcon is never searched and the error names this id.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView newIcon;

  private ItemNewOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name, @NonNull ImageView newIcon) {
    this.rootView = rootView;
    this.name = name;
    this.newIcon = newIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params suited to that
    // parent; addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.item_new_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers the views below rootView, not rootView itself, so an id given only to
      // the root would not count as found.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.newIcon;
      ImageView newIcon = ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      return new ItemNewOrderBinding((ConstraintLayout) rootView, name, newIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here reports a layout that lacks a required id, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
