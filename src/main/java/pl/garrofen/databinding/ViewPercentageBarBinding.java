/*
 * Wraps the percentage-bar layout and keeps direct references to its three TextViews:
 * carbohydratesPercentage, fatPercentage and proteinPercentage. Both inflate overloads inflate the
 * layout, attach it to a parent if asked, and pass the root to bind. bind looks up each child by
 * id in a fixed order and either returns a complete instance or throws, so a returned binding
 * never has a null view field.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;

/**
 * Binding for the layout resource {@code view_percentage_bar.xml}.
 */
public final class ViewPercentageBarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView carbohydratesPercentage;

  public final TextView fatPercentage;

  public final TextView proteinPercentage;

  private ViewPercentageBarBinding(LinearLayout rootView,
      TextView carbohydratesPercentage, TextView fatPercentage,
      TextView proteinPercentage) {
    this.rootView = rootView;
    this.carbohydratesPercentage = carbohydratesPercentage;
    this.fatPercentage = fatPercentage;
    this.proteinPercentage = proteinPercentage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewPercentageBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewPercentageBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the returned root is the layout's own view and
    // not the parent, and attaches it separately below. With attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_percentage_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPercentageBarBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id.
    // For example, if fatPercentage is absent, id equals R.id.fatPercentage when the exception is
    // built below. Reaching the return means all three views were found.
    missingId: {
      id = R.id.carbohydratesPercentage;
      TextView carbohydratesPercentage = ViewBindings.findChildViewById(rootView, id);
      if (carbohydratesPercentage == null) {
        break missingId;
      }

      id = R.id.fatPercentage;
      TextView fatPercentage = ViewBindings.findChildViewById(rootView, id);
      if (fatPercentage == null) {
        break missingId;
      }

      id = R.id.proteinPercentage;
      TextView proteinPercentage = ViewBindings.findChildViewById(rootView, id);
      if (proteinPercentage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewPercentageBarBinding((LinearLayout) rootView, carbohydratesPercentage,
          fatPercentage, proteinPercentage);
    }
    // Turns the numeric id into its full resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
