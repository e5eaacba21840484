/*
 * Lets the user edit a stored bet of 14 games, where each game can take one, two or three of its
 * columns (team one, team two, draw). onCreate parses the bet from the "my_obj" extra, listens on
 * the Firebase Realtime Database node "programacaoloteca" for that contest to fill team names and
 * labels, and replays each saved pick through updateSelection to rebuild the per-game lists and
 * counters. Every click and every restored pick passes through updateSelection, which enforces the
 * double and triple ceilings. Saving validates name, counters and lists, then builds a fresh
 * LotecaBase with the original id for LotteryDbHelper.updateLoteca.
 */
package br.loto.apps.resultadosdaloteria;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import database.DatabaseProvider;
import app.util.AppUtils;
import app.util.ViewAnimations;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.databinding.ScreenBindingBase;

import based.LotecaBase;
import based.LotteryDbHelper;

import com.google.firebase.database.DataSnapshot;



import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import model.loteca.Programacao;

/**
 * Activity holding one editable bet. The fourteen selectedGroup lists and the three counters are
 * the shared state, and only updateSelection changes them, so any new way of picking a cell must
 * call it to keep lists and counts in step.
 */
public class EditLtca extends AppCompatActivity {

    /**
     * View binding inflated in onCreate; every cell, label and button is reached through it, so
     * nothing that touches views can run before onCreate assigns it.
     */
    private ScreenBindingBase binding;
    /**
     * Receives the contest number from the Firebase callbacks through setContestCode; the save
     * path reads currentContest rather than this field.
     */
    String contestCode;

    /**
     * Replaced by a new object on each saveGame call, so flags from an earlier failed attempt
     * never carry over.
     */
    LotecaBase savedGame;
    /**
     * Column indexes picked for game 1: 1 for team one (option25), 2 for team two (option26), 3
     * for the draw (option1). The size gives the game's kind: 1 simple, 2 double, 3 triple, empty
     * means unpicked. Entries are boxed Integer values, which remove(Integer.valueOf(...)) needs
     * so it deletes by value and not by position.
     */
    List selectedGroup1 = new ArrayList<>();
    /**
     * Game 2 picks, fed by option27, option28 and option7 as columns 1, 2 and 3.
     */
    List selectedGroup2 = new ArrayList<>();
    /**
     * Game 3 picks, fed by option29, option30 and option8 as columns 1, 2 and 3.
     */
    List selectedGroup3 = new ArrayList<>();
    /**
     * Game 4 picks, fed by option31, option32 and option9 as columns 1, 2 and 3.
     */
    List selectedGroup4 = new ArrayList<>();
    /**
     * Game 5 picks, fed by option33, option34 and option10 as columns 1, 2 and 3.
     */
    List selectedGroup5 = new ArrayList<>();
    /**
     * Game 6 picks, fed by option35, option36 and option11 as columns 1, 2 and 3.
     */
    List selectedGroup6 = new ArrayList<>();
    /**
     * Game 7 picks, fed by option37, option38 and option12 as columns 1, 2 and 3.
     */
    List selectedGroup7 = new ArrayList<>();
    /**
     * Game 8 picks, fed by option39, option40 and option13 as columns 1, 2 and 3.
     */
    List selectedGroup8 = new ArrayList<>();
    /**
     * Game 9 picks, fed by option41, option42 and option14 as columns 1, 2 and 3.
     */
    List selectedGroup9 = new ArrayList<>();
    /**
     * Game 10 picks, fed by option15, option16 and option2; from game 10 on the cell numbers
     * restart low instead of continuing after option42.
     */
    List selectedGroup10 = new ArrayList<>();
    /**
     * Game 11 picks, fed by option17, option18 and option3 as columns 1, 2 and 3.
     */
    List selectedGroup11 = new ArrayList<>();
    /**
     * Game 12 picks, fed by option19, option20 and option4 as columns 1, 2 and 3.
     */
    List selectedGroup12 = new ArrayList<>();
    /**
     * Game 13 picks, fed by option21, option22 and option5 as columns 1, 2 and 3.
     */
    List selectedGroup13 = new ArrayList<>();
    /**
     * Game 14 picks, fed by option23, option24 and option6 as columns 1, 2 and 3.
     */
    List selectedGroup14 = new ArrayList<>();
    /**
     * Contest number as text, empty until a Firebase callback fills it; saveGame counts an empty
     * value as an error and otherwise parses it with Integer.parseInt.
     */
    String currentContest = "";

    /**
     * Id of the bet being edited, copied from the incoming LotecaBase in onCreate and written as
     * the id of the object saveGame builds.
     */
    int mode;
    /**
     * Ceiling on doubles, reset by updateSelection from tripleCount before each change; the
     * starting 9 matches the zero-triple case, so the first click sees the same value the reset
     * would give.
     */
    public int duploLimit = 9;
    public int tripleLimit = 6;
    /**
     * Together with duploCount and tripleCount, counts games holding one, two and three picks.
     * Each accepted change in updateSelection moves one game between these counts, so their sum
     * equals the number of non-empty games. Example: picks [1] then [1, 3] for game 1 give 1, 0, 0
     * and then 0, 1, 0.
     */
    int simpleCount = 0;
    int duploCount = 0;
    int tripleCount = 0;
    /**
     * Value of the "animacao_ao_selecionar" preference, read in onCreate before saved picks are
     * restored, so restored cells animate too when it is on.
     */
    private boolean selectAnimation;
    /**
     * Database root from DatabaseProvider; child "programacaoloteca" is read from it in
     * loadProgramacao.
     */
    private DatabaseReference programacaoQuery;
    /**
     * The root query narrowed to the single key of the edited contest; kept so onDestroy can
     * detach from the same query.
     */
    private Query programacaoListenQuery;
    /**
     * Listener registered on programacaoListenQuery; onDestroy removes it to stop callbacks after
     * the activity ends.
     */
    private ChildEventListener programacaoListener;

