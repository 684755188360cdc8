/*
 * Holds typed references to the views of the item_diet_data layout, whose root is a
 * MaterialCardView, so callers reach the card's texts, images, nested RecyclerView and price
 * layout without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up all fourteen child ids in turn and calls the private constructor
 * only when every one is found. The first missing id stops the search and throws a
 * NullPointerException naming that id. The object keeps no state beyond the final view references
 * it receives once.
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

import com.google.android.material.card.MaterialCardView;

import pl.garrofen.R;

public final class ItemDietDataBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a MaterialCardView rather than
   * the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView additionDataRecyclerView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView dietImage;

  @NonNull
  public final TextView dietOwner;

  @NonNull
  public final TextView dietOwnerLabel;

  @NonNull
  public final TextView exclusionsDaysAndPrice;

  @NonNull
  public final TextView exclusionsPriceLabel;

  @NonNull
  public final ConstraintLayout exclusionsPriceLayout;

  @NonNull
  public final TextView exclusionsPriceSum;

  @NonNull
  public final TextView orderPeriod;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView textDaysAndPrice;

  private ItemDietDataBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView additionDataRecyclerView, @NonNull Barrier barrier,
      @NonNull TextView description, @NonNull ImageView dietImage, @NonNull TextView dietOwner,
      @NonNull TextView dietOwnerLabel, @NonNull TextView exclusionsDaysAndPrice,
      @NonNull TextView exclusionsPriceLabel, @NonNull ConstraintLayout exclusionsPriceLayout,
      @NonNull TextView exclusionsPriceSum, @NonNull TextView orderPeriod, @NonNull TextView price,
      @NonNull ImageView rightImage, @NonNull TextView textDaysAndPrice) {
    this.rootView = rootView;
    this.additionDataRecyclerView = additionDataRecyclerView;
    this.barrier = barrier;
    this.description = description;
    this.dietImage = dietImage;
    this.dietOwner = dietOwner;
    this.dietOwnerLabel = dietOwnerLabel;
    this.exclusionsDaysAndPrice = exclusionsDaysAndPrice;
    this.exclusionsPriceLabel = exclusionsPriceLabel;
    this.exclusionsPriceLayout = exclusionsPriceLayout;
    this.exclusionsPriceSum = exclusionsPriceSum;
    this.orderPeriod = orderPeriod;
    this.price = price;
    this.rightImage = rightImage;
    this.textDaysAndPrice = textDaysAndPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the inflated root gets no layout params from a container and is left
   * detached for the caller to add later.
   */
  @NonNull
  public static ItemDietDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given, so the parent only supplies
    // layout params. Attaching is done separately below so that bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.item_diet_data, parent, false);
    // If attachToParent is true and parent is null, the addView call throws NullPointerException,
    // so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDietDataBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the id of the failed lookup is still readable
    // after break.
    int id;
    // Each lookup sets id first and breaks out on null, which skips the return. The first missing
    // view, in this fixed order, is the one reported.
    missingId: {
      id = R.id.additionDataRecyclerView;
      RecyclerView additionDataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (additionDataRecyclerView == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dietImage;
      ImageView dietImage = ViewBindings.findChildViewById(rootView, id);
      if (dietImage == null) {
        break missingId;
      }

      id = R.id.dietOwner;
      TextView dietOwner = ViewBindings.findChildViewById(rootView, id);
      if (dietOwner == null) {
        break missingId;
      }

      id = R.id.dietOwnerLabel;
      TextView dietOwnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (dietOwnerLabel == null) {
        break missingId;
      }

      id = R.id.exclusionsDaysAndPrice;
      TextView exclusionsDaysAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (exclusionsDaysAndPrice == null) {
        break missingId;
      }

      id = R.id.exclusionsPriceLabel;
      TextView exclusionsPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (exclusionsPriceLabel == null) {
        break missingId;
      }

      id = R.id.exclusionsPriceLayout;
      ConstraintLayout exclusionsPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (exclusionsPriceLayout == null) {
        break missingId;
      }

      id = R.id.exclusionsPriceSum;
      TextView exclusionsPriceSum = ViewBindings.findChildViewById(rootView, id);
      if (exclusionsPriceSum == null) {
        break missingId;
      }

      id = R.id.orderPeriod;
      TextView orderPeriod = ViewBindings.findChildViewById(rootView, id);
      if (orderPeriod == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rightImage;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.textDaysAndPrice;
      TextView textDaysAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (textDaysAndPrice == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a MaterialCardView.
      return new ItemDietDataBinding((MaterialCardView) rootView, additionDataRecyclerView, barrier,
          description, dietImage, dietOwner, dietOwnerLabel, exclusionsDaysAndPrice,
          exclusionsPriceLabel, exclusionsPriceLayout, exclusionsPriceSum, orderPeriod, price,
          rightImage, textDaysAndPrice);
    }
    // Turns the numeric id into its resource name in the package:type/entry form, so the message
    // names the view; for example, it ends in id/barrier when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
