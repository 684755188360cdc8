/*
 * Binds the item_spinner_number_of_meals layout: a ConstraintLayout root with an imageCutlery
 * image and a numberOfMeals text. The public constraintLayout field is the root itself, not a
 * separate child, so it and getRoot return the same object. inflate creates the row and passes it
 * to bind. bind looks up the two children and throws if either is missing.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;

public final class ItemSpinnerNumberOfMealsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageCutlery;

  @NonNull
  public final TextView numberOfMeals;

  /**
   * The root is passed twice, once as rootView and once as constraintLayout, so both fields refer
   * to one view.
   */
  private ItemSpinnerNumberOfMealsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageCutlery,
      @NonNull TextView numberOfMeals) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageCutlery = imageCutlery;
    this.numberOfMeals = numberOfMeals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerNumberOfMealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerNumberOfMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the row root itself, which is what bind needs. The parent is
    // attached to below only on request.
    View root = inflater.inflate(R.layout.item_spinner_number_of_meals, parent, false);
    if (attachToParent) {
      // parent must not be null here, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerNumberOfMealsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for this field: it is the root cast directly. A non-ConstraintLayout
      // root therefore fails here with ClassCastException, before any child is searched.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Only the two children go through the missing-ID path, so the exception can name
      // imageCutlery or numberOfMeals, never the root.
      id = R.id.imageCutlery;
      ImageView imageCutlery = ViewBindings.findChildViewById(rootView, id);
      if (imageCutlery == null) {
        break missingId;
      }

      id = R.id.numberOfMeals;
      TextView numberOfMeals = ViewBindings.findChildViewById(rootView, id);
      if (numberOfMeals == null) {
        break missingId;
      }

      return new ItemSpinnerNumberOfMealsBinding((ConstraintLayout) rootView, constraintLayout,
          imageCutlery, numberOfMeals);
    }
    // Example: if imageCutlery is found but numberOfMeals is not, id is R.id.numberOfMeals, and
    // the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
