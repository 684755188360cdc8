/*
 * Binds a layout holding an image, an inner ConstraintLayout and three text views to typed final
 * fields. Both inflate overloads lead into bind, which looks up the five children by id under the
 * root. If one is missing, bind throws a NullPointerException with that id's resource name, so a
 * returned binding has no null field.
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

public final class LayoutAlaCarteDayBinding implements ViewBinding {
  /**
   * This is the bound view itself and must be a ConstraintLayout. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final ConstraintLayout cartWrapper;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tabText;

  private LayoutAlaCarteDayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cartIcon,
      @NonNull ConstraintLayout cartWrapper, @NonNull TextView count, @NonNull TextView price,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.cartIcon = cartIcon;
    this.cartWrapper = cartWrapper;
    this.count = count;
    this.price = price;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlaCarteDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. Inflating without attaching hands the
   * layout's own root to bind; the parent still supplies layout parameters, and attaching happens
   * afterwards.
   */
  @NonNull
  public static LayoutAlaCarteDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ala_carte_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlaCarteDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order cartIcon, cartWrapper, count, price, tabText, and id keeps the
    // last one tried. For example, if cartIcon and cartWrapper exist but count does not, the
    // message names count, and price and tabText are never searched.
    missingId: {
      id = R.id.cartIcon;
      ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.cartWrapper;
      ConstraintLayout cartWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cartWrapper == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tabText;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // Reached only after all five lookups found a view.
      return new LayoutAlaCarteDayBinding((ConstraintLayout) rootView, cartIcon, cartWrapper, count,
          price, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
