/*
 * Binds a small email-entry row with a ConstraintLayout root to its text input field and the
 * layout that wraps it. Callers create it through inflate or bind. bind throws when either
 * required view cannot be found under the root.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.garrofen.R;

public final class ItemAddEmailAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText addEmailInput;

  @NonNull
  public final TextInputLayout addEmailLayout;

  private ItemAddEmailAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addEmailInput, @NonNull TextInputLayout addEmailLayout) {
    this.rootView = rootView;
    this.addEmailInput = addEmailInput;
    this.addEmailLayout = addEmailLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddEmailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root instead of the parent depends on passing false here. Attaching,
    // when requested, is done afterwards, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_email_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddEmailAddressBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a missing view can be reported by name.
    int id;
    missingId: {
      // The input is looked up before its layout. If both are missing, only addEmailInput appears
      // in the exception.
      id = R.id.addEmailInput;
      TextInputEditText addEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (addEmailInput == null) {
        break missingId;
      }

      id = R.id.addEmailLayout;
      TextInputLayout addEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (addEmailLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after both lookups, so a root of another type fails
      // only when both views exist.
      return new ItemAddEmailAddressBinding((ConstraintLayout) rootView, addEmailInput,
          addEmailLayout);
    }
    // The resource name of the missing id is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
