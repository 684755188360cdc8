/*
 * Binds the fragment_login layout, a LinearLayout root with eleven required descendants. inflate
 * builds the tree and hands its root to bind. bind checks each descendant by id in a fixed order
 * and either returns a binding whose fields all point into that tree or throws a
 * NullPointerException naming the first id not found. parentLayout is not looked up among the
 * children but is the root itself.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;
import pl.garrofen.base.ui.view.LoadingButton;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance is also stored in parentLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView appVersion;

  @NonNull
  public final TextView clientName;

  /**
   * Typed only as View, so whatever widget carries this id in the layout is accepted without a
   * type check.
   */
  @NonNull
  public final View focusClearingView;

  @NonNull
  public final FrameLayout loginInputWrapper;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LoadingButton nextButton;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final MaterialButton placeFirstOrderOrder;

  @NonNull
  public final Group placeFirstOrderOrderGroup;

  @NonNull
  public final TextView placeYourFirstOrderLabel;

  @NonNull
  public final TextView resetPasswordLabel;

  @NonNull
  public final CustomToolbar toolbar;

  private FragmentLoginBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView appVersion, @NonNull TextView clientName,
      @NonNull View focusClearingView, @NonNull FrameLayout loginInputWrapper,
      @NonNull ImageView logo, @NonNull LoadingButton nextButton,
      @NonNull LinearLayout parentLayout, @NonNull MaterialButton placeFirstOrderOrder,
      @NonNull Group placeFirstOrderOrderGroup, @NonNull TextView placeYourFirstOrderLabel,
      @NonNull TextView resetPasswordLabel, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.clientName = clientName;
    this.focusClearingView = focusClearingView;
    this.loginInputWrapper = loginInputWrapper;
    this.logo = logo;
    this.nextButton = nextButton;
    this.parentLayout = parentLayout;
    this.placeFirstOrderOrder = placeFirstOrderOrder;
    this.placeFirstOrderOrderGroup = placeFirstOrderOrderGroup;
    this.placeYourFirstOrderLabel = placeYourFirstOrderLabel;
    this.resetPasswordLabel = resetPasswordLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML are not turned into layout params,
    // and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params are generated for it; attaching stays manual so
    // the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id" for the error.
    int id;
    // Each lookup searches the root's children and their subtrees but not the root itself, and a
    // found view of a different type than declared fails with ClassCastException at the
    // assignment.
    missingId: {
      id = R.id.appVersion;
      MaterialTextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.clientName;
      TextView clientName = ViewBindings.findChildViewById(rootView, id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.focusClearingView;
      View focusClearingView = ViewBindings.findChildViewById(rootView, id);
      if (focusClearingView == null) {
        break missingId;
      }

      id = R.id.loginInputWrapper;
      FrameLayout loginInputWrapper = ViewBindings.findChildViewById(rootView, id);
      if (loginInputWrapper == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root is cast instead of looked up because the root view itself is never searched. This
      // step needs no null check and leaves id unchanged, so any later failure still reports a
      // child id.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.placeFirstOrderOrder;
      MaterialButton placeFirstOrderOrder = ViewBindings.findChildViewById(rootView, id);
      if (placeFirstOrderOrder == null) {
        break missingId;
      }

      id = R.id.placeFirstOrderOrderGroup;
      Group placeFirstOrderOrderGroup = ViewBindings.findChildViewById(rootView, id);
      if (placeFirstOrderOrderGroup == null) {
        break missingId;
      }

      id = R.id.placeYourFirstOrderLabel;
      TextView placeYourFirstOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (placeYourFirstOrderLabel == null) {
        break missingId;
      }

      id = R.id.resetPasswordLabel;
      TextView resetPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordLabel == null) {
        break missingId;
      }

      // Checked last, so a missing toolbar is reported only when the ten lookups before it all
      // succeeded.
      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentLoginBinding((LinearLayout) rootView, appVersion, clientName,
          focusClearingView, loginInputWrapper, logo, nextButton, parentLayout,
          placeFirstOrderOrder, placeFirstOrderOrderGroup, placeYourFirstOrderLabel,
          resetPasswordLabel, toolbar);
    }
    // For a layout lacking both the logo and the toolbar, the first break happens at the logo
    // check, so only the logo id is named and the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
