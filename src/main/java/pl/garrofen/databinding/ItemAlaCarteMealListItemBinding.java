/*
 * Gives typed access to the views of a meal list item: a card, an image, a name, a tag text, an
 * arrow icon, an ExpandableLayout with its text content, a portion size RecyclerView in a
 * FrameLayout, a Barrier, padding views and a nested rating layout. inflate builds
 * R.layout.item_ala_carte_meal_list_item and passes the root to bind. bind resolves thirteen ids
 * in order. For ratingLayout it wraps the found view in a LayoutMenuMealRatingBinding, so callers
 * reach the rating views through that nested binding. Any missing id stops binding with an
 * exception naming it.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import net.cachapa.expandablelayout.ExpandableLayout;

import pl.garrofen.R;

/**
 * Each instance comes from bind through the private constructor, and since there are no setters
 * the references never change after binding.
 */
public final class ItemAlaCarteMealListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * A ConstraintLayout Barrier is a helper positioned from other views' edges. It is exposed like
   * the visible views and must be present for bind to succeed.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bottomPaddingView;

  @NonNull
  public final View cardContentBottomPaddingView;

  @NonNull
  public final TextView expandableContent;

  /**
   * bind only finds this view; its expanded state is not set here.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final MaterialCardView itemCardView;

  @NonNull
  public final ImageView mealImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView photoTagList;

  @NonNull
  public final FrameLayout portionSizeContainer;

  @NonNull
  public final RecyclerView portionSizesList;

  /**
   * Not a plain view but a binding over the ratingLayout child, created in bind.
   */
  @NonNull
  public final LayoutMenuMealRatingBinding ratingLayout;

  private ItemAlaCarteMealListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull Barrier barrier, @NonNull View bottomPaddingView,
      @NonNull View cardContentBottomPaddingView, @NonNull TextView expandableContent,
      @NonNull ExpandableLayout expandableLayout, @NonNull MaterialCardView itemCardView,
      @NonNull ImageView mealImage, @NonNull TextView name, @NonNull TextView photoTagList,
      @NonNull FrameLayout portionSizeContainer, @NonNull RecyclerView portionSizesList,
      @NonNull LayoutMenuMealRatingBinding ratingLayout) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.barrier = barrier;
    this.bottomPaddingView = bottomPaddingView;
    this.cardContentBottomPaddingView = cardContentBottomPaddingView;
    this.expandableContent = expandableContent;
    this.expandableLayout = expandableLayout;
    this.itemCardView = itemCardView;
    this.mealImage = mealImage;
    this.name = name;
    this.photoTagList = photoTagList;
    this.portionSizeContainer = portionSizeContainer;
    this.portionSizesList = portionSizesList;
    this.ratingLayout = ratingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlaCarteMealListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlaCarteMealListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view equal to the item's root, as bind needs; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_ala_carte_meal_list_item, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlaCarteMealListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottomPaddingView;
      View bottomPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPaddingView == null) {
        break missingId;
      }

      id = R.id.cardContentBottomPaddingView;
      View cardContentBottomPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (cardContentBottomPaddingView == null) {
        break missingId;
      }

      id = R.id.expandableContent;
      TextView expandableContent = ViewBindings.findChildViewById(rootView, id);
      if (expandableContent == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      // Cast to ExpandableLayout on assignment, so a view of another class under this id throws
      // ClassCastException.
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.itemCardView;
      MaterialCardView itemCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView == null) {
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

      id = R.id.photoTagList;
      TextView photoTagList = ViewBindings.findChildViewById(rootView, id);
      if (photoTagList == null) {
        break missingId;
      }

      id = R.id.portionSizeContainer;
      FrameLayout portionSizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (portionSizeContainer == null) {
        break missingId;
      }

      id = R.id.portionSizesList;
      RecyclerView portionSizesList = ViewBindings.findChildViewById(rootView, id);
      if (portionSizesList == null) {
        break missingId;
      }

      id = R.id.ratingLayout;
      // Kept as a plain View because it is only the root handed to the nested binding in the next
      // step.
      View ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind receives the found view; its result, not the
      // raw view, is stored in the ratingLayout field.
      LayoutMenuMealRatingBinding binding_ratingLayout = LayoutMenuMealRatingBinding.bind(ratingLayout);

      // Reached only when all thirteen lookups succeeded; the cast requires rootView to be a
      // ConstraintLayout.
      return new ItemAlaCarteMealListItemBinding((ConstraintLayout) rootView, arrowIcon, barrier,
          bottomPaddingView, cardContentBottomPaddingView, expandableContent, expandableLayout,
          itemCardView, mealImage, name, photoTagList, portionSizeContainer, portionSizesList,
          binding_ratingLayout);
    }
    // id still holds the value of the last lookup before the break, for example
    // R.id.portionSizesList if that list was the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
