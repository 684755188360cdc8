/*
 * Holds the choose button, a MaterialTextView and a plain View from the caloric value layout,
 * whose root is a MaterialCardView. inflate builds the view tree, and bind checks the three
 * children in order and throws with the resource name of the first missing one.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import pl.garrofen.R;

public final class ItemCaloricValueBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton chooseButton;

  @NonNull
  public final MaterialTextView textView;

  /**
   * This field is typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view1;

  private ItemCaloricValueBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton chooseButton, @NonNull MaterialTextView textView,
      @NonNull View view1) {
    this.rootView = rootView;
    this.chooseButton = chooseButton;
    this.textView = textView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaloricValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaloricValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the card itself. When attachToParent is true the card is added to
    // parent afterwards, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_caloric_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaloricValueBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the return to the throw below, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.chooseButton;
      MaterialButton chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so a layout whose root has any other type throws
      // ClassCastException here.
      return new ItemCaloricValueBinding((MaterialCardView) rootView, chooseButton, textView,
          view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
