/*
 * Binds a view tree whose root is a ConstraintLayout to typed, public, final references for 35
 * child views: five text views, a frame, six cards, an image, a subtitle, a list and twenty
 * checked text views. The static bind method looks each one up by resource id in field order and
 * breaks to a shared error path at the first id that finds nothing. That path throws with the id's
 * resource name. When every lookup succeeds, the views go through the private constructor into
 * fields that are never reassigned.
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
import br.loto.apps.resultadosdaloteria.R;

/**
 * Built only through bind, since the constructor is private. Once built, every public field refers
 * to a view bind found, never null.
 */
public final class FragmentPagesCompactBinding {
    /**
     * The root handed to bind, cast to ConstraintLayout. All other fields are descendants of it.
     */
    private final ConstraintLayout rootView;

    /**
     * dateText is looked up with date_text, with an underscore, while the other text fields use
     * camel-case ids.
     */
    public final TextView dateText;

    public final TextView durationText;

    public final TextView footerText;

    public final TextView timeText;

    public final TextView titleText;

    /**
     * Shares the contentFrame id with the other binding in this package, so one id names the frame
     * in both layouts.
     */
    public final FrameLayout contentFrame;

    /**
     * Six cards here against nine in the other binding. The first four ids match the field names,
     * and the last two do not.
     */
    public final MaterialCardView cardFirst;

    public final MaterialCardView cardSecond;

    public final MaterialCardView cardThird;

    public final MaterialCardView cardFourth;

    public final MaterialCardView cardFifth;

    public final MaterialCardView cardSixth;

    /**
     * iconImage and subtitleText use the same plain ids as the other binding.
     */
    public final ImageView iconImage;

    public final TextView subtitleText;

    /**
     * The list comes from the plain itemList id, not the suffixed one the other binding uses.
     */
    public final RecyclerView itemList;

    /**
     * Twenty CheckedTextViews, checkFirst to checkTwentieth, filled in this order by bind. Their
     * checked state is left as the layout set it.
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
     * checkSixteenth to checkTwentieth exist only in this binding. Code that loops over checks for
     * both layouts must stop at fifteen for the other one.
     */
    public final CheckedTextView checkSixteenth;

    public final CheckedTextView checkSeventeenth;

    public final CheckedTextView checkEighteenth;

    public final CheckedTextView checkNineteenth;

    public final CheckedTextView checkTwentieth;

