/*
 * Binds the item_selectable_diet_owner layout to typed fields: a ConstraintLayout root with a
 * divider view and an AppCompatRadioButton. inflate creates the layout and passes its root to
 * bind. bind returns the binding when both children are found and otherwise throws, naming the id
 * it could not find.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;

public final class ItemSelectableDietOwnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * bind looks this up after divider, so a layout lacking both reports divider.
   */
  @NonNull
  public final AppCompatRadioButton radioButton;

  private ItemSelectableDietOwnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectableDietOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectableDietOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout root that bind needs.
    View root = inflater.inflate(R.layout.item_selectable_diet_owner, parent, false);
    // Needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectableDietOwnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new ItemSelectableDietOwnerBinding((ConstraintLayout) rootView, divider, radioButton);
    }
    // id still holds the id of the failed lookup, and it is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
