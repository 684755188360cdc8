/*
 * Wraps the progress-bar layout and exposes its root ConstraintLayout along with the ProgressBar
 * found under the id innerProgressBar. The inflate overloads inflate the layout, attach it if
 * asked, and delegate to bind. bind looks up the single child and throws if it is absent, so a
 * returned binding always holds a non-null innerProgressBar.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;

/**
 * Binding for the layout resource {@code view_progress_bar.xml}.
 */
public final class ViewProgressBarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ProgressBar innerProgressBar;

  public final ConstraintLayout progress;

  private ViewProgressBarBinding(ConstraintLayout rootView,
      ProgressBar innerProgressBar, ConstraintLayout progress) {
    this.rootView = rootView;
    this.innerProgressBar = innerProgressBar;
    this.progress = progress;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewProgressBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewProgressBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated view itself rather than the parent. Attaching
    // happens next only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewProgressBarBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // A missing innerProgressBar breaks out with id still set to that id, which the error path
    // reports.
    missingId: {
      id = R.id.innerProgressBar;
      ProgressBar innerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (innerProgressBar == null) {
        break missingId;
      }

      // progress is the root view itself, not a child lookup, so progress and rootView refer to
      // the same ConstraintLayout object.
      ConstraintLayout progress = (ConstraintLayout) rootView;

      return new ViewProgressBarBinding((ConstraintLayout) rootView, innerProgressBar, progress);
    }
    // Converts the int id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
