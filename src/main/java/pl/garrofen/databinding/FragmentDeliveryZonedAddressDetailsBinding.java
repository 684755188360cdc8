/*
 * Turns the fragment_delivery_zoned_address_details layout into an object whose public fields hold
 * its views, so callers reach each view without their own ID lookups. Both inflate overloads end
 * in bind, which looks up every required ID under the root, binds three included sub-layouts
 * through their own binding classes, and only then calls the private constructor. A caller holding
 * an already inflated root can call bind directly. If any required ID is absent, bind throws
 * instead of returning a partly filled object, so every field is non-null once an instance exists.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class FragmentDeliveryZonedAddressDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of an included layout, not a view; the views inside that layout are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutChangeDeliveryAddressBinding changeDeliveryAddress;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LayoutDeliveryZonedAddressDetailsInputsBinding detailsLayout;

  @NonNull
  public final ProgressWebView mapInfo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Also an included layout's binding rather than a progress view, so the progress widget sits one
   * level down inside it.
   */
  @NonNull
  public final ViewDarkProgressBarBinding progressBar;

  /**
   * Filled from the ID recycler_view, which differs from this field's name, so renaming either
   * side needs the lookup in bind kept in step.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton saveAddressButton;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final MaterialButton validateBasicAddressButton;

  /**
   * Private, so bind is the only way to build an instance, and bind passes each argument only
   * after its lookup returned non-null.
   */
  private FragmentDeliveryZonedAddressDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutChangeDeliveryAddressBinding changeDeliveryAddress,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull LayoutDeliveryZonedAddressDetailsInputsBinding detailsLayout,
      @NonNull ProgressWebView mapInfo, @NonNull NestedScrollView nestedScrollView,
      @NonNull ViewDarkProgressBarBinding progressBar, @NonNull RecyclerView recyclerView,
      @NonNull MaterialButton saveAddressButton, @NonNull CustomToolbar toolbar,
      @NonNull MaterialButton validateBasicAddressButton) {
    this.rootView = rootView;
    this.changeDeliveryAddress = changeDeliveryAddress;
    this.constraintLayout = constraintLayout;
    this.detailsLayout = detailsLayout;
    this.mapInfo = mapInfo;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.saveAddressButton = saveAddressButton;
    this.toolbar = toolbar;
    this.validateBasicAddressButton = validateBasicAddressButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as the concrete ConstraintLayout that bind cast it to, narrower than the
    // ViewBinding return type.
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryZonedAddressDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to be resolved against and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryZonedAddressDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the parent only supplies layout params;
    // attaching by hand below keeps root as the inflated layout itself, not the parent that
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_delivery_zoned_address_details, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryZonedAddressDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding exactly the ID
    // that failed, which the code after this block turns into a name.
    missingId: {
      id = R.id.changeDeliveryAddress;
      View changeDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (changeDeliveryAddress == null) {
        break missingId;
      }
      // The included layout is bound at once, so a view missing inside it throws here, before the
      // later IDs in this block are checked.
      LayoutChangeDeliveryAddressBinding binding_changeDeliveryAddress = LayoutChangeDeliveryAddressBinding.bind(changeDeliveryAddress);

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      View detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }
      LayoutDeliveryZonedAddressDetailsInputsBinding binding_detailsLayout = LayoutDeliveryZonedAddressDetailsInputsBinding.bind(detailsLayout);

      id = R.id.mapInfo;
      ProgressWebView mapInfo = ViewBindings.findChildViewById(rootView, id);
      if (mapInfo == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ViewDarkProgressBarBinding binding_progressBar = ViewDarkProgressBarBinding.bind(progressBar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveAddressButton;
      MaterialButton saveAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (saveAddressButton == null) {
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

      // Reached only when all ten lookups succeeded; the cast requires the root view itself to be
      // a ConstraintLayout, otherwise ClassCastException is thrown.
      return new FragmentDeliveryZonedAddressDetailsBinding((ConstraintLayout) rootView,
          binding_changeDeliveryAddress, constraintLayout, binding_detailsLayout, mapInfo,
          nestedScrollView, binding_progressBar, recyclerView, saveAddressButton, toolbar,
          validateBasicAddressButton);
    }
    // Runs only after a break, so id is the first required ID, in lookup order, that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the resource name, e.g. "Missing
    // required view with ID: pl.garrofen:id/toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
