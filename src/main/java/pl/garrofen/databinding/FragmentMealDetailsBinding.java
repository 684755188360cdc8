/*
 * Inflates or wraps the meal details layout and keeps typed references to its diet image, image
 * card, name and description texts, and toolbar. bind resolves the five IDs in order. It returns
 * an immutable binding, or throws a NullPointerException naming the first ID it could not find.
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

import com.google.android.material.card.MaterialCardView;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;

public final class FragmentMealDetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is taken from the argument to bind by a ConstraintLayout cast, not
     * by an ID lookup.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView dietImageView;

    @NonNull
    public final MaterialCardView imageContainer;

    @NonNull
    public final TextView mealDescription;

    @NonNull
    public final TextView name;

    @NonNull
    public final CustomToolbar toolbar;

    /**
     * Private, so every instance passes through bind's null checks first.
     */
    private FragmentMealDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView dietImageView, @NonNull MaterialCardView imageContainer,
            @NonNull TextView mealDescription, @NonNull TextView name,
            @NonNull CustomToolbar toolbar) {
        this.rootView = rootView;
        this.dietImageView = dietImageView;
        this.imageContainer = imageContainer;
        this.mealDescription = mealDescription;
        this.name = name;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMealDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. The addView below performs the attach and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_meal_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMealDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks to the error path after this block, so the constructor runs only
        // when all five views exist.
        missingId: {
            id = R.id.dietImageView;
            ImageView dietImageView = ViewBindings.findChildViewById(rootView, id);
            if (dietImageView == null) {
                break missingId;
            }

            id = R.id.imageContainer;
            MaterialCardView imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            id = R.id.mealDescription;
            TextView mealDescription = ViewBindings.findChildViewById(rootView, id);
            if (mealDescription == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // All five arguments are non-null at this point, matching the annotations on the
            // fields.
            return new FragmentMealDetailsBinding((ConstraintLayout) rootView, dietImageView,
                    imageContainer, mealDescription, name, toolbar);
        }
        // id still holds the failed lookup. For example, it is R.id.mealDescription when
        // dietImageView and imageContainer were found but the description was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
