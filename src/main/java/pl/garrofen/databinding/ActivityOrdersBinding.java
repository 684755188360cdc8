/*
 * Binding for activity_orders exposing only its ConstraintLayout root. Both inflate overloads
 * converge on bind after the view is created, and bind can be called directly on a root inflated
 * by other means.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pl.garrofen.R;

/**
 * Binds activity_orders, whose root must be a ConstraintLayout; the nav host inside is not exposed.
 */
public final class ActivityOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityOrdersBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here returns the inflated root itself, which bind requires to be the ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrdersBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Explicit null guard, as @NonNull is only an annotation.
      throw new NullPointerException("rootView");
    }

    // Other root types fail the cast.
    return new ActivityOrdersBinding((ConstraintLayout) rootView);
  }
}
