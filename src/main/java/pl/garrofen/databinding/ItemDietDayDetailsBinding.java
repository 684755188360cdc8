/*
 * Gives typed access to the views of the item_diet_day_details layout, rooted in a RelativeLayout:
 * a tab row, left and right image buttons, a NestedScrollView, a ViewPager and two plain views.
 * The inflate overloads create the tree and hand it to bind. bind requires all seven children by
 * id and builds the binding only when every one is present; otherwise it throws with the name of
 * the first missing id.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import pl.garrofen.R;

public final class ItemDietDayDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout daysTabLayout;

  @NonNull
  public final ImageButton leftImageButton;

  @NonNull
  public final NestedScrollView menuSwipeRefresh;

  @NonNull
  public final ViewPager menuViewPager;

  @NonNull
  public final ImageButton rightImageButton;

  /**
   * Typed only as View, so callers get no widget-specific methods on view1 and view2.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private ItemDietDayDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout daysTabLayout, @NonNull ImageButton leftImageButton,
      @NonNull NestedScrollView menuSwipeRefresh, @NonNull ViewPager menuViewPager,
      @NonNull ImageButton rightImageButton, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.daysTabLayout = daysTabLayout;
    this.leftImageButton = leftImageButton;
    this.menuSwipeRefresh = menuSwipeRefresh;
    this.menuViewPager = menuViewPager;
    this.rightImageButton = rightImageButton;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietDayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietDayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is passed, so the returned view is the layout root that
    // bind expects; the parent only affects layout params.
    View root = inflater.inflate(R.layout.item_diet_day_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDietDayDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.daysTabLayout;
      TabLayout daysTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysTabLayout == null) {
        break missingId;
      }

      id = R.id.leftImageButton;
      ImageButton leftImageButton = ViewBindings.findChildViewById(rootView, id);
      if (leftImageButton == null) {
        break missingId;
      }

      id = R.id.menuSwipeRefresh;
      NestedScrollView menuSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (menuSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.menuViewPager;
      ViewPager menuViewPager = ViewBindings.findChildViewById(rootView, id);
      if (menuViewPager == null) {
        break missingId;
      }

      id = R.id.rightImageButton;
      ImageButton rightImageButton = ViewBindings.findChildViewById(rootView, id);
      if (rightImageButton == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ItemDietDayDetailsBinding((RelativeLayout) rootView, daysTabLayout,
          leftImageButton, menuSwipeRefresh, menuViewPager, rightImageButton, view1, view2);
    }
    // Only reached by break; getResourceName gives the readable name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
