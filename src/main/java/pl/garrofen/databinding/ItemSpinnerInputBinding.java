/*
 * Binds the item_spinner_input layout: a LinearLayout root holding two text views, spinnerContent
 * and spinnerContentBottom. Both inflate methods delegate to bind. bind requires both children and
 * throws a NullPointerException naming the first one absent, so a returned binding has no null
 * fields.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;

public final class ItemSpinnerInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView spinnerContent;

  @NonNull
  public final TextView spinnerContentBottom;

  /**
   * Only bind constructs instances, after both lookups succeed.
   */
  private ItemSpinnerInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView spinnerContent, @NonNull TextView spinnerContentBottom) {
    this.rootView = rootView;
    this.spinnerContent = spinnerContent;
    this.spinnerContentBottom = spinnerContentBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated LinearLayout itself instead of the parent. parent, if
    // given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.item_spinner_input, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // spinnerContent is checked before spinnerContentBottom, so it is the one named if both are
      // missing.
      id = R.id.spinnerContent;
      TextView spinnerContent = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContent == null) {
        break missingId;
      }

      id = R.id.spinnerContentBottom;
      TextView spinnerContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContentBottom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemSpinnerInputBinding((LinearLayout) rootView, spinnerContent,
          spinnerContentBottom);
    }
    // Example: with spinnerContentBottom absent, id is R.id.spinnerContentBottom, and that name
    // appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
