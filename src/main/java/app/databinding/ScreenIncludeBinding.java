/*
 * Wraps an already inflated ConstraintLayout as a view binding. bind checks the view for null and
 * casts it, and getRoot returns that same view; no child views are looked up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the content included in toolbar_screen (id content_binding); no view of it is read,
 * so only its root is kept.
 */
public final class ScreenIncludeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ScreenIncludeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenIncludeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException when the root of the included layout is not a
    // ConstraintLayout.
    return new ScreenIncludeBinding((ConstraintLayout) rootView);
  }
}
