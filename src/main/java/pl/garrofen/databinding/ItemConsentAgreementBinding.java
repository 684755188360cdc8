/*
 * Binds a consent row under a ConstraintLayout root: a SpannableCheckBox for the agreement plus a
 * ConstraintLayout, icon and text view for marketing loyalty points. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind fetches the four children in order
 * and builds the binding only when none is missing; otherwise it names the first absent id in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.SpannableCheckBox;

public final class ItemConsentAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpannableCheckBox agreementCheckbox;

  @NonNull
  public final ImageView marketingLoyaltyPointsIcon;

  /**
   * Looked up by id under the root, so it is a different view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout marketingLoyaltyPointsLayout;

  @NonNull
  public final TextView marketingLoyaltyPointsText;

  private ItemConsentAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpannableCheckBox agreementCheckbox,
      @NonNull ImageView marketingLoyaltyPointsIcon,
      @NonNull ConstraintLayout marketingLoyaltyPointsLayout,
      @NonNull TextView marketingLoyaltyPointsText) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.marketingLoyaltyPointsIcon = marketingLoyaltyPointsIcon;
    this.marketingLoyaltyPointsLayout = marketingLoyaltyPointsLayout;
    this.marketingLoyaltyPointsText = marketingLoyaltyPointsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here. Attaching is done by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_consent_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsentAgreementBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so that a missing one can be reported.
    int id;
    // A failed lookup breaks out past the return with id left at the missing view, so only the
    // first absent child is reported. If the checkbox is missing, nothing else is looked up.
    missingId: {
      // The layout id is agreement_checkbox while the field is agreementCheckbox, so a missing
      // checkbox is reported under the snake_case resource name.
      id = R.id.agreement_checkbox;
      SpannableCheckBox agreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.marketingLoyaltyPointsIcon;
      ImageView marketingLoyaltyPointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketingLoyaltyPointsIcon == null) {
        break missingId;
      }

      id = R.id.marketingLoyaltyPointsLayout;
      ConstraintLayout marketingLoyaltyPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketingLoyaltyPointsLayout == null) {
        break missingId;
      }

      id = R.id.marketingLoyaltyPointsText;
      TextView marketingLoyaltyPointsText = ViewBindings.findChildViewById(rootView, id);
      if (marketingLoyaltyPointsText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws ClassCastException
      // even after all four children were found.
      return new ItemConsentAgreementBinding((ConstraintLayout) rootView, agreementCheckbox,
          marketingLoyaltyPointsIcon, marketingLoyaltyPointsLayout, marketingLoyaltyPointsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
