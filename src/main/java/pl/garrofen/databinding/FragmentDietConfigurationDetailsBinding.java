/*
 * Binds the diet configuration details layout to typed final fields: pricing and date texts, the
 * diet image and its container, loyalty program views, a menu-preview button, a CustomToolbar and
 * a Guideline. Either inflate overload builds the tree, and bind resolves each required child by
 * ID in field order before calling the private constructor. Any missing ID aborts binding with a
 * NullPointerException naming that resource, so no field of a constructed instance is null.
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
import pl.garrofen.base.ui.view.CustomToolbar;

/**
 * Unlike the cart preview binding, this one holds no nested binding; every field is a view found
 * directly under the root by its ID.
 */
public final class FragmentDietConfigurationDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionsPrice;

  @NonNull
  public final TextView dietDescription;

  @NonNull
  public final ImageView dietImage;

  @NonNull
  public final TextView dietName;

  @NonNull
  public final TextView discountedPrice;

  @NonNull
  public final TextView fromToDate;

  /**
   * Kept as a required field even though a Guideline only positions other views, so removing it
   * from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline;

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
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView variantDetails;

  /**
   * Private; reached only from bind once all nineteen lookups have succeeded, and stores each
   * argument as given.
   */
  private FragmentDietConfigurationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionsPrice, @NonNull TextView dietDescription,
      @NonNull ImageView dietImage, @NonNull TextView dietName, @NonNull TextView discountedPrice,
      @NonNull TextView fromToDate, @NonNull Guideline guideline,
      @NonNull ConstraintLayout imageContainer, @NonNull TextView loyaltyPointsAmount,
      @NonNull ImageView loyaltyPointsIcon, @NonNull ConstraintLayout loyaltyProgram,
      @NonNull TextView loyaltyProgramRegulations, @NonNull MaterialButton navigateToMenuPreview,
      @NonNull TextView numberOfDays, @NonNull TextView priceInRange, @NonNull TextView pricePerDay,
      @NonNull TextView standardPrice, @NonNull CustomToolbar toolbar,
      @NonNull TextView variantDetails) {
    this.rootView = rootView;
    this.additionsPrice = additionsPrice;
    this.dietDescription = dietDescription;
    this.dietImage = dietImage;
    this.dietName = dietName;
    this.discountedPrice = discountedPrice;
    this.fromToDate = fromToDate;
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
    this.toolbar = toolbar;
    this.variantDetails = variantDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentDietConfigurationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDietConfigurationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be created from it; attaching is left to the
    // addView below, so the returned root is the inflated layout root.
    View root = inflater.inflate(R.layout.fragment_diet_configuration_details, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDietConfigurationDetailsBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's ID; leaving the labeled block by break leaves it holding the ID
    // that was not found.
    int id;
    missingId: {
      id = R.id.additionsPrice;
      // Each lookup searches below rootView. Because checks run in field order, only the first
      // absent ID is reported: if both dietName and toolbar are missing, the message names
      // dietName.
      TextView additionsPrice = ViewBindings.findChildViewById(rootView, id);
      if (additionsPrice == null) {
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

      id = R.id.fromToDate;
      TextView fromToDate = ViewBindings.findChildViewById(rootView, id);
      if (fromToDate == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline is looked up like any other child, so it falls under the same all-or-nothing
      // rule as the visible views.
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

      id = R.id.toolbar;
      // The view under R.id.toolbar must be a CustomToolbar; a view of another type there fails
      // with a ClassCastException at this assignment instead of the missing-view error.
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.variantDetails;
      TextView variantDetails = ViewBindings.findChildViewById(rootView, id);
      if (variantDetails == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast requires the layout root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new FragmentDietConfigurationDetailsBinding((ConstraintLayout) rootView, additionsPrice,
          dietDescription, dietImage, dietName, discountedPrice, fromToDate, guideline,
          imageContainer, loyaltyPointsAmount, loyaltyPointsIcon, loyaltyProgram,
          loyaltyProgramRegulations, navigateToMenuPreview, numberOfDays, priceInRange, pricePerDay,
          standardPrice, toolbar, variantDetails);
    }
    // Turns the failing numeric ID into its resource name, so the message shows the layout's ID
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
