/*
 * Wraps item_discount_image by finding its one image view by id in bind, which is reached from
 * either inflate overload or called on an existing view.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;

/**
 * Holds the image of item_discount_image.
 */
public final class ItemDiscountImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView discountImage;

  private ItemDiscountImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView discountImage) {
    this.rootView = rootView;
    this.discountImage = discountImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes get no parent-made parameters and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind still receives the item root; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_discount_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountImageBinding bind(@NonNull View rootView) {
    int id;
    // A missing discountImage breaks out with id already set to R.id.discountImage.
    missingId: {
      id = R.id.discountImage;
      ImageView discountImage = ViewBindings.findChildViewById(rootView, id);
      if (discountImage == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout.
      return new ItemDiscountImageBinding((ConstraintLayout) rootView, discountImage);
    }
    // The error message carries the full resource name of discountImage, looked up from the
    // resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
