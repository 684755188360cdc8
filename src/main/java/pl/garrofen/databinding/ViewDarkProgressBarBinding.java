/*
 * Binds the dark progress bar layout, whose ConstraintLayout root wraps one ProgressBar. bind
 * looks up innerProgressBar by ID and reuses the root itself as the progress field, so getRoot and
 * progress return the same view.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;

public final class ViewDarkProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar innerProgressBar;

  @NonNull
  public final ConstraintLayout progress;

  private ViewDarkProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar innerProgressBar, @NonNull ConstraintLayout progress) {
    this.rootView = rootView;
    this.innerProgressBar = innerProgressBar;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDarkProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDarkProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params without attaching, keeping the return value the layout root. An
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_dark_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDarkProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // Only innerProgressBar is searched for, so the error path can only report
    // R.id.innerProgressBar.
    missingId: {
      id = R.id.innerProgressBar;
      ProgressBar innerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (innerProgressBar == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root of another type throws
      // ClassCastException before the binding is built.
      ConstraintLayout progress = (ConstraintLayout) rootView;

      return new ViewDarkProgressBarBinding((ConstraintLayout) rootView, innerProgressBar, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
