/*
 * Holds direct references to the views of the order details header layout: a ConstraintLayout root
 * with a day tab strip, a diet spinner, two dividers, previous and next day buttons, and an image
 * that opens the spinner. The inflate overloads build the view tree from
 * R.layout.layout_order_details_header and pass its root to bind. bind looks up each child by ID
 * in declaration order, throws on the first one that is absent, and otherwise fills the final
 * fields once. After construction the fields only point at views, and no other state is kept.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import pl.garrofen.R;

public final class LayoutOrderDetailsHeaderBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is typed ConstraintLayout because bind casts the passed view to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout daysTabLayout;

  @NonNull
  public final Spinner dietsSpinner;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageButton nextDayButton;

  @NonNull
  public final ImageView openDietsSpinnerImage;

  @NonNull
  public final ImageButton previousDayButton;

  private LayoutOrderDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout daysTabLayout, @NonNull Spinner dietsSpinner, @NonNull View divider1,
      @NonNull View divider2, @NonNull ImageButton nextDayButton,
      @NonNull ImageView openDietsSpinnerImage, @NonNull ImageButton previousDayButton) {
    this.rootView = rootView;
    this.daysTabLayout = daysTabLayout;
    this.dietsSpinner = dietsSpinner;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.nextDayButton = nextDayButton;
    this.openDietsSpinnerImage = openDietsSpinnerImage;
    this.previousDayButton = previousDayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static LayoutOrderDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built from it, but attaching is left to
    // the next step, so inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_order_details_header, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking for null. A break jumps past the return to
    // the throw below, so the message names the first missing view; for example, it names
    // dietsSpinner when the tab layout is found but the spinner is not.
    missingId: {
      id = R.id.daysTabLayout;
      TabLayout daysTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysTabLayout == null) {
        break missingId;
      }

      id = R.id.dietsSpinner;
      Spinner dietsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dietsSpinner == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.nextDayButton;
      ImageButton nextDayButton = ViewBindings.findChildViewById(rootView, id);
      if (nextDayButton == null) {
        break missingId;
      }

      id = R.id.openDietsSpinnerImage;
      ImageView openDietsSpinnerImage = ViewBindings.findChildViewById(rootView, id);
      if (openDietsSpinnerImage == null) {
        break missingId;
      }

      id = R.id.previousDayButton;
      ImageButton previousDayButton = ViewBindings.findChildViewById(rootView, id);
      if (previousDayButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view is not a ConstraintLayout.
      return new LayoutOrderDetailsHeaderBinding((ConstraintLayout) rootView, daysTabLayout,
          dietsSpinner, divider1, divider2, nextDayButton, openDietsSpinnerImage,
          previousDayButton);
    }
    // getResourceName turns the stored int ID back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
