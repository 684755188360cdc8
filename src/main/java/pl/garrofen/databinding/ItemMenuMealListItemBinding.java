/*
 * Gives typed access to a meal list item card: an arrow icon, a Material checkbox, an
 * ExpandableLayout with its content text, the meal image, the name, and an included rating layout
 * bound through its own binding. bind resolves those seven ids in that order and throws with the
 * resource name of the first that is missing. The inflate overloads create the card from
 * item_menu_meal_list_item and defer to bind. Expanding, checking and filling these views is left
 * to the caller.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import net.cachapa.expandablelayout.ExpandableLayout;

import pl.garrofen.R;

public final class ItemMenuMealListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextView expandableContent;

  /**
   * Typed as the library's ExpandableLayout, so the caller gets that class's own methods without a
   * cast.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView mealImage;

  @NonNull
  public final TextView name;

  /**
   * Bound with LayoutMenuMealRatingBinding, a different class from the one the grid item binding
   * uses for its ratingLayout id.
   */
  @NonNull
  public final LayoutMenuMealRatingBinding ratingLayout;

  private ItemMenuMealListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView arrowIcon, @NonNull MaterialCheckBox checkBox,
      @NonNull TextView expandableContent, @NonNull ExpandableLayout expandableLayout,
      @NonNull ImageView mealImage, @NonNull TextView name,
      @NonNull LayoutMenuMealRatingBinding ratingLayout) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.checkBox = checkBox;
    this.expandableContent = expandableContent;
    this.expandableLayout = expandableLayout;
    this.mealImage = mealImage;
    this.name = name;
    this.ratingLayout = ratingLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuMealListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuMealListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card root rather than parent.
    View root = inflater.inflate(R.layout.item_menu_meal_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuMealListItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.checkBox;
      // The generic lookup is assigned straight to MaterialCheckBox; if the view under this id
      // were of another type, the assignment would throw ClassCastException.
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.expandableContent;
      TextView expandableContent = ViewBindings.findChildViewById(rootView, id);
      if (expandableContent == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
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

      id = R.id.ratingLayout;
      View ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }
      // Any missing view inside the rating layout makes this nested bind throw, and no
      // ItemMenuMealListItemBinding is created.
      LayoutMenuMealRatingBinding binding_ratingLayout = LayoutMenuMealRatingBinding.bind(ratingLayout);

      return new ItemMenuMealListItemBinding((MaterialCardView) rootView, arrowIcon, checkBox,
          expandableContent, expandableLayout, mealImage, name, binding_ratingLayout);
    }
    // With arrowIcon found but checkBox absent, id is R.id.checkBox and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
