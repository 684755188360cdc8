/*
 * Binds item_surveys_input, a FrameLayout root wrapping one AppCompatEditText for an answer.
 * inflate parses the layout and calls bind. bind finds the edit text by id or throws with that
 * id's resource name, so a built instance always holds both views.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;

public final class ItemSurveysInputBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed FrameLayout, so the layout's top element must be that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the AppCompat edit text; a plain EditText under this id would fail the assignment in
   * bind.
   */
  @NonNull
  public final AppCompatEditText answerInput;

  private ItemSurveysInputBinding(@NonNull FrameLayout rootView, @NonNull AppCompatEditText answerInput) {
    this.rootView = rootView;
    this.answerInput = answerInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveysInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveysInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; addView below attaches only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_surveys_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveysInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search looks below rootView, so the id must sit on a child, not on the FrameLayout
      // itself.
      id = R.id.answerInput;
      AppCompatEditText answerInput = ViewBindings.findChildViewById(rootView, id);
      if (answerInput == null) {
        break missingId;
      }

      return new ItemSurveysInputBinding((FrameLayout) rootView, answerInput);
    }
    // Reached only through the break; id then equals R.id.answerInput, the sole required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
