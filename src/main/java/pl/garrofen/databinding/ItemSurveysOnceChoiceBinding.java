/*
 * Binds item_surveys_once_choice, a FrameLayout root holding one MaterialRadioButton. inflate
 * parses the layout and passes the root to bind. bind looks up the button by id and either returns
 * a complete binding or throws, naming the missing id.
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

import com.google.android.material.radiobutton.MaterialRadioButton;

import pl.garrofen.R;

/**
 * Built only through bind, since the constructor is private, which guarantees both fields are set.
 */
public final class ItemSurveysOnceChoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A Material Components radio button; grouping it with other choices is not handled in this
   * binding.
   */
  @NonNull
  public final MaterialRadioButton questionRadioButton;

  private ItemSurveysOnceChoiceBinding(@NonNull FrameLayout rootView, @NonNull MaterialRadioButton questionRadioButton) {
    this.rootView = rootView;
    this.questionRadioButton = questionRadioButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveysOnceChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveysOnceChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps attaching under this method's control; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_surveys_once_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveysOnceChoiceBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup searches below the root; on failure id stays R.id.questionRadioButton for
    // the message.
    missingId: {
      id = R.id.questionRadioButton;
      MaterialRadioButton questionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (questionRadioButton == null) {
        break missingId;
      }

      return new ItemSurveysOnceChoiceBinding((FrameLayout) rootView, questionRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a layout without the required view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
