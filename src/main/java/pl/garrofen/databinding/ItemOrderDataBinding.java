/*
 * Binds item_order_data, a ConstraintLayout with three text views named description, status and
 * value. inflate parses the layout and hands the root to bind. bind resolves each id in order and
 * either builds the binding with all three views or throws, naming the first id it could not find.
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

/**
 * Holds the views of R.layout.item_order_data: a label with either a plain value or a status badge.
 */
public final class ItemOrderDataBinding implements ViewBinding {
  /**
   * getRoot returns this; the three text views sit somewhere below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView status;

  /**
   * Looked up last, so a layout missing both status and value reports only status.
   */
  @NonNull
  public final TextView value;

  private ItemOrderDataBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description, @NonNull TextView status, @NonNull TextView value) {
    this.rootView = rootView;
    this.description = description;
    this.status = status;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching happens below only when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.item_order_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDataBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that failed rather
    // than the last one that succeeded.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root is cast without a lookup; its class must be ConstraintLayout.
      return new ItemOrderDataBinding((ConstraintLayout) rootView, description, status, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
