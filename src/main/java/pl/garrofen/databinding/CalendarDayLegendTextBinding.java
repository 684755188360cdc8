/*
 * Binds the calendar_day_legend_text layout, whose root is itself a TextView. inflate inflates it,
 * optionally adds it to parent, and passes it to bind, which stores the same view both as the root
 * and as legendText.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.garrofen.R;

public final class CalendarDayLegendTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, giving callers TextView access under a named field.
   */
  @NonNull
  public final TextView legendText;

  private CalendarDayLegendTextBinding(@NonNull TextView rootView, @NonNull TextView legendText) {
    this.rootView = rootView;
    this.legendText = legendText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLegendTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLegendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_day_legend_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLegendTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root is the legend view, so a root that is not a TextView
    // throws ClassCastException here.
    TextView legendText = (TextView) rootView;

    return new CalendarDayLegendTextBinding((TextView) rootView, legendText);
  }
}
