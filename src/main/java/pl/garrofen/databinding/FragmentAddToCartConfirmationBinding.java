/*
 * Binds the fragment_add_to_cart_confirmation layout, a ConstraintLayout root with sixteen
 * required children: a RecyclerView, a Barrier, a MaterialCardView, two nested ConstraintLayouts,
 * two MaterialButtons, two ImageViews and seven TextViews. inflate builds the view tree and passes
 * it to bind, which fetches every child by ID and throws if any is absent, so callers reading the
 * public final fields never see null.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import pl.garrofen.R;

public final class FragmentAddToCartConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView itself is bound here; this class sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView additionsRecycler;

  /**
   * A Barrier is a ConstraintLayout helper with no drawing of its own, yet it is still a required
   * lookup, so removing it from the layout breaks binding.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * cardViewContainer and parentContainer are ConstraintLayouts beneath the root and distinct from
   * rootView, since findChildViewById never returns the root itself.
   */
  @NonNull
  public final ConstraintLayout cardViewContainer;

  @NonNull
  public final MaterialButton continueShoppingButton;

  @NonNull
  public final ImageView dietImage;

  @NonNull
  public final TextView dietName;

  @NonNull
  public final TextView discountedPrice;

  @NonNull
  public final MaterialButton goToCartButton;

  /**
   * normalDailyPrice, oldPrice and discountedPrice are three separate TextViews; this class sets
   * no text on any of them.
   */
  @NonNull
  public final TextView normalDailyPrice;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView orderPeriod;

  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final ImageView selectedCheckmark;

  @NonNull
  public final TextView textDaysAndPrice;

  @NonNull
  public final TextView yourCartText;

  private FragmentAddToCartConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView additionsRecycler, @NonNull Barrier barrier,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout cardViewContainer,
      @NonNull MaterialButton continueShoppingButton, @NonNull ImageView dietImage,
      @NonNull TextView dietName, @NonNull TextView discountedPrice,
      @NonNull MaterialButton goToCartButton, @NonNull TextView normalDailyPrice,
      @NonNull TextView oldPrice, @NonNull TextView orderPeriod,
      @NonNull ConstraintLayout parentContainer, @NonNull ImageView selectedCheckmark,
      @NonNull TextView textDaysAndPrice, @NonNull TextView yourCartText) {
    // The constructor only assigns; every null check has already happened in bind, its only
    // caller.
    this.rootView = rootView;
    this.additionsRecycler = additionsRecycler;
    this.barrier = barrier;
    this.cardView = cardView;
    this.cardViewContainer = cardViewContainer;
    this.continueShoppingButton = continueShoppingButton;
    this.dietImage = dietImage;
    this.dietName = dietName;
    this.discountedPrice = discountedPrice;
    this.goToCartButton = goToCartButton;
    this.normalDailyPrice = normalDailyPrice;
    this.oldPrice = oldPrice;
    this.orderPeriod = orderPeriod;
    this.parentContainer = parentContainer;
    this.selectedCheckmark = selectedCheckmark;
    this.textDaysAndPrice = textDaysAndPrice;
    this.yourCartText = yourCartText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddToCartConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflater has no parent to build layout params from and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddToCartConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching waits for the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_to_cart_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddToCartConfirmationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Sixteen lookups in alphabetical order of ID name; the first that returns null breaks out
    // with id set to it, e.g. if orderPeriod and yourCartText are both absent, only orderPeriod is
    // reported and the later lookups never run.
    missingId: {
      id = R.id.additionsRecycler;
      RecyclerView additionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (additionsRecycler == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cardView;
      // Each result is cast to the declared local type, so an ID on a view of a different class
      // raises ClassCastException here rather than the missing-view error.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewContainer;
      ConstraintLayout cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.continueShoppingButton;
      MaterialButton continueShoppingButton = ViewBindings.findChildViewById(rootView, id);
      if (continueShoppingButton == null) {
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

      id = R.id.goToCartButton;
      MaterialButton goToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (goToCartButton == null) {
        break missingId;
      }

      id = R.id.normalDailyPrice;
      TextView normalDailyPrice = ViewBindings.findChildViewById(rootView, id);
      if (normalDailyPrice == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.orderPeriod;
      TextView orderPeriod = ViewBindings.findChildViewById(rootView, id);
      if (orderPeriod == null) {
        break missingId;
      }

      id = R.id.parentContainer;
      ConstraintLayout parentContainer = ViewBindings.findChildViewById(rootView, id);
      if (parentContainer == null) {
        break missingId;
      }

      id = R.id.selectedCheckmark;
      ImageView selectedCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (selectedCheckmark == null) {
        break missingId;
      }

      id = R.id.textDaysAndPrice;
      TextView textDaysAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (textDaysAndPrice == null) {
        break missingId;
      }

      id = R.id.yourCartText;
      TextView yourCartText = ViewBindings.findChildViewById(rootView, id);
      if (yourCartText == null) {
        break missingId;
      }

      // Reached only when all sixteen views are non-null; arguments follow the same order as the
      // lookups, and a root that is not a ConstraintLayout throws ClassCastException.
      return new FragmentAddToCartConfirmationBinding((ConstraintLayout) rootView, additionsRecycler,
          barrier, cardView, cardViewContainer, continueShoppingButton, dietImage, dietName,
          discountedPrice, goToCartButton, normalDailyPrice, oldPrice, orderPeriod,
          parentContainer, selectedCheckmark, textDaysAndPrice, yourCartText);
    }
    // getResourceName turns the stored ID into package:type/name text, so the message names the
    // view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
