/*
 * Holds typed references to the views of the order-summary pickup-point item layout, so callers
 * can reach them without doing their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up every required child in a fixed order and returns a new
 * binding, or throws on the first child it cannot find. Two children are wrapped in their own
 * LayoutDietDetailsActionButtonBinding rather than stored as plain views. All fields are final and
 * set once by the private constructor.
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

public final class ItemOrderSummarySelectedPickupPointBinding implements ViewBinding {
  /**
   * This is the root of the bound tree, exposed only through getRoot. bind fills it by casting the
   * passed view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * This is a nested binding, made by passing the found view to
   * LayoutDietDetailsActionButtonBinding.bind. Callers reach the button's inner views through it
   * rather than through a plain View.
   */
  @NonNull
  public final LayoutDietDetailsActionButtonBinding cancelDeliveryButton;

  @NonNull
  public final LayoutDietDetailsActionButtonBinding changeDeliveryAddressButton;

  @NonNull
  public final TextView collect;

  @NonNull
  public final MaterialButton editDeliveryAddress;

  @NonNull
  public final CheckBox invoiceCheckBox;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderDepositsHeader;

  @NonNull
  public final LinearLayout pickupPointDataContainer;

  @NonNull
  public final View selectedAddressBottomDivider;

  @NonNull
  public final View selectedAddressTopDivider;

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
   * Private, so instances come only from bind, which passes every argument after checking that its
   * lookup returned non-null.
   */
  private ItemOrderSummarySelectedPickupPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull LayoutDietDetailsActionButtonBinding cancelDeliveryButton,
      @NonNull LayoutDietDetailsActionButtonBinding changeDeliveryAddressButton,
      @NonNull TextView collect, @NonNull MaterialButton editDeliveryAddress,
      @NonNull CheckBox invoiceCheckBox, @NonNull TextView name,
      @NonNull TextView orderDepositsHeader, @NonNull LinearLayout pickupPointDataContainer,
      @NonNull View selectedAddressBottomDivider, @NonNull View selectedAddressTopDivider,
      @NonNull TextView userCompanyName, @NonNull TextView userCompanyNip,
      @NonNull TextView userEmail, @NonNull TextView userName, @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.address = address;
    this.cancelDeliveryButton = cancelDeliveryButton;
    this.changeDeliveryAddressButton = changeDeliveryAddressButton;
    this.collect = collect;
    this.editDeliveryAddress = editDeliveryAddress;
    this.invoiceCheckBox = invoiceCheckBox;
    this.name = name;
    this.orderDepositsHeader = orderDepositsHeader;
    this.pickupPointDataContainer = pickupPointDataContainer;
    this.selectedAddressBottomDivider = selectedAddressBottomDivider;
    this.selectedAddressTopDivider = selectedAddressTopDivider;
    this.userCompanyName = userCompanyName;
    this.userCompanyNip = userCompanyNip;
    this.userEmail = userEmail;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so no container shapes the root's layout
   * parameters. The caller must add getRoot() to a view group itself.
   */
  @NonNull
  public static ItemOrderSummarySelectedPickupPointBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSummarySelectedPickupPointBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. parent is passed only so the
    // inflater can build layout params for the root; attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.item_order_summary_selected_pickup_point, parent, false);
    // Attaching needs a non-null parent. A null parent with attachToParent true ends in a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added. If a child is missing, the exception is thrown
    // while the root stays attached to parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root holding all the listed children. The cast
   * to ConstraintLayout comes only after every lookup succeeds, so a missing child is reported
   * before a wrong root type would raise ClassCastException.
   */
  @NonNull
  public static ItemOrderSummarySelectedPickupPointBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path, with
    // id still naming the view that was not found.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.cancelDeliveryButton;
      View cancelDeliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeliveryButton == null) {
        break missingId;
      }
      // The lookup yields only a View, so it is wrapped here to give the field its nested binding
      // type.
      LayoutDietDetailsActionButtonBinding binding_cancelDeliveryButton = LayoutDietDetailsActionButtonBinding.bind(cancelDeliveryButton);

      id = R.id.changeDeliveryAddressButton;
      View changeDeliveryAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (changeDeliveryAddressButton == null) {
        break missingId;
      }
      LayoutDietDetailsActionButtonBinding binding_changeDeliveryAddressButton = LayoutDietDetailsActionButtonBinding.bind(changeDeliveryAddressButton);

      id = R.id.collect;
      TextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.editDeliveryAddress;
      MaterialButton editDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (editDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.invoiceCheckBox;
      CheckBox invoiceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCheckBox == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.orderDepositsHeader;
      TextView orderDepositsHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderDepositsHeader == null) {
        break missingId;
      }

      id = R.id.pickupPointDataContainer;
      LinearLayout pickupPointDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointDataContainer == null) {
        break missingId;
      }

      id = R.id.selectedAddressBottomDivider;
      View selectedAddressBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (selectedAddressBottomDivider == null) {
        break missingId;
      }

      id = R.id.selectedAddressTopDivider;
      View selectedAddressTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (selectedAddressTopDivider == null) {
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

      // Reached only when all sixteen lookups returned non-null, so every @NonNull field gets a
      // value.
      return new ItemOrderSummarySelectedPickupPointBinding((ConstraintLayout) rootView, address,
          binding_cancelDeliveryButton, binding_changeDeliveryAddressButton, collect,
          editDeliveryAddress, invoiceCheckBox, name, orderDepositsHeader, pickupPointDataContainer,
          selectedAddressBottomDivider, selectedAddressTopDivider, userCompanyName,
          userCompanyNip, userEmail, userName, userPhone);
    }
    // Lookups stop at the first missing view, so only that view is reported. For example, if
    // address is found but cancelDeliveryButton is not, id holds R.id.cancelDeliveryButton and the
    // later children are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, which keeps its @NonNull result. The message is the
    // fixed prefix joined with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
