/*
 * Turns the inflated delivery-address layout into a holder with typed references to its
 * ConstraintLayout root and three required children. bind looks up tabLayout, toolbar and
 * viewPager in that order and throws for the first one it cannot find, so a constructed holder
 * never has a null field. Both inflate overloads lead into bind.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;

/**
 * Holds the views of fragment_choose_a_delivery_address: toolbar, delivery-method tabs and their pager.
 */
public final class FragmentChooseADeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentChooseADeliveryAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout, @NonNull CustomToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseADeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseADeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching returns the layout root, which bind needs; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_choose_a_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseADeliveryAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // ViewPager2 is looked up like any other descendant; a view of another class under this ID
      // fails the implicit cast with ClassCastException.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentChooseADeliveryAddressBinding((ConstraintLayout) rootView, tabLayout, toolbar, viewPager);
    }
    // If, say, viewPager were absent, id would still hold R.id.viewPager here and the message
    // would end with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
