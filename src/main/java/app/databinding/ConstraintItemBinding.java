/*
 * Wraps an inflated ConstraintLayout item and exposes its button, two text views and icon as typed
 * fields, obtained only through bind. bind looks up each child by id and either returns a fully
 * populated instance or throws, naming the first id it could not find.
 */
package app.databinding;

import br.loto.apps.resultadosdaloteria.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ConstraintItemBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button button;

  /**
   * Set to the root view itself in bind, so container and the private root field always refer to
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private ConstraintItemBinding(@NonNull ConstraintLayout root, @NonNull Button button,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageView iconImage,
      @NonNull ConstraintLayout container) {
    this.root = root;
    this.button = button;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.container = container;
  }

  /**
   * Each cast assumes the layout declares that id with a compatible class; a mismatch throws
   * ClassCastException rather than the missing-view NullPointerException. A root that is not a
   * ViewGroup has no children to search, so action_button, the first lookup, is the id reported.
   */
  @NonNull
  public static ConstraintItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the id of the missing view.
    int id;
    missingId: {
      id = R.id.action_button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The view with id sub_title_view is stored as titleText, and the next lookup,
      // sub_sub_title_view, is stored as subtitleText.
      id = R.id.sub_title_view;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.sub_sub_title_view;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.list_item_icon;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // No lookup is needed here because the container is the root itself; the cast throws if the
      // root has another type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ConstraintItemBinding((ConstraintLayout) rootView, button, titleText, subtitleText,
          iconImage, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
