/*
 * Holds typed references to the views of the shopping-cart addition row layout, whose root is a
 * ConstraintLayout, so callers can reach them without repeated findViewById calls. Callers either
 * inflate the layout through one of the two inflate methods or pass an already inflated view to
 * bind. Both paths end in bind, which looks up each required child and builds an instance whose
 * references cannot change afterwards. If a required child is absent, bind stops at the first
 * missing one and throws an exception that names that view's resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import pl.garrofen.R;

/**
 * All view fields are final and are assigned only by the private constructor, so every instance
 * comes from bind and has already passed its null checks.
 */
public final class ItemAdditionInShoppingCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView additionImage;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView calendarImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final MaterialCardView imageContainer;

  /**
   * This refers to the same object as rootView, because bind takes it from the root cast rather
   * than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView numberOfSelectedDays;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView removeAddition;

  @NonNull
  public final TextView textDaysAndPrice;

  private ItemAdditionInShoppingCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView additionImage, @NonNull Barrier barrier, @NonNull ImageView calendarImage,
      @NonNull TextView description, @NonNull TextView edit, @NonNull ConstraintLayout editLayout,
      @NonNull MaterialCardView imageContainer, @NonNull ConstraintLayout linearLayout,
      @NonNull TextView numberOfSelectedDays, @NonNull TextView price,
      @NonNull TextView removeAddition, @NonNull TextView textDaysAndPrice) {
    this.rootView = rootView;
    this.additionImage = additionImage;
    this.barrier = barrier;
    this.calendarImage = calendarImage;
    this.description = description;
    this.edit = edit;
    this.editLayout = editLayout;
    this.imageContainer = imageContainer;
    this.linearLayout = linearLayout;
    this.numberOfSelectedDays = numberOfSelectedDays;
    this.price = price;
    this.removeAddition = removeAddition;
    this.textDaysAndPrice = textDaysAndPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionInShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionInShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when attachToParent is true, so inflate returns the layout
    // root itself rather than the parent. The parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_addition_in_shopping_cart, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException, so a
    // parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionInShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its resource id in id and leaves this labelled block on a null
    // result, so after the block id names the first required view that was not found. For example,
    // if additionImage is found but barrier is not, the break happens with id equal to
    // R.id.barrier and the exception names that resource.
    missingId: {
      id = R.id.additionImage;
      ImageView additionImage = ViewBindings.findChildViewById(rootView, id);
      if (additionImage == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.calendarImage;
      ImageView calendarImage = ViewBindings.findChildViewById(rootView, id);
      if (calendarImage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.editLayout;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      MaterialCardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // The root is used as this field directly, with no search or null check. The cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.numberOfSelectedDays;
      TextView numberOfSelectedDays = ViewBindings.findChildViewById(rootView, id);
      if (numberOfSelectedDays == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.removeAddition;
      TextView removeAddition = ViewBindings.findChildViewById(rootView, id);
      if (removeAddition == null) {
        break missingId;
      }

      id = R.id.textDaysAndPrice;
      TextView textDaysAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (textDaysAndPrice == null) {
        break missingId;
      }

      // This is reached only when every lookup above returned a view, so all constructor arguments
      // are non-null.
      return new ItemAdditionInShoppingCartBinding((ConstraintLayout) rootView, additionImage,
          barrier, calendarImage, description, edit, editLayout, imageContainer, linearLayout,
          numberOfSelectedDays, price, removeAddition, textDaysAndPrice);
    }
    // Converts the numeric id into its full resource name, so the exception message identifies the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
