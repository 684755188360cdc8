/*
 * Binds the ConstraintLayout tree from R.layout.layout_delivery_address_inputs to seventeen child
 * views. They include text input layouts, two spinners each with a header, an icon and a divider,
 * two ProgressWebView instances, a nested ConstraintLayout and a Guideline. Both inflate overloads
 * end in bind, which resolves all seventeen ids in field order and only then calls the private
 * constructor, so no binding is created with a view missing. Every field is final and set once,
 * holding the view objects found when bind ran.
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

public final class LayoutDeliveryAddressInputsBinding implements ViewBinding {
  /**
   * Private root, exposed as a ConstraintLayout by getRoot; it is the outer container, distinct
   * from the nested buildingInputs layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout additionalInformationInput;

  @NonNull
  public final ProgressWebView bottomInfoDeliveryPlace;

  @NonNull
  public final ProgressWebView bottomInfoDeliveryTimes;

  /**
   * A ConstraintLayout nested inside the root; hiding or showing it affects all of its children
   * together.
   */
  @NonNull
  public final ConstraintLayout buildingInputs;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup; only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View deliveryPlacesDivider;

  @NonNull
  public final Spinner deliveryPlacesSpinner;

  @NonNull
  public final TextView deliveryPlacesSpinnerHeader;

  @NonNull
  public final ImageView deliveryPlacesSpinnerIcon;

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
   * A Guideline is not drawn; changing its begin, end or percent position moves the views
   * constrained to it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextInputLayout staircaseCodeInput;

  @NonNull
  public final TextInputLayout staircaseInput;

  /**
   * Only bind calls this, with all seventeen views already checked as non-null.
   */
  private LayoutDeliveryAddressInputsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout additionalInformationInput,
      @NonNull ProgressWebView bottomInfoDeliveryPlace,
      @NonNull ProgressWebView bottomInfoDeliveryTimes,
      @NonNull ConstraintLayout buildingInputs, @NonNull View deliveryPlacesDivider,
      @NonNull Spinner deliveryPlacesSpinner, @NonNull TextView deliveryPlacesSpinnerHeader,
      @NonNull ImageView deliveryPlacesSpinnerIcon, @NonNull View deliveryTimesDivider,
      @NonNull Spinner deliveryTimesSpinner, @NonNull TextView deliveryTimesSpinnerHeader,
      @NonNull ImageView deliveryTimesSpinnerIcon, @NonNull TextInputLayout floorInput,
      @NonNull TextInputLayout gateCodeInput, @NonNull Guideline guideline,
      @NonNull TextInputLayout staircaseCodeInput, @NonNull TextInputLayout staircaseInput) {
    this.rootView = rootView;
    this.additionalInformationInput = additionalInformationInput;
    this.bottomInfoDeliveryPlace = bottomInfoDeliveryPlace;
    this.bottomInfoDeliveryTimes = bottomInfoDeliveryTimes;
    this.buildingInputs = buildingInputs;
    this.deliveryPlacesDivider = deliveryPlacesDivider;
    this.deliveryPlacesSpinner = deliveryPlacesSpinner;
    this.deliveryPlacesSpinnerHeader = deliveryPlacesSpinnerHeader;
    this.deliveryPlacesSpinnerIcon = deliveryPlacesSpinnerIcon;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryAddressInputsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryAddressInputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot is false so that the inflater
    // returns the inflated root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_delivery_address_inputs, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seventeen lookups run in field order. The first null leaves the labeled block with id
   * still set, so later ids are never searched.
   */
  @NonNull
  public static LayoutDeliveryAddressInputsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.additionalInformationInput;
      TextInputLayout additionalInformationInput = ViewBindings.findChildViewById(rootView, id);
      if (additionalInformationInput == null) {
        break missingId;
      }

      id = R.id.bottomInfoDeliveryPlace;
      // The generic lookup result is cast to ProgressWebView at this assignment, so a view of
      // another class with this id throws ClassCastException.
      ProgressWebView bottomInfoDeliveryPlace = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoDeliveryPlace == null) {
        break missingId;
      }

      id = R.id.bottomInfoDeliveryTimes;
      ProgressWebView bottomInfoDeliveryTimes = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoDeliveryTimes == null) {
        break missingId;
      }

      id = R.id.buildingInputs;
      ConstraintLayout buildingInputs = ViewBindings.findChildViewById(rootView, id);
      if (buildingInputs == null) {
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
      // The Guideline is looked up like any other child, so a missing guideline id stops the
      // binding just as a missing input would.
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

      // Reached only when all seventeen lookups have succeeded; the root cast throws
      // ClassCastException if bind was given a root that is not a ConstraintLayout.
      return new LayoutDeliveryAddressInputsBinding((ConstraintLayout) rootView,
          additionalInformationInput, bottomInfoDeliveryPlace, bottomInfoDeliveryTimes,
          buildingInputs, deliveryPlacesDivider, deliveryPlacesSpinner, deliveryPlacesSpinnerHeader,
          deliveryPlacesSpinnerIcon, deliveryTimesDivider, deliveryTimesSpinner,
          deliveryTimesSpinnerHeader, deliveryTimesSpinnerIcon, floorInput, gateCodeInput, guideline,
          staircaseCodeInput, staircaseInput);
    }
    // For example, if deliveryTimesSpinner is absent, id is R.id.deliveryTimesSpinner here. The
    // exception message then carries its full resource name from getResourceName, even if later
    // views such as floorInput are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
