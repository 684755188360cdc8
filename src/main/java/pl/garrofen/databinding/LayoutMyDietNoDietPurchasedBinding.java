/*
 * Binds the layout_my_diet_no_diet_purchased resource and gives typed access to its
 * ConstraintLayout root and five children, including a ProgressWebView and a MaterialButton.
 * inflate builds the tree, adds it to a parent if asked, and passes it to bind. bind looks up each
 * child by id in order and either returns a fully populated object or throws a
 * NullPointerException naming the first id not found. Fields are final and never null on a
 * returned object.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.webview.ProgressWebView;

/**
 * Binding class for layout file 'layout_my_diet_no_diet_purchased.xml'.
 */
public final class LayoutMyDietNoDietPurchasedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressWebView bottomInfoNoPurchased;

    /**
     * Held as RelativeLayout; a view with this id of another layout class makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout noDietPurchasedIconBackground;

    @NonNull
    public final ImageView noDietPurchasedIconForeground;

    @NonNull
    public final TextView noDietPurchasedText;

    @NonNull
    public final MaterialButton placeOrder;

    /**
     * Private, so the only way to get an instance is through bind or inflate.
     */
    private LayoutMyDietNoDietPurchasedBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ProgressWebView bottomInfoNoPurchased,
            @NonNull final RelativeLayout noDietPurchasedIconBackground,
            @NonNull final ImageView noDietPurchasedIconForeground,
            @NonNull final TextView noDietPurchasedText,
            @NonNull final MaterialButton placeOrder) {
        this.rootView = rootView;
        this.bottomInfoNoPurchased = bottomInfoNoPurchased;
        this.noDietPurchasedIconBackground = noDietPurchasedIconBackground;
        this.noDietPurchasedIconForeground = noDietPurchasedIconForeground;
        this.noDietPurchasedText = noDietPurchasedText;
        this.placeOrder = placeOrder;
    }

    /**
     * Returns the ConstraintLayout held since construction, the same object on every call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMyDietNoDietPurchasedBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): a detached root with no LayoutParams from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMyDietNoDietPurchasedBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // false keeps the inflater from attaching and makes it return the new root itself; a given
        // parent still shapes the root's LayoutParams.
        final View root = inflater.inflate(R.layout.layout_my_diet_no_diet_purchased, parent, false);
        if (attachToParent) {
            // Appends the root as the parent's last child; with a null parent this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All five ids must be found under rootView; the order of the checks decides which absent id
     * is reported.
     */
    @NonNull
    public static LayoutMyDietNoDietPurchasedBinding bind(@NonNull final View rootView) {
        // Each lookup stores its id first so the error below can name the missing view.
        int id;
        // On success the block is left by return; any break means the id variable names the view
        // that was not found.
        missingId: {
            id = R.id.bottomInfoNoPurchased;
            ProgressWebView bottomInfoNoPurchased = ViewBindings.findChildViewById(rootView, id);
            if (bottomInfoNoPurchased == null) {
                break missingId;
            }

            id = R.id.noDietPurchasedIconBackground;
            RelativeLayout noDietPurchasedIconBackground = ViewBindings.findChildViewById(rootView, id);
            if (noDietPurchasedIconBackground == null) {
                break missingId;
            }

            id = R.id.noDietPurchasedIconForeground;
            ImageView noDietPurchasedIconForeground = ViewBindings.findChildViewById(rootView, id);
            if (noDietPurchasedIconForeground == null) {
                break missingId;
            }

            id = R.id.noDietPurchasedText;
            TextView noDietPurchasedText = ViewBindings.findChildViewById(rootView, id);
            if (noDietPurchasedText == null) {
                break missingId;
            }

            id = R.id.placeOrder;
            // placeOrder is the last lookup, so its id is reported only when the other four were
            // all present.
            MaterialButton placeOrder = ViewBindings.findChildViewById(rootView, id);
            if (placeOrder == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes after every lookup, so a wrong root class
            // surfaces only when all children exist.
            return new LayoutMyDietNoDietPurchasedBinding((ConstraintLayout) rootView,
                    bottomInfoNoPurchased, noDietPurchasedIconBackground,
                    noDietPurchasedIconForeground, noDietPurchasedText, placeOrder);
        }
        // getResourceName gives the full package:type/entry name of the failing id for the
        // exception text.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
