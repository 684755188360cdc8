/*
 * Holds typed references to the views of the fragment_edit_exclusions layout, a RelativeLayout
 * root with six required descendants. Both inflate overloads end in bind, which looks each child
 * up by id under the root and either builds the binding or throws, naming the first id it could
 * not find. Instances are built only through bind, so every public field points at a view that
 * existed when the binding was created.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;
import pl.garrofen.base.ui.view.webview.ProgressWebView;

public final class FragmentEditExclusionsBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, returned by getRoot as a RelativeLayout so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressWebView bottomInfo;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextInputLayout exclusionsInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final CustomToolbar toolbar;

  private FragmentEditExclusionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressWebView bottomInfo, @NonNull LinearLayout contentLayout,
      @NonNull TextInputLayout exclusionsInput, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton save, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.bottomInfo = bottomInfo;
    this.contentLayout = contentLayout;
    this.exclusionsInput = exclusionsInput;
    this.progressBar = progressBar;
    this.save = save;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditExclusionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditExclusionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds layout params for it; with attachToRoot
    // true the inflater would return the parent, so attaching is done by hand below and bind
    // always gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_edit_exclusions, parent, false);
    // A true flag needs a non-null parent, since the root is then added to it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditExclusionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id" for the error.
    int id;
    // Lookups run in field order, so when several views are missing only the first one checked is
    // named in the exception.
    missingId: {
      id = R.id.bottomInfo;
      ProgressWebView bottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfo == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a view that is not a RelativeLayout,
      // and it runs only after all six children were found.
      return new FragmentEditExclusionsBinding((RelativeLayout) rootView, bottomInfo, contentLayout,
          exclusionsInput, progressBar, save, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
