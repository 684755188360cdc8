/*
 * Gives typed access to the children of the loyalty program header layout. Both inflate overloads
 * inflate that layout and hand its root to bind. bind looks up each required child by id, wraps
 * the buttons and points includes in their own bindings, and throws naming the first id it cannot
 * find. Instances come only from bind, so each field is set once.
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

public final class ItemLoyaltyProgramHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityLabel;

  @NonNull
  public final LayoutLoyaltyButtonsBinding buttons;

  @NonNull
  public final LayoutLoyaltyProgramPointsBinding points;

  private ItemLoyaltyProgramHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityLabel, @NonNull LayoutLoyaltyButtonsBinding buttons,
      @NonNull LayoutLoyaltyProgramPointsBinding points) {
    this.rootView = rootView;
    this.activityLabel = activityLabel;
    this.buttons = buttons;
    this.points = points;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyProgramHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyProgramHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which bind
    // needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_loyalty_program_header, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyProgramHeaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activityLabel;
      TextView activityLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityLabel == null) {
        break missingId;
      }

      id = R.id.buttons;
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }
      // A missing view inside the buttons layout makes this nested bind throw before points is
      // looked up.
      LayoutLoyaltyButtonsBinding binding_buttons = LayoutLoyaltyButtonsBinding.bind(buttons);

      id = R.id.points;
      View points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }
      LayoutLoyaltyProgramPointsBinding binding_points = LayoutLoyaltyProgramPointsBinding.bind(points);

      return new ItemLoyaltyProgramHeaderBinding((ConstraintLayout) rootView, activityLabel,
          binding_buttons, binding_points);
    }
    // id still holds the lookup that failed: with buttons absent, the message ends in the resource
    // name of R.id.buttons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
