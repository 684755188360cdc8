/*
 * Gives typed access to the fifteen views of the fragment_bmr_result layout. They are a scroll
 * view, two MaterialCardView cards, header and calories text views for the ppm and cpm sides, a
 * ContentErrorView, a progress bar, a toolbar, an arrow image, two dividers and two further text
 * views. Either inflate overload finishes in bind, which collects the views in alphabetical order
 * of their field names. It fails on the first absent one with a NullPointerException naming its
 * resource. A successful bind yields an object whose fields are all non-null and fixed for its
 * lifetime.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;
import pl.garrofen.base.ui.view.errorview.ContentErrorView;

public final class FragmentBmrResultBinding implements ViewBinding {
  /**
   * Not exposed as a field; getRoot returns it with the narrower RelativeLayout type instead of
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final ContentErrorView bmrErrorView;

  @NonNull
  public final TextView bmrResultDisclaimer;

  @NonNull
  public final ScrollView bmrResultScrollView;

  @NonNull
  public final TextView calculateAgain;

  @NonNull
  public final TextView cpmCaloriesTextView;

  @NonNull
  public final MaterialCardView cpmCardView;

  @NonNull
  public final TextView cpmHeaderTextView;

  @NonNull
  public final TextView ppmCaloriesTextView;

  @NonNull
  public final MaterialCardView ppmCardView;

  @NonNull
  public final TextView ppmHeaderTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * Called only by bind once all fifteen views are found, so no argument reaching here is null.
   * Each field is set once and refers to the same inflated tree as rootView.
   */
  private FragmentBmrResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull ContentErrorView bmrErrorView,
      @NonNull TextView bmrResultDisclaimer, @NonNull ScrollView bmrResultScrollView,
      @NonNull TextView calculateAgain, @NonNull TextView cpmCaloriesTextView,
      @NonNull MaterialCardView cpmCardView, @NonNull TextView cpmHeaderTextView,
      @NonNull TextView ppmCaloriesTextView, @NonNull MaterialCardView ppmCardView,
      @NonNull TextView ppmHeaderTextView, @NonNull ProgressBar progressBar,
      @NonNull CustomToolbar toolbar, @NonNull View viewDivider1, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.bmrErrorView = bmrErrorView;
    this.bmrResultDisclaimer = bmrResultDisclaimer;
    this.bmrResultScrollView = bmrResultScrollView;
    this.calculateAgain = calculateAgain;
    this.cpmCaloriesTextView = cpmCaloriesTextView;
    this.cpmCardView = cpmCardView;
    this.cpmHeaderTextView = cpmHeaderTextView;
    this.ppmCaloriesTextView = ppmCaloriesTextView;
    this.ppmCardView = ppmCardView;
    this.ppmHeaderTextView = ppmHeaderTextView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBmrResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attaching; the caller places getRoot() into a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBmrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent, if given, only shapes the root's layout
    // parameters. Attaching happens in the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bmr_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBmrResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // Each step stores the id before looking it up, so the error path below always knows which
    // view was missing.
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.bmrErrorView;
      // The type check happens at this assignment. A view with this id that is not a
      // ContentErrorView throws ClassCastException, not the missing-view NullPointerException.
      ContentErrorView bmrErrorView = ViewBindings.findChildViewById(rootView, id);
      if (bmrErrorView == null) {
        break missingId;
      }

      id = R.id.bmrResultDisclaimer;
      TextView bmrResultDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (bmrResultDisclaimer == null) {
        break missingId;
      }

      id = R.id.bmrResultScrollView;
      ScrollView bmrResultScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bmrResultScrollView == null) {
        break missingId;
      }

      id = R.id.calculateAgain;
      TextView calculateAgain = ViewBindings.findChildViewById(rootView, id);
      if (calculateAgain == null) {
        break missingId;
      }

      id = R.id.cpmCaloriesTextView;
      TextView cpmCaloriesTextView = ViewBindings.findChildViewById(rootView, id);
      if (cpmCaloriesTextView == null) {
        break missingId;
      }

      id = R.id.cpmCardView;
      MaterialCardView cpmCardView = ViewBindings.findChildViewById(rootView, id);
      if (cpmCardView == null) {
        break missingId;
      }

      id = R.id.cpmHeaderTextView;
      TextView cpmHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (cpmHeaderTextView == null) {
        break missingId;
      }

      id = R.id.ppmCaloriesTextView;
      TextView ppmCaloriesTextView = ViewBindings.findChildViewById(rootView, id);
      if (ppmCaloriesTextView == null) {
        break missingId;
      }

      id = R.id.ppmCardView;
      MaterialCardView ppmCardView = ViewBindings.findChildViewById(rootView, id);
      if (ppmCardView == null) {
        break missingId;
      }

      id = R.id.ppmHeaderTextView;
      TextView ppmHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (ppmHeaderTextView == null) {
        break missingId;
      }

      // progressBar comes after all the card and text views, so its absence is reported only when
      // the eleven views before it were found.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewDivider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // All lookups have succeeded by this point. The cast to RelativeLayout is the last thing
      // that can fail before the binding is returned.
      return new FragmentBmrResultBinding((RelativeLayout) rootView, arrowImageView, bmrErrorView,
          bmrResultDisclaimer, bmrResultScrollView, calculateAgain, cpmCaloriesTextView, cpmCardView,
          cpmHeaderTextView, ppmCaloriesTextView, ppmCardView, ppmHeaderTextView, progressBar,
          toolbar, viewDivider1, viewDivider2);
    }
    // For example, a missing viewDivider2 yields "Missing required view with ID:
    // pkg:id/viewDivider2", where pkg is the resource package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
