/*
 * Maps the fragment_change_login layout to five typed fields (three TextViews, a MaterialButton
 * and a CustomToolbar) under a ConstraintLayout root. Every instance is created through bind. bind
 * checks each id in turn and throws a NullPointerException at the first one that is absent, so a
 * returned binding has every field set.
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

public final class FragmentChangeLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView newLoginText;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView userEmailLogin;

  private FragmentChangeLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infoTextView, @NonNull TextView newLoginText,
      @NonNull MaterialButton saveButton, @NonNull CustomToolbar toolbar,
      @NonNull TextView userEmailLogin) {
    this.rootView = rootView;
    this.infoTextView = infoTextView;
    this.newLoginText = newLoginText;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.userEmailLogin = userEmailLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built; attaching is done by hand
    // afterwards, so root is the inflated layout root in both cases. If attachToParent is true and
    // parent is null, the call to addView throws.
    View root = inflater.inflate(R.layout.fragment_change_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order infoTextView, newLoginText, saveButton, toolbar, userEmailLogin. If
   * userEmailLogin alone is missing, the first four succeed and the error names userEmailLogin.
   */
  @NonNull
  public static FragmentChangeLoginBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.newLoginText;
      TextView newLoginText = ViewBindings.findChildViewById(rootView, id);
      if (newLoginText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userEmailLogin;
      TextView userEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (userEmailLogin == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. A root that is not a ConstraintLayout
      // fails on the cast.
      return new FragmentChangeLoginBinding((ConstraintLayout) rootView, infoTextView, newLoginText,
          saveButton, toolbar, userEmailLogin);
    }
    // Only reachable through a break, when id still holds the failed lookup's id; its full
    // resource name becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
