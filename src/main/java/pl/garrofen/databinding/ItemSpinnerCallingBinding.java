/*
 * Holds the views of the item_spinner_calling layout: a ConstraintLayout root with a flag image
 * and a number text. Instances come from inflate, or from bind on an existing view. bind looks up
 * flag first and number second, and stops at the first one missing, throwing an exception that
 * names that view's resource.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;

public final class ItemSpinnerCallingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView flag;

  @NonNull
  public final AppCompatTextView number;

  /**
   * The constructor is private, so every instance passes through bind and its checks.
   */
  private ItemSpinnerCallingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView flag, @NonNull AppCompatTextView number) {
    this.rootView = rootView;
    this.flag = flag;
    this.number = number;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the row's own root, which is what bind expects. Passing parent
    // only shapes the row's layout parameters.
    View root = inflater.inflate(R.layout.item_spinner_calling, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException, since
    // addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerCallingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order fixes which ID is reported when several views are missing: flag is
      // checked first.
      id = R.id.flag;
      AppCompatImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      return new ItemSpinnerCallingBinding((ConstraintLayout) rootView, flag, number);
    }
    // Example: if flag is present but number is absent, id equals R.id.number when control reaches
    // this line. The message therefore names number, not flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
