/*
 * Holds typed references to the views of the R.layout.fragment_stripe_payment layout so a screen
 * can use them without repeated id lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds each required child by id, and either stops at the first missing
 * one or hands them all, with the root, to the private constructor. Code that already has an
 * inflated root can call bind directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;

public final class FragmentStripePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonPay;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final ImageView poweredByStripe;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout toPay;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Private and called only from bind after all eleven lookups succeed, so no field of a built
   * instance is null.
   */
  private FragmentStripePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonPay, @NonNull TextView descriptionText,
      @NonNull TextView infoTextView, @NonNull ImageView logo,
      @NonNull MaterialCardView materialCardView, @NonNull TextView orderNumberText,
      @NonNull ImageView poweredByStripe, @NonNull TextView price,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout toPay,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.buttonPay = buttonPay;
    this.descriptionText = descriptionText;
    this.infoTextView = infoTextView;
    this.logo = logo;
    this.materialCardView = materialCardView;
    this.orderNumberText = orderNumberText;
    this.poweredByStripe = poweredByStripe;
    this.price = price;
    this.progressBar = progressBar;
    this.toPay = toPay;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root under its ConstraintLayout type, which is narrower than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStripePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStripePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params and the
    // call returns the layout's own root. Attaching is done afterwards with addView, which means a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stripe_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStripePaymentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break skips the return and lands on the exception with id left at the failed lookup.
    // Example: if buttonPay and descriptionText are found but infoTextView is not, id stays
    // R.id.infoTextView and the message names it; the eight later lookups never run.
    missingId: {
      id = R.id.buttonPay;
      // findChildViewById searches beneath rootView and returns null for an absent id. The order
      // of these blocks fixes which id is reported when several are missing.
      MaterialButton buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.orderNumberText;
      TextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.poweredByStripe;
      ImageView poweredByStripe = ViewBindings.findChildViewById(rootView, id);
      if (poweredByStripe == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toPay;
      ConstraintLayout toPay = ViewBindings.findChildViewById(rootView, id);
      if (toPay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentStripePaymentBinding((ConstraintLayout) rootView, buttonPay,
          descriptionText, infoTextView, logo, materialCardView, orderNumberText, poweredByStripe,
          price, progressBar, toPay, toolbar);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
