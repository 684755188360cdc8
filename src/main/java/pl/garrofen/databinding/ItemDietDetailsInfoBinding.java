/*
 * Binds the diet-details info item layout, whose root is a MaterialCardView holding a clickable
 * icon, a ConstraintLayout and name and value text views. Inflating and binding an existing view
 * both go through bind. bind constructs the binding only after all four children are found, and
 * otherwise throws a NullPointerException naming the missing id.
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

public final class ItemDietDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView clickableIcon;

  /**
   * Found as a child by id, so it is a separate view from the card root, unlike the root-layout
   * fields in some sibling bindings.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  private ItemDietDetailsInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView clickableIcon, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView name, @NonNull TextView value) {
    this.rootView = rootView;
    this.clickableIcon = clickableIcon;
    this.constraintLayout = constraintLayout;
    this.name = name;
    this.value = value;
  }

  /**
   * Returns the card type itself, so callers can use MaterialCardView methods without casting.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies only layout parameters during inflation. Passing true for attachToParent
   * calls addView on the parent, which must therefore be non-null.
   */
  @NonNull
  public static ItemDietDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_diet_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run clickableIcon, constraintLayout, name, value. For example, if name is missing, id
   * is R.id.name and value is never searched.
   */
  @NonNull
  public static ItemDietDetailsInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clickableIcon;
      ImageView clickableIcon = ViewBindings.findChildViewById(rootView, id);
      if (clickableIcon == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The layout's root must be a MaterialCardView. Any other root type throws
      // ClassCastException here.
      return new ItemDietDetailsInfoBinding((MaterialCardView) rootView, clickableIcon,
          constraintLayout, name, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
