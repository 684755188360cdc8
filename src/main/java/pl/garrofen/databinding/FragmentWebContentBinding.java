/*
 * Binds the web-content layout, whose root is a RelativeLayout, to typed fields. These are an
 * error view, a toolbar and a progress web view. Both inflate overloads route through bind, which
 * checks the three required descendants in order. It throws when the first one is missing.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;
import pl.garrofen.base.ui.view.errorview.ContentErrorView;
import pl.garrofen.base.ui.view.webview.ProgressWebView;

public final class FragmentWebContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ContentErrorView rulesErrorView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ProgressWebView webView;

  private FragmentWebContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ContentErrorView rulesErrorView,
      @NonNull CustomToolbar toolbar, @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.rulesErrorView = rulesErrorView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the new root for bind. The parent only
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_web_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebContentBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a wrong root type throws ClassCastException before
      // missing views are checked. It also makes the root cast in the return below always succeed.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.rulesErrorView;
      ContentErrorView rulesErrorView = ViewBindings.findChildViewById(rootView, id);
      if (rulesErrorView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      ProgressWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // By this point all three lookups have returned non-null views, so every field of the new
      // instance is set.
      return new FragmentWebContentBinding((RelativeLayout) rootView, container, rulesErrorView,
          toolbar, webView);
    }
    // "id" still holds the id of the first view that was not found. For example, if the toolbar is
    // missing, the exception names the toolbar id and webView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
