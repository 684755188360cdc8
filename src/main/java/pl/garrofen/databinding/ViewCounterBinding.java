/*
 * Binds the counter layout, a ConstraintLayout root with decrement and increment images, a number
 * text and a placeholder image. inflate creates the tree from R.layout.view_counter and passes the
 * root to bind, which resolves the children in order and builds the binding. parentLayout is not
 * looked up by ID: it is the root itself, so it and getRoot return the same object.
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

public final class ViewCounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView decrement;

  @NonNull
  public final ImageView increment;

  @NonNull
  public final TextView numberText;

  /**
   * Same object as rootView, so changes made through either reference affect the one root view.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ImageView placeholder;

  private ViewCounterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView decrement,
      @NonNull ImageView increment, @NonNull TextView numberText,
      @NonNull ConstraintLayout parentLayout, @NonNull ImageView placeholder) {
    this.rootView = rootView;
    this.decrement = decrement;
    this.increment = increment;
    this.numberText = numberText;
    this.parentLayout = parentLayout;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params but attaching is deferred, so the call returns the counter
    // root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCounterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set, so the thrown message names that view. For
    // example, a missing numberText after both images are found is reported as numberText.
    missingId: {
      id = R.id.decrement;
      ImageView decrement = ViewBindings.findChildViewById(rootView, id);
      if (decrement == null) {
        break missingId;
      }

      id = R.id.increment;
      ImageView increment = ViewBindings.findChildViewById(rootView, id);
      if (increment == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      // The root is cast directly instead of searched for, since findChildViewById only checks the
      // root's children and their subtrees. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      return new ViewCounterBinding((ConstraintLayout) rootView, decrement, increment, numberText,
          parentLayout, placeholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