    /**
     * Stores each argument in the field of the same name. Matching is purely by position across
     * long runs of one type, so reordering the arguments in bind would compile and silently swap
     * views.
     */
    private FragmentPagesCompactBinding(final ConstraintLayout rootView,
            final TextView dateText,
            final TextView durationText,
            final TextView footerText,
            final TextView timeText,
            final TextView titleText,
            final FrameLayout contentFrame,
            final MaterialCardView cardFirst,
            final MaterialCardView cardSecond,
            final MaterialCardView cardThird,
            final MaterialCardView cardFourth,
            final MaterialCardView cardFifth,
            final MaterialCardView cardSixth,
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
            final CheckedTextView checkSixteenth,
            final CheckedTextView checkSeventeenth,
            final CheckedTextView checkEighteenth,
            final CheckedTextView checkNineteenth,
            final CheckedTextView checkTwentieth) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.durationText = durationText;
        this.footerText = footerText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.contentFrame = contentFrame;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
        this.cardFifth = cardFifth;
        this.cardSixth = cardSixth;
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
        this.checkSixteenth = checkSixteenth;
        this.checkSeventeenth = checkSeventeenth;
        this.checkEighteenth = checkEighteenth;
        this.checkNineteenth = checkNineteenth;
        this.checkTwentieth = checkTwentieth;
    }

    /**
     * Runs 35 lookups in declaration order against rootView, the root of the matching layout. A
     * root that is not a ConstraintLayout fails at the cast. A found view whose type differs from
     * its field fails with ClassCastException where it is assigned.
     */
    public static FragmentPagesCompactBinding bind(final View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name
        int id;
        // Labeled block: any null result breaks out to the throw below, and success returns inside
        // the block. Reaching the code after it means exactly one view, the one id still holds,
        // was not found.
        missingId: {
            id = R.id.date_text;
            // findChildViewById searches rootView's children and gives null when no view has the
            // id. Its generic result is cast to TextView at this assignment.
            final TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            // These text ids have no suffix, unlike their counterparts in the other binding.
            // Copying lines between the two classes needs each id checked against its own layout.
            id = R.id.durationText;
            final TextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            id = R.id.footerText;
            final TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.timeText;
            final TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.titleText;
            final TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.contentFrame;
            final FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            // The first four card ids carry the field names directly.
            id = R.id.cardFirst;
            final MaterialCardView cardFirst = ViewBindings.findChildViewById(rootView, id);
            if (cardFirst == null) {
                break missingId;
            }

            id = R.id.cardSecond;
            final MaterialCardView cardSecond = ViewBindings.findChildViewById(rootView, id);
            if (cardSecond == null) {
                break missingId;
            }

            id = R.id.cardThird;
            final MaterialCardView cardThird = ViewBindings.findChildViewById(rootView, id);
            if (cardThird == null) {
                break missingId;
            }

            id = R.id.cardFourth;
            final MaterialCardView cardFourth = ViewBindings.findChildViewById(rootView, id);
            if (cardFourth == null) {
                break missingId;
            }

            // cardFifth is read from cardView2. The field name and the id do not match, so a
            // search by field name will not find this id in the layout.
            id = R.id.cardView2;
            final MaterialCardView cardFifth = ViewBindings.findChildViewById(rootView, id);
            if (cardFifth == null) {
                break missingId;
            }

            // cardSixth is read from cardView8, the same id the other binding uses for its
            // cardNinth. A layout change to cardView8 reaches both classes.
            id = R.id.cardView8;
            final MaterialCardView cardSixth = ViewBindings.findChildViewById(rootView, id);
            if (cardSixth == null) {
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

            // A missing list is reported only after the fourteen views before it were found.
            id = R.id.itemList;
            final RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            // The twenty check lookups use unsuffixed ids in order. A layout with only fifteen
            // checks would fail at checkSixteenth after 30 successful lookups.
            id = R.id.checkFirst;
            final CheckedTextView checkFirst = ViewBindings.findChildViewById(rootView, id);
            if (checkFirst == null) {
                break missingId;
            }

            id = R.id.checkSecond;
            final CheckedTextView checkSecond = ViewBindings.findChildViewById(rootView, id);
            if (checkSecond == null) {
                break missingId;
            }

            id = R.id.checkThird;
            final CheckedTextView checkThird = ViewBindings.findChildViewById(rootView, id);
            if (checkThird == null) {
                break missingId;
            }

            id = R.id.checkFourth;
            final CheckedTextView checkFourth = ViewBindings.findChildViewById(rootView, id);
            if (checkFourth == null) {
                break missingId;
            }

            id = R.id.checkFifth;
            final CheckedTextView checkFifth = ViewBindings.findChildViewById(rootView, id);
            if (checkFifth == null) {
                break missingId;
            }

            id = R.id.checkSixth;
            final CheckedTextView checkSixth = ViewBindings.findChildViewById(rootView, id);
            if (checkSixth == null) {
                break missingId;
            }

            id = R.id.checkSeventh;
            final CheckedTextView checkSeventh = ViewBindings.findChildViewById(rootView, id);
            if (checkSeventh == null) {
                break missingId;
            }

            id = R.id.checkEighth;
            final CheckedTextView checkEighth = ViewBindings.findChildViewById(rootView, id);
            if (checkEighth == null) {
                break missingId;
            }

            id = R.id.checkNinth;
            final CheckedTextView checkNinth = ViewBindings.findChildViewById(rootView, id);
            if (checkNinth == null) {
                break missingId;
            }

            id = R.id.checkTenth;
            final CheckedTextView checkTenth = ViewBindings.findChildViewById(rootView, id);
            if (checkTenth == null) {
                break missingId;
            }

            id = R.id.checkEleventh;
            final CheckedTextView checkEleventh = ViewBindings.findChildViewById(rootView, id);
            if (checkEleventh == null) {
                break missingId;
            }

            id = R.id.checkTwelfth;
            final CheckedTextView checkTwelfth = ViewBindings.findChildViewById(rootView, id);
            if (checkTwelfth == null) {
                break missingId;
            }

            id = R.id.checkThirteenth;
            final CheckedTextView checkThirteenth = ViewBindings.findChildViewById(rootView, id);
            if (checkThirteenth == null) {
                break missingId;
            }

            id = R.id.checkFourteenth;
            final CheckedTextView checkFourteenth = ViewBindings.findChildViewById(rootView, id);
            if (checkFourteenth == null) {
                break missingId;
            }

            id = R.id.checkFifteenth;
            final CheckedTextView checkFifteenth = ViewBindings.findChildViewById(rootView, id);
            if (checkFifteenth == null) {
                break missingId;
            }

            id = R.id.checkSixteenth;
            final CheckedTextView checkSixteenth = ViewBindings.findChildViewById(rootView, id);
            if (checkSixteenth == null) {
                break missingId;
            }

            id = R.id.checkSeventeenth;
            final CheckedTextView checkSeventeenth = ViewBindings.findChildViewById(rootView, id);
            if (checkSeventeenth == null) {
                break missingId;
            }

            id = R.id.checkEighteenth;
            final CheckedTextView checkEighteenth = ViewBindings.findChildViewById(rootView, id);
            if (checkEighteenth == null) {
                break missingId;
            }

            id = R.id.checkNineteenth;
            final CheckedTextView checkNineteenth = ViewBindings.findChildViewById(rootView, id);
            if (checkNineteenth == null) {
                break missingId;
            }

            // Last lookup. Its success is what allows the return below.
            id = R.id.checkTwentieth;
            final CheckedTextView checkTwentieth = ViewBindings.findChildViewById(rootView, id);
            if (checkTwentieth == null) {
                break missingId;
            }

            // The root cast happens here, after all lookups. The argument order must match the
            // constructor's parameter list exactly.
            return new FragmentPagesCompactBinding((ConstraintLayout) rootView, dateText,
                    durationText, footerText, timeText, titleText, contentFrame, cardFirst,
                    cardSecond, cardThird, cardFourth, cardFifth, cardSixth, iconImage,
                    subtitleText, itemList, checkFirst, checkSecond, checkThird, checkFourth,
                    checkFifth, checkSixth, checkSeventh, checkEighth, checkNinth, checkTenth,
                    checkEleventh, checkTwelfth, checkThirteenth, checkFourteenth, checkFifteenth,
                    checkSixteenth, checkSeventeenth, checkEighteenth, checkNineteenth,
                    checkTwentieth);
        }
        // getResourceName yields package:type/entry. A missing checkTwentieth gives "Missing
        // required view with ID: <package>:id/checkTwentieth".
        final String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException rather than a lookup-specific type, so callers that
        // handle a missing view must catch NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
