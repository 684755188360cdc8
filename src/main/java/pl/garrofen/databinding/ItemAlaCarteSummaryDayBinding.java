/*
 * Binds the summary-day item layout, giving access to its cart icon and its day and price text
 * views under a ConstraintLayout root. Inflating and binding an existing view both end in bind.
 * bind builds an instance only after all three children are found, and otherwise throws a
 * NullPointerException naming the missing id.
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

public final class ItemAlaCarteSummaryDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView priceText;

  private ItemAlaCarteSummaryDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cartIcon, @NonNull TextView dayText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.cartIcon = cartIcon;
    this.dayText = dayText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlaCarteSummaryDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. If attachToParent is true,
   * addView is called on the parent, so that parent must not be null.
   */
  @NonNull
  public static ItemAlaCarteSummaryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ala_carte_summary_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run cartIcon, dayText, priceText. For example, with cartIcon present and dayText
   * absent, id ends as R.id.dayText and priceText is never searched.
   */
  @NonNull
  public static ItemAlaCarteSummaryDayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cartIcon;
      ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.dayText;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root throws
      // ClassCastException rather than the missing-view error.
      return new ItemAlaCarteSummaryDayBinding((ConstraintLayout) rootView, cartIcon, dayText,
          priceText);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
