/*
 * Holds direct references to the views of the list_item layout so callers reach them through
 * fields instead of repeated id lookups. inflate builds the view tree from R.layout.list_item and
 * hands its root to bind. bind looks up every required view by id in a fixed order. It then either
 * builds the object through the private constructor or throws, naming the first id it could not
 * find. The view found under R.id.parent3 is wrapped in its own IncludedBinding rather than stored
 * as a plain view, and once built the object keeps no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.loto.apps.resultadosdaloteria.R;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, which constructs one only after every lookup returned a view, so
 * each final field refers to a view from the same inflated tree.
 */
public final class ListItemBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is kept private and reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * textView1 through textView25 are all required: bind throws before construction if any one of
   * them is absent.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MaterialButton materialButton1;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView textView13;

  /**
   * Built from the view found under R.id.parent3, so the views inside it are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final IncludedBinding includedBinding;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final MaterialButton materialButton2;

  @NonNull
  public final TextView textView24;

  /**
   * Filled from the view with id R.id.card_view, so the field name and the id spelling differ;
   * search the layout for card_view when tracing it.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textView25;

  /**
   * Private so no caller can pass views that bind did not look up; the parameters follow the same
   * order as the lookups in bind.
   */
  private ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull FrameLayout frameLayout, @NonNull MaterialButton materialButton1,
      @NonNull TextView textView5, @NonNull ImageButton imageButton, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull LinearLayout linearLayout1, @NonNull TextView textView13,
      @NonNull IncludedBinding includedBinding, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull LinearLayout linearLayout2, @NonNull TextView textView19,
      @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView textView22,
      @NonNull TextView textView23, @NonNull MaterialButton materialButton2,
      @NonNull TextView textView24, @NonNull CardView cardView, @NonNull TextView textView25) {
    // Plain assignments with no checks, because bind has already rejected every null view before
    // calling this constructor.
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.frameLayout = frameLayout;
    this.materialButton1 = materialButton1;
    this.textView5 = textView5;
    this.imageButton = imageButton;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.linearLayout1 = linearLayout1;
    this.textView13 = textView13;
    this.includedBinding = includedBinding;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.linearLayout2 = linearLayout2;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.materialButton2 = materialButton2;
    this.textView24 = textView24;
    this.cardView = cardView;
    this.textView25 = textView25;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received; when inflate ran with attachToParent false, the caller must
    // add this view to a parent itself.
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to create layout parameters
    // and returns the inflated root itself rather than parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with parent null this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view still throws even though root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that was not found.
    int id;
    // Every step assigns id before calling findChildViewById, and that order is what makes the
    // guarantee stated above hold; any lookup added here must follow the same pattern. The return
    // at the end of the block is the only success path.
    missingId: {
      id = R.id.textView1;
      // findChildViewById searches the descendants of rootView, not rootView itself; the cast
      // throws ClassCastException if the view with this id has a different type.
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        // If textView1 was found but textView2 is absent, id equals R.id.textView2 when this break
        // runs, and the lookups from textView3 onward are skipped.
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.materialButton1;
      MaterialButton materialButton1 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (materialButton1 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // Fetched as a plain View because it is handed on to IncludedBinding.bind instead of being
      // stored directly.
      id = R.id.parent3;
      View parent3View = ViewBindings.findChildViewById(rootView, id);
      if (parent3View == null) {
        break missingId;
      }
      // This runs before the later lookups, so whatever IncludedBinding.bind does with parent3View
      // happens even if a view further down turns out to be missing.
      IncludedBinding includedBinding = IncludedBinding.bind(parent3View);

      id = R.id.textView14;
      TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.materialButton2;
      MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (materialButton2 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      // A failure at this step reports the resource name card_view, not cardView.
      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast requires the list_item root to
      // be a ConstraintLayout; otherwise a ClassCastException is thrown here instead of a
      // missing-view error.
      return new ListItemBinding((ConstraintLayout) rootView, textView1, textView2, textView3,
          textView4, frameLayout, materialButton1, textView5, imageButton, textView6, textView7,
          textView8, textView9, textView10, textView11, textView12, linearLayout1, textView13,
          includedBinding, textView14, textView15, textView16, textView17, textView18,
          linearLayout2, textView19, textView20, textView21, textView22, textView23, materialButton2,
          textView24, cardView, textView25);
    }
    // getResourceName yields the full package:type/entry form, so a missing textView7 gives a
    // string ending in ":id/textView7"; it throws Resources.NotFoundException if id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException with the resource name appended, so callers
    // binding a view tree that lacks any of these ids must expect this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
