/*
 * Wraps the fragment_my_diet layout tree in one object whose final fields point at its views, so
 * callers reach each view without repeating id lookups. Both inflate overloads end in bind, which
 * looks up each required id under the root in a fixed order. For two included sub-layouts, bind
 * wraps the found view in its own nested binding. An instance is built only when every looked-up
 * view is present; otherwise bind throws, naming the first id it could not find.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomPageIndicator;
import pl.garrofen.base.ui.view.CustomToolbar;

/**
 * Instances come only from bind, because the constructor is private, so each directly looked-up
 * view held here has already been checked against null.
 */
public final class FragmentMyDietBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot, which returns it as the
   * concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentDiscounts;

  @NonNull
  public final ConstraintLayout discountLayout;

  @NonNull
  public final MaterialCardView discountsInfoCardView;

  @NonNull
  public final CustomPageIndicator discountsPageIndicator;

  @NonNull
  public final ViewPager discountsViewPager;

  /**
   * Holds a nested binding for the included layout found under R.id.hasDietsLayout rather than a
   * raw view, so that layout's children are reached through this object.
   */
  @NonNull
  public final LayoutMyDietHasDietsBinding hasDietsLayout;

  @NonNull
  public final MaterialButton installNewVersionButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout newAppVersionLayout;

  /**
   * Same arrangement as hasDietsLayout, for the layout found under R.id.noDietPurchasedLayout.
   */
  @NonNull
  public final LayoutMyDietNoDietPurchasedBinding noDietPurchasedLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView toolbarLoyaltyPoints;

  @NonNull
  public final ImageView toolbarLoyaltyPointsIcon;

  @NonNull
  public final ConstraintLayout toolbarLoyaltyPointsLayout;

  @NonNull
  public final ImageView toolbarLoyaltyPointsRightIcon;

  /**
   * Called only from bind, after every lookup has succeeded; arguments follow the field order and
   * are stored unchanged.
   */
  private FragmentMyDietBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentDiscounts, @NonNull ConstraintLayout discountLayout,
      @NonNull MaterialCardView discountsInfoCardView,
      @NonNull CustomPageIndicator discountsPageIndicator, @NonNull ViewPager discountsViewPager,
      @NonNull LayoutMyDietHasDietsBinding hasDietsLayout,
      @NonNull MaterialButton installNewVersionButton, @NonNull ImageView logo,
      @NonNull LinearLayout newAppVersionLayout,
      @NonNull LayoutMyDietNoDietPurchasedBinding noDietPurchasedLayout,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull CustomToolbar toolbar, @NonNull TextView toolbarLoyaltyPoints,
      @NonNull ImageView toolbarLoyaltyPointsIcon,
      @NonNull ConstraintLayout toolbarLoyaltyPointsLayout,
      @NonNull ImageView toolbarLoyaltyPointsRightIcon) {
    this.rootView = rootView;
    this.currentDiscounts = currentDiscounts;
    this.discountLayout = discountLayout;
    this.discountsInfoCardView = discountsInfoCardView;
    this.discountsPageIndicator = discountsPageIndicator;
    this.discountsViewPager = discountsViewPager;
    this.hasDietsLayout = hasDietsLayout;
    this.installNewVersionButton = installNewVersionButton;
    this.logo = logo;
    this.newAppVersionLayout = newAppVersionLayout;
    this.noDietPurchasedLayout = noDietPurchasedLayout;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.toolbarLoyaltyPoints = toolbarLoyaltyPoints;
    this.toolbarLoyaltyPointsIcon = toolbarLoyaltyPointsIcon;
    this.toolbarLoyaltyPointsLayout = toolbarLoyaltyPointsLayout;
    this.toolbarLoyaltyPointsRightIcon = toolbarLoyaltyPointsRightIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root receives no layout parameters from a
   * container and the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentMyDietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so parent only supplies layout parameters. The root
   * is then added manually when attachToParent is true, which requires a non-null parent in that
   * case. Binding runs after that addition, so a missing-view exception can occur with the root
   * already inside parent.
   */
  @NonNull
  public static FragmentMyDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_diet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree. rootView must be a ConstraintLayout, or the cast in the
   * constructor call throws ClassCastException, and that cast happens only after all lookups
   * succeed.
   */
  @NonNull
  public static FragmentMyDietBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and id is overwritten before each one, so on failure it still
      // holds the id whose lookup returned null. Example: if both logo and progressBar are absent,
      // the break happens at logo and the exception names only logo.
      id = R.id.currentDiscounts;
      TextView currentDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (currentDiscounts == null) {
        break missingId;
      }

      id = R.id.discountLayout;
      ConstraintLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discountsInfoCardView;
      MaterialCardView discountsInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (discountsInfoCardView == null) {
        break missingId;
      }

      id = R.id.discountsPageIndicator;
      CustomPageIndicator discountsPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (discountsPageIndicator == null) {
        break missingId;
      }

      id = R.id.discountsViewPager;
      ViewPager discountsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (discountsViewPager == null) {
        break missingId;
      }

      id = R.id.hasDietsLayout;
      // Found as a plain View because only the container of the included layout is needed here;
      // its typed children are resolved by the nested binding built next.
      View hasDietsLayout = ViewBindings.findChildViewById(rootView, id);
      if (hasDietsLayout == null) {
        break missingId;
      }
      // Built immediately, before the later lookups; if this nested bind throws, the ids below are
      // never checked and that exception propagates instead of the missing-view message.
      LayoutMyDietHasDietsBinding binding_hasDietsLayout = LayoutMyDietHasDietsBinding.bind(hasDietsLayout);

      id = R.id.installNewVersionButton;
      MaterialButton installNewVersionButton = ViewBindings.findChildViewById(rootView, id);
      if (installNewVersionButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.newAppVersionLayout;
      LinearLayout newAppVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (newAppVersionLayout == null) {
        break missingId;
      }

      id = R.id.noDietPurchasedLayout;
      View noDietPurchasedLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDietPurchasedLayout == null) {
        break missingId;
      }
      // Built at this point in the sequence, so a failure inside it also stops the remaining
      // lookups.
      LayoutMyDietNoDietPurchasedBinding binding_noDietPurchasedLayout = LayoutMyDietNoDietPurchasedBinding.bind(noDietPurchasedLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLoyaltyPoints;
      TextView toolbarLoyaltyPoints = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLoyaltyPoints == null) {
        break missingId;
      }

      id = R.id.toolbarLoyaltyPointsIcon;
      ImageView toolbarLoyaltyPointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLoyaltyPointsIcon == null) {
        break missingId;
      }

      id = R.id.toolbarLoyaltyPointsLayout;
      ConstraintLayout toolbarLoyaltyPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLoyaltyPointsLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLoyaltyPointsRightIcon;
      ImageView toolbarLoyaltyPointsRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLoyaltyPointsRightIcon == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the nested bindings are passed in
      // place of the raw included views.
      return new FragmentMyDietBinding((ConstraintLayout) rootView, currentDiscounts,
          discountLayout, discountsInfoCardView, discountsPageIndicator, discountsViewPager,
          binding_hasDietsLayout, installNewVersionButton, logo, newAppVersionLayout,
          binding_noDietPurchasedLayout, progressBar, refreshLayout, toolbar, toolbarLoyaltyPoints,
          toolbarLoyaltyPointsIcon, toolbarLoyaltyPointsLayout, toolbarLoyaltyPointsRightIcon);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so code that wants to handle a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
