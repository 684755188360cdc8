/*
 * Binds the fragment_menu_preview_choose_diet layout, a LinearLayout root holding a toolbar, four
 * Spinners and four ImageViews. inflate builds the view tree, and bind resolves each of the nine
 * children by id: spinners first, then images, then the toolbar. The first id not found aborts the
 * search with a NullPointerException carrying its resource name. A returned instance therefore has
 * every field set, and since the fields are final the references never change after construction.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;

public final class FragmentMenuPreviewChooseDietBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner dietCaloricVariantsSpinner;

  @NonNull
  public final Spinner dietPeriodsSpinner;

  @NonNull
  public final Spinner dietVariantsSpinner;

  @NonNull
  public final Spinner dietsSpinner;

  @NonNull
  public final ImageView openCaloricVariantsSpinnerImage;

  @NonNull
  public final ImageView openDietVariantSpinnerImage;

  @NonNull
  public final ImageView openDietsSpinnerImage;

  @NonNull
  public final ImageView openPeriodsSpinnerImage;

  @NonNull
  public final CustomToolbar toolbar;

  private FragmentMenuPreviewChooseDietBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner dietCaloricVariantsSpinner, @NonNull Spinner dietPeriodsSpinner,
      @NonNull Spinner dietVariantsSpinner, @NonNull Spinner dietsSpinner,
      @NonNull ImageView openCaloricVariantsSpinnerImage,
      @NonNull ImageView openDietVariantSpinnerImage, @NonNull ImageView openDietsSpinnerImage,
      @NonNull ImageView openPeriodsSpinnerImage, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.dietCaloricVariantsSpinner = dietCaloricVariantsSpinner;
    this.dietPeriodsSpinner = dietPeriodsSpinner;
    this.dietVariantsSpinner = dietVariantsSpinner;
    this.dietsSpinner = dietsSpinner;
    this.openCaloricVariantsSpinnerImage = openCaloricVariantsSpinnerImage;
    this.openDietVariantSpinnerImage = openDietVariantSpinnerImage;
    this.openDietsSpinnerImage = openDietsSpinnerImage;
    this.openPeriodsSpinnerImage = openPeriodsSpinnerImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuPreviewChooseDietBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuPreviewChooseDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps parent's layout
    // parameters on the root while leaving attachment to the flag. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_menu_preview_choose_diet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuPreviewChooseDietBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Spinners are checked before the images and the toolbar, so a layout missing both
      // dietsSpinner and toolbar reports dietsSpinner.
      id = R.id.dietCaloricVariantsSpinner;
      Spinner dietCaloricVariantsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dietCaloricVariantsSpinner == null) {
        break missingId;
      }

      id = R.id.dietPeriodsSpinner;
      Spinner dietPeriodsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dietPeriodsSpinner == null) {
        break missingId;
      }

      id = R.id.dietVariantsSpinner;
      Spinner dietVariantsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dietVariantsSpinner == null) {
        break missingId;
      }

      id = R.id.dietsSpinner;
      Spinner dietsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dietsSpinner == null) {
        break missingId;
      }

      id = R.id.openCaloricVariantsSpinnerImage;
      // findChildViewById infers its return type from the assignment, so a view with this id that
      // is not an ImageView throws ClassCastException instead of taking the missing-view branch.
      ImageView openCaloricVariantsSpinnerImage = ViewBindings.findChildViewById(rootView, id);
      if (openCaloricVariantsSpinnerImage == null) {
        break missingId;
      }

      id = R.id.openDietVariantSpinnerImage;
      ImageView openDietVariantSpinnerImage = ViewBindings.findChildViewById(rootView, id);
      if (openDietVariantSpinnerImage == null) {
        break missingId;
      }

      id = R.id.openDietsSpinnerImage;
      ImageView openDietsSpinnerImage = ViewBindings.findChildViewById(rootView, id);
      if (openDietsSpinnerImage == null) {
        break missingId;
      }

      id = R.id.openPeriodsSpinnerImage;
      ImageView openPeriodsSpinnerImage = ViewBindings.findChildViewById(rootView, id);
      if (openPeriodsSpinnerImage == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor requires all nine ids to resolve.
      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top-level element is a LinearLayout; any other type
      // throws ClassCastException here.
      return new FragmentMenuPreviewChooseDietBinding((LinearLayout) rootView,
          dietCaloricVariantsSpinner, dietPeriodsSpinner, dietVariantsSpinner, dietsSpinner,
          openCaloricVariantsSpinnerImage, openDietVariantSpinnerImage, openDietsSpinnerImage,
          openPeriodsSpinnerImage, toolbar);
    }
    // Translates the numeric id held at the break into its package:type/entry name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
