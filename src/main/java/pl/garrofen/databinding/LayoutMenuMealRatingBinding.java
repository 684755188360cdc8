/*
 * Wraps the layout_menu_meal_rating resource and gives typed access to its ConstraintLayout root
 * and seven children found by id, one of them a BaseRatingBar from the rating bar library. inflate
 * creates the view tree and passes it to bind, which looks up the children in order and builds the
 * object only when all are found; otherwise it throws a NullPointerException naming the first id
 * not found. The resulting fields are final and non-null, so callers can use them without checks.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.ratingbar.BaseRatingBar;

import pl.garrofen.R;

/**
 * Binding class for layout file 'layout_menu_meal_rating.xml'.
 */
public final class LayoutMenuMealRatingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView rateArrowIcon;

    /**
     * Typed only as View, so this field offers just View methods; unlike the typed fields, its
     * lookup can fail only by returning null, never with ClassCastException.
     */
    @NonNull
    public final View rateBarClickableSection;

    /**
     * Held as LinearLayout, so the view with this id must be a LinearLayout or a subclass, or bind
     * throws ClassCastException.
     */
    @NonNull
    public final LinearLayout rateButton;

    @NonNull
    public final TextView rateTextView;

    @NonNull
    public final BaseRatingBar ratingBar;

    @NonNull
    public final TextView ratingComment;

    @NonNull
    public final TextView ratingCompanyComment;

    private LayoutMenuMealRatingBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ImageView rateArrowIcon,
            @NonNull final View rateBarClickableSection, @NonNull final LinearLayout rateButton,
            @NonNull final TextView rateTextView, @NonNull final BaseRatingBar ratingBar,
            @NonNull final TextView ratingComment,
            @NonNull final TextView ratingCompanyComment) {
        this.rootView = rootView;
        this.rateArrowIcon = rateArrowIcon;
        this.rateBarClickableSection = rateBarClickableSection;
        this.rateButton = rateButton;
        this.rateTextView = rateTextView;
        this.ratingBar = ratingBar;
        this.ratingComment = ratingComment;
        this.ratingCompanyComment = ratingCompanyComment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot to a container
     * itself.
     */
    @NonNull
    public static LayoutMenuMealRatingBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMenuMealRatingBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater is told not to attach so that it returns the inflated root; attaching
        // happens on the next lines instead.
        final View root = inflater.inflate(R.layout.layout_menu_meal_rating, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Shared by both inflate overloads and callable on its own with a view already inflated from
     * this layout.
     */
    @NonNull
    public static LayoutMenuMealRatingBinding bind(@NonNull final View rootView) {
        // Each lookup stores its id first so the error below can name the missing view.
        int id;
        missingId: {
            // Lookup order decides which id is reported: with rateButton and ratingBar both
            // absent, the message names rateButton, because the block is left at the first null.
            id = R.id.rateArrowIcon;
            ImageView rateArrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (rateArrowIcon == null) {
                break missingId;
            }

            id = R.id.rateBarClickableSection;
            View rateBarClickableSection = ViewBindings.findChildViewById(rootView, id);
            if (rateBarClickableSection == null) {
                break missingId;
            }

            id = R.id.rateButton;
            LinearLayout rateButton = ViewBindings.findChildViewById(rootView, id);
            if (rateButton == null) {
                break missingId;
            }

            id = R.id.rateTextView;
            TextView rateTextView = ViewBindings.findChildViewById(rootView, id);
            if (rateTextView == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.ratingComment;
            TextView ratingComment = ViewBindings.findChildViewById(rootView, id);
            if (ratingComment == null) {
                break missingId;
            }

            id = R.id.ratingCompanyComment;
            TextView ratingCompanyComment = ViewBindings.findChildViewById(rootView, id);
            if (ratingCompanyComment == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view; the cast also requires the root to
            // be a ConstraintLayout.
            return new LayoutMenuMealRatingBinding((ConstraintLayout) rootView, rateArrowIcon,
                    rateBarClickableSection, rateButton, rateTextView, ratingBar,
                    ratingComment, ratingCompanyComment);
        }
        // id still holds the value set just before the failing lookup, which is what makes the
        // reported name match the absent view.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
