/*
 * Looks up four required children by id when binding and throws if any is missing, so a returned
 * binding has every public field set. The root is cast to DrawerLayout and stored twice, as
 * rootView and drawerLayout. inflate inflates detached, attaches to parent when asked, then hands
 * the view to bind.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import pl.garrofen.R;

/**
 * Binds activity_home: the DrawerLayout root (id drawerLayout) with the bottom navigation, the
 * drawer's navigation view, its logo and the app version.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView; the root view itself is the layout's drawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final NavigationView slideNavView;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView appVersion, @NonNull BottomNavigationView bottomNavigation,
      @NonNull ImageView logo, @NonNull NavigationView slideNavView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.appVersion = appVersion;
    this.bottomNavigation = bottomNavigation;
    this.logo = logo;
    this.slideNavView = slideNavView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated DrawerLayout, not parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the first
    // missing view; lookups run in the order appVersion, bottomNavigation, logo, slideNavView.
    missingId: {
      id = R.id.appVersion;
      // findChildViewById searches below rootView and returns null on no match instead of
      // throwing.
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.slideNavView;
      NavigationView slideNavView = ViewBindings.findChildViewById(rootView, id);
      if (slideNavView == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; a root that is not a DrawerLayout throws
      // ClassCastException here.
      return new ActivityHomeBinding((DrawerLayout) rootView, (DrawerLayout) rootView, appVersion,
          bottomNavigation, logo, slideNavView);
    }
    // getResourceName gives the full name, as in pl.garrofen:id/logo, used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
