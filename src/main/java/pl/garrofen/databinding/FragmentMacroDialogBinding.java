/*
 * Inflates or wraps the macro dialog layout and keeps typed references to the label and value
 * texts for calories, carbohydrates, fat and protein. It also keeps a wrapper frame and the root
 * under a second name. bind looks up the nine child views by ID in a fixed order and builds an
 * immutable binding only if all of them exist. The first absent view ends the search with a
 * NullPointerException naming it. The same root view is stored in both rootView and macroViewRoot,
 * so the two fields always refer to one object.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;

public final class FragmentMacroDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot and identical to macroViewRoot. bind casts the view it receives, so a
     * root that is not a ConstraintLayout fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView calories;

    @NonNull
    public final TextView caloriesValue;

    @NonNull
    public final TextView carbohydrates;

    @NonNull
    public final TextView carbohydratesValue;

    @NonNull
    public final TextView fat;

    @NonNull
    public final TextView fatValue;

    /**
     * Not found by ID. bind assigns the root here, because findChildViewById searches only beneath
     * the root and could not return it.
     */
    @NonNull
    public final ConstraintLayout macroViewRoot;

    @NonNull
    public final FrameLayout percentageSummaryWrapper;

    @NonNull
    public final TextView protein;

    @NonNull
    public final TextView proteinValue;

    /**
     * Private, so bind is the only source of instances and no field can be null.
     */
    private FragmentMacroDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView calories, @NonNull TextView caloriesValue,
            @NonNull TextView carbohydrates, @NonNull TextView carbohydratesValue,
            @NonNull TextView fat, @NonNull TextView fatValue,
            @NonNull ConstraintLayout macroViewRoot,
            @NonNull FrameLayout percentageSummaryWrapper, @NonNull TextView protein,
            @NonNull TextView proteinValue) {
        this.rootView = rootView;
        this.calories = calories;
        this.caloriesValue = caloriesValue;
        this.carbohydrates = carbohydrates;
        this.carbohydratesValue = carbohydratesValue;
        this.fat = fat;
        this.fatValue = fatValue;
        this.macroViewRoot = macroViewRoot;
        this.percentageSummaryWrapper = percentageSummaryWrapper;
        this.protein = protein;
        this.proteinValue = proteinValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMacroDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMacroDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false, so the parent only shapes layout params. The addView below attaches
        // when attachToParent is true and then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_macro_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMacroDialogBinding bind(@NonNull View rootView) {
        int id;
        // A null result at any step breaks out of this labeled block, skipping the constructor and
        // falling through to the shared error path.
        missingId: {
            id = R.id.calories;
            TextView calories = ViewBindings.findChildViewById(rootView, id);
            if (calories == null) {
                break missingId;
            }

            id = R.id.caloriesValue;
            TextView caloriesValue = ViewBindings.findChildViewById(rootView, id);
            if (caloriesValue == null) {
                break missingId;
            }

            id = R.id.carbohydrates;
            TextView carbohydrates = ViewBindings.findChildViewById(rootView, id);
            if (carbohydrates == null) {
                break missingId;
            }

            id = R.id.carbohydratesValue;
            TextView carbohydratesValue = ViewBindings.findChildViewById(rootView, id);
            if (carbohydratesValue == null) {
                break missingId;
            }

            id = R.id.fat;
            TextView fat = ViewBindings.findChildViewById(rootView, id);
            if (fat == null) {
                break missingId;
            }

            id = R.id.fatValue;
            TextView fatValue = ViewBindings.findChildViewById(rootView, id);
            if (fatValue == null) {
                break missingId;
            }

            // The wrapper is checked before protein, so a layout missing both reports
            // percentageSummaryWrapper.
            id = R.id.percentageSummaryWrapper;
            FrameLayout percentageSummaryWrapper = ViewBindings.findChildViewById(rootView, id);
            if (percentageSummaryWrapper == null) {
                break missingId;
            }

            id = R.id.protein;
            TextView protein = ViewBindings.findChildViewById(rootView, id);
            if (protein == null) {
                break missingId;
            }

            id = R.id.proteinValue;
            TextView proteinValue = ViewBindings.findChildViewById(rootView, id);
            if (proteinValue == null) {
                break missingId;
            }

            // The root layout itself is the macroViewRoot view.
            return new FragmentMacroDialogBinding((ConstraintLayout) rootView, calories,
                    caloriesValue, carbohydrates, carbohydratesValue, fat, fatValue,
                    (ConstraintLayout) rootView, percentageSummaryWrapper, protein, proteinValue);
        }
        // id holds the last ID tried, for example R.id.fatValue when calories through fat were
        // found but fatValue was not. getResourceName turns it into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
