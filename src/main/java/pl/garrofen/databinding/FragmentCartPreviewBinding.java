/*
 * Binds the views of the cart preview layout to typed final fields, so callers reach each child
 * without doing their own lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind resolves every required child by resource ID and only then builds the instance
 * through the private constructor. A layout that lacks any expected ID fails in bind with a
 * NullPointerException naming the first missing resource, so no field of a constructed instance is
 * null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import pl.garrofen.R;

/**
 * Holds one reference per bound child plus the root; instances come only from bind, so each one
 * belongs to exactly one inflated tree.
 */
public final class FragmentCartPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout cardViewContainer;

  /**
   * Not a plain view: the child found under R.id.cartIcon is wrapped in its own binding, so its
   * inner views are reached through this object.
   */
  @NonNull
  public final ViewPromotionsPercentBinding cartIcon;

  @NonNull
  public final TextView cartPrice;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView dietsRecycler;

  @NonNull
  public final MaterialButton goToCartButton;

  @NonNull
  public final TextView loyaltyPointsAmount;

  @NonNull
  public final ImageView loyaltyPointsIcon;

  @NonNull
  public final ConstraintLayout loyaltyProgram;

  @NonNull
  public final TextView loyaltyProgramRegulations;

  @NonNull
  public final TextView yourCartText;

  private FragmentCartPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout cardViewContainer,
      @NonNull ViewPromotionsPercentBinding cartIcon, @NonNull TextView cartPrice,
      @NonNull ImageView close, @NonNull RecyclerView dietsRecycler,
      @NonNull MaterialButton goToCartButton, @NonNull TextView loyaltyPointsAmount,
      @NonNull ImageView loyaltyPointsIcon, @NonNull ConstraintLayout loyaltyProgram,
      @NonNull TextView loyaltyProgramRegulations, @NonNull TextView yourCartText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewContainer = cardViewContainer;
    this.cartIcon = cartIcon;
    this.cartPrice = cartPrice;
    this.close = close;
    this.dietsRecycler = dietsRecycler;
    this.goToCartButton = goToCartButton;
    this.loyaltyPointsAmount = loyaltyPointsAmount;
    this.loyaltyPointsIcon = loyaltyPointsIcon;
    this.loyaltyProgram = loyaltyProgram;
    this.loyaltyProgramRegulations = loyaltyProgramRegulations;
    this.yourCartText = yourCartText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, so the parent only
    // supplies layout params; addView does the attaching, and bind still receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_cart_preview, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartPreviewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when the labeled block is left by break, it is the
    // ID that was not found and names the resource in the error.
    int id;
    missingId: {
      id = R.id.cardView;
      // Lookups run in field order and stop at the first miss. For example, a layout lacking only
      // cartPrice still resolves cardView, cardViewContainer and cartIcon, then breaks out with id
      // set to R.id.cartPrice.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewContainer;
      ConstraintLayout cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.cartIcon;
      View cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }
      // The included view is bound at once, before the remaining lookups, using the view found
      // under R.id.cartIcon as the nested root.
      ViewPromotionsPercentBinding binding_cartIcon = ViewPromotionsPercentBinding.bind(cartIcon);

      id = R.id.cartPrice;
      TextView cartPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartPrice == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dietsRecycler;
      RecyclerView dietsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dietsRecycler == null) {
        break missingId;
      }

      id = R.id.goToCartButton;
      MaterialButton goToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (goToCartButton == null) {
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

      id = R.id.yourCartText;
      TextView yourCartText = ViewBindings.findChildViewById(rootView, id);
      if (yourCartText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the layout root itself
      // to be a ConstraintLayout.
      return new FragmentCartPreviewBinding((ConstraintLayout) rootView, cardView,
          cardViewContainer, binding_cartIcon, cartPrice, close, dietsRecycler, goToCartButton,
          loyaltyPointsAmount, loyaltyPointsIcon, loyaltyProgram, loyaltyProgramRegulations,
          yourCartText);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
