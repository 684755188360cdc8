/*
 * Gives typed access to the thirteen views of the fragment_cancel_delivery layout. Among them are
 * a MaterialCalendarView, a spinner with an image and a divider named after it, a radio group, two
 * AppCompatRadioButton options, a NestedScrollView, a confirm button and a progress bar. Both
 * inflate overloads hand their inflated root to bind. bind finds the views one by one and passes
 * them to the private constructor only when none is missing. A missing view ends bind with a
 * NullPointerException naming the first such id.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;

public final class FragmentCancelDeliveryBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a RelativeLayout, the type bind casts the supplied
   * root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatRadioButton allDiet;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final TextView deliveryMoveTextView;

  @NonNull
  public final Spinner dietsSpinner;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialButton nextConfirmButton;

  @NonNull
  public final AppCompatRadioButton oneDiet;

  @NonNull
  public final View openDietsSpinnerDivider;

  @NonNull
  public final ImageView openDietsSpinnerImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Only bind calls this, after each view has passed its null check. The fields are assigned once,
   * so a binding stays tied to one inflated tree.
   */
  private FragmentCancelDeliveryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatRadioButton allDiet, @NonNull MaterialCalendarView calendarView,
      @NonNull TextView deliveryMoveTextView, @NonNull Spinner dietsSpinner,
      @NonNull TextView infoTextView, @NonNull NestedScrollView nestedScrollView,
      @NonNull MaterialButton nextConfirmButton, @NonNull AppCompatRadioButton oneDiet,
      @NonNull View openDietsSpinnerDivider, @NonNull ImageView openDietsSpinnerImage,
      @NonNull ProgressBar progressBar, @NonNull RadioGroup radioGroup,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.allDiet = allDiet;
    this.calendarView = calendarView;
    this.deliveryMoveTextView = deliveryMoveTextView;
    this.dietsSpinner = dietsSpinner;
    this.infoTextView = infoTextView;
    this.nestedScrollView = nestedScrollView;
    this.nextConfirmButton = nextConfirmButton;
    this.oneDiet = oneDiet;
    this.openDietsSpinnerDivider = openDietsSpinnerDivider;
    this.openDietsSpinnerImage = openDietsSpinnerImage;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, never by the inflater. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cancel_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelDeliveryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id; later
    // lookups are skipped.
    missingId: {
      id = R.id.allDiet;
      // The generic lookup casts on assignment. A view with this id of another class throws
      // ClassCastException here, not the missing-view exception.
      AppCompatRadioButton allDiet = ViewBindings.findChildViewById(rootView, id);
      if (allDiet == null) {
        break missingId;
      }

      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.deliveryMoveTextView;
      TextView deliveryMoveTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMoveTextView == null) {
        break missingId;
      }

      id = R.id.dietsSpinner;
      Spinner dietsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dietsSpinner == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nextConfirmButton;
      MaterialButton nextConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (nextConfirmButton == null) {
        break missingId;
      }

      id = R.id.oneDiet;
      AppCompatRadioButton oneDiet = ViewBindings.findChildViewById(rootView, id);
      if (oneDiet == null) {
        break missingId;
      }

      id = R.id.openDietsSpinnerDivider;
      View openDietsSpinnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (openDietsSpinnerDivider == null) {
        break missingId;
      }

      id = R.id.openDietsSpinnerImage;
      ImageView openDietsSpinnerImage = ViewBindings.findChildViewById(rootView, id);
      if (openDietsSpinnerImage == null) {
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

      // toolbar is the last lookup, so a missing toolbar is reported only when the twelve views
      // before it were all found.
      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The cast then throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new FragmentCancelDeliveryBinding((RelativeLayout) rootView, allDiet, calendarView,
          deliveryMoveTextView, dietsSpinner, infoTextView, nestedScrollView, nextConfirmButton,
          oneDiet, openDietsSpinnerDivider, openDietsSpinnerImage, progressBar, radioGroup, toolbar);
    }
    // For example, a missing dietsSpinner gives "Missing required view with ID:
    // pkg:id/dietsSpinner", where pkg is the resource package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
