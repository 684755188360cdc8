/*
 * Gives typed access to the views of the fragment_auto_pay_transaction layout. Both inflate
 * overloads end in bind, which looks up the content layout, progress bar, toolbar and transaction
 * view beneath the root. It passes them, with the root cast to RelativeLayout, to the private
 * constructor. A binding therefore exists only when all four views were found, and its fields
 * never change afterwards.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.teldator.autopay.sdk.views.transaction.APTransactionView;
import pl.garrofen.R;
import pl.garrofen.base.ui.view.CustomToolbar;

public final class FragmentAutoPayTransactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final APTransactionView transactionView;

  private FragmentAutoPayTransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ProgressBar progressBar,
      @NonNull CustomToolbar toolbar, @NonNull APTransactionView transactionView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.transactionView = transactionView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoPayTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from any container, so
    // whoever later adds getRoot() to a parent must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoPayTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent is passed only so the root's layout
    // attributes become parameters for that parent's type, and the addView below does the
    // attaching. If attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_auto_pay_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoPayTransactionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // The labelled block lets every failed lookup jump straight to the error path with id still
    // set to the missing view; lookups after that one are not made.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transaction_view;
      APTransactionView transactionView = ViewBindings.findChildViewById(rootView, id);
      if (transactionView == null) {
        break missingId;
      }

      // The cast comes after all four lookups, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view message.
      return new FragmentAutoPayTransactionBinding((RelativeLayout) rootView, contentLayout,
          progressBar, toolbar, transactionView);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing toolbar
    // gives "Missing required view with ID: pkg:id/toolbar", where pkg is the resource package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
