/*
 * Gives typed access to the views of an addition item with a counter: an image, the name, a price
 * text, a CounterView, two MaterialCardViews and a ConstraintLayout. inflate builds
 * R.layout.item_ala_carte_addition_counter and passes its root to bind. bind searches for seven
 * ids in turn and builds the instance only if all are found; otherwise it throws with the first
 * missing id's name. The root is kept separately from parentLayout, which is looked up by id.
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
import pl.garrofen.base.ui.view.CounterView;

/**
 * Fields only reference views in the tree passed to bind; bind itself creates no views.
 */
public final class ItemAlaCarteAdditionCounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView additionImage;

  @NonNull
  public final TextView additionName;

  @NonNull
  public final MaterialCardView gridItemCard;

  @NonNull
  public final MaterialCardView imageContainer;

  /**
   * Uses the project's CounterView type, so the view with this id in the layout must be that class
   * or a subclass.
   */
  @NonNull
  public final CounterView mealCounterView;

  /**
   * Looked up by id like the other children, unlike rootView, which is the view handed to bind.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView priceText;

  private ItemAlaCarteAdditionCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView additionImage, @NonNull TextView additionName,
      @NonNull MaterialCardView gridItemCard, @NonNull MaterialCardView imageContainer,
      @NonNull CounterView mealCounterView, @NonNull ConstraintLayout parentLayout,
      @NonNull TextView priceText) {
    this.rootView = rootView;
    this.additionImage = additionImage;
    this.additionName = additionName;
    this.gridItemCard = gridItemCard;
    this.imageContainer = imageContainer;
    this.mealCounterView = mealCounterView;
    this.parentLayout = parentLayout;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlaCarteAdditionCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlaCarteAdditionCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent, while
    // still returning the item's own root for bind.
    View root = inflater.inflate(R.layout.item_ala_carte_addition_counter, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlaCarteAdditionCounterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.additionImage;
      ImageView additionImage = ViewBindings.findChildViewById(rootView, id);
      if (additionImage == null) {
        break missingId;
      }

      id = R.id.additionName;
      TextView additionName = ViewBindings.findChildViewById(rootView, id);
      if (additionName == null) {
        break missingId;
      }

      id = R.id.gridItemCard;
      MaterialCardView gridItemCard = ViewBindings.findChildViewById(rootView, id);
      if (gridItemCard == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      MaterialCardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // The assignment casts to CounterView, so a view of another type under this id throws
      // ClassCastException rather than reaching the null check.
      id = R.id.mealCounterView;
      CounterView mealCounterView = ViewBindings.findChildViewById(rootView, id);
      if (mealCounterView == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new ItemAlaCarteAdditionCounterBinding((ConstraintLayout) rootView, additionImage,
          additionName, gridItemCard, imageContainer, mealCounterView, parentLayout, priceText);
    }
    // id holds the last value assigned before the break, which names the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
