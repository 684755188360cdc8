/*
 * Wraps the fragment_choose_caloric layout so callers reach its spinner, list, progress bar, error
 * view, separator and toolbar as typed fields. The inflate overloads create the tree and pass it
 * to bind. bind checks seven ids in a fixed order and fails on the first one missing, so an
 * instance only exists when every view was found. getRoot hands back the outer ConstraintLayout
 * for a fragment or container to display.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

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
 * Holds the views of fragment_choose_caloric: variant spinner, caloric list, progress and error views.
 */
public final class FragmentChooseCaloricBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner caloricSpinner;

  @NonNull
  public final ContentErrorView errorView;

  @NonNull
  public final ImageView icOpenSpinnerImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as plain View, so bind accepts whatever view type carries this id in the layout.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final CustomToolbar toolbar;

  private FragmentChooseCaloricBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner caloricSpinner, @NonNull ContentErrorView errorView, @NonNull ImageView icOpenSpinnerImage, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerview, @NonNull View separator, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.caloricSpinner = caloricSpinner;
    this.errorView = errorView;
    this.icOpenSpinnerImage = icOpenSpinnerImage;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.separator = separator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCaloricBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCaloricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root, which
    // bind casts to ConstraintLayout. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_choose_caloric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseCaloricBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip the remaining ones and fall through to the error, with
    // id still set to the missing view.
    missingId: {
      id = R.id.caloricSpinner;
      Spinner caloricSpinner = ViewBindings.findChildViewById(rootView, id);
      if (caloricSpinner == null) {
        break missingId;
      }

      id = R.id.errorView;
      ContentErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.icOpenSpinnerImage;
      ImageView icOpenSpinnerImage = ViewBindings.findChildViewById(rootView, id);
      if (icOpenSpinnerImage == null) {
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

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root passed to bind is not a ConstraintLayout.
      return new FragmentChooseCaloricBinding((ConstraintLayout) rootView, caloricSpinner, errorView, icOpenSpinnerImage, progressBar, recyclerview, separator, toolbar);
    }
    // Example: a layout without progressBar passes the first three checks and leaves id at
    // R.id.progressBar. It never searches recyclerview, separator or toolbar, and it reports the
    // full resource name of progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
