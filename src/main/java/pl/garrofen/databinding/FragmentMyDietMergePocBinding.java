/*
 * Holds typed references to the views of the fragment_my_diet_merge_poc layout, so callers read
 * fields instead of calling findViewById themselves. Callers either use one of the inflate
 * overloads, which build the view tree and then delegate to bind, or pass a root they already have
 * straight to bind. bind looks up each required id below the root in a fixed order and wraps four
 * included sub-layouts in their own binding classes. It builds the instance only when every lookup
 * succeeds. The first id it cannot find aborts the bind with a NullPointerException naming that
 * resource, so a constructed binding never holds a null view.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomPageIndicator;
import pl.garrofen.base.ui.view.CustomToolbar;
import pl.garrofen.feature.menu.ui.parent.macroSummary.MacroView;
import pl.garrofen.feature.mydiet.ui.home.SyncableTabLayout;

public final class FragmentMyDietMergePocBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is the same object that myDietFragmentLayout refers to, since
   * bind passes the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentDiscounts;

  @NonNull
  public final SyncableTabLayout daysTabLayout;

  @NonNull
  public final SyncableTabLayout daysTabLayoutOverlay;

  @NonNull
  public final MaterialCardView discountContainer;

  @NonNull
  public final ConstraintLayout discountLayout;

  @NonNull
  public final ConstraintLayout discountsInfoCardView;

  @NonNull
  public final CustomPageIndicator discountsPageIndicator;

  @NonNull
  public final ViewPager discountsViewPager;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider11;

  @NonNull
  public final MaterialButton extendOrderButton;

  /**
   * Not a plain view but a nested binding: bind finds the included view with id fragment_menu and
   * wraps it with FragmentMenuBinding.bind, so the included layout's views are reached through
   * this object rather than through fields of this class.
   */
  @NonNull
  public final FragmentMenuBinding fragmentMenu;

  /**
   * Nested binding for the included view with id hasDietsLayout, built with
   * LayoutMyDietHasDietsBinding.bind from the view found under the root.
   */
  @NonNull
  public final LayoutMyDietHasDietsBinding hasDietsLayout;

  @NonNull
  public final MaterialButton installNewVersionButton;

  @NonNull
  public final ImageButton leftImageButton;

  @NonNull
  public final ImageButton leftImageButtonOverlay;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MacroView macroView;

  @NonNull
  public final FrameLayout menuContainer;

  /**
   * Filled from the root itself rather than from a child lookup, so it always refers to the same
   * ConstraintLayout as getRoot().
   */
  @NonNull
  public final ConstraintLayout myDietFragmentLayout;

  @NonNull
  public final LinearLayout newAppVersionLayout;

  /**
   * Nested binding for the included view with id noDietPurchasedLayout. It is wrapped the same way
   * as hasDietsLayout, and both must be present for bind to succeed.
   */
  @NonNull
  public final LayoutMyDietNoDietPurchasedBinding noDietPurchasedLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout promotionHeader;

  /**
   * Nested binding built with ViewPromotionsPercentBinding.bind from the view with id
   * promotionsIcon, not the raw view itself.
   */
  @NonNull
  public final ViewPromotionsPercentBinding promotionsIcon;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageButton rightImageButton;

  @NonNull
  public final ImageButton rightImageButtonOverlay;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout stickyDayTabber;

  @NonNull
  public final ConstraintLayout stickyDayTabberOverlay;

  @NonNull
  public final FrameLayout stickyDayTabberOverlayWrapper;

  @NonNull
  public final RelativeLayout swipeContent;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView toolbarLoyaltyPoints;

  @NonNull
  public final TextView toolbarLoyaltyPointsHeader;

  @NonNull
  public final ImageView toolbarLoyaltyPointsIcon;

  @NonNull
  public final ConstraintLayout toolbarLoyaltyPointsLayout;

  @NonNull
  public final ImageView toolbarLoyaltyPointsRightIcon;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to obtain an instance. It stores each reference as given with
   * no checks of its own; the non-null guarantee comes from bind, which reaches this call only
   * after every lookup has succeeded.
   */
  private FragmentMyDietMergePocBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentDiscounts, @NonNull SyncableTabLayout daysTabLayout,
      @NonNull SyncableTabLayout daysTabLayoutOverlay, @NonNull MaterialCardView discountContainer,
      @NonNull ConstraintLayout discountLayout, @NonNull ConstraintLayout discountsInfoCardView,
      @NonNull CustomPageIndicator discountsPageIndicator,
      @NonNull ViewPager discountsViewPager, @NonNull View divider10, @NonNull View divider11,
      @NonNull MaterialButton extendOrderButton, @NonNull FragmentMenuBinding fragmentMenu,
      @NonNull LayoutMyDietHasDietsBinding hasDietsLayout,
      @NonNull MaterialButton installNewVersionButton, @NonNull ImageButton leftImageButton,
      @NonNull ImageButton leftImageButtonOverlay, @NonNull ImageView logo,
      @NonNull MacroView macroView, @NonNull FrameLayout menuContainer,
      @NonNull ConstraintLayout myDietFragmentLayout, @NonNull LinearLayout newAppVersionLayout,
      @NonNull LayoutMyDietNoDietPurchasedBinding noDietPurchasedLayout,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout promotionHeader,
      @NonNull ViewPromotionsPercentBinding promotionsIcon,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ImageButton rightImageButton,
      @NonNull ImageButton rightImageButtonOverlay, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout stickyDayTabber,
      @NonNull ConstraintLayout stickyDayTabberOverlay,
      @NonNull FrameLayout stickyDayTabberOverlayWrapper, @NonNull RelativeLayout swipeContent,
      @NonNull CustomToolbar toolbar, @NonNull TextView toolbarLoyaltyPoints,
      @NonNull TextView toolbarLoyaltyPointsHeader, @NonNull ImageView toolbarLoyaltyPointsIcon,
      @NonNull ConstraintLayout toolbarLoyaltyPointsLayout,
      @NonNull ImageView toolbarLoyaltyPointsRightIcon, @NonNull View view2) {
    this.rootView = rootView;
    this.currentDiscounts = currentDiscounts;
    this.daysTabLayout = daysTabLayout;
    this.daysTabLayoutOverlay = daysTabLayoutOverlay;
    this.discountContainer = discountContainer;
    this.discountLayout = discountLayout;
    this.discountsInfoCardView = discountsInfoCardView;
    this.discountsPageIndicator = discountsPageIndicator;
    this.discountsViewPager = discountsViewPager;
    this.divider10 = divider10;
    this.divider11 = divider11;
    this.extendOrderButton = extendOrderButton;
    this.fragmentMenu = fragmentMenu;
    this.hasDietsLayout = hasDietsLayout;
    this.installNewVersionButton = installNewVersionButton;
    this.leftImageButton = leftImageButton;
    this.leftImageButtonOverlay = leftImageButtonOverlay;
    this.logo = logo;
    this.macroView = macroView;
    this.menuContainer = menuContainer;
    this.myDietFragmentLayout = myDietFragmentLayout;
    this.newAppVersionLayout = newAppVersionLayout;
    this.noDietPurchasedLayout = noDietPurchasedLayout;
    this.progressBar = progressBar;
    this.promotionHeader = promotionHeader;
    this.promotionsIcon = promotionsIcon;
    this.refreshLayout = refreshLayout;
    this.rightImageButton = rightImageButton;
    this.rightImageButtonOverlay = rightImageButtonOverlay;
    this.scrollView = scrollView;
    this.stickyDayTabber = stickyDayTabber;
    this.stickyDayTabberOverlay = stickyDayTabberOverlay;
    this.stickyDayTabberOverlayWrapper = stickyDayTabberOverlayWrapper;
    this.swipeContent = swipeContent;
    this.toolbar = toolbar;
    this.toolbarLoyaltyPoints = toolbarLoyaltyPoints;
    this.toolbarLoyaltyPointsHeader = toolbarLoyaltyPointsHeader;
    this.toolbarLoyaltyPointsIcon = toolbarLoyaltyPointsIcon;
    this.toolbarLoyaltyPointsLayout = toolbarLoyaltyPointsLayout;
    this.toolbarLoyaltyPointsRightIcon = toolbarLoyaltyPointsRightIcon;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, which is the view a fragment would hand back as its
    // content. For a binding made by inflate, it is the view that was inflated.
    return rootView;
  }

  @NonNull
  public static FragmentMyDietMergePocBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout's root has no parent to build LayoutParams from.
    // LayoutInflater then ignores the root element's layout_ attributes, and the caller must
    // attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDietMergePocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. When parent is non-null, it is still used to generate the root's LayoutParams. That
    // root is what bind needs, because bind casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_my_diet_merge_poc, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating keeps the returned view equal to the layout root whether
      // or not it is added to parent. It relies on parent being non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    // Any lookup failure inside bind propagates out of inflate as the same NullPointerException.
    // If the parent was attached above, the view stays added to it.
    return bind(root);
  }

  @NonNull
  public static FragmentMyDietMergePocBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id that failed
    // and can be turned into the error message.
    int id;
    // Every break from this block skips the remaining lookups and the constructor call and lands
    // at the error path below. Only falling through to the return inside the block produces a
    // binding.
    missingId: {
      id = R.id.currentDiscounts;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, and
      // returns null when nothing matches. Each lookup below follows the same pattern: set id,
      // look up, and break on null.
      TextView currentDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (currentDiscounts == null) {
        break missingId;
      }

      id = R.id.daysTabLayout;
      SyncableTabLayout daysTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysTabLayout == null) {
        break missingId;
      }

      id = R.id.daysTabLayoutOverlay;
      SyncableTabLayout daysTabLayoutOverlay = ViewBindings.findChildViewById(rootView, id);
      if (daysTabLayoutOverlay == null) {
        break missingId;
      }

      id = R.id.discountContainer;
      MaterialCardView discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.discountLayout;
      ConstraintLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discountsInfoCardView;
      ConstraintLayout discountsInfoCardView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.divider10;
      View divider10 = ViewBindings.findChildViewById(rootView, id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.divider11;
      View divider11 = ViewBindings.findChildViewById(rootView, id);
      if (divider11 == null) {
        break missingId;
      }

      id = R.id.extendOrderButton;
      MaterialButton extendOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (extendOrderButton == null) {
        break missingId;
      }

      id = R.id.fragment_menu;
      // Looked up as a plain View because only the nested binding needs its concrete type; the
      // wrap on the next step happens only after the null check has passed.
      View fragmentMenu = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenu == null) {
        break missingId;
      }
      // Wrapping here, before the later lookups, means the nested bind runs even if a view further
      // down turns out to be missing and the whole bind then fails.
      FragmentMenuBinding binding_fragmentMenu = FragmentMenuBinding.bind(fragmentMenu);

      id = R.id.hasDietsLayout;
      View hasDietsLayout = ViewBindings.findChildViewById(rootView, id);
      if (hasDietsLayout == null) {
        break missingId;
      }
      LayoutMyDietHasDietsBinding binding_hasDietsLayout = LayoutMyDietHasDietsBinding.bind(hasDietsLayout);

      id = R.id.installNewVersionButton;
      MaterialButton installNewVersionButton = ViewBindings.findChildViewById(rootView, id);
      if (installNewVersionButton == null) {
        break missingId;
      }

      id = R.id.leftImageButton;
      ImageButton leftImageButton = ViewBindings.findChildViewById(rootView, id);
      if (leftImageButton == null) {
        break missingId;
      }

      id = R.id.leftImageButtonOverlay;
      ImageButton leftImageButtonOverlay = ViewBindings.findChildViewById(rootView, id);
      if (leftImageButtonOverlay == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.macroView;
      MacroView macroView = ViewBindings.findChildViewById(rootView, id);
      if (macroView == null) {
        break missingId;
      }

      id = R.id.menuContainer;
      FrameLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      // No lookup and no null check: the root cannot be found by findChildViewById, so it is cast
      // directly. A root that is not a ConstraintLayout fails here with a ClassCastException
      // rather than the missing-id error.
      ConstraintLayout myDietFragmentLayout = (ConstraintLayout) rootView;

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
      // Same wrapping step as for hasDietsLayout, applied to the no-diet-purchased include.
      LayoutMyDietNoDietPurchasedBinding binding_noDietPurchasedLayout = LayoutMyDietNoDietPurchasedBinding.bind(noDietPurchasedLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promotionHeader;
      ConstraintLayout promotionHeader = ViewBindings.findChildViewById(rootView, id);
      if (promotionHeader == null) {
        break missingId;
      }

      id = R.id.promotionsIcon;
      View promotionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (promotionsIcon == null) {
        break missingId;
      }
      // Last of the four nested bindings; the remaining lookups are plain views.
      ViewPromotionsPercentBinding binding_promotionsIcon = ViewPromotionsPercentBinding.bind(promotionsIcon);

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rightImageButton;
      ImageButton rightImageButton = ViewBindings.findChildViewById(rootView, id);
      if (rightImageButton == null) {
        break missingId;
      }

      id = R.id.rightImageButtonOverlay;
      ImageButton rightImageButtonOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rightImageButtonOverlay == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stickyDayTabber;
      ConstraintLayout stickyDayTabber = ViewBindings.findChildViewById(rootView, id);
      if (stickyDayTabber == null) {
        break missingId;
      }

      id = R.id.stickyDayTabberOverlay;
      ConstraintLayout stickyDayTabberOverlay = ViewBindings.findChildViewById(rootView, id);
      if (stickyDayTabberOverlay == null) {
        break missingId;
      }

      id = R.id.stickyDayTabberOverlayWrapper;
      FrameLayout stickyDayTabberOverlayWrapper = ViewBindings.findChildViewById(rootView, id);
      if (stickyDayTabberOverlayWrapper == null) {
        break missingId;
      }

      id = R.id.swipeContent;
      RelativeLayout swipeContent = ViewBindings.findChildViewById(rootView, id);
      if (swipeContent == null) {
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

      id = R.id.toolbarLoyaltyPointsHeader;
      TextView toolbarLoyaltyPointsHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLoyaltyPointsHeader == null) {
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

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all lookups have returned non-null. The root is cast again for the
      // rootView field, and myDietFragmentLayout holds the same object, so both fields refer to
      // one view.
      return new FragmentMyDietMergePocBinding((ConstraintLayout) rootView, currentDiscounts,
          daysTabLayout, daysTabLayoutOverlay, discountContainer, discountLayout,
          discountsInfoCardView, discountsPageIndicator, discountsViewPager, divider10, divider11,
          extendOrderButton, binding_fragmentMenu, binding_hasDietsLayout, installNewVersionButton,
          leftImageButton, leftImageButtonOverlay, logo, macroView, menuContainer,
          myDietFragmentLayout, newAppVersionLayout, binding_noDietPurchasedLayout, progressBar,
          promotionHeader, binding_promotionsIcon, refreshLayout, rightImageButton,
          rightImageButtonOverlay, scrollView, stickyDayTabber, stickyDayTabberOverlay,
          stickyDayTabberOverlayWrapper, swipeContent, toolbar, toolbarLoyaltyPoints,
          toolbarLoyaltyPointsHeader, toolbarLoyaltyPointsIcon, toolbarLoyaltyPointsLayout,
          toolbarLoyaltyPointsRightIcon, view2);
    }
    // id still holds the value set just before the failing lookup. For example, if
    // currentDiscounts is found but daysTabLayout is not, id is R.id.daysTabLayout.
    // getResourceName then yields a string of the form package:id/daysTabLayout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; views later in the lookup order are never checked
    // once one fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
