/*
 * Binds the bottom_bar_next_step layout: a ConstraintLayout root with two MaterialButtons, three
 * TextViews, a Guideline and a divider View, each exposed as a public final field. inflate creates
 * the view tree and passes it to bind, which finds each required child by ID and builds the
 * binding only once all seven are present; otherwise it throws.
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

import com.google.android.material.button.MaterialButton;

import pl.garrofen.R;

public final class BottomBarNextStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonSkip;

  @NonNull
  public final TextView dietName;

  @NonNull
  public final TextView discountedPrice;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView pricePerDay;

  @NonNull
  public final View variantsTopDivider;

  private BottomBarNextStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull MaterialButton buttonSkip,
      @NonNull TextView dietName, @NonNull TextView discountedPrice, @NonNull Guideline guideline,
      @NonNull TextView pricePerDay, @NonNull View variantsTopDivider) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonSkip = buttonSkip;
    this.dietName = dietName;
    this.discountedPrice = discountedPrice;
    this.guideline = guideline;
    this.pricePerDay = pricePerDay;
    this.variantsTopDivider = variantsTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarNextStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarNextStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_bar_next_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarNextStepBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the failing ID,
    // skipping the return; lookups run in alphabetical order of ID name, so if both dietName and
    // pricePerDay are absent, the error names dietName.
    missingId: {
      id = R.id.buttonNext;
      // findChildViewById searches only beneath the root, not the root itself, and its generic
      // result is cast to the local's type, so a view with this ID but of another class throws
      // ClassCastException instead of the missing-view error.
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonSkip;
      MaterialButton buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.dietName;
      TextView dietName = ViewBindings.findChildViewById(rootView, id);
      if (dietName == null) {
        break missingId;
      }

      id = R.id.discountedPrice;
      TextView discountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountedPrice == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.pricePerDay;
      TextView pricePerDay = ViewBindings.findChildViewById(rootView, id);
      if (pricePerDay == null) {
        break missingId;
      }

      id = R.id.variantsTopDivider;
      View variantsTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (variantsTopDivider == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new BottomBarNextStepBinding((ConstraintLayout) rootView, buttonNext, buttonSkip,
          dietName, discountedPrice, guideline, pricePerDay, variantsTopDivider);
    }
    // getResourceName renders the numeric ID as package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
