/*
 * Binds the loyalty buttons layout, whose ConstraintLayout root holds three CardRowButton children
 * that are exposed as final fields. Callers inflate the layout through one of the inflate
 * overloads, or call bind on an existing view. bind looks up the three ids in field order and
 * throws on the first one that is missing. It builds the binding only when all three are present.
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
import pl.garrofen.base.ui.view.CardRowButton;

/**
 * Instances are immutable after construction, since every field is final and is set once in the
 * private constructor.
 */
public final class LayoutLoyaltyButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardRowButton referrals;

  @NonNull
  public final CardRowButton regulations;

  @NonNull
  public final CardRowButton rewards;

  private LayoutLoyaltyButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardRowButton referrals, @NonNull CardRowButton regulations,
      @NonNull CardRowButton rewards) {
    this.rootView = rootView;
    this.referrals = referrals;
    this.regulations = regulations;
    this.rewards = rewards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoyaltyButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoyaltyButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps the returned view as the layout's root rather
    // than the parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loyalty_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoyaltyButtonsBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id, so the exception after the block names whichever view was
    // missing.
    int id;
    missingId: {
      id = R.id.referrals;
      // A view under this id that is not a CardRowButton makes this assignment throw
      // ClassCastException.
      CardRowButton referrals = ViewBindings.findChildViewById(rootView, id);
      if (referrals == null) {
        break missingId;
      }

      id = R.id.regulations;
      CardRowButton regulations = ViewBindings.findChildViewById(rootView, id);
      if (regulations == null) {
        break missingId;
      }

      id = R.id.rewards;
      CardRowButton rewards = ViewBindings.findChildViewById(rootView, id);
      if (rewards == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutLoyaltyButtonsBinding((ConstraintLayout) rootView, referrals, regulations,
          rewards);
    }
    // Example: if referrals and regulations resolve but rewards does not, id is R.id.rewards, and
    // the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
