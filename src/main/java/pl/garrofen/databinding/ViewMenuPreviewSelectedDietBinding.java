/*
 * Binds the selected diet preview layout, a ConstraintLayout with name and period texts and a
 * right-hand image. inflate creates the tree from R.layout.view_menu_preview_selected_diet and
 * passes its root to bind. bind resolves name, period and rightImage in that order, throwing with
 * the first missing ID or building the binding when all three exist.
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

public final class ViewMenuPreviewSelectedDietBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView period;

  @NonNull
  public final ImageView rightImage;

  private ViewMenuPreviewSelectedDietBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView name, @NonNull TextView period, @NonNull ImageView rightImage) {
    this.rootView = rootView;
    this.name = name;
    this.period = period;
    this.rightImage = rightImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuPreviewSelectedDietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuPreviewSelectedDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params while attaching waits for the check below, which needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.view_menu_preview_selected_diet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuPreviewSelectedDietBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports the view being searched. For example, a layout
    // lacking rightImage yields a message naming rightImage.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.rightImage;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ViewMenuPreviewSelectedDietBinding((ConstraintLayout) rootView, name, period,
          rightImage);
    }
    // The resource name of the stored ID makes the message readable instead of a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
