/*
 * Gives typed access to a meal card in grid form: dividers, image and select containers, an
 * information button, the meal image, the name, a select text and checkmark, and an included
 * vertical rating layout wrapped in its own binding. bind looks up eleven ids in alphabetical
 * field order, binding the rating include as soon as it is found, and throws naming the first id
 * that is missing. The inflate overloads create the MaterialCardView root and then call bind. Each
 * field is final and set once from bind through the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import pl.garrofen.R;

public final class ItemMenuMealGridItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final ImageView informationButton;

  @NonNull
  public final ImageView mealImage;

  @NonNull
  public final TextView name;

  /**
   * A ConstraintLayout found by id below the card root, separate from rootView, which is the card
   * itself.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * Exposes the included rating layout through its own binding, so its views are reached as that
   * binding's fields.
   */
  @NonNull
  public final LayoutMenuMealRatingVerticalBinding ratingLayout;

  @NonNull
  public final ConstraintLayout selectContainer;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final ImageView selectedCheckmark;

  @NonNull
  public final View topDivider;

  /**
   * Private so that only bind builds an instance, after every argument has been checked for null.
   */
  private ItemMenuMealGridItemBinding(@NonNull MaterialCardView rootView,
      @NonNull View bottomDivider, @NonNull ConstraintLayout imageContainer,
      @NonNull ImageView informationButton, @NonNull ImageView mealImage, @NonNull TextView name,
      @NonNull ConstraintLayout parentLayout,
      @NonNull LayoutMenuMealRatingVerticalBinding ratingLayout,
      @NonNull ConstraintLayout selectContainer, @NonNull TextView selectText,
      @NonNull ImageView selectedCheckmark, @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.imageContainer = imageContainer;
    this.informationButton = informationButton;
    this.mealImage = mealImage;
    this.name = name;
    this.parentLayout = parentLayout;
    this.ratingLayout = ratingLayout;
    this.selectContainer = selectContainer;
    this.selectText = selectText;
    this.selectedCheckmark = selectedCheckmark;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuMealGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false; the card then gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuMealGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_meal_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuMealGridItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still set to that lookup.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.informationButton;
      ImageView informationButton = ViewBindings.findChildViewById(rootView, id);
      if (informationButton == null) {
        break missingId;
      }

      id = R.id.mealImage;
      ImageView mealImage = ViewBindings.findChildViewById(rootView, id);
      if (mealImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.ratingLayout;
      // Kept as a plain View because it is only passed to the nested bind, which resolves the
      // include's own children.
      View ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }
      // This nested bind runs before selectContainer and the later ids are checked, so a fault
      // inside the rating layout is reported first.
      LayoutMenuMealRatingVerticalBinding binding_ratingLayout = LayoutMenuMealRatingVerticalBinding.bind(ratingLayout);

      id = R.id.selectContainer;
      ConstraintLayout selectContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectContainer == null) {
        break missingId;
      }

      id = R.id.selectText;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.selectedCheckmark;
      ImageView selectedCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (selectedCheckmark == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The cast needs the layout root to be a MaterialCardView; getRoot returns this same object.
      return new ItemMenuMealGridItemBinding((MaterialCardView) rootView, bottomDivider,
          imageContainer, informationButton, mealImage, name, parentLayout, binding_ratingLayout,
          selectContainer, selectText, selectedCheckmark, topDivider);
    }
    // Example: with every view but selectedCheckmark present, id is R.id.selectedCheckmark here
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
