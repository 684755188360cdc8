/*
 * Binds the views of the fragment_order_summary_bottom_sheet layout to typed fields, so callers
 * reach each view without their own lookups. Both inflate methods build the view tree from that
 * layout and hand its root to bind. bind finds every required child by id, in field order, and
 * either returns a binding holding all of them or throws, naming the first id it could not find.
 * The binding holds no state beyond these final references, and getRoot gives back the
 * CoordinatorLayout at the top of the tree.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;

/**
 * The constructor is private, so instances come only through bind, and every public field of a
 * binding refers to a view that bind found in the same tree.
 */
public final class FragmentOrderSummaryBottomSheetBinding implements ViewBinding {
    /**
     * getRoot returns this with the narrower CoordinatorLayout type rather than the plain View
     * that the ViewBinding interface declares.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ConstraintLayout cardViewContainer;

    /**
     * Each summary row is exposed as a value, its section and its title. Each of the three is
     * found directly from the root rather than inside its section, so moving the TextView out of
     * its section in the layout still binds as long as the id stays.
     */
    @NonNull
    public final TextView deliveryCost;

    @NonNull
    public final ConstraintLayout deliveryCostSection;

    @NonNull
    public final TextView deliveryCostTitle;

    @NonNull
    public final TextView deposit;

    @NonNull
    public final ConstraintLayout depositSection;

    @NonNull
    public final TextView depositTitle;

    @NonNull
    public final TextView discount;

    @NonNull
    public final ConstraintLayout discountSection;

    @NonNull
    public final TextView discountTitle;

    @NonNull
    public final TextView loyaltyPointsAmount;

    /**
     * bind assigns the lookup result to this type, so the layout element with this id must be an
     * ImageView or a subclass; otherwise the assignment fails with a ClassCastException.
     */
    @NonNull
    public final ImageView loyaltyPointsIcon;

    @NonNull
    public final ConstraintLayout loyaltyProgram;

    @NonNull
    public final TextView loyaltyProgramRegulations;

    @NonNull
    public final TextView oldTotalPrice;

    @NonNull
    public final TextView orderValue;

    @NonNull
    public final ConstraintLayout orderValueSection;

    @NonNull
    public final TextView orderValueTitle;

    @NonNull
    public final ConstraintLayout parentContainer;

    @NonNull
    public final TextView paymentDue;

    @NonNull
    public final ConstraintLayout paymentDueSection;

    @NonNull
    public final TextView paymentDueTitle;

    /**
     * For the same cast reason, the toolbar id must belong to an element of the project's
     * CustomToolbar class or a subclass.
     */
    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final TextView userDiscount;

    @NonNull
    public final ConstraintLayout userDiscountSection;

    @NonNull
    public final TextView userDiscountTitle;

    private FragmentOrderSummaryBottomSheetBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialCardView cardView, @NonNull ConstraintLayout cardViewContainer,
            @NonNull TextView deliveryCost, @NonNull ConstraintLayout deliveryCostSection,
            @NonNull TextView deliveryCostTitle, @NonNull TextView deposit,
            @NonNull ConstraintLayout depositSection, @NonNull TextView depositTitle,
            @NonNull TextView discount, @NonNull ConstraintLayout discountSection,
            @NonNull TextView discountTitle, @NonNull TextView loyaltyPointsAmount,
            @NonNull ImageView loyaltyPointsIcon, @NonNull ConstraintLayout loyaltyProgram,
            @NonNull TextView loyaltyProgramRegulations, @NonNull TextView oldTotalPrice,
            @NonNull TextView orderValue, @NonNull ConstraintLayout orderValueSection,
            @NonNull TextView orderValueTitle, @NonNull ConstraintLayout parentContainer,
            @NonNull TextView paymentDue, @NonNull ConstraintLayout paymentDueSection,
            @NonNull TextView paymentDueTitle, @NonNull CustomToolbar toolbar,
            @NonNull TextView userDiscount, @NonNull ConstraintLayout userDiscountSection,
            @NonNull TextView userDiscountTitle) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.cardViewContainer = cardViewContainer;
        this.deliveryCost = deliveryCost;
        this.deliveryCostSection = deliveryCostSection;
        this.deliveryCostTitle = deliveryCostTitle;
        this.deposit = deposit;
        this.depositSection = depositSection;
        this.depositTitle = depositTitle;
        this.discount = discount;
        this.discountSection = discountSection;
        this.discountTitle = discountTitle;
        this.loyaltyPointsAmount = loyaltyPointsAmount;
        this.loyaltyPointsIcon = loyaltyPointsIcon;
        this.loyaltyProgram = loyaltyProgram;
        this.loyaltyProgramRegulations = loyaltyProgramRegulations;
        this.oldTotalPrice = oldTotalPrice;
        this.orderValue = orderValue;
        this.orderValueSection = orderValueSection;
        this.orderValueTitle = orderValueTitle;
        this.parentContainer = parentContainer;
        this.paymentDue = paymentDue;
        this.paymentDueSection = paymentDueSection;
        this.paymentDueTitle = paymentDueTitle;
        this.toolbar = toolbar;
        this.userDiscount = userDiscount;
        this.userDiscountSection = userDiscountSection;
        this.userDiscountTitle = userDiscountTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same object that was passed to bind, so changes made through it show in the
        // tree that the fields belong to.
        return rootView;
    }

    @NonNull
    public static FragmentOrderSummaryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container generates layout parameters for the root and
        // nothing is attached; the caller must add getRoot to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderSummaryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false even when attaching keeps this call returning the layout's own root rather
        // than the parent, while a non-null parent still supplies layout parameters for that root.
        View root = inflater.inflate(R.layout.fragment_order_summary_bottom_sheet, parent, false);
        // Attaching is done by hand after inflation, so attachToParent true requires a non-null
        // parent, because parent is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if an id is missing the exception is thrown with the
        // root already left among the parent's children.
        return bind(root);
    }

    @NonNull
    public static FragmentOrderSummaryBottomSheetBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        // The labelled block ends in a return, so control reaches the lines after it only through
        // a break, and id then holds the id of a view that was not found.
        missingId: {
            // Lookups run in this fixed order and stop at the first failure. For example, if
            // cardView and cardViewContainer exist but deliveryCost does not, id is
            // R.id.deliveryCost at the break and later ids such as toolbar are never checked, so
            // each call reports at most one missing id.
            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.cardViewContainer;
            ConstraintLayout cardViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardViewContainer == null) {
                break missingId;
            }

            id = R.id.deliveryCost;
            TextView deliveryCost = ViewBindings.findChildViewById(rootView, id);
            if (deliveryCost == null) {
                break missingId;
            }

            id = R.id.deliveryCostSection;
            ConstraintLayout deliveryCostSection = ViewBindings.findChildViewById(rootView, id);
            if (deliveryCostSection == null) {
                break missingId;
            }

            id = R.id.deliveryCostTitle;
            TextView deliveryCostTitle = ViewBindings.findChildViewById(rootView, id);
            if (deliveryCostTitle == null) {
                break missingId;
            }

            id = R.id.deposit;
            TextView deposit = ViewBindings.findChildViewById(rootView, id);
            if (deposit == null) {
                break missingId;
            }

            id = R.id.depositSection;
            ConstraintLayout depositSection = ViewBindings.findChildViewById(rootView, id);
            if (depositSection == null) {
                break missingId;
            }

            id = R.id.depositTitle;
            TextView depositTitle = ViewBindings.findChildViewById(rootView, id);
            if (depositTitle == null) {
                break missingId;
            }

            id = R.id.discount;
            TextView discount = ViewBindings.findChildViewById(rootView, id);
            if (discount == null) {
                break missingId;
            }

            id = R.id.discountSection;
            ConstraintLayout discountSection = ViewBindings.findChildViewById(rootView, id);
            if (discountSection == null) {
                break missingId;
            }

            id = R.id.discountTitle;
            TextView discountTitle = ViewBindings.findChildViewById(rootView, id);
            if (discountTitle == null) {
                break missingId;
            }

            id = R.id.loyaltyPointsAmount;
            TextView loyaltyPointsAmount = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyPointsAmount == null) {
                break missingId;
            }

            id = R.id.loyaltyPointsIcon;
            ImageView loyaltyPointsIcon = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyPointsIcon == null) {
                break missingId;
            }

            id = R.id.loyaltyProgram;
            ConstraintLayout loyaltyProgram = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyProgram == null) {
                break missingId;
            }

            id = R.id.loyaltyProgramRegulations;
            TextView loyaltyProgramRegulations = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyProgramRegulations == null) {
                break missingId;
            }

            id = R.id.oldTotalPrice;
            TextView oldTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (oldTotalPrice == null) {
                break missingId;
            }

            id = R.id.orderValue;
            TextView orderValue = ViewBindings.findChildViewById(rootView, id);
            if (orderValue == null) {
                break missingId;
            }

            id = R.id.orderValueSection;
            ConstraintLayout orderValueSection = ViewBindings.findChildViewById(rootView, id);
            if (orderValueSection == null) {
                break missingId;
            }

            id = R.id.orderValueTitle;
            TextView orderValueTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderValueTitle == null) {
                break missingId;
            }

            id = R.id.parentContainer;
            ConstraintLayout parentContainer = ViewBindings.findChildViewById(rootView, id);
            if (parentContainer == null) {
                break missingId;
            }

            id = R.id.paymentDue;
            TextView paymentDue = ViewBindings.findChildViewById(rootView, id);
            if (paymentDue == null) {
                break missingId;
            }

            id = R.id.paymentDueSection;
            ConstraintLayout paymentDueSection = ViewBindings.findChildViewById(rootView, id);
            if (paymentDueSection == null) {
                break missingId;
            }

            id = R.id.paymentDueTitle;
            TextView paymentDueTitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentDueTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.userDiscount;
            TextView userDiscount = ViewBindings.findChildViewById(rootView, id);
            if (userDiscount == null) {
                break missingId;
            }

            id = R.id.userDiscountSection;
            ConstraintLayout userDiscountSection = ViewBindings.findChildViewById(rootView, id);
            if (userDiscountSection == null) {
                break missingId;
            }

            id = R.id.userDiscountTitle;
            TextView userDiscountTitle = ViewBindings.findChildViewById(rootView, id);
            if (userDiscountTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a CoordinatorLayout; a root of
            // another type fails here with a ClassCastException, even after every child was found.
            return new FragmentOrderSummaryBottomSheetBinding((CoordinatorLayout) rootView, cardView,
                    cardViewContainer, deliveryCost, deliveryCostSection, deliveryCostTitle, deposit,
                    depositSection, depositTitle, discount, discountSection, discountTitle,
                    loyaltyPointsAmount, loyaltyPointsIcon, loyaltyProgram, loyaltyProgramRegulations,
                    oldTotalPrice, orderValue, orderValueSection, orderValueTitle, parentContainer,
                    paymentDue, paymentDueSection, paymentDueTitle, toolbar, userDiscount,
                    userDiscountSection, userDiscountTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the view as it is written in the resources rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view surfaces at bind time as a NullPointerException carrying that name,
        // rather than as a null field met later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
