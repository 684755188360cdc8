/*
 * Binds the fragment_discount_info layout, whose ConstraintLayout root must hold an ImageView with
 * ID discountImage, exposing that image through its single field.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;

public final class FragmentDiscountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView discountImage;

  private FragmentDiscountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView discountImage) {
    this.rootView = rootView;
    this.discountImage = discountImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the parent is attached to by hand
    // below and must be non-null.
    View root = inflater.inflate(R.layout.fragment_discount_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The only required lookup; if it returns null, bind skips straight to the exception.
      id = R.id.discountImage;
      ImageView discountImage = ViewBindings.findChildViewById(rootView, id);
      if (discountImage == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new FragmentDiscountInfoBinding((ConstraintLayout) rootView, discountImage);
    }
    // Only reached when discountImage was missing, so id here is always R.id.discountImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
