/*
 * Gives typed access to the views of the portion-size description item layout. Both inflate
 * overloads end in bind, which looks up each required child by id and calls the private
 * constructor only after every lookup succeeds. If a child is missing, binding stops with a
 * NullPointerException that names the child's resource id. The caller never gets a partly filled
 * binding.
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

public final class ItemAlaCartePortionSizeDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expandableContent;

  @NonNull
  public final ConstraintLayout expandableLayout;

  @NonNull
  public final TextView portionName;

  /**
   * This is the same object as rootView. bind casts the root itself rather than searching for a
   * child with this id.
   */
  @NonNull
  public final ConstraintLayout portionSizeRoot;

  @NonNull
  public final TextView priceText;

  private ItemAlaCartePortionSizeDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expandableContent, @NonNull ConstraintLayout expandableLayout,
      @NonNull TextView portionName, @NonNull ConstraintLayout portionSizeRoot,
      @NonNull TextView priceText) {
    this.rootView = rootView;
    this.expandableContent = expandableContent;
    this.expandableLayout = expandableLayout;
    this.portionName = portionName;
    this.portionSizeRoot = portionSizeRoot;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout parameters until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ItemAlaCartePortionSizeDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to build layout parameters, and the inflater is
   * never allowed to attach. Attaching happens afterwards through addView, so passing true with a
   * null parent throws a NullPointerException there.
   */
  @NonNull
  public static ItemAlaCartePortionSizeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ala_carte_portion_size_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order expandableContent, expandableLayout, portionName, priceText. If
   * several views are missing, only the first in that order is reported.
   */
  @NonNull
  public static ItemAlaCartePortionSizeDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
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

      id = R.id.portionName;
      TextView portionName = ViewBindings.findChildViewById(rootView, id);
      if (portionName == null) {
        break missingId;
      }

      ConstraintLayout portionSizeRoot = (ConstraintLayout) rootView;

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here,
      // or earlier at the portionSizeRoot cast.
      return new ItemAlaCartePortionSizeDescriptionBinding((ConstraintLayout) rootView,
          expandableContent, expandableLayout, portionName, portionSizeRoot, priceText);
    }
    // This line is reached only by a break, so id still holds the failed lookup. For example, with
    // portionName absent, id was last set to R.id.portionName and the message carries that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
