/*
 * Binds the payment screen layout by resolving nine required views. These are texts for the
 * payment-form prompt, description, order number and price, a logo, a gateway categories view from
 * an external package, a progress bar, a scroll view and the toolbar. bind looks each one up by ID
 * in a fixed order under the ConstraintLayout root and constructs the holder only when all were
 * found, so every public field is non-null afterwards. Callers normally go through one of the
 * inflate overloads, which end in bind.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.base.ui.view.CustomToolbar;
import pl.teldator.autopay.sdk.views.categories.APGatewayCategoriesView;

import pl.garrofen.R;

public final class FragmentAutoPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView choosePaymentForm;

  @NonNull
  public final TextView descriptionText;

  /**
   * Typed as a view class from outside this app, so the layout must declare that exact class or a
   * subclass for this ID.
   */
  @NonNull
  public final APGatewayCategoriesView gatewayCategories;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomToolbar toolbar;

  private FragmentAutoPayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView choosePaymentForm, @NonNull TextView descriptionText, @NonNull APGatewayCategoriesView gatewayCategories, @NonNull ImageView logo, @NonNull TextView orderNumberText, @NonNull TextView price, @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollView, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.choosePaymentForm = choosePaymentForm;
    this.descriptionText = descriptionText;
    this.gatewayCategories = gatewayCategories;
    this.logo = logo;
    this.orderNumberText = orderNumberText;
    this.price = price;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes parent only to resolve layout params and leaves attaching to the explicit
    // addView below, so a null parent is acceptable as long as attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_auto_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoPayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nine nested ifs: every failed lookup jumps to the code after the
    // block with id set to the view it could not find.
    missingId: {
      id = R.id.choosePaymentForm;
      TextView choosePaymentForm = ViewBindings.findChildViewById(rootView, id);
      if (choosePaymentForm == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.gatewayCategories;
      APGatewayCategoriesView gatewayCategories = ViewBindings.findChildViewById(rootView, id);
      if (gatewayCategories == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.orderNumberText;
      TextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // progressBar, scrollView and toolbar are checked last, so if the layout lacks several views
      // the message names the earliest one in this order, such as choosePaymentForm before
      // toolbar.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAutoPayBinding((ConstraintLayout) rootView, choosePaymentForm, descriptionText, gatewayCategories, logo, orderNumberText, price, progressBar, scrollView, toolbar);
    }
    // getResourceName yields the package, type and entry of the ID, giving a readable message
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
