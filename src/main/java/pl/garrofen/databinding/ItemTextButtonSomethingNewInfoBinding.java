/*
 * Binds item_text_button_something_new_info, a ConstraintLayout with one image and one text view.
 * Both inflate overloads end in bind, which resolves the two ids in order. It throws at the first
 * absent one, or builds a binding whose fields are non-null and fixed.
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
 * Holds the views of item_text_button_something_new_info: icon and label.
 */
public final class ItemTextButtonSomethingNewInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private ItemTextButtonSomethingNewInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextButtonSomethingNewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from its XML until some container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextButtonSomethingNewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the inflater pick layout params for parent without attaching;
    // addView below attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text_button_something_new_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextButtonSomethingNewInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before textView; if both are absent, the message names only imageView.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when both lookups found views of the expected types.
      return new ItemTextButtonSomethingNewInfoBinding((ConstraintLayout) rootView, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
