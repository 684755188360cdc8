/*
 * Holds typed references to the views of the a la carte filter layout: a toolbar, a scroll view,
 * eleven checkboxes, a buttons layout, and clear and save buttons. A caller gets an instance in
 * one of two ways: inflate builds the view tree and passes it to bind, or bind is called directly
 * on a view that is already inflated. bind looks up each required view by id in a fixed order and
 * throws on the first one that is absent, so any instance it returns has every field set. All
 * fields are final and set once in the private constructor.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;

public final class FragmentAlaCarteFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  /**
   * The eleven checkboxes below are plain view references; nothing in this class reads or changes
   * their checked state.
   */
  @NonNull
  public final MaterialCheckBox checkboxChefSpecial;

  @NonNull
  public final MaterialCheckBox checkboxDairyFree;

  @NonNull
  public final MaterialCheckBox checkboxEatCold;

  @NonNull
  public final MaterialCheckBox checkboxEatHot;

  @NonNull
  public final MaterialCheckBox checkboxFish;

  @NonNull
  public final MaterialCheckBox checkboxGlutenFree;

  @NonNull
  public final MaterialCheckBox checkboxMeat;

  @NonNull
  public final MaterialCheckBox checkboxSpicy;

  @NonNull
  public final MaterialCheckBox checkboxSweet;

  @NonNull
  public final MaterialCheckBox checkboxVegan;

  @NonNull
  public final MaterialCheckBox checkboxVegetarian;

  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes each argument only after finding it
   * non-null.
   */
  private FragmentAlaCarteFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsLayout, @NonNull MaterialCheckBox checkboxChefSpecial,
      @NonNull MaterialCheckBox checkboxDairyFree, @NonNull MaterialCheckBox checkboxEatCold,
      @NonNull MaterialCheckBox checkboxEatHot, @NonNull MaterialCheckBox checkboxFish,
      @NonNull MaterialCheckBox checkboxGlutenFree, @NonNull MaterialCheckBox checkboxMeat,
      @NonNull MaterialCheckBox checkboxSpicy, @NonNull MaterialCheckBox checkboxSweet,
      @NonNull MaterialCheckBox checkboxVegan, @NonNull MaterialCheckBox checkboxVegetarian,
      @NonNull MaterialButton clearButton, @NonNull MaterialButton saveButton,
      @NonNull NestedScrollView scrollView, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.checkboxChefSpecial = checkboxChefSpecial;
    this.checkboxDairyFree = checkboxDairyFree;
    this.checkboxEatCold = checkboxEatCold;
    this.checkboxEatHot = checkboxEatHot;
    this.checkboxFish = checkboxFish;
    this.checkboxGlutenFree = checkboxGlutenFree;
    this.checkboxMeat = checkboxMeat;
    this.checkboxSpicy = checkboxSpicy;
    this.checkboxSweet = checkboxSweet;
    this.checkboxVegan = checkboxVegan;
    this.checkboxVegetarian = checkboxVegetarian;
    this.clearButton = clearButton;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call, the view originally handed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentAlaCarteFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlaCarteFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // never done here but by the addView call below.
    View root = inflater.inflate(R.layout.fragment_ala_carte_filter, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means an inflated layout that lacks a view fails with the same message
    // as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentAlaCarteFilterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id kept in "id".
    int id;
    // Lookups run in field order and stop at the first gap: for a layout lacking both checkboxFish
    // and saveButton, the block exits at checkboxFish, and only that id is reported.
    missingId: {
      id = R.id.buttonsLayout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.checkboxChefSpecial;
      MaterialCheckBox checkboxChefSpecial = ViewBindings.findChildViewById(rootView, id);
      if (checkboxChefSpecial == null) {
        break missingId;
      }

      id = R.id.checkboxDairyFree;
      MaterialCheckBox checkboxDairyFree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDairyFree == null) {
        break missingId;
      }

      id = R.id.checkboxEatCold;
      MaterialCheckBox checkboxEatCold = ViewBindings.findChildViewById(rootView, id);
      if (checkboxEatCold == null) {
        break missingId;
      }

      id = R.id.checkboxEatHot;
      MaterialCheckBox checkboxEatHot = ViewBindings.findChildViewById(rootView, id);
      if (checkboxEatHot == null) {
        break missingId;
      }

      id = R.id.checkboxFish;
      MaterialCheckBox checkboxFish = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFish == null) {
        break missingId;
      }

      id = R.id.checkboxGlutenFree;
      MaterialCheckBox checkboxGlutenFree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxGlutenFree == null) {
        break missingId;
      }

      id = R.id.checkboxMeat;
      MaterialCheckBox checkboxMeat = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMeat == null) {
        break missingId;
      }

      id = R.id.checkboxSpicy;
      MaterialCheckBox checkboxSpicy = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSpicy == null) {
        break missingId;
      }

      id = R.id.checkboxSweet;
      MaterialCheckBox checkboxSweet = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSweet == null) {
        break missingId;
      }

      id = R.id.checkboxVegan;
      MaterialCheckBox checkboxVegan = ViewBindings.findChildViewById(rootView, id);
      if (checkboxVegan == null) {
        break missingId;
      }

      id = R.id.checkboxVegetarian;
      MaterialCheckBox checkboxVegetarian = ViewBindings.findChildViewById(rootView, id);
      if (checkboxVegetarian == null) {
        break missingId;
      }

      id = R.id.clearButton;
      MaterialButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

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

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new FragmentAlaCarteFilterBinding((ConstraintLayout) rootView, buttonsLayout,
          checkboxChefSpecial, checkboxDairyFree, checkboxEatCold, checkboxEatHot, checkboxFish,
          checkboxGlutenFree, checkboxMeat, checkboxSpicy, checkboxSweet, checkboxVegan,
          checkboxVegetarian, clearButton, saveButton, scrollView, toolbar);
    }
    // Reached only through a break. getResourceName turns the int id into its full name, of the
    // form package:id/entry, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
