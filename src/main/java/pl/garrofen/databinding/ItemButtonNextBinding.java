/*
 * Gives typed access to the MaterialButton of the next-button layout and to its LinearLayout root.
 * The layout is inflated and then bound, and binding fails if buttonNext cannot be found under the
 * root.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pl.garrofen.R;

public final class ItemButtonNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  private ItemButtonNextBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonNext) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so this call returns the root. Attaching it afterwards
    // through addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_button_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonNextBinding bind(@NonNull View rootView) {
    // The lookup searches below the root. If it returns null, the id is turned into its resource
    // name for the exception message.
    int id = R.id.buttonNext;
    MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
    if (buttonNext == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayout root and throws ClassCastException otherwise.
    return new ItemButtonNextBinding((LinearLayout) rootView, buttonNext);
  }
}
