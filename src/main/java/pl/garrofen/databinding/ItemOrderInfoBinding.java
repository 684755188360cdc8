/*
 * Wraps the views of the item_order_info layout in one object, with a typed field for each of its
 * nineteen child views and a MaterialCardView root. Callers either inflate the layout through one
 * of the inflate overloads or hand an existing root to bind. Both paths end in bind, which looks
 * up every child and returns the binding only if all of them exist. The fields are final and set
 * once in the private constructor, so a binding always refers to the views of the one tree it was
 * bound to.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import pl.garrofen.R;

public final class ItemOrderInfoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton buttonSelectOrderPeriod;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final LinearLayout depositsContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout dietDepositsLayout;

  @NonNull
  public final ImageView dietImage;

  @NonNull
  public final TextView dietOwner;

  @NonNull
  public final TextView dietOwnerLabel;

  @NonNull
  public final TextView editAdditions;

  @NonNull
  public final TextView exclusionsDaysAndPrice;

  @NonNull
  public final TextView exclusionsPriceLabel;

  @NonNull
  public final ConstraintLayout exclusionsPriceLayout;

  @NonNull
  public final TextView exclusionsPriceSum;

  @NonNull
  public final RecyclerView orderInfoRecyclerview;

  @NonNull
  public final TextView orderPeriod;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView textDaysAndPrice;

  /**
   * Private, so instances come only from bind after every view has been found non-null, which is
   * what keeps the NonNull annotations on the public fields true.
   */
  private ItemOrderInfoBinding(@NonNull MaterialCardView rootView, @NonNull Barrier barrier,
      @NonNull MaterialButton buttonSelectOrderPeriod, @NonNull ImageView deleteIcon,
      @NonNull LinearLayout depositsContainer, @NonNull TextView description,
      @NonNull ConstraintLayout dietDepositsLayout, @NonNull ImageView dietImage,
      @NonNull TextView dietOwner, @NonNull TextView dietOwnerLabel,
      @NonNull TextView editAdditions, @NonNull TextView exclusionsDaysAndPrice,
      @NonNull TextView exclusionsPriceLabel, @NonNull ConstraintLayout exclusionsPriceLayout,
      @NonNull TextView exclusionsPriceSum, @NonNull RecyclerView orderInfoRecyclerview,
      @NonNull TextView orderPeriod, @NonNull TextView price, @NonNull ImageView rightImage,
      @NonNull TextView textDaysAndPrice) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.buttonSelectOrderPeriod = buttonSelectOrderPeriod;
    this.deleteIcon = deleteIcon;
    this.depositsContainer = depositsContainer;
    this.description = description;
    this.dietDepositsLayout = dietDepositsLayout;
    this.dietImage = dietImage;
    this.dietOwner = dietOwner;
    this.dietOwnerLabel = dietOwnerLabel;
    this.editAdditions = editAdditions;
    this.exclusionsDaysAndPrice = exclusionsDaysAndPrice;
    this.exclusionsPriceLabel = exclusionsPriceLabel;
    this.exclusionsPriceLayout = exclusionsPriceLayout;
    this.exclusionsPriceSum = exclusionsPriceSum;
    this.orderInfoRecyclerview = orderInfoRecyclerview;
    this.orderPeriod = orderPeriod;
    this.price = price;
    this.rightImage = rightImage;
    this.textDaysAndPrice = textDaysAndPrice;
  }

  /**
   * Returns the card passed to bind; for an inflated binding this is the root of the freshly
   * inflated layout.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent; use the three-argument form when the item goes into a list or container.
   */
  @NonNull
  public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that match the parent's type,
    // while attaching is always false here and is done by hand below.
    View root = inflater.inflate(R.layout.item_order_info, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly; with a
    // null parent this step throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root view that already holds the item_order_info hierarchy, such as one being reused
   * in a list.
   */
  @NonNull
  public static ItemOrderInfoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out of it, skips the return and falls through to
    // the error path below, with id still naming the view that was missing.
    missingId: {
      // id is assigned before each lookup so it always names the view being searched. For example,
      // if barrier is found but buttonSelectOrderPeriod is not, id holds
      // R.id.buttonSelectOrderPeriod when the block is left, and only that first missing view is
      // reported.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.buttonSelectOrderPeriod;
      MaterialButton buttonSelectOrderPeriod = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectOrderPeriod == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.depositsContainer;
      LinearLayout depositsContainer = ViewBindings.findChildViewById(rootView, id);
      if (depositsContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dietDepositsLayout;
      ConstraintLayout dietDepositsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dietDepositsLayout == null) {
        break missingId;
      }

      id = R.id.dietImage;
      ImageView dietImage = ViewBindings.findChildViewById(rootView, id);
      if (dietImage == null) {
        break missingId;
      }

      id = R.id.dietOwner;
      TextView dietOwner = ViewBindings.findChildViewById(rootView, id);
      if (dietOwner == null) {
        break missingId;
      }

      id = R.id.dietOwnerLabel;
      TextView dietOwnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (dietOwnerLabel == null) {
        break missingId;
      }

      id = R.id.editAdditions;
      TextView editAdditions = ViewBindings.findChildViewById(rootView, id);
      if (editAdditions == null) {
        break missingId;
      }

      id = R.id.exclusionsDaysAndPrice;
      TextView exclusionsDaysAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (exclusionsDaysAndPrice == null) {
        break missingId;
      }

      id = R.id.exclusionsPriceLabel;
      TextView exclusionsPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (exclusionsPriceLabel == null) {
        break missingId;
      }

      id = R.id.exclusionsPriceLayout;
      ConstraintLayout exclusionsPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (exclusionsPriceLayout == null) {
        break missingId;
      }

      id = R.id.exclusionsPriceSum;
      TextView exclusionsPriceSum = ViewBindings.findChildViewById(rootView, id);
      if (exclusionsPriceSum == null) {
        break missingId;
      }

      id = R.id.orderInfoRecyclerview;
      RecyclerView orderInfoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoRecyclerview == null) {
        break missingId;
      }

      id = R.id.orderPeriod;
      TextView orderPeriod = ViewBindings.findChildViewById(rootView, id);
      if (orderPeriod == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rightImage;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.textDaysAndPrice;
      TextView textDaysAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (textDaysAndPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView, even when all
      // children were found.
      return new ItemOrderInfoBinding((MaterialCardView) rootView, barrier,
          buttonSelectOrderPeriod, deleteIcon, depositsContainer, description,
          dietDepositsLayout, dietImage, dietOwner, dietOwnerLabel, editAdditions,
          exclusionsDaysAndPrice, exclusionsPriceLabel, exclusionsPriceLayout, exclusionsPriceSum,
          orderInfoRecyclerview, orderPeriod, price, rightImage, textDaysAndPrice);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Any layout variant that lacks one of these ids fails here at bind time, rather than later
    // when the missing field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
