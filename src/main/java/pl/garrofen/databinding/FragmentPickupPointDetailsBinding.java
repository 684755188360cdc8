/*
 * Binds the pickup point details layout to typed fields. Under its ConstraintLayout root sit a
 * ContentWebView, two TextViews and the toolbar. inflate creates the layout and hands the new root
 * to bind. bind checks the four children in order and either builds the holder or throws, naming
 * the first id that is absent.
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

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;
import pl.garrofen.base.ui.view.webview.ContentWebView;

public final class FragmentPickupPointDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id note must be a ContentWebView or a subclass, or the assignment in bind throws
   * a ClassCastException.
   */
  @NonNull
  public final ContentWebView note;

  @NonNull
  public final TextView openingHours;

  @NonNull
  public final TextView openingHoursHeader;

  @NonNull
  public final CustomToolbar toolbar;

  private FragmentPickupPointDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentWebView note, @NonNull TextView openingHours,
      @NonNull TextView openingHoursHeader, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.note = note;
    this.openingHours = openingHours;
    this.openingHoursHeader = openingHoursHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupPointDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupPointDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view joins the parent below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pickup_point_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupPointDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ids are checked as note, openingHours, openingHoursHeader, toolbar. If both the header and
    // the toolbar are missing, only the header is reported.
    missingId: {
      id = R.id.note;
      ContentWebView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.openingHours;
      TextView openingHours = ViewBindings.findChildViewById(rootView, id);
      if (openingHours == null) {
        break missingId;
      }

      id = R.id.openingHoursHeader;
      TextView openingHoursHeader = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout fails only after all four
      // children are found.
      return new FragmentPickupPointDetailsBinding((ConstraintLayout) rootView, note, openingHours,
          openingHoursHeader, toolbar);
    }
    // Converts the numeric id left over from the failed lookup into its full resource name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
