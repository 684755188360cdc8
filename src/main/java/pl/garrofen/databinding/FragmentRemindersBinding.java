/*
 * Turns an inflated reminders screen, whose root is a RelativeLayout, into one object holding
 * typed references to twenty-three views found beneath that root, among them five switches, a
 * recycler and a toolbar. Both inflate methods end in bind, and callers that already have a root
 * can call bind directly. bind looks up every view by id in a fixed order. It then either returns
 * an object with every field filled or throws, naming the first id it could not find. The object
 * keeps no state beyond these final references.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;

/**
 * The constructor is private, so bind is the only way to get an instance, and bind calls it only
 * after every lookup has returned a non-null view.
 */
public final class FragmentRemindersBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once, from a lookup that bind has already checked against null,
   * so callers need no null checks on them.
   */
  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final ImageView deliveryImage;

  @NonNull
  public final SwitchMaterial deliverySwitch;

  @NonNull
  public final ImageView eatMealsImage;

  @NonNull
  public final SwitchMaterial eatMealsSwitch;

  @NonNull
  public final ImageView endingOrderImage;

  @NonNull
  public final SwitchMaterial endingOrderSwitch;

  @NonNull
  public final LinearLayout problemsContainer;

  @NonNull
  public final ImageView problemsImage;

  @NonNull
  public final ImageView rateFoodIcon;

  @NonNull
  public final TextView rateFoodTime;

  @NonNull
  public final TextView rateFoodTitle;

  @NonNull
  public final ImageView rateMealsImage;

  @NonNull
  public final SwitchMaterial rateMealsSwitch;

  @NonNull
  public final LinearLayout remindDeliveryContainer;

  @NonNull
  public final LinearLayout remindEatMealsContainer;

  @NonNull
  public final LinearLayout remindEndingOrderContainer;

  @NonNull
  public final LinearLayout remindRateMealsContainer;

  @NonNull
  public final LinearLayout remindSelectDishContainer;

  @NonNull
  public final RecyclerView remindsMealRecycler;

  @NonNull
  public final ImageView selectDishImage;

  @NonNull
  public final SwitchMaterial selectDishSwitch;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Parameters follow the field order and bind passes them by position, so reordering them without
   * also changing the call in bind would silently swap views that share a type, such as two
   * ImageViews or two SwitchMaterials.
   */
  private FragmentRemindersBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView contentLayout, @NonNull ImageView deliveryImage,
      @NonNull SwitchMaterial deliverySwitch, @NonNull ImageView eatMealsImage,
      @NonNull SwitchMaterial eatMealsSwitch, @NonNull ImageView endingOrderImage,
      @NonNull SwitchMaterial endingOrderSwitch, @NonNull LinearLayout problemsContainer,
      @NonNull ImageView problemsImage, @NonNull ImageView rateFoodIcon,
      @NonNull TextView rateFoodTime, @NonNull TextView rateFoodTitle,
      @NonNull ImageView rateMealsImage, @NonNull SwitchMaterial rateMealsSwitch,
      @NonNull LinearLayout remindDeliveryContainer,
      @NonNull LinearLayout remindEatMealsContainer,
      @NonNull LinearLayout remindEndingOrderContainer,
      @NonNull LinearLayout remindRateMealsContainer,
      @NonNull LinearLayout remindSelectDishContainer, @NonNull RecyclerView remindsMealRecycler,
      @NonNull ImageView selectDishImage, @NonNull SwitchMaterial selectDishSwitch,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.deliveryImage = deliveryImage;
    this.deliverySwitch = deliverySwitch;
    this.eatMealsImage = eatMealsImage;
    this.eatMealsSwitch = eatMealsSwitch;
    this.endingOrderImage = endingOrderImage;
    this.endingOrderSwitch = endingOrderSwitch;
    this.problemsContainer = problemsContainer;
    this.problemsImage = problemsImage;
    this.rateFoodIcon = rateFoodIcon;
    this.rateFoodTime = rateFoodTime;
    this.rateFoodTitle = rateFoodTitle;
    this.rateMealsImage = rateMealsImage;
    this.rateMealsSwitch = rateMealsSwitch;
    this.remindDeliveryContainer = remindDeliveryContainer;
    this.remindEatMealsContainer = remindEatMealsContainer;
    this.remindEndingOrderContainer = remindEndingOrderContainer;
    this.remindRateMealsContainer = remindRateMealsContainer;
    this.remindSelectDishContainer = remindSelectDishContainer;
    this.remindsMealRecycler = remindsMealRecycler;
    this.selectDishImage = selectDishImage;
    this.selectDishSwitch = selectDishSwitch;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, which holds because bind casts the
   * root before constructing.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and
   * stays detached.
   */
  @NonNull
  public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always runs with attachment off, and attachment is done here by addView only when
   * attachToParent is true. So passing true with a null parent fails with a NullPointerException
   * at addView.
   */
  @NonNull
  public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even when not attaching lets LayoutInflater build the root's layout params
    // for that container instead of dropping the root's layout attributes.
    View root = inflater.inflate(R.layout.fragment_reminders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * id is set before each lookup and left unchanged on a miss, so at any break it names exactly
   * the view that was not found. Example: if contentLayout is found but deliveryImage is not, id
   * holds R.id.deliveryImage, the remaining twenty-one lookups never run, and the message names
   * deliveryImage.
   */
  @NonNull
  public static FragmentRemindersBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this labeled block means all twenty-three lookups succeeded. Any break
    // skips the constructor and falls through to the throw below.
    missingId: {
      id = R.id.contentLayout;
      // The lookup returns whatever type the variable declares, so a view that has this id but a
      // different class fails here with ClassCastException rather than with the missing-view
      // error.
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.deliveryImage;
      ImageView deliveryImage = ViewBindings.findChildViewById(rootView, id);
      if (deliveryImage == null) {
        break missingId;
      }

      id = R.id.deliverySwitch;
      SwitchMaterial deliverySwitch = ViewBindings.findChildViewById(rootView, id);
      if (deliverySwitch == null) {
        break missingId;
      }

      id = R.id.eatMealsImage;
      ImageView eatMealsImage = ViewBindings.findChildViewById(rootView, id);
      if (eatMealsImage == null) {
        break missingId;
      }

      id = R.id.eatMealsSwitch;
      SwitchMaterial eatMealsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (eatMealsSwitch == null) {
        break missingId;
      }

      id = R.id.endingOrderImage;
      ImageView endingOrderImage = ViewBindings.findChildViewById(rootView, id);
      if (endingOrderImage == null) {
        break missingId;
      }

      id = R.id.endingOrderSwitch;
      SwitchMaterial endingOrderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (endingOrderSwitch == null) {
        break missingId;
      }

      id = R.id.problemsContainer;
      LinearLayout problemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (problemsContainer == null) {
        break missingId;
      }

      id = R.id.problemsImage;
      ImageView problemsImage = ViewBindings.findChildViewById(rootView, id);
      if (problemsImage == null) {
        break missingId;
      }

      id = R.id.rateFoodIcon;
      ImageView rateFoodIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateFoodIcon == null) {
        break missingId;
      }

      id = R.id.rateFoodTime;
      TextView rateFoodTime = ViewBindings.findChildViewById(rootView, id);
      if (rateFoodTime == null) {
        break missingId;
      }

      id = R.id.rateFoodTitle;
      TextView rateFoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateFoodTitle == null) {
        break missingId;
      }

      id = R.id.rateMealsImage;
      ImageView rateMealsImage = ViewBindings.findChildViewById(rootView, id);
      if (rateMealsImage == null) {
        break missingId;
      }

      id = R.id.rateMealsSwitch;
      SwitchMaterial rateMealsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rateMealsSwitch == null) {
        break missingId;
      }

      id = R.id.remindDeliveryContainer;
      LinearLayout remindDeliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (remindDeliveryContainer == null) {
        break missingId;
      }

      id = R.id.remindEatMealsContainer;
      LinearLayout remindEatMealsContainer = ViewBindings.findChildViewById(rootView, id);
      if (remindEatMealsContainer == null) {
        break missingId;
      }

      id = R.id.remindEndingOrderContainer;
      LinearLayout remindEndingOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (remindEndingOrderContainer == null) {
        break missingId;
      }

      id = R.id.remindRateMealsContainer;
      LinearLayout remindRateMealsContainer = ViewBindings.findChildViewById(rootView, id);
      if (remindRateMealsContainer == null) {
        break missingId;
      }

      id = R.id.remindSelectDishContainer;
      LinearLayout remindSelectDishContainer = ViewBindings.findChildViewById(rootView, id);
      if (remindSelectDishContainer == null) {
        break missingId;
      }

      id = R.id.remindsMealRecycler;
      RecyclerView remindsMealRecycler = ViewBindings.findChildViewById(rootView, id);
      if (remindsMealRecycler == null) {
        break missingId;
      }

      id = R.id.selectDishImage;
      ImageView selectDishImage = ViewBindings.findChildViewById(rootView, id);
      if (selectDishImage == null) {
        break missingId;
      }

      id = R.id.selectDishSwitch;
      SwitchMaterial selectDishSwitch = ViewBindings.findChildViewById(rootView, id);
      if (selectDishSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // CustomToolbar is an app view type; the assignment requires the view with this id to be
      // that class or a subclass.
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root needs no id of its own; it is only cast, so a layout with any other root type
      // fails here with ClassCastException.
      return new FragmentRemindersBinding((RelativeLayout) rootView, contentLayout, deliveryImage,
          deliverySwitch, eatMealsImage, eatMealsSwitch, endingOrderImage, endingOrderSwitch,
          problemsContainer, problemsImage, rateFoodIcon, rateFoodTime, rateFoodTitle,
          rateMealsImage, rateMealsSwitch, remindDeliveryContainer, remindEatMealsContainer,
          remindEndingOrderContainer, remindRateMealsContainer, remindSelectDishContainer,
          remindsMealRecycler, selectDishImage, selectDishSwitch, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which view was missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate methods hand back either a
    // complete binding or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
