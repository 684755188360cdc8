/*
 * Binds the fragment_login_password layout, a ConstraintLayout root with six required descendants,
 * among them a login display layout and its edit text. Both inflate overloads create the tree and
 * pass its root to bind. bind assigns parentLayout from the root, looks up every other view by id,
 * and throws a NullPointerException named after the first missing id.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;
import pl.garrofen.base.ui.view.LoadingButton;

public final class FragmentLoginPasswordBinding implements ViewBinding {
  /**
   * Exposed through getRoot and duplicated in parentLayout; both refer to the one view handed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton logInButton;

  @NonNull
  public final TextInputLayout loginDisplay;

  /**
   * Looked up separately from loginDisplay by its own id, so the layout must give the edit text an
   * id; finding the TextInputLayout alone does not fill this field.
   */
  @NonNull
  public final TextInputEditText loginDisplayEditText;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final FrameLayout passwordInputWrapper;

  @NonNull
  public final TextView resetPasswordLabel;

  @NonNull
  public final CustomToolbar toolbar;

  private FragmentLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton logInButton, @NonNull TextInputLayout loginDisplay,
      @NonNull TextInputEditText loginDisplayEditText, @NonNull ConstraintLayout parentLayout,
      @NonNull FrameLayout passwordInputWrapper, @NonNull TextView resetPasswordLabel,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.logInButton = logInButton;
    this.loginDisplay = loginDisplay;
    this.loginDisplayEditText = loginDisplayEditText;
    this.parentLayout = parentLayout;
    this.passwordInputWrapper = passwordInputWrapper;
    this.resetPasswordLabel = resetPasswordLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are made for the given parent but the inflater does not attach the view, so
    // the returned root is always the layout's own root.
    View root = inflater.inflate(R.layout.fragment_login_password, parent, false);
    // Requires a non-null parent when true; the root is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPasswordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id" for the error.
    int id;
    missingId: {
      id = R.id.logInButton;
      LoadingButton logInButton = ViewBindings.findChildViewById(rootView, id);
      if (logInButton == null) {
        break missingId;
      }

      id = R.id.loginDisplay;
      TextInputLayout loginDisplay = ViewBindings.findChildViewById(rootView, id);
      if (loginDisplay == null) {
        break missingId;
      }

      // Checked after loginDisplay, so a layout lacking both reports loginDisplay.
      id = R.id.loginDisplayEditText;
      TextInputEditText loginDisplayEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginDisplayEditText == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById never matches the root; a lookup by
      // the root's id would come back null and take the missing-view path.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.passwordInputWrapper;
      FrameLayout passwordInputWrapper = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputWrapper == null) {
        break missingId;
      }

      id = R.id.resetPasswordLabel;
      TextView resetPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentLoginPasswordBinding((ConstraintLayout) rootView, logInButton,
          loginDisplay, loginDisplayEditText, parentLayout, passwordInputWrapper, resetPasswordLabel,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
