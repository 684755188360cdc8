/*
 * Wraps the item_selected_pickup_point layout, whose root is a MaterialCardView, and exposes its
 * seven child views as final fields. Both inflate methods end in bind, which can also be called on
 * a view the caller already holds. bind looks up every required child and throws if any is absent,
 * so a binding it returns never carries a null field. The root stays private and is reached only
 * through getRoot.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.webview.ContentWebView;

public final class ItemSelectedPickupPointBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView collect;

  @NonNull
  public final TextView name;

  @NonNull
  public final ContentWebView note;

  @NonNull
  public final LinearLayout noteContainer;

  @NonNull
  public final TextView openingHours;

  @NonNull
  public final TextView openingHoursHeader;

  /**
   * Only bind calls this constructor, after all seven lookups have succeeded.
   */
  private ItemSelectedPickupPointBinding(@NonNull MaterialCardView rootView, @NonNull TextView address,
      @NonNull TextView collect, @NonNull TextView name, @NonNull ContentWebView note,
      @NonNull LinearLayout noteContainer, @NonNull TextView openingHours,
      @NonNull TextView openingHoursHeader) {
    this.rootView = rootView;
    this.address = address;
    this.collect = collect;
    this.name = name;
    this.note = note;
    this.noteContainer = noteContainer;
    this.openingHours = openingHours;
    this.openingHoursHeader = openingHoursHeader;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedPickupPointBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card gets no layout parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedPickupPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the new card itself rather than the
    // parent, and bind needs that card. The parent is still passed so the card's layout parameters
    // are built for that container.
    View root = inflater.inflate(R.layout.item_selected_pickup_point, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must not be
    // null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedPickupPointBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this labeled block
    // therefore leaves id holding the ID of the first view that was not found.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.collect;
      TextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.note;
      ContentWebView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.noteContainer;
      LinearLayout noteContainer = ViewBindings.findChildViewById(rootView, id);
      if (noteContainer == null) {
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

      // The cast throws ClassCastException if the root is not a MaterialCardView.
      return new ItemSelectedPickupPointBinding((MaterialCardView) rootView, address, collect,
          name, note, noteContainer, openingHours, openingHoursHeader);
    }
    // Example: if the layout lacks the collect view, the block breaks after the second lookup, and
    // id is R.id.collect. The exception text then ends with that ID's full resource name, of the
    // form package:id/collect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
