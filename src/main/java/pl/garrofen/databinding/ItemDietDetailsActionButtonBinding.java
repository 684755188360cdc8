/*
 * Binds an item layout whose one required child is bound again through
 * LayoutDietDetailsActionButtonBinding. The button's own views are reached through that nested
 * binding's fields. Both inflate overloads end in bind, which finds the child, delegates to the
 * nested bind and wraps the result.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;

public final class ItemDietDetailsActionButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view. Callers reach the action button's views through its
   * fields.
   */
  @NonNull
  public final LayoutDietDetailsActionButtonBinding actionButton;

  private ItemDietDetailsActionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutDietDetailsActionButtonBinding actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietDetailsActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView runs on the parent when attachToParent is true, so a null parent is then an error. The
   * inflater itself never attaches.
   */
  @NonNull
  public static ItemDietDetailsActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_diet_details_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only R.id.actionButton is checked here. The views inside that child are checked by
   * LayoutDietDetailsActionButtonBinding.bind, and any exception it throws passes out of this
   * method unchanged, skipping the missing-id message below.
   */
  @NonNull
  public static ItemDietDetailsActionButtonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionButton;
      View actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      // The child is found as a plain View and handed on, so its concrete type is not checked in
      // this method.
      LayoutDietDetailsActionButtonBinding binding_actionButton = LayoutDietDetailsActionButtonBinding.bind(actionButton);

      return new ItemDietDetailsActionButtonBinding((ConstraintLayout) rootView, binding_actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
