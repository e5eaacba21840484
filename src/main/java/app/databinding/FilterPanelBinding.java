/*
 * Gives typed access to a ConstraintLayout panel holding header, empty, error and footer texts, a
 * frame with six cards, a thumbnail, caption and summary, a RecyclerView and fifteen checkable
 * options. Only bind creates an instance. It looks up all thirty-one child views in a fixed order
 * and, if every one is present, passes them to the constructor; otherwise it throws, naming the
 * first id that was absent. The class offers no inflate or getRoot, so callers inflate the layout
 * themselves and keep their own reference to the root view.
 */
package app.databinding;

import br.loto.apps.resultadosdaloteria.R;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class FilterPanelBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout, and every public field refers to a
   * view found below it.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Found under id card_container and checked before the six cards. Each card lookup still
   * searches from the root, so binding succeeds even if the cards do not sit inside this frame.
   */
  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final MaterialCardView cardFive;

  @NonNull
  public final MaterialCardView cardFour;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardSix;

  @NonNull
  public final MaterialCardView cardThree;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final TextView captionText;

  /**
   * emptyText and errorText are required like every other field, so bind fails if either id is
   * missing from the layout; no view here is optional.
   */
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerTitle;

  /**
   * Only a reference is stored, and bind sets no adapter or layout manager on it, so callers must
   * supply both before it can show items.
   */
  @NonNull
  public final RecyclerView itemList;

  /**
   * The fifteen options are CheckedTextView instances, and each keeps its own checked state.
   * Nothing in this class groups them or reads that state.
   */
  @NonNull
  public final CheckedTextView optionEight;

  @NonNull
  public final CheckedTextView optionEleven;

  @NonNull
  public final CheckedTextView optionFifteen;

  @NonNull
  public final CheckedTextView optionFive;

  @NonNull
  public final CheckedTextView optionFour;

  @NonNull
  public final CheckedTextView optionFourteen;

  @NonNull
  public final CheckedTextView optionNine;

  @NonNull
  public final CheckedTextView optionOne;

  @NonNull
  public final CheckedTextView optionSeven;

  @NonNull
  public final CheckedTextView optionSix;

  @NonNull
  public final CheckedTextView optionTen;

  @NonNull
  public final CheckedTextView optionThirteen;

  @NonNull
  public final CheckedTextView optionThree;

  @NonNull
  public final CheckedTextView optionTwelve;

  @NonNull
  public final CheckedTextView optionTwo;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * The constructor is private, so the only way to obtain an instance is bind, which never passes
   * null. The parameter order differs from the field declaration order and follows the lookup
   * order in bind.
   */
  private FilterPanelBinding(@NonNull ConstraintLayout root,
      @NonNull TextView headerTitle, @NonNull TextView headerSubtitle,
      @NonNull TextView emptyText, @NonNull TextView errorText, @NonNull TextView footerText,
      @NonNull FrameLayout cardContainer, @NonNull MaterialCardView cardOne,
      @NonNull MaterialCardView cardTwo, @NonNull MaterialCardView cardThree,
      @NonNull MaterialCardView cardFour, @NonNull MaterialCardView cardFive,
      @NonNull MaterialCardView cardSix, @NonNull ImageView thumbnailImage,
      @NonNull TextView captionText, @NonNull TextView summaryText, @NonNull RecyclerView itemList,
      @NonNull CheckedTextView optionOne, @NonNull CheckedTextView optionTwo,
      @NonNull CheckedTextView optionThree, @NonNull CheckedTextView optionFour,
      @NonNull CheckedTextView optionFive, @NonNull CheckedTextView optionSix,
      @NonNull CheckedTextView optionSeven, @NonNull CheckedTextView optionEight,
      @NonNull CheckedTextView optionNine, @NonNull CheckedTextView optionTen,
      @NonNull CheckedTextView optionEleven, @NonNull CheckedTextView optionTwelve,
      @NonNull CheckedTextView optionThirteen, @NonNull CheckedTextView optionFourteen,
      @NonNull CheckedTextView optionFifteen) {
    this.root = root;
    this.headerTitle = headerTitle;
    this.headerSubtitle = headerSubtitle;
    this.emptyText = emptyText;
    this.errorText = errorText;
    this.footerText = footerText;
    this.cardContainer = cardContainer;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.cardFive = cardFive;
    this.cardSix = cardSix;
    this.thumbnailImage = thumbnailImage;
    this.captionText = captionText;
    this.summaryText = summaryText;
    this.itemList = itemList;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.optionFive = optionFive;
    this.optionSix = optionSix;
    this.optionSeven = optionSeven;
    this.optionEight = optionEight;
    this.optionNine = optionNine;
    this.optionTen = optionTen;
    this.optionEleven = optionEleven;
    this.optionTwelve = optionTwelve;
    this.optionThirteen = optionThirteen;
    this.optionFourteen = optionFourteen;
    this.optionFifteen = optionFifteen;
  }

  /**
   * Throws NullPointerException for the first id absent below rootView. For example, if
   * option_seven and card_two are both missing, the message names card_two because the cards are
   * checked earlier. A view found under an id but of another class throws ClassCastException from
   * its cast instead. If an id occurs more than once below the root, the first match in child
   * order is bound.
   */
  @NonNull
  public static FilterPanelBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the id of the missing view.
    int id;
    missingId: {
      // The id variable is overwritten before each lookup, so when the block is left early it
      // still holds the id that failed.
      id = R.id.header_title;
      TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.header_subtitle;
      TextView headerSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The lookups are independent of each other, because each search starts from rootView rather
      // than from a view found earlier.
      id = R.id.card_container;
      FrameLayout cardContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      // The six cards are bound one by one under card_one through card_six. Reordering these
      // checks only changes which id is reported when several are missing.
      id = R.id.card_one;
      MaterialCardView cardOne = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.card_two;
      MaterialCardView cardTwo = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.card_three;
      MaterialCardView cardThree = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardThree == null) {
        break missingId;
      }

      id = R.id.card_four;
      MaterialCardView cardFour = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardFour == null) {
        break missingId;
      }

      id = R.id.card_five;
      MaterialCardView cardFive = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardFive == null) {
        break missingId;
      }

      id = R.id.card_six;
      MaterialCardView cardSix = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSix == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // caption_text and summary_text are both looked up as TextView, so either may be any
      // TextView subclass in the layout.
      id = R.id.caption_text;
      TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // item_list must be a RecyclerView or a subclass of it; a plain ViewGroup under this id
      // fails the cast.
      id = R.id.item_list;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // Options one through fifteen are checked in ascending order, so when several are missing
      // the lowest-numbered one is reported.
      id = R.id.option_one;
      CheckedTextView optionOne = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (optionOne == null) {
        break missingId;
      }

      id = R.id.option_two;
      CheckedTextView optionTwo = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }

      id = R.id.option_three;
      CheckedTextView optionThree = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (optionThree == null) {
        break missingId;
      }

      id = R.id.option_four;
      CheckedTextView optionFour = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (optionFour == null) {
        break missingId;
      }

      id = R.id.option_five;
      CheckedTextView optionFive = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (optionFive == null) {
        break missingId;
      }

      id = R.id.option_six;
      CheckedTextView optionSix = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (optionSix == null) {
        break missingId;
      }

      id = R.id.option_seven;
      CheckedTextView optionSeven = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (optionSeven == null) {
        break missingId;
      }

      id = R.id.option_eight;
      CheckedTextView optionEight = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (optionEight == null) {
        break missingId;
      }

      id = R.id.option_nine;
      CheckedTextView optionNine = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (optionNine == null) {
        break missingId;
      }

      id = R.id.option_ten;
      CheckedTextView optionTen = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (optionTen == null) {
        break missingId;
      }

      id = R.id.option_eleven;
      CheckedTextView optionEleven = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (optionEleven == null) {
        break missingId;
      }

      id = R.id.option_twelve;
      CheckedTextView optionTwelve = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (optionTwelve == null) {
        break missingId;
      }

      id = R.id.option_thirteen;
      CheckedTextView optionThirteen = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (optionThirteen == null) {
        break missingId;
      }

      id = R.id.option_fourteen;
      CheckedTextView optionFourteen = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (optionFourteen == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all thirty-one views were
      // found.
      id = R.id.option_fifteen;
      CheckedTextView optionFifteen = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (optionFifteen == null) {
        break missingId;
      }

      // The arguments are positional. Swapping two of the same type, such as two option views,
      // would still compile but would bind each field to the wrong view.
      return new FilterPanelBinding((ConstraintLayout) rootView, headerTitle, headerSubtitle,
          emptyText, errorText, footerText, cardContainer, cardOne, cardTwo, cardThree, cardFour,
          cardFive, cardSix, thumbnailImage, captionText, summaryText, itemList, optionOne,
          optionTwo, optionThree, optionFour, optionFive, optionSix, optionSeven, optionEight,
          optionNine, optionTen, optionEleven, optionTwelve, optionThirteen, optionFourteen,
          optionFifteen);
    }
    // Turns the failing id into its full resource name, of the form package:id/entry. For example,
    // the name ends in id/option_fifteen when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
