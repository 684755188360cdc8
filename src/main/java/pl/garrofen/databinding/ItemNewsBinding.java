/*
 * Binds item_news, a ConstraintLayout with a date, a header and an icon, to final fields. inflate
 * parses the layout and passes the root to bind, which checks the three ids in order and throws at
 * the first absent one. Only a complete match reaches the private constructor, so no field is ever
 * null.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;

/**
 * Instances exist only through bind, since the constructor is private; inflate is a convenience
 * that also calls bind.
 */
public final class ItemNewsBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; every other field is a descendant of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newsDateTextView;

  @NonNull
  public final TextView newsHeaderTextView;

  @NonNull
  public final ImageView newsIconImageView;

  private ItemNewsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView newsDateTextView, @NonNull TextView newsHeaderTextView, @NonNull ImageView newsIconImageView) {
    this.rootView = rootView;
    this.newsDateTextView = newsDateTextView;
    this.newsHeaderTextView = newsHeaderTextView;
    this.newsIconImageView = newsIconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the root then carries
    // no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the binding covers the same tree, since bind runs on root after any
    // addView.
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    int id;
    // Example: a layout with newsDateTextView and newsIconImageView but no newsHeaderTextView
    // breaks on the second check with id set to R.id.newsHeaderTextView, and the icon is never
    // looked up.
    missingId: {
      id = R.id.newsDateTextView;
      TextView newsDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (newsDateTextView == null) {
        break missingId;
      }

      id = R.id.newsHeaderTextView;
      TextView newsHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (newsHeaderTextView == null) {
        break missingId;
      }

      id = R.id.newsIconImageView;
      ImageView newsIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (newsIconImageView == null) {
        break missingId;
      }

      return new ItemNewsBinding((ConstraintLayout) rootView, newsDateTextView, newsHeaderTextView, newsIconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
