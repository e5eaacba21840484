/*
 * Binds the second_app_bar layout. inflate produces the tree and passes its root to bind, which
 * finds the included view and the toolbar by id, wraps the included view in a FragmentPagesBinding
 * and returns them with the CoordinatorLayout root. When a required child is not found, bind
 * throws a NullPointerException with that id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import br.loto.apps.resultadosdaloteria.R;

public final class SecondAppBarBinding {
  private final CoordinatorLayout rootView;

  public final FragmentPagesBinding includedBinding;

  public final MaterialToolbar toolbar;

  private SecondAppBarBinding(CoordinatorLayout rootView,
      FragmentPagesBinding includedBinding, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.includedBinding = includedBinding;
    this.toolbar = toolbar;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static SecondAppBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SecondAppBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind needs. Attaching is then
    // done by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.second_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SecondAppBarBinding bind(View rootView) {
    // id keeps the first required child view that could not be found
    int id;
    // Any failed lookup breaks here to a single error path, with id left at the view that was not
    // found. included is checked first and wins when both are missing.
    missingId: {
      id = R.id.included;
      View included = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      FragmentPagesBinding includedBinding = FragmentPagesBinding.bind(included);

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, otherwise this cast throws ClassCastException.
      return new SecondAppBarBinding((CoordinatorLayout) rootView, includedBinding, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
