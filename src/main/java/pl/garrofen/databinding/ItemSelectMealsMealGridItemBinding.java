/*
 * Binds the item_select_meals_meal_grid_item layout to typed fields. The layout is a card with ten
 * required children: two plain views, three ConstraintLayouts, three ImageViews and two TextViews.
 * inflate creates the layout and hands the root to bind. bind finds the children one by one,
 * builds the binding only if all ten exist, and otherwise throws with the first id it could not
 * find. The references are final and set once in the private constructor.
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

public final class ItemSelectMealsMealGridItemBinding implements ViewBinding {
  /**
   * Card root. bind fills it by casting the given view to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as plain View, so only View members are reachable without a cast. The same holds for
   * topDivider.
   */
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

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ConstraintLayout selectContainer;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final ImageView selectedCheckmark;

  @NonNull
  public final View topDivider;

  /**
   * Private, and bind is the only caller, so every field is non-null once constructed.
   */
  private ItemSelectMealsMealGridItemBinding(@NonNull MaterialCardView rootView,
      @NonNull View bottomDivider, @NonNull ConstraintLayout imageContainer,
      @NonNull ImageView informationButton, @NonNull ImageView mealImage, @NonNull TextView name,
      @NonNull ConstraintLayout parentLayout, @NonNull ConstraintLayout selectContainer,
      @NonNull TextView selectText, @NonNull ImageView selectedCheckmark,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.imageContainer = imageContainer;
    this.informationButton = informationButton;
    this.mealImage = mealImage;
    this.name = name;
    this.parentLayout = parentLayout;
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
  public static ItemSelectMealsMealGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMealsMealGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_select_meals_meal_grid_item, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMealsMealGridItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Ten lookups in a fixed order. Example: with mealImage and topDivider both absent, the block
    // exits at the mealImage step with id set to R.id.mealImage, and the six lookups after it are
    // skipped.
    missingId: {
      id = R.id.bottomDivider;
      // Any view class is accepted here, so this step only checks that a view with the id exists
      // below the root.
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

      // Reached only when all ten lookups returned views.
      return new ItemSelectMealsMealGridItemBinding((MaterialCardView) rootView, bottomDivider,
          imageContainer, informationButton, mealImage, name, parentLayout, selectContainer,
          selectText, selectedCheckmark, topDivider);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
