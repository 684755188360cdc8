/*
 * Binds item_online_payment_options, a ConstraintLayout root holding a nested ConstraintLayout, a
 * spinner, its header text and an image. Both inflate overloads end in bind, which resolves the
 * four ids in order and throws on the first missing one. A completed bind yields an object whose
 * view references never change or become null.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;

/**
 * Holds the views of R.layout.item_online_payment_options: a header and a spinner of payment options.
 */
public final class ItemOnlinePaymentOptionsBinding implements ViewBinding {
  /**
   * The outer layout; getRoot returns it, distinct from paymentOptionView below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icOpenSpinnerImage;

  /**
   * Also a ConstraintLayout, but a child found by id under the root; the search never matches the
   * root itself, so these are two different views.
   */
  @NonNull
  public final ConstraintLayout paymentOptionView;

  /**
   * Typed as the platform Spinner; bind's assignment fails with ClassCastException if the layout
   * puts another class under this id.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView spinnerHeader;

  private ItemOnlinePaymentOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icOpenSpinnerImage, @NonNull ConstraintLayout paymentOptionView, @NonNull Spinner spinner, @NonNull TextView spinnerHeader) {
    this.rootView = rootView;
    this.icOpenSpinnerImage = icOpenSpinnerImage;
    this.paymentOptionView = paymentOptionView;
    this.spinner = spinner;
    this.spinnerHeader = spinnerHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlinePaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlinePaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout params; attaching is done
    // explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_online_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlinePaymentOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Checks follow the order icOpenSpinnerImage, paymentOptionView, spinner, spinnerHeader; id
    // always holds the last one tried, which is the missing one on a break.
    missingId: {
      id = R.id.icOpenSpinnerImage;
      ImageView icOpenSpinnerImage = ViewBindings.findChildViewById(rootView, id);
      if (icOpenSpinnerImage == null) {
        break missingId;
      }

      id = R.id.paymentOptionView;
      ConstraintLayout paymentOptionView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionView == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinnerHeader;
      TextView spinnerHeader = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHeader == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast still needs the root to be a
      // ConstraintLayout.
      return new ItemOnlinePaymentOptionsBinding((ConstraintLayout) rootView, icOpenSpinnerImage, paymentOptionView, spinner, spinnerHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id that failed, such as one ending in
    // id/spinnerHeader.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
