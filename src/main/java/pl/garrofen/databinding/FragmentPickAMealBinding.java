/*
 * Binds the fragment_pick_a_meal layout, a ConstraintLayout root holding a FrameLayout, a
 * RecyclerView and a CustomToolbar, to final fields. Both inflate methods build the tree and pass
 * its root to bind. bind checks the three ids in field order and either returns a binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;

public final class FragmentPickAMealBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout popupFragmentContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomToolbar toolbar;

    private FragmentPickAMealBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout popupFragmentContainer, @NonNull RecyclerView recyclerView,
            @NonNull CustomToolbar toolbar) {
        this.rootView = rootView;
        this.popupFragmentContainer = popupFragmentContainer;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPickAMealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPickAMealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout's own ConstraintLayout. When
        // attachToParent is true, parent must be non-null, and it receives the root before bind
        // runs.
        View root = inflater.inflate(R.layout.fragment_pick_a_meal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPickAMealBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        // Only a break leaves this block without returning, and it leaves id set to the lookup
        // that returned null; for example, a missing recyclerView leaves id as R.id.recyclerView,
        // and toolbar is never checked.
        missingId: {
            id = R.id.popupFragmentContainer;
            FrameLayout popupFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (popupFragmentContainer == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a ConstraintLayout.
            return new FragmentPickAMealBinding((ConstraintLayout) rootView, popupFragmentContainer,
                    recyclerView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