    /**
     * Wires each of the 42 cells to its handler. Handler numbers follow neither cell numbers nor
     * game order: toggleCell1 serves option25 while toggleCell13 serves option1, so to see which
     * game and column a cell feeds, read the updateSelection call inside its handler.
     */
    private void bindClickListeners() {
        binding.option25.setOnClickListener(this::toggleCell1);
        binding.option26.setOnClickListener(this::toggleCell2);
        binding.option1.setOnClickListener(this::toggleCell13);
        binding.option27.setOnClickListener(this::toggleCell24);
        binding.option28.setOnClickListener(this::toggleCell35);
        binding.option7.setOnClickListener(this::toggleCell38);
        binding.option29.setOnClickListener(this::toggleCell39);
        binding.option30.setOnClickListener(this::toggleCell40);
        binding.option8.setOnClickListener(this::toggleCell41);
        binding.option31.setOnClickListener(this::toggleCell42);
        binding.option32.setOnClickListener(this::toggleCell3);
        binding.option9.setOnClickListener(this::toggleCell4);
        binding.option33.setOnClickListener(this::toggleCell5);
        binding.option34.setOnClickListener(this::toggleCell6);
        binding.option10.setOnClickListener(this::toggleCell7);
        binding.option35.setOnClickListener(this::toggleCell8);
        binding.option36.setOnClickListener(this::toggleCell9);
        binding.option11.setOnClickListener(this::toggleCell10);
        binding.option37.setOnClickListener(this::toggleCell11);
        binding.option38.setOnClickListener(this::toggleCell12);
        binding.option12.setOnClickListener(this::toggleCell14);
        binding.option39.setOnClickListener(this::toggleCell15);
        binding.option40.setOnClickListener(this::toggleCell16);
        binding.option13.setOnClickListener(this::toggleCell17);
        binding.option41.setOnClickListener(this::toggleCell18);
        binding.option42.setOnClickListener(this::toggleCell19);
        binding.option14.setOnClickListener(this::toggleCell20);
        binding.option15.setOnClickListener(this::toggleCell21);
        binding.option16.setOnClickListener(this::toggleCell22);
        binding.option2.setOnClickListener(this::toggleCell23);
        binding.option17.setOnClickListener(this::toggleCell25);
        binding.option18.setOnClickListener(this::toggleCell26);
        binding.option3.setOnClickListener(this::toggleCell27);
        binding.option19.setOnClickListener(this::toggleCell28);
        binding.option20.setOnClickListener(this::toggleCell29);
        binding.option4.setOnClickListener(this::toggleCell30);
        binding.option21.setOnClickListener(this::toggleCell31);
        binding.option22.setOnClickListener(this::toggleCell32);
        binding.option5.setOnClickListener(this::toggleCell33);
        binding.option23.setOnClickListener(this::toggleCell34);
        binding.option24.setOnClickListener(this::toggleCell36);
        binding.option6.setOnClickListener(this::toggleCell37);
    }
    /**
     * Installs R.id.toolbar as the action bar and turns on the up arrow, which
     * onOptionsItemSelected handles as android.R.id.home. If no action bar results, requireNonNull
     * throws and the catch only prints it, leaving the screen without the arrow.
     */
    private void setupToolbar(){
        try {
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

            // show the up button in the action bar
           Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Replays saved picks of game 1 in the order team one, team two, draw; valores holds the three
     * flags built in restoreAllSelections. A flag above zero checks the cell and sends it through
     * updateSelection, so restored picks obey the same ceilings as clicks; zero or below leaves
     * the cell as laid out. Example: flags [1, 0, 1] make the list [1] then [1, 3], counting one
     * double.
     */
    private void restoreSelection1(List valores)
    {
        for (int i = 0; i < valores.size(); i++) {
            switch (i) {
                case 0:
                    // The cast unboxes the flag; entries past index 2 would match no case and be
                    // ignored.
                    if ((Integer) valores.get(i) > 0) {
                        binding.option25.setChecked(true);
                        binding.option25.setBackgroundResource(R.drawable.default_checked_cell);

                        // The cell is checked before updateSelection runs, so a refusal inside it
                        // can uncheck the cell again.
                        updateSelection(selectedGroup1, 1, binding.option25);
                    }
                    break;
                case 1:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option26.setChecked(true);
                        binding.option26.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup1, 2, binding.option26);
                    }
                    break;
                case 2:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option1.setChecked(true);
                        binding.option1.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup1, 3, binding.option1);
                    }
                    break;
            }
        }
    }
    /**
     * Click on game 1, team one (option25). The checked state and background flip first;
     * updateSelection then decides add or remove from list membership and, if a ceiling refuses an
     * add, unchecks the cell again. Odd-numbered games use default_unselected_cell when unchecked,
     * even ones four_default_unselected_cell.
     */
    private void toggleCell1(View view) {
            if (!binding.option25.isChecked()) {
                binding.option25.setChecked(true);
                binding.option25.setBackgroundResource(R.drawable.default_checked_cell);
            } else {
                binding.option25.setChecked(false);
                binding.option25.setBackgroundResource(R.drawable.default_unselected_cell);
            }
            updateSelection(selectedGroup1, 1, binding.option25);
    }
    /**
     * Replay for game 10 (option15, option16, option2 into selectedGroup10), called tenth by
     * restoreAllSelections with the Jogo10 flags.
     */
    private void restoreSelection2(List valores)
    {
        for (int i = 0; i < valores.size(); i++) {
            switch (i) {
                case 0:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option15.setChecked(true);
                        binding.option15.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup10, 1, binding.option15);
                    }
                    break;
                case 1:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option16.setChecked(true);
                        binding.option16.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup10, 2, binding.option16);
                    }
                    break;
                case 2:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option2.setChecked(true);
                        binding.option2.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup10, 3, binding.option2);
                    }
                    break;
            }
        }

    }
    /**
     * Click on game 1, team two (option26); unchecked style default_unselected_cell, result
     * decided by updateSelection with column 2.
     */
    private void toggleCell2(View view) {
        if (!binding.option26.isChecked()) {
            binding.option26.setChecked(true);
            binding.option26.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option26.setChecked(false);
            binding.option26.setBackgroundResource(R.drawable.default_unselected_cell);
        }
        updateSelection(selectedGroup1, 2, binding.option26);
    }
    /**
     * Replay for game 11 (option17, option18, option3 into selectedGroup11), called with the
     * Jogo11 flags.
     */
    private void restoreSelection3(List valores)
    {
        for (int i = 0; i < valores.size(); i++) {
            switch (i) {
                case 0:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option17.setChecked(true);
                        binding.option17.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup11, 1, binding.option17);
                    }
                    break;
                case 1:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option18.setChecked(true);
                        binding.option18.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup11, 2, binding.option18);
                    }
                    break;
                case 2:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option3.setChecked(true);
                        binding.option3.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup11, 3, binding.option3);
                    }
                    break;
            }
        }
    }
    /**
     * Click on game 4, team two (option32); unchecked style four_default_unselected_cell, passed
     * to updateSelection as column 2 of selectedGroup4.
     */
    private void toggleCell3(View view) {
        if (!binding.option32.isChecked()) {
            binding.option32.setChecked(true);
            binding.option32.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option32.setChecked(false);
            binding.option32.setBackgroundResource(R.drawable.four_default_unselected_cell);
        }
        updateSelection(selectedGroup4, 2, binding.option32);
    }
    /**
     * Replay for game 12 (option19, option20, option4 into selectedGroup12), called with the
     * Jogo12 flags.
     */
    private void restoreSelection4(List valores)
    {
        for (int i = 0; i < valores.size(); i++) {
            switch (i) {
                case 0:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option19.setChecked(true);
                        binding.option19.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup12, 1, binding.option19);
                    }
                    break;
                case 1:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option20.setChecked(true);
                        binding.option20.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup12, 2, binding.option20);
                    }
                    break;
                case 2:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option4.setChecked(true);
                        binding.option4.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup12, 3, binding.option4);
                    }
                    break;
            }
        }
    }
    /**
     * Click on game 4, draw (option9); column 3 of selectedGroup4, unchecked style
     * four_default_unselected_cell.
     */
    private void toggleCell4(View view) {
        if (!binding.option9.isChecked()) {
            binding.option9.setChecked(true);
            binding.option9.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option9.setChecked(false);
            binding.option9.setBackgroundResource(R.drawable.four_default_unselected_cell);
        }
        updateSelection(selectedGroup4, 3, binding.option9);
    }
    /**
     * Replay for game 13 (option21, option22, option5 into selectedGroup13), called with the
     * Jogo13 flags.
     */
    private void restoreSelection5(List valores)
    {
        for (int i = 0; i < valores.size(); i++) {
            switch (i) {
                case 0:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option21.setChecked(true);
                        binding.option21.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup13, 1, binding.option21);
                    }
                    break;
                case 1:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option22.setChecked(true);
                        binding.option22.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup13, 2, binding.option22);
                    }
                    break;
                case 2:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option5.setChecked(true);
                        binding.option5.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup13, 3, binding.option5);
                    }
                    break;
            }
        }
    }
    /**
     * Click on game 5, team one (option33); column 1 of selectedGroup5, unchecked style
     * default_unselected_cell.
     */
    private void toggleCell5(View view) {
        if (!binding.option33.isChecked()) {
            binding.option33.setChecked(true);
            binding.option33.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option33.setChecked(false);
            binding.option33.setBackgroundResource(R.drawable.default_unselected_cell);
        }
        updateSelection(selectedGroup5, 1, binding.option33);
    }
    /**
     * Replay for game 14 (option23, option24, option6 into selectedGroup14), the last call in
     * restoreAllSelections, so its picks are the first refused if earlier games used up a ceiling.
     */
    private void restoreSelection6(List valores)
    {
        for (int i = 0; i < valores.size(); i++) {
            switch (i) {
                case 0:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option23.setChecked(true);
                        binding.option23.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup14, 1, binding.option23);
                    }
                    break;
                case 1:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option24.setChecked(true);
                        binding.option24.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup14, 2, binding.option24);
                    }
                    break;
                case 2:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option6.setChecked(true);
                        binding.option6.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup14, 3, binding.option6);
                    }
                    break;
            }
        }
    }
    /**
     * Click on game 5, team two (option34); column 2 of selectedGroup5, unchecked style
     * default_unselected_cell.
     */
    private void toggleCell6(View view) {
        if (!binding.option34.isChecked()) {
            binding.option34.setChecked(true);
            binding.option34.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option34.setChecked(false);
            binding.option34.setBackgroundResource(R.drawable.default_unselected_cell);
        }
        updateSelection(selectedGroup5, 2, binding.option34);
    }
    /**
     * Replay for game 2 (option27, option28, option7 into selectedGroup2), called second by
     * restoreAllSelections with the Jogo2 flags.
     */
    private void restoreSelection7(List valores)
    {
        for (int i = 0; i < valores.size(); i++) {
            switch (i) {
                case 0:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option27.setChecked(true);
                        binding.option27.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup2, 1, binding.option27);
                    }
                    break;
                case 1:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option28.setChecked(true);
                        binding.option28.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup2, 2, binding.option28);
                    }
                    break;
                case 2:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option7.setChecked(true);
                        binding.option7.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup2, 3, binding.option7);
                    }
                    break;
            }
        }
    }
    /**
     * Click on game 5, draw (option10); column 3 of selectedGroup5, unchecked style
     * default_unselected_cell.
     */
    private void toggleCell7(View view) {
        if (!binding.option10.isChecked()) {
            binding.option10.setChecked(true);
            binding.option10.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option10.setChecked(false);
            binding.option10.setBackgroundResource(R.drawable.default_unselected_cell);
        }
        updateSelection(selectedGroup5, 3, binding.option10);
    }
    /**
     * Replay for game 3 (option29, option30, option8 into selectedGroup3), called with the Jogo3
     * flags.
     */
    private void restoreSelection8(List valores)
    {
        for (int i = 0; i < valores.size(); i++) {
            switch (i) {
                case 0:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option29.setChecked(true);
                        binding.option29.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup3, 1, binding.option29);
                    }
                    break;
                case 1:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option30.setChecked(true);
                        binding.option30.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup3, 2, binding.option30);
                    }
                    break;
                case 2:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option8.setChecked(true);
                        binding.option8.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup3, 3, binding.option8);
                    }
                    break;
            }
        }
    }
    /**
     * Click on game 6, team one (option35); column 1 of selectedGroup6, unchecked style
     * four_default_unselected_cell.
     */
    private void toggleCell8(View view) {
        if (!binding.option35.isChecked()) {
            binding.option35.setChecked(true);
            binding.option35.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option35.setChecked(false);
            binding.option35.setBackgroundResource(R.drawable.four_default_unselected_cell);
        }
        updateSelection(selectedGroup6, 1, binding.option35);
    }
    /**
     * Replay for game 4 (option31, option32, option9 into selectedGroup4), called with the Jogo4
     * flags.
     */
    private void restoreSelection9(List valores)
    {
        for (int i = 0; i < valores.size(); i++) {
            switch (i) {
                case 0:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option31.setChecked(true);
                        binding.option31.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup4, 1, binding.option31);
                    }
                    break;
                case 1:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option32.setChecked(true);
                        binding.option32.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup4, 2, binding.option32);
                    }
                    break;
                case 2:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option9.setChecked(true);
                        binding.option9.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup4, 3, binding.option9);
                    }
                    break;
            }
        }
    }
    /**
     * Click on game 6, team two (option36); column 2 of selectedGroup6, unchecked style
     * four_default_unselected_cell.
     */
    private void toggleCell9(View view) {
        if (!binding.option36.isChecked()) {
            binding.option36.setChecked(true);
            binding.option36.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option36.setChecked(false);
            binding.option36.setBackgroundResource(R.drawable.four_default_unselected_cell);
        }
        updateSelection(selectedGroup6, 2, binding.option36);
    }
    /**
     * Replay for game 5 (option33, option34, option10 into selectedGroup5), called with the Jogo5
     * flags.
     */
    private void restoreSelection10(List valores)
    {
        for (int i = 0; i < valores.size(); i++) {
            switch (i) {
                case 0:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option33.setChecked(true);
                        binding.option33.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup5, 1, binding.option33);
                    }
                    break;
                case 1:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option34.setChecked(true);
                        binding.option34.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup5, 2, binding.option34);
                    }
                    break;
                case 2:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option10.setChecked(true);
                        binding.option10.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup5, 3, binding.option10);
                    }
                    break;
            }
        }
    }
    /**
     * Click on game 6, draw (option11); column 3 of selectedGroup6, unchecked style
     * four_default_unselected_cell.
     */
    private void toggleCell10(View view) {
        if (!binding.option11.isChecked()) {
            binding.option11.setChecked(true);
            binding.option11.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option11.setChecked(false);
            binding.option11.setBackgroundResource(R.drawable.four_default_unselected_cell);
        }
        updateSelection(selectedGroup6, 3, binding.option11);
    }
    /**
     * Replay for game 6 (option35, option36, option11 into selectedGroup6), called with the Jogo6
     * flags.
     */
    private void restoreSelection11(List valores)
    {
        for (int i = 0; i < valores.size(); i++) {
            switch (i) {
                case 0:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option35.setChecked(true);
                        binding.option35.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup6, 1, binding.option35);
                    }
                    break;
                case 1:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option36.setChecked(true);
                        binding.option36.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup6, 2, binding.option36);
                    }
                    break;
                case 2:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option11.setChecked(true);
                        binding.option11.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup6, 3, binding.option11);
                    }
                    break;
            }
        }
    }
    /**
     * Click on game 7, team one (option37); column 1 of selectedGroup7, unchecked style
     * default_unselected_cell.
     */
    private void toggleCell11(View view) {
        if (!binding.option37.isChecked()) {
            binding.option37.setChecked(true);
            binding.option37.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option37.setChecked(false);
            binding.option37.setBackgroundResource(R.drawable.default_unselected_cell);
        }
        updateSelection(selectedGroup7, 1, binding.option37);
    }
    /**
     * Replay for game 7 (option37, option38, option12 into selectedGroup7), called with the Jogo7
     * flags.
     */
    private void restoreSelection12(List valores)
    {
        for (int i = 0; i < valores.size(); i++) {
            switch (i) {
                case 0:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option37.setChecked(true);
                        binding.option37.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup7, 1, binding.option37);
                    }
                    break;
                case 1:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option38.setChecked(true);
                        binding.option38.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup7, 2, binding.option38);
                    }
                    break;
                case 2:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option12.setChecked(true);
                        binding.option12.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup7, 3, binding.option12);
                    }
                    break;
            }
        }
    }
    /**
     * Click on game 7, team two (option38); column 2 of selectedGroup7, unchecked style
     * default_unselected_cell.
     */
    private void toggleCell12(View view) {
        if (!binding.option38.isChecked()) {
            binding.option38.setChecked(true);
            binding.option38.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option38.setChecked(false);
            binding.option38.setBackgroundResource(R.drawable.default_unselected_cell);
        }
        updateSelection(selectedGroup7, 2, binding.option38);
    }
    /**
     * Replay for game 8 (option39, option40, option13 into selectedGroup8), called with the Jogo8
     * flags.
     */
    private void restoreSelection13(List valores)
    {
        for (int i = 0; i < valores.size(); i++) {
            switch (i) {
                case 0:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option39.setChecked(true);
                        binding.option39.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup8, 1, binding.option39);
                    }
                    break;
                case 1:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option40.setChecked(true);
                        binding.option40.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup8, 2, binding.option40);
                    }
                    break;
                case 2:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option13.setChecked(true);
                        binding.option13.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup8, 3, binding.option13);
                    }
                    break;
            }
        }
    }
    /**
     * Click on game 1, draw (option1), column 3 of selectedGroup1. Both branches make the same
     * updateSelection call, so moving it below the if would not change behaviour.
     */
    private void toggleCell13(View view) {
        if (!binding.option1.isChecked()) {
            binding.option1.setChecked(true);
            binding.option1.setBackgroundResource(R.drawable.default_checked_cell);
            updateSelection(selectedGroup1, 3, binding.option1);

        } else {
            binding.option1.setChecked(false);
            binding.option1.setBackgroundResource(R.drawable.default_unselected_cell);
            updateSelection(selectedGroup1, 3, binding.option1);
        }
    }
    /**
     * Replay for game 9 (option41, option42, option14 into selectedGroup9), called with the Jogo9
     * flags.
     */
    private void restoreSelection14(List valores)
    {
        for (int i = 0; i < valores.size(); i++) {
            switch (i) {
                case 0:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option41.setChecked(true);
                        binding.option41.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup9, 1, binding.option41);
                    }
                    break;
                case 1:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option42.setChecked(true);
                        binding.option42.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup9, 2, binding.option42);
                    }
                    break;
                case 2:
                    if ((Integer) valores.get(i) > 0) {
                        binding.option14.setChecked(true);
                        binding.option14.setBackgroundResource(R.drawable.default_checked_cell);

                        updateSelection(selectedGroup9, 3, binding.option14);
                    }
                    break;
            }
        }
    }
    /**
     * Click on game 7, draw (option12); column 3 of selectedGroup7, unchecked style
     * default_unselected_cell.
     */
    private void toggleCell14(View view) {
        if (!binding.option12.isChecked()) {
            binding.option12.setChecked(true);
            binding.option12.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option12.setChecked(false);
            binding.option12.setBackgroundResource(R.drawable.default_unselected_cell);
        }
        updateSelection(selectedGroup7, 3, binding.option12);
    }
    /**
     * Click on game 8, team one (option39); column 1 of selectedGroup8, unchecked style
     * four_default_unselected_cell.
     */
    private void toggleCell15(View view) {
        if (!binding.option39.isChecked()) {
            binding.option39.setChecked(true);
            binding.option39.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option39.setChecked(false);
            binding.option39.setBackgroundResource(R.drawable.four_default_unselected_cell);
        }
        updateSelection(selectedGroup8, 1, binding.option39);
    }
    /**
     * Click on game 8, team two (option40); column 2 of selectedGroup8, unchecked style
     * four_default_unselected_cell.
     */
    private void toggleCell16(View view) {
        if (!binding.option40.isChecked()) {
            binding.option40.setChecked(true);
            binding.option40.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option40.setChecked(false);
            binding.option40.setBackgroundResource(R.drawable.four_default_unselected_cell);
        }
        updateSelection(selectedGroup8, 2, binding.option40);
    }
    /**
     * Click on game 8, draw (option13); column 3 of selectedGroup8, unchecked style
     * four_default_unselected_cell.
     */
    private void toggleCell17(View view) {
        if (!binding.option13.isChecked()) {
            binding.option13.setChecked(true);
            binding.option13.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option13.setChecked(false);
            binding.option13.setBackgroundResource(R.drawable.four_default_unselected_cell);
        }
        updateSelection(selectedGroup8, 3, binding.option13);
    }
    /**
     * Click on game 9, team one (option41); column 1 of selectedGroup9, unchecked style
     * default_unselected_cell.
     */
    private void toggleCell18(View view) {
        if (!binding.option41.isChecked()) {
            binding.option41.setChecked(true);
            binding.option41.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option41.setChecked(false);
            binding.option41.setBackgroundResource(R.drawable.default_unselected_cell);
        }
        updateSelection(selectedGroup9, 1, binding.option41);
    }
    /**
     * Click on game 9, team two (option42); column 2 of selectedGroup9, unchecked style
     * default_unselected_cell.
     */
    private void toggleCell19(View view) {
        if (!binding.option42.isChecked()) {
            binding.option42.setChecked(true);
            binding.option42.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option42.setChecked(false);
            binding.option42.setBackgroundResource(R.drawable.default_unselected_cell);
        }
        updateSelection(selectedGroup9, 2, binding.option42);
    }
    /**
     * Click on game 9, draw (option14); column 3 of selectedGroup9, unchecked style
     * default_unselected_cell.
     */
    private void toggleCell20(View view) {
        if (!binding.option14.isChecked()) {
            binding.option14.setChecked(true);
            binding.option14.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option14.setChecked(false);
            binding.option14.setBackgroundResource(R.drawable.default_unselected_cell);
        }
        updateSelection(selectedGroup9, 3, binding.option14);
    }
    /**
     * Click on game 10, team one (option15); column 1 of selectedGroup10, unchecked style
     * four_default_unselected_cell.
     */
    private void toggleCell21(View view) {
        if (!binding.option15.isChecked()) {
            binding.option15.setChecked(true);
            binding.option15.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option15.setChecked(false);
            binding.option15.setBackgroundResource(R.drawable.four_default_unselected_cell);
        }
        updateSelection(selectedGroup10, 1, binding.option15);
    }
    /**
     * Click on game 10, team two (option16); column 2 of selectedGroup10, unchecked style
     * four_default_unselected_cell.
     */
    private void toggleCell22(View view) {
        if (!binding.option16.isChecked()) {
            binding.option16.setChecked(true);
            binding.option16.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option16.setChecked(false);
            binding.option16.setBackgroundResource(R.drawable.four_default_unselected_cell);
        }
        updateSelection(selectedGroup10, 2, binding.option16);
    }
    /**
     * Click on game 10, draw (option2); column 3 of selectedGroup10, unchecked style
     * four_default_unselected_cell.
     */
    private void toggleCell23(View view) {
        if (!binding.option2.isChecked()) {
            binding.option2.setChecked(true);
            binding.option2.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option2.setChecked(false);
            binding.option2.setBackgroundResource(R.drawable.four_default_unselected_cell);
        }
        updateSelection(selectedGroup10, 3, binding.option2);
    }
    /**
     * Click on game 2, team one (option27); column 1 of selectedGroup2, unchecked style
     * four_default_unselected_cell.
     */
    private void toggleCell24(View view) {
        if (!binding.option27.isChecked()) {
            binding.option27.setChecked(true);
            binding.option27.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option27.setChecked(false);
            binding.option27.setBackgroundResource(R.drawable.four_default_unselected_cell);
        }
        updateSelection(selectedGroup2, 1, binding.option27);
    }
    /**
     * Click on game 11, team one (option17); column 1 of selectedGroup11, unchecked style
     * default_unselected_cell.
     */
    private void toggleCell25(View view) {
        if (!binding.option17.isChecked()) {
            binding.option17.setChecked(true);
            binding.option17.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option17.setChecked(false);
            binding.option17.setBackgroundResource(R.drawable.default_unselected_cell);
        }
        updateSelection(selectedGroup11, 1, binding.option17);
    }
    /**
     * Click on game 11, team two (option18); column 2 of selectedGroup11, unchecked style
     * default_unselected_cell.
     */
    private void toggleCell26(View view) {
        if (!binding.option18.isChecked()) {
            binding.option18.setChecked(true);
            binding.option18.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option18.setChecked(false);
            binding.option18.setBackgroundResource(R.drawable.default_unselected_cell);
        }
        updateSelection(selectedGroup11, 2, binding.option18);
    }
    /**
     * Click on game 11, draw (option3); column 3 of selectedGroup11, unchecked style
     * default_unselected_cell.
     */
    private void toggleCell27(View view) {
        if (!binding.option3.isChecked()) {
            binding.option3.setChecked(true);
            binding.option3.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option3.setChecked(false);
            binding.option3.setBackgroundResource(R.drawable.default_unselected_cell);
        }
        updateSelection(selectedGroup11, 3, binding.option3);
    }
    /**
     * Click on game 12, team one (option19); column 1 of selectedGroup12, unchecked style
     * four_default_unselected_cell.
     */
    private void toggleCell28(View view) {
        if (!binding.option19.isChecked()) {
            binding.option19.setChecked(true);
            binding.option19.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option19.setChecked(false);
            binding.option19.setBackgroundResource(R.drawable.four_default_unselected_cell);
        }
        updateSelection(selectedGroup12, 1, binding.option19);
    }
    /**
     * Click on game 12, team two (option20); column 2 of selectedGroup12, unchecked style
     * four_default_unselected_cell.
     */
    private void toggleCell29(View view) {
        if (!binding.option20.isChecked()) {
            binding.option20.setChecked(true);
            binding.option20.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option20.setChecked(false);
            binding.option20.setBackgroundResource(R.drawable.four_default_unselected_cell);
        }
        updateSelection(selectedGroup12, 2, binding.option20);
    }
    /**
     * Click on game 12, draw (option4); column 3 of selectedGroup12, unchecked style
     * four_default_unselected_cell.
     */
    private void toggleCell30(View view) {
        if (!binding.option4.isChecked()) {
            binding.option4.setChecked(true);
            binding.option4.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option4.setChecked(false);
            binding.option4.setBackgroundResource(R.drawable.four_default_unselected_cell);
        }
        updateSelection(selectedGroup12, 3, binding.option4);
    }
    /**
     * Click on game 13, team one (option21); column 1 of selectedGroup13, unchecked style
     * default_unselected_cell.
     */
    private void toggleCell31(View view) {
        if (!binding.option21.isChecked()) {
            binding.option21.setChecked(true);
            binding.option21.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option21.setChecked(false);
            binding.option21.setBackgroundResource(R.drawable.default_unselected_cell);
        }
        updateSelection(selectedGroup13, 1, binding.option21);
    }
    /**
     * Click on game 13, team two (option22); column 2 of selectedGroup13, unchecked style
     * default_unselected_cell.
     */
    private void toggleCell32(View view) {
        if (!binding.option22.isChecked()) {
            binding.option22.setChecked(true);
            binding.option22.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option22.setChecked(false);
            binding.option22.setBackgroundResource(R.drawable.default_unselected_cell);
        }
        updateSelection(selectedGroup13, 2, binding.option22);
    }
    /**
     * Click on game 13, draw (option5); column 3 of selectedGroup13, unchecked style
     * default_unselected_cell.
     */
    private void toggleCell33(View view) {
        if (!binding.option5.isChecked()) {
            binding.option5.setChecked(true);
            binding.option5.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option5.setChecked(false);
            binding.option5.setBackgroundResource(R.drawable.default_unselected_cell);
        }
        updateSelection(selectedGroup13, 3, binding.option5);
    }
    /**
     * Click on game 14, team one (option23); column 1 of selectedGroup14, unchecked style
     * four_default_unselected_cell.
     */
    private void toggleCell34(View view) {
        if (!binding.option23.isChecked()) {
            binding.option23.setChecked(true);
            binding.option23.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option23.setChecked(false);
            binding.option23.setBackgroundResource(R.drawable.four_default_unselected_cell);
        }
        updateSelection(selectedGroup14, 1, binding.option23);
    }
    /**
     * Click on game 2, team two (option28); column 2 of selectedGroup2, unchecked style
     * four_default_unselected_cell.
     */
    private void toggleCell35(View view) {
        if (!binding.option28.isChecked()) {
            binding.option28.setChecked(true);
            binding.option28.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option28.setChecked(false);
            binding.option28.setBackgroundResource(R.drawable.four_default_unselected_cell);
        }
        updateSelection(selectedGroup2, 2, binding.option28);
    }
    /**
     * Click on game 14, team two (option24); column 2 of selectedGroup14, unchecked style
     * four_default_unselected_cell.
     */
    private void toggleCell36(View view) {
        if (!binding.option24.isChecked()) {
            binding.option24.setChecked(true);
            binding.option24.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option24.setChecked(false);
            binding.option24.setBackgroundResource(R.drawable.four_default_unselected_cell);
        }
        updateSelection(selectedGroup14, 2, binding.option24);
    }
    /**
     * Click on game 14, draw (option6); column 3 of selectedGroup14, unchecked style
     * four_default_unselected_cell.
     */
    private void toggleCell37(View view) {
        if (!binding.option6.isChecked()) {
            binding.option6.setChecked(true);
            binding.option6.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option6.setChecked(false);
            binding.option6.setBackgroundResource(R.drawable.four_default_unselected_cell);
        }
        updateSelection(selectedGroup14, 3, binding.option6);
    }
    /**
     * Click on game 2, draw (option7); column 3 of selectedGroup2, unchecked style
     * four_default_unselected_cell.
     */
    private void toggleCell38(View view) {
        if (!binding.option7.isChecked()) {
            binding.option7.setChecked(true);
            binding.option7.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option7.setChecked(false);
            binding.option7.setBackgroundResource(R.drawable.four_default_unselected_cell);
        }
        updateSelection(selectedGroup2, 3, binding.option7);
    }
    /**
     * Click on game 3, team one (option29); column 1 of selectedGroup3, unchecked style
     * default_unselected_cell.
     */
    private void toggleCell39(View view) {
        if (!binding.option29.isChecked()) {
            binding.option29.setChecked(true);
            binding.option29.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option29.setChecked(false);
            binding.option29.setBackgroundResource(R.drawable.default_unselected_cell);
        }
        updateSelection(selectedGroup3, 1, binding.option29);
    }
    /**
     * Click on game 3, team two (option30); column 2 of selectedGroup3, unchecked style
     * default_unselected_cell.
     */
    private void toggleCell40(View view) {
        if (!binding.option30.isChecked()) {
            binding.option30.setChecked(true);
            binding.option30.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option30.setChecked(false);
            binding.option30.setBackgroundResource(R.drawable.default_unselected_cell);
        }
        updateSelection(selectedGroup3, 2, binding.option30);
    }
    /**
     * Click on game 3, draw (option8); column 3 of selectedGroup3, unchecked style
     * default_unselected_cell.
     */
    private void toggleCell41(View view) {
        if (!binding.option8.isChecked()) {
            binding.option8.setChecked(true);
            binding.option8.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option8.setChecked(false);
            binding.option8.setBackgroundResource(R.drawable.default_unselected_cell);
        }
        updateSelection(selectedGroup3, 3, binding.option8);
    }
    /**
     * Click on game 4, team one (option31); column 1 of selectedGroup4, unchecked style
     * four_default_unselected_cell.
     */
    private void toggleCell42(View view) {
        if (!binding.option31.isChecked()) {
            binding.option31.setChecked(true);
            binding.option31.setBackgroundResource(R.drawable.default_checked_cell);
        } else {
            binding.option31.setChecked(false);
            binding.option31.setBackgroundResource(R.drawable.four_default_unselected_cell);
        }
        updateSelection(selectedGroup4, 1, binding.option31);
    }
    /**
     * Handler of actionButton; leaves through onBackPressed without calling saveGame, so in-memory
     * picks are not written.
     */
    private void onBackButtonClick(View v) {
        onBackPressed();
    }
    /**
     * Checks, in this order, a non-empty name, at least one double or triple, and a pick in every
     * game; only when all pass does it call saveGame and return, otherwise one toast names the
     * first failed rule. Example: a name with 14 simples and no double gives "Ao menos um duplo
     * deve ser escolhido!". A name of only spaces passes, since the text is compared with "" as it
     * is.
     */
    private void onSaveClick(View v) {
        String errorMessage = "";
        if (binding.inputField.getText().toString().equals("")) {
            errorMessage = "Digite o nome!";
        } else if (duploCount >= 1 || tripleCount >= 1) {
            if (!hasEmptyGroup()) {
                saveGame(binding.inputField.getText().toString());
                return;
            }
            errorMessage = "Verifique se esqueceu de marcar algum jogo! ";
        } else {
            errorMessage = "Ao menos um duplo deve ser escolhido!";
        }
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }
    /**
     * True for null or zero-length text; a string of spaces counts as content. saveGame uses it on
     * currentContest.
     */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
    /**
     * Listens on the children of "programacaoloteca" ordered by key and filtered to the key equal
     * to contestNumber, so at most one child matches. Both the add and change callbacks fill the
     * binding passed in, and they arrive through the listener, so the screen shows and restores
     * picks without waiting for them. Query and listener are kept in fields so onDestroy can
     * detach.
     */
    private void loadProgramacao(final ScreenBindingBase binding, String contestNumber) {
        this.programacaoQuery = DatabaseProvider.getDatabase();
        this.programacaoListenQuery = this.programacaoQuery.child("programacaoloteca").orderByKey().equalTo(contestNumber);
        this.programacaoListener = this.programacaoListenQuery.addChildEventListener(new ChildEventListener() {

            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
                try {
                    // Maps the child onto Programacao; a null result skips every update, leaving
                    // currentContest empty.
                    Programacao programacaoloteca = (Programacao) dataSnapshot.getValue(Programacao.class);
                    if (programacaoloteca != null) {
                        // Both contest fields take nuconcurso; currentContest is what saveGame
                        // parses, so saving succeeds only after this callback has run.
                        EditLtca.this.setContestCode(String.valueOf(programacaoloteca.nuconcurso));
                        EditLtca.this.currentContest = String.valueOf(programacaoloteca.nuconcurso);
                        // listajogos index i feeds game i+1: the first team name goes to the
                        // column-1 cell and the second to the column-2 cell, each followed by "/"
                        // and firstNonEmpty of getSiglaufum or getSiglaufdois, falling back to the
                        // pais getter. Entries 0 to 13 are read, so a shorter list throws and the
                        // catch keeps whatever cells were already set.
                        binding.option25.setText(programacaoloteca.listajogos.get(0).nomeequipeum + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(0).getSiglaufum(), programacaoloteca.listajogos.get(0).getSiglapaisum()));
                        binding.option26.setText(programacaoloteca.listajogos.get(0).nomeequipedois + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(0).getSiglaufdois(), programacaoloteca.listajogos.get(0).getSiglapaisdois()));
                        binding.option27.setText(programacaoloteca.listajogos.get(1).nomeequipeum + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(1).getSiglaufum(), programacaoloteca.listajogos.get(1).getSiglapaisum()));
                        binding.option28.setText(programacaoloteca.listajogos.get(1).nomeequipedois + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(1).getSiglaufdois(), programacaoloteca.listajogos.get(1).getSiglapaisdois()));
                        binding.option29.setText(programacaoloteca.listajogos.get(2).nomeequipeum + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(2).getSiglaufum(), programacaoloteca.listajogos.get(2).getSiglapaisum()));
                        binding.option30.setText(programacaoloteca.listajogos.get(2).nomeequipedois + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(2).getSiglaufdois(), programacaoloteca.listajogos.get(2).getSiglapaisdois()));
                        binding.option31.setText(programacaoloteca.listajogos.get(3).nomeequipeum + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(3).getSiglaufum(), programacaoloteca.listajogos.get(3).getSiglapaisum()));
                        binding.option32.setText(programacaoloteca.listajogos.get(3).nomeequipedois + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(3).getSiglaufdois(), programacaoloteca.listajogos.get(3).getSiglapaisdois()));
                        binding.option33.setText(programacaoloteca.listajogos.get(4).nomeequipeum + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(4).getSiglaufum(), programacaoloteca.listajogos.get(4).getSiglapaisum()));
                        binding.option34.setText(programacaoloteca.listajogos.get(4).nomeequipedois + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(4).getSiglaufdois(), programacaoloteca.listajogos.get(4).getSiglapaisdois()));
                        binding.option35.setText(programacaoloteca.listajogos.get(5).nomeequipeum + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(5).getSiglaufum(), programacaoloteca.listajogos.get(5).getSiglapaisum()));
                        binding.option36.setText(programacaoloteca.listajogos.get(5).nomeequipedois + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(5).getSiglaufdois(), programacaoloteca.listajogos.get(5).getSiglapaisdois()));
                        binding.option37.setText(programacaoloteca.listajogos.get(6).nomeequipeum + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(6).getSiglaufum(), programacaoloteca.listajogos.get(6).getSiglapaisum()));
                        binding.option38.setText(programacaoloteca.listajogos.get(6).nomeequipedois + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(6).getSiglaufdois(), programacaoloteca.listajogos.get(6).getSiglapaisdois()));
                        binding.option39.setText(programacaoloteca.listajogos.get(7).nomeequipeum + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(7).getSiglaufum(), programacaoloteca.listajogos.get(7).getSiglapaisum()));
                        binding.option40.setText(programacaoloteca.listajogos.get(7).nomeequipedois + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(7).getSiglaufdois(), programacaoloteca.listajogos.get(7).getSiglapaisdois()));
                        binding.option41.setText(programacaoloteca.listajogos.get(8).nomeequipeum + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(8).getSiglaufum(), programacaoloteca.listajogos.get(8).getSiglapaisum()));
                        binding.option42.setText(programacaoloteca.listajogos.get(8).nomeequipedois + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(8).getSiglaufdois(), programacaoloteca.listajogos.get(8).getSiglapaisdois()));
                        // Games 10 to 14 fill option15 to option24, matching the cells their
                        // toggle handlers feed.
                        binding.option15.setText(programacaoloteca.listajogos.get(9).nomeequipeum + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(9).getSiglaufum(), programacaoloteca.listajogos.get(9).getSiglapaisum()));
                        binding.option16.setText(programacaoloteca.listajogos.get(9).nomeequipedois + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(9).getSiglaufdois(), programacaoloteca.listajogos.get(9).getSiglapaisdois()));
                        binding.option17.setText(programacaoloteca.listajogos.get(10).nomeequipeum + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(10).getSiglaufum(), programacaoloteca.listajogos.get(10).getSiglapaisum()));
                        binding.option18.setText(programacaoloteca.listajogos.get(10).nomeequipedois + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(10).getSiglaufdois(), programacaoloteca.listajogos.get(10).getSiglapaisdois()));
                        binding.option19.setText(programacaoloteca.listajogos.get(11).nomeequipeum + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(11).getSiglaufum(), programacaoloteca.listajogos.get(11).getSiglapaisum()));
                        binding.option20.setText(programacaoloteca.listajogos.get(11).nomeequipedois + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(11).getSiglaufdois(), programacaoloteca.listajogos.get(11).getSiglapaisdois()));
                        binding.option21.setText(programacaoloteca.listajogos.get(12).nomeequipeum + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(12).getSiglaufum(), programacaoloteca.listajogos.get(12).getSiglapaisum()));
                        binding.option22.setText(programacaoloteca.listajogos.get(12).nomeequipedois + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(12).getSiglaufdois(), programacaoloteca.listajogos.get(12).getSiglapaisdois()));
                        binding.option23.setText(programacaoloteca.listajogos.get(13).nomeequipeum + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(13).getSiglaufum(), programacaoloteca.listajogos.get(13).getSiglapaisum()));
                        binding.option24.setText(programacaoloteca.listajogos.get(13).nomeequipedois + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(13).getSiglaufdois(), programacaoloteca.listajogos.get(13).getSiglapaisdois()));
                        // Each game's diasemana goes to its row label: label2 for game 1, label8
                        // to label15 for games 2 to 9, label3 to label7 for games 10 to 14.
                        binding.label2.setText(programacaoloteca.listajogos.get(0).diasemana);
                        binding.label8.setText(programacaoloteca.listajogos.get(1).diasemana);
                        binding.label9.setText(programacaoloteca.listajogos.get(2).diasemana);
                        binding.label10.setText(programacaoloteca.listajogos.get(3).diasemana);
                        binding.label11.setText(programacaoloteca.listajogos.get(4).diasemana);
                        binding.label12.setText(programacaoloteca.listajogos.get(5).diasemana);
                        binding.label13.setText(programacaoloteca.listajogos.get(6).diasemana);
                        binding.label14.setText(programacaoloteca.listajogos.get(7).diasemana);
                        binding.label15.setText(programacaoloteca.listajogos.get(8).diasemana);
                        binding.label3.setText(programacaoloteca.listajogos.get(9).diasemana);
                        binding.label4.setText(programacaoloteca.listajogos.get(10).diasemana);
                        binding.label5.setText(programacaoloteca.listajogos.get(11).diasemana);
                        binding.label6.setText(programacaoloteca.listajogos.get(12).diasemana);
                        binding.label7.setText(programacaoloteca.listajogos.get(13).diasemana);
                        // Header text; for contest 1000 with date field D it reads "Concurso
                        // 1000(D)", with no space before the parenthesis.
                        binding.label1.setText("Concurso " + programacaoloteca.nuconcurso + "(" + programacaoloteca.dataproximoconcurso + ")");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {
                // Redraws exactly as onChildAdded when the matching child changes on the server;
                // only texts, contestCode and currentContest change, while picks and counters stay
                // as they are.
                try {
                    Programacao programacaoloteca = (Programacao) dataSnapshot.getValue(Programacao.class);
                    if (programacaoloteca != null) {
                        EditLtca.this.setContestCode(String.valueOf(programacaoloteca.nuconcurso));
                        EditLtca.this.currentContest = String.valueOf(programacaoloteca.nuconcurso);
                        binding.option25.setText(programacaoloteca.listajogos.get(0).nomeequipeum + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(0).getSiglaufum(), programacaoloteca.listajogos.get(0).getSiglapaisum()));
                        binding.option26.setText(programacaoloteca.listajogos.get(0).nomeequipedois + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(0).getSiglaufdois(), programacaoloteca.listajogos.get(0).getSiglapaisdois()));
                        binding.option27.setText(programacaoloteca.listajogos.get(1).nomeequipeum + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(1).getSiglaufum(), programacaoloteca.listajogos.get(1).getSiglapaisum()));
                        binding.option28.setText(programacaoloteca.listajogos.get(1).nomeequipedois + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(1).getSiglaufdois(), programacaoloteca.listajogos.get(1).getSiglapaisdois()));
                        binding.option29.setText(programacaoloteca.listajogos.get(2).nomeequipeum + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(2).getSiglaufum(), programacaoloteca.listajogos.get(2).getSiglapaisum()));
                        binding.option30.setText(programacaoloteca.listajogos.get(2).nomeequipedois + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(2).getSiglaufdois(), programacaoloteca.listajogos.get(2).getSiglapaisdois()));
                        binding.option31.setText(programacaoloteca.listajogos.get(3).nomeequipeum + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(3).getSiglaufum(), programacaoloteca.listajogos.get(3).getSiglapaisum()));
                        binding.option32.setText(programacaoloteca.listajogos.get(3).nomeequipedois + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(3).getSiglaufdois(), programacaoloteca.listajogos.get(3).getSiglapaisdois()));
                        binding.option33.setText(programacaoloteca.listajogos.get(4).nomeequipeum + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(4).getSiglaufum(), programacaoloteca.listajogos.get(4).getSiglapaisum()));
                        binding.option34.setText(programacaoloteca.listajogos.get(4).nomeequipedois + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(4).getSiglaufdois(), programacaoloteca.listajogos.get(4).getSiglapaisdois()));
                        binding.option35.setText(programacaoloteca.listajogos.get(5).nomeequipeum + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(5).getSiglaufum(), programacaoloteca.listajogos.get(5).getSiglapaisum()));
                        binding.option36.setText(programacaoloteca.listajogos.get(5).nomeequipedois + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(5).getSiglaufdois(), programacaoloteca.listajogos.get(5).getSiglapaisdois()));
                        binding.option37.setText(programacaoloteca.listajogos.get(6).nomeequipeum + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(6).getSiglaufum(), programacaoloteca.listajogos.get(6).getSiglapaisum()));
                        binding.option38.setText(programacaoloteca.listajogos.get(6).nomeequipedois + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(6).getSiglaufdois(), programacaoloteca.listajogos.get(6).getSiglapaisdois()));
                        binding.option39.setText(programacaoloteca.listajogos.get(7).nomeequipeum + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(7).getSiglaufum(), programacaoloteca.listajogos.get(7).getSiglapaisum()));
                        binding.option40.setText(programacaoloteca.listajogos.get(7).nomeequipedois + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(7).getSiglaufdois(), programacaoloteca.listajogos.get(7).getSiglapaisdois()));
                        binding.option41.setText(programacaoloteca.listajogos.get(8).nomeequipeum + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(8).getSiglaufum(), programacaoloteca.listajogos.get(8).getSiglapaisum()));
                        binding.option42.setText(programacaoloteca.listajogos.get(8).nomeequipedois + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(8).getSiglaufdois(), programacaoloteca.listajogos.get(8).getSiglapaisdois()));
                        binding.option15.setText(programacaoloteca.listajogos.get(9).nomeequipeum + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(9).getSiglaufum(), programacaoloteca.listajogos.get(9).getSiglapaisum()));
                        binding.option16.setText(programacaoloteca.listajogos.get(9).nomeequipedois + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(9).getSiglaufdois(), programacaoloteca.listajogos.get(9).getSiglapaisdois()));
                        binding.option17.setText(programacaoloteca.listajogos.get(10).nomeequipeum + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(10).getSiglaufum(), programacaoloteca.listajogos.get(10).getSiglapaisum()));
                        binding.option18.setText(programacaoloteca.listajogos.get(10).nomeequipedois + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(10).getSiglaufdois(), programacaoloteca.listajogos.get(10).getSiglapaisdois()));
                        binding.option19.setText(programacaoloteca.listajogos.get(11).nomeequipeum + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(11).getSiglaufum(), programacaoloteca.listajogos.get(11).getSiglapaisum()));
                        binding.option20.setText(programacaoloteca.listajogos.get(11).nomeequipedois + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(11).getSiglaufdois(), programacaoloteca.listajogos.get(11).getSiglapaisdois()));
                        binding.option21.setText(programacaoloteca.listajogos.get(12).nomeequipeum + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(12).getSiglaufum(), programacaoloteca.listajogos.get(12).getSiglapaisum()));
                        binding.option22.setText(programacaoloteca.listajogos.get(12).nomeequipedois + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(12).getSiglaufdois(), programacaoloteca.listajogos.get(12).getSiglapaisdois()));
                        binding.option23.setText(programacaoloteca.listajogos.get(13).nomeequipeum + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(13).getSiglaufum(), programacaoloteca.listajogos.get(13).getSiglapaisum()));
                        binding.option24.setText(programacaoloteca.listajogos.get(13).nomeequipedois + "/" + EditLtca.firstNonEmpty(programacaoloteca.listajogos.get(13).getSiglaufdois(), programacaoloteca.listajogos.get(13).getSiglapaisdois()));
                        binding.label2.setText(programacaoloteca.listajogos.get(0).diasemana);
                        binding.label8.setText(programacaoloteca.listajogos.get(1).diasemana);
                        binding.label9.setText(programacaoloteca.listajogos.get(2).diasemana);
                        binding.label10.setText(programacaoloteca.listajogos.get(3).diasemana);
                        binding.label11.setText(programacaoloteca.listajogos.get(4).diasemana);
                        binding.label12.setText(programacaoloteca.listajogos.get(5).diasemana);
                        binding.label13.setText(programacaoloteca.listajogos.get(6).diasemana);
                        binding.label14.setText(programacaoloteca.listajogos.get(7).diasemana);
                        binding.label15.setText(programacaoloteca.listajogos.get(8).diasemana);
                        binding.label3.setText(programacaoloteca.listajogos.get(9).diasemana);
                        binding.label4.setText(programacaoloteca.listajogos.get(10).diasemana);
                        binding.label5.setText(programacaoloteca.listajogos.get(11).diasemana);
                        binding.label6.setText(programacaoloteca.listajogos.get(12).diasemana);
                        binding.label7.setText(programacaoloteca.listajogos.get(13).diasemana);
                        binding.label1.setText("Concurso " + programacaoloteca.nuconcurso + "(" + programacaoloteca.dataproximoconcurso + ")");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Removing or moving the child leaves the texts and currentContest as last set.
            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {
            }

            // A cancelled listen changes nothing here; if it happens before any data,
            // currentContest stays empty and saveGame reports an error.
            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }
    /**
     * Returns first unless it is null or empty, otherwise second, which may itself be null and
     * then prints as "null" in the caller's concatenation. Example: ("", "X") gives "X" and ("A",
     * "X") gives "A".
     */
    public static String firstNonEmpty(String first, String second) {
        try {
            return (first == null || first.isEmpty()) ? second : first;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * For each game, packs its Time1, Time2 and Empate flags into a three-entry list and passes it
     * to the restore method wired to that game's cells; method numbers differ from game numbers
     * (game 2 uses restoreSelection7, game 10 uses restoreSelection2). Games are replayed 1
     * through 14, so when a ceiling is reached, the refused picks belong to later games.
     */
    private void restoreAllSelections(LotecaBase lotecaResult) {
        List valores = new ArrayList<>();
        valores.add(lotecaResult.getTime1Jogo1());
        valores.add(lotecaResult.getTime2Jogo1());
        valores.add(lotecaResult.getEmpateJogo1());
        restoreSelection1(valores);

        List valores2 = new ArrayList<>();
        valores2.add(lotecaResult.getTime1Jogo2());
        valores2.add(lotecaResult.getTime2Jogo2());
        valores2.add(lotecaResult.getEmpateJogo2());
        restoreSelection7(valores2);

        List valores3 = new ArrayList<>();
        valores3.add(lotecaResult.getTime1Jogo3());
        valores3.add(lotecaResult.getTime2Jogo3());
        valores3.add(lotecaResult.getEmpateJogo3());
        restoreSelection8(valores3);

        List valores4 = new ArrayList<>();
        valores4.add(lotecaResult.getTime1Jogo4());
        valores4.add(lotecaResult.getTime2Jogo4());
        valores4.add(lotecaResult.getEmpateJogo4());
        restoreSelection9(valores4);

        List valores5 = new ArrayList<>();
        valores5.add(lotecaResult.getTime1Jogo5());
        valores5.add(lotecaResult.getTime2Jogo5());
        valores5.add(lotecaResult.getEmpateJogo5());
        restoreSelection10(valores5);

        List valores6 = new ArrayList<>();
        valores6.add(lotecaResult.getTime1Jogo6());
        valores6.add(lotecaResult.getTime2Jogo6());
        valores6.add(lotecaResult.getEmpateJogo6());
        restoreSelection11(valores6);

        List valores7 = new ArrayList<>();
        valores7.add(lotecaResult.getTime1Jogo7());
        valores7.add(lotecaResult.getTime2Jogo7());
        valores7.add(lotecaResult.getEmpateJogo7());
        restoreSelection12(valores7);

        List valores8 = new ArrayList<>();
        valores8.add(lotecaResult.getTime1Jogo8());
        valores8.add(lotecaResult.getTime2Jogo8());
        valores8.add(lotecaResult.getEmpateJogo8());
        restoreSelection13(valores8);

        List valores9 = new ArrayList<>();
        valores9.add(lotecaResult.getTime1Jogo9());
        valores9.add(lotecaResult.getTime2Jogo9());
        valores9.add(lotecaResult.getEmpateJogo9());
        restoreSelection14(valores9);

        List valores10 = new ArrayList<>();
        valores10.add(lotecaResult.getTime1Jogo10());
        valores10.add(lotecaResult.getTime2Jogo10());
        valores10.add(lotecaResult.getEmpateJogo10());
        restoreSelection2(valores10);

        List valores11 = new ArrayList<>();
        valores11.add(lotecaResult.getTime1Jogo11());
        valores11.add(lotecaResult.getTime2Jogo11());
        valores11.add(lotecaResult.getEmpateJogo11());
        restoreSelection3(valores11);

        List valores12 = new ArrayList<>();
        valores12.add(lotecaResult.getTime1Jogo12());
        valores12.add(lotecaResult.getTime2Jogo12());
        valores12.add(lotecaResult.getEmpateJogo12());
        restoreSelection4(valores12);

        List valores13 = new ArrayList<>();
        valores13.add(lotecaResult.getTime1Jogo13());
        valores13.add(lotecaResult.getTime2Jogo13());
        valores13.add(lotecaResult.getEmpateJogo13());
        restoreSelection5(valores13);

        List valores14 = new ArrayList<>();
        valores14.add(lotecaResult.getTime1Jogo14());
        valores14.add(lotecaResult.getTime2Jogo14());
        valores14.add(lotecaResult.getEmpateJogo14());
        restoreSelection6(valores14);
    }
    /**
     * Copies the picks into a new LotecaBase: each column index in a game's list sets the matching
     * flag to 1 (1 Time1, 2 Time2, 3 Empate), while unpicked flags keep the new object's defaults.
     * errorCount adds one for an empty currentContest and one per empty game; any error blocks the
     * write and shows the count. From onSaveClick every game is already non-empty, so there only
     * the contest check can fail.
     */
    private void saveGame(String gameName) {
        this.savedGame = new LotecaBase();
        int errorCount = 0;

        // currentContest is still empty when no Firebase callback has delivered the contest.
        if (!isNullOrEmpty(getCurrentContest())) {
            // The text comes from String.valueOf(nuconcurso) in the listener.
            this.savedGame.setNumeroConcurso(Integer.parseInt(getCurrentContest()));
        } else {
            errorCount++;
        }

        if (!this.selectedGroup1.isEmpty()) {
            for (int i = 0; i < this.selectedGroup1.size(); i++) {
                // The cast unboxes the stored Integer; a value outside 1 to 3 matches no case and
                // sets no flag.
                switch ((int) this.selectedGroup1.get(i)) {
                    case 1:
                        this.savedGame.setTime1Jogo1(1);
                        break;
                    case 2:
                        this.savedGame.setTime2Jogo1(1);
                        break;
                    case 3:
                        this.savedGame.setEmpateJogo1(1);
                        break;
                }
            }
        } else {
            errorCount++;
        }

        if (!this.selectedGroup2.isEmpty()) {
            for (int i = 0; i < this.selectedGroup2.size(); i++) {
                switch ((int) this.selectedGroup2.get(i)) {
                    case 1:
                        this.savedGame.setTime1Jogo2(1);
                        break;
                    case 2:
                        this.savedGame.setTime2Jogo2(1);
                        break;
                    case 3:
                        this.savedGame.setEmpateJogo2(1);
                        break;
                }
            }
        } else {
            errorCount++;
        }

        if (!this.selectedGroup3.isEmpty()) {
            for (int i = 0; i < this.selectedGroup3.size(); i++) {
                switch ((int) this.selectedGroup3.get(i)) {
                    case 1:
                        this.savedGame.setTime1Jogo3(1);
                        break;
                    case 2:
                        this.savedGame.setTime2Jogo3(1);
                        break;
                    case 3:
                        this.savedGame.setEmpateJogo3(1);
                        break;
                }
            }
        } else {
            errorCount++;
        }

        if (!this.selectedGroup4.isEmpty()) {
            for (int i = 0; i < this.selectedGroup4.size(); i++) {
                switch ((int) this.selectedGroup4.get(i)) {
                    case 1:
                        this.savedGame.setTime1Jogo4(1);
                        break;
                    case 2:
                        this.savedGame.setTime2Jogo4(1);
                        break;
                    case 3:
                        this.savedGame.setEmpateJogo4(1);
                        break;
                }
            }
        } else {
            errorCount++;
        }

        if (!this.selectedGroup5.isEmpty()) {
            for (int i = 0; i < this.selectedGroup5.size(); i++) {
                switch ((int) this.selectedGroup5.get(i)) {
                    case 1:
                        this.savedGame.setTime1Jogo5(1);
                        break;
                    case 2:
                        this.savedGame.setTime2Jogo5(1);
                        break;
                    case 3:
                        this.savedGame.setEmpateJogo5(1);
                        break;
                }
            }
        } else {
            errorCount++;
        }

        if (!this.selectedGroup6.isEmpty()) {
            for (int i = 0; i < this.selectedGroup6.size(); i++) {
                switch ((int) this.selectedGroup6.get(i)) {
                    case 1:
                        this.savedGame.setTime1Jogo6(1);
                        break;
                    case 2:
                        this.savedGame.setTime2Jogo6(1);
                        break;
                    case 3:
                        this.savedGame.setEmpateJogo6(1);
                        break;
                }
            }
        } else {
            errorCount++;
        }

        if (!this.selectedGroup7.isEmpty()) {
            for (int i = 0; i < this.selectedGroup7.size(); i++) {
                switch ((int) this.selectedGroup7.get(i)) {
                    case 1:
                        this.savedGame.setTime1Jogo7(1);
                        break;
                    case 2:
                        this.savedGame.setTime2Jogo7(1);
                        break;
                    case 3:
                        this.savedGame.setEmpateJogo7(1);
                        break;
                }
            }
        } else {
            errorCount++;
        }

        if (!this.selectedGroup8.isEmpty()) {
            for (int i = 0; i < this.selectedGroup8.size(); i++) {
                switch ((int) this.selectedGroup8.get(i)) {
                    case 1:
                        this.savedGame.setTime1Jogo8(1);
                        break;
                    case 2:
                        this.savedGame.setTime2Jogo8(1);
                        break;
                    case 3:
                        this.savedGame.setEmpateJogo8(1);
                        break;
                }
            }
        } else {
            errorCount++;
        }

        if (!this.selectedGroup9.isEmpty()) {
            for (int i = 0; i < this.selectedGroup9.size(); i++) {
                switch ((int) this.selectedGroup9.get(i)) {
                    case 1:
                        this.savedGame.setTime1Jogo9(1);
                        break;
                    case 2:
                        this.savedGame.setTime2Jogo9(1);
                        break;
                    case 3:
                        this.savedGame.setEmpateJogo9(1);
                        break;
                }
            }
        } else {
            errorCount++;
        }

        if (!this.selectedGroup10.isEmpty()) {
            for (int i = 0; i < this.selectedGroup10.size(); i++) {
                switch ((int) this.selectedGroup10.get(i)) {
                    case 1:
                        this.savedGame.setTime1Jogo10(1);
                        break;
                    case 2:
                        this.savedGame.setTime2Jogo10(1);
                        break;
                    case 3:
                        this.savedGame.setEmpateJogo10(1);
                        break;
                }
            }
        } else {
            errorCount++;
        }

        if (!this.selectedGroup11.isEmpty()) {
            for (int i = 0; i < this.selectedGroup11.size(); i++) {
                switch ((int) this.selectedGroup11.get(i)) {
                    case 1:
                        this.savedGame.setTime1Jogo11(1);
                        break;
                    case 2:
                        this.savedGame.setTime2Jogo11(1);
                        break;
                    case 3:
                        this.savedGame.setEmpateJogo11(1);
                        break;
                }
            }
        } else {
            errorCount++;
        }

        if (!this.selectedGroup12.isEmpty()) {
            for (int i = 0; i < this.selectedGroup12.size(); i++) {
                switch ((int) this.selectedGroup12.get(i)) {
                    case 1:
                        this.savedGame.setTime1Jogo12(1);
                        break;
                    case 2:
                        this.savedGame.setTime2Jogo12(1);
                        break;
                    case 3:
                        this.savedGame.setEmpateJogo12(1);
                        break;
                }
            }
        } else {
            errorCount++;
        }

        if (!this.selectedGroup13.isEmpty()) {
            for (int i = 0; i < this.selectedGroup13.size(); i++) {
                switch ((int) this.selectedGroup13.get(i)) {
                    case 1:
                        this.savedGame.setTime1Jogo13(1);
                        break;
                    case 2:
                        this.savedGame.setTime2Jogo13(1);
                        break;
                    case 3:
                        this.savedGame.setEmpateJogo13(1);
                        break;
                }
            }
        } else {
            errorCount++;
        }

        if (!this.selectedGroup14.isEmpty()) {
            for (int i = 0; i < this.selectedGroup14.size(); i++) {
                switch ((int) this.selectedGroup14.get(i)) {
                    case 1:
                        this.savedGame.setTime1Jogo14(1);
                        break;
                    case 2:
                        this.savedGame.setTime2Jogo14(1);
                        break;
                    case 3:
                        this.savedGame.setEmpateJogo14(1);
                        break;
                }
            }
        } else {
            errorCount++;
        }

        // mode holds the id read in onCreate, so the new object carries the edited bet's id
        // together with the counters and the name.
        this.savedGame.setId(getMode());
        this.savedGame.setNumerosDuplos(this.duploCount);
        this.savedGame.setNumerosTriplos(this.tripleCount);
        this.savedGame.setNumerosSimples(this.simpleCount);
        this.savedGame.setNome(gameName);

        // Only an error-free object is written; after a write the screen closes through
        // onBackPressed.
        if (errorCount == 0) {
            LotteryDbHelper dbHelper = LotteryDbHelper.getInstance(this);
            dbHelper.getWritableDatabase();
            dbHelper.updateLoteca(this.savedGame);
            // Prints the saved object's text form to standard output.
            System.out.println(this.savedGame.toString());
            Toast.makeText(this, " Jogo Salvo!", Toast.LENGTH_SHORT).show();
            onBackPressed();
            return;
        }

        // Example: a missing contest with all games picked shows "1 erros, ..." and keeps the
        // screen open.
        Toast.makeText(this, errorCount + " erros, Verifique se marcou todos os campos necessários", Toast.LENGTH_SHORT).show();
    }

    public String getCurrentContest() {
        return this.currentContest;
    }

    /**
     * Called only from updateSelection, once per pick change, before the double check reads the
     * value.
     */
    public void setDuploLimit(int duploLimit) {
        this.duploLimit = duploLimit;
    }

    public void setContestCode(String contestCode) {
        this.contestCode = contestCode;
    }

    /**
     * Central rule for every pick change. The caller has already flipped the cell; this decides
     * add or remove from whether colIndex is in selectedList, moves the game between the simple,
     * double and triple counters, and on a refused add reverts the cell while leaving list and
     * counters untouched. The double ceiling is refreshed from tripleCount as it stands before
     * this change, and the counter labels are rewritten at the end of every call.
     */
    public void updateSelection(List selectedList, int colIndex, CheckedTextView checkedTextView) {

            boolean animation = selectAnimation;
            // Runs before any check, so a refused click still animates.
            ViewAnimations.animateCheck(checkedTextView, animation);
            // the number of allowed doubles shrinks as more triples are chosen
            switch (this.tripleCount) {
                // Example: with 2 triples the ceiling is 6; with 6 triples it is 0, so no new
                // double can form.
                case 0:
                    setDuploLimit(9);
                    break;
                case 1:
                    setDuploLimit(8);
                    break;
                case 2:
                    setDuploLimit(6);
                    break;
                case 3:
                    setDuploLimit(5);
                    break;
                case 4:
                    setDuploLimit(3);
                    break;
                case 5:
                    setDuploLimit(1);
                    break;
                case 6:
                    setDuploLimit(0);
                    break;
                // A tripleCount above 6 keeps whatever ceiling was last set.
                default:
                    break;

            }
            // Membership decides, not isChecked, so a restored pick clicked again is removed
            // because its index is already in the list.
            if (selectedList.contains(colIndex)) {
                switch (selectedList.size()) {
                    // The game had only this pick and becomes empty; only simpleCount changes.
                    case 1:
                        this.simpleCount--;
                        // Integer.valueOf makes remove delete by value; remove with a plain int
                        // would delete by position.
                        selectedList.remove(Integer.valueOf(colIndex));
                        break;
                    // Double back to single: [1, 3] minus 3 leaves [1], so simpleCount rises and
                    // duploCount falls.
                    case 2:
                        this.simpleCount++;
                        this.duploCount--;
                        selectedList.remove(Integer.valueOf(colIndex));
                        break;
                    // Triple back to double: removing any one column leaves two picks.
                    case 3:
                        this.tripleCount--;
                        this.duploCount++;
                        selectedList.remove(Integer.valueOf(colIndex));
                        break;
                }
            } else {
                switch (selectedList.size()) {
                    // First pick of an empty game makes it a simple.
                    case 0:
                        this.simpleCount++;
                        selectedList.add(Integer.valueOf(colIndex));
                        break;
                    case 1:
                        // Single to double is refused when duploCount equals the ceiling. Example:
                        // 2 triples give a ceiling of 6, so with 6 doubles one more double is
                        // refused, a toast shows and the cell is unchecked.
                        if (getDuploLimit() != this.duploCount) {
                            this.simpleCount--;
                            this.duploCount++;
                            selectedList.add(Integer.valueOf(colIndex));
                            break;
                        } else {
                            // Refusal path: message, cell unchecked with the
                            // default_unselected_cell background, list and counters unchanged.
                            Toast.makeText(this, "Limite duplos ou triplos excedido!", Toast.LENGTH_SHORT).show();
                            checkedTextView.setChecked(false);
                            checkedTextView.setBackgroundResource(R.drawable.default_unselected_cell);
                            break;
                        }
                    // 2 -> 3: the double becomes a triple, so duploCount drops and tripleCount
                    // rises. The triple ceiling depends on how many doubles exist right now, so
                    // that the counts after this change stay within the double limits above. 0-1
                    // doubles allow up to 6 triples, 2 allow 5, 3-4 allow 4, 5-6 allow 3, 7 allows
                    // 2, and 8-9 allow only 1.
                    case 2:
                        switch (this.duploCount) {
                            case 0:
                                // With 0 or 1 doubles the check tripleCount < 6 lets the count
                                // reach at most 6 triples.
                                if (this.tripleCount < 6) {
                                    this.duploCount--;
                                    // simpleCount is not touched, because a game going from two to
                                    // three picks was counted as a double, not a simple.
                                    this.tripleCount++;
                                    selectedList.add(Integer.valueOf(colIndex));
                                    break;
                                } else {
                                    Toast.makeText(this, "Limite de triplos excedido!", Toast.LENGTH_SHORT).show();
                                    checkedTextView.setChecked(false);
                                    checkedTextView.setBackgroundResource(R.drawable.default_unselected_cell);
                                    break;
                                }
                            case 1:
                                if (this.tripleCount < 6) {
                                    this.duploCount--;
                                    this.tripleCount++;
                                    selectedList.add(Integer.valueOf(colIndex));
                                    break;
                                } else {
                                    Toast.makeText(this, "Limite de triplos excedido!", Toast.LENGTH_SHORT).show();
                                    checkedTextView.setChecked(false);
                                    checkedTextView.setBackgroundResource(R.drawable.default_unselected_cell);
                                    break;
                                }
                            case 2:
                                // Example: with 3 doubles and 3 triples, this click gives 2
                                // doubles and 4 triples. A further 2 -> 3 click is then allowed
                                // once more, giving 1 double and 5 triples.
                                if (this.tripleCount < 5) {
                                    this.duploCount--;
                                    this.tripleCount++;
                                    selectedList.add(Integer.valueOf(colIndex));
                                    break;
                                } else {
                                    Toast.makeText(this, "Limite de triplos excedido!", Toast.LENGTH_SHORT).show();
                                    checkedTextView.setChecked(false);
                                    checkedTextView.setBackgroundResource(R.drawable.default_unselected_cell);
                                    break;
                                }
                            case 3:
                                // With 3 or 4 doubles up to 4 triples: 4 doubles and 3 triples
                                // become 3 doubles and 4 triples.
                                if (this.tripleCount < 4) {
                                    this.duploCount--;
                                    this.tripleCount++;
                                    selectedList.add(Integer.valueOf(colIndex));
                                    break;
                                } else {
                                    Toast.makeText(this, "Limite de triplos excedido!", Toast.LENGTH_SHORT).show();
                                    checkedTextView.setChecked(false);
                                    checkedTextView.setBackgroundResource(R.drawable.default_unselected_cell);
                                    break;
                                }
                            case 4:
                                if (this.tripleCount < 4) {
                                    this.duploCount--;
                                    this.tripleCount++;
                                    selectedList.add(Integer.valueOf(colIndex));
                                    break;
                                } else {
                                    Toast.makeText(this, "Limite de triplos excedido!", Toast.LENGTH_SHORT).show();
                                    checkedTextView.setChecked(false);
                                    checkedTextView.setBackgroundResource(R.drawable.default_unselected_cell);
                                    break;
                                }
                            case 5:
                                // With 5 or 6 doubles up to 3 triples: 5 doubles and 2 triples
                                // become 4 doubles and 3 triples.
                                if (this.tripleCount < 3) {
                                    this.duploCount--;
                                    this.tripleCount++;
                                    selectedList.add(Integer.valueOf(colIndex));
                                    break;
                                } else {
                                    Toast.makeText(this, "Limite de triplos excedido!", Toast.LENGTH_SHORT).show();
                                    checkedTextView.setChecked(false);
                                    checkedTextView.setBackgroundResource(R.drawable.default_unselected_cell);
                                    break;
                                }
                            case 6:
                                if (this.tripleCount < 3) {
                                    this.duploCount--;
                                    this.tripleCount++;
                                    selectedList.add(Integer.valueOf(colIndex));
                                    break;
                                } else {
                                    Toast.makeText(this, "Limite de triplos excedido!", Toast.LENGTH_SHORT).show();
                                    checkedTextView.setChecked(false);
                                    checkedTextView.setBackgroundResource(R.drawable.default_unselected_cell);
                                    break;
                                }
                            case 7:
                                // With 7 doubles up to 2 triples: 7 doubles and 1 triple become 6
                                // doubles and 2 triples.
                                if (this.tripleCount < 2) {
                                    this.duploCount--;
                                    this.tripleCount++;
                                    selectedList.add(Integer.valueOf(colIndex));
                                    break;
                                } else {
                                    Toast.makeText(this, "Limite de triplos excedido!", Toast.LENGTH_SHORT).show();
                                    checkedTextView.setChecked(false);
                                    checkedTextView.setBackgroundResource(R.drawable.default_unselected_cell);
                                    break;
                                }
                            // With 8 or 9 doubles, a triple is allowed only if there is none
                            // yet.
                            case 8:
                            case 9:
                                // Example: 8 doubles and no triple become 7 doubles and 1 triple;
                                // a second triple is then refused while 8 or 9 doubles remain.
                                if (this.tripleCount == 0) {
                                    this.duploCount--;
                                    this.tripleCount++;
                                    selectedList.add(Integer.valueOf(colIndex));
                                    break;
                                } else {
                                    Toast.makeText(this, "Limite de triplos excedido!", Toast.LENGTH_SHORT).show();
                                    checkedTextView.setChecked(false);
                                    checkedTextView.setBackgroundResource(R.drawable.default_unselected_cell);
                                    break;
                                }
                        }
                }
            }
            // The labels show the counts after this call, whether the change was accepted or
            // refused.
            this.binding.label31.setText("Simples:" + this.simpleCount);
            this.binding.label16.setText("Duplos:" + this.duploCount);
            this.binding.label32.setText("Triplos:" + this.tripleCount);

    }



    /**
     * True as soon as any of the 14 games has no pick, evaluated left to right and stopping at the
     * first empty list; onSaveClick uses it so saveGame is not reached with unpicked games.
     */
    public boolean hasEmptyGroup() {
        return this.selectedGroup1.isEmpty() || this.selectedGroup2.isEmpty() || this.selectedGroup3.isEmpty() || this.selectedGroup4.isEmpty() || this.selectedGroup5.isEmpty() || this.selectedGroup6.isEmpty() || this.selectedGroup7.isEmpty() || this.selectedGroup8.isEmpty() || this.selectedGroup9.isEmpty() || this.selectedGroup10.isEmpty() || this.selectedGroup11.isEmpty() || this.selectedGroup12.isEmpty() || this.selectedGroup13.isEmpty() || this.selectedGroup14.isEmpty();
    }


    public int getMode() {
        return this.mode;
    }
    /**
     * Read by updateSelection right after it resets the ceiling from tripleCount.
     */
    public int getDuploLimit() {
        return this.duploLimit;
    }
    /**
     * Called in onCreate with the id of the incoming bet; saveGame reads it back through getMode.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Only delegates to the superclass; saveGame and onBackButtonClick leave the screen through
     * it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Detaches the Firebase listener before the activity ends, so no callback writes into this
     * binding afterwards; the null checks cover a destroy before loadProgramacao assigned the
     * fields.
     */
    @Override
    protected void onDestroy() {
        if (this.programacaoListenQuery != null && this.programacaoListener != null) {
            this.programacaoListenQuery.removeEventListener(this.programacaoListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before bindClickListeners and every later step, which all reach
        // views through it.
        this.binding = ScreenBindingBase.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        bindClickListeners();
        // Read before restoring, so updateSelection already animates the restored cells when the
        // preference is on.
        this.selectAnimation = AppUtils.getPrefBoolean(this, "animacao_ao_selecionar");
        setupToolbar();

        // Needs a "my_obj" string extra holding the bet as JSON; getExtras() returns null when the
        // intent has none, and the chained call then throws.
        LotecaBase lotecaResult = LotecaBase.fromJson((String) getIntent().getExtras().getString("my_obj"));
        // Starts the listen for the saved contest number; team names and currentContest arrive
        // later through the callbacks.
        loadProgramacao(this.binding, String.valueOf(lotecaResult.getNumeroConcurso()));
        // Replays saved picks through updateSelection, building the lists and counters up from
        // their empty starting state, so it must run only once per activity instance.
        restoreAllSelections(lotecaResult);
        // Keeps the bet's id for saveGame, which copies it onto the new object.
        setMode(lotecaResult.getId());
        this.binding.actionButton.setOnClickListener(this::onBackButtonClick);
        // Pre-fills the name, so saving without touching the field passes the name check whenever
        // the stored name is non-empty.
        this.binding.inputField.setText(lotecaResult.getNome());
        this.binding.secondaryButton.setOnClickListener(this::onSaveClick);


    }

    /**
     * The up arrow (android.R.id.home) closes the screen through the superclass back handling.
     * Every item, handled or not, returns true, so the menu system treats each selection as
     * consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        switch (item.getItemId()) {
            case android.R.id.home:
                super.onBackPressed();
                break;
            default:
                break;

        }

        return true;
    }

}
