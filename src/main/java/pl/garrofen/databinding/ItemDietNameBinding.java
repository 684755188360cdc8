/*
 * Wraps the item_diet_name layout, a MaterialCardView with one image and one name text. inflate
 * creates the tree, optionally attaches it and calls bind, which requires both child ids and
 * throws a NullPointerException naming the first one absent.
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

import pl.garrofen.R;

public final class ItemDietNameBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView dietImage;

  @NonNull
  public final TextView name;

  /**
   * Private; reached only from bind once both views are found.
   */
  private ItemDietNameBinding(@NonNull MaterialCardView rootView, @NonNull ImageView dietImage,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.dietImage = dietImage;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind receives the card root rather than a parent; attaching
    // follows separately.
    View root = inflater.inflate(R.layout.item_diet_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDietNameBinding bind(@NonNull View rootView) {
    int id;
    // If dietImage is missing, the break happens with id still R.id.dietImage, so name is never
    // looked up.
    missingId: {
      id = R.id.dietImage;
      ImageView dietImage = ViewBindings.findChildViewById(rootView, id);
      if (dietImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a MaterialCardView.
      return new ItemDietNameBinding((MaterialCardView) rootView, dietImage, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
