/*
 * Exposes the item_menu_meals_save_button layout, a ConstraintLayout root holding one
 * MaterialButton, saveButton. The root is available twice, through getRoot and as
 * menuSaveButtonParent, and both refer to the same object. Each inflate overload passes the new
 * tree to bind, which finds the button by id or throws a NullPointerException naming it.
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

import com.google.android.material.button.MaterialButton;

import pl.garrofen.R;

public final class ItemMenuMealsSaveButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout menuSaveButtonParent;

  @NonNull
  public final MaterialButton saveButton;

  private ItemMenuMealsSaveButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout menuSaveButtonParent, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.menuSaveButtonParent = menuSaveButtonParent;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuMealsSaveButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuMealsSaveButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_meals_save_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuMealsSaveButtonBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // menuSaveButtonParent is the root itself, so it is cast instead of looked up;
      // findChildViewById searches only below the root and would not find it.
      ConstraintLayout menuSaveButtonParent = (ConstraintLayout) rootView;

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // rootView and menuSaveButtonParent receive the same view, so changing padding or visibility
      // through either field changes the one layout.
      return new ItemMenuMealsSaveButtonBinding((ConstraintLayout) rootView, menuSaveButtonParent,
          saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
