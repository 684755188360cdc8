/*
 * Holds references to the views of the item_diet_description_list_item layout: a ConstraintLayout
 * root with description, name and price texts, an image inside a MaterialCardView, and two further
 * text views. bind looks up seven children by id and reuses the root itself as
 * dietDescriptionContent, so getRoot and that field refer to the same object. inflate builds the
 * layout detached, optionally adds it to a parent, then calls bind. The first missing id ends
 * binding with a NullPointerException naming it.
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

public final class ItemDietDescriptionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Same object as rootView; changes made through either field affect the one root layout.
   */
  @NonNull
  public final ConstraintLayout dietDescriptionContent;

  @NonNull
  public final ImageView image;

  /**
   * Typed as MaterialCardView here, whereas in the grid item layout the root is the card and
   * imageContainer is a ConstraintLayout.
   */
  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView navigateToMenuPreview;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView viewButtonChoose;

  /**
   * Not checked here; bind supplies only non-null arguments.
   */
  private ItemDietDescriptionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ConstraintLayout dietDescriptionContent,
      @NonNull ImageView image, @NonNull MaterialCardView imageContainer, @NonNull TextView name,
      @NonNull TextView navigateToMenuPreview, @NonNull TextView price,
      @NonNull TextView viewButtonChoose) {
    this.rootView = rootView;
    this.description = description;
    this.dietDescriptionContent = dietDescriptionContent;
    this.image = image;
    this.imageContainer = imageContainer;
    this.name = name;
    this.navigateToMenuPreview = navigateToMenuPreview;
    this.price = price;
    this.viewButtonChoose = viewButtonChoose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietDescriptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietDescriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the result is the ConstraintLayout root that bind
    // needs.
    View root = inflater.inflate(R.layout.item_diet_description_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDietDescriptionListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root layout itself is the diet description content.
      ConstraintLayout dietDescriptionContent = (ConstraintLayout) rootView;

      // The root cast above runs after the description check, so a missing description is reported
      // before a wrong root type would raise ClassCastException.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      MaterialCardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.navigateToMenuPreview;
      TextView navigateToMenuPreview = ViewBindings.findChildViewById(rootView, id);
      if (navigateToMenuPreview == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.viewButtonChoose;
      TextView viewButtonChoose = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonChoose == null) {
        break missingId;
      }

      // Passes the root twice: once as the root and once as dietDescriptionContent.
      return new ItemDietDescriptionListItemBinding((ConstraintLayout) rootView, description,
          dietDescriptionContent, image, imageContainer, name, navigateToMenuPreview, price,
          viewButtonChoose);
    }
    // Readable name of the id that was being searched when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
