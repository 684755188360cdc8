/*
 * Inflates or wraps a small layout with a ConstraintLayout root and exposes an image, a material
 * button and two text views. bind resolves the four ids in order and builds the binding only when
 * each one is found; otherwise it throws a NullPointerException with the resource name of the
 * first missing id.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pl.garrofen.R;

public final class ViewFirstOrderDayInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final MaterialButton change;

  @NonNull
  public final TextView dayOfMonth;

  @NonNull
  public final TextView month;

  /**
   * Only reached from bind, with all four lookups non-null.
   */
  private ViewFirstOrderDayInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView calendarIcon, @NonNull MaterialButton change,
      @NonNull TextView dayOfMonth, @NonNull TextView month) {
    this.rootView = rootView;
    this.calendarIcon = calendarIcon;
    this.change = change;
    this.dayOfMonth = dayOfMonth;
    this.month = month;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFirstOrderDayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root keeps no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFirstOrderDayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes LayoutParams only; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.view_first_order_day_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFirstOrderDayInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed check breaks to the throw below with id naming that view; if both dayOfMonth and
    // month are missing, dayOfMonth is the one reported.
    missingId: {
      id = R.id.calendarIcon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.change;
      // A view with this id that is not a MaterialButton fails with ClassCastException on this
      // assignment instead of being reported as missing.
      MaterialButton change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.dayOfMonth;
      TextView dayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonth == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws.
      return new ViewFirstOrderDayInfoBinding((ConstraintLayout) rootView, calendarIcon, change,
          dayOfMonth, month);
    }
    // Converts the recorded id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
