/*
 * Binds the item_spinner_diet layout: a ConstraintLayout root holding dietDates and
 * dietDescription texts and an icon image. Callers use inflate, which inflates and then calls
 * bind, or call bind on a view they already have. bind fetches each child in turn and throws a
 * NullPointerException naming the first one absent. Fields of a returned binding are therefore
 * never null.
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

public final class ItemSpinnerDietBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dietDates;

  @NonNull
  public final TextView dietDescription;

  @NonNull
  public final ImageView icon;

  /**
   * Private constructor; bind is the only caller, after every lookup has succeeded.
   */
  private ItemSpinnerDietBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dietDates,
      @NonNull TextView dietDescription, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.dietDates = dietDates;
    this.dietDescription = dietDescription;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerDietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the diet row rather than the parent, which
    // keeps the argument to bind correct.
    View root = inflater.inflate(R.layout.item_spinner_diet, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerDietBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order dietDates, dietDescription, icon. The first one that fails stops
      // the rest.
      id = R.id.dietDates;
      TextView dietDates = ViewBindings.findChildViewById(rootView, id);
      if (dietDates == null) {
        break missingId;
      }

      id = R.id.dietDescription;
      TextView dietDescription = ViewBindings.findChildViewById(rootView, id);
      if (dietDescription == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemSpinnerDietBinding((ConstraintLayout) rootView, dietDates, dietDescription,
          icon);
    }
    // Example: if dietDescription is missing, the break happens after the second lookup. id holds
    // R.id.dietDescription, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
