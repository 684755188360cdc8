/*
 * Inflates a layout with a ConstraintLayout root, or wraps one already inflated, and exposes
 * twenty child views as final fields: mostly text views, plus images, a guideline, a material
 * button and two nested ConstraintLayout containers. Both inflate overloads feed bind, which
 * performs the twenty lookups in the order written and builds the binding only when all of them
 * succeed. The first missing view stops the search and is reported by resource name in a
 * NullPointerException. Callers therefore get either a fully populated binding or an exception,
 * never a binding with some fields unset.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pl.garrofen.R;

public final class ViewDietConfigDetailsBinding implements ViewBinding {
  /**
   * Top view of the layout; every public field below is found somewhere in its subtree, because
   * bind searches only beneath this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionsPrice;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView dietDescription;

  @NonNull
  public final ImageView dietImage;

  @NonNull
  public final TextView dietName;

  @NonNull
  public final TextView discountedPrice;

  @NonNull
  public final TextView fromDate;

  /**
   * A Guideline is a ConstraintLayout helper view, but it is bound like any other view, so
   * removing it from the layout makes bind fail even if no code uses this field.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * This and loyaltyProgram are ConstraintLayouts nested inside the root; bind searches the whole
   * subtree, so moving other bound views into either container does not break their lookups.
   */
  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final TextView loyaltyPointsAmount;

  @NonNull
  public final ImageView loyaltyPointsIcon;

  @NonNull
  public final ConstraintLayout loyaltyProgram;

  @NonNull
  public final TextView loyaltyProgramRegulations;

  @NonNull
  public final MaterialButton navigateToMenuPreview;

  @NonNull
  public final TextView numberOfDays;

  @NonNull
  public final TextView priceInRange;

  @NonNull
  public final TextView pricePerDay;

  @NonNull
  public final TextView standardPrice;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final TextView variantDetails;

  /**
   * Private and called only after all twenty lookups succeed. The parameter order must match the
   * argument list in bind: many neighbouring parameters share the TextView type, so swapping two
   * of them would still compile.
   */
  private ViewDietConfigDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionsPrice, @NonNull ImageView closeButton,
      @NonNull TextView dietDescription, @NonNull ImageView dietImage, @NonNull TextView dietName,
      @NonNull TextView discountedPrice, @NonNull TextView fromDate, @NonNull Guideline guideline,
      @NonNull ConstraintLayout imageContainer, @NonNull TextView loyaltyPointsAmount,
      @NonNull ImageView loyaltyPointsIcon, @NonNull ConstraintLayout loyaltyProgram,
      @NonNull TextView loyaltyProgramRegulations,
      @NonNull MaterialButton navigateToMenuPreview, @NonNull TextView numberOfDays,
      @NonNull TextView priceInRange, @NonNull TextView pricePerDay,
      @NonNull TextView standardPrice, @NonNull TextView toDate,
      @NonNull TextView variantDetails) {
    this.rootView = rootView;
    this.additionsPrice = additionsPrice;
    this.closeButton = closeButton;
    this.dietDescription = dietDescription;
    this.dietImage = dietImage;
    this.dietName = dietName;
    this.discountedPrice = discountedPrice;
    this.fromDate = fromDate;
    this.guideline = guideline;
    this.imageContainer = imageContainer;
    this.loyaltyPointsAmount = loyaltyPointsAmount;
    this.loyaltyPointsIcon = loyaltyPointsIcon;
    this.loyaltyProgram = loyaltyProgram;
    this.loyaltyProgramRegulations = loyaltyProgramRegulations;
    this.navigateToMenuPreview = navigateToMenuPreview;
    this.numberOfDays = numberOfDays;
    this.priceInRange = priceInRange;
    this.pricePerDay = pricePerDay;
    this.standardPrice = standardPrice;
    this.toDate = toDate;
    this.variantDetails = variantDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDietConfigDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container LayoutParams and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDietConfigDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build LayoutParams for the root; attaching happens in the
    // branch below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_diet_config_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDietConfigDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed check breaks to the throw after this block, with id left on the failing lookup.
    // Lookups run in alphabetical field order, so if dietName and toDate were both absent the
    // message would name dietName, and toDate would surface only on a later run after dietName is
    // restored.
    missingId: {
      id = R.id.additionsPrice;
      TextView additionsPrice = ViewBindings.findChildViewById(rootView, id);
      if (additionsPrice == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dietDescription;
      TextView dietDescription = ViewBindings.findChildViewById(rootView, id);
      if (dietDescription == null) {
        break missingId;
      }

      id = R.id.dietImage;
      ImageView dietImage = ViewBindings.findChildViewById(rootView, id);
      if (dietImage == null) {
        break missingId;
      }

      id = R.id.dietName;
      TextView dietName = ViewBindings.findChildViewById(rootView, id);
      if (dietName == null) {
        break missingId;
      }

      id = R.id.discountedPrice;
      TextView discountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountedPrice == null) {
        break missingId;
      }

      id = R.id.fromDate;
      TextView fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A view found under this id that is not a Guideline fails with ClassCastException at this
      // assignment rather than being treated as missing; the same holds for every typed lookup
      // here.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.loyaltyPointsAmount;
      TextView loyaltyPointsAmount = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPointsAmount == null) {
        break missingId;
      }

      id = R.id.loyaltyPointsIcon;
      ImageView loyaltyPointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPointsIcon == null) {
        break missingId;
      }

      id = R.id.loyaltyProgram;
      ConstraintLayout loyaltyProgram = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgram == null) {
        break missingId;
      }

      id = R.id.loyaltyProgramRegulations;
      TextView loyaltyProgramRegulations = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgramRegulations == null) {
        break missingId;
      }

      id = R.id.navigateToMenuPreview;
      MaterialButton navigateToMenuPreview = ViewBindings.findChildViewById(rootView, id);
      if (navigateToMenuPreview == null) {
        break missingId;
      }

      id = R.id.numberOfDays;
      TextView numberOfDays = ViewBindings.findChildViewById(rootView, id);
      if (numberOfDays == null) {
        break missingId;
      }

      id = R.id.priceInRange;
      TextView priceInRange = ViewBindings.findChildViewById(rootView, id);
      if (priceInRange == null) {
        break missingId;
      }

      id = R.id.pricePerDay;
      TextView pricePerDay = ViewBindings.findChildViewById(rootView, id);
      if (pricePerDay == null) {
        break missingId;
      }

      id = R.id.standardPrice;
      TextView standardPrice = ViewBindings.findChildViewById(rootView, id);
      if (standardPrice == null) {
        break missingId;
      }

      id = R.id.toDate;
      TextView toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.variantDetails;
      TextView variantDetails = ViewBindings.findChildViewById(rootView, id);
      if (variantDetails == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, and the arguments
      // must line up one-for-one with the constructor's parameters.
      return new ViewDietConfigDetailsBinding((ConstraintLayout) rootView, additionsPrice,
          closeButton, dietDescription, dietImage, dietName, discountedPrice, fromDate, guideline,
          imageContainer, loyaltyPointsAmount, loyaltyPointsIcon, loyaltyProgram,
          loyaltyProgramRegulations, navigateToMenuPreview, numberOfDays, priceInRange, pricePerDay,
          standardPrice, toDate, variantDetails);
    }
    // Builds the message from the resource name of the id left by the break, which in the example
    // above would be the dietName entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
