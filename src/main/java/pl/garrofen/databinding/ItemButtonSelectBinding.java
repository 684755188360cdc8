/*
 * Binds the select-button layout, which has an arrow ImageView, a TextView and an inner
 * ConstraintLayout under a LinearLayout root. inflate creates the views, and bind resolves the
 * three children in declaration order and throws for the first one that is missing.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;

public final class ItemButtonSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowNext;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final ConstraintLayout viewButtonSelect;

  private ItemButtonSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowNext,
      @NonNull TextView selectText, @NonNull ConstraintLayout viewButtonSelect) {
    this.rootView = rootView;
    this.arrowNext = arrowNext;
    this.selectText = selectText;
    this.viewButtonSelect = viewButtonSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachment off, so the root is what comes back. When
    // attachToParent is true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_button_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so at a break it holds the id of the first child not
    // found. For instance, if arrowNext and selectText are present but viewButtonSelect is absent,
    // the message names viewButtonSelect.
    missingId: {
      id = R.id.arrowNext;
      ImageView arrowNext = ViewBindings.findChildViewById(rootView, id);
      if (arrowNext == null) {
        break missingId;
      }

      id = R.id.selectText;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.viewButtonSelect;
      ConstraintLayout viewButtonSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonSelect == null) {
        break missingId;
      }

      // All three lookups have succeeded by this point. The root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new ItemButtonSelectBinding((LinearLayout) rootView, arrowNext, selectText,
          viewButtonSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
