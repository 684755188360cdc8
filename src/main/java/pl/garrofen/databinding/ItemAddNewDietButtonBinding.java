/*
 * Gives typed access to the views of the add-new-diet button row: two MaterialButtons, a bottom
 * divider, a ConstraintLayout container and the LinearLayout root. inflate builds the tree from
 * R.layout.item_add_new_diet_button and hands its root to bind, which looks up four children by id
 * and throws if any is absent. Unlike the other fields, constraintLayout is not looked up but is
 * the root itself.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pl.garrofen.R;

public final class ItemAddNewDietButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addAnotherDietButton;

  @NonNull
  public final MaterialButton addAnotherDietButtonFM;

  @NonNull
  public final View buttonBottomDivider;

  @NonNull
  public final ConstraintLayout buttonContainer;

  /**
   * Refers to the same object as rootView, so getRoot() and this field return the same view.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  private ItemAddNewDietButtonBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addAnotherDietButton,
      @NonNull MaterialButton addAnotherDietButtonFM, @NonNull View buttonBottomDivider,
      @NonNull ConstraintLayout buttonContainer, @NonNull LinearLayout constraintLayout) {
    this.rootView = rootView;
    this.addAnotherDietButton = addAnotherDietButton;
    this.addAnotherDietButtonFM = addAnotherDietButtonFM;
    this.buttonBottomDivider = buttonBottomDivider;
    this.buttonContainer = buttonContainer;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddNewDietButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddNewDietButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row's own root, not parent, which is what
    // bind needs; parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.item_add_new_diet_button, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddNewDietButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The four lookups run in this order, and the first id that is absent is the one reported.
      id = R.id.addAnotherDietButton;
      MaterialButton addAnotherDietButton = ViewBindings.findChildViewById(rootView, id);
      if (addAnotherDietButton == null) {
        break missingId;
      }

      id = R.id.addAnotherDietButtonFM;
      MaterialButton addAnotherDietButtonFM = ViewBindings.findChildViewById(rootView, id);
      if (addAnotherDietButtonFM == null) {
        break missingId;
      }

      id = R.id.buttonBottomDivider;
      View buttonBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottomDivider == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      // Casting to ConstraintLayout on assignment means a view of another class with this id
      // throws ClassCastException here.
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // Taken from rootView itself rather than searched for, so no missing-view error can come
      // from it; the cast requires the root to be a LinearLayout.
      LinearLayout constraintLayout = (LinearLayout) rootView;

      return new ItemAddNewDietButtonBinding((LinearLayout) rootView, addAnotherDietButton,
          addAnotherDietButtonFM, buttonBottomDivider, buttonContainer, constraintLayout);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
