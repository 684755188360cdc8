/*
 * Binds the fragment_delivery_address_details layout to typed fields, two of which are bindings
 * for included sub-layouts rather than plain views. Each inflate method builds the tree and passes
 * the root to bind. bind finds each required child by id in a fixed order and wraps the two
 * included roots by calling the sub-layout binding's own bind. It throws on the first child that
 * is missing. Views inside the sub-layouts are reached through changeDeliveryAddress and
 * deliveryAddressInputs.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;
import pl.garrofen.base.ui.view.webview.ProgressWebView;

public final class FragmentDeliveryAddressDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included layout found under id changeDeliveryAddress; the views inside that layout
   * are accessed through this nested binding.
   */
  @NonNull
  public final LayoutChangeDeliveryAddressBinding changeDeliveryAddress;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final LayoutDeliveryAddressInputsBinding deliveryAddressInputs;

  @NonNull
  public final ProgressWebView mapInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final MaterialButton validateBasicAddressButton;

  private FragmentDeliveryAddressDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutChangeDeliveryAddressBinding changeDeliveryAddress,
      @NonNull ConstraintLayout constraintLayout, @NonNull NestedScrollView contentLayout,
      @NonNull LayoutDeliveryAddressInputsBinding deliveryAddressInputs,
      @NonNull ProgressWebView mapInfo, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButton saveButton,
      @NonNull CustomToolbar toolbar, @NonNull MaterialButton validateBasicAddressButton) {
    this.rootView = rootView;
    this.changeDeliveryAddress = changeDeliveryAddress;
    this.constraintLayout = constraintLayout;
    this.contentLayout = contentLayout;
    this.deliveryAddressInputs = deliveryAddressInputs;
    this.mapInfo = mapInfo;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.validateBasicAddressButton = validateBasicAddressButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryAddressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is a separate step. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_delivery_address_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryAddressDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.changeDeliveryAddress;
      // The included layout is first found as a plain View. That way its absence goes through the
      // same missing-id path as any other child before it is handed to the nested binding.
      View changeDeliveryAddressView = ViewBindings.findChildViewById(rootView, id);
      if (changeDeliveryAddressView == null) {
        break missingId;
      }
      // Binding the sub-layout's own children is delegated to
      // LayoutChangeDeliveryAddressBinding.bind. Anything that call throws propagates out of this
      // method before the later lookups run.
      LayoutChangeDeliveryAddressBinding changeDeliveryAddress = LayoutChangeDeliveryAddressBinding.bind(changeDeliveryAddressView);

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.deliveryAddressInputs;
      View deliveryAddressInputsView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressInputsView == null) {
        break missingId;
      }
      // Same two-step pattern as changeDeliveryAddress: a presence check here, then the sub-layout
      // binding resolves its own children.
      LayoutDeliveryAddressInputsBinding deliveryAddressInputs = LayoutDeliveryAddressInputsBinding.bind(deliveryAddressInputsView);

      id = R.id.mapInfo;
      ProgressWebView mapInfo = ViewBindings.findChildViewById(rootView, id);
      if (mapInfo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Looked up as recycler_view while the field is recyclerView, so a missing-view message for
      // it shows recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.validateBasicAddressButton;
      MaterialButton validateBasicAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (validateBasicAddressButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all ten lookups have succeeded. A
      // root of another class throws ClassCastException instead of the missing-view error.
      return new FragmentDeliveryAddressDetailsBinding((ConstraintLayout) rootView,
          changeDeliveryAddress, constraintLayout, contentLayout, deliveryAddressInputs, mapInfo,
          progressBar, recyclerView, saveButton, toolbar, validateBasicAddressButton);
    }
    // Reports the resource name of the id set just before the failing lookup, in the form
    // "<package>:id/<name>".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
