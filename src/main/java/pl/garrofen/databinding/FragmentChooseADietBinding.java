/*
 * Resolves the diet-list layout into a holder whose error view, progress bar, recycler view and
 * toolbar are all guaranteed present. Entry is through inflate, which creates the tree and hands
 * it to bind, or through bind directly on a tree inflated elsewhere. bind searches under the
 * ConstraintLayout root and breaks out of its labeled block at the first null lookup, throwing
 * with that ID's name. Otherwise it casts the root and constructs the holder.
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
import pl.garrofen.base.ui.view.CustomToolbar;
import pl.garrofen.base.ui.view.errorview.ContentErrorView;

/**
 * Holds the views of fragment_choose_a_diet: toolbar, diet list, progress and error views.
 */
public final class FragmentChooseADietBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentErrorView errorView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CustomToolbar toolbar;

  private FragmentChooseADietBinding(@NonNull ConstraintLayout rootView, @NonNull ContentErrorView errorView, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerview, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseADietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseADietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false to the inflater and adding the root by hand keeps the returned view
    // equal to the layout root, so bind receives the ConstraintLayout and not the parent.
    View root = inflater.inflate(R.layout.fragment_choose_a_diet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseADietBinding bind(@NonNull View rootView) {
    int id;
    // The order errorView, progressBar, recyclerview, toolbar decides which ID is named when more
    // than one child is absent.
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

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting only after the lookups means a missing child is reported even if the root also has
      // the wrong type.
      return new FragmentChooseADietBinding((ConstraintLayout) rootView, errorView, progressBar, recyclerview, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
