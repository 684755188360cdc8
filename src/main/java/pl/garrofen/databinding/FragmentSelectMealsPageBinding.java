/*
 * Binds one meal-selection page layout to typed fields. inflate builds the tree from
 * R.layout.fragment_select_meals_page and passes the root to bind. bind finds the error view,
 * progress bar and list by ID and hands them to the private constructor. The resulting object
 * exposes those three widgets and the ConstraintLayout root.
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

import pl.garrofen.R;
import pl.garrofen.base.ui.view.errorview.ContentErrorView;

public final class FragmentSelectMealsPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentErrorView errorView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Unlike the other bindings here, this list field and its ID use the recyclerView spelling, so
   * code must use this exact case when reaching it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called only from bind after all three lookups succeed, so every field is non-null.
   */
  private FragmentSelectMealsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentErrorView errorView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  /**
   * The ConstraintLayout return type matches the cast bind applies before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectMealsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectMealsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, which bind needs. Attaching is
    // done manually afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_meals_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectMealsPageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id at the ID just tried. For example, if errorView and progressBar are found
    // but recyclerView is not, the message names recyclerView.
    missingId: {
      id = R.id.errorView;
      ContentErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root here means a root of another class fails with ClassCastException, and
      // only after every lookup has passed.
      return new FragmentSelectMealsPageBinding((ConstraintLayout) rootView, errorView, progressBar,
          recyclerView);
    }
    // Maps the stored ID to its package:type/entry name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
