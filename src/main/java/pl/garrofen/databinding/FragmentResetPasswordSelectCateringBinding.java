/*
 * Binds a ConstraintLayout-rooted layout to four views: a description label, a progress bar, a
 * toolbar and a recycler. The instance comes only from bind, reached either directly or through
 * inflate. bind checks the four ids in a fixed order and constructs the binding only when all are
 * present. Otherwise it throws with the resource name of the first one absent.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;

public final class FragmentResetPasswordSelectCateringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final RecyclerView userCateringsRecycler;

  private FragmentResetPasswordSelectCateringBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionLabel, @NonNull ProgressBar progressBar,
      @NonNull CustomToolbar toolbar, @NonNull RecyclerView userCateringsRecycler) {
    this.rootView = rootView;
    this.descriptionLabel = descriptionLabel;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.userCateringsRecycler = userCateringsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static FragmentResetPasswordSelectCateringBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides only whether addView is called after inflation. With true, parent must
   * be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentResetPasswordSelectCateringBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off in this call even when the caller asked for it, so addView below is the
    // only place the root joins parent.
    View root = inflater.inflate(R.layout.fragment_reset_password_select_catering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordSelectCateringBinding bind(@NonNull View rootView) {
    // Each step stores its id before looking it up, so a break leaves id naming the missing view.
    // If progressBar is absent, descriptionLabel has already been found, toolbar and
    // userCateringsRecycler are never searched, and the message reports progressBar.
    int id;
    missingId: {
      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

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

      return new FragmentResetPasswordSelectCateringBinding((ConstraintLayout) rootView,
          descriptionLabel, progressBar, toolbar, userCateringsRecycler);
    }
    // The numeric id is turned into its full resource name for the message, and the
    // NullPointerException ensures no partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
