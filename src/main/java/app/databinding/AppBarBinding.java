/*
 * Wraps the app_bar layout. inflate builds the view tree and hands its root to bind, which looks
 * up the included panel and the toolbar by id, wraps the panel in a FilterPanelBinding and returns
 * both with the CoordinatorLayout root. A missing child stops binding with a NullPointerException
 * naming the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import br.loto.apps.resultadosdaloteria.R;

public final class AppBarBinding {
  private final CoordinatorLayout rootView;

  public final FilterPanelBinding includedBinding;

  public final MaterialToolbar toolbar;

  private AppBarBinding(CoordinatorLayout rootView,
      FilterPanelBinding includedBinding, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.includedBinding = includedBinding;
    this.toolbar = toolbar;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater does not turn the root's layout_ attributes into
   * LayoutParams.
   */
  public static AppBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout root instead of the parent, and
    // bind needs that root. Attaching is done by hand afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppBarBinding bind(View rootView) {
    // id keeps the first required child view that could not be found
    int id;
    // The labeled block sends every failed lookup to one shared error path. The included view is
    // checked before the toolbar, so if both are missing the message names included.
    missingId: {
      id = R.id.included;
      View included = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      FilterPanelBinding includedBinding = FilterPanelBinding.bind(included);

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new AppBarBinding((CoordinatorLayout) rootView, includedBinding, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
