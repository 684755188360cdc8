/*
 * Binds the views of the item_repeat_order layout to typed fields: a card root holding four text
 * views, a ConstraintLayout and an ImageView. inflate creates the layout and passes its root to
 * bind. bind looks up every child by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find.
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

public final class ItemRepeatOrderBinding implements ViewBinding {
  /**
   * Card root, kept private and exposed only through getRoot. bind casts the given view to
   * MaterialCardView to fill it.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Filled from the child with id R.id.addresInfo, spelled as it stands.
   */
  @NonNull
  public final TextView addresInfo;

  @NonNull
  public final TextView deliveryMethod;

  @NonNull
  public final TextView dietInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout newOrderContent;

  @NonNull
  public final ImageView nextArrow;

  private ItemRepeatOrderBinding(@NonNull MaterialCardView rootView, @NonNull TextView addresInfo,
      @NonNull TextView deliveryMethod, @NonNull TextView dietInfo, @NonNull TextView name,
      @NonNull ConstraintLayout newOrderContent, @NonNull ImageView nextArrow) {
    this.rootView = rootView;
    this.addresInfo = addresInfo;
    this.deliveryMethod = deliveryMethod;
    this.dietInfo = dietInfo;
    this.name = name;
    this.newOrderContent = newOrderContent;
    this.nextArrow = nextArrow;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepeatOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepeatOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root itself, which is what bind needs
    // even when attachToParent is true.
    View root = inflater.inflate(R.layout.item_repeat_order, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepeatOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Example: if name and nextArrow are both absent, id is R.id.name when the block exits, and
    // nextArrow is never looked up.
    missingId: {
      id = R.id.addresInfo;
      TextView addresInfo = ViewBindings.findChildViewById(rootView, id);
      if (addresInfo == null) {
        break missingId;
      }

      id = R.id.deliveryMethod;
      TextView deliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethod == null) {
        break missingId;
      }

      id = R.id.dietInfo;
      TextView dietInfo = ViewBindings.findChildViewById(rootView, id);
      if (dietInfo == null) {
        break missingId;
      }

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

      id = R.id.nextArrow;
      ImageView nextArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextArrow == null) {
        break missingId;
      }

      // Only reached after all six children were found.
      return new ItemRepeatOrderBinding((MaterialCardView) rootView, addresInfo, deliveryMethod,
          dietInfo, name, newOrderContent, nextArrow);
    }
    // Turns the id left by the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
