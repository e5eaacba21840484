/*
 * Gathers the views of one inflated layout into typed, final fields so callers can reach them
 * without doing their own lookups. The static bind method looks up 38 required children of a given
 * root view by resource id. Only when all of them are found does it pass them, with the root cast
 * to ConstraintLayout, to the private constructor. If any lookup returns null, binding stops at
 * that view and an exception names its resource, so an instance never holds a null view. The
 * instance keeps no other state and exposes the child views as public final fields for the caller
 * to read and configure.
 */
package app.databinding;

import br.loto.apps.resultadosdaloteria.R;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private. Each instance holds references
 * to views that already exist in the passed hierarchy and creates no views of its own.
 */
public final class DetailPanelBinding {
  /**
   * Root of the bound hierarchy. It is typed as ConstraintLayout because bind casts the passed
   * view to that type, and unlike the child views it is kept private.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * labelOne through labelFive are text views, each found by the resource id of the same name.
   */
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  /**
   * Found by R.id.contentFrame; as with every field here, the reference is fixed once the binding
   * exists.
   */
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * The card fields are filled from ids that differ from their names: cardFirst gets
   * R.id.cardSecond, cardSecond gets cardThird, cardThird gets cardFourth, cardFourth gets
   * cardSixth, cardFifth gets cardSeventh, and cardSixth gets cardFifth. A layout edit must keep
   * those ids, not the field names, in place.
   */
  @NonNull
  public final MaterialCardView cardFirst;

  @NonNull
  public final MaterialCardView cardSecond;

  @NonNull
  public final MaterialCardView cardThird;

  @NonNull
  public final MaterialCardView cardFourth;

  @NonNull
  public final MaterialCardView cardFifth;

  @NonNull
  public final MaterialCardView cardSixth;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionTwo;

  @NonNull
  public final TextView captionText;

  /**
   * Found by R.id.detailItemList, not by an id named itemList.
   */
  @NonNull
  public final RecyclerView itemList;

  /**
   * choice1 through choice21 are filled from R.id.option1 through R.id.option21 with matching
   * numbers, so choiceN holds the view whose id is optionN.
   */
  @NonNull
  public final CheckedTextView choice1;

  @NonNull
  public final CheckedTextView choice2;

  @NonNull
  public final CheckedTextView choice3;

  @NonNull
  public final CheckedTextView choice4;

  @NonNull
  public final CheckedTextView choice5;

  @NonNull
  public final CheckedTextView choice6;

  @NonNull
  public final CheckedTextView choice7;

  @NonNull
  public final CheckedTextView choice8;

  @NonNull
  public final CheckedTextView choice9;

  @NonNull
  public final CheckedTextView choice10;

  @NonNull
  public final CheckedTextView choice11;

  @NonNull
  public final CheckedTextView choice12;

  @NonNull
  public final CheckedTextView choice13;

  @NonNull
  public final CheckedTextView choice14;

  @NonNull
  public final CheckedTextView choice15;

  @NonNull
  public final CheckedTextView choice16;

  @NonNull
  public final CheckedTextView choice17;

  @NonNull
  public final CheckedTextView choice18;

  @NonNull
  public final CheckedTextView choice19;

  @NonNull
  public final CheckedTextView choice20;

  @NonNull
  public final CheckedTextView choice21;

