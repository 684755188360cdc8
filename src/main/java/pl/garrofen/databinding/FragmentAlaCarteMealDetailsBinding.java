/*
 * Holds typed references to the views of the meal details layout: a toolbar, a scroll view, an
 * image container card, the dietImageView image, title and description texts, a portion sizes
 * container and an included rating section. inflate builds the view tree and passes it to bind,
 * which looks up every required id in order and either returns a fully populated instance or
 * throws, naming the first absent id. The rating section is not stored as a view but as a nested
 * binding, built from the view found under the ratingLayout id.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;

public final class FragmentAlaCarteMealDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dietImageView;

  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final TextView mealDescription;

  @NonNull
  public final TextView mealTitle;

  @NonNull
  public final LinearLayout portionSizesContainer;

  /**
   * A nested binding rather than a view; the view it was built from is the one found under
   * R.id.ratingLayout.
   */
  @NonNull
  public final LayoutMenuMealRatingBinding ratingLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Private; every argument comes from bind, already checked to be non-null.
   */
  private FragmentAlaCarteMealDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dietImageView, @NonNull MaterialCardView imageContainer,
      @NonNull TextView mealDescription, @NonNull TextView mealTitle,
      @NonNull LinearLayout portionSizesContainer, @NonNull LayoutMenuMealRatingBinding ratingLayout,
      @NonNull NestedScrollView scrollView, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.dietImageView = dietImageView;
    this.imageContainer = imageContainer;
    this.mealDescription = mealDescription;
    this.mealTitle = mealTitle;
    this.portionSizesContainer = portionSizesContainer;
    this.ratingLayout = ratingLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlaCarteMealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlaCarteMealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; any attaching happens in the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_ala_carte_meal_details, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlaCarteMealDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.dietImageView;
      ImageView dietImageView = ViewBindings.findChildViewById(rootView, id);
      if (dietImageView == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      MaterialCardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.mealDescription;
      TextView mealDescription = ViewBindings.findChildViewById(rootView, id);
      if (mealDescription == null) {
        break missingId;
      }

      id = R.id.mealTitle;
      TextView mealTitle = ViewBindings.findChildViewById(rootView, id);
      if (mealTitle == null) {
        break missingId;
      }

      id = R.id.portionSizesContainer;
      LinearLayout portionSizesContainer = ViewBindings.findChildViewById(rootView, id);
      if (portionSizesContainer == null) {
        break missingId;
      }

      id = R.id.ratingLayout;
      // Fetched as a plain View because only its presence is checked here; its typed children are
      // resolved by the nested bind call.
      View ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }
      // Runs right after the presence check and before the remaining lookups. An exception from
      // this nested bind leaves the method directly rather than reaching the missing-id message
      // below, which covers only this layout's own ids.
      LayoutMenuMealRatingBinding binding_ratingLayout = LayoutMenuMealRatingBinding.bind(ratingLayout);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the top view of the layout to be a ConstraintLayout; any other type
      // throws ClassCastException here, after all lookups have passed.
      return new FragmentAlaCarteMealDetailsBinding((ConstraintLayout) rootView, dietImageView,
          imageContainer, mealDescription, mealTitle, portionSizesContainer, binding_ratingLayout,
          scrollView, toolbar);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
