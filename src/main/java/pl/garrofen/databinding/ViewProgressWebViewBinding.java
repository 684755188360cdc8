/*
 * Wraps the progress web view layout and exposes a close ImageView, the root as frame, a
 * ProgressBar and a ContentWebView. The inflate overloads inflate the layout, optionally attach it
 * to a parent, and hand the root to bind. bind looks up close, internal_progress and
 * internal_webview in that order. It throws on the first one missing, so callers get either every
 * field set or an exception.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.webview.ContentWebView;

/**
 * Binding for the layout resource {@code view_progress_web_view.xml}.
 */
public final class ViewProgressWebViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView close;

  public final ConstraintLayout frame;

  public final ProgressBar internalProgress;

  public final ContentWebView internalWebview;

  private ViewProgressWebViewBinding(ConstraintLayout rootView, ImageView close,
      ConstraintLayout frame, ProgressBar internalProgress,
      ContentWebView internalWebview) {
    this.rootView = rootView;
    this.close = close;
    this.frame = frame;
    this.internalProgress = internalProgress;
    this.internalWebview = internalWebview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewProgressWebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewProgressWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root stays the layout's own root view. A true
    // attachToParent then adds it to a parent, which must be non-null.
    View root = inflater.inflate(R.layout.view_progress_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewProgressWebViewBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each break leaves id at the id that failed. For example, if close is found but
    // internal_progress is not, id equals R.id.internal_progress and that name appears in the
    // error.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // frame is the root itself, cast rather than looked up, so frame and getRoot return the same
      // object.
      ConstraintLayout frame = (ConstraintLayout) rootView;

      id = R.id.internal_progress;
      ProgressBar internalProgress = ViewBindings.findChildViewById(rootView, id);
      if (internalProgress == null) {
        break missingId;
      }

      id = R.id.internal_webview;
      ContentWebView internalWebview = ViewBindings.findChildViewById(rootView, id);
      if (internalWebview == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. Both casts require the layout root
      // to be a ConstraintLayout.
      return new ViewProgressWebViewBinding((ConstraintLayout) rootView, close, frame,
          internalProgress, internalWebview);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
