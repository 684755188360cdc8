/*
 * Wraps the address and personal-data form so callers reach its seventeen views through final
 * fields instead of repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads or passes an already inflated root to bind. Both paths end in bind, which
 * looks up each view by id under the root. If any id is not found, bind throws an exception naming
 * the first missing one. Once built, the binding holds every field non-null and never reassigns
 * it, so it can be kept as long as that view tree lives.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.garrofen.R;

public final class LayoutAddressUserDataBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to ConstraintLayout. It is private and reachable only
   * through getRoot, which is the view a caller adds to a hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSpinner callingCodeSpinner;

  @NonNull
  public final CheckBox companyCheckBox;

  @NonNull
  public final TextInputEditText companyNameEditText;

  @NonNull
  public final TextInputLayout companyNameInput;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameInput;

  /**
   * It is found by an id lookup beneath the root rather than taken from rootView, so it names an
   * inner container of the form, not the root.
   */
  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameInput;

  @NonNull
  public final TextInputEditText nipNumberEditText;

  @NonNull
  public final TextInputLayout nipNumberInput;

  @NonNull
  public final TextView personalInformationHeader;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final TextInputLayout phoneNumberInput;

  @NonNull
  public final View variantsTopDivider;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind calls it only
   * after every lookup has succeeded. It just stores the references.
   */
  private LayoutAddressUserDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSpinner callingCodeSpinner, @NonNull CheckBox companyCheckBox,
      @NonNull TextInputEditText companyNameEditText, @NonNull TextInputLayout companyNameInput,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailInput,
      @NonNull TextInputEditText firstNameEditText, @NonNull TextInputLayout firstNameInput,
      @NonNull ConstraintLayout formContainer, @NonNull TextInputEditText lastNameEditText,
      @NonNull TextInputLayout lastNameInput, @NonNull TextInputEditText nipNumberEditText,
      @NonNull TextInputLayout nipNumberInput, @NonNull TextView personalInformationHeader,
      @NonNull TextInputEditText phoneNumberEditText, @NonNull TextInputLayout phoneNumberInput,
      @NonNull View variantsTopDivider) {
    this.rootView = rootView;
    this.callingCodeSpinner = callingCodeSpinner;
    this.companyCheckBox = companyCheckBox;
    this.companyNameEditText = companyNameEditText;
    this.companyNameInput = companyNameInput;
    this.emailEditText = emailEditText;
    this.emailInput = emailInput;
    this.firstNameEditText = firstNameEditText;
    this.firstNameInput = firstNameInput;
    this.formContainer = formContainer;
    this.lastNameEditText = lastNameEditText;
    this.lastNameInput = lastNameInput;
    this.nipNumberEditText = nipNumberEditText;
    this.nipNumberInput = nipNumberInput;
    this.personalInformationHeader = personalInformationHeader;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberInput = phoneNumberInput;
    this.variantsTopDivider = variantsTopDivider;
  }

  /**
   * Returns the same root object on every call. For a binding made by inflate(inflater) this view
   * has no parent until the caller adds it somewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutAddressUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used for addView. When a
   * parent is given but attachToParent is false, the parent only supplies layout parameters for
   * the root.
   */
  @NonNull
  public static LayoutAddressUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than the parent, and
    // bind needs that root as its starting point. Attaching happens separately below, so the
    // parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.layout_address_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required id again, so a layout resource that lacks one of them fails here
    // instead of later when a field is used.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere. rootView must be a ConstraintLayout, or the cast
   * before construction throws ClassCastException.
   */
  @NonNull
  public static LayoutAddressUserDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup and leaves the block on a miss. After the block,
    // id therefore holds the first id, in the listed order, that was not found, and the lookups
    // after it are never run.
    missingId: {
      id = R.id.callingCodeSpinner;
      AppCompatSpinner callingCodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (callingCodeSpinner == null) {
        break missingId;
      }

      id = R.id.companyCheckBox;
      CheckBox companyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (companyCheckBox == null) {
        break missingId;
      }

      id = R.id.companyNameEditText;
      TextInputEditText companyNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (companyNameEditText == null) {
        break missingId;
      }

      id = R.id.companyNameInput;
      TextInputLayout companyNameInput = ViewBindings.findChildViewById(rootView, id);
      if (companyNameInput == null) {
        break missingId;
      }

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

      id = R.id.firstNameEditText;
      TextInputEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.firstNameInput;
      TextInputLayout firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.formContainer;
      ConstraintLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      TextInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.lastNameInput;
      TextInputLayout lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.nipNumberEditText;
      TextInputEditText nipNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (nipNumberEditText == null) {
        break missingId;
      }

      id = R.id.nipNumberInput;
      TextInputLayout nipNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (nipNumberInput == null) {
        break missingId;
      }

      id = R.id.personalInformationHeader;
      TextView personalInformationHeader = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationHeader == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      TextInputEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberInput;
      TextInputLayout phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.variantsTopDivider;
      View variantsTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (variantsTopDivider == null) {
        break missingId;
      }

      // This is reached only when all seventeen lookups returned a view, so no constructor
      // argument is null.
      return new LayoutAddressUserDataBinding((ConstraintLayout) rootView, callingCodeSpinner,
          companyCheckBox, companyNameEditText, companyNameInput, emailEditText, emailInput,
          firstNameEditText, firstNameInput, formContainer, lastNameEditText, lastNameInput,
          nipNumberEditText, nipNumberInput, personalInformationHeader, phoneNumberEditText,
          phoneNumberInput, variantsTopDivider);
    }
    // Example: if callingCodeSpinner is found but companyCheckBox is not, id is
    // R.id.companyCheckBox here. getResourceName turns it into a readable name of the form
    // package:id/companyCheckBox, which ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
