/*
 * Holds typed references to the views of the item_order_summary_selected_delivery_address layout,
 * including two included sub-layouts wrapped in their own LayoutDietDetailsActionButtonBinding
 * objects. Each inflate overload builds the view tree and passes its root to bind. Bind finds
 * every required child in a fixed order, binds each included root as soon as it is found, and
 * gives all results to the private constructor. The object only keeps these references, and
 * because any missing id makes bind throw, no field is ever null.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pl.garrofen.R;

public final class ItemOrderSummarySelectedDeliveryAddressBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the root it receives to
   * ConstraintLayout, so a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalInformation;

  /**
   * A binding rather than a View: its root is the view found under R.id.cancelDeliveryButton, and
   * the children of that included layout are reached through it.
   */
  @NonNull
  public final LayoutDietDetailsActionButtonBinding cancelDeliveryButton;

  /**
   * Built the same way as cancelDeliveryButton but over a different root, so the two fields are
   * separate instances of one binding class.
   */
  @NonNull
  public final LayoutDietDetailsActionButtonBinding changeDeliveryAddressButton;

  @NonNull
  public final TextView deliveryMethod;

  @NonNull
  public final TextView deliveryPlace;

  @NonNull
  public final TextView deliveryTimes;

  @NonNull
  public final MaterialButton editDeliveryAddress;

  @NonNull
  public final TextView floor;

  @NonNull
  public final TextView formattedAddress;

  @NonNull
  public final TextView gateCode;

  @NonNull
  public final TextView intercomCode;

  @NonNull
  public final CheckBox invoiceCheckBox;

  @NonNull
  public final TextView orderDepositsHeader;

  @NonNull
  public final View selectedAddressBottomDivider;

  @NonNull
  public final LinearLayout selectedAddressContainer;

  @NonNull
  public final View selectedAddressTopDivider;

  @NonNull
  public final TextView staircase;

  @NonNull
  public final TextView userCompanyName;

  @NonNull
  public final TextView userCompanyNip;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  /**
   * Private, so only bind creates instances. The two LayoutDietDetailsActionButtonBinding
   * parameters sit side by side with the same type, as do most of the TextViews, so swapping
   * arguments in the call from bind would compile but silently exchange, for example, the cancel
   * and change-address buttons.
   */
  private ItemOrderSummarySelectedDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalInformation,
      @NonNull LayoutDietDetailsActionButtonBinding cancelDeliveryButton,
      @NonNull LayoutDietDetailsActionButtonBinding changeDeliveryAddressButton,
      @NonNull TextView deliveryMethod, @NonNull TextView deliveryPlace,
      @NonNull TextView deliveryTimes, @NonNull MaterialButton editDeliveryAddress,
      @NonNull TextView floor, @NonNull TextView formattedAddress, @NonNull TextView gateCode,
      @NonNull TextView intercomCode, @NonNull CheckBox invoiceCheckBox,
      @NonNull TextView orderDepositsHeader, @NonNull View selectedAddressBottomDivider,
      @NonNull LinearLayout selectedAddressContainer, @NonNull View selectedAddressTopDivider,
      @NonNull TextView staircase, @NonNull TextView userCompanyName,
      @NonNull TextView userCompanyNip, @NonNull TextView userEmail, @NonNull TextView userName,
      @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.additionalInformation = additionalInformation;
    this.cancelDeliveryButton = cancelDeliveryButton;
    this.changeDeliveryAddressButton = changeDeliveryAddressButton;
    this.deliveryMethod = deliveryMethod;
    this.deliveryPlace = deliveryPlace;
    this.deliveryTimes = deliveryTimes;
    this.editDeliveryAddress = editDeliveryAddress;
    this.floor = floor;
    this.formattedAddress = formattedAddress;
    this.gateCode = gateCode;
    this.intercomCode = intercomCode;
    this.invoiceCheckBox = invoiceCheckBox;
    this.orderDepositsHeader = orderDepositsHeader;
    this.selectedAddressBottomDivider = selectedAddressBottomDivider;
    this.selectedAddressContainer = selectedAddressContainer;
    this.selectedAddressTopDivider = selectedAddressTopDivider;
    this.staircase = staircase;
    this.userCompanyName = userCompanyName;
    this.userCompanyNip = userCompanyNip;
    this.userEmail = userEmail;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  /**
   * The narrowed ConstraintLayout return type spares callers a cast when they need the root as
   * that layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSummarySelectedDeliveryAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached; the
    // overload below is for when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSummarySelectedDeliveryAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false makes the inflater create layout params suited to
    // parent without attaching the view, leaving attachment to the explicit step below.
    View root = inflater.inflate(R.layout.item_order_summary_selected_delivery_address, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a fresh tree goes through bind, so a layout without one of the ids fails at inflate
    // time rather than at the first field access.
    return bind(root);
  }

  /**
   * Looks up the children beneath rootView one by one and stops at the first one missing. For
   * example, if only staircase were absent, every earlier lookup and both nested binds would
   * already have run, id would hold R.id.staircase, and the thrown message would name it; the user
   * fields after it would not be searched.
   */
  @NonNull
  public static ItemOrderSummarySelectedDeliveryAddressBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Id is set before every lookup so that, after a break, it names the view that failed; the
    // only normal way out of this block is the return, so the code after it runs only for a
    // missing view.
    missingId: {
      id = R.id.additionalInformation;
      TextView additionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (additionalInformation == null) {
        break missingId;
      }

      id = R.id.cancelDeliveryButton;
      // Found as a plain View, since here only its presence is checked; the contents of the
      // included layout are handled by LayoutDietDetailsActionButtonBinding.bind.
      View cancelDeliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeliveryButton == null) {
        break missingId;
      }
      // Binds the included layout immediately, before later ids are checked; an exception from
      // that call leaves this method directly rather than through missingId, so its message does
      // not come from the code below.
      LayoutDietDetailsActionButtonBinding binding_cancelDeliveryButton = LayoutDietDetailsActionButtonBinding.bind(cancelDeliveryButton);

      id = R.id.changeDeliveryAddressButton;
      // Same two-step pattern as cancelDeliveryButton: a null here breaks out with this include's
      // id, otherwise the found view becomes the root of its own binding.
      View changeDeliveryAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (changeDeliveryAddressButton == null) {
        break missingId;
      }
      LayoutDietDetailsActionButtonBinding binding_changeDeliveryAddressButton = LayoutDietDetailsActionButtonBinding.bind(changeDeliveryAddressButton);

      id = R.id.deliveryMethod;
      TextView deliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethod == null) {
        break missingId;
      }

      id = R.id.deliveryPlace;
      TextView deliveryPlace = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPlace == null) {
        break missingId;
      }

      id = R.id.deliveryTimes;
      TextView deliveryTimes = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimes == null) {
        break missingId;
      }

      id = R.id.editDeliveryAddress;
      MaterialButton editDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (editDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.floor;
      TextView floor = ViewBindings.findChildViewById(rootView, id);
      if (floor == null) {
        break missingId;
      }

      id = R.id.formattedAddress;
      TextView formattedAddress = ViewBindings.findChildViewById(rootView, id);
      if (formattedAddress == null) {
        break missingId;
      }

      id = R.id.gateCode;
      TextView gateCode = ViewBindings.findChildViewById(rootView, id);
      if (gateCode == null) {
        break missingId;
      }

      id = R.id.intercomCode;
      TextView intercomCode = ViewBindings.findChildViewById(rootView, id);
      if (intercomCode == null) {
        break missingId;
      }

      id = R.id.invoiceCheckBox;
      CheckBox invoiceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCheckBox == null) {
        break missingId;
      }

      id = R.id.orderDepositsHeader;
      TextView orderDepositsHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderDepositsHeader == null) {
        break missingId;
      }

      id = R.id.selectedAddressBottomDivider;
      View selectedAddressBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (selectedAddressBottomDivider == null) {
        break missingId;
      }

      id = R.id.selectedAddressContainer;
      LinearLayout selectedAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedAddressContainer == null) {
        break missingId;
      }

      id = R.id.selectedAddressTopDivider;
      View selectedAddressTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (selectedAddressTopDivider == null) {
        break missingId;
      }

      id = R.id.staircase;
      TextView staircase = ViewBindings.findChildViewById(rootView, id);
      if (staircase == null) {
        break missingId;
      }

      id = R.id.userCompanyName;
      TextView userCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (userCompanyName == null) {
        break missingId;
      }

      id = R.id.userCompanyNip;
      TextView userCompanyNip = ViewBindings.findChildViewById(rootView, id);
      if (userCompanyNip == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // Reached only when all lookups and both nested binds succeeded; here the top view must
      // really be a ConstraintLayout.
      return new ItemOrderSummarySelectedDeliveryAddressBinding((ConstraintLayout) rootView,
          additionalInformation, binding_cancelDeliveryButton, binding_changeDeliveryAddressButton,
          deliveryMethod, deliveryPlace, deliveryTimes, editDeliveryAddress, floor, formattedAddress,
          gateCode, intercomCode, invoiceCheckBox, orderDepositsHeader, selectedAddressBottomDivider,
          selectedAddressContainer, selectedAddressTopDivider, staircase, userCompanyName,
          userCompanyNip, userEmail, userName, userPhone);
    }
    // Converts the numeric id into its full resource name (package:id/entry) so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from ever holding a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
