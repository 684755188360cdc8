/*
 * Binds the fragment_ala_carte_addition_details layout, a ConstraintLayout root with eight
 * required children, including a NestedScrollView and the app's own CustomToolbar and
 * ContentWebView classes. inflate builds the tree and hands it to bind, which finds each child by
 * ID in alphabetical order and throws a NullPointerException naming the first missing one; on
 * success every public field is non-null.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;
import pl.garrofen.base.ui.view.webview.ContentWebView;

public final class FragmentAlaCarteAdditionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionName;

  @NonNull
  public final TextView additionPrice;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final ImageView dietImageView;

  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * CustomToolbar and ContentWebView come from pl.garrofen.base.ui.view; their behaviour is
   * defined there, not in this binding.
   */
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ContentWebView webView;

  private FragmentAlaCarteAdditionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionName, @NonNull TextView additionPrice,
      @NonNull LinearLayout detailsContainer, @NonNull ImageView dietImageView,
      @NonNull MaterialCardView imageContainer, @NonNull NestedScrollView scrollView,
      @NonNull CustomToolbar toolbar, @NonNull ContentWebView webView) {
    this.rootView = rootView;
    this.additionName = additionName;
    this.additionPrice = additionPrice;
    this.detailsContainer = detailsContainer;
    this.dietImageView = dietImageView;
    this.imageContainer = imageContainer;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlaCarteAdditionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlaCarteAdditionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation constructs every view in the layout, so this call also runs the constructors of
    // ContentWebView and CustomToolbar.
    View root = inflater.inflate(R.layout.fragment_ala_carte_addition_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlaCarteAdditionDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Failed lookups break out with id pointing at the failing view; for example, a layout lacking
    // scrollView reports R.id.scrollView after the first five lookups have succeeded.
    missingId: {
      id = R.id.additionName;
      TextView additionName = ViewBindings.findChildViewById(rootView, id);
      if (additionName == null) {
        break missingId;
      }

      id = R.id.additionPrice;
      TextView additionPrice = ViewBindings.findChildViewById(rootView, id);
      if (additionPrice == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.dietImageView;
      ImageView dietImageView = ViewBindings.findChildViewById(rootView, id);
      if (dietImageView == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      MaterialCardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The lookup casts to CustomToolbar, so a plain toolbar widget carrying this ID fails with
      // ClassCastException rather than being reported missing.
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      // This is the last lookup; the binding is built only when it succeeds.
      ContentWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root class throws ClassCastException
      // here after all lookups have passed.
      return new FragmentAlaCarteAdditionDetailsBinding((ConstraintLayout) rootView, additionName,
          additionPrice, detailsContainer, dietImageView, imageContainer, scrollView, toolbar,
          webView);
    }
    // getResourceName gives the ID's package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
