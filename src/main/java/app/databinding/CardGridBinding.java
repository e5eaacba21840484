/*
 * Collects the views of an inflated ConstraintLayout into public final fields, so callers reach
 * them without their own lookups. bind is the only way in: it looks up each required child by id
 * in a fixed order, stops at the first one that is absent and throws with that id's resource name.
 * Otherwise it hands every view to the private constructor. The object stores references only and
 * never changes them. It reads and writes no view state, so checked states, texts and the list's
 * contents are left to whoever holds the binding.
 */
package app.databinding;

import br.loto.apps.resultadosdaloteria.R;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the content included in toolbar_coordinator (the Mega-Sena surpresinha list):
 * the hit-count cards and labels, the twenty number cells, the empty-list icon and the result list.
 */
public final class CardGridBinding implements ViewBinding {
  /**
   * This is the view passed to bind, kept so getRoot can return it; the cast in bind ensures it is
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cardOne to cardFive are bound from card_one to card_five in that order. Each is non-null once
   * bind returns, because a missing one aborts with an exception instead.
   */
  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final MaterialCardView cardThree;

  @NonNull
  public final MaterialCardView cardFour;

  @NonNull
  public final MaterialCardView cardFive;

  /**
   * The twenty cells, choiceOne through choiceTwenty, map one-to-one to the ids choice_one through
   * choice_twenty. No array groups them, so code that walks all twenty must name each field
   * itself.
   */
  @NonNull
  public final CheckedTextView choiceOne;

  @NonNull
  public final CheckedTextView choiceTwo;

  @NonNull
  public final CheckedTextView choiceThree;

  @NonNull
  public final CheckedTextView choiceFour;

  @NonNull
  public final CheckedTextView choiceFive;

  @NonNull
  public final CheckedTextView choiceSix;

  @NonNull
  public final CheckedTextView choiceSeven;

  @NonNull
  public final CheckedTextView choiceEight;

  @NonNull
  public final CheckedTextView choiceNine;

  @NonNull
  public final CheckedTextView choiceTen;

  @NonNull
  public final CheckedTextView choiceEleven;

  @NonNull
  public final CheckedTextView choiceTwelve;

  @NonNull
  public final CheckedTextView choiceThirteen;

  @NonNull
  public final CheckedTextView choiceFourteen;

  @NonNull
  public final CheckedTextView choiceFifteen;

  @NonNull
  public final CheckedTextView choiceSixteen;

  @NonNull
  public final CheckedTextView choiceSeventeen;

  @NonNull
  public final CheckedTextView choiceEighteen;

  @NonNull
  public final CheckedTextView choiceNineteen;

  @NonNull
  public final CheckedTextView choiceTwenty;

  /**
   * This view is looked up like every other one, so bind fails when the layout lacks icon_image
   * even if the caller never touches it.
   */
  @NonNull
  public final ImageView iconImage;

  /**
   * Only the reference is stored here; nothing in this binding sets an adapter or a layout manager
   * on the list.
   */
  @NonNull
  public final RecyclerView itemList;

