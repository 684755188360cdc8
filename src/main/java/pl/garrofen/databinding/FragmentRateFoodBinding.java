/*
 * Binds the rate_food layout, under a RelativeLayout root, to fifteen typed fields. Besides
 * framework views, these include AppCompat and Material widgets, a ScaleRatingBar, a
 * ProgressWebView and the toolbar. Callers get an instance from inflate, which inflates the layout
 * and passes the root to bind, or from bind directly. bind looks up the fifteen ids in a fixed
 * order and creates the object only when all of them resolve. Otherwise it throws a
 * NullPointerException naming the first missing id. All fields are final and never null after
 * construction.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.willy.ratingbar.ScaleRatingBar;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;
import pl.garrofen.base.ui.view.webview.ProgressWebView;

public final class FragmentRateFoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the AndroidX CardView, so the view with this id must be that class or a subclass; a
   * MaterialCardView subclass satisfies it.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatEditText commentEditText;

  @NonNull
  public final ImageView dietImageView;

  @NonNull
  public final TextView errorTextView;

  /**
   * Declared as plain View, so any view class with this id satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View focusClearingView;

  /**
   * The view with id foodRatingBar must be a ScaleRatingBar from the ratingbar library, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final ScaleRatingBar foodRatingBar;

  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton rateFoodButton;

  /**
   * The disclaimer id must resolve to a ProgressWebView, the app's own web view type.
   */
  @NonNull
  public final ProgressWebView rateFoodDisclaimer;

  @NonNull
  public final TextView rateMealName;

  @NonNull
  public final TextView rateMealType;

  /**
   * The field names are camel-case forms of the snake-case ids text_section_comment and
   * text_section_rateMeal, so searching the layout for the field name will not find these views.
   */
  @NonNull
  public final TextView textSectionComment;

  @NonNull
  public final TextView textSectionRateMeal;

  @NonNull
  public final CustomToolbar toolbar;

  private FragmentRateFoodBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatEditText commentEditText, @NonNull ImageView dietImageView,
      @NonNull TextView errorTextView, @NonNull View focusClearingView,
      @NonNull ScaleRatingBar foodRatingBar, @NonNull MaterialCardView imageContainer,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton rateFoodButton,
      @NonNull ProgressWebView rateFoodDisclaimer, @NonNull TextView rateMealName,
      @NonNull TextView rateMealType, @NonNull TextView textSectionComment,
      @NonNull TextView textSectionRateMeal, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.commentEditText = commentEditText;
    this.dietImageView = dietImageView;
    this.errorTextView = errorTextView;
    this.focusClearingView = focusClearingView;
    this.foodRatingBar = foodRatingBar;
    this.imageContainer = imageContainer;
    this.progressBar = progressBar;
    this.rateFoodButton = rateFoodButton;
    this.rateFoodDisclaimer = rateFoodDisclaimer;
    this.rateMealName = rateMealName;
    this.rateMealType = rateMealType;
    this.textSectionComment = textSectionComment;
    this.textSectionRateMeal = textSectionRateMeal;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that adding to parent happens only in the branch below. Calling
    // with attachToParent true and a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.fragment_rate_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateFoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Fifteen lookups run in this order, and the first missing one ends the search. Adding one
    // missing view to the layout may simply expose the next missing id on the next run.
    missingId: {
      id = R.id.cardView;
      // Each assignment casts the found view to its declared type, so a view that exists with the
      // right id but an unrelated class throws a ClassCastException instead of reaching the
      // missing-id message.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      AppCompatEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.dietImageView;
      ImageView dietImageView = ViewBindings.findChildViewById(rootView, id);
      if (dietImageView == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.focusClearingView;
      // Because the target type is View, this lookup can fail only by returning null, never by a
      // wrong-class cast.
      View focusClearingView = ViewBindings.findChildViewById(rootView, id);
      if (focusClearingView == null) {
        break missingId;
      }

      id = R.id.foodRatingBar;
      ScaleRatingBar foodRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (foodRatingBar == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      MaterialCardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rateFoodButton;
      MaterialButton rateFoodButton = ViewBindings.findChildViewById(rootView, id);
      if (rateFoodButton == null) {
        break missingId;
      }

      id = R.id.rateFoodDisclaimer;
      ProgressWebView rateFoodDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (rateFoodDisclaimer == null) {
        break missingId;
      }

      id = R.id.rateMealName;
      TextView rateMealName = ViewBindings.findChildViewById(rootView, id);
      if (rateMealName == null) {
        break missingId;
      }

      id = R.id.rateMealType;
      TextView rateMealType = ViewBindings.findChildViewById(rootView, id);
      if (rateMealType == null) {
        break missingId;
      }

      // The id constant keeps its underscores while the local variable uses camel case; the
      // constructor receives it as textSectionComment.
      id = R.id.text_section_comment;
      TextView textSectionComment = ViewBindings.findChildViewById(rootView, id);
      if (textSectionComment == null) {
        break missingId;
      }

      id = R.id.text_section_rateMeal;
      TextView textSectionRateMeal = ViewBindings.findChildViewById(rootView, id);
      if (textSectionRateMeal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast last: a root that is not a RelativeLayout throws a ClassCastException
      // only after all fifteen children were found.
      return new FragmentRateFoodBinding((RelativeLayout) rootView, cardView, commentEditText,
          dietImageView, errorTextView, focusClearingView, foodRatingBar, imageContainer,
          progressBar, rateFoodButton, rateFoodDisclaimer, rateMealName, rateMealType,
          textSectionComment, textSectionRateMeal, toolbar);
    }
    // Only a break reaches this line, and id then holds the id of the failed lookup. For example,
    // if toolbar is the only absent view, the other fourteen lookups succeed and the message names
    // toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
