/*
 * Binds a ConstraintLayout-rooted phone-entry screen to nine views: a calling-code spinner, a text
 * field and its wrapping layout, a scroll view, a description, a ContentErrorView, a progress bar,
 * a LoadingButton and a toolbar. Callers get an instance only through bind, either directly or
 * after one of the two inflate methods creates the hierarchy. bind checks each id in turn and
 * stops at the first one that finds nothing. It then throws with that id's resource name, so a
 * binding is either complete or never built.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;
import pl.garrofen.base.ui.view.LoadingButton;
import pl.garrofen.base.ui.view.errorview.ContentErrorView;

public final class FragmentResetPasswordViaPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field is final and set once by the private constructor, after bind has confirmed a
   * non-null view of the declared type for each.
   */
  @NonNull
  public final AppCompatSpinner callingCodeSpinner;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final TextView description;

  /**
   * ContentErrorView and LoadingButton are app view classes; the views with these ids must be of
   * those types or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final ContentErrorView errorView;

  @NonNull
  public final LoadingButton nextButton;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final TextInputLayout phoneNumberInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomToolbar toolbar;

  private FragmentResetPasswordViaPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSpinner callingCodeSpinner, @NonNull ScrollView contentScrollView,
      @NonNull TextView description, @NonNull ContentErrorView errorView,
      @NonNull LoadingButton nextButton, @NonNull TextInputEditText phoneNumberEditText,
      @NonNull TextInputLayout phoneNumberInput, @NonNull ProgressBar progressBar,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.callingCodeSpinner = callingCodeSpinner;
    this.contentScrollView = contentScrollView;
    this.description = description;
    this.errorView = errorView;
    this.nextButton = nextButton;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberInput = phoneNumberInput;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root has no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentResetPasswordViaPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used first by LayoutInflater to build the root's layout params and later, only if
   * attachToParent is true, as the target of addView. Passing true with a null parent fails at
   * addView with a NullPointerException.
   */
  @NonNull
  public static FragmentResetPasswordViaPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here, which keeps the add step under this method's own check below.
    View root = inflater.inflate(R.layout.fragment_reset_password_via_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordViaPhoneBinding bind(@NonNull View rootView) {
    // id always holds the most recent lookup, and lookups stop at the first miss. Example: if both
    // errorView and toolbar are missing, the break happens at errorView, the fourth lookup, so
    // only errorView is reported and the toolbar is never checked.
    int id;
    missingId: {
      id = R.id.callingCodeSpinner;
      AppCompatSpinner callingCodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (callingCodeSpinner == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // A view with this id that is not a ContentErrorView fails here with ClassCastException,
      // before any null check.
      id = R.id.errorView;
      ContentErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      TextInputEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberInput;
      TextInputLayout phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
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

      // Reached only after all nine lookups succeed. The cast makes a layout whose root is not a
      // ConstraintLayout fail with ClassCastException.
      return new FragmentResetPasswordViaPhoneBinding((ConstraintLayout) rootView, callingCodeSpinner,
          contentScrollView, description, errorView, nextButton, phoneNumberEditText,
          phoneNumberInput, progressBar, toolbar);
    }
    // getResourceName gives the full package:type/entry name for the missing id, which the thrown
    // NullPointerException carries in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
