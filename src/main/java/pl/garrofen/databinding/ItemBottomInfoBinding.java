/*
 * Exposes the ProgressWebView of the bottom info layout together with its LinearLayout root.
 * inflate builds the view tree and hands it to bind, which requires the web view to be present.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.webview.ProgressWebView;

public final class ItemBottomInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressWebView bottomInfo;

  private ItemBottomInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressWebView bottomInfo) {
    this.rootView = rootView;
    this.bottomInfo = bottomInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, so the root comes back rather than the parent. When
    // attachToParent is true, parent must then be non-null for addView.
    View root = inflater.inflate(R.layout.item_bottom_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomInfoBinding bind(@NonNull View rootView) {
    int id = R.id.bottomInfo;
    ProgressWebView bottomInfo = ViewBindings.findChildViewById(rootView, id);
    // If bottomInfo is missing, binding stops with a NullPointerException carrying the resource
    // name of the id.
    if (bottomInfo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ItemBottomInfoBinding((LinearLayout) rootView, bottomInfo);
  }
}
