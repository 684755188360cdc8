/*
 * Binds the login input layout, whose root is a TextInputLayout wrapping a TextInputEditText. bind
 * reuses the root as loginInput and looks up only the edit text by ID, so loginInput and getRoot
 * refer to the same view.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.garrofen.R;

public final class ViewLoginInputBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputLayout loginInput;

  @NonNull
  public final TextInputEditText loginInputEditText;

  private ViewLoginInputBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout loginInput, @NonNull TextInputEditText loginInputEditText) {
    this.rootView = rootView;
    this.loginInput = loginInput;
    this.loginInputEditText = loginInputEditText;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching, so the returned view is the input layout
    // itself. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_login_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a TextInputLayout throws
      // ClassCastException before a missing edit text could be reported.
      TextInputLayout loginInput = (TextInputLayout) rootView;

      id = R.id.loginInputEditText;
      TextInputEditText loginInputEditText = ViewBindings.findChildViewById(rootView, id);
      // With only one lookup, the error message can only name loginInputEditText.
      if (loginInputEditText == null) {
        break missingId;
      }

      return new ViewLoginInputBinding((TextInputLayout) rootView, loginInput, loginInputEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
