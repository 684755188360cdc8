/*
 * Wraps the auto-extend-order layout, whose only bound child is a MaterialCheckBox, together with
 * its ConstraintLayout root. inflate creates the view and passes it to bind, which fails at once
 * if the checkbox is not present.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import pl.garrofen.R;

public final class ItemAutoExtendOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox autoReorderCheckBox;

  private ItemAutoExtendOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox autoReorderCheckBox) {
    this.rootView = rootView;
    this.autoReorderCheckBox = autoReorderCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoExtendOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoExtendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachment flag is false here, so inflate returns the root itself. When attachToParent
    // is true the root is then added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.item_auto_extend_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoExtendOrderBinding bind(@NonNull View rootView) {
    // With a single required view there is no labelled block. The failure is raised right where
    // the lookup returns null, and the id's resource name goes into the message.
    int id = R.id.autoReorderCheckBox;
    MaterialCheckBox autoReorderCheckBox = ViewBindings.findChildViewById(rootView, id);
    if (autoReorderCheckBox == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemAutoExtendOrderBinding((ConstraintLayout) rootView, autoReorderCheckBox);
  }
}
