/*
 * Gives typed access to the views of one inflated layout through public final fields: 32 child
 * views plus a root that must be a ConstraintLayout. Both inflate overloads end in bind, and a
 * caller can also pass an already inflated view to bind directly. bind looks up every id in a
 * fixed order and builds the object only when all of them are found, so no field is left null;
 * otherwise it throws, naming the first id it could not find. Seven views have an Overlay twin,
 * and both views of each pair are required.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;
import pl.garrofen.base.ui.view.webview.ProgressWebView;
import pl.garrofen.feature.menu.ui.parent.macroSummary.MacroView;
import pl.garrofen.feature.mydiet.ui.home.SyncableTabLayout;

/**
 * An instance exists only after every lookup in bind has succeeded, so code holding one can read
 * any field without a null check.
 */
public final class FragmentAlaCarteSelectionBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to ConstraintLayout; it is private, so callers reach it
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final RecyclerView categoryList;

  /**
   * This is a separate view from categoryList, found under its own id, so anything set on one list
   * does not reach the other through this class.
   */
  @NonNull
  public final RecyclerView categoryListOverlay;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SyncableTabLayout daysTabLayout;

  @NonNull
  public final SyncableTabLayout daysTabLayoutOverlay;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerOverlay;

  @NonNull
  public final ImageButton leftImageButton;

  @NonNull
  public final ImageButton leftImageButtonOverlay;

  @NonNull
  public final MacroView macroView;

  @NonNull
  public final LinearLayout menuViewPagerWrapper;

  @NonNull
  public final TextView numbersOfOrders;

  @NonNull
  public final FrameLayout popupFragmentContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton rightImageButton;

  @NonNull
  public final ImageButton rightImageButtonOverlay;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressWebView selectMealsDisclaimer;

  @NonNull
  public final ImageView shield;

  @NonNull
  public final TextView summaryDietName;

  @NonNull
  public final TextView summaryDietPrice;

  @NonNull
  public final ImageView summaryInfoIcon;

  @NonNull
  public final ConstraintLayout summarySection;

  @NonNull
  public final View summaryTopDivider;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarWrapper;

  @NonNull
  public final ConstraintLayout toolbarWrapperOverlay;

  @NonNull
  public final View view2;

  @NonNull
  public final View view2Overlay;

  @NonNull
  public final View view3;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes a
   * value only after checking it is not null.
   */
  private FragmentAlaCarteSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonContainer, @NonNull MaterialButton buttonNext,
      @NonNull RecyclerView categoryList, @NonNull RecyclerView categoryListOverlay,
      @NonNull ConstraintLayout contentLayout, @NonNull SyncableTabLayout daysTabLayout,
      @NonNull SyncableTabLayout daysTabLayoutOverlay, @NonNull View divider,
      @NonNull View dividerOverlay, @NonNull ImageButton leftImageButton,
      @NonNull ImageButton leftImageButtonOverlay, @NonNull MacroView macroView,
      @NonNull LinearLayout menuViewPagerWrapper, @NonNull TextView numbersOfOrders,
      @NonNull FrameLayout popupFragmentContainer, @NonNull ProgressBar progressBar,
      @NonNull ImageButton rightImageButton, @NonNull ImageButton rightImageButtonOverlay,
      @NonNull NestedScrollView scrollView, @NonNull ProgressWebView selectMealsDisclaimer,
      @NonNull ImageView shield, @NonNull TextView summaryDietName,
      @NonNull TextView summaryDietPrice, @NonNull ImageView summaryInfoIcon,
      @NonNull ConstraintLayout summarySection, @NonNull View summaryTopDivider,
      @NonNull CustomToolbar toolbar, @NonNull ConstraintLayout toolbarWrapper,
      @NonNull ConstraintLayout toolbarWrapperOverlay, @NonNull View view2,
      @NonNull View view2Overlay, @NonNull View view3) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.buttonNext = buttonNext;
    this.categoryList = categoryList;
    this.categoryListOverlay = categoryListOverlay;
    this.contentLayout = contentLayout;
    this.daysTabLayout = daysTabLayout;
    this.daysTabLayoutOverlay = daysTabLayoutOverlay;
    this.divider = divider;
    this.dividerOverlay = dividerOverlay;
    this.leftImageButton = leftImageButton;
    this.leftImageButtonOverlay = leftImageButtonOverlay;
    this.macroView = macroView;
    this.menuViewPagerWrapper = menuViewPagerWrapper;
    this.numbersOfOrders = numbersOfOrders;
    this.popupFragmentContainer = popupFragmentContainer;
    this.progressBar = progressBar;
    this.rightImageButton = rightImageButton;
    this.rightImageButtonOverlay = rightImageButtonOverlay;
    this.scrollView = scrollView;
    this.selectMealsDisclaimer = selectMealsDisclaimer;
    this.shield = shield;
    this.summaryDietName = summaryDietName;
    this.summaryDietPrice = summaryDietPrice;
    this.summaryInfoIcon = summaryInfoIcon;
    this.summarySection = summarySection;
    this.summaryTopDivider = summaryTopDivider;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
    this.toolbarWrapperOverlay = toolbarWrapperOverlay;
    this.view2 = view2;
    this.view2Overlay = view2Overlay;
    this.view3 = view3;
  }

  /**
   * This returns the top view of the layout; a fragment or activity hands this view to the system,
   * not one of the child fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent to build LayoutParams from, so the layout_
   * attributes on the root tag are ignored.
   */
  @NonNull
  public static FragmentAlaCarteSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlaCarteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams for the root;
    // false stops it attaching the view, and the code below does that itself when asked.
    View root = inflater.inflate(R.layout.fragment_ala_carte_selection, parent, false);
    // A true attachToParent needs a non-null parent, because the addView call below would
    // otherwise throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a required view is missing the exception is
    // thrown while the root is already attached to parent.
    return bind(root);
  }

  /**
   * This accepts any view whose subtree holds all 32 ids, not only one made by inflate; the root
   * itself must be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentAlaCarteSelectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the failing one. The
    // checks run in field order and stop at the first miss: if toolbar and view3 are both absent,
    // only toolbar is named.
    missingId: {
      id = R.id.buttonContainer;
      // findChildViewById searches below rootView, not rootView itself. The found view is cast to
      // the variable's type at this assignment, so a view with the right id but the wrong class
      // throws ClassCastException here instead of giving null.
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.categoryList;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.categoryListOverlay;
      RecyclerView categoryListOverlay = ViewBindings.findChildViewById(rootView, id);
      if (categoryListOverlay == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerOverlay;
      View dividerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dividerOverlay == null) {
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

      id = R.id.macroView;
      MacroView macroView = ViewBindings.findChildViewById(rootView, id);
      if (macroView == null) {
        break missingId;
      }

      id = R.id.menuViewPagerWrapper;
      LinearLayout menuViewPagerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (menuViewPagerWrapper == null) {
        break missingId;
      }

      id = R.id.numbersOfOrders;
      TextView numbersOfOrders = ViewBindings.findChildViewById(rootView, id);
      if (numbersOfOrders == null) {
        break missingId;
      }

      id = R.id.popupFragmentContainer;
      FrameLayout popupFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupFragmentContainer == null) {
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

      id = R.id.selectMealsDisclaimer;
      ProgressWebView selectMealsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (selectMealsDisclaimer == null) {
        break missingId;
      }

      id = R.id.shield;
      ImageView shield = ViewBindings.findChildViewById(rootView, id);
      if (shield == null) {
        break missingId;
      }

      id = R.id.summaryDietName;
      TextView summaryDietName = ViewBindings.findChildViewById(rootView, id);
      if (summaryDietName == null) {
        break missingId;
      }

      id = R.id.summaryDietPrice;
      TextView summaryDietPrice = ViewBindings.findChildViewById(rootView, id);
      if (summaryDietPrice == null) {
        break missingId;
      }

      id = R.id.summaryInfoIcon;
      ImageView summaryInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (summaryInfoIcon == null) {
        break missingId;
      }

      id = R.id.summarySection;
      ConstraintLayout summarySection = ViewBindings.findChildViewById(rootView, id);
      if (summarySection == null) {
        break missingId;
      }

      id = R.id.summaryTopDivider;
      View summaryTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (summaryTopDivider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarWrapper;
      ConstraintLayout toolbarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWrapper == null) {
        break missingId;
      }

      id = R.id.toolbarWrapperOverlay;
      ConstraintLayout toolbarWrapperOverlay = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWrapperOverlay == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view2Overlay;
      View view2Overlay = ViewBindings.findChildViewById(rootView, id);
      if (view2Overlay == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // This is reached only when none of the 32 lookups came back null; the cast needs rootView
      // to be a ConstraintLayout.
      return new FragmentAlaCarteSelectionBinding((ConstraintLayout) rootView, buttonContainer,
          buttonNext, categoryList, categoryListOverlay, contentLayout, daysTabLayout,
          daysTabLayoutOverlay, divider, dividerOverlay, leftImageButton, leftImageButtonOverlay,
          macroView, menuViewPagerWrapper, numbersOfOrders, popupFragmentContainer, progressBar,
          rightImageButton, rightImageButtonOverlay, scrollView, selectMealsDisclaimer, shield,
          summaryDietName, summaryDietPrice, summaryInfoIcon, summarySection, summaryTopDivider,
          toolbar, toolbarWrapper, toolbarWrapperOverlay, view2, view2Overlay, view3);
    }
    // This is reached only through a break, so id is the first missing one in lookup order;
    // getResourceName turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception, never a partly filled binding, so the layout must
    // contain every id listed above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
