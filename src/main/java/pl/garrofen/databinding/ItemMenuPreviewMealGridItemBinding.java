/*
 * Gives typed access to a preview meal card in grid form with a MaterialCardView root: image
 * container, information button, meal image, name, an inner parent layout and a top divider.
 * Unlike the full grid item it has no bottom divider, selection views or rating include, so bind
 * resolves six plain ids in order and creates no nested binding. The first id not found is named
 * in the thrown exception. Both inflate overloads create the card and call bind.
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

public final class ItemMenuPreviewMealGridItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view the inflate overloads attach to a parent.
   */
  @NonNull
  private final MaterialCardView rootView;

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
  public final View topDivider;

  private ItemMenuPreviewMealGridItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout imageContainer, @NonNull ImageView informationButton,
      @NonNull ImageView mealImage, @NonNull TextView name, @NonNull ConstraintLayout parentLayout,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.informationButton = informationButton;
    this.mealImage = mealImage;
    this.name = name;
    this.parentLayout = parentLayout;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuPreviewMealGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the card is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuPreviewMealGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that root is the card, which bind then
    // searches; with true the returned view would be parent.
    View root = inflater.inflate(R.layout.item_menu_preview_meal_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuPreviewMealGridItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageContainer;
      // Each missing id breaks out at once, so later ids such as topDivider are not looked up
      // after an earlier one fails.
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

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // All six views were found; the root must be a MaterialCardView for this cast to succeed.
      return new ItemMenuPreviewMealGridItemBinding((MaterialCardView) rootView, imageContainer,
          informationButton, mealImage, name, parentLayout, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
