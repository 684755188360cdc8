/*
 * Binds a layout whose ConstraintLayout root holds one confirm MaterialButton. inflate builds the
 * tree and passes its root to bind, which finds the button or throws naming its id.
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

public final class ItemConsentConfirmButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  private ItemConsentConfirmButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsentConfirmButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsentConfirmButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout-parameter rules. Attaching happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_consent_confirm_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsentConfirmButtonBinding bind(@NonNull View rootView) {
    // The id sits in a local so the same constant serves both the lookup and the error message's
    // resource name.
    int id = R.id.confirmButton;
    MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
    if (confirmButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Casting the root to ConstraintLayout throws ClassCastException if the root is any other view
    // type.
    return new ItemConsentConfirmButtonBinding((ConstraintLayout) rootView, confirmButton);
  }
}
