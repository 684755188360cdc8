/*
 * Inflates or wraps the rewards list layout and keeps typed references to its error view,
 * recycler, swipe-refresh container and toolbar. inflate always ends in bind, which resolves the
 * four IDs in order. It either returns an immutable binding or throws, naming the first ID it
 * could not find.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;
import pl.garrofen.base.ui.view.errorview.ContentErrorView;

public final class FragmentLoyaltyRewardsBinding implements ViewBinding {
    /**
     * Exposed through getRoot. It comes from casting the view given to bind, so a root that is not
     * a ConstraintLayout fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ContentErrorView errorView;

    @NonNull
    public final RecyclerView rewardsRecycler;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final CustomToolbar toolbar;

    private FragmentLoyaltyRewardsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ContentErrorView errorView, @NonNull RecyclerView rewardsRecycler,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull CustomToolbar toolbar) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.rewardsRecycler = rewardsRecycler;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoyaltyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoyaltyRewardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, never for attaching here. The addView below
        // attaches when asked and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_loyalty_rewards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoyaltyRewardsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order, and the first null breaks to the error path. So if
        // both swipeRefresh and toolbar are absent, only swipeRefresh is reported.
        missingId: {
            id = R.id.errorView;
            ContentErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.rewardsRecycler;
            RecyclerView rewardsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (rewardsRecycler == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentLoyaltyRewardsBinding((ConstraintLayout) rootView, errorView, rewardsRecycler, swipeRefresh, toolbar);
        }
        // Turns the failing numeric ID into its package:type/entry resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
