/*
 * Binds the item_diet_calendar layout, a LinearLayout containing one MaterialCalendarView, to a
 * typed field. The inflate overloads inflate the layout and pass its root to bind, which finds the
 * calendar by id or throws.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import pl.garrofen.R;

public final class ItemDietCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  /**
   * Private; bind creates instances only after the calendar view is found.
   */
  private ItemDietCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCalendarView calendarView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done by addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_diet_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDietCalendarBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block: the lookup either yields the calendar or
    // throws at once, naming its id.
    int id = R.id.calendarView;
    MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
    if (calendarView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
      rootView.getResources().getResourceName(id)));
    }

    // The cast fails if the root is not a LinearLayout.
    return new ItemDietCalendarBinding((LinearLayout) rootView, calendarView);
  }
}
