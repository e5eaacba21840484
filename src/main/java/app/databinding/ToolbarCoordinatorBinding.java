/*
 * Builds or binds a layout whose CoordinatorLayout root contains a toolbar and an included content
 * view, bound as a CardGridBinding. The inflate methods create the tree and pass it to bind, which
 * resolves both children by id and throws, naming the first absent one. getRoot exposes the root
 * for attaching or displaying.
 */
package app.databinding;

import br.loto.apps.resultadosdaloteria.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;

public final class ToolbarCoordinatorBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final CardGridBinding contentBinding;

  @NonNull
  public final MaterialToolbar toolbar;

  private ToolbarCoordinatorBinding(@NonNull CoordinatorLayout root,
      @NonNull CardGridBinding contentBinding, @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.contentBinding = contentBinding;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Supplies no parent, so the result is detached and the layout params declared on the root in
   * the layout file are dropped.
   */
  @NonNull
  public static ToolbarCoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCoordinatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, leaving attachment to addView, which throws if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.toolbar_coordinator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attachment, so if a child is missing the exception arrives after the root
    // was added to the parent.
    return bind(root);
  }

  @NonNull
  public static ToolbarCoordinatorBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the id of the missing view.
    int id;
    missingId: {
      id = R.id.content_binding;
      View contentBinding = ViewBindings.findChildViewById(rootView, id);
      if (contentBinding == null) {
        break missingId;
      }
      // Failures inside CardGridBinding.bind propagate from here, so the toolbar lookup below
      // never runs in that case.
      CardGridBinding binding_contentBinding = CardGridBinding.bind(contentBinding);

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarCoordinatorBinding((CoordinatorLayout) rootView, binding_contentBinding,
          toolbar);
    }
    // The id still holds the failed lookup, so if only the toolbar is missing, the resource name
    // ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
