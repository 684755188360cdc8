/*
 * Binds the fragment_renew_subscription layout to nineteen typed view fields plus its root, mixing
 * platform views with the project's own calendar, error, info and web view classes. The two
 * inflate methods create the tree from that layout and hand its root to bind. bind looks up each
 * id in alphabetical field order and either builds the binding through the private constructor or
 * throws a NullPointerException with the resource name of the first absent id. Nothing but these
 * final references is held, and getRoot returns the ConstraintLayout at the top.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;
import pl.garrofen.base.ui.view.errorview.ContentErrorView;
import pl.garrofen.base.ui.view.webview.ProgressWebView;
import pl.garrofen.feature.dietconfiguration.ui.view.DietConfigurationCalendarView;
import pl.garrofen.feature.dietconfiguration.ui.view.FirstOrderDayInfoView;

public final class FragmentRenewSubscriptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so an element of any type with this id satisfies bind; the same holds
     * for nextButtonDivider and topDivider.
     */
    @NonNull
    public final View bottomDivider;

    @NonNull
    public final MaterialButton buttonNext;

    @NonNull
    public final ConstraintLayout calendarConfigContainer;

    /**
     * bind assigns the lookup result to this type, so the layout element with this id must be a
     * ProgressWebView or a subclass.
     */
    @NonNull
    public final ProgressWebView calendarInfoBottom;

    @NonNull
    public final DietConfigurationCalendarView calendarView;

    @NonNull
    public final MaterialButton clearAll;

    @NonNull
    public final ContentErrorView errorView;

    @NonNull
    public final FirstOrderDayInfoView firstOrderDateLayout;

    /**
     * This Guideline is bound like any other view and must also be present in the tree for bind to
     * succeed.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final ConstraintLayout nextButtonContainer;

    @NonNull
    public final View nextButtonDivider;

    /**
     * The two RecyclerView fields are found by distinct ids of the same type, so swapping those
     * ids in the layout would bind each list to the other field without any error.
     */
    @NonNull
    public final RecyclerView orderPeriodCategoriesRecycler;

    @NonNull
    public final RecyclerView orderPeriodsRecycler;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView subscriptionName;

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final View topDivider;

    /**
     * Private, so bind is the only route to an instance, and it supplies each argument only after
     * checking that it is non-null.
     */
    private FragmentRenewSubscriptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bottomDivider, @NonNull MaterialButton buttonNext,
            @NonNull ConstraintLayout calendarConfigContainer,
            @NonNull ProgressWebView calendarInfoBottom,
            @NonNull DietConfigurationCalendarView calendarView, @NonNull MaterialButton clearAll,
            @NonNull ContentErrorView errorView, @NonNull FirstOrderDayInfoView firstOrderDateLayout,
            @NonNull Guideline guideline, @NonNull ConstraintLayout mainContainer,
            @NonNull ConstraintLayout nextButtonContainer, @NonNull View nextButtonDivider,
            @NonNull RecyclerView orderPeriodCategoriesRecycler,
            @NonNull RecyclerView orderPeriodsRecycler, @NonNull ProgressBar progressBar,
            @NonNull NestedScrollView scrollView, @NonNull TextView subscriptionName,
            @NonNull CustomToolbar toolbar, @NonNull View topDivider) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.buttonNext = buttonNext;
        this.calendarConfigContainer = calendarConfigContainer;
        this.calendarInfoBottom = calendarInfoBottom;
        this.calendarView = calendarView;
        this.clearAll = clearAll;
        this.errorView = errorView;
        this.firstOrderDateLayout = firstOrderDateLayout;
        this.guideline = guideline;
        this.mainContainer = mainContainer;
        this.nextButtonContainer = nextButtonContainer;
        this.nextButtonDivider = nextButtonDivider;
        this.orderPeriodCategoriesRecycler = orderPeriodCategoriesRecycler;
        this.orderPeriodsRecycler = orderPeriodsRecycler;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.subscriptionName = subscriptionName;
        this.toolbar = toolbar;
        this.topDivider = topDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the reference stored by bind, which is the same object that was passed in as
        // rootView.
        return rootView;
    }

    @NonNull
    public static FragmentRenewSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so no container supplies layout parameters and the
        // caller must attach getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRenewSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Calling inflate with false even when attaching keeps the returned view the layout root,
        // while the parent still shapes its layout parameters. When attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.fragment_renew_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here, a root that was attached just above stays in the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentRenewSubscriptionBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        // Reaching the code after this block means a break fired, with id holding the failed
        // lookup. For example, if every view up to clearAll exists but errorView is absent, id is
        // R.id.errorView and the remaining twelve lookups are skipped.
        missingId: {
            id = R.id.bottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.buttonNext;
            MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.calendarConfigContainer;
            ConstraintLayout calendarConfigContainer = ViewBindings.findChildViewById(rootView, id);
            if (calendarConfigContainer == null) {
                break missingId;
            }

            id = R.id.calendarInfoBottom;
            ProgressWebView calendarInfoBottom = ViewBindings.findChildViewById(rootView, id);
            if (calendarInfoBottom == null) {
                break missingId;
            }

            id = R.id.calendarView;
            // An element of the wrong type under this id throws a ClassCastException at this
            // assignment rather than the missing-view exception.
            DietConfigurationCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.clearAll;
            MaterialButton clearAll = ViewBindings.findChildViewById(rootView, id);
            if (clearAll == null) {
                break missingId;
            }

            id = R.id.errorView;
            ContentErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.firstOrderDateLayout;
            FirstOrderDayInfoView firstOrderDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstOrderDateLayout == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.mainContainer;
            ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.nextButtonContainer;
            ConstraintLayout nextButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (nextButtonContainer == null) {
                break missingId;
            }

            id = R.id.nextButtonDivider;
            View nextButtonDivider = ViewBindings.findChildViewById(rootView, id);
            if (nextButtonDivider == null) {
                break missingId;
            }

            id = R.id.orderPeriodCategoriesRecycler;
            RecyclerView orderPeriodCategoriesRecycler = ViewBindings.findChildViewById(rootView, id);
            if (orderPeriodCategoriesRecycler == null) {
                break missingId;
            }

            id = R.id.orderPeriodsRecycler;
            RecyclerView orderPeriodsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (orderPeriodsRecycler == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.subscriptionName;
            TextView subscriptionName = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionName == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.topDivider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a ConstraintLayout.
            return new FragmentRenewSubscriptionBinding((ConstraintLayout) rootView, bottomDivider,
                    buttonNext, calendarConfigContainer, calendarInfoBottom, calendarView, clearAll,
                    errorView, firstOrderDateLayout, guideline, mainContainer, nextButtonContainer,
                    nextButtonDivider, orderPeriodCategoriesRecycler, orderPeriodsRecycler,
                    progressBar, scrollView, subscriptionName, toolbar, topDivider);
        }
        // Converts the failed numeric id to its resource name, so the message identifies the view
        // by the name used in the layout resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
