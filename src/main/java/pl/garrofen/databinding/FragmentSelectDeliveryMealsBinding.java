/*
 * Binds the meal-selection layout to typed fields. inflate builds the tree from
 * R.layout.fragment_select_delivery_meals and passes the root to bind. bind finds thirteen
 * children by ID, one after another, and passes them to the private constructor. Each field keeps
 * the exact widget class the lookup is assigned to, including a nested ConstraintLayout, a
 * Guideline and several plain View children. None of them is wrapped in a nested binding.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;
import pl.garrofen.base.ui.view.webview.ProgressWebView;
import pl.garrofen.feature.menu.ui.parent.macroSummary.MacroView;

public final class FragmentSelectDeliveryMealsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonSkipMealSelection;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TabLayout daysTabLayout;

  /**
   * Typed only as View, so whatever class of view carries this ID is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * Guideline is itself a View, so it is found and held like any other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton leftImageButton;

  @NonNull
  public final MacroView macroView;

  @NonNull
  public final ViewPager menuViewPager;

  @NonNull
  public final ImageButton rightImageButton;

  @NonNull
  public final ProgressWebView selectMealsDisclaimer;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Like divider, kept as a plain View with no narrower type required.
   */
  @NonNull
  public final View view2;

  /**
   * Only bind creates instances, after all thirteen lookups succeed, so no field is ever null.
   */
  private FragmentSelectDeliveryMealsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull MaterialButton buttonSkipMealSelection,
      @NonNull ConstraintLayout contentLayout, @NonNull TabLayout daysTabLayout,
      @NonNull View divider, @NonNull Guideline guideline, @NonNull ImageButton leftImageButton,
      @NonNull MacroView macroView, @NonNull ViewPager menuViewPager,
      @NonNull ImageButton rightImageButton, @NonNull ProgressWebView selectMealsDisclaimer,
      @NonNull CustomToolbar toolbar, @NonNull View view2) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonSkipMealSelection = buttonSkipMealSelection;
    this.contentLayout = contentLayout;
    this.daysTabLayout = daysTabLayout;
    this.divider = divider;
    this.guideline = guideline;
    this.leftImageButton = leftImageButton;
    this.macroView = macroView;
    this.menuViewPager = menuViewPager;
    this.rightImageButton = rightImageButton;
    this.selectMealsDisclaimer = selectMealsDisclaimer;
    this.toolbar = toolbar;
    this.view2 = view2;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout; bind has already cast the root to
   * that class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectDeliveryMealsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater applies none of the root's layout_* attributes and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDeliveryMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent for layout params while passing false keeps the returned view as the inflated
    // root, which bind needs. The manual addView afterwards requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_delivery_meals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDeliveryMealsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the ID of the lookup that just ran, so breaking out reports that one. For
    // example, if buttonNext, buttonSkipMealSelection and contentLayout are found but
    // daysTabLayout is not, the message names daysTabLayout and nine lookups are skipped.
    missingId: {
      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonSkipMealSelection;
      MaterialButton buttonSkipMealSelection = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkipMealSelection == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // Found by searching beneath rootView, not only among its direct children. This is how a
      // view nested inside another container can still be bound.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.daysTabLayout;
      // The target type is inferred from the variable, so a child with this ID of a different
      // class throws ClassCastException here rather than breaking to the missing-view path.
      TabLayout daysTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysTabLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.leftImageButton;
      ImageButton leftImageButton = ViewBindings.findChildViewById(rootView, id);
      if (leftImageButton == null) {
        break missingId;
      }

      id = R.id.macroView;
      MacroView macroView = ViewBindings.findChildViewById(rootView, id);
      if (macroView == null) {
        break missingId;
      }

      id = R.id.menuViewPager;
      // ViewPager is the androidx.viewpager class, not ViewPager2; a view of the other class under
      // this ID would fail the inferred cast.
      ViewPager menuViewPager = ViewBindings.findChildViewById(rootView, id);
      if (menuViewPager == null) {
        break missingId;
      }

      id = R.id.rightImageButton;
      ImageButton rightImageButton = ViewBindings.findChildViewById(rootView, id);
      if (rightImageButton == null) {
        break missingId;
      }

      id = R.id.selectMealsDisclaimer;
      ProgressWebView selectMealsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (selectMealsDisclaimer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only once every lookup has passed. A root of another
      // type therefore fails with ClassCastException instead of the missing-view exception.
      return new FragmentSelectDeliveryMealsBinding((ConstraintLayout) rootView, buttonNext,
          buttonSkipMealSelection, contentLayout, daysTabLayout, divider, guideline, leftImageButton,
          macroView, menuViewPager, rightImageButton, selectMealsDisclaimer, toolbar, view2);
    }
    // getResourceName maps the remaining id to its package:type/entry name for the exception text.
    // Callers see a NullPointerException, not a more specific type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
