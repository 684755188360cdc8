/*
 * Binds the addition description item, whose ConstraintLayout root holds an image inside a card
 * and a content web view. Both inflate overloads inflate the layout and pass its root to bind.
 * bind resolves the image, its card container and the web view in that order. It raises an
 * exception naming the first one that is absent.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.webview.ContentWebView;

public final class ItemAdditionDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final ContentWebView webView;

  private ItemAdditionDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull MaterialCardView imageContainer,
      @NonNull ContentWebView webView) {
    this.rootView = rootView;
    this.image = image;
    this.imageContainer = imageContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the root itself for bind. The parent, when given,
    // only supplies layout params unless attachToParent later adds the root to it.
    View root = inflater.inflate(R.layout.item_addition_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a missing view can be reported by name.
    int id;
    missingId: {
      // The image is looked up directly under the root's descendants, not through imageContainer,
      // so its place inside the card is not checked here.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      MaterialCardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.webView;
      ContentWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast comes after all three lookups succeed. A root of another type fails then
      // with ClassCastException.
      return new ItemAdditionDescriptionBinding((ConstraintLayout) rootView, image, imageContainer,
          webView);
    }
    // "id" holds the first id whose lookup returned null. For example, with only webView absent,
    // the message names the webView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
