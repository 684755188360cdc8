/*
 * Holds typed references to the views of the fragment_change_daily_delivery_address layout, so
 * callers can reach them without doing their own id lookups. Both inflate overloads build the view
 * tree from that layout and pass its root to bind. bind looks up 24 child views by id in a fixed
 * order, wraps the search bar view in a ViewSearchBarBinding and hands everything to the private
 * constructor. Every field is final and set once, so a binding stays tied to the one view tree it
 * was made from. If any required view cannot be found, bind throws a NullPointerException that
 * names that id.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;
import pl.garrofen.base.ui.view.errorview.ContentErrorView;

public final class FragmentChangeDailyDeliveryAddressBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and exposed through getRoot. bind casts the incoming root view
   * to ConstraintLayout before storing it, so the layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton allDiet;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final Spinner daysSpinner;

  @NonNull
  public final ConstraintLayout daysSpinnerLayout;

  @NonNull
  public final ConstraintLayout deliveryMethodChangeLayout;

  @NonNull
  public final RecyclerView deliveryMethodsRecycler;

  @NonNull
  public final Spinner dietsSpinner;

  @NonNull
  public final ConstraintLayout dietsSpinnerLayout;

  @NonNull
  public final ContentErrorView errorView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatRadioButton oneDiet;

  @NonNull
  public final ImageView openDaysSpinnerImage;

  @NonNull
  public final ImageView openDietsSpinnerImage;

  @NonNull
  public final ConstraintLayout pagerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final View recyclerDivider;

  /**
   * Holds a nested binding rather than a View. bind finds the search bar container by id and
   * passes it to ViewSearchBarBinding.bind, so the bar's inner views are reached through this
   * object.
   */
  @NonNull
  public final ViewSearchBarBinding searchBar;

  @NonNull
  public final View spinnerDivider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already rejected null for every argument;
   * the constructor only stores them and does no checks of its own.
   */
  private FragmentChangeDailyDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton allDiet, @NonNull MaterialButton confirmButton,
      @NonNull Spinner daysSpinner, @NonNull ConstraintLayout daysSpinnerLayout,
      @NonNull ConstraintLayout deliveryMethodChangeLayout,
      @NonNull RecyclerView deliveryMethodsRecycler, @NonNull Spinner dietsSpinner,
      @NonNull ConstraintLayout dietsSpinnerLayout, @NonNull ContentErrorView errorView,
      @NonNull TextView infoTextView, @NonNull ConstraintLayout linearLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatRadioButton oneDiet,
      @NonNull ImageView openDaysSpinnerImage, @NonNull ImageView openDietsSpinnerImage,
      @NonNull ConstraintLayout pagerLayout, @NonNull ProgressBar progressBar,
      @NonNull RadioGroup radioGroup, @NonNull View recyclerDivider,
      @NonNull ViewSearchBarBinding searchBar, @NonNull View spinnerDivider,
      @NonNull TabLayout tabLayout, @NonNull TextView textView, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.allDiet = allDiet;
    this.confirmButton = confirmButton;
    this.daysSpinner = daysSpinner;
    this.daysSpinnerLayout = daysSpinnerLayout;
    this.deliveryMethodChangeLayout = deliveryMethodChangeLayout;
    this.deliveryMethodsRecycler = deliveryMethodsRecycler;
    this.dietsSpinner = dietsSpinner;
    this.dietsSpinnerLayout = dietsSpinnerLayout;
    this.errorView = errorView;
    this.infoTextView = infoTextView;
    this.linearLayout = linearLayout;
    this.nestedScrollView = nestedScrollView;
    this.oneDiet = oneDiet;
    this.openDaysSpinnerImage = openDaysSpinnerImage;
    this.openDietsSpinnerImage = openDietsSpinnerImage;
    this.pagerLayout = pagerLayout;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.recyclerDivider = recyclerDivider;
    this.searchBar = searchBar;
    this.spinnerDivider = spinnerDivider;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ConstraintLayout stored at construction, the same instance on every call, and the
   * ancestor of every view held in the public fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attaching. Because there is no
   * parent, layout_ attributes on the root element are not turned into layout params until the
   * caller adds the view to a container.
   */
  @NonNull
  public static FragmentChangeDailyDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, then adds the root with addView if asked. This keeps
   * the inflater's return value the layout's own root rather than the parent, so bind receives the
   * right view. Passing a parent still lets the inflater build layout params that fit it. When
   * attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentChangeDailyDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_daily_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Builds the binding from an existing tree, such as one inflated elsewhere. Lookups run
   * alphabetically by id name and stop at the first one that returns null, so only that id is
   * reported. For example, if both confirmButton and toolbar are absent, the exception names
   * confirmButton: its check runs second and toolbar's runs last.
   */
  @NonNull
  public static FragmentChangeDailyDeliveryAddressBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labeled block turns each failed lookup into a jump to the shared error code after it.
    // Reaching the return at the block's end means all 24 lookups succeeded.
    missingId: {
      id = R.id.allDiet;
      AppCompatRadioButton allDiet = ViewBindings.findChildViewById(rootView, id);
      if (allDiet == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.daysSpinner;
      Spinner daysSpinner = ViewBindings.findChildViewById(rootView, id);
      if (daysSpinner == null) {
        break missingId;
      }

      id = R.id.daysSpinnerLayout;
      ConstraintLayout daysSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.deliveryMethodChangeLayout;
      ConstraintLayout deliveryMethodChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodChangeLayout == null) {
        break missingId;
      }

      id = R.id.deliveryMethodsRecycler;
      RecyclerView deliveryMethodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodsRecycler == null) {
        break missingId;
      }

      id = R.id.dietsSpinner;
      Spinner dietsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dietsSpinner == null) {
        break missingId;
      }

      id = R.id.dietsSpinnerLayout;
      ConstraintLayout dietsSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dietsSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.errorView;
      ContentErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.oneDiet;
      AppCompatRadioButton oneDiet = ViewBindings.findChildViewById(rootView, id);
      if (oneDiet == null) {
        break missingId;
      }

      id = R.id.openDaysSpinnerImage;
      ImageView openDaysSpinnerImage = ViewBindings.findChildViewById(rootView, id);
      if (openDaysSpinnerImage == null) {
        break missingId;
      }

      id = R.id.openDietsSpinnerImage;
      ImageView openDietsSpinnerImage = ViewBindings.findChildViewById(rootView, id);
      if (openDietsSpinnerImage == null) {
        break missingId;
      }

      id = R.id.pagerLayout;
      ConstraintLayout pagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recyclerDivider;
      View recyclerDivider = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDivider == null) {
        break missingId;
      }

      id = R.id.searchBar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // Binds the inner search bar layout before the remaining lookups. Any exception from this
      // call leaves bind unchanged, skipping both the later lookups and the missing-id message.
      ViewSearchBarBinding binding_searchBar = ViewSearchBarBinding.bind(searchBar);

      id = R.id.spinnerDivider;
      View spinnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDivider == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after all lookups have passed.
      return new FragmentChangeDailyDeliveryAddressBinding((ConstraintLayout) rootView, allDiet,
          confirmButton, daysSpinner, daysSpinnerLayout, deliveryMethodChangeLayout,
          deliveryMethodsRecycler, dietsSpinner, dietsSpinnerLayout, errorView, infoTextView,
          linearLayout, nestedScrollView, oneDiet, openDaysSpinnerImage, openDietsSpinnerImage,
          pagerLayout, progressBar, radioGroup, recyclerDivider, binding_searchBar, spinnerDivider,
          tabLayout, textView, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form, so a missing toolbar is reported by a name ending in id/toolbar
    // rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with unset fields.
    // The message is the fixed prefix followed by the full id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
