/*
 * Turns the fragment_choose_additions_details layout into a typed holder for its three views. Both
 * inflate overloads end in bind, and bind can also wrap a view that was inflated elsewhere. bind
 * looks the children up by id and hands them to the private constructor. Fields are final, so one
 * instance stays tied to one inflated tree.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;

/**
 * Holds the views of fragment_choose_additions_details: toolbar, details list and next button.
 */
public final class FragmentChooseAdditionsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomToolbar toolbar;

  private FragmentChooseAdditionsDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonNext, @NonNull RecyclerView recyclerView, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseAdditionsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseAdditionsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here. Inflating with true would return parent
    // instead of the layout root, and bind needs the root; parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_choose_additions_details, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseAdditionsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so a break leaves id on the first view not found.
    missingId: {
      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentChooseAdditionsDetailsBinding((ConstraintLayout) rootView, buttonNext, recyclerView, toolbar);
    }
    // Example: if buttonNext is found but recyclerView is missing, id is still R.id.recyclerView
    // and toolbar is never searched. The message then ends with the full resource name of
    // recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
