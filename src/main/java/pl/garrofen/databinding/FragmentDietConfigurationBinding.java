/*
 * Collects the views of the fragment_diet_configuration layout into typed final fields, so callers
 * reach them without their own id lookups. inflate builds the hierarchy from the layout resource
 * and passes its root to bind. bind resolves every child by id and then calls the private
 * constructor, which stores the results. Binding is all-or-nothing: the first id that cannot be
 * found aborts with a NullPointerException naming it, so a returned binding has every field set.
 * The root must be a ConstraintLayout. The bottom-bar section is exposed as a nested
 * BottomBarNextStepBinding rather than as a raw view.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;
import pl.garrofen.base.ui.view.errorview.ContentErrorView;
import pl.garrofen.base.ui.view.webview.ProgressWebView;
import pl.garrofen.feature.dietconfiguration.ui.view.DietConfigurationCalendarView;
import pl.garrofen.feature.dietconfiguration.ui.view.DiscountsRangesView;
import pl.garrofen.feature.dietconfiguration.ui.view.FirstOrderDayInfoView;

/**
 * Instances are immutable holders: every field is final and assigned once in the constructor, so a
 * binding always reflects the hierarchy it was made from. Binding a different or re-inflated
 * hierarchy needs a new instance from bind or inflate.
 */
