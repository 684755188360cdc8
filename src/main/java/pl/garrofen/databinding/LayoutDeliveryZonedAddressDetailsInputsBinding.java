/*
 * Binds the detail-input part of the zoned delivery address form: staircase, floor and gate
 * fields, an additional-information field, and two spinner groups for delivery places and delivery
 * times. Each spinner group has its own header text, icon, divider and ProgressWebView. Callers
 * get the binding from an inflate overload or from bind on an existing view. bind looks up all
 * seventeen children in field order and fails on the first one that is absent. Only a fully
 * resolved set reaches the private constructor, which stores the views in final fields. Nothing is
 * shared between instances.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.webview.ProgressWebView;

public final class LayoutDeliveryZonedAddressDetailsInputsBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout additionalInformationInput;

  /**
   * A nested ConstraintLayout that bind requires as a view in its own right, apart from whatever
   * inputs it contains.
   */
  @NonNull
  public final ConstraintLayout buildingInputs;

  /**
   * Declared as ProgressWebView, so the view with this id must be that class or a subclass, or
   * bind fails on a cast.
   */
  @NonNull
  public final ProgressWebView deliveryPlaceInfo;

  /**
   * Typed as plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View deliveryPlacesDivider;

  /**
   * This spinner, its header and its icon are three separate required lookups. The same holds for
   * the delivery-times trio below.
   */
  @NonNull
  public final Spinner deliveryPlacesSpinner;

  @NonNull
  public final TextView deliveryPlacesSpinnerHeader;

  @NonNull
  public final ImageView deliveryPlacesSpinnerIcon;

  @NonNull
  public final ProgressWebView deliveryTimeInfo;

  @NonNull
  public final View deliveryTimesDivider;

  @NonNull
  public final Spinner deliveryTimesSpinner;

  @NonNull
  public final TextView deliveryTimesSpinnerHeader;

  @NonNull
  public final ImageView deliveryTimesSpinnerIcon;

  @NonNull
  public final TextInputLayout floorInput;

  @NonNull
  public final TextInputLayout gateCodeInput;

  /**
   * A Guideline is a non-drawing positioning helper. It is still a required lookup, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextInputLayout staircaseCodeInput;

  @NonNull
  public final TextInputLayout staircaseInput;

  /**
   * Private constructor. Every argument reaching it has already passed a null check in bind, which
   * is what the NonNull annotations on the fields rely on.
   */
  private LayoutDeliveryZonedAddressDetailsInputsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout additionalInformationInput,
      @NonNull ConstraintLayout buildingInputs, @NonNull ProgressWebView deliveryPlaceInfo,
      @NonNull View deliveryPlacesDivider, @NonNull Spinner deliveryPlacesSpinner,
      @NonNull TextView deliveryPlacesSpinnerHeader, @NonNull ImageView deliveryPlacesSpinnerIcon,
      @NonNull ProgressWebView deliveryTimeInfo, @NonNull View deliveryTimesDivider,
      @NonNull Spinner deliveryTimesSpinner, @NonNull TextView deliveryTimesSpinnerHeader,
      @NonNull ImageView deliveryTimesSpinnerIcon, @NonNull TextInputLayout floorInput,
      @NonNull TextInputLayout gateCodeInput, @NonNull Guideline guideline,
      @NonNull TextInputLayout staircaseCodeInput, @NonNull TextInputLayout staircaseInput) {
    this.rootView = rootView;
    this.additionalInformationInput = additionalInformationInput;
    this.buildingInputs = buildingInputs;
    this.deliveryPlaceInfo = deliveryPlaceInfo;
    this.deliveryPlacesDivider = deliveryPlacesDivider;
    this.deliveryPlacesSpinner = deliveryPlacesSpinner;
    this.deliveryPlacesSpinnerHeader = deliveryPlacesSpinnerHeader;
    this.deliveryPlacesSpinnerIcon = deliveryPlacesSpinnerIcon;
    this.deliveryTimeInfo = deliveryTimeInfo;
    this.deliveryTimesDivider = deliveryTimesDivider;
    this.deliveryTimesSpinner = deliveryTimesSpinner;
    this.deliveryTimesSpinnerHeader = deliveryTimesSpinnerHeader;
    this.deliveryTimesSpinnerIcon = deliveryTimesSpinnerIcon;
    this.floorInput = floorInput;
    this.gateCodeInput = gateCodeInput;
    this.guideline = guideline;
    this.staircaseCodeInput = staircaseCodeInput;
    this.staircaseInput = staircaseInput;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the ConstraintLayout itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryZonedAddressDetailsInputsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params until it is added somewhere with
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryZonedAddressDetailsInputsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params for the root. The last argument is false, so
    // the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.layout_delivery_zoned_address_details_inputs, parent, false);
    // Attaching is done manually so the binding can wrap the layout's root. A true flag with a
    // null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryZonedAddressDetailsInputsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it holds the offending id for the error
    // message.
    int id;
    // Breaking from this labelled block skips the constructor call and jumps to the exception.
    // Falling through to the return happens only when all seventeen lookups succeed.
    missingId: {
      id = R.id.additionalInformationInput;
      // The local's type adds a checked cast to the generic lookup, so a view of another class
      // throws ClassCastException at this assignment.
      TextInputLayout additionalInformationInput = ViewBindings.findChildViewById(rootView, id);
      if (additionalInformationInput == null) {
        break missingId;
      }

      id = R.id.buildingInputs;
      ConstraintLayout buildingInputs = ViewBindings.findChildViewById(rootView, id);
      if (buildingInputs == null) {
        break missingId;
      }

      id = R.id.deliveryPlaceInfo;
      ProgressWebView deliveryPlaceInfo = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPlaceInfo == null) {
        break missingId;
      }

      id = R.id.deliveryPlacesDivider;
      View deliveryPlacesDivider = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPlacesDivider == null) {
        break missingId;
      }

      id = R.id.deliveryPlacesSpinner;
      Spinner deliveryPlacesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPlacesSpinner == null) {
        break missingId;
      }

      id = R.id.deliveryPlacesSpinnerHeader;
      TextView deliveryPlacesSpinnerHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPlacesSpinnerHeader == null) {
        break missingId;
      }

      id = R.id.deliveryPlacesSpinnerIcon;
      ImageView deliveryPlacesSpinnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPlacesSpinnerIcon == null) {
        break missingId;
      }

      id = R.id.deliveryTimeInfo;
      ProgressWebView deliveryTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeInfo == null) {
        break missingId;
      }

      id = R.id.deliveryTimesDivider;
      View deliveryTimesDivider = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimesDivider == null) {
        break missingId;
      }

      id = R.id.deliveryTimesSpinner;
      Spinner deliveryTimesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimesSpinner == null) {
        break missingId;
      }

      id = R.id.deliveryTimesSpinnerHeader;
      TextView deliveryTimesSpinnerHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimesSpinnerHeader == null) {
        break missingId;
      }

      id = R.id.deliveryTimesSpinnerIcon;
      ImageView deliveryTimesSpinnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimesSpinnerIcon == null) {
        break missingId;
      }

      id = R.id.floorInput;
      TextInputLayout floorInput = ViewBindings.findChildViewById(rootView, id);
      if (floorInput == null) {
        break missingId;
      }

      id = R.id.gateCodeInput;
      TextInputLayout gateCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (gateCodeInput == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.staircaseCodeInput;
      TextInputLayout staircaseCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (staircaseCodeInput == null) {
        break missingId;
      }

      id = R.id.staircaseInput;
      TextInputLayout staircaseInput = ViewBindings.findChildViewById(rootView, id);
      if (staircaseInput == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout, even when every
      // child was found.
      return new LayoutDeliveryZonedAddressDetailsInputsBinding((ConstraintLayout) rootView,
          additionalInformationInput, buildingInputs, deliveryPlaceInfo, deliveryPlacesDivider,
          deliveryPlacesSpinner, deliveryPlacesSpinnerHeader, deliveryPlacesSpinnerIcon,
          deliveryTimeInfo, deliveryTimesDivider, deliveryTimesSpinner, deliveryTimesSpinnerHeader,
          deliveryTimesSpinnerIcon, floorInput, gateCodeInput, guideline, staircaseCodeInput,
          staircaseInput);
    }
    // Example: if all lookups up to and including deliveryTimesSpinner succeed but the header is
    // missing, id equals R.id.deliveryTimesSpinnerHeader. The message names that resource, and the
    // remaining five ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
