/*
 * Wraps item_heading_recyclerview_text, exposing its one text view after bind finds it by id; the
 * inflate overloads create the tree and call bind.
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
 * Holds the heading text of item_heading_recyclerview_text.
 */
public final class ItemHeadingRecyclerviewTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  private ItemHeadingRecyclerviewTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadingRecyclerviewTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadingRecyclerviewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the view passed to bind is this layout's root, not parent.
    // Attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_heading_recyclerview_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadingRecyclerviewTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Stored before the search so a missing textView is named in the error.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a ConstraintLayout.
      return new ItemHeadingRecyclerviewTextBinding((ConstraintLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
