/*
 * Binds the meal-selection controls row: an expand/collapse-all TextView and two ImageViews, named
 * for grid and list display. inflate produces the tree, and bind looks up the three children in
 * order, throwing with the first missing resource name. menuControlsParent is the root itself
 * rather than a looked-up child, so it duplicates getRoot().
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

import pl.garrofen.R;

public final class ItemSelectMealControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonExpandCollapseAll;

  @NonNull
  public final ImageView buttonGridView;

  @NonNull
  public final ImageView buttonListView;

  /**
   * Holds the same object as rootView; bind fills both from one cast.
   */
  @NonNull
  public final ConstraintLayout menuControlsParent;

  private ItemSelectMealControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonExpandCollapseAll, @NonNull ImageView buttonGridView,
      @NonNull ImageView buttonListView, @NonNull ConstraintLayout menuControlsParent) {
    this.rootView = rootView;
    this.buttonExpandCollapseAll = buttonExpandCollapseAll;
    this.buttonGridView = buttonGridView;
    this.buttonListView = buttonListView;
    this.menuControlsParent = menuControlsParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMealControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMealControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params. Attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_meal_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMealControlsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.buttonExpandCollapseAll;
      TextView buttonExpandCollapseAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonExpandCollapseAll == null) {
        break missingId;
      }

      id = R.id.buttonGridView;
      ImageView buttonGridView = ViewBindings.findChildViewById(rootView, id);
      if (buttonGridView == null) {
        break missingId;
      }

      id = R.id.buttonListView;
      ImageView buttonListView = ViewBindings.findChildViewById(rootView, id);
      if (buttonListView == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so id is not updated. A root of another
      // type raises ClassCastException here, after all three children have been found.
      ConstraintLayout menuControlsParent = (ConstraintLayout) rootView;

      return new ItemSelectMealControlsBinding((ConstraintLayout) rootView,
          buttonExpandCollapseAll, buttonGridView, buttonListView, menuControlsParent);
    }
    // Only the three lookups can lead here. The reported name is therefore
    // buttonExpandCollapseAll, buttonGridView or buttonListView, whichever was missing first in
    // that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
