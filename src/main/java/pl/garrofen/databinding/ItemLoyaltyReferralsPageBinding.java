/*
 * Gives typed access to the referrals page layout: an included instruction layout wrapped in its
 * own binding, plus a placeholder text and a title text. bind checks instructionLayout,
 * referralsPlaceholder and referralsTitle in that order, and the thrown exception names the first
 * id it cannot find. The inflate overloads only create the root and then defer to bind.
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

public final class ItemLoyaltyReferralsPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a full nested binding rather than a bare view, so the instruction layout's own children
   * are reachable through it.
   */
  @NonNull
  public final LayoutLoyaltyReferralsInstructionBinding instructionLayout;

  @NonNull
  public final TextView referralsPlaceholder;

  @NonNull
  public final TextView referralsTitle;

  private ItemLoyaltyReferralsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoyaltyReferralsInstructionBinding instructionLayout,
      @NonNull TextView referralsPlaceholder, @NonNull TextView referralsTitle) {
    this.rootView = rootView;
    this.instructionLayout = instructionLayout;
    this.referralsPlaceholder = referralsPlaceholder;
    this.referralsTitle = referralsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyReferralsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyReferralsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loyalty_referrals_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyReferralsPageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.instructionLayout;
      // The lookup finds only the include's root view; its children are resolved by the nested
      // bind on the next statement.
      View instructionLayout = ViewBindings.findChildViewById(rootView, id);
      if (instructionLayout == null) {
        break missingId;
      }
      // If the instruction layout lacks one of its own views, this nested bind throws and the two
      // text views are never looked up.
      LayoutLoyaltyReferralsInstructionBinding binding_instructionLayout = LayoutLoyaltyReferralsInstructionBinding.bind(instructionLayout);

      id = R.id.referralsPlaceholder;
      TextView referralsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (referralsPlaceholder == null) {
        break missingId;
      }

      id = R.id.referralsTitle;
      TextView referralsTitle = ViewBindings.findChildViewById(rootView, id);
      if (referralsTitle == null) {
        break missingId;
      }

      return new ItemLoyaltyReferralsPageBinding((ConstraintLayout) rootView,
          binding_instructionLayout, referralsPlaceholder, referralsTitle);
    }
    // Reached only by a break, so id is the last one assigned: with only referralsTitle absent,
    // the name of R.id.referralsTitle is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
