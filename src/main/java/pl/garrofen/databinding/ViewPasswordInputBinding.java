/*
 * Binds the password input layout, which is a single TextInputLayout root with no child looked up
 * by ID. bind casts the root and stores it twice, as rootView and passwordInput, so both give the
 * same view.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import pl.garrofen.R;

public final class ViewPasswordInputBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputLayout passwordInput;

  private ViewPasswordInputBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout passwordInput) {
    this.rootView = rootView;
    this.passwordInput = passwordInput;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params, but attaching is done separately and only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_password_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPasswordInputBinding bind(@NonNull View rootView) {
    // With no ID lookups there is no missing-view path; a null root fails here with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextInputLayout throws ClassCastException at this cast.
    TextInputLayout passwordInput = (TextInputLayout) rootView;

    return new ViewPasswordInputBinding((TextInputLayout) rootView, passwordInput);
  }
}
