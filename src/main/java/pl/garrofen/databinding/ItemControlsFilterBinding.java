/*
 * Binds the menu-controls filter item layout, exposing an expand/collapse text, three image
 * buttons and the root layout itself. Inflating and binding an existing view both end in bind.
 * bind finds the four children by id and reuses the root view for menuControlsParent. If any child
 * is missing, it throws a NullPointerException naming that child's id.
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

public final class ItemControlsFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonExpandCollapseAll;

  @NonNull
  public final ImageView buttonFilter;

  @NonNull
  public final ImageView buttonGridView;

  @NonNull
  public final ImageView buttonListView;

  /**
   * The same object as rootView, because bind casts the root rather than looking for a child with
   * this id.
   */
  @NonNull
  public final ConstraintLayout menuControlsParent;

  private ItemControlsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonExpandCollapseAll, @NonNull ImageView buttonFilter,
      @NonNull ImageView buttonGridView, @NonNull ImageView buttonListView,
      @NonNull ConstraintLayout menuControlsParent) {
    this.rootView = rootView;
    this.buttonExpandCollapseAll = buttonExpandCollapseAll;
    this.buttonFilter = buttonFilter;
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
  public static ItemControlsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent only for layout parameters. If attachToParent is true, the parent
   * must be non-null, since addView is then called on it.
   */
  @NonNull
  public static ItemControlsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_controls_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run buttonExpandCollapseAll, buttonFilter, buttonGridView, buttonListView. For
   * example, if buttonGridView is absent, id holds R.id.buttonGridView and buttonListView is never
   * searched.
   */
  @NonNull
  public static ItemControlsFilterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonExpandCollapseAll;
      TextView buttonExpandCollapseAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonExpandCollapseAll == null) {
        break missingId;
      }

      id = R.id.buttonFilter;
      ImageView buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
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

      // No lookup is made here. The root is cast directly, so the root must be a ConstraintLayout
      // or ClassCastException is thrown.
      ConstraintLayout menuControlsParent = (ConstraintLayout) rootView;

      return new ItemControlsFilterBinding((ConstraintLayout) rootView, buttonExpandCollapseAll,
          buttonFilter, buttonGridView, buttonListView, menuControlsParent);
    }
    // Reached only through a break, so id names the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
