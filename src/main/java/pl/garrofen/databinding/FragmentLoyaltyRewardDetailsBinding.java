/*
 * Inflates or wraps the reward details layout and keeps typed references to its texts, image,
 * order button, points progress indicator, loading spinner and toolbar. The inflate overloads lead
 * into bind, which checks the eight required child IDs in a fixed order. It builds the immutable
 * binding only if all eight are found. A missing view ends the search at once with a
 * NullPointerException naming that ID, so views later in the order are not looked up.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;

public final class FragmentLoyaltyRewardDetailsBinding implements ViewBinding {
    /**
     * The inflated top-level view, returned by getRoot. It is not found by ID: bind takes it from
     * its argument and casts it to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView image;

    @NonNull
    public final MaterialButton makeOrder;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView points;

    @NonNull
    public final LinearProgressIndicator pointsProgress;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CustomToolbar toolbar;

    /**
     * Private, so instances only come from bind, after every lookup has produced a non-null view.
     */
    private FragmentLoyaltyRewardDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView description, @NonNull ImageView image,
            @NonNull MaterialButton makeOrder, @NonNull TextView name, @NonNull TextView points,
            @NonNull LinearProgressIndicator pointsProgress, @NonNull ProgressBar progressBar,
            @NonNull CustomToolbar toolbar) {
        this.rootView = rootView;
        this.description = description;
        this.image = image;
        this.makeOrder = makeOrder;
        this.name = name;
        this.points = points;
        this.pointsProgress = pointsProgress;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoyaltyRewardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root receives no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoyaltyRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the parent only supplies layout params. The explicit
        // addView below does the attaching and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_loyalty_reward_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoyaltyRewardDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the shared error path below,
        // skipping the constructor. A full successful pass returns from inside the block.
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.makeOrder;
            MaterialButton makeOrder = ViewBindings.findChildViewById(rootView, id);
            if (makeOrder == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.points;
            TextView points = ViewBindings.findChildViewById(rootView, id);
            if (points == null) {
                break missingId;
            }

            id = R.id.pointsProgress;
            LinearProgressIndicator pointsProgress = ViewBindings.findChildViewById(rootView, id);
            if (pointsProgress == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded, so every constructor argument is
            // non-null, as the annotations state.
            return new FragmentLoyaltyRewardDetailsBinding((ConstraintLayout) rootView, description,
                    image, makeOrder, name, points, pointsProgress, progressBar, toolbar);
        }
        // id still holds the last ID tried, so the message names exactly that view. For example,
        // it holds R.id.pointsProgress when description through points were found but the
        // indicator was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
