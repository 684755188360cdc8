/*
 * Binds the fragment_exclusions_diet_owners layout: a ConstraintLayout root holding a required
 * toolbar and a users RecyclerView. inflate always defers to bind, which throws a
 * NullPointerException naming the missing id rather than returning a binding with null fields.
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
import pl.garrofen.base.ui.view.CustomToolbar;

public final class FragmentExclusionsDietOwnersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final RecyclerView usersRecycler;

  private FragmentExclusionsDietOwnersBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbar toolbar, @NonNull RecyclerView usersRecycler) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.usersRecycler = usersRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExclusionsDietOwnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExclusionsDietOwnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and returns the layout's root even when attaching, since inflating
    // with attachToRoot true would hand back the parent instead.
    View root = inflater.inflate(R.layout.fragment_exclusions_diet_owners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExclusionsDietOwnersBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id" for the error.
    int id;
    missingId: {
      // The toolbar is checked first, so a layout missing both views reports the toolbar id.
      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.usersRecycler;
      // The view found is cast to the declared type on assignment, so a view with this id that is
      // not a RecyclerView fails here with ClassCastException.
      RecyclerView usersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (usersRecycler == null) {
        break missingId;
      }

      return new FragmentExclusionsDietOwnersBinding((ConstraintLayout) rootView, toolbar,
          usersRecycler);
    }
    // getResourceName renders the int id in package:type/entry form, so the message names the view
    // as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
