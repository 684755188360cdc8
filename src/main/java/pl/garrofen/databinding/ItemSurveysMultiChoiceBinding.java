/*
 * Binds item_surveys_multi_choice, a FrameLayout root holding one MaterialCheckBox. inflate
 * creates the view tree and hands its root to bind. bind finds the check box by id and builds the
 * binding, or throws with that id's resource name, so no instance holds a null view.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import pl.garrofen.R;

/**
 * Each instance covers one inflated copy of the layout; a row of answers needs one binding per
 * check box.
 */
public final class ItemSurveysMultiChoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A Material Components check box; bind's typed assignment fails with ClassCastException if
   * another class holds this id.
   */
  @NonNull
  public final MaterialCheckBox questionCheckBox;

  private ItemSurveysMultiChoiceBinding(@NonNull FrameLayout rootView, @NonNull MaterialCheckBox questionCheckBox) {
    this.rootView = rootView;
    this.questionCheckBox = questionCheckBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveysMultiChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from its XML attributes; the container that
    // later adds it supplies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveysMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attaching is done below by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_surveys_multi_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveysMultiChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required id, so a failed lookup always reports R.id.questionCheckBox.
      id = R.id.questionCheckBox;
      MaterialCheckBox questionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (questionCheckBox == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout.
      return new ItemSurveysMultiChoiceBinding((FrameLayout) rootView, questionCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
