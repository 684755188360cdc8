/*
 * Binds the fragment_order layout, whose root is a ConstraintLayout that is also exposed as the
 * constraintLayout field. bind casts the root first, then looks up four views in order: the error
 * view, the progress bar, the recycler list and the toolbar. It throws a NullPointerException
 * naming the first id it cannot find. The private constructor stores the results in final fields.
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

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the cast root for both arguments, so this field and
   * getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ContentErrorView errorView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CustomToolbar toolbar;

  private FragmentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ContentErrorView errorView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerview,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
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
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // The root view itself is the constraintLayout; the block is left with the id of the first missing view.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      // id is set before each lookup and is still holding that id when a break occurs. Example:
      // with recyclerview and toolbar both absent, the message names recyclerview.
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

      // rootView is cast again here, and both the root and constraintLayout arguments are the same
      // reference.
      return new FragmentOrderBinding((ConstraintLayout) rootView, constraintLayout, errorView,
          progressBar, recyclerview, toolbar);
    }
    // Only reachable through a break; getResourceName turns the recorded id into readable text for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
