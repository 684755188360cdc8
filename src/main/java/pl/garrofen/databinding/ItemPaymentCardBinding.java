/*
 * Binds the item_payment_card layout into one object with a typed field for each of its views: a
 * MaterialCardView root holding a TextView, a ConstraintLayout and a delete icon. inflate produces
 * the tree and calls bind. bind finds cardData, constraintLayout and deleteIcon in that order and
 * throws a NullPointerException naming the first missing one.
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

public final class ItemPaymentCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView cardData;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView deleteIcon;

  /**
   * Private; only bind creates instances, so the three fields are never null.
   */
  private ItemPaymentCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView cardData,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView deleteIcon) {
    this.rootView = rootView;
    this.cardData = cardData;
    this.constraintLayout = constraintLayout;
    this.deleteIcon = deleteIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent is passed only for layout params, and
    // attaching below needs it to be non-null.
    View root = inflater.inflate(R.layout.item_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentCardBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id identifies the failed lookup, for example R.id.deleteIcon when only the last
    // view is absent.
    missingId: {
      id = R.id.cardData;
      TextView cardData = ViewBindings.findChildViewById(rootView, id);
      if (cardData == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      // The root must be the MaterialCardView itself, or this cast throws.
      return new ItemPaymentCardBinding((MaterialCardView) rootView, cardData, constraintLayout,
          deleteIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
