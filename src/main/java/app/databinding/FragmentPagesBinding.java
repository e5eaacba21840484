/*
 * Binds a view tree whose root is a ConstraintLayout to typed, public, final references for 37
 * child views: text views, a frame, nine cards, an image, a list, fifteen checked text views and a
 * floating action button. The static bind method looks each child up by resource id in field
 * order, stops at the first id that finds nothing, and throws with that id's resource name. When
 * every lookup succeeds, it hands all the views to the private constructor, which only stores
 * them. After construction nothing changes, so an instance can be kept for as long as its view
 * tree is in use.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import br.loto.apps.resultadosdaloteria.R;

/**
 * The constructor is private, so bind is the only way to get an instance. Every public field is
 * set once, and bind never passes null to the constructor, so callers need no null checks on any
 * field.
 */
public final class FragmentPagesBinding {
    /**
     * Holds the root given to bind after its cast to ConstraintLayout. Every other field was found
     * among this view's descendants, so it ties the binding to one inflated tree.
     */
    private final ConstraintLayout rootView;

    /**
     * The eight TextView fields from here to titleText are filled by the first eight lookups in
     * bind. They share one type, so a mix-up between them would still compile.
     */
    public final TextView amountText;

    public final TextView countText;

    public final TextView dateText;

    public final TextView durationText;

    public final TextView footerText;

    public final TextView statusText;

    public final TextView timeText;

    public final TextView titleText;

    /**
     * Looked up with the plain contentFrame id, the same id the compact binding uses for its own
     * contentFrame.
     */
    public final FrameLayout contentFrame;

    /**
     * The nine card fields come from ids that follow no single pattern: four carry a suffix, four
     * do not, and cardNinth comes from cardView8.
     */
    public final MaterialCardView cardFirst;

    public final MaterialCardView cardSecond;

    public final MaterialCardView cardThird;

    public final MaterialCardView cardFourth;

    public final MaterialCardView cardFifth;

    public final MaterialCardView cardSixth;

    public final MaterialCardView cardSeventh;

    public final MaterialCardView cardEighth;

    public final MaterialCardView cardNinth;

    /**
     * Found through the plain iconImage id, which the compact binding uses as well.
     */
    public final ImageView iconImage;

    public final TextView subtitleText;

    /**
     * A RecyclerView is only located here. No adapter or layout manager is set in this class.
     */
    public final RecyclerView itemList;

    /**
     * Fifteen CheckedTextViews run from checkFirst to checkFifteenth. bind fills them in this
     * order, and their checked state is left as the layout set it.
     */
    public final CheckedTextView checkFirst;

    public final CheckedTextView checkSecond;

    public final CheckedTextView checkThird;

    public final CheckedTextView checkFourth;

    public final CheckedTextView checkFifth;

    public final CheckedTextView checkSixth;

    public final CheckedTextView checkSeventh;

    public final CheckedTextView checkEighth;

    public final CheckedTextView checkNinth;

    public final CheckedTextView checkTenth;

    public final CheckedTextView checkEleventh;

    public final CheckedTextView checkTwelfth;

    public final CheckedTextView checkThirteenth;

    public final CheckedTextView checkFourteenth;

    public final CheckedTextView checkFifteenth;

    /**
     * Only this binding has a FloatingActionButton. The compact binding has none, so code written
     * for both layouts cannot reach for it.
     */
    public final FloatingActionButton actionButton;

