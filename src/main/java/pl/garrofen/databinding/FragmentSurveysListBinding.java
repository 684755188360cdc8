/*
 * Binds R.layout.fragment_surveys_list, whose root is a RelativeLayout rather than a
 * ConstraintLayout. It holds a progress bar, a ContentErrorView, a RecyclerView, a
 * SwipeRefreshLayout and a toolbar. inflate builds the tree and calls bind, which checks the five
 * ids in order and constructs the binding only when all are found.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;
import pl.garrofen.base.ui.view.errorview.ContentErrorView;

public final class FragmentSurveysListBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ContentErrorView surveysListErrorView;

  @NonNull
  public final RecyclerView surveysListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout surveysListSwipeRefresh;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Private; bind is the only caller and invokes it after all five views were found.
   */
  private FragmentSurveysListBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ContentErrorView surveysListErrorView,
      @NonNull RecyclerView surveysListRecyclerView,
      @NonNull SwipeRefreshLayout surveysListSwipeRefresh, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.surveysListErrorView = surveysListErrorView;
    this.surveysListRecyclerView = surveysListRecyclerView;
    this.surveysListSwipeRefresh = surveysListSwipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveysListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveysListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind needs to
    // cast. Attaching happens through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_surveys_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveysListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Worked case: if progressBar and surveysListErrorView are found but surveysListRecyclerView
    // is not, id holds R.id.surveysListRecyclerView at the break. The swipe-refresh and toolbar
    // lookups are skipped, and the exception names the recycler view.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.surveysListErrorView;
      ContentErrorView surveysListErrorView = ViewBindings.findChildViewById(rootView, id);
      if (surveysListErrorView == null) {
        break missingId;
      }

      id = R.id.surveysListRecyclerView;
      RecyclerView surveysListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (surveysListRecyclerView == null) {
        break missingId;
      }

      id = R.id.surveysListSwipeRefresh;
      SwipeRefreshLayout surveysListSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (surveysListSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; a layout with another root type fails here with
      // ClassCastException.
      return new FragmentSurveysListBinding((RelativeLayout) rootView, progressBar,
          surveysListErrorView, surveysListRecyclerView, surveysListSwipeRefresh, toolbar);
    }
    // Turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