  /**
   * labelOne to labelFive come from label_one to label_five and are checked last. A missing label
   * is therefore reported only after every card, cell, the icon and the list were found.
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
   * The constructor is private so instances come only from bind, which has already proved every
   * argument non-null. Each argument is assigned in parameter order to the field of the same name.
   */
  private CardGridBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardTwo, @NonNull MaterialCardView cardThree, @NonNull MaterialCardView cardFour, @NonNull MaterialCardView cardFive, @NonNull CheckedTextView choiceOne, @NonNull CheckedTextView choiceTwo, @NonNull CheckedTextView choiceThree, @NonNull CheckedTextView choiceFour, @NonNull CheckedTextView choiceFive, @NonNull CheckedTextView choiceSix, @NonNull CheckedTextView choiceSeven, @NonNull CheckedTextView choiceEight, @NonNull CheckedTextView choiceNine, @NonNull CheckedTextView choiceTen, @NonNull CheckedTextView choiceEleven, @NonNull CheckedTextView choiceTwelve, @NonNull CheckedTextView choiceThirteen, @NonNull CheckedTextView choiceFourteen, @NonNull CheckedTextView choiceFifteen, @NonNull CheckedTextView choiceSixteen, @NonNull CheckedTextView choiceSeventeen, @NonNull CheckedTextView choiceEighteen, @NonNull CheckedTextView choiceNineteen, @NonNull CheckedTextView choiceTwenty, @NonNull ImageView iconImage, @NonNull RecyclerView itemList, @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull TextView labelFour, @NonNull TextView labelFive) {
    this.rootView = rootView;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.cardFive = cardFive;
    this.choiceOne = choiceOne;
    this.choiceTwo = choiceTwo;
    this.choiceThree = choiceThree;
    this.choiceFour = choiceFour;
    this.choiceFive = choiceFive;
    this.choiceSix = choiceSix;
    this.choiceSeven = choiceSeven;
    this.choiceEight = choiceEight;
    this.choiceNine = choiceNine;
    this.choiceTen = choiceTen;
    this.choiceEleven = choiceEleven;
    this.choiceTwelve = choiceTwelve;
    this.choiceThirteen = choiceThirteen;
    this.choiceFourteen = choiceFourteen;
    this.choiceFifteen = choiceFifteen;
    this.choiceSixteen = choiceSixteen;
    this.choiceSeventeen = choiceSeventeen;
    this.choiceEighteen = choiceEighteen;
    this.choiceNineteen = choiceNineteen;
    this.choiceTwenty = choiceTwenty;
    this.iconImage = iconImage;
    this.itemList = itemList;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
  }

  /**
   * This satisfies ViewBinding and returns the root already narrowed to ConstraintLayout, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This turns an inflated view into a binding or throws; it never returns null and never a partly
   * filled object. Each lookup searches the views below rootView, so the view passed in must be
   * the layout's root and not one of its children.
   */
  @NonNull
  public static CardGridBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the id of the missing view.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break, that
    // is, only when a view is missing.
    missingId: {
      // id is set before each lookup so that, when a break fires, it still holds the id that was
      // not found. For example, if card_one is present but card_two is absent, id equals
      // R.id.card_two at the break and the message names card_two.
      id = R.id.card_one;
      // findChildViewById returns null when no view below the root has the id. Its generic result
      // is cast to the declared variable type, so a view with the right id but another class fails
      // here with a ClassCastException, not a null.
      MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.card_two;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.card_three;
      MaterialCardView cardThree = ViewBindings.findChildViewById(rootView, id);
      if (cardThree == null) {
        break missingId;
      }

      id = R.id.card_four;
      MaterialCardView cardFour = ViewBindings.findChildViewById(rootView, id);
      if (cardFour == null) {
        break missingId;
      }

      id = R.id.card_five;
      MaterialCardView cardFive = ViewBindings.findChildViewById(rootView, id);
      if (cardFive == null) {
        break missingId;
      }

      // The cells are checked in numeric order, so when several are missing only the
      // lowest-numbered one is reported.
      id = R.id.choice_one;
      CheckedTextView choiceOne = ViewBindings.findChildViewById(rootView, id);
      if (choiceOne == null) {
        break missingId;
      }

      id = R.id.choice_two;
      CheckedTextView choiceTwo = ViewBindings.findChildViewById(rootView, id);
      if (choiceTwo == null) {
        break missingId;
      }

      id = R.id.choice_three;
      CheckedTextView choiceThree = ViewBindings.findChildViewById(rootView, id);
      if (choiceThree == null) {
        break missingId;
      }

      id = R.id.choice_four;
      CheckedTextView choiceFour = ViewBindings.findChildViewById(rootView, id);
      if (choiceFour == null) {
        break missingId;
      }

      id = R.id.choice_five;
      CheckedTextView choiceFive = ViewBindings.findChildViewById(rootView, id);
      if (choiceFive == null) {
        break missingId;
      }

      id = R.id.choice_six;
      CheckedTextView choiceSix = ViewBindings.findChildViewById(rootView, id);
      if (choiceSix == null) {
        break missingId;
      }

      id = R.id.choice_seven;
      CheckedTextView choiceSeven = ViewBindings.findChildViewById(rootView, id);
      if (choiceSeven == null) {
        break missingId;
      }

      id = R.id.choice_eight;
      CheckedTextView choiceEight = ViewBindings.findChildViewById(rootView, id);
      if (choiceEight == null) {
        break missingId;
      }

      id = R.id.choice_nine;
      CheckedTextView choiceNine = ViewBindings.findChildViewById(rootView, id);
      if (choiceNine == null) {
        break missingId;
      }

      id = R.id.choice_ten;
      CheckedTextView choiceTen = ViewBindings.findChildViewById(rootView, id);
      if (choiceTen == null) {
        break missingId;
      }

      id = R.id.choice_eleven;
      CheckedTextView choiceEleven = ViewBindings.findChildViewById(rootView, id);
      if (choiceEleven == null) {
        break missingId;
      }

      id = R.id.choice_twelve;
      CheckedTextView choiceTwelve = ViewBindings.findChildViewById(rootView, id);
      if (choiceTwelve == null) {
        break missingId;
      }

      id = R.id.choice_thirteen;
      CheckedTextView choiceThirteen = ViewBindings.findChildViewById(rootView, id);
      if (choiceThirteen == null) {
        break missingId;
      }

      id = R.id.choice_fourteen;
      CheckedTextView choiceFourteen = ViewBindings.findChildViewById(rootView, id);
      if (choiceFourteen == null) {
        break missingId;
      }

      id = R.id.choice_fifteen;
      CheckedTextView choiceFifteen = ViewBindings.findChildViewById(rootView, id);
      if (choiceFifteen == null) {
        break missingId;
      }

      id = R.id.choice_sixteen;
      CheckedTextView choiceSixteen = ViewBindings.findChildViewById(rootView, id);
      if (choiceSixteen == null) {
        break missingId;
      }

      id = R.id.choice_seventeen;
      CheckedTextView choiceSeventeen = ViewBindings.findChildViewById(rootView, id);
      if (choiceSeventeen == null) {
        break missingId;
      }

      id = R.id.choice_eighteen;
      CheckedTextView choiceEighteen = ViewBindings.findChildViewById(rootView, id);
      if (choiceEighteen == null) {
        break missingId;
      }

      id = R.id.choice_nineteen;
      CheckedTextView choiceNineteen = ViewBindings.findChildViewById(rootView, id);
      if (choiceNineteen == null) {
        break missingId;
      }

      id = R.id.choice_twenty;
      CheckedTextView choiceTwenty = ViewBindings.findChildViewById(rootView, id);
      if (choiceTwenty == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.label_one;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label_two;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.label_three;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.label_four;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.label_five;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      // This is reached only when all thirty-two lookups succeeded. The cast still throws
      // ClassCastException if the root itself is not a ConstraintLayout, even after every child
      // lookup has passed.
      return new CardGridBinding((ConstraintLayout) rootView, cardOne, cardTwo, cardThree, cardFour, cardFive, choiceOne, choiceTwo, choiceThree, choiceFour, choiceFive, choiceSix, choiceSeven, choiceEight, choiceNine, choiceTen, choiceEleven, choiceTwelve, choiceThirteen, choiceFourteen, choiceFifteen, choiceSixteen, choiceSeventeen, choiceEighteen, choiceNineteen, choiceTwenty, iconImage, itemList, labelOne, labelTwo, labelThree, labelFour, labelFive);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and bind does not catch it, so it propagates to whoever called
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
