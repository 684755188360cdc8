/*
 * Binds the fragment_change_pickup_point layout, which has a RecyclerView and a nested search bar
 * layout under a ConstraintLayout root. bind finds both by id and wraps the search bar container
 * in its own ViewSearchBarBinding. If either view is missing, it throws a NullPointerException
 * naming the first id it could not find.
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

import pl.garrofen.R;

public final class FragmentChangePickupPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView pickupPointsRecycler;

  /**
   * A nested binding, so the search bar's inner views are reached through this object's fields
   * rather than directly from this class.
   */
  @NonNull
  public final ViewSearchBarBinding searchBar;

  private FragmentChangePickupPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView pickupPointsRecycler, @NonNull ViewSearchBarBinding searchBar) {
    this.rootView = rootView;
    this.pickupPointsRecycler = pickupPointsRecycler;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePickupPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePickupPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back; attaching by hand afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_pickup_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePickupPointBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.pickupPointsRecycler;
      RecyclerView pickupPointsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointsRecycler == null) {
        break missingId;
      }

      id = R.id.searchBar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method unchanged. It is not a break, so it
      // skips the missing-id message below.
      ViewSearchBarBinding binding_searchBar = ViewSearchBarBinding.bind(searchBar);

      // Requires a ConstraintLayout root, or the cast throws ClassCastException.
      return new FragmentChangePickupPointBinding((ConstraintLayout) rootView, pickupPointsRecycler,
          binding_searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