  /**
   * Only stores the references and checks nothing itself; it relies on bind to pass non-null views
   * in the order of this parameter list. Adding a view means extending the field list, this
   * signature, the assignments and the constructor call in bind together.
   */
  private DetailPanelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull TextView labelFour,
      @NonNull TextView labelFive, @NonNull FrameLayout contentFrame,
      @NonNull MaterialCardView cardFirst, @NonNull MaterialCardView cardSecond,
      @NonNull MaterialCardView cardThird, @NonNull MaterialCardView cardFourth,
      @NonNull MaterialCardView cardFifth, @NonNull MaterialCardView cardSixth,
      @NonNull ImageView iconImage, @NonNull LinearLayout sectionOne,
      @NonNull LinearLayout sectionTwo, @NonNull TextView captionText,
      @NonNull RecyclerView itemList, @NonNull CheckedTextView choice1,
      @NonNull CheckedTextView choice2, @NonNull CheckedTextView choice3,
      @NonNull CheckedTextView choice4, @NonNull CheckedTextView choice5,
      @NonNull CheckedTextView choice6, @NonNull CheckedTextView choice7,
      @NonNull CheckedTextView choice8, @NonNull CheckedTextView choice9,
      @NonNull CheckedTextView choice10, @NonNull CheckedTextView choice11,
      @NonNull CheckedTextView choice12, @NonNull CheckedTextView choice13,
      @NonNull CheckedTextView choice14, @NonNull CheckedTextView choice15,
      @NonNull CheckedTextView choice16, @NonNull CheckedTextView choice17,
      @NonNull CheckedTextView choice18, @NonNull CheckedTextView choice19,
      @NonNull CheckedTextView choice20, @NonNull CheckedTextView choice21) {
    this.rootView = rootView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.contentFrame = contentFrame;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.cardThird = cardThird;
    this.cardFourth = cardFourth;
    this.cardFifth = cardFifth;
    this.cardSixth = cardSixth;
    this.iconImage = iconImage;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.captionText = captionText;
    this.itemList = itemList;
    this.choice1 = choice1;
    this.choice2 = choice2;
    this.choice3 = choice3;
    this.choice4 = choice4;
    this.choice5 = choice5;
    this.choice6 = choice6;
    this.choice7 = choice7;
    this.choice8 = choice8;
    this.choice9 = choice9;
    this.choice10 = choice10;
    this.choice11 = choice11;
    this.choice12 = choice12;
    this.choice13 = choice13;
    this.choice14 = choice14;
    this.choice15 = choice15;
    this.choice16 = choice16;
    this.choice17 = choice17;
    this.choice18 = choice18;
    this.choice19 = choice19;
    this.choice20 = choice20;
    this.choice21 = choice21;
  }

  /**
   * Takes a root whose layout is already inflated and returns a binding over it, without inflating
   * or attaching anything. A failure surfaces as an exception, never as a null return.
   */
  @NonNull
  public static DetailPanelBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one ends the lookup with an exception.
    int id;
    // id is declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed. Each step assigns id first, then searches, then breaks on null. Reaching the
    // return means every lookup succeeded, so the code after the block runs only on failure.
    missingId: {
      // Example: if the layout lacks labelThree, the first two lookups succeed and id is set to
      // R.id.labelThree. The search then returns null, and the break skips every later lookup,
      // leaving id pointing at labelThree for the error message.
      id = R.id.labelOne;
      @Nullable
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      // A null here means no view with this id was found under rootView. A view of a different
      // class would instead fail with a ClassCastException at the typed assignment above.
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.labelTwo;
      @Nullable
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.labelThree;
      @Nullable
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.labelFour;
      @Nullable
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.labelFive;
      @Nullable
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      @Nullable
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The local cardFirst is looked up under R.id.cardSecond. The next five card lookups
      // likewise use the shifted ids listed at the card fields, so an error message reports those
      // ids rather than the field names.
      id = R.id.cardSecond;
      @Nullable
      MaterialCardView cardFirst = ViewBindings.findChildViewById(rootView, id);
      if (cardFirst == null) {
        break missingId;
      }

      id = R.id.cardThird;
      @Nullable
      MaterialCardView cardSecond = ViewBindings.findChildViewById(rootView, id);
      if (cardSecond == null) {
        break missingId;
      }

      id = R.id.cardFourth;
      @Nullable
      MaterialCardView cardThird = ViewBindings.findChildViewById(rootView, id);
      if (cardThird == null) {
        break missingId;
      }

      id = R.id.cardSixth;
      @Nullable
      MaterialCardView cardFourth = ViewBindings.findChildViewById(rootView, id);
      if (cardFourth == null) {
        break missingId;
      }

      id = R.id.cardSeventh;
      @Nullable
      MaterialCardView cardFifth = ViewBindings.findChildViewById(rootView, id);
      if (cardFifth == null) {
        break missingId;
      }

      id = R.id.cardFifth;
      @Nullable
      MaterialCardView cardSixth = ViewBindings.findChildViewById(rootView, id);
      if (cardSixth == null) {
        break missingId;
      }

      id = R.id.iconImage;
      @Nullable
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.sectionOne;
      @Nullable
      LinearLayout sectionOne = ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }

      id = R.id.sectionTwo;
      @Nullable
      LinearLayout sectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }

      id = R.id.captionText;
      @Nullable
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // The id here is detailItemList, so a layout that renames it breaks binding even though the
      // field name stays itemList.
      id = R.id.detailItemList;
      @Nullable
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // From here on the ids follow the option naming; the number in each id matches the number in
      // the local and field name.
      id = R.id.option1;
      @Nullable
      CheckedTextView choice1 = ViewBindings.findChildViewById(rootView, id);
      if (choice1 == null) {
        break missingId;
      }

      id = R.id.option2;
      @Nullable
      CheckedTextView choice2 = ViewBindings.findChildViewById(rootView, id);
      if (choice2 == null) {
        break missingId;
      }

      id = R.id.option3;
      @Nullable
      CheckedTextView choice3 = ViewBindings.findChildViewById(rootView, id);
      if (choice3 == null) {
        break missingId;
      }

      id = R.id.option4;
      @Nullable
      CheckedTextView choice4 = ViewBindings.findChildViewById(rootView, id);
      if (choice4 == null) {
        break missingId;
      }

      id = R.id.option5;
      @Nullable
      CheckedTextView choice5 = ViewBindings.findChildViewById(rootView, id);
      if (choice5 == null) {
        break missingId;
      }

      id = R.id.option6;
      @Nullable
      CheckedTextView choice6 = ViewBindings.findChildViewById(rootView, id);
      if (choice6 == null) {
        break missingId;
      }

      id = R.id.option7;
      @Nullable
      CheckedTextView choice7 = ViewBindings.findChildViewById(rootView, id);
      if (choice7 == null) {
        break missingId;
      }

      id = R.id.option8;
      @Nullable
      CheckedTextView choice8 = ViewBindings.findChildViewById(rootView, id);
      if (choice8 == null) {
        break missingId;
      }

      id = R.id.option9;
      @Nullable
      CheckedTextView choice9 = ViewBindings.findChildViewById(rootView, id);
      if (choice9 == null) {
        break missingId;
      }

      id = R.id.option10;
      @Nullable
      CheckedTextView choice10 = ViewBindings.findChildViewById(rootView, id);
      if (choice10 == null) {
        break missingId;
      }

      id = R.id.option11;
      @Nullable
      CheckedTextView choice11 = ViewBindings.findChildViewById(rootView, id);
      if (choice11 == null) {
        break missingId;
      }

      id = R.id.option12;
      @Nullable
      CheckedTextView choice12 = ViewBindings.findChildViewById(rootView, id);
      if (choice12 == null) {
        break missingId;
      }

      id = R.id.option13;
      @Nullable
      CheckedTextView choice13 = ViewBindings.findChildViewById(rootView, id);
      if (choice13 == null) {
        break missingId;
      }

      id = R.id.option14;
      @Nullable
      CheckedTextView choice14 = ViewBindings.findChildViewById(rootView, id);
      if (choice14 == null) {
        break missingId;
      }

      id = R.id.option15;
      @Nullable
      CheckedTextView choice15 = ViewBindings.findChildViewById(rootView, id);
      if (choice15 == null) {
        break missingId;
      }

      id = R.id.option16;
      @Nullable
      CheckedTextView choice16 = ViewBindings.findChildViewById(rootView, id);
      if (choice16 == null) {
        break missingId;
      }

      id = R.id.option17;
      @Nullable
      CheckedTextView choice17 = ViewBindings.findChildViewById(rootView, id);
      if (choice17 == null) {
        break missingId;
      }

      id = R.id.option18;
      @Nullable
      CheckedTextView choice18 = ViewBindings.findChildViewById(rootView, id);
      if (choice18 == null) {
        break missingId;
      }

      id = R.id.option19;
      @Nullable
      CheckedTextView choice19 = ViewBindings.findChildViewById(rootView, id);
      if (choice19 == null) {
        break missingId;
      }

      id = R.id.option20;
      @Nullable
      CheckedTextView choice20 = ViewBindings.findChildViewById(rootView, id);
      if (choice20 == null) {
        break missingId;
      }

      id = R.id.option21;
      @Nullable
      CheckedTextView choice21 = ViewBindings.findChildViewById(rootView, id);
      if (choice21 == null) {
        break missingId;
      }

      // The cast happens only after all 38 lookups succeed. A root of another type therefore
      // passes every lookup and then fails here with a ClassCastException, not with the
      // missing-view message.
      return new DetailPanelBinding((ConstraintLayout) rootView, labelOne, labelTwo, labelThree,
          labelFour, labelFive, contentFrame, cardFirst, cardSecond, cardThird, cardFourth,
          cardFifth, cardSixth, iconImage, sectionOne, sectionTwo, captionText, itemList, choice1,
          choice2, choice3, choice4, choice5, choice6, choice7, choice8, choice9, choice10,
          choice11, choice12, choice13, choice14, choice15, choice16, choice17, choice18, choice19,
          choice20, choice21);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:type/entry, so the message shows the layout id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even if later views are also absent. The views
    // already found are discarded with no binding created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
