/*
 * Binds the item_spinner_calling_dropdown layout: a ConstraintLayout root holding the dropdownFlag
 * image and the dropdownNumber text. Its IDs differ from those of item_spinner_calling, so a view
 * from that layout does not bind here. Callers go through inflate, which inflates and then calls
 * bind, or call bind directly. bind checks each child in turn and throws at the first one missing,
 * so a returned binding holds no null fields.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;

public final class ItemSpinnerCallingDropdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dropdownFlag;

  @NonNull
  public final AppCompatTextView dropdownNumber;

  /**
   * Reached only from bind, once both children have been found.
   */
  private ItemSpinnerCallingDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dropdownFlag, @NonNull AppCompatTextView dropdownNumber) {
    this.rootView = rootView;
    this.dropdownFlag = dropdownFlag;
    this.dropdownNumber = dropdownNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerCallingDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerCallingDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the dropdown row itself. Otherwise it
    // would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_spinner_calling_dropdown, parent, false);
    if (attachToParent) {
      // Manual attach after inflation; parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerCallingDropdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dropdownFlag;
      AppCompatImageView dropdownFlag = ViewBindings.findChildViewById(rootView, id);
      if (dropdownFlag == null) {
        break missingId;
      }

      id = R.id.dropdownNumber;
      AppCompatTextView dropdownNumber = ViewBindings.findChildViewById(rootView, id);
      if (dropdownNumber == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root has another type, even
      // when both child lookups succeeded.
      return new ItemSpinnerCallingDropdownBinding((ConstraintLayout) rootView, dropdownFlag,
          dropdownNumber);
    }
    // getResourceName turns the integer ID left in id into a readable name such as
    // package:id/dropdownNumber. It throws its own exception if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
