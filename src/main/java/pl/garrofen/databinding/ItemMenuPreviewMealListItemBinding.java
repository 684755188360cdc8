/*
 * Wraps the inflated item_menu_preview_meal_list_item layout and exposes five child views as final
 * fields next to its root. Both inflate overloads parse the layout and pass the new root to bind.
 * bind finds each child by id, stops at the first one absent, and only then calls the private
 * constructor, so an instance never holds a null view.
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

import net.cachapa.expandablelayout.ExpandableLayout;

import pl.garrofen.R;

/**
 * Holds the views of item_menu_preview_meal_list_item: name, arrow and expandable details.
 */
public final class ItemMenuPreviewMealListItemBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast rather than looked up, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView expandableContent;

  /**
   * A class from the expandablelayout library; bind assigns the lookup result to this type, so
   * another view class under this id fails with ClassCastException.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView mealImage;

  @NonNull
  public final TextView name;

  private ItemMenuPreviewMealListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIcon, @NonNull TextView expandableContent, @NonNull ExpandableLayout expandableLayout, @NonNull ImageView mealImage, @NonNull TextView name) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.expandableContent = expandableContent;
    this.expandableLayout = expandableLayout;
    this.mealImage = mealImage;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuPreviewMealListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuPreviewMealListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent only supplies layout params here; attaching happens by
    // hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_menu_preview_meal_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuPreviewMealListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break out of this block leaves id naming the view that
    // was absent; checks run in field order and end at the first gap.
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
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

      return new ItemMenuPreviewMealListItemBinding((ConstraintLayout) rootView, arrowIcon, expandableContent, expandableLayout, mealImage, name);
    }
    // getResourceName returns the package:type/entry form, so a missing arrowIcon yields a message
    // ending in id/arrowIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
