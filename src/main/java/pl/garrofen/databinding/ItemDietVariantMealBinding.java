/*
 * Wraps one inflated item_diet_variant_meal row, giving its checkbox and title as fields after
 * bind has found both by id.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;

/**
 * Holds the views of item_diet_variant_meal: a checkbox and the meal name.
 */
public final class ItemDietVariantMealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView title;

  private ItemDietVariantMealBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietVariantMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, suited to callers that place the row themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietVariantMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the row's own root. Attaching, if asked, is done by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_diet_variant_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDietVariantMealBinding bind(@NonNull View rootView) {
    int id;
    // The checkbox is searched first, then title; the first null exits the block with id still
    // naming it.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemDietVariantMealBinding((ConstraintLayout) rootView, checkbox, title);
    }
    // Example: a row without title reports the full resource name of title, since id was set to
    // R.id.title before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
