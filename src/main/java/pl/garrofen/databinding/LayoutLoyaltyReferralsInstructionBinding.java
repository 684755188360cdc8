/*
 * Wraps one inflated copy of the layout_loyalty_referrals_instruction resource and gives typed
 * references to its ConstraintLayout root and fifteen child views found by id. Both inflate
 * overloads end in bind, which looks up every child in a fixed order and builds the object only
 * when all of them are present, so every public field is non-null once an instance exists. If a
 * lookup comes back empty, bind stops at that view and throws a NullPointerException naming its
 * id. The object holds no other state: callers read the final fields and place getRoot in a
 * container.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pl.garrofen.R;

/**
 * Binding class for layout file 'layout_loyalty_referrals_instruction.xml'.
 */
public final class LayoutLoyaltyReferralsInstructionBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; it is the same object bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View firstAndSecondSectionDivider;

    @NonNull
    public final TextView firstSectionDescription;

    @NonNull
    public final TextView firstSectionIndicator;

    @NonNull
    public final MaterialButton generateAndShareLink;

    @NonNull
    public final TextView percentDiscount;

    @NonNull
    public final TextView pointsExchangeRate;

    @NonNull
    public final TextView referralLink;

    @NonNull
    public final View secondAndThirdSectionDivider;

    @NonNull
    public final TextView secondSectionDescription;

    /**
     * A ConstraintLayout Group: changing its visibility or elevation applies to every view it
     * references, so one call on this field can hide a whole set of views without touching each of
     * their fields.
     */
    @NonNull
    public final Group secondSectionGroup;

    @NonNull
    public final TextView secondSectionIndicator;

    @NonNull
    public final TextView thirdSectionDescription;

    @NonNull
    public final Group thirdSectionGroup;

    @NonNull
    public final TextView thirdSectionIndicator;

    @NonNull
    public final TextView title;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument;
     * the body only copies references, so the binding and the view tree share the same view
     * objects.
     */
    private LayoutLoyaltyReferralsInstructionBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final View firstAndSecondSectionDivider,
            @NonNull final TextView firstSectionDescription,
            @NonNull final TextView firstSectionIndicator,
            @NonNull final MaterialButton generateAndShareLink,
            @NonNull final TextView percentDiscount, @NonNull final TextView pointsExchangeRate,
            @NonNull final TextView referralLink,
            @NonNull final View secondAndThirdSectionDivider,
            @NonNull final TextView secondSectionDescription,
            @NonNull final Group secondSectionGroup,
            @NonNull final TextView secondSectionIndicator,
            @NonNull final TextView thirdSectionDescription,
            @NonNull final Group thirdSectionGroup,
            @NonNull final TextView thirdSectionIndicator, @NonNull final TextView title) {
        this.rootView = rootView;
        this.firstAndSecondSectionDivider = firstAndSecondSectionDivider;
        this.firstSectionDescription = firstSectionDescription;
        this.firstSectionIndicator = firstSectionIndicator;
        this.generateAndShareLink = generateAndShareLink;
        this.percentDiscount = percentDiscount;
        this.pointsExchangeRate = pointsExchangeRate;
        this.referralLink = referralLink;
        this.secondAndThirdSectionDivider = secondAndThirdSectionDivider;
        this.secondSectionDescription = secondSectionDescription;
        this.secondSectionGroup = secondSectionGroup;
        this.secondSectionIndicator = secondSectionIndicator;
        this.thirdSectionDescription = thirdSectionDescription;
        this.thirdSectionGroup = thirdSectionGroup;
        this.thirdSectionIndicator = thirdSectionIndicator;
        this.title = title;
    }

    /**
     * Returns the field set at construction rather than a copy, so changes made through it show in
     * the live hierarchy.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflater has no container to build LayoutParams from and layout
     * attributes on the root that need them are dropped.
     */
    @NonNull
    public static LayoutLoyaltyReferralsInstructionBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because a true flag with a null parent
     * reaches parent.addView and throws NullPointerException.
     */
    @NonNull
    public static LayoutLoyaltyReferralsInstructionBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Always passes false so the inflater returns this layout's own root rather than the
        // parent; a non-null parent still supplies LayoutParams for that root.
        final View root = inflater.inflate(R.layout.layout_loyalty_referrals_instruction, parent, false);
        // Attaching by hand after inflation appends the root as the parent's last child and keeps
        // the object handed to bind equal to the inflated root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout, not only on one made by inflate;
     * rootView must be a ConstraintLayout with all fifteen ids below it, or the call throws.
     */
    @NonNull
    public static LayoutLoyaltyReferralsInstructionBinding bind(@NonNull final View rootView) {
        // Each lookup stores its id first so the error below can name the missing view.
        int id;
        // Labeled block: a failed lookup breaks out with id still holding the failing id, while
        // success returns from inside, so the lines after the block run only on failure.
        missingId: {
            // Lookups run in a fixed order and stop at the first null, so if both
            // firstSectionDescription and title were absent, only firstSectionDescription's id
            // would be reported.
            id = R.id.firstAndSecondSectionDivider;
            View firstAndSecondSectionDivider = ViewBindings.findChildViewById(rootView, id);
            if (firstAndSecondSectionDivider == null) {
                break missingId;
            }

            id = R.id.firstSectionDescription;
            // findChildViewById is generic, so assigning to TextView adds an implicit cast: a view
            // with this id but an unrelated class throws ClassCastException instead of giving
            // null.
            TextView firstSectionDescription = ViewBindings.findChildViewById(rootView, id);
            if (firstSectionDescription == null) {
                break missingId;
            }

            id = R.id.firstSectionIndicator;
            TextView firstSectionIndicator = ViewBindings.findChildViewById(rootView, id);
            if (firstSectionIndicator == null) {
                break missingId;
            }

            id = R.id.generateAndShareLink;
            MaterialButton generateAndShareLink = ViewBindings.findChildViewById(rootView, id);
            if (generateAndShareLink == null) {
                break missingId;
            }

            id = R.id.percentDiscount;
            TextView percentDiscount = ViewBindings.findChildViewById(rootView, id);
            if (percentDiscount == null) {
                break missingId;
            }

            id = R.id.pointsExchangeRate;
            TextView pointsExchangeRate = ViewBindings.findChildViewById(rootView, id);
            if (pointsExchangeRate == null) {
                break missingId;
            }

            id = R.id.referralLink;
            TextView referralLink = ViewBindings.findChildViewById(rootView, id);
            if (referralLink == null) {
                break missingId;
            }

            id = R.id.secondAndThirdSectionDivider;
            View secondAndThirdSectionDivider = ViewBindings.findChildViewById(rootView, id);
            if (secondAndThirdSectionDivider == null) {
                break missingId;
            }

            id = R.id.secondSectionDescription;
            TextView secondSectionDescription = ViewBindings.findChildViewById(rootView, id);
            if (secondSectionDescription == null) {
                break missingId;
            }

            id = R.id.secondSectionGroup;
            Group secondSectionGroup = ViewBindings.findChildViewById(rootView, id);
            if (secondSectionGroup == null) {
                break missingId;
            }

            id = R.id.secondSectionIndicator;
            TextView secondSectionIndicator = ViewBindings.findChildViewById(rootView, id);
            if (secondSectionIndicator == null) {
                break missingId;
            }

            id = R.id.thirdSectionDescription;
            TextView thirdSectionDescription = ViewBindings.findChildViewById(rootView, id);
            if (thirdSectionDescription == null) {
                break missingId;
            }

            id = R.id.thirdSectionGroup;
            Group thirdSectionGroup = ViewBindings.findChildViewById(rootView, id);
            if (thirdSectionGroup == null) {
                break missingId;
            }

            id = R.id.thirdSectionIndicator;
            TextView thirdSectionIndicator = ViewBindings.findChildViewById(rootView, id);
            if (thirdSectionIndicator == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; the cast throws ClassCastException
            // if the root is not a ConstraintLayout, so a wrong root class surfaces only when
            // every child was found.
            return new LayoutLoyaltyReferralsInstructionBinding((ConstraintLayout) rootView, firstAndSecondSectionDivider,
                    firstSectionDescription, firstSectionIndicator, generateAndShareLink,
                    percentDiscount, pointsExchangeRate, referralLink,
                    secondAndThirdSectionDivider, secondSectionDescription, secondSectionGroup,
                    secondSectionIndicator, thirdSectionDescription, thirdSectionGroup,
                    thirdSectionIndicator, title);
        }
        // Turns the numeric id into its full package:type/entry resource name for the message;
        // this runs only on the failure path.
        final String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches this exception, so it reaches whoever called inflate or bind; with
        // attachToParent true, the root has already been added to the parent by then.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
