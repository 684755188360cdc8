/*
 * Inflates or wraps the menu screen layout and keeps typed references to its day tabs, diet
 * spinner, an image view, left and right image buttons, macro summary view and error view. It also
 * holds an inner constraint layout, the swipe-refresh container, the pager, the toolbar and two
 * plain views. The root is a RelativeLayout, and getRoot returns that type. bind resolves all
 * thirteen child IDs in a fixed order and builds an immutable binding only when every one is
 * present. The first missing ID ends the search with a NullPointerException naming it.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;
import pl.garrofen.base.ui.view.errorview.ContentErrorView;
import pl.garrofen.feature.menu.ui.parent.macroSummary.MacroView;

public final class FragmentMenuBinding implements ViewBinding {
    /**
     * The layout's top-level view. bind casts its argument to RelativeLayout, so a root of another
     * type fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TabLayout daysTabLayout;

    @NonNull
    public final Spinner dietsSpinner;

    @NonNull
    public final ImageView icOpenSpinnerImageView;

    @NonNull
    public final ImageButton leftImageButton;

    @NonNull
    public final MacroView macroView;

    @NonNull
    public final ContentErrorView menuErrorView;

    /**
     * A ConstraintLayout found by ID below the root; it is a separate view from the root itself.
     */
    @NonNull
    public final ConstraintLayout menuFragmentLayout;

    @NonNull
    public final SwipeRefreshLayout menuSwipeRefresh;

    @NonNull
    public final ViewPager menuViewPager;

    @NonNull
    public final ImageButton rightImageButton;

    @NonNull
    public final CustomToolbar toolbar;

    /**
     * Typed as plain View, so bind accepts any view class that carries this ID.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    /**
     * Private, so only bind constructs the binding, after all thirteen lookups have returned
     * non-null views.
     */
    private FragmentMenuBinding(@NonNull RelativeLayout rootView,
            @NonNull TabLayout daysTabLayout, @NonNull Spinner dietsSpinner,
            @NonNull ImageView icOpenSpinnerImageView, @NonNull ImageButton leftImageButton,
            @NonNull MacroView macroView, @NonNull ContentErrorView menuErrorView,
            @NonNull ConstraintLayout menuFragmentLayout,
            @NonNull SwipeRefreshLayout menuSwipeRefresh, @NonNull ViewPager menuViewPager,
            @NonNull ImageButton rightImageButton, @NonNull CustomToolbar toolbar,
            @NonNull View view1, @NonNull View view2) {
        this.rootView = rootView;
        this.daysTabLayout = daysTabLayout;
        this.dietsSpinner = dietsSpinner;
        this.icOpenSpinnerImageView = icOpenSpinnerImageView;
        this.leftImageButton = leftImageButton;
        this.macroView = macroView;
        this.menuErrorView = menuErrorView;
        this.menuFragmentLayout = menuFragmentLayout;
        this.menuSwipeRefresh = menuSwipeRefresh;
        this.menuViewPager = menuViewPager;
        this.rightImageButton = rightImageButton;
        this.toolbar = toolbar;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The addView below does the attaching and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMenuBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup anywhere breaks out of this labeled block, skipping the constructor and
        // reaching the shared error path below.
        missingId: {
            id = R.id.daysTabLayout;
            TabLayout daysTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (daysTabLayout == null) {
                break missingId;
            }

            id = R.id.dietsSpinner;
            Spinner dietsSpinner = ViewBindings.findChildViewById(rootView, id);
            if (dietsSpinner == null) {
                break missingId;
            }

            id = R.id.icOpenSpinnerImageView;
            ImageView icOpenSpinnerImageView = ViewBindings.findChildViewById(rootView, id);
            if (icOpenSpinnerImageView == null) {
                break missingId;
            }

            id = R.id.leftImageButton;
            ImageButton leftImageButton = ViewBindings.findChildViewById(rootView, id);
            if (leftImageButton == null) {
                break missingId;
            }

            // MacroView is checked like any other child, so a layout without it fails here even if
            // the later views exist.
            id = R.id.macroView;
            MacroView macroView = ViewBindings.findChildViewById(rootView, id);
            if (macroView == null) {
                break missingId;
            }

            id = R.id.menuErrorView;
            ContentErrorView menuErrorView = ViewBindings.findChildViewById(rootView, id);
            if (menuErrorView == null) {
                break missingId;
            }

            id = R.id.menuFragmentLayout;
            ConstraintLayout menuFragmentLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuFragmentLayout == null) {
                break missingId;
            }

            id = R.id.menuSwipeRefresh;
            SwipeRefreshLayout menuSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (menuSwipeRefresh == null) {
                break missingId;
            }

            id = R.id.menuViewPager;
            ViewPager menuViewPager = ViewBindings.findChildViewById(rootView, id);
            if (menuViewPager == null) {
                break missingId;
            }

            id = R.id.rightImageButton;
            ImageButton rightImageButton = ViewBindings.findChildViewById(rootView, id);
            if (rightImageButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Last check in the sequence. A layout lacking only view2 still runs all twelve
            // earlier lookups before it fails.
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Every argument is non-null here. The root is the same view object passed to bind,
            // now cast.
            return new FragmentMenuBinding((RelativeLayout) rootView, daysTabLayout, dietsSpinner,
                    icOpenSpinnerImageView, leftImageButton, macroView, menuErrorView,
                    menuFragmentLayout, menuSwipeRefresh, menuViewPager, rightImageButton, toolbar,
                    view1, view2);
        }
        // id still holds the failing ID, for example R.id.menuSwipeRefresh when the first seven
        // views were found. getResourceName turns it into a package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
