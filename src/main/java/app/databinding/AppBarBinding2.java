/*
 * Wraps an already inflated CoordinatorLayout that contains a toolbar and an included view with id
 * content_binding. That included view's subtree is handed to AppBarIncludeBinding.bind. Only bind
 * creates an instance, and it either returns one with every reference filled or throws.
 */
package app.databinding;

import br.loto.apps.resultadosdaloteria.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;

public final class AppBarBinding2 {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarIncludeBinding contentBinding;

  @NonNull
  public final MaterialToolbar toolbar;

  private AppBarBinding2(@NonNull CoordinatorLayout root,
      @NonNull AppBarIncludeBinding contentBinding, @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.contentBinding = contentBinding;
    this.toolbar = toolbar;
  }

  /**
   * With both children absent, the message names content_binding because it is looked up first. An
   * exception from the nested bind also propagates before the toolbar is searched.
   */
  @NonNull
  public static AppBarBinding2 bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the id of the missing view.
    int id;
    missingId: {
      id = R.id.content_binding;
      View contentBinding = ViewBindings.findChildViewById(rootView, id);
      if (contentBinding == null) {
        break missingId;
      }
      AppBarIncludeBinding binding_contentBinding = AppBarIncludeBinding.bind(contentBinding);

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a CoordinatorLayout passes both lookups
      // and then fails with ClassCastException.
      return new AppBarBinding2((CoordinatorLayout) rootView, binding_contentBinding, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
