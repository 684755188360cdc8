/*
 * Binds the pickup-point layout to typed fields. inflate builds the tree from
 * R.layout.fragment_select_pickup_point and passes the root to bind. bind finds five children by
 * ID and passes them to the private constructor. One of them, the search bar, is wrapped in its
 * own ViewSearchBarBinding rather than kept as a View, so the search bar's inner widgets are
 * reached through that nested object.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.errorview.ContentErrorView;

public final class FragmentSelectPickupPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final ContentErrorView errorView;

  @NonNull
  public final RecyclerView pickupPointsRecycler;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding rather than a View, built by bind from the child found under R.id.searchBar.
   */
  @NonNull
  public final ViewSearchBarBinding searchBar;

  /**
   * Only bind constructs this, after every lookup and the nested search-bar bind succeed, so no
   * field is null.
   */
  private FragmentSelectPickupPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull ContentErrorView errorView,
      @NonNull RecyclerView pickupPointsRecycler, @NonNull ProgressBar progressBar,
      @NonNull ViewSearchBarBinding searchBar) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.errorView = errorView;
    this.pickupPointsRecycler = pickupPointsRecycler;
    this.progressBar = progressBar;
    this.searchBar = searchBar;
  }

  /**
   * Narrows the return type to ConstraintLayout, matching the cast bind applies to the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPickupPointBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and its layout_* attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPickupPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the root itself, which bind needs, while parent
    // still supplies layout params. The manual addView requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_pickup_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPickupPointBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id holds the ID of the last lookup tried. For example, if the first three children are found
    // but progressBar is not, the message names progressBar and the search bar is never bound.
    missingId: {
      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.errorView;
      // The result type is inferred from the variable, so a child with this ID of another class
      // throws ClassCastException instead of breaking out.
      ContentErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.pickupPointsRecycler;
      RecyclerView pickupPointsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointsRecycler == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchBar;
      // Taken as a plain View because it only feeds ViewSearchBarBinding.bind. That call runs
      // last, after all other lookups have passed, so anything it throws comes after them.
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      ViewSearchBarBinding binding_searchBar = ViewSearchBarBinding.bind(searchBar);

      // The ConstraintLayout cast runs only after all lookups succeed, so a root of another type
      // fails with ClassCastException rather than the missing-view exception.
      return new FragmentSelectPickupPointBinding((ConstraintLayout) rootView, buttonNext,
          errorView, pickupPointsRecycler, progressBar, binding_searchBar);
    }
    // getResourceName converts the stored ID into a readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
