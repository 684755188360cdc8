/*
 * Inflates or wraps a layout whose root is a MaterialCardView and exposes its single ImageView
 * child; bind throws a NullPointerException naming the id when that image is absent.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import pl.garrofen.R;

public final class ViewPromotionsPercentBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot returns the card itself.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView icon;

  private ViewPromotionsPercentBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromotionsPercentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromotionsPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives LayoutParams only; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.view_promotions_percent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromotionsPercentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With only one lookup, a failure here always reports the icon id.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView fails this cast with ClassCastException.
      return new ViewPromotionsPercentBinding((MaterialCardView) rootView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
