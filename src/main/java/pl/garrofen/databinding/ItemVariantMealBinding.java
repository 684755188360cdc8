/*
 * Binds the variant meal item layout: a CheckBox, a clickable container, a CounterView and a
 * title. inflate builds the tree, and bind resolves the four children in order. It returns a
 * binding only when all of them exist, and otherwise throws with the resource name of the first
 * one absent.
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
import pl.garrofen.base.ui.view.CounterView;

public final class ItemVariantMealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Obtained by its own id lookup rather than from the root cast, unlike the container in the
   * portion-size counter binding.
   */
  @NonNull
  public final ConstraintLayout clickContainer;

  @NonNull
  public final CounterView counterView;

  @NonNull
  public final TextView title;

  private ItemVariantMealBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout clickContainer, @NonNull CounterView counterView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clickContainer = clickContainer;
    this.counterView = counterView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVariantMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVariantMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only shapes the root's layout params during inflation. The root is
    // added by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_variant_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVariantMealBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // The lookup order decides which id is reported. For example, with both counterView and title
    // absent, the block breaks at counterView, so the message names counterView and title is never
    // searched.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.clickContainer;
      ConstraintLayout clickContainer = ViewBindings.findChildViewById(rootView, id);
      if (clickContainer == null) {
        break missingId;
      }

      id = R.id.counterView;
      CounterView counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four children were found; the ConstraintLayout cast on rootView is
      // the last requirement.
      return new ItemVariantMealBinding((ConstraintLayout) rootView, checkbox, clickContainer,
          counterView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
