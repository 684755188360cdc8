/*
 * Turns the reset-password confirmation layout, rooted in a ConstraintLayout, into an object
 * holding its description text, login button and toolbar. Both inflate methods end in bind, which
 * finds the three views by id in turn. bind then builds the object or throws with the name of the
 * first view it could not find.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;

public final class FragmentResetPasswordConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final CustomToolbar toolbar;

  private FragmentResetPasswordConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull MaterialButton loginButton,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.description = description;
    this.loginButton = loginButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root is left detached and without layout params from a
   * parent.
   */
  @NonNull
  public static FragmentResetPasswordConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The container only shapes the root's layout params during inflation. Attaching happens through
   * addView and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentResetPasswordConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reset_password_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordConfirmationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Example: if description and loginButton are found
    // but toolbar is not, id equals R.id.toolbar at the break, and the message names that
    // resource.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root means a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException.
      return new FragmentResetPasswordConfirmationBinding((ConstraintLayout) rootView, description,
          loginButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
