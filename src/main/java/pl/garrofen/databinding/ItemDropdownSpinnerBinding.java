/*
 * Wraps item_dropdown_spinner: bind finds the orderPeriodOption text by id, and both inflate
 * overloads end in bind.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;

/**
 * Holds the option text of item_dropdown_spinner.
 */
public final class ItemDropdownSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderPeriodOption;

  private ItemDropdownSpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView orderPeriodOption) {
    this.rootView = rootView;
    this.orderPeriodOption = orderPeriodOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the root stays detached, without parent-made layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropdownSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so bind receives the row root rather than parent; addView below
    // handles attaching.
    View root = inflater.inflate(R.layout.item_dropdown_spinner, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup, so leaving this block always means orderPeriodOption was not found.
    missingId: {
      id = R.id.orderPeriodOption;
      TextView orderPeriodOption = ViewBindings.findChildViewById(rootView, id);
      if (orderPeriodOption == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other type ends in ClassCastException.
      return new ItemDropdownSpinnerBinding((ConstraintLayout) rootView, orderPeriodOption);
    }
    // Turns R.id.orderPeriodOption into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
