/*
 * Gives typed access to the views of the user-data layout, whose root is a LinearLayout. Either
 * inflate overload creates the view tree and hands its root to bind. bind resolves each required
 * descendant once and stores it in a public final field, so callers do not repeat lookups. The
 * basic-user-data and billing sections are exposed as their own binding objects rather than as raw
 * views. Building stops at the first required view that is absent.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;
import pl.garrofen.base.ui.view.errorview.ContentErrorView;

public final class FragmentUserDataBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout so getRoot can return it without a cast. The
   * constructor's caller must pass the same view that every other field was found under.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBasicUserDataBinding basicUserDataLayout;

  @NonNull
  public final CheckBox billingCheckBox;

  @NonNull
  public final LayoutBillingBinding billingLayout;

  @NonNull
  public final ContentErrorView errorView;

  @NonNull
  public final View focusClearingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final LinearLayout userDataLayout;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null. Because
   * of that, each public field of an instance is always set.
   */
  private FragmentUserDataBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBasicUserDataBinding basicUserDataLayout,
      @NonNull CheckBox billingCheckBox, @NonNull LayoutBillingBinding billingLayout,
      @NonNull ContentErrorView errorView, @NonNull View focusClearingView,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton save,
      @NonNull ScrollView scrollView, @NonNull CustomToolbar toolbar,
      @NonNull LinearLayout userDataLayout) {
    this.rootView = rootView;
    this.basicUserDataLayout = basicUserDataLayout;
    this.billingCheckBox = billingCheckBox;
    this.billingLayout = billingLayout;
    this.errorView = errorView;
    this.focusClearingView = focusClearingView;
    this.progressBar = progressBar;
    this.save = save;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.userDataLayout = userDataLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attachToParent is true. With
    // false, inflate returns the new root rather than the parent, and bind needs that root. The
    // parent is still used to build the root's layout params. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDataBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a missing view can be reported by name.
    int id;
    // Every path that finds all views returns from inside this block. Reaching the code after it
    // therefore means a lookup returned null, and "id" then names that view.
    missingId: {
      id = R.id.basicUserDataLayout;
      // The lookup searches rootView's descendants and returns null when none has this id. Its
      // result is assigned to a typed variable, so a view of the wrong class under this id throws
      // ClassCastException.
      View basicUserDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (basicUserDataLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before the remaining views
      // are looked up.
      LayoutBasicUserDataBinding binding_basicUserDataLayout = LayoutBasicUserDataBinding.bind(basicUserDataLayout);

      id = R.id.billingCheckBox;
      CheckBox billingCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (billingCheckBox == null) {
        break missingId;
      }

      id = R.id.billingLayout;
      View billingLayout = ViewBindings.findChildViewById(rootView, id);
      if (billingLayout == null) {
        break missingId;
      }
      LayoutBillingBinding binding_billingLayout = LayoutBillingBinding.bind(billingLayout);

      id = R.id.errorView;
      ContentErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.focusClearingView;
      View focusClearingView = ViewBindings.findChildViewById(rootView, id);
      if (focusClearingView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userDataLayout;
      LinearLayout userDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDataLayout == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed. A root that is not a LinearLayout
      // therefore fails with ClassCastException rather than a missing-view error.
      return new FragmentUserDataBinding((LinearLayout) rootView, binding_basicUserDataLayout,
          billingCheckBox, binding_billingLayout, errorView, focusClearingView, progressBar, save,
          scrollView, toolbar, userDataLayout);
    }
    // Only the first missing id is reported, because lookups stop there. For example, if
    // billingCheckBox is absent, the basic section has already been bound and "id" still holds
    // R.id.billingCheckBox. The message then ends with a name of the form
    // package:id/billingCheckBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
