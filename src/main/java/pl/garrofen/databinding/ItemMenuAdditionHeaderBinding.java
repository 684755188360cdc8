/*
 * Wraps the item_menu_addition_header layout, a ConstraintLayout root with one TextView,
 * additionsHeader. The inflate overloads create the tree and hand it to bind, which finds the
 * header by id and wraps it with the root, throwing if it is missing. The fields are final, so a
 * binding is fixed to the tree it was built from.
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

public final class ItemMenuAdditionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionsHeader;

  private ItemMenuAdditionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionsHeader) {
    this.rootView = rootView;
    this.additionsHeader = additionsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuAdditionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuAdditionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is appended as the parent's last child. With false, the
    // view is returned unattached.
    View root = inflater.inflate(R.layout.item_menu_addition_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuAdditionHeaderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.additionsHeader;
      TextView additionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (additionsHeader == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemMenuAdditionHeaderBinding((ConstraintLayout) rootView, additionsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
