/*
 * Binds the item_spinner_preview_choose layout: a ConstraintLayout root with two text views, name
 * and title. Both inflate methods end in bind. bind finds each child in order and throws a
 * NullPointerException naming the first one absent, so a returned binding never holds null.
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

public final class ItemSpinnerPreviewChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  /**
   * Private; every instance comes from bind after both children are found.
   */
  private ItemSpinnerPreviewChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView name, @NonNull TextView title) {
    this.rootView = rootView;
    this.name = name;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerPreviewChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerPreviewChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated row itself rather than the parent. Attaching is done
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_spinner_preview_choose, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here, because addView is called on
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerPreviewChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // name is checked before title, so name is reported when both are missing.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSpinnerPreviewChooseBinding((ConstraintLayout) rootView, name, title);
    }
    // Example: with name present and title missing, id is R.id.title here, and the exception text
    // ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
