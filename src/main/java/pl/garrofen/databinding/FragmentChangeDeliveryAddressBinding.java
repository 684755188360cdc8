/*
 * Gives typed access to the four views of the fragment_change_delivery_address layout: a
 * RecyclerView, an ImageView, a TextView and a ConstraintLayout, all under a ConstraintLayout
 * root. inflate builds the tree and defers to bind. bind finds each view by id in alphabetical
 * order, then either passes all four to the private constructor or throws a NullPointerException
 * naming the first id it could not find. The fields are public and final, so callers read them
 * directly but cannot replace them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;

public final class FragmentChangeDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView deliveryAddressRecycler;

  @NonNull
  public final ImageView newDeliveryAddressIcon;

  @NonNull
  public final TextView newDeliveryAddressLabel;

  @NonNull
  public final ConstraintLayout newDeliveryAddressLayout;

  private FragmentChangeDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView deliveryAddressRecycler, @NonNull ImageView newDeliveryAddressIcon,
      @NonNull TextView newDeliveryAddressLabel,
      @NonNull ConstraintLayout newDeliveryAddressLayout) {
    this.rootView = rootView;
    this.deliveryAddressRecycler = deliveryAddressRecycler;
    this.newDeliveryAddressIcon = newDeliveryAddressIcon;
    this.newDeliveryAddressLabel = newDeliveryAddressLabel;
    this.newDeliveryAddressLayout = newDeliveryAddressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's own root. Attaching, if
    // requested, is done by hand on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeDeliveryAddressBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // deliveryAddressRecycler is checked first, so if it is absent the error names it even when
      // the other three ids are missing too.
      id = R.id.deliveryAddressRecycler;
      RecyclerView deliveryAddressRecycler = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressRecycler == null) {
        break missingId;
      }

      id = R.id.newDeliveryAddressIcon;
      ImageView newDeliveryAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (newDeliveryAddressIcon == null) {
        break missingId;
      }

      id = R.id.newDeliveryAddressLabel;
      TextView newDeliveryAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (newDeliveryAddressLabel == null) {
        break missingId;
      }

      id = R.id.newDeliveryAddressLayout;
      ConstraintLayout newDeliveryAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (newDeliveryAddressLayout == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, since it is cast here to become the value
      // getRoot returns.
      return new FragmentChangeDeliveryAddressBinding((ConstraintLayout) rootView,
          deliveryAddressRecycler, newDeliveryAddressIcon, newDeliveryAddressLabel,
          newDeliveryAddressLayout);
    }
    // Runs only after a break, never after the return above. getResourceName supplies the full
    // resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
