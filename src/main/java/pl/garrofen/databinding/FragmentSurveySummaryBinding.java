/*
 * Binds R.layout.fragment_survey_summary, whose ConstraintLayout root must contain nine children
 * of fixed types, among them a ContentErrorView, a RelativeLayout and a nested ConstraintLayout.
 * inflate builds the tree and passes it to bind. bind looks up each child by id, throws on the
 * first absent one, and otherwise hands all nine to the private constructor. The screen then
 * reaches the views through the final public fields.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;
import pl.garrofen.base.ui.view.errorview.ContentErrorView;

public final class FragmentSurveySummaryBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast there to ConstraintLayout. It is a different object from
   * summaryLayout, which is a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView companyLogoImageView;

  @NonNull
  public final MaterialButton finishButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ContentErrorView summaryErrorView;

  @NonNull
  public final RelativeLayout summaryIconBackground;

  @NonNull
  public final ImageView summaryIconForeground;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final TextView summaryTextView;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Reachable only from bind once every lookup succeeded, so every stored view is non-null.
   */
  private FragmentSurveySummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView companyLogoImageView, @NonNull MaterialButton finishButton,
      @NonNull ProgressBar progressBar, @NonNull ContentErrorView summaryErrorView,
      @NonNull RelativeLayout summaryIconBackground, @NonNull ImageView summaryIconForeground,
      @NonNull ConstraintLayout summaryLayout, @NonNull TextView summaryTextView,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.companyLogoImageView = companyLogoImageView;
    this.finishButton = finishButton;
    this.progressBar = progressBar;
    this.summaryErrorView = summaryErrorView;
    this.summaryIconBackground = summaryIconBackground;
    this.summaryIconForeground = summaryIconForeground;
    this.summaryLayout = summaryLayout;
    this.summaryTextView = summaryTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent. With
    // attachToParent true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_survey_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveySummaryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Worked case: with companyLogoImageView, finishButton and progressBar present but
    // summaryErrorView absent, id is R.id.summaryErrorView when the break fires. The five
    // remaining lookups are skipped, and that name goes into the exception.
    missingId: {
      id = R.id.companyLogoImageView;
      ImageView companyLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (companyLogoImageView == null) {
        break missingId;
      }

      id = R.id.finishButton;
      MaterialButton finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.summaryErrorView;
      ContentErrorView summaryErrorView = ViewBindings.findChildViewById(rootView, id);
      if (summaryErrorView == null) {
        break missingId;
      }

      id = R.id.summaryIconBackground;
      RelativeLayout summaryIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (summaryIconBackground == null) {
        break missingId;
      }

      id = R.id.summaryIconForeground;
      ImageView summaryIconForeground = ViewBindings.findChildViewById(rootView, id);
      if (summaryIconForeground == null) {
        break missingId;
      }

      id = R.id.summaryLayout;
      // This nested container is required like the root's other children; a layout missing it
      // fails to bind even though the root is also a ConstraintLayout.
      ConstraintLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.summaryTextView;
      TextView summaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (summaryTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The unchecked cast fails with ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new FragmentSurveySummaryBinding((ConstraintLayout) rootView, companyLogoImageView,
          finishButton, progressBar, summaryErrorView, summaryIconBackground, summaryIconForeground,
          summaryLayout, summaryTextView, toolbar);
    }
    // getResourceName gives the package:type/entry form of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
