/*
 * Binds a layout with a header section (title, close image and divider), a main section with a
 * RecyclerView, a text view and a second divider. Both inflate overloads pass the inflated root to
 * bind. bind looks up all eight children by id in a fixed order and stops at the first miss with a
 * NullPointerException naming it. A returned binding holds eight non-null final fields plus the
 * root.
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

public final class LayoutPauseCancelSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelPauseSubscriptionText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View headerBottomDivider;

  /**
   * This is a separate ConstraintLayout found under the root. It is not the root, which is held
   * only in rootView.
   */
  @NonNull
  public final ConstraintLayout headerSection;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ConstraintLayout mainSection;

  @NonNull
  public final View mainSectionBottomDivider;

  /**
   * bind only finds this list view and sets nothing on it, so whoever holds the binding must
   * attach an adapter and layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private LayoutPauseCancelSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelPauseSubscriptionText, @NonNull ImageView closeButton,
      @NonNull View headerBottomDivider, @NonNull ConstraintLayout headerSection,
      @NonNull TextView headerTitle, @NonNull ConstraintLayout mainSection,
      @NonNull View mainSectionBottomDivider, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancelPauseSubscriptionText = cancelPauseSubscriptionText;
    this.closeButton = closeButton;
    this.headerBottomDivider = headerBottomDivider;
    this.headerSection = headerSection;
    this.headerTitle = headerTitle;
    this.mainSection = mainSection;
    this.mainSectionBottomDivider = mainSectionBottomDivider;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPauseCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflating unattached returns the
   * layout's own root for bind, while a given parent still supplies layout parameters.
   */
  @NonNull
  public static LayoutPauseCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pause_cancel_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPauseCancelSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is cancelPauseSubscriptionText, closeButton, headerBottomDivider, headerSection,
    // headerTitle, mainSection, mainSectionBottomDivider, recyclerView. For example, if the first
    // four are found but headerTitle is not, id is R.id.headerTitle after the break and the last
    // three are never searched.
    missingId: {
      id = R.id.cancelPauseSubscriptionText;
      TextView cancelPauseSubscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (cancelPauseSubscriptionText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.headerBottomDivider;
      View headerBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerBottomDivider == null) {
        break missingId;
      }

      id = R.id.headerSection;
      ConstraintLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.mainSection;
      ConstraintLayout mainSection = ViewBindings.findChildViewById(rootView, id);
      if (mainSection == null) {
        break missingId;
      }

      id = R.id.mainSectionBottomDivider;
      View mainSectionBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (mainSectionBottomDivider == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LayoutPauseCancelSubscriptionBinding((ConstraintLayout) rootView,
          cancelPauseSubscriptionText, closeButton, headerBottomDivider, headerSection, headerTitle,
          mainSection, mainSectionBottomDivider, recyclerView);
    }
    // getResourceName maps the id to a name of the form package:id/headerTitle, which is appended
    // to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
