/*
 * Binds the fragment_contact layout, whose root is a RelativeLayout, to twenty typed public
 * fields. Each inflate method creates the view tree and hands the root to bind. bind looks up
 * every child by id in a fixed order and builds the instance only when all are found; otherwise it
 * throws, naming the first missing id. The constructor is private, so every instance comes through
 * bind with all fields non-null.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;
import pl.garrofen.base.ui.view.errorview.ContentErrorView;
import pl.garrofen.base.ui.view.webview.ContentWebView;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final ImageView companyLogoImageView;

  @NonNull
  public final ContentWebView contactDetailsWebView;

  @NonNull
  public final ContentErrorView contactErrorView;

  @NonNull
  public final ImageView contactMapView;

  @NonNull
  public final RecyclerView contactRecyclerView;

  @NonNull
  public final ConstraintLayout contactScrollLayout;

  @NonNull
  public final ScrollView contactScrollView;

  @NonNull
  public final CardView mapCardView;

  @NonNull
  public final TextView openHoursTextView;

  @NonNull
  public final ImageView pinInlineDotImageView;

  @NonNull
  public final ImageView pinInlineImageView;

  @NonNull
  public final ImageView pinOutlineDotImageView;

  @NonNull
  public final ImageView pinOutlineImageView;

  @NonNull
  public final TextView postCodeTownTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textSectionContactDetails;

  @NonNull
  public final TextView textSectionOpenHours;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies bind.
   */
  @NonNull
  public final View view1;

  private FragmentContactBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressTextView, @NonNull ImageView companyLogoImageView,
      @NonNull ContentWebView contactDetailsWebView, @NonNull ContentErrorView contactErrorView,
      @NonNull ImageView contactMapView, @NonNull RecyclerView contactRecyclerView,
      @NonNull ConstraintLayout contactScrollLayout, @NonNull ScrollView contactScrollView,
      @NonNull CardView mapCardView, @NonNull TextView openHoursTextView,
      @NonNull ImageView pinInlineDotImageView, @NonNull ImageView pinInlineImageView,
      @NonNull ImageView pinOutlineDotImageView, @NonNull ImageView pinOutlineImageView,
      @NonNull TextView postCodeTownTextView, @NonNull ProgressBar progressBar,
      @NonNull TextView textSectionContactDetails, @NonNull TextView textSectionOpenHours,
      @NonNull CustomToolbar toolbar, @NonNull View view1) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.companyLogoImageView = companyLogoImageView;
    this.contactDetailsWebView = contactDetailsWebView;
    this.contactErrorView = contactErrorView;
    this.contactMapView = contactMapView;
    this.contactRecyclerView = contactRecyclerView;
    this.contactScrollLayout = contactScrollLayout;
    this.contactScrollView = contactScrollView;
    this.mapCardView = mapCardView;
    this.openHoursTextView = openHoursTextView;
    this.pinInlineDotImageView = pinInlineDotImageView;
    this.pinInlineImageView = pinInlineImageView;
    this.pinOutlineDotImageView = pinOutlineDotImageView;
    this.pinOutlineImageView = pinOutlineImageView;
    this.postCodeTownTextView = postCodeTownTextView;
    this.progressBar = progressBar;
    this.textSectionContactDetails = textSectionContactDetails;
    this.textSectionOpenHours = textSectionOpenHours;
    this.toolbar = toolbar;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied against a parent
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout parameters; adding to
    // the parent is done explicitly below. A null parent combined with attachToParent true makes
    // the addView call fail on null.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path after it.
    // Reaching the return inside means all twenty lookups succeeded.
    missingId: {
      id = R.id.addressTextView;
      // findChildViewById searches the root's descendants, not the root itself. Its result is cast
      // to the declared type, so a view with this id but of another class throws
      // ClassCastException here rather than giving null.
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.companyLogoImageView;
      ImageView companyLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (companyLogoImageView == null) {
        break missingId;
      }

      id = R.id.contactDetailsWebView;
      ContentWebView contactDetailsWebView = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailsWebView == null) {
        break missingId;
      }

      id = R.id.contactErrorView;
      ContentErrorView contactErrorView = ViewBindings.findChildViewById(rootView, id);
      if (contactErrorView == null) {
        break missingId;
      }

      id = R.id.contactMapView;
      ImageView contactMapView = ViewBindings.findChildViewById(rootView, id);
      if (contactMapView == null) {
        break missingId;
      }

      id = R.id.contactRecyclerView;
      RecyclerView contactRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactRecyclerView == null) {
        break missingId;
      }

      id = R.id.contactScrollLayout;
      ConstraintLayout contactScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactScrollLayout == null) {
        break missingId;
      }

      id = R.id.contactScrollView;
      ScrollView contactScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contactScrollView == null) {
        break missingId;
      }

      id = R.id.mapCardView;
      CardView mapCardView = ViewBindings.findChildViewById(rootView, id);
      if (mapCardView == null) {
        break missingId;
      }

      id = R.id.openHoursTextView;
      TextView openHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (openHoursTextView == null) {
        break missingId;
      }

      id = R.id.pinInlineDotImageView;
      ImageView pinInlineDotImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinInlineDotImageView == null) {
        break missingId;
      }

      id = R.id.pinInlineImageView;
      ImageView pinInlineImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinInlineImageView == null) {
        break missingId;
      }

      id = R.id.pinOutlineDotImageView;
      ImageView pinOutlineDotImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinOutlineDotImageView == null) {
        break missingId;
      }

      id = R.id.pinOutlineImageView;
      ImageView pinOutlineImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinOutlineImageView == null) {
        break missingId;
      }

      id = R.id.postCodeTownTextView;
      TextView postCodeTownTextView = ViewBindings.findChildViewById(rootView, id);
      if (postCodeTownTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camelCase, so an error for this view
      // names text_section_contact_details, not the field.
      id = R.id.text_section_contact_details;
      TextView textSectionContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (textSectionContactDetails == null) {
        break missingId;
      }

      id = R.id.text_section_open_hours;
      TextView textSectionOpenHours = ViewBindings.findChildViewById(rootView, id);
      if (textSectionOpenHours == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed. A root that is not a RelativeLayout
      // therefore fails with ClassCastException, not with the missing-view exception.
      return new FragmentContactBinding((RelativeLayout) rootView, addressTextView,
          companyLogoImageView, contactDetailsWebView, contactErrorView, contactMapView,
          contactRecyclerView, contactScrollLayout, contactScrollView, mapCardView, openHoursTextView,
          pinInlineDotImageView, pinInlineImageView, pinOutlineDotImageView, pinOutlineImageView,
          postCodeTownTextView, progressBar, textSectionContactDetails, textSectionOpenHours,
          toolbar, view1);
    }
    // id holds the last value assigned before the break. If only openHoursTextView is absent, for
    // example, the nine earlier lookups pass and the message names openHoursTextView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing NullPointerException, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
