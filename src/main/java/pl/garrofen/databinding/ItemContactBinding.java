/*
 * Holds typed references to the views of the item_contact layout: a ConstraintLayout root, two
 * ImageViews and one TextView. Both inflate overloads end in bind, and an already inflated view
 * can also be passed to bind directly. bind looks up each child by id and builds an instance only
 * when all three are found, so a binding never holds a null view.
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

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final ImageView contactNextIcon;

  @NonNull
  public final TextView contactReferenceTextView;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private ItemContactBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView contactIcon,
      @NonNull ImageView contactNextIcon, @NonNull TextView contactReferenceTextView) {
    this.rootView = rootView;
    this.contactIcon = contactIcon;
    this.contactNextIcon = contactNextIcon;
    this.contactReferenceTextView = contactReferenceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can take layout params from it, but attaching is left
    // false here and done by addView below. The caller's flag therefore decides attachment. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id in `id`.
    int id;
    missingId: {
      id = R.id.contactIcon;
      // The view type is inferred from the variable, so a view with this id but of another class
      // fails with ClassCastException here instead of yielding null.
      ImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.contactNextIcon;
      ImageView contactNextIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactNextIcon == null) {
        break missingId;
      }

      id = R.id.contactReferenceTextView;
      TextView contactReferenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactReferenceTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast fails if the root is not a
      // ConstraintLayout.
      return new ItemContactBinding((ConstraintLayout) rootView, contactIcon, contactNextIcon,
          contactReferenceTextView);
    }
    // Example: if contactIcon is found but contactNextIcon is not, id still holds
    // R.id.contactNextIcon, so that name goes into the message and contactReferenceTextView is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
