/*
 * Wraps item_exclusions_diet_owner: bind finds the name text view by id and keeps it with the
 * root, and the inflate overloads funnel into bind.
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

/**
 * Holds the name text of item_exclusions_diet_owner.
 */
public final class ItemExclusionsDietOwnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  private ItemExclusionsDietOwnerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExclusionsDietOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExclusionsDietOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the item root; a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_exclusions_diet_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExclusionsDietOwnerBinding bind(@NonNull View rootView) {
    int id;
    // If name is absent, the break leaves id at R.id.name, which the error below reports.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // ClassCastException follows if the root is not a ConstraintLayout.
      return new ItemExclusionsDietOwnerBinding((ConstraintLayout) rootView, name);
    }
    // getResourceName gives the id's full name, so the message is readable instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
