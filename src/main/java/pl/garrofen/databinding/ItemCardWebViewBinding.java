/*
 * Wraps the card layout around a ProgressWebView. inflate builds the view tree from the layout
 * resource and passes its root to bind, which finds the web view under the card and stores it with
 * the root for direct access later.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.webview.ProgressWebView;

public final class ItemCardWebViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ProgressWebView webView;

  private ItemCardWebViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater ignores the layout's own root layout parameters, so the caller
    // supplies them when adding the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardWebViewBinding bind(@NonNull View rootView) {
    // A missing web view ends binding with a NullPointerException naming its id, and a root of
    // another type fails at the cast below.
    ProgressWebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
    if (webView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.webView)));
    }

    return new ItemCardWebViewBinding((MaterialCardView) rootView, webView);
  }
}
