/*
 * Wraps the item_separator layout, a ConstraintLayout root holding one required child, the
 * separator view. Both inflate methods end in bind. bind finds that child and throws a
 * NullPointerException naming its ID if it is absent, so a returned binding always has both fields
 * set.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;

public final class ItemSeparatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View separator;

  private ItemSeparatorBinding(@NonNull ConstraintLayout rootView, @NonNull View separator) {
    this.rootView = rootView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, so bind
    // gets the right view. Attaching happens below only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeparatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new ItemSeparatorBinding((ConstraintLayout) rootView, separator);
    }
    // Only one lookup exists here, so on reaching this line id is always R.id.separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
