/*
 * Seeds two Super Sete bets into LotteryDbHelper, opens SuperSevenAc on pager page 3, and checks
 * how saved bets are scored, shared, deleted, edited and reported. open() resets TestState,
 * inserts the bets before building the activity, and settles after the build and after the page
 * change. row() finds a list row by the title at the start of its text. columns() reads a bet back
 * from meusjogossuper as seven strings, one per column, each with up to three numbers. The tests
 * check the hits shown per bet, the share text, the bet count after deletions, what EditSuper
 * writes back, and the counts Relatorio_Super shows.
 */
package app.lottery;

import static br.loto.apps.resultadosdaloteria.DsUi.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.CheckedTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import based.LotteryDbHelper;
import br.loto.apps.resultadosdaloteria.DsUi;
import br.loto.apps.resultadosdaloteria.EditSuper;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.Relatorio_Super;
import br.loto.apps.resultadosdaloteria.SuperSevenAc;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Super Sete's "Meus jogos" (SuperSevenFragment2, page 3), its editor EditSuper and report Relatorio_Super. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class SuperSevenFragment2Test {

    private FragmentActivity activity;
    /**
     * Read directly by columns() and countSuper() to check what the screens stored.
     */
    private LotteryDbHelper db;

    @Before
    public void open() throws Exception {
        testsupport.TestState.reset();
        db = LotteryDbHelper.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        // Contest 603 is 7 4 0 9 3 1 9; "Sorte" has all seven columns right, "Duas" two of them.
        db.insertSuper("Sorte", "7", "", "", "4", "", "", "0", "", "", "9", "", "", "3", "", "", "1", "", "", "9", "", "");
        // After the name come 21 values, three per column, and an empty value is an empty slot.
        // Column 1 of "Duas" holds 7 and 2. Against 7 4 0 9 3 1 9, only column 1's 7 and column
        // 2's 4 match the draw, which gives 2 hits.
        db.insertSuper("Duas", "7", "2", "", "4", "", "", "5", "", "", "5", "", "", "5", "", "", "5", "", "", "5", "", "");
        // Built after the inserts, so both bets appear in the list without any refresh.
        activity = Robolectric.buildActivity(SuperSevenAc.class).setup().get();
        settle();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(3, false);
        settle();
    }

    /**
     * Looks only at rows that are currently attached to the list, so it depends on both rows
     * fitting the tall screen. The "|" after the title stops one title from matching a longer
     * title that starts with it.
     */
    private View row(String title) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (DsUi.texts(list.getChildAt(i)).startsWith(title + "|")) return list.getChildAt(i);
        }
        // Lists every text in the list, so a missing row shows what was there.
        throw new AssertionError("no row " + title + " in " + DsUi.texts(list));
    }

    private List<String> columns(String name) {
        // Reads the first row with that name; moveToFirst's result is not checked, so an unknown
        // name fails on the reads below.
        Cursor c = db.getReadableDatabase().rawQuery("SELECT * FROM meusjogossuper WHERE nome = ?", new String[]{name});
        c.moveToFirst();
        List<String> out = new ArrayList<>();
        for (int col = 1; col <= 7; col++) {
            StringBuilder sb = new StringBuilder();
            // Each column's three slots are joined by spaces and then trimmed, so empty slots
            // vanish: "7", "2" and "" become "7 2".
            for (int b = 1; b <= 3; b++) sb.append(c.getString(c.getColumnIndexOrThrow("bola" + b + "c" + col))).append(' ');
            out.add(sb.toString().trim());
        }
        c.close();
        return out;
    }

    @Test
    public void savedBetsAreCheckedAgainstTheChosenDrawSharedAndDeleted() {
        assertTrue(DsUi.text(activity, R.id.concurso_resultado2).contains("603"));
        assertTrue(DsUi.texts(row("Sorte")).contains("Acertos:7"));
        assertTrue(DsUi.texts(row("Duas")).contains("Acertos:2"));

        // The nav_desvolver menu item steps the chosen draw back one contest, from 603 to 602.
        shadowOf(activity).clickMenuItem(R.id.nav_desvolver);
        settle();
        assertTrue(DsUi.text(activity, R.id.concurso_resultado2).contains("602"));

        // Only "Duas" is selected, through its card, before sharing.
        row("Duas").findViewById(R.id.card1).performClick();
        activity.findViewById(R.id.btn_instrucoes2).performClick();
        settle();
        DsUi.chooseItem(0);
        // The started activity is a chooser, so the shared text lies in the Intent wrapped in its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // One line per pick row, one column each: "Duas" only.
        assertTrue(text, text.contains("7 4 5 5 5 5 5\n2 # # # # # #"));
        assertFalse(text, text.contains("7 4 0 9 3 1 9"));

        // Deleting from the toolbar acts on the selected "Duas" and needs confirming, which takes
        // the count from 2 to 1.
        activity.findViewById(R.id.btn_delete2).performClick();
        DsUi.confirm();
        settle();
        assertEquals(1, db.countSuper());
    }

    @Test
    public void rowExcluirDeletesTheBetOnlyAfterSim() {
        row("Duas").findViewById(R.id.item_delete_button).performClick();
        ((android.app.AlertDialog) DsUi.latestAlert()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(2, db.countSuper());
        row("Duas").findViewById(R.id.item_delete_button).performClick();
        DsUi.confirm();
        settle();
        assertEquals(1, db.countSuper());
        // The first six characters show that the row left is "Sorte".
        assertEquals("Sorte|", DsUi.texts(row("Sorte")).substring(0, 6));
    }

    @Test
    public void editedBetKeepsEveryColumnAndTheReportCountsIt() {
        row("Duas").findViewById(R.id.item_edit_button).performClick();
        // Robolectric records started activities instead of launching them, so the editor is built
        // here from the captured intent.
        Intent toEditor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditSuper.class.getName(), toEditor.getComponent().getClassName());
        Activity editor = Robolectric.buildActivity(EditSuper.class, toEditor).setup().get();
        settle();
        // The editor opens with "Duas"'s stored numbers already checked, including the 2 in column
        // 1.
        assertTrue(((CheckedTextView) editor.findViewById(R.id.checked_2)).isChecked());
        // Column 1 loses its 2, column 3 gets a second number (8).
        editor.findViewById(R.id.checked_2).performClick();
        editor.findViewById(R.id.checked1_8).performClick();
        editor.findViewById(R.id.submitButton).performClick();
        // Column 1 is back to 7 alone and column 3 holds 5 and 8, so the bet still has seven
        // filled columns.
        assertEquals(List.of("7", "4", "5 8", "5", "5", "5", "5"), columns("Duas"));
        // Editing one bet leaves the other untouched.
        assertEquals(List.of("7", "4", "0", "9", "3", "1", "9"), columns("Sorte"));

        activity.findViewById(R.id.btn_relatorio).performClick();
        // Like the editor, the report is built from the captured intent.
        Intent toReport = shadowOf(activity).getNextStartedActivity();
        assertEquals(Relatorio_Super.class.getName(), toReport.getComponent().getClassName());
        Activity report = Robolectric.buildActivity(Relatorio_Super.class, toReport).setup().get();
        settle();
        assertEquals("Relatório Concurso 603", DsUi.text(report, R.id.tituloConcurso));
        assertEquals("2", DsUi.text(report, R.id.totalConcursos));
        // Only "Sorte" matches all seven numbers of contest 603.
        assertEquals("1", DsUi.text(report, R.id.countHits7));
        // One bet of 7 numbers and the edited one of 8.
        assertEquals("1", DsUi.text(report, R.id.countGroup1));
        assertEquals("1", DsUi.text(report, R.id.countGroup2));
    }

    @Test
    public void editedBetWithAnEmptyColumnIsRefused() {
        row("Duas").findViewById(R.id.item_edit_button).performClick();
        Activity editor = Robolectric.buildActivity(EditSuper.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        settle();
        // Column 2 loses its only number (4), column 3 gets a second one (8): eight numbers, one column empty.
        editor.findViewById(R.id.checked_04).performClick();
        editor.findViewById(R.id.checked1_8).performClick();
        editor.findViewById(R.id.submitButton).performClick();
        // The stored bet is exactly as seeded, so the refused edit wrote nothing.
        assertEquals(List.of("7 2", "4", "5", "5", "5", "5", "5"), columns("Duas"));
    }
}
