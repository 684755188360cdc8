/*
 * Binds the diet details layout by resolving six required views under its ConstraintLayout root
 * and storing them in public final fields. inflate creates the tree and passes it to bind. bind
 * tries each ID in turn, jumps past the constructor as soon as one is missing and throws with that
 * ID's resource name. An instance therefore exists only when every field holds a real view of the
 * declared type.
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

import com.google.android.material.button.MaterialButton;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;

/**
 * Holds the views of fragment_choose_a_diet_details: the diet's image, name, price, description and menu button.
 */
public final class FragmentChooseADietDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dietDescription;

  @NonNull
  public final ImageView dietImage;

  @NonNull
  public final TextView dietTitle;

  @NonNull
  public final MaterialButton navigateToMenuPreview;

  @NonNull
  public final TextView price;

  @NonNull
  public final CustomToolbar toolbar;

  private FragmentChooseADietDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dietDescription, @NonNull ImageView dietImage, @NonNull TextView dietTitle, @NonNull MaterialButton navigateToMenuPreview, @NonNull TextView price, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.dietDescription = dietDescription;
    this.dietImage = dietImage;
    this.dietTitle = dietTitle;
    this.navigateToMenuPreview = navigateToMenuPreview;
    this.price = price;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseADietDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes are not converted to layout params, which
    // matters if getRoot is later added to a container by hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseADietDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_a_diet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseADietDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup rather than after, because the error path below reads it
    // to know which view was not found.
    missingId: {
      id = R.id.dietDescription;
      TextView dietDescription = ViewBindings.findChildViewById(rootView, id);
      if (dietDescription == null) {
        break missingId;
      }

      id = R.id.dietImage;
      ImageView dietImage = ViewBindings.findChildViewById(rootView, id);
      if (dietImage == null) {
        break missingId;
      }

      id = R.id.dietTitle;
      TextView dietTitle = ViewBindings.findChildViewById(rootView, id);
      if (dietTitle == null) {
        break missingId;
      }

      id = R.id.navigateToMenuPreview;
      // The view found under this ID must be a MaterialButton or a subclass; otherwise the
      // implicit generic cast throws ClassCastException, not the missing-view
      // NullPointerException.
      MaterialButton navigateToMenuPreview = ViewBindings.findChildViewById(rootView, id);
      if (navigateToMenuPreview == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentChooseADietDetailsBinding((ConstraintLayout) rootView, dietDescription, dietImage, dietTitle, navigateToMenuPreview, price, toolbar);
    }
    // Example: if dietTitle is missing, the first two lookups succeed, id becomes R.id.dietTitle,
    // the break skips the remaining three and this line resolves that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
