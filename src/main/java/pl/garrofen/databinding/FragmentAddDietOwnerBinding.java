/*
 * Binds the add-diet-owner layout, giving typed, non-null fields for its add button, the
 * exclusions group with its input and info web view, a progress bar, the toolbar and the user-name
 * input. Callers reach bind either directly or through inflate. bind resolves all seven views in a
 * fixed order under the ConstraintLayout root and builds the holder only when every one exists;
 * otherwise it throws, naming the first absent ID.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import pl.garrofen.base.ui.view.CustomToolbar;
import pl.garrofen.base.ui.view.webview.ContentWebView;

import pl.garrofen.R;

public final class FragmentAddDietOwnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton add;

  /**
   * A ConstraintLayout Group is a helper that links several views so their visibility can be set
   * together; it is looked up by ID like any other child.
   */
  @NonNull
  public final Group exclusionsGroup;

  @NonNull
  public final ContentWebView exclusionsInfoWebView;

  @NonNull
  public final TextInputLayout exclusionsInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextInputLayout userNameInput;

  private FragmentAddDietOwnerBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton add, @NonNull Group exclusionsGroup, @NonNull ContentWebView exclusionsInfoWebView, @NonNull TextInputLayout exclusionsInput, @NonNull ProgressBar progressBar, @NonNull CustomToolbar toolbar, @NonNull TextInputLayout userNameInput) {
    this.rootView = rootView;
    this.add = add;
    this.exclusionsGroup = exclusionsGroup;
    this.exclusionsInfoWebView = exclusionsInfoWebView;
    this.exclusionsInput = exclusionsInput;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.userNameInput = userNameInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDietOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDietOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and the inflater never attaches the root itself,
    // so the root is not added twice when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_diet_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDietOwnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add;
      // findChildViewById searches the root's descendants; if the found view is not a
      // MaterialButton, the assignment fails with ClassCastException rather than breaking out.
      MaterialButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.exclusionsGroup;
      Group exclusionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (exclusionsGroup == null) {
        break missingId;
      }

      id = R.id.exclusionsInfoWebView;
      ContentWebView exclusionsInfoWebView = ViewBindings.findChildViewById(rootView, id);
      if (exclusionsInfoWebView == null) {
        break missingId;
      }

      id = R.id.exclusionsInput;
      TextInputLayout exclusionsInput = ViewBindings.findChildViewById(rootView, id);
      if (exclusionsInput == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view with this ID must be a CustomToolbar or a subclass, or the implicit cast fails.
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userNameInput;
      TextInputLayout userNameInput = ViewBindings.findChildViewById(rootView, id);
      if (userNameInput == null) {
        break missingId;
      }

      return new FragmentAddDietOwnerBinding((ConstraintLayout) rootView, add, exclusionsGroup, exclusionsInfoWebView, exclusionsInput, progressBar, toolbar, userNameInput);
    }
    // Reached only by a break, with id holding the first lookup that returned null, for example
    // userNameInput when the six earlier views were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
