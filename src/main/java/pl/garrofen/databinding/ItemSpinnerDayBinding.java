/*
 * Binds the item_spinner_day layout: a ConstraintLayout root with a day text, an icon image and a
 * label text. inflate creates the row and hands it to bind. bind checks that each child exists and
 * throws on the first one missing. A returned binding therefore always holds all three children
 * plus the root.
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

public final class ItemSpinnerDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private ItemSpinnerDayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView day,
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
  public static ItemSpinnerDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row root itself instead of the parent. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_spinner_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are checked in the order day, icon, label. If day and label are both absent, the
      // exception names day, because the block breaks at the first failure.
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

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemSpinnerDayBinding((ConstraintLayout) rootView, day, icon, label);
    }
    // Example: with only icon missing, id was last set to R.id.icon before the break, so the
    // message ends with the icon's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
