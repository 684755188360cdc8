/*
 * Binds the item_spinner_order_periods layout: a ConstraintLayout root with an AppCompatSpinner
 * and an image view, icOpenSpinnerImage. inflate inflates the row and hands it to bind, which can
 * also be called directly. bind finds both children or throws a NullPointerException naming the
 * first one missing, so a returned binding has no null fields.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;

public final class ItemSpinnerOrderPeriodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icOpenSpinnerImage;

  @NonNull
  public final AppCompatSpinner spinner;

  /**
   * Reached only from bind, after both lookups succeed.
   */
  private ItemSpinnerOrderPeriodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icOpenSpinnerImage, @NonNull AppCompatSpinner spinner) {
    this.rootView = rootView;
    this.icOpenSpinnerImage = icOpenSpinnerImage;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerOrderPeriodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerOrderPeriodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row root rather than the parent, so bind
    // receives the view that holds the spinner.
    View root = inflater.inflate(R.layout.item_spinner_order_periods, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerOrderPeriodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked before the spinner, which decides which ID is reported if both are
      // absent.
      id = R.id.icOpenSpinnerImage;
      ImageView icOpenSpinnerImage = ViewBindings.findChildViewById(rootView, id);
      if (icOpenSpinnerImage == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemSpinnerOrderPeriodsBinding((ConstraintLayout) rootView, icOpenSpinnerImage,
          spinner);
    }
    // Example: if the spinner view is missing, id was last set to R.id.spinner, so the message
    // names the spinner, not the image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
