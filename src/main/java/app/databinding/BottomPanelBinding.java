/*
 * Gives typed access to the views of an already-inflated hierarchy whose root must be a
 * ConstraintLayout. The static bind method looks up each required descendant by resource id in a
 * fixed order. It stops at the first id that finds nothing and turns that id into its resource
 * name for a NullPointerException message. When every lookup succeeds, the results go through the
 * private constructor into public final fields, so callers read 69 views without repeating id
 * lookups. Nothing here inflates a layout or keeps state beyond those references, so the caller
 * must supply a root that already holds all the ids.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import br.loto.apps.resultadosdaloteria.R;

/**
 * Instances come only from bind, because the constructor is private. Each instance holds view
 * references taken when bind ran; the fields are final, so they do not follow later changes such
 * as a view being replaced in the hierarchy.
 */
public final class BottomPanelBinding {
  /**
   * Holds the same object bind received, cast to ConstraintLayout, so it is the root itself rather
   * than a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * textLabel1 to textLabel7 are each found under the id with the same name as the field;
   * textLabel8 differs, as noted at its declaration.
   */
  @NonNull
  public final TextView textLabel1;

  @NonNull
  public final TextView textLabel2;

  @NonNull
  public final TextView textLabel3;

  @NonNull
  public final TextView textLabel4;

  @NonNull
  public final TextView textLabel5;

  @NonNull
  public final TextView textLabel6;

  @NonNull
  public final TextView textLabel7;

  /**
   * Found under R.id.contentFrame and set once, so a caller who changes the frame's children keeps
   * working with this same FrameLayout object.
   */
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * cardView1 to cardView8 are each bound to the id of the same name. A view under one of these
   * ids that is not a MaterialCardView fails its cast in bind instead of taking the missing-view
   * path.
   */
  @NonNull
  public final MaterialCardView cardView1;

  @NonNull
  public final MaterialCardView cardView2;

  @NonNull
  public final MaterialCardView cardView3;

  @NonNull
  public final MaterialCardView cardView4;

  @NonNull
  public final MaterialCardView cardView5;

  @NonNull
  public final MaterialCardView cardView6;

  @NonNull
  public final MaterialCardView cardView7;

  @NonNull
  public final MaterialCardView cardView8;

  /**
   * Bound from R.id.iconImage, not from an id named imageView, so searching the layout for the
   * field name finds nothing; renaming this field leaves the lookup untouched.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Bound from R.id.subtitleText, not from an id named textLabel8. It is also fetched after the
   * cards and the image rather than alongside textLabel1 to textLabel7.
   */
  @NonNull
  public final TextView textLabel8;

  /**
   * Bound from R.id.recyclerView_bottompanelbinding. Only the view is captured: this class sets no
   * adapter or layout manager, so a caller must set them before any items can appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * checkedItem1 to checkedItem50 are declared, passed and looked up in the string order of their
   * names. checkedItem1 is followed by checkedItem10 through checkedItem19, and only then by
   * checkedItem2. That order decides which missing id bind reports first.
   */
  @NonNull
  public final CheckedTextView checkedItem1;

  @NonNull
  public final CheckedTextView checkedItem10;

  @NonNull
  public final CheckedTextView checkedItem11;

  @NonNull
  public final CheckedTextView checkedItem12;

  @NonNull
  public final CheckedTextView checkedItem13;

  @NonNull
  public final CheckedTextView checkedItem14;

  @NonNull
  public final CheckedTextView checkedItem15;

  @NonNull
  public final CheckedTextView checkedItem16;

  @NonNull
  public final CheckedTextView checkedItem17;

  @NonNull
  public final CheckedTextView checkedItem18;

  @NonNull
  public final CheckedTextView checkedItem19;

  /**
   * checkedItem2 comes after checkedItem19 in this string order. When adding items, keep the field
   * list, the constructor parameters and the bind lookups in one sequence, because the compiler
   * cannot tell same-typed arguments apart.
   */
  @NonNull
  public final CheckedTextView checkedItem2;

