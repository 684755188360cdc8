/*
 * Binds the fragment_news_details layout, whose root is a RelativeLayout. bind looks up eight
 * views in field order: the error view, the date and title texts, the child layout, the image, the
 * web view, the progress bar and the toolbar. The private constructor keeps them in final fields.
 * Binding stops at the first absent id and throws a NullPointerException naming it, so an instance
 * exists only when all eight views are present.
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

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;
import pl.garrofen.base.ui.view.errorview.ContentErrorView;
import pl.garrofen.base.ui.view.webview.ContentWebView;

/**
 * Holds only view references fixed at construction; it keeps no other state.
 */
public final class FragmentNewsDetailsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match both the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentErrorView errorView;

  @NonNull
  public final TextView newsDateTextView;

  @NonNull
  public final ConstraintLayout newsDetailsChildLayout;

  @NonNull
  public final ImageView newsDetailsImageView;

  @NonNull
  public final TextView newsTitleTextView;

  @NonNull
  public final ContentWebView newsWebView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomToolbar toolbar;

  private FragmentNewsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentErrorView errorView, @NonNull TextView newsDateTextView,
      @NonNull ConstraintLayout newsDetailsChildLayout, @NonNull ImageView newsDetailsImageView,
      @NonNull TextView newsTitleTextView, @NonNull ContentWebView newsWebView,
      @NonNull ProgressBar progressBar, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.newsDateTextView = newsDateTextView;
    this.newsDetailsChildLayout = newsDetailsChildLayout;
    this.newsDetailsImageView = newsDetailsImageView;
    this.newsTitleTextView = newsTitleTextView;
    this.newsWebView = newsWebView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first records its id, so a break leaves id pointing at the view that was
      // absent. Example: if newsWebView and toolbar are both missing, the exception names
      // newsWebView.
      id = R.id.errorView;
      ContentErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.newsDateTextView;
      TextView newsDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (newsDateTextView == null) {
        break missingId;
      }

      id = R.id.newsDetailsChildLayout;
      ConstraintLayout newsDetailsChildLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailsChildLayout == null) {
        break missingId;
      }

      id = R.id.newsDetailsImageView;
      ImageView newsDetailsImageView = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailsImageView == null) {
        break missingId;
      }

      id = R.id.newsTitleTextView;
      TextView newsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (newsTitleTextView == null) {
        break missingId;
      }

      id = R.id.newsWebView;
      ContentWebView newsWebView = ViewBindings.findChildViewById(rootView, id);
      if (newsWebView == null) {
        break missingId;
      }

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

      // Reached only when all eight lookups returned views; arguments follow the field order.
      return new FragmentNewsDetailsBinding((RelativeLayout) rootView, errorView, newsDateTextView,
          newsDetailsChildLayout, newsDetailsImageView, newsTitleTextView, newsWebView, progressBar,
          toolbar);
    }
    // Reached only through a break; the recorded id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
