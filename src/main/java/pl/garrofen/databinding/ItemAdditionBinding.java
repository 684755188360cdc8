/*
 * Binds the addition item card, whose root is a MaterialCardView, to its eleven child views. These
 * include image and name, a calendar icon, a checkbox, a counter, an edit area, the selected-day
 * count and the price. Both inflate overloads end in bind. bind checks each required view in a
 * fixed order and returns an instance only when all of them exist.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CounterView;

public final class ItemAdditionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView additionImage;

  @NonNull
  public final TextView additionName;

  @NonNull
  public final ImageView calendarImage;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CounterView counterView;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final TextView numberOfSelectedDays;

  @NonNull
  public final TextView price;

  /**
   * Reached only from bind after all eleven lookups are non-null, so every public field is always
   * set.
   */
  private ItemAdditionBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView additionImage, @NonNull TextView additionName,
      @NonNull ImageView calendarImage, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout constraintLayout, @NonNull CounterView counterView,
      @NonNull TextView edit, @NonNull ConstraintLayout editLayout,
      @NonNull MaterialCardView imageContainer, @NonNull TextView numberOfSelectedDays,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.additionImage = additionImage;
    this.additionName = additionName;
    this.calendarImage = calendarImage;
    this.checkBox = checkBox;
    this.constraintLayout = constraintLayout;
    this.counterView = counterView;
    this.edit = edit;
    this.editLayout = editLayout;
    this.imageContainer = imageContainer;
    this.numberOfSelectedDays = numberOfSelectedDays;
    this.price = price;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the card itself. Adding it to parent happens
    // afterwards, only when attachToParent is true, and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_addition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a missing view can be reported by name.
    int id;
    // The only normal exit from this block is the return at its end. Falling through to the throw
    // means some lookup returned null.
    missingId: {
      id = R.id.additionImage;
      ImageView additionImage = ViewBindings.findChildViewById(rootView, id);
      if (additionImage == null) {
        break missingId;
      }

      id = R.id.additionName;
      TextView additionName = ViewBindings.findChildViewById(rootView, id);
      if (additionName == null) {
        break missingId;
      }

      id = R.id.calendarImage;
      ImageView calendarImage = ViewBindings.findChildViewById(rootView, id);
      if (calendarImage == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.counterView;
      // CounterView is a custom view type. A view with this id that is not a CounterView throws
      // ClassCastException at this assignment, not the missing-view exception.
      CounterView counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.editLayout;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      MaterialCardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.numberOfSelectedDays;
      TextView numberOfSelectedDays = ViewBindings.findChildViewById(rootView, id);
      if (numberOfSelectedDays == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a MaterialCardView fails only once all eleven
      // children were found.
      return new ItemAdditionBinding((MaterialCardView) rootView, additionImage, additionName,
          calendarImage, checkBox, constraintLayout, counterView, edit, editLayout, imageContainer,
          numberOfSelectedDays, price);
    }
    // Lookups stop at the first gap. For example, with edit and price both missing, the checks
    // through counterView pass, edit breaks out, and only the edit id is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