  @NonNull
  public final CheckedTextView checkedItem20;

  @NonNull
  public final CheckedTextView checkedItem21;

  @NonNull
  public final CheckedTextView checkedItem22;

  @NonNull
  public final CheckedTextView checkedItem23;

  @NonNull
  public final CheckedTextView checkedItem24;

  @NonNull
  public final CheckedTextView checkedItem25;

  @NonNull
  public final CheckedTextView checkedItem26;

  @NonNull
  public final CheckedTextView checkedItem27;

  @NonNull
  public final CheckedTextView checkedItem28;

  @NonNull
  public final CheckedTextView checkedItem29;

  @NonNull
  public final CheckedTextView checkedItem3;

  @NonNull
  public final CheckedTextView checkedItem30;

  @NonNull
  public final CheckedTextView checkedItem31;

  @NonNull
  public final CheckedTextView checkedItem32;

  @NonNull
  public final CheckedTextView checkedItem33;

  @NonNull
  public final CheckedTextView checkedItem34;

  @NonNull
  public final CheckedTextView checkedItem35;

  @NonNull
  public final CheckedTextView checkedItem36;

  @NonNull
  public final CheckedTextView checkedItem37;

  @NonNull
  public final CheckedTextView checkedItem38;

  @NonNull
  public final CheckedTextView checkedItem39;

  @NonNull
  public final CheckedTextView checkedItem4;

  @NonNull
  public final CheckedTextView checkedItem40;

  @NonNull
  public final CheckedTextView checkedItem41;

  @NonNull
  public final CheckedTextView checkedItem42;

  @NonNull
  public final CheckedTextView checkedItem43;

  @NonNull
  public final CheckedTextView checkedItem44;

  @NonNull
  public final CheckedTextView checkedItem45;

  @NonNull
  public final CheckedTextView checkedItem46;

  @NonNull
  public final CheckedTextView checkedItem47;

  @NonNull
  public final CheckedTextView checkedItem48;

  @NonNull
  public final CheckedTextView checkedItem49;

  @NonNull
  public final CheckedTextView checkedItem5;

  /**
   * checkedItem50 falls between checkedItem5 and checkedItem6 in the string order, the last place
   * where a two-digit name interrupts the one-digit ones.
   */
  @NonNull
  public final CheckedTextView checkedItem50;

  @NonNull
  public final CheckedTextView checkedItem6;

  @NonNull
  public final CheckedTextView checkedItem7;

  @NonNull
  public final CheckedTextView checkedItem8;

  @NonNull
  public final CheckedTextView checkedItem9;

