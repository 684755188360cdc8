/*
 * Binds item_surveys_title, a FrameLayout root holding one TextView for a question title. inflate
 * creates the layout and passes the root to bind. bind resolves that single id and constructs the
 * binding, or throws with the id's resource name when the view is absent.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;

/**
 * Only bind reaches the private constructor, so the title field is never null in a live instance.
 */
public final class ItemSurveysTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A platform TextView; the text is set by callers, not here.
   */
  @NonNull
  public final TextView questionTitleTextView;

  private ItemSurveysTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView questionTitleTextView) {
    this.rootView = rootView;
    this.questionTitleTextView = questionTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveysTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's XML layout attributes become layout params only once it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveysTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching; addView below does the attaching and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_surveys_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveysTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, a failure always reports R.id.questionTitleTextView.
      id = R.id.questionTitleTextView;
      TextView questionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a FrameLayout.
      return new ItemSurveysTitleBinding((FrameLayout) rootView, questionTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
