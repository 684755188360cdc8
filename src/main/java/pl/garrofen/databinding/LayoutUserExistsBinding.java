/*
 * Inflates a layout, or wraps one already inflated, whose root is a ConstraintLayout, and exposes
 * seven of its child views as final fields: an image, two material buttons, a divider view and
 * three text views. Both inflate overloads end in bind, which looks up every view before the
 * private constructor runs, so a returned binding never holds a null field. When a lookup fails,
 * bind throws a NullPointerException that names the missing resource id.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pl.garrofen.R;

public final class LayoutUserExistsBinding implements ViewBinding {
  /**
   * The layout's top view; it is private so callers reach it only through getRoot, which returns
   * the concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MaterialButton goToLoginButton;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView infoUserAlreadyExists;

  @NonNull
  public final TextView orderWarning;

  /**
   * Reached only from bind after every lookup has succeeded; it stores the references and does no
   * checks of its own.
   */
  private LayoutUserExistsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull MaterialButton continueButton,
      @NonNull MaterialButton goToLoginButton, @NonNull View headerDivider,
      @NonNull TextView headerTitle, @NonNull TextView infoUserAlreadyExists,
      @NonNull TextView orderWarning) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.continueButton = continueButton;
    this.goToLoginButton = goToLoginButton;
    this.headerDivider = headerDivider;
    this.headerTitle = headerTitle;
    this.infoUserAlreadyExists = infoUserAlreadyExists;
    this.orderWarning = orderWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserExistsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container, and because
    // attachToParent is false the view is left detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserExistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false, so the inflater builds LayoutParams
    // from the parent but the add happens in the branch below; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_user_exists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserExistsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still set to the view
    // that was not found; the order of the lookups decides which id is named when several are
    // missing.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.goToLoginButton;
      MaterialButton goToLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (goToLoginButton == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.infoUserAlreadyExists;
      TextView infoUserAlreadyExists = ViewBindings.findChildViewById(rootView, id);
      if (infoUserAlreadyExists == null) {
        break missingId;
      }

      id = R.id.orderWarning;
      TextView orderWarning = ViewBindings.findChildViewById(rootView, id);
      if (orderWarning == null) {
        break missingId;
      }

      // The cast assumes the inflated layout's root is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new LayoutUserExistsBinding((ConstraintLayout) rootView, closeButton, continueButton,
          goToLoginButton, headerDivider, headerTitle, infoUserAlreadyExists, orderWarning);
    }
    // getResourceName turns the numeric id into its package:type/entry text, so the message names
    // the missing id, for example the closeButton entry, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
