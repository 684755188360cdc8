/*
 * Binds R.layout.fragment_stripe_payment_methods, whose ConstraintLayout root holds a
 * RecyclerView, a SwipeRefreshLayout, a guideline, two texts, a progress bar and a toolbar.
 * inflate creates the tree and forwards the root to bind. bind resolves the seven child ids in a
 * fixed order and builds the binding only if every one is found; otherwise it throws, naming the
 * first absent id.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;

public final class FragmentStripePaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyListTextView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final RecyclerView paymentCardsRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Only bind calls this, after each of the seven lookups returned a view, so all public fields
   * are non-null.
   */
  private FragmentStripePaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyListTextView, @NonNull Guideline guideline,
      @NonNull TextView infoTextView, @NonNull RecyclerView paymentCardsRecycler,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.emptyListTextView = emptyListTextView;
    this.guideline = guideline;
    this.infoTextView = infoTextView;
    this.paymentCardsRecycler = paymentCardsRecycler;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStripePaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStripePaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root, which bind requires. Adding
    // to the parent is a separate step and fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_stripe_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStripePaymentMethodsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Worked case: if only swipeRefresh is missing, the first five lookups pass and the break
    // leaves id at R.id.swipeRefresh. toolbar is never searched, and the exception names
    // swipeRefresh.
    missingId: {
      id = R.id.emptyListTextView;
      TextView emptyListTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListTextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The guideline is looked up and required like any other view, so a layout without it cannot
      // be bound.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.paymentCardsRecycler;
      RecyclerView paymentCardsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardsRecycler == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView ties this binding to a layout whose root is a ConstraintLayout.
      return new FragmentStripePaymentMethodsBinding((ConstraintLayout) rootView, emptyListTextView,
          guideline, infoTextView, paymentCardsRecycler, progressBar, swipeRefresh, toolbar);
    }
    // Resolves the int id to its resource name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
