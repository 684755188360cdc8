/*
 * Binds the layout_menu_meal_rating_vertical resource with the same seven child ids and field
 * types as LayoutMenuMealRatingBinding, so the two classes differ only in which layout inflate
 * loads and in their own type. Both inflate overloads end in bind, which looks up each child in a
 * fixed order. It throws a NullPointerException naming the first id it cannot find, and otherwise
 * builds an object whose final fields are all non-null. Apart from ViewBinding the two classes
 * share no supertype, so code that fills their views has to name each type separately.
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
 * Binding class for layout file 'layout_menu_meal_rating_vertical.xml'.
 */
public final class LayoutMenuMealRatingVerticalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView rateArrowIcon;

    @NonNull
    public final View rateBarClickableSection;

    @NonNull
    public final LinearLayout rateButton;

    @NonNull
    public final TextView rateTextView;

    /**
     * Declared as BaseRatingBar; a view with this id of an unrelated class makes bind throw
     * ClassCastException instead of returning.
     */
    @NonNull
    public final BaseRatingBar ratingBar;

    @NonNull
    public final TextView ratingComment;

    @NonNull
    public final TextView ratingCompanyComment;

    /**
     * Private; bind is its only caller and passes views it has already checked for null.
     */
    private LayoutMenuMealRatingVerticalBinding(@NonNull final ConstraintLayout rootView,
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

    /**
     * Returns the root typed as ConstraintLayout, so callers get ConstraintLayout methods without
     * casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with a null parent and no attaching.
     */
    @NonNull
    public static LayoutMenuMealRatingVerticalBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMenuMealRatingVerticalBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // R.layout.layout_menu_meal_rating_vertical is the only thing that separates this class's
        // behaviour from LayoutMenuMealRatingBinding.
        final View root = inflater.inflate(R.layout.layout_menu_meal_rating_vertical, parent, false);
        // A true flag with a null parent fails on addView with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMenuMealRatingVerticalBinding bind(@NonNull final View rootView) {
        // Each lookup stores its id first so the error below can name the missing view.
        int id;
        // A break out of this block always means a lookup returned null; success leaves through
        // return, so the lines after the block are the error path.
        missingId: {
            id = R.id.rateArrowIcon;
            ImageView rateArrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (rateArrowIcon == null) {
                break missingId;
            }

            // Assigned to plain View, so this lookup can only fail by returning null, never by a
            // type mismatch.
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

            // All seven children are non-null here; the root cast is the last check and throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new LayoutMenuMealRatingVerticalBinding((ConstraintLayout) rootView, rateArrowIcon,
                    rateBarClickableSection, rateButton, rateTextView, ratingBar,
                    ratingComment, ratingCompanyComment);
        }
        // Reads the name from rootView's resources so the message shows a readable id, for example
        // one ending in id/ratingComment when that lookup failed.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
