/*
 * Reference to the RelativeLayout root of activity_discounts and nothing else. bind checks for
 * null and casts; the inflate overloads differ only in whether and where the new view is attached
 * before binding.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.garrofen.R;

/**
 * Binds activity_discounts, whose root must be a RelativeLayout; the nav host inside is not
 * exposed.
 */
public final class ActivityDiscountsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityDiscountsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given and attach false, parent only supplies layout params; the view comes
    // back unattached.
    View root = inflater.inflate(R.layout.activity_discounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDiscountsBinding((RelativeLayout) rootView);
  }
}
