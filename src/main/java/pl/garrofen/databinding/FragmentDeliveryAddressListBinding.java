/*
 * Binds the fragment_delivery_address_list layout, rooted in a LinearLayout, to five typed child
 * views. Each inflate method creates the tree and passes its root to bind. bind resolves each
 * child by id and fails on the first absent one. The resulting object holds only these final
 * references and no other state.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;
import pl.garrofen.base.ui.view.errorview.ContentErrorView;

public final class FragmentDeliveryAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView deliveryAddressRecycler;

  @NonNull
  public final ContentErrorView errorView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CustomToolbar toolbar;

  private FragmentDeliveryAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView deliveryAddressRecycler, @NonNull ContentErrorView errorView,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.deliveryAddressRecycler = deliveryAddressRecycler;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. When
    // attachToParent is true the root is then added explicitly, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_delivery_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryAddressListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and the first break exits the block. If both
      // deliveryAddressRecycler and errorView were missing, the message would name only
      // deliveryAddressRecycler.
      id = R.id.deliveryAddressRecycler;
      RecyclerView deliveryAddressRecycler = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressRecycler == null) {
        break missingId;
      }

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

      id = R.id.swipeRefresh;
      // findChildViewById searches nested descendants as well, so the swipe-refresh container need
      // not be a direct child of the root. A view under this id that is not a SwipeRefreshLayout
      // throws ClassCastException on assignment.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups have passed; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new FragmentDeliveryAddressListBinding((LinearLayout) rootView,
          deliveryAddressRecycler, errorView, progressBar, swipeRefresh, toolbar);
    }
    // id still holds the value assigned before the failed lookup, so the message names exactly
    // that child's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
