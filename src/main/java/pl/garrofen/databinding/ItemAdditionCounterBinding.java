/*
 * Binds the addition counter row, whose root is a ConstraintLayout, to a counter view and a
 * day-info text. It is created through inflate or bind. bind throws when either child is missing.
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
import pl.garrofen.base.ui.view.CounterView;

public final class ItemAdditionCounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CounterView counterView;

  @NonNull
  public final TextView dayInfo;

  private ItemAdditionCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CounterView counterView, @NonNull TextView dayInfo) {
    this.rootView = rootView;
    this.counterView = counterView;
    this.dayInfo = dayInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the inflated root. Attaching to parent afterwards requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_addition_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionCounterBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a missing view can be reported by name.
    int id;
    missingId: {
      // The counter is checked first, so if both views are missing only counterView is named. A
      // view under this id that is not a CounterView throws ClassCastException here.
      id = R.id.counterView;
      CounterView counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.dayInfo;
      TextView dayInfo = ViewBindings.findChildViewById(rootView, id);
      if (dayInfo == null) {
        break missingId;
      }

      return new ItemAdditionCounterBinding((ConstraintLayout) rootView, counterView, dayInfo);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
