/*
 * Binds the card row button layout, a ConstraintLayout with a TextView label and ImageViews on its
 * left and right, to public final fields. Both inflate overloads end in bind. bind looks up label,
 * leftIconView and rightIcon in that order among the root's descendants and constructs the binding
 * only when all three exist.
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

public final class ViewCardRowButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView leftIconView;

  @NonNull
  public final ImageView rightIcon;

  private ViewCardRowButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull ImageView leftIconView, @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.label = label;
    this.leftIconView = leftIconView;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardRowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardRowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout root while
    // still giving it layout params from parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_card_row_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardRowButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break to the error path with id set to the view
    // just searched for. For example, id is R.id.rightIcon when only the two earlier views exist.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.leftIconView;
      ImageView leftIconView = ViewBindings.findChildViewById(rootView, id);
      if (leftIconView == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a view that is not a ConstraintLayout.
      return new ViewCardRowButtonBinding((ConstraintLayout) rootView, label, leftIconView,
          rightIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
