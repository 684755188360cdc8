/*
 * Binds a summary layout with a ConstraintLayout root and thirteen required children. The children
 * cover a diet name, description and image, a standard and a discounted price, a loyalty block
 * with points, icon and regulations text, a container for selected meals, a scroll view and a
 * toolbar. Callers get an instance through either inflate overload, both of which finish in bind,
 * or by calling bind on a view inflated elsewhere. bind checks each id in turn and constructs the
 * binding only when all thirteen views exist; at the first absent one it throws, naming that id.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;

/**
 * Every public field is final and set once by bind, so a held instance always points at the same
 * view objects.
 */
public final class FragmentAlaCarteSelectionSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dietDescription;

  @NonNull
  public final ImageView dietImage;

  @NonNull
  public final TextView dietName;

  @NonNull
  public final TextView discountedPrice;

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
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout selectedMealsContainer;

  @NonNull
  public final TextView standardPrice;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * The constructor is private; bind is the only caller and passes it only non-null views.
   */
  private FragmentAlaCarteSelectionSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dietDescription, @NonNull ImageView dietImage, @NonNull TextView dietName,
      @NonNull TextView discountedPrice, @NonNull ConstraintLayout imageContainer,
      @NonNull TextView loyaltyPointsAmount, @NonNull ImageView loyaltyPointsIcon,
      @NonNull ConstraintLayout loyaltyProgram, @NonNull TextView loyaltyProgramRegulations,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout selectedMealsContainer,
      @NonNull TextView standardPrice, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.dietDescription = dietDescription;
    this.dietImage = dietImage;
    this.dietName = dietName;
    this.discountedPrice = discountedPrice;
    this.imageContainer = imageContainer;
    this.loyaltyPointsAmount = loyaltyPointsAmount;
    this.loyaltyPointsIcon = loyaltyPointsIcon;
    this.loyaltyProgram = loyaltyProgram;
    this.loyaltyProgramRegulations = loyaltyProgramRegulations;
    this.scrollView = scrollView;
    this.selectedMealsContainer = selectedMealsContainer;
    this.standardPrice = standardPrice;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent, so the root's layout_ attributes get no parent to build
   * LayoutParams from and are ignored.
   */
  @NonNull
  public static FragmentAlaCarteSelectionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlaCarteSelectionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build matching LayoutParams while leaving
    // attachment to addView below. That call needs a non-null parent whenever attachToParent is
    // true. It also runs before bind, so a bind failure leaves the root already attached.
    View root = inflater.inflate(R.layout.fragment_ala_carte_selection_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlaCarteSelectionSummaryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // The order of the steps below decides which id is reported: with both loyaltyProgram and
    // toolbar absent, loyaltyProgram comes first and is the one named.
    missingId: {
      id = R.id.dietDescription;
      // The lookup searches the descendants of rootView, not rootView itself. A view found with
      // the wrong class fails here with ClassCastException instead of giving null.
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

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectedMealsContainer;
      LinearLayout selectedMealsContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedMealsContainer == null) {
        break missingId;
      }

      id = R.id.standardPrice;
      TextView standardPrice = ViewBindings.findChildViewById(rootView, id);
      if (standardPrice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only after all thirteen lookups succeeded; rootView must be a
      // ConstraintLayout for this cast to pass.
      return new FragmentAlaCarteSelectionSummaryBinding((ConstraintLayout) rootView, dietDescription,
          dietImage, dietName, discountedPrice, imageContainer, loyaltyPointsAmount, loyaltyPointsIcon,
          loyaltyProgram, loyaltyProgramRegulations, scrollView, selectedMealsContainer, standardPrice,
          toolbar);
    }
    // Only a break reaches this line, so id holds the missing view's id; getResourceName turns it
    // into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an exception, not a null return, so callers of bind or inflate never receive a
    // binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
