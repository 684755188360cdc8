/*
 * Binds the LinearLayout tree inflated from R.layout.layout_billing to five TextInputLayout
 * fields. Both inflate overloads funnel into bind, which resolves every field or throws, and then
 * hands the views to the private constructor.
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

import com.google.android.material.textfield.TextInputLayout;

import pl.garrofen.R;

public final class LayoutBillingBinding implements ViewBinding {
  /**
   * Narrowed to LinearLayout so that getRoot can return that type without a cast at the call site.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout addressInput;

  @NonNull
  public final TextInputLayout cityInput;

  @NonNull
  public final TextInputLayout companyNameInput;

  @NonNull
  public final TextInputLayout nipInput;

  @NonNull
  public final TextInputLayout postcodeInput;

  private LayoutBillingBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout addressInput, @NonNull TextInputLayout cityInput,
      @NonNull TextInputLayout companyNameInput, @NonNull TextInputLayout nipInput,
      @NonNull TextInputLayout postcodeInput) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.companyNameInput = companyNameInput;
    this.nipInput = nipInput;
    this.postcodeInput = postcodeInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is returned and bound.
    // When attachment is requested, the addView below does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.addressInput;
      TextInputLayout addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.cityInput;
      TextInputLayout cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.companyNameInput;
      TextInputLayout companyNameInput = ViewBindings.findChildViewById(rootView, id);
      if (companyNameInput == null) {
        break missingId;
      }

      id = R.id.nipInput;
      TextInputLayout nipInput = ViewBindings.findChildViewById(rootView, id);
      if (nipInput == null) {
        break missingId;
      }

      id = R.id.postcodeInput;
      TextInputLayout postcodeInput = ViewBindings.findChildViewById(rootView, id);
      if (postcodeInput == null) {
        break missingId;
      }

      // A tree whose root is not a LinearLayout passes every lookup and then fails on this cast
      // with ClassCastException.
      return new LayoutBillingBinding((LinearLayout) rootView, addressInput, cityInput,
          companyNameInput, nipInput, postcodeInput);
    }
    // For example, if cityInput is absent, id holds R.id.cityInput when the block is left, and the
    // message names that entry even if postcodeInput is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
