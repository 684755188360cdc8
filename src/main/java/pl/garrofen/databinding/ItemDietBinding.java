/*
 * Maps the item_diet layout, a LinearLayout root with two TextViews, onto typed fields. Either
 * inflate overload inflates the layout and delegates to bind, which finds both children by id and
 * throws if one is missing.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;

public final class ItemDietBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final TextView numberOfDaysAndPrice;

  /**
   * Private, so every instance comes from bind with both text views already found.
   */
  private ItemDietBinding(@NonNull LinearLayout rootView, @NonNull TextView displayName,
      @NonNull TextView numberOfDaysAndPrice) {
    this.rootView = rootView;
    this.displayName = displayName;
    this.numberOfDaysAndPrice = numberOfDaysAndPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_diet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDietBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id in `id`.
    int id;
    missingId: {
      id = R.id.displayName;
      // A view with this id that is not a TextView fails the implicit cast here.
      TextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.numberOfDaysAndPrice;
      TextView numberOfDaysAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (numberOfDaysAndPrice == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemDietBinding((LinearLayout) rootView, displayName, numberOfDaysAndPrice);
    }
    // Example: if displayName exists but numberOfDaysAndPrice does not, id is still
    // R.id.numberOfDaysAndPrice, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
