/*
 * Binds the custom toolbar layout: inflate produces the view tree, and bind looks up five required
 * children by ID beneath the ConstraintLayout root (a left icon, two right icons, a right text and
 * a title). The holder is built only once every lookup has succeeded, so all public view fields
 * are non-null for its whole life. A missing child makes bind throw instead of returning a partial
 * object.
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

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftActionIcon;

  @NonNull
  public final ImageView rightActionIcon;

  @NonNull
  public final TextView rightActionText;

  @NonNull
  public final ImageView rightSecondaryActionIcon;

  @NonNull
  public final TextView toolbarTitle;

  private CustomToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftActionIcon,
      @NonNull ImageView rightActionIcon,
      @NonNull TextView rightActionText,
      @NonNull ImageView rightSecondaryActionIcon,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.leftActionIcon = leftActionIcon;
    this.rightActionIcon = rightActionIcon;
    this.rightActionText = rightActionText;
    this.rightSecondaryActionIcon = rightSecondaryActionIcon;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID it is about to search for before the lookup, so when a lookup
    // returns null and breaks out of this labeled block, id still names the missing view; the
    // first missing view in this order is the one reported.
    missingId: {
      id = R.id.leftActionIcon;
      ImageView leftActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftActionIcon == null) {
        break missingId;
      }

      id = R.id.rightActionIcon;
      ImageView rightActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightActionIcon == null) {
        break missingId;
      }

      id = R.id.rightActionText;
      TextView rightActionText = ViewBindings.findChildViewById(rootView, id);
      if (rightActionText == null) {
        break missingId;
      }

      id = R.id.rightSecondaryActionIcon;
      ImageView rightSecondaryActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightSecondaryActionIcon == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported before
      // a wrong root type would raise ClassCastException.
      return new CustomToolbarBinding((ConstraintLayout) rootView, leftActionIcon, rightActionIcon, rightActionText, rightSecondaryActionIcon, toolbarTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
