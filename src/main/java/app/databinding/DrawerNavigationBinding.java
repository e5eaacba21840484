/*
 * Exposes a DrawerLayout screen whose root contains a navigation view and an included app bar. The
 * app bar is bound as AppBarBinding2, so its toolbar and content are reachable through
 * menuBinding. Instances come either from inflate, which builds the tree and then binds it, or
 * from bind on an existing tree; both paths end in the same id checks.
 */
package app.databinding;

import br.loto.apps.resultadosdaloteria.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBindings;

public final class DrawerNavigationBinding {
  @NonNull
  private final DrawerLayout root;

  @NonNull
  public final AppBarBinding2 menuBinding;

  /**
   * This is the same object as root, because bind assigns rootView to both.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  private DrawerNavigationBinding(@NonNull DrawerLayout root,
      @NonNull AppBarBinding2 menuBinding, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navigationView) {
    this.root = root;
    this.menuBinding = menuBinding;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static DrawerNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.drawer_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerNavigationBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the id of the missing view.
    int id;
    missingId: {
      id = R.id.menuBinding;
      View menuBinding = ViewBindings.findChildViewById(rootView, id);
      if (menuBinding == null) {
        break missingId;
      }
      // The included view must itself be a CoordinatorLayout holding content_binding and toolbar.
      // AppBarBinding2.bind casts it and checks those ids before navigation_view is looked up
      // here.
      AppBarBinding2 binding_menuBinding = AppBarBinding2.bind(menuBinding);

      // This cast needs no lookup, but a root of another type throws ClassCastException here,
      // before navigation_view is searched.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navigation_view;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      return new DrawerNavigationBinding((DrawerLayout) rootView, binding_menuBinding, drawerLayout,
          navigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
