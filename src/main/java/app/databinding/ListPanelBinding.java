/*
 * Binds the views of another inflated layout to typed final fields, using the same
 * find-all-then-construct path. bind looks up 28 children of the root by id in a fixed order, and
 * the private constructor runs only after every lookup has returned a view. A null lookup ends
 * binding with an exception naming that resource, so a ListPanelBinding never holds a missing
 * view. Each field is found through the id of the same name, and the root must be a
 * ConstraintLayout for the final cast to succeed.
 */
package app.databinding;

import br.loto.apps.resultadosdaloteria.R;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

/**
 * Created only through bind, because the constructor is private. An instance just holds references
 * into the hierarchy it was bound to.
 */
public final class ListPanelBinding {
  /**
   * Kept private and typed as ConstraintLayout to match the cast bind performs on the passed root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * titleText, subtitleText, detailText and footerText are the four text views, each found by its
   * own name as id.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * cardFirst through cardFifth map one to one onto R.id.cardFirst through R.id.cardFifth.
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
  public final ImageView iconImage;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final RecyclerView itemList;

  /**
   * choice1 through choice15 map onto R.id.choice1 through R.id.choice15; choiceN holds the view
   * whose id is choiceN.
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

  /**
   * Assigns each argument to the field of the same name without checks; bind guarantees none is
   * null. The parameter order must match the constructor call in bind exactly, since many
   * arguments share a type and a swap would still compile.
   */
  private ListPanelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView detailText, @NonNull TextView footerText,
      @NonNull FrameLayout contentFrame, @NonNull MaterialCardView cardFirst,
      @NonNull MaterialCardView cardSecond, @NonNull MaterialCardView cardThird,
      @NonNull MaterialCardView cardFourth, @NonNull MaterialCardView cardFifth,
      @NonNull ImageView iconImage, @NonNull TextView captionText, @NonNull RecyclerView itemList,
      @NonNull CheckedTextView choice1, @NonNull CheckedTextView choice2,
      @NonNull CheckedTextView choice3, @NonNull CheckedTextView choice4,
      @NonNull CheckedTextView choice5, @NonNull CheckedTextView choice6,
      @NonNull CheckedTextView choice7, @NonNull CheckedTextView choice8,
      @NonNull CheckedTextView choice9, @NonNull CheckedTextView choice10,
      @NonNull CheckedTextView choice11, @NonNull CheckedTextView choice12,
      @NonNull CheckedTextView choice13, @NonNull CheckedTextView choice14,
      @NonNull CheckedTextView choice15) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.contentFrame = contentFrame;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.cardThird = cardThird;
    this.cardFourth = cardFourth;
    this.cardFifth = cardFifth;
    this.iconImage = iconImage;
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
  }

  /**
   * Works on an already inflated root and neither inflates nor attaches views. It either returns a
   * fully filled binding or throws.
   */
  @NonNull
  public static ListPanelBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one ends the lookup with an exception.
    int id;
    // Because id lives outside the labeled block, it still names the failed lookup after a break.
    // The return inside the block is reached only when all 28 views were found.
    missingId: {
      // Example: if the layout has no footerText, the three earlier text lookups succeed, id
      // becomes R.id.footerText, and the null result breaks out. The lookups for contentFrame
      // onward never run.
      id = R.id.titleText;
      @Nullable
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      // A null means no view with this id exists under rootView. A view of the wrong class would
      // throw a ClassCastException at the typed assignment instead of reaching this check.
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      @Nullable
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.detailText;
      @Nullable
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.footerText;
      @Nullable
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      @Nullable
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.cardFirst;
      @Nullable
      MaterialCardView cardFirst = ViewBindings.findChildViewById(rootView, id);
      if (cardFirst == null) {
        break missingId;
      }

      id = R.id.cardSecond;
      @Nullable
      MaterialCardView cardSecond = ViewBindings.findChildViewById(rootView, id);
      if (cardSecond == null) {
        break missingId;
      }

      id = R.id.cardThird;
      @Nullable
      MaterialCardView cardThird = ViewBindings.findChildViewById(rootView, id);
      if (cardThird == null) {
        break missingId;
      }

      id = R.id.cardFourth;
      @Nullable
      MaterialCardView cardFourth = ViewBindings.findChildViewById(rootView, id);
      if (cardFourth == null) {
        break missingId;
      }

      id = R.id.cardFifth;
      @Nullable
      MaterialCardView cardFifth = ViewBindings.findChildViewById(rootView, id);
      if (cardFifth == null) {
        break missingId;
      }

      id = R.id.iconImage;
      @Nullable
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.captionText;
      @Nullable
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.itemList;
      @Nullable
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // The fifteen choice lookups run in ascending order, so when several are absent the
      // lowest-numbered one is the one reported.
      id = R.id.choice1;
      @Nullable
      CheckedTextView choice1 = ViewBindings.findChildViewById(rootView, id);
      if (choice1 == null) {
        break missingId;
      }

      id = R.id.choice2;
      @Nullable
      CheckedTextView choice2 = ViewBindings.findChildViewById(rootView, id);
      if (choice2 == null) {
        break missingId;
      }

      id = R.id.choice3;
      @Nullable
      CheckedTextView choice3 = ViewBindings.findChildViewById(rootView, id);
      if (choice3 == null) {
        break missingId;
      }

      id = R.id.choice4;
      @Nullable
      CheckedTextView choice4 = ViewBindings.findChildViewById(rootView, id);
      if (choice4 == null) {
        break missingId;
      }

      id = R.id.choice5;
      @Nullable
      CheckedTextView choice5 = ViewBindings.findChildViewById(rootView, id);
      if (choice5 == null) {
        break missingId;
      }

      id = R.id.choice6;
      @Nullable
      CheckedTextView choice6 = ViewBindings.findChildViewById(rootView, id);
      if (choice6 == null) {
        break missingId;
      }

      id = R.id.choice7;
      @Nullable
      CheckedTextView choice7 = ViewBindings.findChildViewById(rootView, id);
      if (choice7 == null) {
        break missingId;
      }

      id = R.id.choice8;
      @Nullable
      CheckedTextView choice8 = ViewBindings.findChildViewById(rootView, id);
      if (choice8 == null) {
        break missingId;
      }

      id = R.id.choice9;
      @Nullable
      CheckedTextView choice9 = ViewBindings.findChildViewById(rootView, id);
      if (choice9 == null) {
        break missingId;
      }

      id = R.id.choice10;
      @Nullable
      CheckedTextView choice10 = ViewBindings.findChildViewById(rootView, id);
      if (choice10 == null) {
        break missingId;
      }

      id = R.id.choice11;
      @Nullable
      CheckedTextView choice11 = ViewBindings.findChildViewById(rootView, id);
      if (choice11 == null) {
        break missingId;
      }

      id = R.id.choice12;
      @Nullable
      CheckedTextView choice12 = ViewBindings.findChildViewById(rootView, id);
      if (choice12 == null) {
        break missingId;
      }

      id = R.id.choice13;
      @Nullable
      CheckedTextView choice13 = ViewBindings.findChildViewById(rootView, id);
      if (choice13 == null) {
        break missingId;
      }

      id = R.id.choice14;
      @Nullable
      CheckedTextView choice14 = ViewBindings.findChildViewById(rootView, id);
      if (choice14 == null) {
        break missingId;
      }

      id = R.id.choice15;
      @Nullable
      CheckedTextView choice15 = ViewBindings.findChildViewById(rootView, id);
      if (choice15 == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has passed. A root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than the missing-view
      // exception.
      return new ListPanelBinding((ConstraintLayout) rootView, titleText, subtitleText, detailText,
          footerText, contentFrame, cardFirst, cardSecond, cardThird, cardFourth, cardFifth,
          iconImage, captionText, itemList, choice1, choice2, choice3, choice4, choice5, choice6,
          choice7, choice8, choice9, choice10, choice11, choice12, choice13, choice14, choice15);
    }
    // Resolves the failed numeric id to its full resource name, package:type/entry, for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries only the first missing id, and the views found before it
    // are dropped without creating a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
