/*
 * Turns the fragment_diet_info layout into an object whose public fields hold its ConstraintLayout
 * root and seven required views: four text views, two image views and a card. inflate builds the
 * view tree and hands its root to bind, which looks every ID up under that root in field order.
 * The private constructor runs only when all seven are found; otherwise bind throws a
 * NullPointerException naming the first missing ID.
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

import com.google.android.material.card.MaterialCardView;

import pl.garrofen.R;

public final class FragmentDietInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dietImageView;

  @NonNull
  public final TextView dietInfo;

  @NonNull
  public final TextView dietPeriod;

  @NonNull
  public final TextView dietTitle;

  /**
   * A card container found by its own ID; bind does not check that dietImageView lies inside it.
   */
  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final TextView orderPeriodLabel;

  @NonNull
  public final ImageView rightImage;

  /**
   * Private; only bind calls it, after each lookup has returned non-null.
   */
  private FragmentDietInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dietImageView, @NonNull TextView dietInfo, @NonNull TextView dietPeriod,
      @NonNull TextView dietTitle, @NonNull MaterialCardView imageContainer,
      @NonNull TextView orderPeriodLabel, @NonNull ImageView rightImage) {
    this.rootView = rootView;
    this.dietImageView = dietImageView;
    this.dietInfo = dietInfo;
    this.dietPeriod = dietPeriod;
    this.dietTitle = dietTitle;
    this.imageContainer = imageContainer;
    this.orderPeriodLabel = orderPeriodLabel;
    this.rightImage = rightImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDietInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDietInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root stays the layout's own root view; the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_diet_info, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null then.
      parent.addView(root);
    }
    // Binding after the attach means a missing view throws with root already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDietInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that was not found;
    // e.g. if only orderPeriodLabel is missing, the first five lookups pass and id ends as
    // R.id.orderPeriodLabel.
    missingId: {
      id = R.id.dietImageView;
      ImageView dietImageView = ViewBindings.findChildViewById(rootView, id);
      if (dietImageView == null) {
        break missingId;
      }

      id = R.id.dietInfo;
      TextView dietInfo = ViewBindings.findChildViewById(rootView, id);
      if (dietInfo == null) {
        break missingId;
      }

      id = R.id.dietPeriod;
      TextView dietPeriod = ViewBindings.findChildViewById(rootView, id);
      if (dietPeriod == null) {
        break missingId;
      }

      id = R.id.dietTitle;
      TextView dietTitle = ViewBindings.findChildViewById(rootView, id);
      if (dietTitle == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      MaterialCardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.orderPeriodLabel;
      TextView orderPeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderPeriodLabel == null) {
        break missingId;
      }

      id = R.id.rightImage;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the root view itself to
      // be a ConstraintLayout, otherwise ClassCastException is thrown.
      return new FragmentDietInfoBinding((ConstraintLayout) rootView, dietImageView, dietInfo,
          dietPeriod, dietTitle, imageContainer, orderPeriodLabel, rightImage);
    }
    // Converts the failing int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