public final class FragmentDietConfigurationBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private so callers reach it only through getRoot. bind
   * obtains it by casting the view it was given, so it is the same object the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addDietOwnerButton;

  @NonNull
  public final MaterialButton addWeek;

  @NonNull
  public final ConstraintLayout calendarContainer;

  @NonNull
  public final TextView calendarHeader;

  /**
   * Each ProgressWebView field is resolved through its own id, so the layout needs one distinct
   * view per field even where several look alike.
   */
  @NonNull
  public final ProgressWebView calendarInfoBottom;

  @NonNull
  public final ProgressWebView calendarInfoTop;

  /**
   * Dividers such as this are typed as plain View, so bind accepts any view class under this id;
   * code that needs a specific subclass must cast it itself.
   */
  @NonNull
  public final View calendarTopDivider;

  /**
   * Project view type: bind casts whatever carries this id to it, so the layout must declare this
   * class or a subclass at that id.
   */
  @NonNull
  public final DietConfigurationCalendarView calendarView;

  @NonNull
  public final LinearLayout calendarViewContainer;

  @NonNull
  public final View caloricValuesBottomDivider;

  @NonNull
  public final ConstraintLayout caloricValuesContainer;

  /**
   * bind sets neither an adapter nor a layout manager on any RecyclerView field; any setup beyond
   * what the layout XML provides is left to the caller.
   */
  @NonNull
  public final RecyclerView caloricValuesRecycler;

  @NonNull
  public final View caloricValuesTopDivider;

  @NonNull
  public final ConstraintLayout caloriesDemandCalculator;

  @NonNull
  public final ImageView caloriesDemandIcon;

  @NonNull
  public final TextView caloriesDemandTitle;

  @NonNull
  public final TextView chooseCaloricValueHeader;

  @NonNull
  public final TextView chooseDietVariantHeader;

  @NonNull
  public final MaterialButton clearAll;

  @NonNull
  public final View dietOwnerBottomDivider;

  @NonNull
  public final ConstraintLayout dietOwnerContainer;

  @NonNull
  public final TextView dietOwnerHeader;

  @NonNull
  public final ProgressWebView dietOwnerInfoTop;

  @NonNull
  public final Spinner dietOwnerSpinner;

  @NonNull
  public final ImageView dietOwnerSpinnerArrow;

  @NonNull
  public final View dietOwnerTopDivider;

  @NonNull
  public final RecyclerView dietVariantMealsRecycler;

  @NonNull
  public final RecyclerView dietVariantsRecycler;

  @NonNull
  public final TextView discountCounting;

  @NonNull
  public final DiscountsRangesView discountsRangesView;

  @NonNull
  public final ContentErrorView errorView;

  @NonNull
  public final ConstraintLayout exclusionsContainer;

  @NonNull
  public final View exclusionsDivider;

  /**
   * exclusionsEditText and exclusionsInput are looked up separately, each by its own id; neither
   * field is obtained from the other.
   */
  @NonNull
  public final TextInputEditText exclusionsEditText;

  @NonNull
  public final TextView exclusionsHeader;

  @NonNull
  public final ProgressWebView exclusionsInfoTop;

  @NonNull
  public final TextInputLayout exclusionsInput;

  @NonNull
  public final RecyclerView exclusionsRecycler;

  @NonNull
  public final FirstOrderDayInfoView firstOrderDateLayout;

  /**
   * fridays, saturdays and sundays are three independent CheckBox fields; nothing here links their
   * checked states.
   */
  @NonNull
  public final CheckBox fridays;

  @NonNull
  public final ProgressWebView mealTypesInfo;

  @NonNull
  public final View mealsBottomDivider;

  @NonNull
  public final ConstraintLayout mealsContainer;

  @NonNull
  public final TextView mealsHeader;

  @NonNull
  public final TextView mealsHeaderCalories;

  @NonNull
  public final View mealsTopDivider;

  /**
   * Holds a nested binding, not a view: the included layout's children are reached through its
   * fields, and its root through its getRoot.
   */
  @NonNull
  public final BottomBarNextStepBinding nextStepLayout;

  @NonNull
  public final TextView numberOfMealsErrorMessage;

  @NonNull
  public final TextView numbersOfOrders;

  @NonNull
  public final RecyclerView orderPeriodCategoriesRecycler;

  @NonNull
  public final RecyclerView orderPeriodsRecycler;

  /**
   * A ConstraintLayout found by id beneath the root and held apart from rootView; getRoot returns
   * rootView, not this field.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ProgressWebView portionSizeInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CheckBox saturdays;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView selectedMealTypesErrorMessage;

  @NonNull
  public final ImageView shield;

  @NonNull
  public final View spinnerSeparator;

  @NonNull
  public final CheckBox sundays;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ProgressWebView variantInfoBottom;

  @NonNull
  public final ProgressWebView variantInfoTop;

  @NonNull
  public final View variantsBottomDivider;

  @NonNull
  public final ConstraintLayout variantsContainer;

  @NonNull
  public final View variantsTopDivider;

  /**
   * Private, so instances come only from bind or inflate, whose lookups make every argument
   * non-null. The constructor itself checks nothing and only stores references.
   */
  private FragmentDietConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addDietOwnerButton, @NonNull MaterialButton addWeek,
      @NonNull ConstraintLayout calendarContainer, @NonNull TextView calendarHeader,
      @NonNull ProgressWebView calendarInfoBottom, @NonNull ProgressWebView calendarInfoTop,
      @NonNull View calendarTopDivider, @NonNull DietConfigurationCalendarView calendarView,
      @NonNull LinearLayout calendarViewContainer, @NonNull View caloricValuesBottomDivider,
      @NonNull ConstraintLayout caloricValuesContainer, @NonNull RecyclerView caloricValuesRecycler,
      @NonNull View caloricValuesTopDivider,
      @NonNull ConstraintLayout caloriesDemandCalculator, @NonNull ImageView caloriesDemandIcon,
      @NonNull TextView caloriesDemandTitle, @NonNull TextView chooseCaloricValueHeader,
      @NonNull TextView chooseDietVariantHeader, @NonNull MaterialButton clearAll,
      @NonNull View dietOwnerBottomDivider, @NonNull ConstraintLayout dietOwnerContainer,
      @NonNull TextView dietOwnerHeader, @NonNull ProgressWebView dietOwnerInfoTop,
      @NonNull Spinner dietOwnerSpinner, @NonNull ImageView dietOwnerSpinnerArrow,
      @NonNull View dietOwnerTopDivider, @NonNull RecyclerView dietVariantMealsRecycler,
      @NonNull RecyclerView dietVariantsRecycler, @NonNull TextView discountCounting,
      @NonNull DiscountsRangesView discountsRangesView, @NonNull ContentErrorView errorView,
      @NonNull ConstraintLayout exclusionsContainer, @NonNull View exclusionsDivider,
      @NonNull TextInputEditText exclusionsEditText, @NonNull TextView exclusionsHeader,
      @NonNull ProgressWebView exclusionsInfoTop, @NonNull TextInputLayout exclusionsInput,
      @NonNull RecyclerView exclusionsRecycler,
      @NonNull FirstOrderDayInfoView firstOrderDateLayout, @NonNull CheckBox fridays,
      @NonNull ProgressWebView mealTypesInfo, @NonNull View mealsBottomDivider,
      @NonNull ConstraintLayout mealsContainer, @NonNull TextView mealsHeader,
      @NonNull TextView mealsHeaderCalories, @NonNull View mealsTopDivider,
      @NonNull BottomBarNextStepBinding nextStepLayout,
      @NonNull TextView numberOfMealsErrorMessage, @NonNull TextView numbersOfOrders,
      @NonNull RecyclerView orderPeriodCategoriesRecycler,
      @NonNull RecyclerView orderPeriodsRecycler, @NonNull ConstraintLayout parentLayout,
      @NonNull ProgressWebView portionSizeInfo, @NonNull ProgressBar progressBar,
      @NonNull CheckBox saturdays, @NonNull NestedScrollView scrollView,
      @NonNull TextView selectedMealTypesErrorMessage, @NonNull ImageView shield,
      @NonNull View spinnerSeparator, @NonNull CheckBox sundays, @NonNull CustomToolbar toolbar,
      @NonNull ProgressWebView variantInfoBottom, @NonNull ProgressWebView variantInfoTop,
      @NonNull View variantsBottomDivider, @NonNull ConstraintLayout variantsContainer,
      @NonNull View variantsTopDivider) {
    // Each field keeps a strong reference to its view, so holding the binding beyond the views'
    // use also keeps the whole hierarchy from being collected.
    this.rootView = rootView;
    this.addDietOwnerButton = addDietOwnerButton;
    this.addWeek = addWeek;
    this.calendarContainer = calendarContainer;
    this.calendarHeader = calendarHeader;
    this.calendarInfoBottom = calendarInfoBottom;
    this.calendarInfoTop = calendarInfoTop;
    this.calendarTopDivider = calendarTopDivider;
    this.calendarView = calendarView;
    this.calendarViewContainer = calendarViewContainer;
    this.caloricValuesBottomDivider = caloricValuesBottomDivider;
    this.caloricValuesContainer = caloricValuesContainer;
    this.caloricValuesRecycler = caloricValuesRecycler;
    this.caloricValuesTopDivider = caloricValuesTopDivider;
    this.caloriesDemandCalculator = caloriesDemandCalculator;
    this.caloriesDemandIcon = caloriesDemandIcon;
    this.caloriesDemandTitle = caloriesDemandTitle;
    this.chooseCaloricValueHeader = chooseCaloricValueHeader;
    this.chooseDietVariantHeader = chooseDietVariantHeader;
    this.clearAll = clearAll;
    this.dietOwnerBottomDivider = dietOwnerBottomDivider;
    this.dietOwnerContainer = dietOwnerContainer;
    this.dietOwnerHeader = dietOwnerHeader;
    this.dietOwnerInfoTop = dietOwnerInfoTop;
    this.dietOwnerSpinner = dietOwnerSpinner;
    this.dietOwnerSpinnerArrow = dietOwnerSpinnerArrow;
    this.dietOwnerTopDivider = dietOwnerTopDivider;
    this.dietVariantMealsRecycler = dietVariantMealsRecycler;
    this.dietVariantsRecycler = dietVariantsRecycler;
    this.discountCounting = discountCounting;
    this.discountsRangesView = discountsRangesView;
    this.errorView = errorView;
    this.exclusionsContainer = exclusionsContainer;
    this.exclusionsDivider = exclusionsDivider;
    this.exclusionsEditText = exclusionsEditText;
    this.exclusionsHeader = exclusionsHeader;
    this.exclusionsInfoTop = exclusionsInfoTop;
    this.exclusionsInput = exclusionsInput;
    this.exclusionsRecycler = exclusionsRecycler;
    this.firstOrderDateLayout = firstOrderDateLayout;
    this.fridays = fridays;
    this.mealTypesInfo = mealTypesInfo;
    this.mealsBottomDivider = mealsBottomDivider;
    this.mealsContainer = mealsContainer;
    this.mealsHeader = mealsHeader;
    this.mealsHeaderCalories = mealsHeaderCalories;
    this.mealsTopDivider = mealsTopDivider;
    this.nextStepLayout = nextStepLayout;
    this.numberOfMealsErrorMessage = numberOfMealsErrorMessage;
    this.numbersOfOrders = numbersOfOrders;
    this.orderPeriodCategoriesRecycler = orderPeriodCategoriesRecycler;
    this.orderPeriodsRecycler = orderPeriodsRecycler;
    this.parentLayout = parentLayout;
    this.portionSizeInfo = portionSizeInfo;
    this.progressBar = progressBar;
    this.saturdays = saturdays;
    this.scrollView = scrollView;
    this.selectedMealTypesErrorMessage = selectedMealTypesErrorMessage;
    this.shield = shield;
    this.spinnerSeparator = spinnerSeparator;
    this.sundays = sundays;
    this.toolbar = toolbar;
    this.variantInfoBottom = variantInfoBottom;
    this.variantInfoTop = variantInfoTop;
    this.variantsBottomDivider = variantsBottomDivider;
    this.variantsContainer = variantsContainer;
    this.variantsTopDivider = variantsTopDivider;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, which holds because bind casts the
   * root to that type before constructing.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for standalone inflation, with no parent and no attachment.
   */
  @NonNull
  public static FragmentDietConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so layout_
    // attributes on the layout's top element take effect only once the caller adds the root to a
    // container with params of its own.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout resource and binds it in one call. The returned binding's getRoot is the
   * inflated root, whether or not it was attached.
   */
  @NonNull
  public static FragmentDietConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, because LayoutInflater returns the parent instead of the
    // inflated root when it attaches. The parent is still passed so the root gets layout params
    // generated from it.
    View root = inflater.inflate(R.layout.fragment_diet_configuration, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; with false, a null parent is accepted.
    if (attachToParent) {
      // Attaching happens before bind, so if a required view is missing, the root is already in
      // parent when bind throws.
      parent.addView(root);
    }
    // Any missing view makes this throw, so inflate either returns a fully populated binding or
    // none at all.
    return bind(root);
  }

  /**
   * Accepts any ConstraintLayout whose subtree carries every required id, not only one produced by
   * inflate. Lookups happen once here, so later changes to the hierarchy are not reflected in the
   * fields.
   */
  @NonNull
  public static FragmentDietConfigurationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labelled block: a break leaves it and falls through to the exception, while the return at
    // its end is reached only when every lookup found a view. Because id keeps the last id tried,
    // the exception names the first failure in this fixed order.
    missingId: {
      // Lookups run in the order written, which decides what is reported. For a layout lacking
      // both addWeek and clearAll, addWeek fails first, id stays R.id.addWeek, and clearAll is
      // never looked up.
      id = R.id.addDietOwnerButton;
      // findChildViewById is generic in its return type, so the declared variable type decides the
      // cast. A view with this id but of another class fails with ClassCastException rather than a
      // null.
      MaterialButton addDietOwnerButton = ViewBindings.findChildViewById(rootView, id);
      if (addDietOwnerButton == null) {
        break missingId;
      }

      id = R.id.addWeek;
      MaterialButton addWeek = ViewBindings.findChildViewById(rootView, id);
      if (addWeek == null) {
        break missingId;
      }

      id = R.id.calendarContainer;
      ConstraintLayout calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.calendarHeader;
      TextView calendarHeader = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeader == null) {
        break missingId;
      }

      id = R.id.calendarInfoBottom;
      ProgressWebView calendarInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (calendarInfoBottom == null) {
        break missingId;
      }

      id = R.id.calendarInfoTop;
      ProgressWebView calendarInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (calendarInfoTop == null) {
        break missingId;
      }

      id = R.id.calendarTopDivider;
      // Declared as plain View, so any class under this id passes; only absence stops the binding
      // here.
      View calendarTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (calendarTopDivider == null) {
        break missingId;
      }

      id = R.id.calendarView;
      DietConfigurationCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.calendarViewContainer;
      LinearLayout calendarViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewContainer == null) {
        break missingId;
      }

      id = R.id.caloricValuesBottomDivider;
      View caloricValuesBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (caloricValuesBottomDivider == null) {
        break missingId;
      }

      id = R.id.caloricValuesContainer;
      ConstraintLayout caloricValuesContainer = ViewBindings.findChildViewById(rootView, id);
      if (caloricValuesContainer == null) {
        break missingId;
      }

      id = R.id.caloricValuesRecycler;
      RecyclerView caloricValuesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (caloricValuesRecycler == null) {
        break missingId;
      }

      id = R.id.caloricValuesTopDivider;
      View caloricValuesTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (caloricValuesTopDivider == null) {
        break missingId;
      }

      id = R.id.caloriesDemandCalculator;
      ConstraintLayout caloriesDemandCalculator = ViewBindings.findChildViewById(rootView, id);
      if (caloriesDemandCalculator == null) {
        break missingId;
      }

      id = R.id.caloriesDemandIcon;
      ImageView caloriesDemandIcon = ViewBindings.findChildViewById(rootView, id);
      if (caloriesDemandIcon == null) {
        break missingId;
      }

      id = R.id.caloriesDemandTitle;
      TextView caloriesDemandTitle = ViewBindings.findChildViewById(rootView, id);
      if (caloriesDemandTitle == null) {
        break missingId;
      }

      id = R.id.chooseCaloricValueHeader;
      TextView chooseCaloricValueHeader = ViewBindings.findChildViewById(rootView, id);
      if (chooseCaloricValueHeader == null) {
        break missingId;
      }

      id = R.id.chooseDietVariantHeader;
      TextView chooseDietVariantHeader = ViewBindings.findChildViewById(rootView, id);
      if (chooseDietVariantHeader == null) {
        break missingId;
      }

      id = R.id.clearAll;
      MaterialButton clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.dietOwnerBottomDivider;
      View dietOwnerBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (dietOwnerBottomDivider == null) {
        break missingId;
      }

      id = R.id.dietOwnerContainer;
      ConstraintLayout dietOwnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (dietOwnerContainer == null) {
        break missingId;
      }

      id = R.id.dietOwnerHeader;
      TextView dietOwnerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dietOwnerHeader == null) {
        break missingId;
      }

      id = R.id.dietOwnerInfoTop;
      ProgressWebView dietOwnerInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (dietOwnerInfoTop == null) {
        break missingId;
      }

      id = R.id.dietOwnerSpinner;
      Spinner dietOwnerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dietOwnerSpinner == null) {
        break missingId;
      }

      id = R.id.dietOwnerSpinnerArrow;
      ImageView dietOwnerSpinnerArrow = ViewBindings.findChildViewById(rootView, id);
      if (dietOwnerSpinnerArrow == null) {
        break missingId;
      }

      id = R.id.dietOwnerTopDivider;
      View dietOwnerTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (dietOwnerTopDivider == null) {
        break missingId;
      }

      id = R.id.dietVariantMealsRecycler;
      RecyclerView dietVariantMealsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dietVariantMealsRecycler == null) {
        break missingId;
      }

      id = R.id.dietVariantsRecycler;
      RecyclerView dietVariantsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dietVariantsRecycler == null) {
        break missingId;
      }

      id = R.id.discountCounting;
      TextView discountCounting = ViewBindings.findChildViewById(rootView, id);
      if (discountCounting == null) {
        break missingId;
      }

      id = R.id.discountsRangesView;
      DiscountsRangesView discountsRangesView = ViewBindings.findChildViewById(rootView, id);
      if (discountsRangesView == null) {
        break missingId;
      }

      id = R.id.errorView;
      // Custom type: the layout must declare ContentErrorView or a subclass at this id, or the
      // assignment's cast fails.
      ContentErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.exclusionsContainer;
      ConstraintLayout exclusionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (exclusionsContainer == null) {
        break missingId;
      }

      id = R.id.exclusionsDivider;
      View exclusionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (exclusionsDivider == null) {
        break missingId;
      }

      id = R.id.exclusionsEditText;
      TextInputEditText exclusionsEditText = ViewBindings.findChildViewById(rootView, id);
      if (exclusionsEditText == null) {
        break missingId;
      }

      id = R.id.exclusionsHeader;
      TextView exclusionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (exclusionsHeader == null) {
        break missingId;
      }

      id = R.id.exclusionsInfoTop;
      ProgressWebView exclusionsInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (exclusionsInfoTop == null) {
        break missingId;
      }

      id = R.id.exclusionsInput;
      TextInputLayout exclusionsInput = ViewBindings.findChildViewById(rootView, id);
      if (exclusionsInput == null) {
        break missingId;
      }

      id = R.id.exclusionsRecycler;
      RecyclerView exclusionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (exclusionsRecycler == null) {
        break missingId;
      }

      id = R.id.firstOrderDateLayout;
      FirstOrderDayInfoView firstOrderDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstOrderDateLayout == null) {
        break missingId;
      }

      id = R.id.fridays;
      CheckBox fridays = ViewBindings.findChildViewById(rootView, id);
      if (fridays == null) {
        break missingId;
      }

      id = R.id.mealTypesInfo;
      ProgressWebView mealTypesInfo = ViewBindings.findChildViewById(rootView, id);
      if (mealTypesInfo == null) {
        break missingId;
      }

      id = R.id.mealsBottomDivider;
      View mealsBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (mealsBottomDivider == null) {
        break missingId;
      }

      id = R.id.mealsContainer;
      ConstraintLayout mealsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mealsContainer == null) {
        break missingId;
      }

      id = R.id.mealsHeader;
      TextView mealsHeader = ViewBindings.findChildViewById(rootView, id);
      if (mealsHeader == null) {
        break missingId;
      }

      id = R.id.mealsHeaderCalories;
      TextView mealsHeaderCalories = ViewBindings.findChildViewById(rootView, id);
      if (mealsHeaderCalories == null) {
        break missingId;
      }

      id = R.id.mealsTopDivider;
      View mealsTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (mealsTopDivider == null) {
        break missingId;
      }

      // Looked up as plain View because it is the root of the included section; its own children
      // are resolved in the next step rather than here.
      id = R.id.nextStepLayout;
      View nextStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextStepLayout == null) {
        break missingId;
      }
      // The nested bind runs on the included root, so its fields are found within that subtree
      // only. Its result, not the raw view, is what the constructor receives.
      BottomBarNextStepBinding binding_nextStepLayout = BottomBarNextStepBinding.bind(nextStepLayout);

      id = R.id.numberOfMealsErrorMessage;
      TextView numberOfMealsErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (numberOfMealsErrorMessage == null) {
        break missingId;
      }

      id = R.id.numbersOfOrders;
      TextView numbersOfOrders = ViewBindings.findChildViewById(rootView, id);
      if (numbersOfOrders == null) {
        break missingId;
      }

      id = R.id.orderPeriodCategoriesRecycler;
      RecyclerView orderPeriodCategoriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orderPeriodCategoriesRecycler == null) {
        break missingId;
      }

      id = R.id.orderPeriodsRecycler;
      RecyclerView orderPeriodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orderPeriodsRecycler == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.portionSizeInfo;
      ProgressWebView portionSizeInfo = ViewBindings.findChildViewById(rootView, id);
      if (portionSizeInfo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saturdays;
      CheckBox saturdays = ViewBindings.findChildViewById(rootView, id);
      if (saturdays == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectedMealTypesErrorMessage;
      TextView selectedMealTypesErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (selectedMealTypesErrorMessage == null) {
        break missingId;
      }

      id = R.id.shield;
      ImageView shield = ViewBindings.findChildViewById(rootView, id);
      if (shield == null) {
        break missingId;
      }

      id = R.id.spinnerSeparator;
      View spinnerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSeparator == null) {
        break missingId;
      }

      id = R.id.sundays;
      CheckBox sundays = ViewBindings.findChildViewById(rootView, id);
      if (sundays == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.variantInfoBottom;
      ProgressWebView variantInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (variantInfoBottom == null) {
        break missingId;
      }

      id = R.id.variantInfoTop;
      ProgressWebView variantInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (variantInfoTop == null) {
        break missingId;
      }

      id = R.id.variantsBottomDivider;
      View variantsBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (variantsBottomDivider == null) {
        break missingId;
      }

      id = R.id.variantsContainer;
      ConstraintLayout variantsContainer = ViewBindings.findChildViewById(rootView, id);
      if (variantsContainer == null) {
        break missingId;
      }

      // Last lookup: passing this check means every id resolved and every local is non-null.
      id = R.id.variantsTopDivider;
      View variantsTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (variantsTopDivider == null) {
        break missingId;
      }

      // The root is cast here, so a root of another class throws ClassCastException even after
      // every child was found. Arguments are positional and many share a type such as View or
      // TextView, so two swapped same-typed names would still compile and bind the wrong views.
      return new FragmentDietConfigurationBinding((ConstraintLayout) rootView, addDietOwnerButton,
          addWeek, calendarContainer, calendarHeader, calendarInfoBottom, calendarInfoTop,
          calendarTopDivider, calendarView, calendarViewContainer, caloricValuesBottomDivider,
          caloricValuesContainer, caloricValuesRecycler, caloricValuesTopDivider,
          caloriesDemandCalculator, caloriesDemandIcon, caloriesDemandTitle,
          chooseCaloricValueHeader, chooseDietVariantHeader, clearAll, dietOwnerBottomDivider,
          dietOwnerContainer, dietOwnerHeader, dietOwnerInfoTop, dietOwnerSpinner,
          dietOwnerSpinnerArrow, dietOwnerTopDivider, dietVariantMealsRecycler, dietVariantsRecycler,
          discountCounting, discountsRangesView, errorView, exclusionsContainer, exclusionsDivider,
          exclusionsEditText, exclusionsHeader, exclusionsInfoTop, exclusionsInput,
          exclusionsRecycler, firstOrderDateLayout, fridays, mealTypesInfo, mealsBottomDivider,
          mealsContainer, mealsHeader, mealsHeaderCalories, mealsTopDivider,
          binding_nextStepLayout, numberOfMealsErrorMessage, numbersOfOrders,
          orderPeriodCategoriesRecycler, orderPeriodsRecycler, parentLayout, portionSizeInfo,
          progressBar, saturdays, scrollView, selectedMealTypesErrorMessage, shield,
          spinnerSeparator, sundays, toolbar, variantInfoBottom, variantInfoTop,
          variantsBottomDivider, variantsContainer, variantsTopDivider);
    }
    // Reached only through a break. getResourceName turns the failing integer id into its full
    // resource name, of the form package:id/entry, so the message names the view instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown although nothing was dereferenced. For a layout without
    // calendarHeader, the message is "Missing required view with ID: " followed by that id's full
    // name, ending in id/calendarHeader.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
