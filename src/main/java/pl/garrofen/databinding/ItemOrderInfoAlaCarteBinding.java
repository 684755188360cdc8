/*
 * Holds typed references to the views of the item_order_info_ala_carte layout, so callers reach
 * them as fields instead of looking them up by id. Either inflate overload builds the view tree
 * and passes its root to bind. Bind finds the twenty-one required child views under that root in a
 * fixed order and hands them all to the private constructor. The object only stores these
 * references and adds no behaviour; because bind throws when any id is absent, no field is ever
 * null.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import pl.garrofen.R;

public final class ItemOrderInfoAlaCarteBinding implements ViewBinding {
  /**
   * The layout's own top view, returned by getRoot; bind casts the passed root to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException and is
   * never stored.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TabLayout daysTabLayout;

  @NonNull
  public final MaterialButton deleteDiet;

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
  public final View divider;

  @NonNull
  public final MaterialButton editDiet;

  @NonNull
  public final TextView exclusionsDaysAndPrice;

  @NonNull
  public final TextView exclusionsPriceLabel;

  @NonNull
  public final ConstraintLayout exclusionsPriceLayout;

  @NonNull
  public final TextView exclusionsPriceSum;

  @NonNull
  public final ImageButton leftImageButton;

  @NonNull
  public final LinearLayout orderInfoRecyclerview;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageButton rightImageButton;

  @NonNull
  public final ConstraintLayout toolbarWrapper;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the sole way to build an instance; bind passes its lookups in the same
   * order as this parameter list, and since many neighbours share a type (the TextViews, the two
   * MaterialButtons, the two ImageButtons), reordering either side would still compile but would
   * silently swap views.
   */
  private ItemOrderInfoAlaCarteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TabLayout daysTabLayout,
      @NonNull MaterialButton deleteDiet, @NonNull LinearLayout depositsContainer,
      @NonNull TextView description, @NonNull ConstraintLayout dietDepositsLayout,
      @NonNull ImageView dietImage, @NonNull TextView dietOwner, @NonNull TextView dietOwnerLabel,
      @NonNull View divider, @NonNull MaterialButton editDiet,
      @NonNull TextView exclusionsDaysAndPrice, @NonNull TextView exclusionsPriceLabel,
      @NonNull ConstraintLayout exclusionsPriceLayout, @NonNull TextView exclusionsPriceSum,
      @NonNull ImageButton leftImageButton, @NonNull LinearLayout orderInfoRecyclerview,
      @NonNull TextView price, @NonNull ImageButton rightImageButton,
      @NonNull ConstraintLayout toolbarWrapper, @NonNull View view2) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.daysTabLayout = daysTabLayout;
    this.deleteDiet = deleteDiet;
    this.depositsContainer = depositsContainer;
    this.description = description;
    this.dietDepositsLayout = dietDepositsLayout;
    this.dietImage = dietImage;
    this.dietOwner = dietOwner;
    this.dietOwnerLabel = dietOwnerLabel;
    this.divider = divider;
    this.editDiet = editDiet;
    this.exclusionsDaysAndPrice = exclusionsDaysAndPrice;
    this.exclusionsPriceLabel = exclusionsPriceLabel;
    this.exclusionsPriceLayout = exclusionsPriceLayout;
    this.exclusionsPriceSum = exclusionsPriceSum;
    this.leftImageButton = leftImageButton;
    this.orderInfoRecyclerview = orderInfoRecyclerview;
    this.price = price;
    this.rightImageButton = rightImageButton;
    this.toolbarWrapper = toolbarWrapper;
    this.view2 = view2;
  }

  /**
   * The narrowed ConstraintLayout return type lets callers use the root as that layout without
   * casting it themselves.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; use the three-argument overload when the parent is known.
   */
  @NonNull
  public static ItemOrderInfoAlaCarteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInfoAlaCarteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent
    // while leaving attachment to the explicit addView below, so the inflated root itself is what
    // goes on to bind.
    View root = inflater.inflate(R.layout.item_order_info_ala_carte, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated tree goes through bind, so a layout that lacks one of the ids fails
    // here at once rather than at the first use of a field.
    return bind(root);
  }

  /**
   * Stops at the first child it cannot find beneath rootView. For example, if the layout lacks
   * daysTabLayout, the barrier lookup succeeds, id is then set to R.id.daysTabLayout, the null
   * result leaves the block, and the error names that id; ids after it are never checked.
   */
  @NonNull
  public static ItemOrderInfoAlaCarteBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Id is assigned before each lookup so that, after a break, it still holds the id that failed;
    // the block's only normal exit is the return, so reaching the code after it always means a
    // view was missing.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.daysTabLayout;
      TabLayout daysTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysTabLayout == null) {
        break missingId;
      }

      id = R.id.deleteDiet;
      MaterialButton deleteDiet = ViewBindings.findChildViewById(rootView, id);
      if (deleteDiet == null) {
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editDiet;
      MaterialButton editDiet = ViewBindings.findChildViewById(rootView, id);
      if (editDiet == null) {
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

      id = R.id.leftImageButton;
      ImageButton leftImageButton = ViewBindings.findChildViewById(rootView, id);
      if (leftImageButton == null) {
        break missingId;
      }

      id = R.id.orderInfoRecyclerview;
      LinearLayout orderInfoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoRecyclerview == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rightImageButton;
      ImageButton rightImageButton = ViewBindings.findChildViewById(rootView, id);
      if (rightImageButton == null) {
        break missingId;
      }

      id = R.id.toolbarWrapper;
      ConstraintLayout toolbarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWrapper == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; this is the point where the top view
      // must really be a ConstraintLayout.
      return new ItemOrderInfoAlaCarteBinding((ConstraintLayout) rootView, barrier, daysTabLayout,
          deleteDiet, depositsContainer, description, dietDepositsLayout, dietImage, dietOwner,
          dietOwnerLabel, divider, editDiet, exclusionsDaysAndPrice, exclusionsPriceLabel,
          exclusionsPriceLayout, exclusionsPriceSum, leftImageButton, orderInfoRecyclerview, price,
          rightImageButton, toolbarWrapper, view2);
    }
    // Turns the numeric id into its full resource name (package:id/entry), so the message names
    // the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
