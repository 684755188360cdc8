/*
 * Turns the fragment_diet_details layout into an object whose public fields hold its
 * RelativeLayout root and twenty-one required views, found by ID. The one-argument inflate
 * delegates to the three-argument one, which inflates the layout, attaches it if asked, and passes
 * the root to bind. bind looks the IDs up one by one, in field order, and either builds the
 * instance through the private constructor or throws naming the first missing ID. No included
 * layouts are bound here; every field is a plain view reference.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;
import pl.garrofen.base.ui.view.WrapContentViewPager;
import pl.garrofen.base.ui.view.errorview.ContentErrorView;

/**
 * Fields are public final and assigned once in the constructor; bind only reads views and sets
 * nothing on them, so their state is whatever inflation left.
 */
public final class FragmentDietDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final LinearLayout cancelDeliveryBackground;

  @NonNull
  public final ImageView cancelDeliveryIcon;

  /**
   * Looked up by its own ID like the background, icon and text next to it; bind does not check how
   * these views are nested.
   */
  @NonNull
  public final MaterialCardView cancelDeliveryParent;

  @NonNull
  public final TextView cancelDeliveryText;

  @NonNull
  public final LinearLayout changeDeliveryAddressBackground;

  @NonNull
  public final ImageView changeDeliveryAddressIcon;

  @NonNull
  public final MaterialCardView changeDeliveryAddressParent;

  @NonNull
  public final TextView changeDeliveryAddressText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TabLayout daysTabLayout;

  @NonNull
  public final WrapContentViewPager dietDetailsPager;

  @NonNull
  public final ImageView dietImage;

  @NonNull
  public final ContentErrorView errorView;

  @NonNull
  public final ImageButton leftImageButton;

  @NonNull
  public final TextView name;

  /**
   * A ProgressBar view found directly by ID, not an included layout's binding.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton rightImageButton;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Typed as plain View, so bind checks only that a view with this ID exists, not which widget it
   * is.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private; bind is the only caller and passes every argument only after its lookup returned
   * non-null.
   */
  private FragmentDietDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCalendarView calendarView,
      @NonNull LinearLayout cancelDeliveryBackground, @NonNull ImageView cancelDeliveryIcon,
      @NonNull MaterialCardView cancelDeliveryParent, @NonNull TextView cancelDeliveryText,
      @NonNull LinearLayout changeDeliveryAddressBackground,
      @NonNull ImageView changeDeliveryAddressIcon,
      @NonNull MaterialCardView changeDeliveryAddressParent,
      @NonNull TextView changeDeliveryAddressText, @NonNull LinearLayout contentLayout,
      @NonNull TabLayout daysTabLayout, @NonNull WrapContentViewPager dietDetailsPager,
      @NonNull ImageView dietImage, @NonNull ContentErrorView errorView,
      @NonNull ImageButton leftImageButton, @NonNull TextView name,
      @NonNull ProgressBar progressBar, @NonNull ImageButton rightImageButton,
      @NonNull CustomToolbar toolbar, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.cancelDeliveryBackground = cancelDeliveryBackground;
    this.cancelDeliveryIcon = cancelDeliveryIcon;
    this.cancelDeliveryParent = cancelDeliveryParent;
    this.cancelDeliveryText = cancelDeliveryText;
    this.changeDeliveryAddressBackground = changeDeliveryAddressBackground;
    this.changeDeliveryAddressIcon = changeDeliveryAddressIcon;
    this.changeDeliveryAddressParent = changeDeliveryAddressParent;
    this.changeDeliveryAddressText = changeDeliveryAddressText;
    this.contentLayout = contentLayout;
    this.daysTabLayout = daysTabLayout;
    this.dietDetailsPager = dietDetailsPager;
    this.dietImage = dietImage;
    this.errorView = errorView;
    this.leftImageButton = leftImageButton;
    this.name = name;
    this.progressBar = progressBar;
    this.rightImageButton = rightImageButton;
    this.toolbar = toolbar;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received as rootView and cast.
    return rootView;
  }

  @NonNull
  public static FragmentDietDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the root detached and its layout params
    // unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDietDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params from the XML can be generated for it; attaching
    // is left to the check below, and root stays the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_diet_details, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since this branch dereferences it.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws with root already added to
    // parent.
    return bind(root);
  }

  /**
   * Checks the IDs in field order and stops at the first absent one; e.g. if both dietImage and
   * toolbar are missing, the message names dietImage, which is checked first.
   */
  @NonNull
  public static FragmentDietDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id precedes its lookup, so at a break id holds the ID of the step that
    // failed.
    missingId: {
      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cancelDeliveryBackground;
      LinearLayout cancelDeliveryBackground = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeliveryBackground == null) {
        break missingId;
      }

      id = R.id.cancelDeliveryIcon;
      ImageView cancelDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeliveryIcon == null) {
        break missingId;
      }

      id = R.id.cancelDeliveryParent;
      MaterialCardView cancelDeliveryParent = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeliveryParent == null) {
        break missingId;
      }

      id = R.id.cancelDeliveryText;
      TextView cancelDeliveryText = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeliveryText == null) {
        break missingId;
      }

      id = R.id.changeDeliveryAddressBackground;
      LinearLayout changeDeliveryAddressBackground = ViewBindings.findChildViewById(rootView, id);
      if (changeDeliveryAddressBackground == null) {
        break missingId;
      }

      id = R.id.changeDeliveryAddressIcon;
      ImageView changeDeliveryAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeDeliveryAddressIcon == null) {
        break missingId;
      }

      id = R.id.changeDeliveryAddressParent;
      MaterialCardView changeDeliveryAddressParent = ViewBindings.findChildViewById(rootView, id);
      if (changeDeliveryAddressParent == null) {
        break missingId;
      }

      id = R.id.changeDeliveryAddressText;
      TextView changeDeliveryAddressText = ViewBindings.findChildViewById(rootView, id);
      if (changeDeliveryAddressText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.daysTabLayout;
      TabLayout daysTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysTabLayout == null) {
        break missingId;
      }

      id = R.id.dietDetailsPager;
      WrapContentViewPager dietDetailsPager = ViewBindings.findChildViewById(rootView, id);
      if (dietDetailsPager == null) {
        break missingId;
      }

      id = R.id.dietImage;
      ImageView dietImage = ViewBindings.findChildViewById(rootView, id);
      if (dietImage == null) {
        break missingId;
      }

      id = R.id.errorView;
      ContentErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.leftImageButton;
      ImageButton leftImageButton = ViewBindings.findChildViewById(rootView, id);
      if (leftImageButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rightImageButton;
      ImageButton rightImageButton = ViewBindings.findChildViewById(rootView, id);
      if (rightImageButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // view1 and view2 are matched by ID alone, with no widget type checked beyond View.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned views; the cast requires the root view
      // itself to be a RelativeLayout, otherwise ClassCastException is thrown.
      return new FragmentDietDetailsBinding((RelativeLayout) rootView, calendarView,
          cancelDeliveryBackground, cancelDeliveryIcon, cancelDeliveryParent, cancelDeliveryText,
          changeDeliveryAddressBackground, changeDeliveryAddressIcon, changeDeliveryAddressParent,
          changeDeliveryAddressText, contentLayout, daysTabLayout, dietDetailsPager, dietImage,
          errorView, leftImageButton, name, progressBar, rightImageButton, toolbar, view1, view2);
    }
    // Turns the int ID into its resource name so the message names the view rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
