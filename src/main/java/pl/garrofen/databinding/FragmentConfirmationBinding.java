/*
 * Binds the fragment_confirmation layout: two buttons, a logo, three text views and a WebView
 * become public final fields. Control runs from either inflate overload into bind, or straight
 * into bind for a tree inflated elsewhere. bind resolves the seven ids one by one and only then
 * calls the private constructor. The outer ConstraintLayout is kept privately and reached through
 * getRoot.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pl.garrofen.R;

/**
 * Holds the views of fragment_confirmation; an instance is only built when all seven were found.
 */
public final class FragmentConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonEnd;

  @NonNull
  public final MaterialButton buttonOpenBrowser;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView onlinePaymentInfoText;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView textThankYouForTheOrder;

  /**
   * A WebView, unlike the other fields; bind only finds it and loads nothing into it.
   */
  @NonNull
  public final WebView webWirePaymentData;

  private FragmentConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonEnd, @NonNull MaterialButton buttonOpenBrowser, @NonNull ImageView logoImage, @NonNull TextView onlinePaymentInfoText, @NonNull TextView orderNumberText, @NonNull TextView textThankYouForTheOrder, @NonNull WebView webWirePaymentData) {
    this.rootView = rootView;
    this.buttonEnd = buttonEnd;
    this.buttonOpenBrowser = buttonOpenBrowser;
    this.logoImage = logoImage;
    this.onlinePaymentInfoText = onlinePaymentInfoText;
    this.orderNumberText = orderNumberText;
    this.textThankYouForTheOrder = textThankYouForTheOrder;
    this.webWirePaymentData = webWirePaymentData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent; the caller adds getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but never attaching here keeps the inflated root as the return value, while
    // still giving it parent-derived layout parameters.
    View root = inflater.inflate(R.layout.fragment_confirmation, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so leaving the block with break means id names the
    // view that was missing.
    missingId: {
      id = R.id.buttonEnd;
      MaterialButton buttonEnd = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnd == null) {
        break missingId;
      }

      id = R.id.buttonOpenBrowser;
      MaterialButton buttonOpenBrowser = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenBrowser == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.onlinePaymentInfoText;
      TextView onlinePaymentInfoText = ViewBindings.findChildViewById(rootView, id);
      if (onlinePaymentInfoText == null) {
        break missingId;
      }

      id = R.id.orderNumberText;
      TextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.textThankYouForTheOrder;
      TextView textThankYouForTheOrder = ViewBindings.findChildViewById(rootView, id);
      if (textThankYouForTheOrder == null) {
        break missingId;
      }

      id = R.id.webWirePaymentData;
      WebView webWirePaymentData = ViewBindings.findChildViewById(rootView, id);
      if (webWirePaymentData == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The cast throws ClassCastException if
      // rootView is some other view type.
      return new FragmentConfirmationBinding((ConstraintLayout) rootView, buttonEnd, buttonOpenBrowser, logoImage, onlinePaymentInfoText, orderNumberText, textThankYouForTheOrder, webWirePaymentData);
    }
    // Example: buttonEnd and buttonOpenBrowser are found but logoImage is absent, so id is
    // R.id.logoImage and the exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
