/*
 * Binds the discount ranges layout: a ConstraintLayout root holding two nested ConstraintLayouts,
 * a TextView for the discount value, a Guideline and a plain View for the selected days progress.
 * inflate turns R.layout.view_discount_ranges into a view tree and passes its root to bind. bind
 * looks up the five children by ID in declaration order and builds the binding only if all are
 * present. The Guideline is looked up like any other view, so it needs an ID in the layout too.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;

public final class ViewDiscountRangesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout childLayout;

  @NonNull
  public final ConstraintLayout discountRangesContainer;

  @NonNull
  public final TextView discountValueInfo;

  @NonNull
  public final Guideline progressGuideline;

  @NonNull
  public final View selectedDaysProgress;

  private ViewDiscountRangesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout childLayout, @NonNull ConstraintLayout discountRangesContainer,
      @NonNull TextView discountValueInfo, @NonNull Guideline progressGuideline,
      @NonNull View selectedDaysProgress) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.discountRangesContainer = discountRangesContainer;
    this.discountValueInfo = discountValueInfo;
    this.progressGuideline = progressGuideline;
    this.selectedDaysProgress = selectedDaysProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiscountRangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscountRangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached below only when asked, so the
    // layout root is what bind receives. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_discount_ranges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscountRangesBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block holds all lookups, and any null result breaks to the throw with id naming
    // that view. For example, id is R.id.progressGuideline when the first three views exist but
    // the guideline does not.
    missingId: {
      id = R.id.childLayout;
      ConstraintLayout childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }

      id = R.id.discountRangesContainer;
      ConstraintLayout discountRangesContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountRangesContainer == null) {
        break missingId;
      }

      id = R.id.discountValueInfo;
      TextView discountValueInfo = ViewBindings.findChildViewById(rootView, id);
      if (discountValueInfo == null) {
        break missingId;
      }

      id = R.id.progressGuideline;
      Guideline progressGuideline = ViewBindings.findChildViewById(rootView, id);
      if (progressGuideline == null) {
        break missingId;
      }

      id = R.id.selectedDaysProgress;
      View selectedDaysProgress = ViewBindings.findChildViewById(rootView, id);
      if (selectedDaysProgress == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; another root type throws ClassCastException.
      return new ViewDiscountRangesBinding((ConstraintLayout) rootView, childLayout,
          discountRangesContainer, discountValueInfo, progressGuideline, selectedDaysProgress);
    }
    // getResourceName converts the stored ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