    /**
     * Assigns each argument to the field of the same name and does nothing else. Arguments are
     * matched only by position, and long runs share a type. Swapping two TextView or
     * CheckedTextView arguments in the call from bind would still compile but would wire the wrong
     * views.
     */
    private FragmentPagesBinding(final ConstraintLayout rootView,
            final TextView amountText,
            final TextView countText,
            final TextView dateText,
            final TextView durationText,
            final TextView footerText,
            final TextView statusText,
            final TextView timeText,
            final TextView titleText,
            final FrameLayout contentFrame,
            final MaterialCardView cardFirst,
            final MaterialCardView cardSecond,
            final MaterialCardView cardThird,
            final MaterialCardView cardFourth,
            final MaterialCardView cardFifth,
            final MaterialCardView cardSixth,
            final MaterialCardView cardSeventh,
            final MaterialCardView cardEighth,
            final MaterialCardView cardNinth,
            final ImageView iconImage,
            final TextView subtitleText,
            final RecyclerView itemList,
            final CheckedTextView checkFirst,
            final CheckedTextView checkSecond,
            final CheckedTextView checkThird,
            final CheckedTextView checkFourth,
            final CheckedTextView checkFifth,
            final CheckedTextView checkSixth,
            final CheckedTextView checkSeventh,
            final CheckedTextView checkEighth,
            final CheckedTextView checkNinth,
            final CheckedTextView checkTenth,
            final CheckedTextView checkEleventh,
            final CheckedTextView checkTwelfth,
            final CheckedTextView checkThirteenth,
            final CheckedTextView checkFourteenth,
            final CheckedTextView checkFifteenth,
            final FloatingActionButton actionButton) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.countText = countText;
        this.dateText = dateText;
        this.durationText = durationText;
        this.footerText = footerText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.contentFrame = contentFrame;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
        this.cardFifth = cardFifth;
        this.cardSixth = cardSixth;
        this.cardSeventh = cardSeventh;
        this.cardEighth = cardEighth;
        this.cardNinth = cardNinth;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.itemList = itemList;
        this.checkFirst = checkFirst;
        this.checkSecond = checkSecond;
        this.checkThird = checkThird;
        this.checkFourth = checkFourth;
        this.checkFifth = checkFifth;
        this.checkSixth = checkSixth;
        this.checkSeventh = checkSeventh;
        this.checkEighth = checkEighth;
        this.checkNinth = checkNinth;
        this.checkTenth = checkTenth;
        this.checkEleventh = checkEleventh;
        this.checkTwelfth = checkTwelfth;
        this.checkThirteenth = checkThirteenth;
        this.checkFourteenth = checkFourteenth;
        this.checkFifteenth = checkFifteenth;
        this.actionButton = actionButton;
    }

    /**
     * Runs 37 lookups against rootView in the order the fields are declared. rootView must be the
     * root of the matching layout: a root that is not a ConstraintLayout fails at the cast before
     * the constructor runs. A found view of another type than the one declared fails with
     * ClassCastException at its own assignment.
     */
    public static FragmentPagesBinding bind(final View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below it. Full success
        // returns from inside the block. So the code after the block runs only when a view is
        // missing, and id then still names the lookup that failed.
        missingId: {
            id = R.id.amountText;
            // findChildViewById searches the children of rootView and returns null when none has
            // this id. Its generic result is cast to TextView right here, so a wrong type fails
            // now rather than at first use.
            final TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.countText;
            final TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.dateText;
            final TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            // This id carries a _fragmentpagesbinding suffix while the three before it do not.
            // Each id has to be copied exactly from the layout, not inferred from the field name.
            id = R.id.durationText_fragmentpagesbinding;
            final TextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            id = R.id.footerText_fragmentpagesbinding;
            final TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // This is the only id in this class written with an underscore between words, so it
            // must not be renamed to match statusText.
            id = R.id.status_text;
            final TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.timeText_fragmentpagesbinding;
            final TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.titleText_fragmentpagesbinding;
            final TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // If the layout's contentFrame is missing, the eight text views above have already
            // been found, and the error names contentFrame.
            id = R.id.contentFrame;
            final FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.cardFirst_fragmentpagesbinding;
            final MaterialCardView cardFirst = ViewBindings.findChildViewById(rootView, id);
            if (cardFirst == null) {
                break missingId;
            }

            id = R.id.cardSecond_fragmentpagesbinding;
            final MaterialCardView cardSecond = ViewBindings.findChildViewById(rootView, id);
            if (cardSecond == null) {
                break missingId;
            }

            id = R.id.cardThird_fragmentpagesbinding;
            final MaterialCardView cardThird = ViewBindings.findChildViewById(rootView, id);
            if (cardThird == null) {
                break missingId;
            }

            id = R.id.cardFourth_fragmentpagesbinding;
            final MaterialCardView cardFourth = ViewBindings.findChildViewById(rootView, id);
            if (cardFourth == null) {
                break missingId;
            }

            // From cardFifth on, the card ids drop the suffix used for the first four cards.
            id = R.id.cardFifth;
            final MaterialCardView cardFifth = ViewBindings.findChildViewById(rootView, id);
            if (cardFifth == null) {
                break missingId;
            }

            id = R.id.cardSixth;
            final MaterialCardView cardSixth = ViewBindings.findChildViewById(rootView, id);
            if (cardSixth == null) {
                break missingId;
            }

            id = R.id.cardSeventh;
            final MaterialCardView cardSeventh = ViewBindings.findChildViewById(rootView, id);
            if (cardSeventh == null) {
                break missingId;
            }

            id = R.id.cardEighth;
            final MaterialCardView cardEighth = ViewBindings.findChildViewById(rootView, id);
            if (cardEighth == null) {
                break missingId;
            }

            // cardNinth is filled from cardView8, not from an id named after it. The compact
            // binding fills its cardSixth from the same cardView8 id, so renaming that id in one
            // layout affects both classes.
            id = R.id.cardView8;
            final MaterialCardView cardNinth = ViewBindings.findChildViewById(rootView, id);
            if (cardNinth == null) {
                break missingId;
            }

            id = R.id.iconImage;
            final ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The list id has the suffix, unlike the itemList id the compact binding looks up.
            id = R.id.itemList_fragmentpagesbinding;
            final RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            // The fifteen check lookups run in order. If a layout had only the first nine, lookups
            // one to nine would succeed, and the error would name checkTenth_fragmentpagesbinding.
            id = R.id.checkFirst_fragmentpagesbinding;
            final CheckedTextView checkFirst = ViewBindings.findChildViewById(rootView, id);
            if (checkFirst == null) {
                break missingId;
            }

            id = R.id.checkSecond_fragmentpagesbinding;
            final CheckedTextView checkSecond = ViewBindings.findChildViewById(rootView, id);
            if (checkSecond == null) {
                break missingId;
            }

            id = R.id.checkThird_fragmentpagesbinding;
            final CheckedTextView checkThird = ViewBindings.findChildViewById(rootView, id);
            if (checkThird == null) {
                break missingId;
            }

            id = R.id.checkFourth_fragmentpagesbinding;
            final CheckedTextView checkFourth = ViewBindings.findChildViewById(rootView, id);
            if (checkFourth == null) {
                break missingId;
            }

            id = R.id.checkFifth_fragmentpagesbinding;
            final CheckedTextView checkFifth = ViewBindings.findChildViewById(rootView, id);
            if (checkFifth == null) {
                break missingId;
            }

            id = R.id.checkSixth_fragmentpagesbinding;
            final CheckedTextView checkSixth = ViewBindings.findChildViewById(rootView, id);
            if (checkSixth == null) {
                break missingId;
            }

            id = R.id.checkSeventh_fragmentpagesbinding;
            final CheckedTextView checkSeventh = ViewBindings.findChildViewById(rootView, id);
            if (checkSeventh == null) {
                break missingId;
            }

            id = R.id.checkEighth_fragmentpagesbinding;
            final CheckedTextView checkEighth = ViewBindings.findChildViewById(rootView, id);
            if (checkEighth == null) {
                break missingId;
            }

            id = R.id.checkNinth_fragmentpagesbinding;
            final CheckedTextView checkNinth = ViewBindings.findChildViewById(rootView, id);
            if (checkNinth == null) {
                break missingId;
            }

            id = R.id.checkTenth_fragmentpagesbinding;
            final CheckedTextView checkTenth = ViewBindings.findChildViewById(rootView, id);
            if (checkTenth == null) {
                break missingId;
            }

            id = R.id.checkEleventh_fragmentpagesbinding;
            final CheckedTextView checkEleventh = ViewBindings.findChildViewById(rootView, id);
            if (checkEleventh == null) {
                break missingId;
            }

            id = R.id.checkTwelfth_fragmentpagesbinding;
            final CheckedTextView checkTwelfth = ViewBindings.findChildViewById(rootView, id);
            if (checkTwelfth == null) {
                break missingId;
            }

            id = R.id.checkThirteenth_fragmentpagesbinding;
            final CheckedTextView checkThirteenth = ViewBindings.findChildViewById(rootView, id);
            if (checkThirteenth == null) {
                break missingId;
            }

            id = R.id.checkFourteenth_fragmentpagesbinding;
            final CheckedTextView checkFourteenth = ViewBindings.findChildViewById(rootView, id);
            if (checkFourteenth == null) {
                break missingId;
            }

            id = R.id.checkFifteenth_fragmentpagesbinding;
            final CheckedTextView checkFifteenth = ViewBindings.findChildViewById(rootView, id);
            if (checkFifteenth == null) {
                break missingId;
            }

            // Last lookup: a missing button is reported only after all 36 views before it were
            // found.
            id = R.id.actionButton;
            final FloatingActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The cast is unchecked until it runs, so a root of another layout type throws
            // ClassCastException here. The argument list must keep the constructor's parameter
            // order exactly.
            return new FragmentPagesBinding((ConstraintLayout) rootView, amountText, countText,
                    dateText, durationText, footerText, statusText, timeText, titleText,
                    contentFrame, cardFirst, cardSecond, cardThird, cardFourth, cardFifth,
                    cardSixth, cardSeventh, cardEighth, cardNinth, iconImage, subtitleText,
                    itemList, checkFirst, checkSecond, checkThird, checkFourth, checkFifth,
                    checkSixth, checkSeventh, checkEighth, checkNinth, checkTenth, checkEleventh,
                    checkTwelfth, checkThirteenth, checkFourteenth, checkFifteenth, actionButton);
        }
        // getResourceName gives the package:type/entry form. A missing dateText would produce
        // "Missing required view with ID: <package>:id/dateText".
        final String missingId = rootView.getResources().getResourceName(id);
        // This is thrown as a NullPointerException even though no null is dereferenced. A caller
        // that handles missing views has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
