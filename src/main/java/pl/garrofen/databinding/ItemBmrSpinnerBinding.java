/*
 * Holds the image and text views of a spinner item layout with a ConstraintLayout root. Both
 * inflate overloads end in bind, which checks imageOpenActivitySpinner first and spinnerText
 * second and throws an exception naming the first one not found.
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

public final class ItemBmrSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageOpenActivitySpinner;

  @NonNull
  public final TextView spinnerText;

  private ItemBmrSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageOpenActivitySpinner, @NonNull TextView spinnerText) {
    this.rootView = rootView;
    this.imageOpenActivitySpinner = imageOpenActivitySpinner;
    this.spinnerText = spinnerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBmrSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBmrSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The root is added to it afterwards if
    // attachToParent is true, which fails when parent is null.
    View root = inflater.inflate(R.layout.item_bmr_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBmrSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup returned null. id still holds that lookup's
    // resource id, which the code after the block turns into a name for the exception.
    missingId: {
      id = R.id.imageOpenActivitySpinner;
      ImageView imageOpenActivitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (imageOpenActivitySpinner == null) {
        break missingId;
      }

      id = R.id.spinnerText;
      TextView spinnerText = ViewBindings.findChildViewById(rootView, id);
      if (spinnerText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException for
      // any other root type.
      return new ItemBmrSpinnerBinding((ConstraintLayout) rootView, imageOpenActivitySpinner,
          spinnerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
