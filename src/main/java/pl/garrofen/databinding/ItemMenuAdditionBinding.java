/*
 * Holds typed references into the item_menu_addition layout, whose root is a MaterialCardView
 * holding one TextView, additionText. The card is exposed both through getRoot and as
 * additionParent, and the two fields refer to the same object. Each inflate overload returns
 * bind's result, and bind throws a NullPointerException naming the id when additionText cannot be
 * found.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import pl.garrofen.R;

public final class ItemMenuAdditionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView additionParent;

  @NonNull
  public final TextView additionText;

  private ItemMenuAdditionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView additionParent, @NonNull TextView additionText) {
    this.rootView = rootView;
    this.additionParent = additionParent;
    this.additionText = additionText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuAdditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_addition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuAdditionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // additionParent is the root itself, taken by cast rather than looked up, because
      // findChildViewById searches only below the root. A root of another type fails here with a
      // ClassCastException instead of the missing-id error.
      MaterialCardView additionParent = (MaterialCardView) rootView;

      id = R.id.additionText;
      TextView additionText = ViewBindings.findChildViewById(rootView, id);
      if (additionText == null) {
        break missingId;
      }

      return new ItemMenuAdditionBinding((MaterialCardView) rootView, additionParent, additionText);
    }
    // Only additionText can reach this point, since it is the one id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
