/*
 * Binds the item_diet_variant layout, a MaterialCardView containing a name text and a
 * ConstraintLayout, to typed fields. The inflate overloads produce the view tree and pass its root
 * to bind. bind looks up the two children by id and either builds the binding or throws a
 * NullPointerException naming the missing one.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import pl.garrofen.R;

public final class ItemDietVariantBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout newOrderContent;

  /**
   * Private; bind is its only caller.
   */
  private ItemDietVariantBinding(@NonNull MaterialCardView rootView, @NonNull TextView name,
      @NonNull ConstraintLayout newOrderContent) {
    this.rootView = rootView;
    this.name = name;
    this.newOrderContent = newOrderContent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the card itself; a parent, if
    // given, only contributes layout params.
    View root = inflater.inflate(R.layout.item_diet_variant, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDietVariantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.newOrderContent;
      ConstraintLayout newOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (newOrderContent == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView.
      return new ItemDietVariantBinding((MaterialCardView) rootView, name, newOrderContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
