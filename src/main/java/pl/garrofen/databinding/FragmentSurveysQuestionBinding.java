/*
 * Binds R.layout.fragment_surveys_question, whose ConstraintLayout root holds an error text, a
 * plain View, a next button, a RecyclerView and a toolbar. inflate creates the tree and passes it
 * to bind. bind resolves the five ids in order and throws naming the first missing one, or builds
 * the binding from all of them.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;

public final class FragmentSurveysQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTextView;

  /**
   * Typed as plain View, so the lookup accepts a view of any class carrying this id.
   */
  @NonNull
  public final View focusClearingView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Only bind constructs instances, after each lookup returned a view, so no field is null.
   */
  private FragmentSurveysQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorTextView, @NonNull View focusClearingView,
      @NonNull MaterialButton nextButton, @NonNull RecyclerView questionRecyclerView,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.focusClearingView = focusClearingView;
    this.nextButton = nextButton;
    this.questionRecyclerView = questionRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveysQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveysQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent. Attaching
    // through addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_surveys_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveysQuestionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Worked case: if errorTextView is found but focusClearingView is not, the break leaves id at
    // R.id.focusClearingView. The three later lookups never run, and the exception names that id.
    missingId: {
      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.focusClearingView;
      View focusClearingView = ViewBindings.findChildViewById(rootView, id);
      if (focusClearingView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.questionRecyclerView;
      RecyclerView questionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only with all five views found; the cast requires a ConstraintLayout root.
      return new FragmentSurveysQuestionBinding((ConstraintLayout) rootView, errorTextView,
          focusClearingView, nextButton, questionRecyclerView, toolbar);
    }
    // Gives the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
