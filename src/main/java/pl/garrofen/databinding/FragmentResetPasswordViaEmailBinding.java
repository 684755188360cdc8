/*
 * Binds a ConstraintLayout-rooted email-entry screen to six views: an email text field and the
 * layout wrapping it, a LoadingButton, two text views and a toolbar. inflate creates the hierarchy
 * and passes its root to bind. bind finds each view by id in a fixed order and either returns a
 * binding with every field set or throws with the first missing id. The field and the layout
 * wrapping it are looked up separately, so both ids must exist in the layout.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentResetPasswordViaEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This text field and emailInput below are separate references, and each needs its own id in the
   * layout.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInput;

  /**
   * LoadingButton is an app view type, so the view with this id must be that class or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final LoadingButton nextButton;

  @NonNull
  public final TextView resetPasswordViaEmailDescription;

  @NonNull
  public final TextView resetPasswordViaPhoneHint;

  @NonNull
  public final CustomToolbar toolbar;

  private FragmentResetPasswordViaEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailInput,
      @NonNull LoadingButton nextButton, @NonNull TextView resetPasswordViaEmailDescription,
      @NonNull TextView resetPasswordViaPhoneHint, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.emailInput = emailInput;
    this.nextButton = nextButton;
    this.resetPasswordViaEmailDescription = resetPasswordViaEmailDescription;
    this.resetPasswordViaPhoneHint = resetPasswordViaPhoneHint;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, leaving the root detached.
   */
  @NonNull
  public static FragmentResetPasswordViaEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout params. The root is added with addView only when
   * attachToParent is true, and a null parent then raises a NullPointerException there.
   */
  @NonNull
  public static FragmentResetPasswordViaEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reset_password_via_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordViaEmailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after a break it identifies the missing view.
    // Example: with emailEditText present and emailInput absent, the break happens on the second
    // lookup, id equals R.id.emailInput, and the last four views are never searched.
    int id;
    missingId: {
      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      // Assigning the lookup result to LoadingButton checks the view's class here, before the
      // constructor runs.
      id = R.id.nextButton;
      LoadingButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.resetPasswordViaEmailDescription;
      TextView resetPasswordViaEmailDescription = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordViaEmailDescription == null) {
        break missingId;
      }

      id = R.id.resetPasswordViaPhoneHint;
      TextView resetPasswordViaPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordViaPhoneHint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. Casting the root enforces that the
      // layout's root is a ConstraintLayout.
      return new FragmentResetPasswordViaEmailBinding((ConstraintLayout) rootView, emailEditText,
          emailInput, nextButton, resetPasswordViaEmailDescription, resetPasswordViaPhoneHint,
          toolbar);
    }
    // Turns the id into its resource name so the thrown message identifies the view, not just a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
