/*
 * Binds the item_select_meals_meal_list_item layout to typed fields. The layout is a card with an
 * image, a name, a check box, a more/less text view, an arrow icon, a bottom padding view, and an
 * ExpandableLayout with its text content. inflate builds the layout and passes its root to bind.
 * bind looks up all eight children by id and throws on the first one absent.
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

public final class ItemSelectMealsMealListItemBinding implements ViewBinding {
  /**
   * Card root. The cast in bind requires the layout root to be a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final View cardContentBottomPaddingView;

  @NonNull
  public final TextView expandableContent;

  /**
   * Type comes from the imported expandablelayout library. The child with this id must be that
   * class, or the generic lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView mealImage;

  @NonNull
  public final TextView moreLessButton;

  @NonNull
  public final TextView name;

  /**
   * Parameters follow the order in which bind looks children up, so cardContentBottomPaddingView
   * comes before checkBox, unlike the field declarations.
   */
  private ItemSelectMealsMealListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView arrowIcon, @NonNull View cardContentBottomPaddingView,
      @NonNull MaterialCheckBox checkBox, @NonNull TextView expandableContent,
      @NonNull ExpandableLayout expandableLayout, @NonNull ImageView mealImage,
      @NonNull TextView moreLessButton, @NonNull TextView name) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.cardContentBottomPaddingView = cardContentBottomPaddingView;
    this.checkBox = checkBox;
    this.expandableContent = expandableContent;
    this.expandableLayout = expandableLayout;
    this.mealImage = mealImage;
    this.moreLessButton = moreLessButton;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMealsMealListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached and no container layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMealsMealListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_select_meals_meal_list_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMealsMealListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Example: if checkBox and name are both absent, the block exits with id equal to
    // R.id.checkBox, and the later five lookups are never made.
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.cardContentBottomPaddingView;
      View cardContentBottomPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (cardContentBottomPaddingView == null) {
        break missingId;
      }

      id = R.id.checkBox;
      // Must resolve to a MaterialCheckBox, not just any check box, for the assignment to succeed.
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

      id = R.id.moreLessButton;
      TextView moreLessButton = ViewBindings.findChildViewById(rootView, id);
      if (moreLessButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when every one of the eight lookups found a view.
      return new ItemSelectMealsMealListItemBinding((MaterialCardView) rootView, arrowIcon,
          cardContentBottomPaddingView, checkBox, expandableContent, expandableLayout, mealImage,
          moreLessButton, name);
    }
    // Builds the message from the resource name of the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
