/*
 * Gives typed access to nineteen views of the fragment_bmr_form layout. Among them are three
 * TextInputLayout fields, two spinners, two image views, a radio group, two AppCompatRadioButton
 * views and a calculate button. Both inflate overloads reduce to bind, which finds the views
 * beneath the root in alphabetical order of their field names. It passes them, with the root cast
 * to RelativeLayout, to the private constructor. The first view that cannot be found stops the
 * lookup and is named in a NullPointerException, so a binding never holds a null field.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;

public final class FragmentBmrFormBinding implements ViewBinding {
  /**
   * Not exposed as a field; getRoot returns it, and bind has already cast it to RelativeLayout
   * before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityHeader;

  @NonNull
  public final TextInputLayout ageInput;

  @NonNull
  public final MaterialButton calculateButton;

  @NonNull
  public final View focusClearingView;

  @NonNull
  public final AppCompatRadioButton genderFemale;

  @NonNull
  public final TextView genderHeader;

  @NonNull
  public final AppCompatRadioButton genderMale;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final TextInputLayout heightInput;

  @NonNull
  public final ImageView imageOpenActivitySpinner;

  @NonNull
  public final ImageView imageOpenPlansSpinner;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final Spinner physicalActivitySpinner;

  @NonNull
  public final TextView plansHeader;

  @NonNull
  public final Spinner plansSpinner;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final TextInputLayout weightInput;

  private FragmentBmrFormBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityHeader, @NonNull TextInputLayout ageInput,
      @NonNull MaterialButton calculateButton, @NonNull View focusClearingView,
      @NonNull AppCompatRadioButton genderFemale, @NonNull TextView genderHeader,
      @NonNull AppCompatRadioButton genderMale, @NonNull RadioGroup genderRadioGroup,
      @NonNull TextInputLayout heightInput, @NonNull ImageView imageOpenActivitySpinner,
      @NonNull ImageView imageOpenPlansSpinner, @NonNull TextView infoTextView,
      @NonNull Spinner physicalActivitySpinner, @NonNull TextView plansHeader,
      @NonNull Spinner plansSpinner, @NonNull CustomToolbar toolbar, @NonNull View view1,
      @NonNull View view2, @NonNull TextInputLayout weightInput) {
    this.rootView = rootView;
    this.activityHeader = activityHeader;
    this.ageInput = ageInput;
    this.calculateButton = calculateButton;
    this.focusClearingView = focusClearingView;
    this.genderFemale = genderFemale;
    this.genderHeader = genderHeader;
    this.genderMale = genderMale;
    this.genderRadioGroup = genderRadioGroup;
    this.heightInput = heightInput;
    this.imageOpenActivitySpinner = imageOpenActivitySpinner;
    this.imageOpenPlansSpinner = imageOpenPlansSpinner;
    this.infoTextView = infoTextView;
    this.physicalActivitySpinner = physicalActivitySpinner;
    this.plansHeader = plansHeader;
    this.plansSpinner = plansSpinner;
    this.toolbar = toolbar;
    this.view1 = view1;
    this.view2 = view2;
    this.weightInput = weightInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBmrFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout
    // attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBmrFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView call below handles attachToParent, not the inflater. Here parent only supplies
    // layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bmr_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBmrFormBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the earliest is
      // reported. For example, with ageInput and weightInput both absent, the message names
      // ageInput.
      id = R.id.activityHeader;
      TextView activityHeader = ViewBindings.findChildViewById(rootView, id);
      if (activityHeader == null) {
        break missingId;
      }

      id = R.id.ageInput;
      TextInputLayout ageInput = ViewBindings.findChildViewById(rootView, id);
      if (ageInput == null) {
        break missingId;
      }

      id = R.id.calculateButton;
      MaterialButton calculateButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton == null) {
        break missingId;
      }

      id = R.id.focusClearingView;
      View focusClearingView = ViewBindings.findChildViewById(rootView, id);
      if (focusClearingView == null) {
        break missingId;
      }

      id = R.id.genderFemale;
      // The generic lookup casts to the declared type on assignment. A view with this id that is
      // not an AppCompatRadioButton therefore throws ClassCastException here instead of taking the
      // missing-view path.
      AppCompatRadioButton genderFemale = ViewBindings.findChildViewById(rootView, id);
      if (genderFemale == null) {
        break missingId;
      }

      id = R.id.genderHeader;
      TextView genderHeader = ViewBindings.findChildViewById(rootView, id);
      if (genderHeader == null) {
        break missingId;
      }

      id = R.id.genderMale;
      AppCompatRadioButton genderMale = ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
        break missingId;
      }

      id = R.id.genderRadioGroup;
      RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.heightInput;
      TextInputLayout heightInput = ViewBindings.findChildViewById(rootView, id);
      if (heightInput == null) {
        break missingId;
      }

      id = R.id.imageOpenActivitySpinner;
      ImageView imageOpenActivitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (imageOpenActivitySpinner == null) {
        break missingId;
      }

      id = R.id.imageOpenPlansSpinner;
      ImageView imageOpenPlansSpinner = ViewBindings.findChildViewById(rootView, id);
      if (imageOpenPlansSpinner == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.physicalActivitySpinner;
      Spinner physicalActivitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (physicalActivitySpinner == null) {
        break missingId;
      }

      id = R.id.plansHeader;
      TextView plansHeader = ViewBindings.findChildViewById(rootView, id);
      if (plansHeader == null) {
        break missingId;
      }

      id = R.id.plansSpinner;
      Spinner plansSpinner = ViewBindings.findChildViewById(rootView, id);
      if (plansSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 and view2 are kept as plain View, so only View members are reachable on them without
      // a further cast.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.weightInput;
      TextInputLayout weightInput = ViewBindings.findChildViewById(rootView, id);
      if (weightInput == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast then throws ClassCastException
      // if the layout's root is of another class.
      return new FragmentBmrFormBinding((RelativeLayout) rootView, activityHeader, ageInput,
          calculateButton, focusClearingView, genderFemale, genderHeader, genderMale,
          genderRadioGroup, heightInput, imageOpenActivitySpinner, imageOpenPlansSpinner,
          infoTextView, physicalActivitySpinner, plansHeader, plansSpinner, toolbar, view1, view2,
          weightInput);
    }
    // The name comes from the id of the failed lookup, for example pkg:id/heightInput when
    // heightInput is absent. The exception leaves bind before any binding is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
