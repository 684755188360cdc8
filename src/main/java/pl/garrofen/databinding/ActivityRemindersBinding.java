/*
 * Wraps the FrameLayout root of activity_reminders and exposes no inner views. inflate creates the
 * view, adds it to parent when asked, and passes it to bind, which null-checks and casts it.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.garrofen.R;

public final class ActivityRemindersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityRemindersBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the new root.
    View root = inflater.inflate(R.layout.activity_reminders, parent, false);
    if (attachToParent) {
      // Attached only on request; parent has to be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindersBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException.
    return new ActivityRemindersBinding((FrameLayout) rootView);
  }
}
