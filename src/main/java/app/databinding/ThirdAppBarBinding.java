/*
 * Binds the third_app_bar layout. inflate creates the view tree and passes its root to bind, which
 * finds the included view and the toolbar by id, wraps the included view in a
 * FragmentPagesCompactBinding and returns both with the CoordinatorLayout root. A missing required
 * child ends in a NullPointerException whose message gives the resource name of the first id not
 * found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import br.loto.apps.resultadosdaloteria.R;

public final class ThirdAppBarBinding {
  private final CoordinatorLayout rootView;

  public final FragmentPagesCompactBinding includedBinding;

  public final MaterialToolbar toolbar;

  private ThirdAppBarBinding(CoordinatorLayout rootView,
      FragmentPagesCompactBinding includedBinding, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.includedBinding = includedBinding;
    this.toolbar = toolbar;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ThirdAppBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ThirdAppBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout root rather than parent, which is what
    // bind takes. The manual addView afterwards needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.third_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ThirdAppBarBinding bind(View rootView) {
    // id keeps the first required child view that could not be found
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id naming the lookup
    // that failed. The included view is tried before the toolbar.
    missingId: {
      id = R.id.included;
      View included = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      FragmentPagesCompactBinding includedBinding = FragmentPagesCompactBinding.bind(included);

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ThirdAppBarBinding((CoordinatorLayout) rootView, includedBinding, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
