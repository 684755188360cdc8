/*
 * Binds the layout_my_diet_has_diets resource and exposes its ConstraintLayout root and six
 * children, among them a ViewPager, a RecyclerView and the app's own ProgressWebView and
 * CustomPageIndicator. Inflation goes through bind, which fetches each child by id in order and,
 * at the first one not found, throws a NullPointerException carrying that id's resource name. Only
 * a fully resolved tree yields an object, so every field is non-null afterwards and points into
 * the same hierarchy that getRoot returns.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomPageIndicator;
import pl.garrofen.base.ui.view.webview.ProgressWebView;

/**
 * Binding class for layout file 'layout_my_diet_has_diets.xml'.
 */
public final class LayoutMyDietHasDietsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressWebView bottomInfo;

    @NonNull
    public final MaterialCardView dietsInfoCardView;

    @NonNull
    public final ViewPager dietsViewPager;

    @NonNull
    public final TextView managePlan;

    /**
     * Handed over as found; bind sets no adapter or layout manager on it, so that is left to the
     * caller.
     */
    @NonNull
    public final RecyclerView menuRecycler;

    @NonNull
    public final CustomPageIndicator pageIndicator;

    /**
     * Only copies references and configures no view, so the widgets keep whatever state inflation
     * gave them.
     */
    private LayoutMyDietHasDietsBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ProgressWebView bottomInfo,
            @NonNull final MaterialCardView dietsInfoCardView,
            @NonNull final ViewPager dietsViewPager, @NonNull final TextView managePlan,
            @NonNull final RecyclerView menuRecycler,
            @NonNull final CustomPageIndicator pageIndicator) {
        this.rootView = rootView;
        this.bottomInfo = bottomInfo;
        this.dietsInfoCardView = dietsInfoCardView;
        this.dietsViewPager = dietsViewPager;
        this.managePlan = managePlan;
        this.menuRecycler = menuRecycler;
        this.pageIndicator = pageIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMyDietHasDietsBinding inflate(@NonNull final LayoutInflater inflater) {
        // Convenience form with no parent, which leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMyDietHasDietsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates with attach set to false so the returned view is this layout's root, which bind
        // later casts to ConstraintLayout.
        final View root = inflater.inflate(R.layout.layout_my_diet_has_diets, parent, false);
        // parent must not be null when this flag is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can bind a view inflated elsewhere, as long as it is a ConstraintLayout holding all six ids.
     */
    @NonNull
    public static LayoutMyDietHasDietsBinding bind(@NonNull final View rootView) {
        // Each lookup stores its id first so the error below can name the missing view.
        int id;
        missingId: {
            // The first lookup that returns null ends the search: with bottomInfo absent, the
            // other five ids are never checked and the message names bottomInfo.
            id = R.id.bottomInfo;
            // The implicit generic cast means a view with this id that is not a ProgressWebView
            // makes bind throw ClassCastException.
            ProgressWebView bottomInfo = ViewBindings.findChildViewById(rootView, id);
            if (bottomInfo == null) {
                break missingId;
            }

            id = R.id.dietsInfoCardView;
            MaterialCardView dietsInfoCardView = ViewBindings.findChildViewById(rootView, id);
            if (dietsInfoCardView == null) {
                break missingId;
            }

            id = R.id.dietsViewPager;
            ViewPager dietsViewPager = ViewBindings.findChildViewById(rootView, id);
            if (dietsViewPager == null) {
                break missingId;
            }

            id = R.id.managePlan;
            TextView managePlan = ViewBindings.findChildViewById(rootView, id);
            if (managePlan == null) {
                break missingId;
            }

            id = R.id.menuRecycler;
            RecyclerView menuRecycler = ViewBindings.findChildViewById(rootView, id);
            if (menuRecycler == null) {
                break missingId;
            }

            id = R.id.pageIndicator;
            CustomPageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            // The root cast is the final check and runs only after all six children were found.
            return new LayoutMyDietHasDietsBinding((ConstraintLayout) rootView, bottomInfo,
                    dietsInfoCardView, dietsViewPager, managePlan, menuRecycler,
                    pageIndicator);
        }
        // id holds the failing lookup's value here because each lookup sets it before searching.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
