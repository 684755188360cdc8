/*
 * Wraps the search-bar layout, whose root is a RelativeLayout, and exposes its EditText found
 * under the id searchQuery. The inflate overloads inflate the layout, attach it only on request,
 * and pass the result to bind. bind either returns an instance with searchQuery set or throws with
 * the missing view's resource name.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.garrofen.R;

/**
 * Binding for the layout resource {@code view_search_bar.xml}.
 */
public final class ViewSearchBarBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EditText searchQuery;

  private ViewSearchBarBinding(RelativeLayout rootView, EditText searchQuery) {
    this.rootView = rootView;
    this.searchQuery = searchQuery;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewSearchBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSearchBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the result is the layout's own root. Attaching happens
    // afterwards only if requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSearchBarBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // If searchQuery is absent, the break skips the return and id still names that view for the
    // error below.
    missingId: {
      id = R.id.searchQuery;
      EditText searchQuery = ViewBindings.findChildViewById(rootView, id);
      if (searchQuery == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown.
      return new ViewSearchBarBinding((RelativeLayout) rootView, searchQuery);
    }
    // Looks up the resource name of the missing id to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
