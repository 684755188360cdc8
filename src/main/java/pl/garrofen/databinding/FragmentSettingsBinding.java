/*
 * Gives typed access to the views of the settings layout: two dividers, two switches with their
 * labels, and a toolbar. inflate builds the tree from R.layout.fragment_settings and passes its
 * root to bind, and bind can also be called on a tree built elsewhere. bind constructs an instance
 * only when all seven children are found, so every public field is non-null.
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

import com.google.android.material.switchmaterial.SwitchMaterial;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final SwitchMaterial nightModeSwitch;

  @NonNull
  public final TextView nightModeSwitchLabel;

  @NonNull
  public final SwitchMaterial systemSwitch;

  @NonNull
  public final TextView systemSwitchLabel;

  /**
   * Typed as the project's CustomToolbar, so the view with this id must be of that class or bind
   * throws ClassCastException.
   */
  @NonNull
  public final CustomToolbar toolbar;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull SwitchMaterial nightModeSwitch,
      @NonNull TextView nightModeSwitchLabel, @NonNull SwitchMaterial systemSwitch,
      @NonNull TextView systemSwitchLabel, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.nightModeSwitch = nightModeSwitch;
    this.nightModeSwitchLabel = nightModeSwitchLabel;
    this.systemSwitch = systemSwitch;
    this.systemSwitchLabel = systemSwitchLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent rather than the
    // layout's own root, and bind would then search the wrong view. The parent is still passed so
    // the root gets layout params that match it.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first is reported.
      // For example, with nightModeSwitch and toolbar both absent, the message names
      // nightModeSwitch.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.nightModeSwitch;
      // The generic result is cast to SwitchMaterial on assignment, so a view of another class
      // under this id throws ClassCastException instead of reaching the null check.
      SwitchMaterial nightModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (nightModeSwitch == null) {
        break missingId;
      }

      id = R.id.nightModeSwitchLabel;
      TextView nightModeSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (nightModeSwitchLabel == null) {
        break missingId;
      }

      id = R.id.systemSwitch;
      SwitchMaterial systemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (systemSwitch == null) {
        break missingId;
      }

      id = R.id.systemSwitchLabel;
      TextView systemSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (systemSwitchLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast requires rootView to be a
      // ConstraintLayout.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, divider1, divider2,
          nightModeSwitch, nightModeSwitchLabel, systemSwitch, systemSwitchLabel, toolbar);
    }
    // Converts the numeric id into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
