/*
 * Binds the fragment_change_password layout under a ConstraintLayout root. The fields are three
 * TextInputLayouts, a MaterialButton, a MaterialTextView, a ProgressBar, a NestedScrollView and a
 * CustomToolbar. The two inflate overloads funnel into bind, which resolves the eight ids one by
 * one and builds the binding only when all are present. The instance is then a fixed handle on
 * that one tree, and getRoot hands out its root for display.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * The lookup for this field uses R.id.nestedScrollView2, so the field and that layout id must
   * stay in step.
   */
  @NonNull
  public final NestedScrollView nestedScrollView2;

  /**
   * The three password fields are TextInputLayout containers, not the edit fields themselves, so
   * their text is read through each one's getEditText().
   */
  @NonNull
  public final TextInputLayout newPasswordInput;

  @NonNull
  public final TextInputLayout newRepeatPasswordInput;

  @NonNull
  public final TextInputLayout oldPasswordInput;

  @NonNull
  public final MaterialTextView passwordDescription;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Stores the eight views that bind has already checked; being private, it cannot be called with
   * unchecked or null views from outside.
   */
  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmButton, @NonNull NestedScrollView nestedScrollView2,
      @NonNull TextInputLayout newPasswordInput, @NonNull TextInputLayout newRepeatPasswordInput,
      @NonNull TextInputLayout oldPasswordInput, @NonNull MaterialTextView passwordDescription,
      @NonNull ProgressBar progressBar, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.nestedScrollView2 = nestedScrollView2;
    this.newPasswordInput = newPasswordInput;
    this.newRepeatPasswordInput = newRepeatPasswordInput;
    this.oldPasswordInput = oldPasswordInput;
    this.passwordDescription = passwordDescription;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout_ attributes on the root are not applied until the caller adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, then attaches by
    // hand only if asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in alphabetical id order, from confirmButton to toolbar, and the first null ends
   * the block. If, say, oldPasswordInput is missing, confirmButton, nestedScrollView2,
   * newPasswordInput and newRepeatPasswordInput have already been found, and the error names
   * oldPasswordInput.
   */
  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.newPasswordInput;
      TextInputLayout newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.newRepeatPasswordInput;
      TextInputLayout newRepeatPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newRepeatPasswordInput == null) {
        break missingId;
      }

      id = R.id.oldPasswordInput;
      TextInputLayout oldPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordInput == null) {
        break missingId;
      }

      id = R.id.passwordDescription;
      MaterialTextView passwordDescription = ViewBindings.findChildViewById(rootView, id);
      if (passwordDescription == null) {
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

      // The cast to ConstraintLayout runs only after all eight lookups pass, and fails with
      // ClassCastException for any other root type.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, confirmButton,
          nestedScrollView2, newPasswordInput, newRepeatPasswordInput, oldPasswordInput,
          passwordDescription, progressBar, toolbar);
    }
    // Only reachable after a break. The message is the fixed prefix plus the resolved name of the
    // id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
