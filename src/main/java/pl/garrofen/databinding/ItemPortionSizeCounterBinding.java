/*
 * Binds the portion-size counter item layout, exposing its texts, its expandable section and a
 * CounterView. inflate builds the tree, and bind checks five children in order, throwing with the
 * name of the first absent one. mealCounterContainer is not looked up: it is the root itself, so
 * it and getRoot() return the same object.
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
import pl.garrofen.base.ui.view.CounterView;

public final class ItemPortionSizeCounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expandableContent;

  @NonNull
  public final ConstraintLayout expandableLayout;

  /**
   * Same object as rootView; both come from casting the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout mealCounterContainer;

  @NonNull
  public final CounterView mealCounterView;

  @NonNull
  public final TextView portionName;

  @NonNull
  public final TextView priceText;

  private ItemPortionSizeCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expandableContent, @NonNull ConstraintLayout expandableLayout,
      @NonNull ConstraintLayout mealCounterContainer, @NonNull CounterView mealCounterView,
      @NonNull TextView portionName, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.expandableContent = expandableContent;
    this.expandableLayout = expandableLayout;
    this.mealCounterContainer = mealCounterContainer;
    this.mealCounterView = mealCounterView;
    this.portionName = portionName;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortionSizeCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortionSizeCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build the root's layout params. Attaching waits for
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_portion_size_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortionSizeCounterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.expandableContent;
      TextView expandableContent = ViewBindings.findChildViewById(rootView, id);
      if (expandableContent == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ConstraintLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      // There is no lookup and no id update here, because the container is the root. If rootView
      // is not a ConstraintLayout, this cast throws ClassCastException after the two expandable
      // lookups have succeeded but before mealCounterView is searched.
      ConstraintLayout mealCounterContainer = (ConstraintLayout) rootView;

      id = R.id.mealCounterView;
      CounterView mealCounterView = ViewBindings.findChildViewById(rootView, id);
      if (mealCounterView == null) {
        break missingId;
      }

      id = R.id.portionName;
      TextView portionName = ViewBindings.findChildViewById(rootView, id);
      if (portionName == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new ItemPortionSizeCounterBinding((ConstraintLayout) rootView, expandableContent,
          expandableLayout, mealCounterContainer, mealCounterView, portionName, priceText);
    }
    // id names whichever lookup broke first. For example, with portionName absent, id still holds
    // R.id.portionName and priceText is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
