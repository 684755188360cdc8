/*
 * Binds one row layout, item_more, by looking up two images and a text view under its
 * ConstraintLayout root. Instances come only from bind, directly or through inflate, and bind
 * throws before construction if any of the three ids is absent. That leaves every public field
 * non-null for the object's life.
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
 * Binds one row of the More tab: its icon, title and trailing image.
 */
public final class ItemMoreBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; this is the view a list or container should add,
   * not one of the children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView moreItemTextView;

  private ItemMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView imageView, @NonNull TextView moreItemTextView) {
    this.rootView = rootView;
    this.icon = icon;
    this.imageView = imageView;
    this.moreItemTextView = moreItemTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params from the root's XML attributes; a
    // container that adds the root later gives it that container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, imageView, moreItemTextView; if icon exists but imageView does not, the
    // break leaves id equal to R.id.imageView and moreItemTextView is never searched.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.moreItemTextView;
      TextView moreItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreItemTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout,
      // even when all three children were found.
      return new ItemMoreBinding((ConstraintLayout) rootView, icon, imageView, moreItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
