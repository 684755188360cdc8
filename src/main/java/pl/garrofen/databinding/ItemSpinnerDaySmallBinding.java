/*
 * Binds the item_spinner_day_small layout, a ConstraintLayout root with day, icon and label
 * children. These use the same IDs and types as in ItemSpinnerDayBinding. inflate builds the row
 * and passes it to bind. bind requires every child and throws on the first absent one. bind checks
 * only IDs and the root type, not which layout produced the view.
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

import pl.garrofen.R;

public final class ItemSpinnerDaySmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  /**
   * Called only by bind after its three lookups succeed.
   */
  private ItemSpinnerDaySmallBinding(@NonNull ConstraintLayout rootView, @NonNull TextView day,
      @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.day = day;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerDaySmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerDaySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false yields the row root that bind needs. Attaching to parent
    // is handled separately just below.
    View root = inflater.inflate(R.layout.item_spinner_day_small, parent, false);
    if (attachToParent) {
      // This needs a non-null parent; a null parent with attachToParent true ends in a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerDaySmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of the lookups decides which missing ID gets reported: day, then icon, then
      // label.
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a non-ConstraintLayout root.
      return new ItemSpinnerDaySmallBinding((ConstraintLayout) rootView, day, icon, label);
    }
    // Example: if day and icon are found but label is not, id is R.id.label here, and the
    // exception message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
