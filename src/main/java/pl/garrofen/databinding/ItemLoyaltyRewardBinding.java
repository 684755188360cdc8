/*
 * Gives typed access to a loyalty reward card rooted in a CardView: image, name, navigation icon,
 * points text and a Material linear progress indicator. bind resolves these five children in that
 * order and stops at the first missing one, throwing with its resource name. Both inflate
 * overloads create the card from item_loyalty_reward and then call bind.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import pl.garrofen.R;

public final class ItemLoyaltyRewardBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot hands the caller the card itself without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final TextView points;

  /**
   * Looked up with the generic ViewBindings call, whose result takes the variable's type; a view
   * of another class under this id fails with ClassCastException in bind rather than being
   * reported as missing.
   */
  @NonNull
  public final LinearProgressIndicator pointsProgress;

  private ItemLoyaltyRewardBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull TextView name, @NonNull ImageView navigationIcon, @NonNull TextView points,
      @NonNull LinearProgressIndicator pointsProgress) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.navigationIcon = navigationIcon;
    this.points = points;
    this.pointsProgress = pointsProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for the root's layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_loyalty_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyRewardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.navigationIcon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.pointsProgress;
      LinearProgressIndicator pointsProgress = ViewBindings.findChildViewById(rootView, id);
      if (pointsProgress == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a CardView or the cast
      // throws.
      return new ItemLoyaltyRewardBinding((CardView) rootView, image, name, navigationIcon, points,
          pointsProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
