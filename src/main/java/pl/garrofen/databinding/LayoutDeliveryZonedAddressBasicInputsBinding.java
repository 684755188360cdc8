/*
 * Gives typed access to the nine child views of the basic zoned-address input layout, so callers
 * do not have to look each one up by id. Both inflate overloads end in bind, and bind can also be
 * called on a view already inflated from the same layout. bind resolves each child by resource id
 * and stops at the first one that is null. It calls the private constructor only after all nine
 * are found, so every instance has a non-null reference in each field.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import pl.garrofen.R;

public final class LayoutDeliveryZonedAddressBasicInputsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the supplied root to that class; getRoot hands
   * back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout apartmentNumberInput;

  /**
   * A ConstraintLayout Group, whose visibility ConstraintLayout applies to the views it
   * references, so callers can show or hide those inputs together through this one field.
   */
  @NonNull
  public final Group baseInputsGroup;

  @NonNull
  public final TextInputLayout buildingNumberInput;

  @NonNull
  public final AutoCompleteTextView cityAutocompleteInput;

  @NonNull
  public final TextInputLayout cityInput;

  /**
   * A Guideline only positions constrained views and draws nothing, yet bind still requires it to
   * be present.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextInputLayout postcodeInput;

  @NonNull
  public final AutoCompleteTextView streetAutocompleteInput;

  @NonNull
  public final TextInputLayout streetInput;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private LayoutDeliveryZonedAddressBasicInputsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout apartmentNumberInput, @NonNull Group baseInputsGroup,
      @NonNull TextInputLayout buildingNumberInput,
      @NonNull AutoCompleteTextView cityAutocompleteInput, @NonNull TextInputLayout cityInput,
      @NonNull Guideline guideline, @NonNull TextInputLayout postcodeInput,
      @NonNull AutoCompleteTextView streetAutocompleteInput, @NonNull TextInputLayout streetInput) {
    this.rootView = rootView;
    this.apartmentNumberInput = apartmentNumberInput;
    this.baseInputsGroup = baseInputsGroup;
    this.buildingNumberInput = buildingNumberInput;
    this.cityAutocompleteInput = cityAutocompleteInput;
    this.cityInput = cityInput;
    this.guideline = guideline;
    this.postcodeInput = postcodeInput;
    this.streetAutocompleteInput = streetAutocompleteInput;
    this.streetInput = streetInput;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryZonedAddressBasicInputsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params for the root, so whoever later adds
    // the root to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryZonedAddressBasicInputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params from the root's layout
    // attributes. Attaching is always false here and done by addView instead, because inflating
    // with attach set to true would return the parent rather than the layout's own root.
    View root = inflater.inflate(R.layout.layout_delivery_zoned_address_basic_inputs, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryZonedAddressBasicInputsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw at the end. The label and
    // the String local below share a name, which Java allows because labels have their own
    // namespace.
    missingId: {
      id = R.id.apartmentNumberInput;
      // The generic lookup is cast when it is assigned here, so a view of the wrong class fails
      // with ClassCastException rather than with the missing-view exception.
      TextInputLayout apartmentNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (apartmentNumberInput == null) {
        break missingId;
      }

      id = R.id.baseInputsGroup;
      Group baseInputsGroup = ViewBindings.findChildViewById(rootView, id);
      if (baseInputsGroup == null) {
        break missingId;
      }

      id = R.id.buildingNumberInput;
      TextInputLayout buildingNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (buildingNumberInput == null) {
        break missingId;
      }

      id = R.id.cityAutocompleteInput;
      AutoCompleteTextView cityAutocompleteInput = ViewBindings.findChildViewById(rootView, id);
      if (cityAutocompleteInput == null) {
        break missingId;
      }

      id = R.id.cityInput;
      TextInputLayout cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.postcodeInput;
      TextInputLayout postcodeInput = ViewBindings.findChildViewById(rootView, id);
      if (postcodeInput == null) {
        break missingId;
      }

      id = R.id.streetAutocompleteInput;
      AutoCompleteTextView streetAutocompleteInput = ViewBindings.findChildViewById(rootView, id);
      if (streetAutocompleteInput == null) {
        break missingId;
      }

      id = R.id.streetInput;
      TextInputLayout streetInput = ViewBindings.findChildViewById(rootView, id);
      if (streetInput == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutDeliveryZonedAddressBasicInputsBinding((ConstraintLayout) rootView,
          apartmentNumberInput, baseInputsGroup, buildingNumberInput, cityAutocompleteInput,
          cityInput, guideline, postcodeInput, streetAutocompleteInput, streetInput);
    }
    // Example: if apartmentNumberInput is found but the group lookup returns null, id still equals
    // R.id.baseInputsGroup. The message then carries that resource's full package:type/entry name,
    // and none of the later ids are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
