/*
 * Binds the delivery-address layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_select_delivery_address and passes its root to bind. bind finds the four
 * children by ID and hands them to the private constructor. Callers then reach the widgets through
 * the public fields and the root through getRoot.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.errorview.ContentErrorView;

public final class FragmentSelectDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final ContentErrorView errorView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of these fields is
   * null on a built instance.
   */
  private FragmentSelectDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull ContentErrorView errorView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, which holds because bind casts the
   * root to that type before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it while
    // still returning the inflated root, not the parent. bind needs that root. Attaching is done
    // by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDeliveryAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id still set to the ID just tried. For example, if
    // buttonNext is found but errorView is not, the exception names errorView and the last two
    // lookups never run.
    missingId: {
      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.errorView;
      ContentErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new FragmentSelectDeliveryAddressBinding((ConstraintLayout) rootView, buttonNext,
          errorView, progressBar, recyclerview);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception text
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
