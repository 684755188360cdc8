/*
 * Binds the choose-a-diet item layout and exposes twelve child views under a ConstraintLayout
 * root. The children include a Material card and button, a ConstraintLayout Barrier and an
 * ExpandableLayout. Every path, whether through either inflate overload or a direct bind call,
 * resolves all twelve children by id before constructing the binding. The first child not found
 * ends binding with a NullPointerException naming its id.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import net.cachapa.expandablelayout.ExpandableLayout;

import pl.garrofen.R;

public final class ItemChooseADietBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * A ConstraintLayout helper, yet bind still requires it. A layout without this id fails binding
   * like a missing visible view.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View bottomPaddingView;

  @NonNull
  public final TextView dietDescription;

  @NonNull
  public final ImageView dietImage;

  @NonNull
  public final TextView dietName;

  @NonNull
  public final TextView dietPrice;

  @NonNull
  public final ConstraintLayout expandableContainer;

  /**
   * An ExpandableLayout from the cachapa library, kept under its own type so callers can use its
   * own methods without casting.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final MaterialCardView itemCardView;

  @NonNull
  public final MaterialButton navigateToMenuPreview;

  /**
   * Typed as TextView, so the lookup accepts a TextView or any subclass under this id. A view of
   * another type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TextView selectButton;

  /**
   * Only bind calls this constructor, and only after all twelve lookups returned non-null views.
   * This is what makes every public field non-null.
   */
  private ItemChooseADietBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull Barrier barrier, @NonNull View bottomPaddingView,
      @NonNull TextView dietDescription, @NonNull ImageView dietImage, @NonNull TextView dietName,
      @NonNull TextView dietPrice, @NonNull ConstraintLayout expandableContainer,
      @NonNull ExpandableLayout expandableLayout, @NonNull MaterialCardView itemCardView,
      @NonNull MaterialButton navigateToMenuPreview, @NonNull TextView selectButton) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.barrier = barrier;
    this.bottomPaddingView = bottomPaddingView;
    this.dietDescription = dietDescription;
    this.dietImage = dietImage;
    this.dietName = dietName;
    this.dietPrice = dietPrice;
    this.expandableContainer = expandableContainer;
    this.expandableLayout = expandableLayout;
    this.itemCardView = itemCardView;
    this.navigateToMenuPreview = navigateToMenuPreview;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseADietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. When attachToParent is true, the root is added
   * through addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemChooseADietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_a_diet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the field order from arrowIcon to selectButton. For example, if arrowIcon is
   * found but barrier is not, id holds R.id.barrier and the ten remaining lookups are skipped.
   */
  @NonNull
  public static ItemChooseADietBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottomPaddingView;
      View bottomPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPaddingView == null) {
        break missingId;
      }

      id = R.id.dietDescription;
      TextView dietDescription = ViewBindings.findChildViewById(rootView, id);
      if (dietDescription == null) {
        break missingId;
      }

      id = R.id.dietImage;
      ImageView dietImage = ViewBindings.findChildViewById(rootView, id);
      if (dietImage == null) {
        break missingId;
      }

      id = R.id.dietName;
      TextView dietName = ViewBindings.findChildViewById(rootView, id);
      if (dietName == null) {
        break missingId;
      }

      id = R.id.dietPrice;
      TextView dietPrice = ViewBindings.findChildViewById(rootView, id);
      if (dietPrice == null) {
        break missingId;
      }

      id = R.id.expandableContainer;
      ConstraintLayout expandableContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandableContainer == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.itemCardView;
      // The lookup's generic result is assigned to MaterialCardView. A view of another type under
      // this id throws ClassCastException here rather than the missing-view error.
      MaterialCardView itemCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView == null) {
        break missingId;
      }

      id = R.id.navigateToMenuPreview;
      MaterialButton navigateToMenuPreview = ViewBindings.findChildViewById(rootView, id);
      if (navigateToMenuPreview == null) {
        break missingId;
      }

      id = R.id.selectButton;
      TextView selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout. Any other root throws ClassCastException at this
      // cast.
      return new ItemChooseADietBinding((ConstraintLayout) rootView, arrowIcon, barrier,
          bottomPaddingView, dietDescription, dietImage, dietName, dietPrice, expandableContainer,
          expandableLayout, itemCardView, navigateToMenuPreview, selectButton);
    }
    // Resolves the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
