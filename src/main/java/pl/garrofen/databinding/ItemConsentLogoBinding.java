/*
 * Binds a layout whose ConstraintLayout root holds one logo ImageView. inflate turns the layout
 * resource into a view tree, and bind finds the image under the root, throwing with its resource
 * name when it is absent.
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

public final class ItemConsentLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView companyLogo;

  private ItemConsentLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView companyLogo) {
    this.rootView = rootView;
    this.companyLogo = companyLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsentLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater drops the root element's layout parameters, so a caller adding
    // this view later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsentLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_consent_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsentLogoBinding bind(@NonNull View rootView) {
    int id = R.id.companyLogo;
    ImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
    if (companyLogo == null) {
      // getResourceName turns the id into its package:type/entry name for the NullPointerException
      // message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // A root that is not a ConstraintLayout fails this cast with ClassCastException.
    return new ItemConsentLogoBinding((ConstraintLayout) rootView, companyLogo);
  }
}
