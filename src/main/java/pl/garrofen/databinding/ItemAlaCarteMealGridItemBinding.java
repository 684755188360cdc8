/*
 * Gives typed access to the eleven views of a meal grid item: a card, an image and an information
 * button, a name, a tag text, a portion size RecyclerView with its container, two dividers and
 * further layout containers. inflate builds R.layout.item_ala_carte_meal_grid_item and hands its
 * root to bind. bind checks the ids one after another and builds the instance only when every one
 * resolves, so all public fields are non-null. The first missing id aborts with an exception that
 * names it.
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

import com.google.android.material.card.MaterialCardView;

import pl.garrofen.R;

/**
 * Instances exist only through bind, because the constructor is private, and inflate also ends in
 * bind.
 */
public final class ItemAlaCarteMealGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final MaterialCardView gridItemCard;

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
  public final TextView photoTagList;

  @NonNull
  public final ConstraintLayout portionListContainer;

  /**
   * bind only finds this list and attaches no adapter to it, so the caller supplies one.
   */
  @NonNull
  public final RecyclerView portionSizesList;

  @NonNull
  public final View topDivider;

  private ItemAlaCarteMealGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull MaterialCardView gridItemCard,
      @NonNull ConstraintLayout imageContainer, @NonNull ImageView informationButton,
      @NonNull ImageView mealImage, @NonNull TextView name, @NonNull ConstraintLayout parentLayout,
      @NonNull TextView photoTagList, @NonNull ConstraintLayout portionListContainer,
      @NonNull RecyclerView portionSizesList, @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.gridItemCard = gridItemCard;
    this.imageContainer = imageContainer;
    this.informationButton = informationButton;
    this.mealImage = mealImage;
    this.name = name;
    this.parentLayout = parentLayout;
    this.photoTagList = photoTagList;
    this.portionListContainer = portionListContainer;
    this.portionSizesList = portionSizesList;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemAlaCarteMealGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlaCarteMealGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return parent, so it stays false and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_ala_carte_meal_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlaCarteMealGridItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checks follow field order. For example, if both photoTagList and topDivider are missing,
      // the message names photoTagList.
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.gridItemCard;
      MaterialCardView gridItemCard = ViewBindings.findChildViewById(rootView, id);
      if (gridItemCard == null) {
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

      id = R.id.photoTagList;
      TextView photoTagList = ViewBindings.findChildViewById(rootView, id);
      if (photoTagList == null) {
        break missingId;
      }

      id = R.id.portionListContainer;
      ConstraintLayout portionListContainer = ViewBindings.findChildViewById(rootView, id);
      if (portionListContainer == null) {
        break missingId;
      }

      id = R.id.portionSizesList;
      // Cast to RecyclerView on assignment, so a view of another class under this id throws
      // ClassCastException.
      RecyclerView portionSizesList = ViewBindings.findChildViewById(rootView, id);
      if (portionSizesList == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; rootView must be a ConstraintLayout for the
      // cast.
      return new ItemAlaCarteMealGridItemBinding((ConstraintLayout) rootView, bottomDivider,
          gridItemCard, imageContainer, informationButton, mealImage, name, parentLayout,
          photoTagList, portionListContainer, portionSizesList, topDivider);
    }
    // getResourceName gives the id in package:type/name form, which is appended to the fixed
    // prefix in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
