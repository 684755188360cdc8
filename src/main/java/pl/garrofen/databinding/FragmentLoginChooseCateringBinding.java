/*
 * Binds the fragment_login_choose_catering layout: a ConstraintLayout root with a description
 * label, a toolbar and a caterings RecyclerView as required descendants. bind returns a binding
 * only when all three are present and throws on the first one missing. frameLayout is the root
 * itself, not a child.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;

public final class FragmentLoginChooseCateringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionLabel;

  /**
   * Typed as ConstraintLayout and always the same object as rootView, since bind fills both from
   * the one root.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final RecyclerView userCateringsRecycler;

  private FragmentLoginChooseCateringBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionLabel, @NonNull ConstraintLayout frameLayout,
      @NonNull CustomToolbar toolbar, @NonNull RecyclerView userCateringsRecycler) {
    this.rootView = rootView;
    this.descriptionLabel = descriptionLabel;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
    this.userCateringsRecycler = userCateringsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginChooseCateringBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached; the caller adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginChooseCateringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would make inflate return the parent, so attaching is done
    // by the addView call and the binding still wraps the layout root.
    View root = inflater.inflate(R.layout.fragment_login_choose_catering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginChooseCateringBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id" for the error.
    int id;
    missingId: {
      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      // Cast rather than searched for, because the root is not among the views findChildViewById
      // visits. A root of another type throws ClassCastException here, after the description label
      // was found.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userCateringsRecycler;
      RecyclerView userCateringsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (userCateringsRecycler == null) {
        break missingId;
      }

      return new FragmentLoginChooseCateringBinding((ConstraintLayout) rootView, descriptionLabel,
          frameLayout, toolbar, userCateringsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
