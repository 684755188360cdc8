/*
 * Inflates or wraps the referrals screen layout and keeps typed references to its error view,
 * list, swipe-refresh container and toolbar. Both inflate overloads end in bind. bind looks up
 * each required view by ID below the root and creates an instance only when every lookup succeeds.
 * Otherwise it throws, giving the name of the first ID it could not find.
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

public final class FragmentLoyaltyReferralsBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root it is given to ConstraintLayout, so a layout with
     * another root type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ContentErrorView errorView;

    @NonNull
    public final RecyclerView pageRecycler;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final CustomToolbar toolbar;

    private FragmentLoyaltyReferralsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ContentErrorView errorView, @NonNull RecyclerView pageRecycler,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull CustomToolbar toolbar) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.pageRecycler = pageRecycler;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoyaltyReferralsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoyaltyReferralsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater derive the root's layout
        // params from it. The addView below does the attaching, so the parent must not be null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_loyalty_referrals, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoyaltyReferralsBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress, so after a break it holds the missing view's ID. For
        // example, if errorView is found but pageRecycler is absent, id is still R.id.pageRecycler
        // when the message is built.
        int id;
        missingId: {
            id = R.id.errorView;
            ContentErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.pageRecycler;
            RecyclerView pageRecycler = ViewBindings.findChildViewById(rootView, id);
            if (pageRecycler == null) {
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

            return new FragmentLoyaltyReferralsBinding((ConstraintLayout) rootView, errorView,
                    pageRecycler, swipeRefresh, toolbar);
        }
        // getResourceName gives the ID in package:type/entry form, so the exception names the view
        // instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
