/*
 * Binds a block under a ConstraintLayout root that shows a header, a spinner for delivery places,
 * an error text and a divider. inflate turns the layout resource into a view tree and passes its
 * root to bind. bind looks the four children up in order and constructs the binding only once all
 * are found; otherwise it reports the first absent id by name.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;

public final class ItemComboboxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comboBoxErrorText;

  @NonNull
  public final Spinner deliveryPlacesSpinner;

  @NonNull
  public final TextView deliveryPlacesSpinnerHeader;

  /**
   * Typed as plain View, so the layout may use any view class for the divider without breaking the
   * lookup.
   */
  @NonNull
  public final View divider;

  private ItemComboboxItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView comboBoxErrorText, @NonNull Spinner deliveryPlacesSpinner,
      @NonNull TextView deliveryPlacesSpinnerHeader, @NonNull View divider) {
    this.rootView = rootView;
    this.comboBoxErrorText = comboBoxErrorText;
    this.deliveryPlacesSpinner = deliveryPlacesSpinner;
    this.deliveryPlacesSpinnerHeader = deliveryPlacesSpinnerHeader;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComboboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComboboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout-parameter rules to the inflater. The next step attaches, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_combobox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComboboxItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so that a missing one can be reported.
    int id;
    // A null lookup breaks out past the return and leaves id at that view. For example, if
    // deliveryPlacesSpinner is missing, comboBoxErrorText has already been found, the search stops
    // at the second lookup, and the header and divider are never checked.
    missingId: {
      id = R.id.comboBoxErrorText;
      TextView comboBoxErrorText = ViewBindings.findChildViewById(rootView, id);
      if (comboBoxErrorText == null) {
        break missingId;
      }

      id = R.id.deliveryPlacesSpinner;
      Spinner deliveryPlacesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPlacesSpinner == null) {
        break missingId;
      }

      id = R.id.deliveryPlacesSpinnerHeader;
      TextView deliveryPlacesSpinnerHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPlacesSpinnerHeader == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemComboboxItemBinding((ConstraintLayout) rootView, comboBoxErrorText,
          deliveryPlacesSpinner, deliveryPlacesSpinnerHeader, divider);
    }
    // getResourceName maps the id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
