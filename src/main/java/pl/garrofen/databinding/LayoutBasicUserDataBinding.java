/*
 * Wraps the view tree inflated from R.layout.layout_basic_user_data and exposes each of its
 * fifteen required child views as a typed final field. Callers either inflate the layout through
 * one of the inflate overloads or pass an already inflated tree to bind. Both routes end in bind,
 * which resolves every child id before the private constructor runs. The fields are set once, so
 * the binding keeps the view objects found at bind time even if the tree is changed later.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import pl.garrofen.R;

public final class LayoutBasicUserDataBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrower ConstraintLayout type
   * rather than the plain View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonChangeLogin;

  /**
   * A ConstraintLayout Group: the visibility set on it is applied to each view it references in
   * the layout, overriding visibility set on those views one by one.
   */
  @NonNull
  public final Group companyGroup;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyNameLabel;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final TextView lastName;

  @NonNull
  public final TextView lastNameLabel;

  @NonNull
  public final TextView nip;

  @NonNull
  public final TextView nipLabel;

  @NonNull
  public final TextInputLayout phoneNumberInput;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TextView userLogin;

  @NonNull
  public final TextView userLoginLabel;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null when
   * it runs.
   */
  private LayoutBasicUserDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonChangeLogin, @NonNull Group companyGroup,
      @NonNull TextView companyName, @NonNull TextView companyNameLabel,
      @NonNull TextInputLayout emailInput, @NonNull TextView firstName,
      @NonNull TextView firstNameLabel, @NonNull TextView lastName,
      @NonNull TextView lastNameLabel, @NonNull TextView nip, @NonNull TextView nipLabel,
      @NonNull TextInputLayout phoneNumberInput, @NonNull AppCompatSpinner spinner,
      @NonNull TextView userLogin, @NonNull TextView userLoginLabel) {
    this.rootView = rootView;
    this.buttonChangeLogin = buttonChangeLogin;
    this.companyGroup = companyGroup;
    this.companyName = companyName;
    this.companyNameLabel = companyNameLabel;
    this.emailInput = emailInput;
    this.firstName = firstName;
    this.firstNameLabel = firstNameLabel;
    this.lastName = lastName;
    this.lastNameLabel = lastNameLabel;
    this.nip = nip;
    this.nipLabel = nipLabel;
    this.phoneNumberInput = phoneNumberInput;
    this.spinner = spinner;
    this.userLogin = userLogin;
    this.userLoginLabel = userLoginLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params derived from a
   * container; the three-argument form supplies a parent for that.
   */
  @NonNull
  public static LayoutBasicUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasicUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build matching layout params for the root. Attachment
    // is always false here so the inflater returns the inflated root itself, which bind needs,
    // rather than the parent it returns when attaching.
    View root = inflater.inflate(R.layout.layout_basic_user_data, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the ids up in a fixed order and stops at the first one not found, so the error names the
   * earliest missing view even if several are absent. A view found under the right id but of the
   * wrong class fails at its assignment with ClassCastException instead.
   */
  @NonNull
  public static LayoutBasicUserDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.buttonChangeLogin;
      MaterialButton buttonChangeLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeLogin == null) {
        break missingId;
      }

      id = R.id.companyGroup;
      Group companyGroup = ViewBindings.findChildViewById(rootView, id);
      if (companyGroup == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.companyNameLabel;
      TextView companyNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyNameLabel == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.firstNameLabel;
      TextView firstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabel == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextView lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.lastNameLabel;
      TextView lastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLabel == null) {
        break missingId;
      }

      id = R.id.nip;
      TextView nip = ViewBindings.findChildViewById(rootView, id);
      if (nip == null) {
        break missingId;
      }

      id = R.id.nipLabel;
      TextView nipLabel = ViewBindings.findChildViewById(rootView, id);
      if (nipLabel == null) {
        break missingId;
      }

      id = R.id.phoneNumberInput;
      TextInputLayout phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.userLogin;
      TextView userLogin = ViewBindings.findChildViewById(rootView, id);
      if (userLogin == null) {
        break missingId;
      }

      id = R.id.userLoginLabel;
      TextView userLoginLabel = ViewBindings.findChildViewById(rootView, id);
      if (userLoginLabel == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all the child lookups have passed.
      return new LayoutBasicUserDataBinding((ConstraintLayout) rootView, buttonChangeLogin,
          companyGroup, companyName, companyNameLabel, emailInput, firstName, firstNameLabel,
          lastName, lastNameLabel, nip, nipLabel, phoneNumberInput, spinner, userLogin,
          userLoginLabel);
    }
    // Reached only through a break, when id still holds the id that was just looked up and came
    // back null; getResourceName turns it into the package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
