/*
 * Binds the fourth_app_bar layout: inflate creates the tree and passes its root to bind, which
 * finds the included view and the toolbar by id, wraps the included view in a BottomPanelBinding
 * and returns them with the CoordinatorLayout root. If a required child is absent, bind throws a
 * NullPointerException carrying that id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import br.loto.apps.resultadosdaloteria.R;

public final class FourthAppBarBinding {
  private final CoordinatorLayout rootView;

  public final BottomPanelBinding includedBinding;

  public final MaterialToolbar toolbar;

  private FourthAppBarBinding(CoordinatorLayout rootView,
      BottomPanelBinding includedBinding, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.includedBinding = includedBinding;
    this.toolbar = toolbar;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FourthAppBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FourthAppBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind requires. The manual
    // addView that follows means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fourth_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FourthAppBarBinding bind(View rootView) {
    // id keeps the first required child view that could not be found
    int id;
    // Each missing view breaks to the shared throw below with id still holding the id that failed.
    // Because included is looked up first, it is the one reported when both are absent.
    missingId: {
      id = R.id.included;
      View included = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      BottomPanelBinding includedBinding = BottomPanelBinding.bind(included);

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout and throws ClassCastException
      // otherwise.
      return new FourthAppBarBinding((CoordinatorLayout) rootView, includedBinding, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