  /**
   * Takes the root plus one argument per public field. There are 50 CheckedTextView parameters in
   * a row, so passing two of them in swapped positions still compiles and silently binds each
   * field to the other's view. The call in bind must therefore match this parameter list position
   * by position.
   */
  private BottomPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textLabel1, @NonNull TextView textLabel2, @NonNull TextView textLabel3,
      @NonNull TextView textLabel4, @NonNull TextView textLabel5, @NonNull TextView textLabel6,
      @NonNull TextView textLabel7, @NonNull FrameLayout contentFrame,
      @NonNull MaterialCardView cardView1, @NonNull MaterialCardView cardView2,
      @NonNull MaterialCardView cardView3, @NonNull MaterialCardView cardView4,
      @NonNull MaterialCardView cardView5, @NonNull MaterialCardView cardView6,
      @NonNull MaterialCardView cardView7, @NonNull MaterialCardView cardView8,
      @NonNull ImageView imageView, @NonNull TextView textLabel8,
      @NonNull RecyclerView recyclerView, @NonNull CheckedTextView checkedItem1,
      @NonNull CheckedTextView checkedItem10, @NonNull CheckedTextView checkedItem11,
      @NonNull CheckedTextView checkedItem12, @NonNull CheckedTextView checkedItem13,
      @NonNull CheckedTextView checkedItem14, @NonNull CheckedTextView checkedItem15,
      @NonNull CheckedTextView checkedItem16, @NonNull CheckedTextView checkedItem17,
      @NonNull CheckedTextView checkedItem18, @NonNull CheckedTextView checkedItem19,
      @NonNull CheckedTextView checkedItem2, @NonNull CheckedTextView checkedItem20,
      @NonNull CheckedTextView checkedItem21, @NonNull CheckedTextView checkedItem22,
      @NonNull CheckedTextView checkedItem23, @NonNull CheckedTextView checkedItem24,
      @NonNull CheckedTextView checkedItem25, @NonNull CheckedTextView checkedItem26,
      @NonNull CheckedTextView checkedItem27, @NonNull CheckedTextView checkedItem28,
      @NonNull CheckedTextView checkedItem29, @NonNull CheckedTextView checkedItem3,
      @NonNull CheckedTextView checkedItem30, @NonNull CheckedTextView checkedItem31,
      @NonNull CheckedTextView checkedItem32, @NonNull CheckedTextView checkedItem33,
      @NonNull CheckedTextView checkedItem34, @NonNull CheckedTextView checkedItem35,
      @NonNull CheckedTextView checkedItem36, @NonNull CheckedTextView checkedItem37,
      @NonNull CheckedTextView checkedItem38, @NonNull CheckedTextView checkedItem39,
      @NonNull CheckedTextView checkedItem4, @NonNull CheckedTextView checkedItem40,
      @NonNull CheckedTextView checkedItem41, @NonNull CheckedTextView checkedItem42,
      @NonNull CheckedTextView checkedItem43, @NonNull CheckedTextView checkedItem44,
      @NonNull CheckedTextView checkedItem45, @NonNull CheckedTextView checkedItem46,
      @NonNull CheckedTextView checkedItem47, @NonNull CheckedTextView checkedItem48,
      @NonNull CheckedTextView checkedItem49, @NonNull CheckedTextView checkedItem5,
      @NonNull CheckedTextView checkedItem50, @NonNull CheckedTextView checkedItem6,
      @NonNull CheckedTextView checkedItem7, @NonNull CheckedTextView checkedItem8,
      @NonNull CheckedTextView checkedItem9) {
    // These are plain reference assignments with no checks. bind reaches this constructor only
    // after every lookup returned non-null, and the @NonNull annotations on the fields depend on
    // that.
    this.rootView = rootView;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
    this.textLabel4 = textLabel4;
    this.textLabel5 = textLabel5;
    this.textLabel6 = textLabel6;
    this.textLabel7 = textLabel7;
    this.contentFrame = contentFrame;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.cardView8 = cardView8;
    this.imageView = imageView;
    this.textLabel8 = textLabel8;
    this.recyclerView = recyclerView;
    this.checkedItem1 = checkedItem1;
    this.checkedItem10 = checkedItem10;
    this.checkedItem11 = checkedItem11;
    this.checkedItem12 = checkedItem12;
    this.checkedItem13 = checkedItem13;
    this.checkedItem14 = checkedItem14;
    this.checkedItem15 = checkedItem15;
    this.checkedItem16 = checkedItem16;
    this.checkedItem17 = checkedItem17;
    this.checkedItem18 = checkedItem18;
    this.checkedItem19 = checkedItem19;
    this.checkedItem2 = checkedItem2;
    this.checkedItem20 = checkedItem20;
    this.checkedItem21 = checkedItem21;
    this.checkedItem22 = checkedItem22;
    this.checkedItem23 = checkedItem23;
    this.checkedItem24 = checkedItem24;
    this.checkedItem25 = checkedItem25;
    this.checkedItem26 = checkedItem26;
    this.checkedItem27 = checkedItem27;
    this.checkedItem28 = checkedItem28;
    this.checkedItem29 = checkedItem29;
    this.checkedItem3 = checkedItem3;
    this.checkedItem30 = checkedItem30;
    this.checkedItem31 = checkedItem31;
    this.checkedItem32 = checkedItem32;
    this.checkedItem33 = checkedItem33;
    this.checkedItem34 = checkedItem34;
    this.checkedItem35 = checkedItem35;
    this.checkedItem36 = checkedItem36;
    this.checkedItem37 = checkedItem37;
    this.checkedItem38 = checkedItem38;
    this.checkedItem39 = checkedItem39;
    this.checkedItem4 = checkedItem4;
    this.checkedItem40 = checkedItem40;
    this.checkedItem41 = checkedItem41;
    this.checkedItem42 = checkedItem42;
    this.checkedItem43 = checkedItem43;
    this.checkedItem44 = checkedItem44;
    this.checkedItem45 = checkedItem45;
    this.checkedItem46 = checkedItem46;
    this.checkedItem47 = checkedItem47;
    this.checkedItem48 = checkedItem48;
    this.checkedItem49 = checkedItem49;
    this.checkedItem5 = checkedItem5;
    this.checkedItem50 = checkedItem50;
    this.checkedItem6 = checkedItem6;
    this.checkedItem7 = checkedItem7;
    this.checkedItem8 = checkedItem8;
    this.checkedItem9 = checkedItem9;
  }

  /**
   * rootView must be the root of the inflated layout, not a child of it, because the return
   * statement casts it to ConstraintLayout. Lookups run in sequence and the first null ends the
   * search, so a failed call reports one missing id even when several are absent. Example: if
   * checkedItem2 and checkedItem15 are both absent, checkedItem15 is looked up first and is the
   * one named in the exception.
   */
  @NonNull
  public static BottomPanelBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that just failed; the code after the block turns that id into a name.
    int id;
    // The labeled block stands in for nested if statements: any break missingId jumps past the
    // return to the error path. Control cannot fall off the end of the block, because the block
    // ends in a return.
    missingId: {
      // Each step stores the id in id, then looks it up, then checks for null. Assigning id before
      // the lookup keeps the error message matched to the view that was not found.
      id = R.id.textLabel1;
      // The generic lookup returns the view as the declared local type. A view of an unrelated
      // class under this id therefore throws ClassCastException here instead of leading to the
      // missing-view message.
      TextView textLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel1 == null) {
        break missingId;
      }

      id = R.id.textLabel2;
      TextView textLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel2 == null) {
        break missingId;
      }

      id = R.id.textLabel3;
      TextView textLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel3 == null) {
        break missingId;
      }

      id = R.id.textLabel4;
      TextView textLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel4 == null) {
        break missingId;
      }

      id = R.id.textLabel5;
      TextView textLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel5 == null) {
        break missingId;
      }

      id = R.id.textLabel6;
      TextView textLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel6 == null) {
        break missingId;
      }

      id = R.id.textLabel7;
      TextView textLabel7 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel7 == null) {
        break missingId;
      }

      // contentFrame is looked up between the text labels and the cards. The lookup order only
      // affects which id is named when more than one is missing.
      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.cardView1;
      MaterialCardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      MaterialCardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      MaterialCardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      MaterialCardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cardView5;
      MaterialCardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.cardView6;
      MaterialCardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.cardView7;
      MaterialCardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.cardView8;
      MaterialCardView cardView8 = ViewBindings.findChildViewById(rootView, id);
      if (cardView8 == null) {
        break missingId;
      }

      // The local is named imageView but the id is iconImage. The error message uses the id's
      // resource name, so a missing view here is reported as iconImage, not as imageView.
      id = R.id.iconImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Same mismatch as the image: a missing view here is reported under subtitleText, even
      // though the field it fills is textLabel8.
      id = R.id.subtitleText;
      TextView textLabel8 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel8 == null) {
        break missingId;
      }

      // A missing view here is reported as recyclerView_bottompanelbinding, the id's name, not the
      // field name recyclerView.
      id = R.id.recyclerView_bottompanelbinding;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The 50 CheckedTextView lookups follow the same string order as the fields, from
      // checkedItem1 through checkedItem9. Each one stops at null like the steps above.
      id = R.id.checkedItem1;
      CheckedTextView checkedItem1 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem1 == null) {
        break missingId;
      }

      id = R.id.checkedItem10;
      CheckedTextView checkedItem10 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem10 == null) {
        break missingId;
      }

      id = R.id.checkedItem11;
      CheckedTextView checkedItem11 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem11 == null) {
        break missingId;
      }

      id = R.id.checkedItem12;
      CheckedTextView checkedItem12 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem12 == null) {
        break missingId;
      }

      id = R.id.checkedItem13;
      CheckedTextView checkedItem13 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem13 == null) {
        break missingId;
      }

      id = R.id.checkedItem14;
      CheckedTextView checkedItem14 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem14 == null) {
        break missingId;
      }

      id = R.id.checkedItem15;
      CheckedTextView checkedItem15 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem15 == null) {
        break missingId;
      }

      id = R.id.checkedItem16;
      CheckedTextView checkedItem16 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem16 == null) {
        break missingId;
      }

      id = R.id.checkedItem17;
      CheckedTextView checkedItem17 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem17 == null) {
        break missingId;
      }

      id = R.id.checkedItem18;
      CheckedTextView checkedItem18 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem18 == null) {
        break missingId;
      }

      id = R.id.checkedItem19;
      CheckedTextView checkedItem19 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem19 == null) {
        break missingId;
      }

      id = R.id.checkedItem2;
      CheckedTextView checkedItem2 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem2 == null) {
        break missingId;
      }

      id = R.id.checkedItem20;
      CheckedTextView checkedItem20 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem20 == null) {
        break missingId;
      }

      id = R.id.checkedItem21;
      CheckedTextView checkedItem21 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem21 == null) {
        break missingId;
      }

      id = R.id.checkedItem22;
      CheckedTextView checkedItem22 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem22 == null) {
        break missingId;
      }

      id = R.id.checkedItem23;
      CheckedTextView checkedItem23 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem23 == null) {
        break missingId;
      }

      id = R.id.checkedItem24;
      CheckedTextView checkedItem24 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem24 == null) {
        break missingId;
      }

      id = R.id.checkedItem25;
      CheckedTextView checkedItem25 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem25 == null) {
        break missingId;
      }

      id = R.id.checkedItem26;
      CheckedTextView checkedItem26 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem26 == null) {
        break missingId;
      }

      id = R.id.checkedItem27;
      CheckedTextView checkedItem27 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem27 == null) {
        break missingId;
      }

      id = R.id.checkedItem28;
      CheckedTextView checkedItem28 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem28 == null) {
        break missingId;
      }

      id = R.id.checkedItem29;
      CheckedTextView checkedItem29 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem29 == null) {
        break missingId;
      }

      id = R.id.checkedItem3;
      CheckedTextView checkedItem3 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem3 == null) {
        break missingId;
      }

      id = R.id.checkedItem30;
      CheckedTextView checkedItem30 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem30 == null) {
        break missingId;
      }

      id = R.id.checkedItem31;
      CheckedTextView checkedItem31 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem31 == null) {
        break missingId;
      }

      id = R.id.checkedItem32;
      CheckedTextView checkedItem32 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem32 == null) {
        break missingId;
      }

      id = R.id.checkedItem33;
      CheckedTextView checkedItem33 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem33 == null) {
        break missingId;
      }

      id = R.id.checkedItem34;
      CheckedTextView checkedItem34 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem34 == null) {
        break missingId;
      }

      id = R.id.checkedItem35;
      CheckedTextView checkedItem35 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem35 == null) {
        break missingId;
      }

      id = R.id.checkedItem36;
      CheckedTextView checkedItem36 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem36 == null) {
        break missingId;
      }

      id = R.id.checkedItem37;
      CheckedTextView checkedItem37 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem37 == null) {
        break missingId;
      }

      id = R.id.checkedItem38;
      CheckedTextView checkedItem38 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem38 == null) {
        break missingId;
      }

      id = R.id.checkedItem39;
      CheckedTextView checkedItem39 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem39 == null) {
        break missingId;
      }

      id = R.id.checkedItem4;
      CheckedTextView checkedItem4 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem4 == null) {
        break missingId;
      }

      id = R.id.checkedItem40;
      CheckedTextView checkedItem40 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem40 == null) {
        break missingId;
      }

      id = R.id.checkedItem41;
      CheckedTextView checkedItem41 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem41 == null) {
        break missingId;
      }

      id = R.id.checkedItem42;
      CheckedTextView checkedItem42 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem42 == null) {
        break missingId;
      }

      id = R.id.checkedItem43;
      CheckedTextView checkedItem43 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem43 == null) {
        break missingId;
      }

      id = R.id.checkedItem44;
      CheckedTextView checkedItem44 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem44 == null) {
        break missingId;
      }

      id = R.id.checkedItem45;
      CheckedTextView checkedItem45 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem45 == null) {
        break missingId;
      }

      id = R.id.checkedItem46;
      CheckedTextView checkedItem46 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem46 == null) {
        break missingId;
      }

      id = R.id.checkedItem47;
      CheckedTextView checkedItem47 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem47 == null) {
        break missingId;
      }

      id = R.id.checkedItem48;
      CheckedTextView checkedItem48 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem48 == null) {
        break missingId;
      }

      id = R.id.checkedItem49;
      CheckedTextView checkedItem49 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem49 == null) {
        break missingId;
      }

      id = R.id.checkedItem5;
      CheckedTextView checkedItem5 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem5 == null) {
        break missingId;
      }

      id = R.id.checkedItem50;
      CheckedTextView checkedItem50 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem50 == null) {
        break missingId;
      }

      id = R.id.checkedItem6;
      CheckedTextView checkedItem6 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem6 == null) {
        break missingId;
      }

      id = R.id.checkedItem7;
      CheckedTextView checkedItem7 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem7 == null) {
        break missingId;
      }

      id = R.id.checkedItem8;
      CheckedTextView checkedItem8 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem8 == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 69 child lookups produced
      // non-null views.
      id = R.id.checkedItem9;
      CheckedTextView checkedItem9 = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem9 == null) {
        break missingId;
      }

      // The cast runs only after every child was found. A root of another class that contains all
      // the ids therefore throws ClassCastException here rather than the NullPointerException
      // below. The arguments follow the constructor's parameter order exactly.
      return new BottomPanelBinding((ConstraintLayout) rootView, textLabel1, textLabel2,
          textLabel3, textLabel4, textLabel5, textLabel6, textLabel7, contentFrame, cardView1,
          cardView2, cardView3, cardView4, cardView5, cardView6, cardView7, cardView8, imageView,
          textLabel8, recyclerView, checkedItem1, checkedItem10, checkedItem11, checkedItem12,
          checkedItem13, checkedItem14, checkedItem15, checkedItem16, checkedItem17, checkedItem18,
          checkedItem19, checkedItem2, checkedItem20, checkedItem21, checkedItem22, checkedItem23,
          checkedItem24, checkedItem25, checkedItem26, checkedItem27, checkedItem28, checkedItem29,
          checkedItem3, checkedItem30, checkedItem31, checkedItem32, checkedItem33, checkedItem34,
          checkedItem35, checkedItem36, checkedItem37, checkedItem38, checkedItem39, checkedItem4,
          checkedItem40, checkedItem41, checkedItem42, checkedItem43, checkedItem44, checkedItem45,
          checkedItem46, checkedItem47, checkedItem48, checkedItem49, checkedItem5, checkedItem50,
          checkedItem6, checkedItem7, checkedItem8, checkedItem9);
    }
    // Reached only through break missingId, with id holding the id that failed. getResourceName
    // gives the full name in package:type/entry form, which is easier to match to the layout than
    // the raw integer. It throws Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers need no try block. An incomplete layout
    // fails here at bind time instead of at the first use of a null field. concat appends the
    // resource name to the fixed message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
