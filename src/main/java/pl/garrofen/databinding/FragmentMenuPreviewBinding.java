/*
 * Binds the fragment_menu_preview layout, whose ConstraintLayout root holds a toolbar, a
 * selected-diet layout, a day tab strip, a ViewPager, two image buttons, a progress bar, an error
 * view and two plain views. inflate creates the tree, and bind resolves all eleven children in a
 * fixed order. bind stops at the first absent id and throws with its resource name; otherwise it
 * returns an instance whose public fields are all set and final. Nothing here looks the views up
 * again, so callers keep the instance for as long as they use them.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;
import pl.garrofen.base.ui.view.errorview.ContentErrorView;
import pl.garrofen.feature.menupreview.ui.SelectedDietLayout;

public final class FragmentMenuPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TabLayout daysTabLayout;

  @NonNull
  public final ContentErrorView errorView;

  @NonNull
  public final ImageButton leftImageButton;

  @NonNull
  public final ViewPager menuViewPager;

  /**
   * Unlike the page bindings, progressBar here is a plain ProgressBar widget, not a nested
   * binding.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton rightImageButton;

  @NonNull
  public final SelectedDietLayout selectedDiet;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Plain View with no more specific type; bind checks only that it exists.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private FragmentMenuPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TabLayout daysTabLayout,
      @NonNull ContentErrorView errorView, @NonNull ImageButton leftImageButton,
      @NonNull ViewPager menuViewPager, @NonNull ProgressBar progressBar,
      @NonNull ImageButton rightImageButton, @NonNull SelectedDietLayout selectedDiet,
      @NonNull CustomToolbar toolbar, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.content = content;
    this.daysTabLayout = daysTabLayout;
    this.errorView = errorView;
    this.leftImageButton = leftImageButton;
    this.menuViewPager = menuViewPager;
    this.progressBar = progressBar;
    this.rightImageButton = rightImageButton;
    this.selectedDiet = selectedDiet;
    this.toolbar = toolbar;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters to the inflated root but is not attached to here. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_menu_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      // findChildViewById is generic, so a view found under this id but of another class fails the
      // implicit cast with ClassCastException rather than breaking out.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.daysTabLayout;
      TabLayout daysTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysTabLayout == null) {
        break missingId;
      }

      id = R.id.errorView;
      ContentErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.leftImageButton;
      ImageButton leftImageButton = ViewBindings.findChildViewById(rootView, id);
      if (leftImageButton == null) {
        break missingId;
      }

      // This is the fifth lookup. A layout lacking this view leaves the block here with id equal
      // to R.id.menuViewPager, after content through leftImageButton were found.
      id = R.id.menuViewPager;
      ViewPager menuViewPager = ViewBindings.findChildViewById(rootView, id);
      if (menuViewPager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rightImageButton;
      ImageButton rightImageButton = ViewBindings.findChildViewById(rootView, id);
      if (rightImageButton == null) {
        break missingId;
      }

      id = R.id.selectedDiet;
      SelectedDietLayout selectedDiet = ViewBindings.findChildViewById(rootView, id);
      if (selectedDiet == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here, after all eleven lookups succeeded.
      return new FragmentMenuPreviewBinding((ConstraintLayout) rootView, content, daysTabLayout,
          errorView, leftImageButton, menuViewPager, progressBar, rightImageButton, selectedDiet,
          toolbar, view1, view2);
    }
    // getResourceName yields the package:type/entry form of the id, which becomes the suffix of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
