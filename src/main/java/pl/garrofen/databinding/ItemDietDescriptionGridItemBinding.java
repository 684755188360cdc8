/*
 * Binds the views of the item_diet_description_grid_item layout to final fields: a
 * MaterialCardView root holding an image area, name and price texts, a selection area and a
 * divider. bind checks the nine child ids one after another and constructs the binding only if all
 * are found. inflate creates the layout and delegates to bind, optionally attaching the root to a
 * parent first. Several ConstraintLayout containers are exposed alongside the views inside them,
 * so callers can act on a container as a whole.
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

public final class ItemDietDescriptionGridItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout detailsClickArea;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final TextView name;

  /**
   * A child looked up by id, distinct from the MaterialCardView root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout selectContainer;

  @NonNull
  public final TextView selectText;

  /**
   * Private; instances exist only after bind has found every view.
   */
  private ItemDietDescriptionGridItemBinding(@NonNull MaterialCardView rootView,
      @NonNull View bottomDivider, @NonNull ConstraintLayout detailsClickArea,
      @NonNull ImageView image, @NonNull ConstraintLayout imageContainer, @NonNull TextView name,
      @NonNull ConstraintLayout parentLayout, @NonNull TextView price,
      @NonNull ConstraintLayout selectContainer, @NonNull TextView selectText) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.detailsClickArea = detailsClickArea;
    this.image = image;
    this.imageContainer = imageContainer;
    this.name = name;
    this.parentLayout = parentLayout;
    this.price = price;
    this.selectContainer = selectContainer;
    this.selectText = selectText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so nothing is attached and no parent layout params
   * apply.
   */
  @NonNull
  public static ItemDietDescriptionGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietDescriptionGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View the layout root. With true, the inflater would return
    // the parent instead, which bind could not cast to MaterialCardView.
    View root = inflater.inflate(R.layout.item_diet_description_grid_item, parent, false);
    // Requires a non-null parent; a null one throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDietDescriptionGridItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and falls through to the exception
    // below.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.detailsClickArea;
      ConstraintLayout detailsClickArea = ViewBindings.findChildViewById(rootView, id);
      if (detailsClickArea == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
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

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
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

      // The cast succeeds only when the layout's root is a MaterialCardView; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new ItemDietDescriptionGridItemBinding((MaterialCardView) rootView, bottomDivider,
          detailsClickArea, image, imageContainer, name, parentLayout, price, selectContainer,
          selectText);
    }
    // id still holds the value of the failing lookup, for example R.id.selectText if only that
    // view is absent, and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
