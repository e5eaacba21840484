/*
 * Lets the user edit a stored seven-column bet: a DrawRecord arrives as JSON in the launching
 * intent, and its three stored values per column pre-check the matching buttons. The user then
 * toggles up to three of the ten buttons in each column. Each click and each loaded value goes
 * through toggleColumn1 to toggleColumn7, which keep that column's pick list, the shared
 * selectedCount, the count label and the price line in step. onSubmitClick checks the per-column
 * rules; if they hold, saveBet sorts each column, writes the picks back into the same DrawRecord,
 * passes it to LotteryDbHelper.updateSuper and closes the screen. onCreate must run bindViews
 * before loadBet, because loading walks the button lists that bindViews fills.
 */
package br.loto.apps.resultadosdaloteria;

import app.util.AppConstants;
import app.util.AppUtils;
import app.util.NumberUtils;
import app.util.ViewAnimations;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import based.DrawRecord;
import based.LotteryDbHelper;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import model.superseven.DezenaSuper;

/**
 * Holds seven parallel sets of state, one per column: ten button fields, a list of those buttons,
 * a list of picked DezenaSuper values and an int flag, while selectedCount totals the picks over
 * all columns.
 */
public class EditSuper extends AppCompatActivity {
    /**
     * Buttons of column 1, indexed 0 to 9 by their suffix; bindViews looks them up and adds them
     * to column1Buttons in that same order, and the other six columns follow the same scheme.
     */
    private CheckedTextView column1Button0;
    private CheckedTextView column1Button1;
    private CheckedTextView column1Button2;
    private CheckedTextView column1Button3;
    private CheckedTextView column1Button4;
    private CheckedTextView column1Button5;
    private CheckedTextView column1Button6;
    private CheckedTextView column1Button7;
    private CheckedTextView column1Button8;
    private CheckedTextView column1Button9;
    private CheckedTextView column2Button0;
    private CheckedTextView column2Button1;
    private CheckedTextView column2Button2;
    private CheckedTextView column2Button3;
    private CheckedTextView column2Button4;
    private CheckedTextView column2Button5;
    private CheckedTextView column2Button6;
    private CheckedTextView column2Button7;
    private CheckedTextView column2Button8;
    private CheckedTextView column2Button9;
    private CheckedTextView column3Button0;
    private CheckedTextView column3Button1;
    private CheckedTextView column3Button2;
    private CheckedTextView column3Button3;
    private CheckedTextView column3Button4;
    private CheckedTextView column3Button5;
    private CheckedTextView column3Button6;
    private CheckedTextView column3Button7;
    private CheckedTextView column3Button8;
    private CheckedTextView column3Button9;
    private CheckedTextView column4Button0;
    private CheckedTextView column4Button1;
    private CheckedTextView column4Button2;
    private CheckedTextView column4Button3;
    private CheckedTextView column4Button4;
    private CheckedTextView column4Button5;
    private CheckedTextView column4Button6;
    private CheckedTextView column4Button7;
    private CheckedTextView column4Button8;
    private CheckedTextView column4Button9;
    private CheckedTextView column5Button0;
    private CheckedTextView column5Button1;
    private CheckedTextView column5Button2;
    private CheckedTextView column5Button3;
    private CheckedTextView column5Button4;
    private CheckedTextView column5Button5;
    private CheckedTextView column5Button6;
    private CheckedTextView column5Button7;
    private CheckedTextView column5Button8;
    private CheckedTextView column5Button9;
    private CheckedTextView column6Button0;
    private CheckedTextView column6Button1;
    private CheckedTextView column6Button2;
    private CheckedTextView column6Button3;
    private CheckedTextView column6Button4;
    private CheckedTextView column6Button5;
    private CheckedTextView column6Button6;
    private CheckedTextView column6Button7;
    private CheckedTextView column6Button8;
    private CheckedTextView column6Button9;
    private CheckedTextView column7Button0;
    private CheckedTextView column7Button1;
    private CheckedTextView column7Button2;
    private CheckedTextView column7Button3;
    private CheckedTextView column7Button4;
    private CheckedTextView column7Button5;
    private CheckedTextView column7Button6;
    private CheckedTextView column7Button7;
    private CheckedTextView column7Button8;
    private CheckedTextView column7Button9;
    /**
     * Shows the price line that updateTotalText builds for the current pick count, or "---" after
     * resetButton has run.
     */
    TextView totalText;
    private Button submitButton;
    /**
     * Read once from the "animacao_ao_selecionar" preference in onCreate and passed to
     * ViewAnimations.animateCheck on each toggle, including the toggles loadBet makes.
     */
    private boolean animateSelection;
    /**
     * Its text is stored in the record's date field by saveBet and filled from getDate in
     * onCreate; saving is refused while it is blank after trimming.
     */
    private TextView nameInput;
    /**
     * Label that the toggles rewrite with the running total after each change to selectedCount.
     */
    private TextView selectedCountText;
    int selectionLimit = 3;
    /**
     * Set to 1 when a pick is added to column 1 and to 0 when one is removed, whatever number of
     * picks remains, so it is a flag and not a count; the other six columns have the same kind of
     * flag.
     */
    private int column1Selected = 0;
    private int column2Selected = 0;
    private int column3Selected = 0;
    private int column4Selected = 0;
    private int column5Selected = 0;
    private int column6Selected = 0;
    private int column7Selected = 0;
    /**
     * Total picks over all seven columns. The toggles change it by one only after addnumeros or
     * removeNumber has already priced the new total, and onClearClick sets it back to zero;
     * toggles alone cannot take it past 21, since each of the seven columns accepts at most three
     * picks.
     */
    private int selectedCount = 0;
    /**
     * Picks of each column as DezenaSuper objects, kept in the order they were checked until
     * saveBet sorts them; the raw List type holds Object, hence the casts wherever an entry is
     * read.
     */
    private final List column1Numbers = new ArrayList();
    private final List column2Numbers = new ArrayList();
    private final List column3Numbers = new ArrayList();
    private final List column4Numbers = new ArrayList();
    private final List column5Numbers = new ArrayList();
    private final List column6Numbers = new ArrayList();
    private final List column7Numbers = new ArrayList();
    /**
     * Buttons of each column in index order 0 to 9, filled by bindViews; loadBet scans them and
     * onClearClick reads indexes 0 to 9 directly, so each list must hold ten buttons.
     */
    private final ArrayList column1Buttons = new ArrayList();
    private final ArrayList column2Buttons = new ArrayList();
    private final ArrayList column3Buttons = new ArrayList();
    private final ArrayList column4Buttons = new ArrayList();
    private final ArrayList column5Buttons = new ArrayList();
    private final ArrayList column6Buttons = new ArrayList();
    private final ArrayList column7Buttons = new ArrayList();
    private final int minSelection = 7;
    private final int maxSelection = 21;
    private final int columnCount = 7;

    /**
     * Like each onColumnNButtonMClick handler, it ignores the View argument and toggles the field
     * it was bound to in bindClickListeners, which is the same view that was clicked.
     */
    private void onColumn3Button4Click(View v) {
        toggleColumn3(column3Button4);
    }

    private void onColumn1Button6Click(View v) {
        toggleColumn1(column1Button6);
    }

    private void onColumn3Button5Click(View v) {
        toggleColumn3(column3Button5);
    }

    /**
     * Returns one button to the unselected look without touching the pick lists or selectedCount,
     * so a caller must clear those itself, as onClearClick does. Every call also overwrites
     * totalText with "---", so after a clear the price line shows that placeholder instead of a
     * price.
     */
    private void resetButton(CheckedTextView view) {
        view.setChecked(false);
        // Same text color and background as the toggles use when they remove a pick, so a reset
        // button looks the same as one turned off by hand.
        view.setTextColor(NumberUtils.getColorCompat(this, R.color.ball_selected_text));
        view.setBackgroundResource(R.drawable.ball_unselected_bg);
        totalText.setText("---");
    }

    private void onColumn3Button6Click(View v) {
        toggleColumn3(column3Button6);
    }

    /**
     * Sorts one column's picks in place by their text through compareDezenas; a failure is only
     * printed and saveBet carries on with whatever order the list then has.
     */
    private void sortNumbers(List numbers) {
        try {
            // The comparator casts both entries to DezenaSuper, so the list must hold nothing
            // else, which addnumeros ensures through its parameter type.
            Collections.sort(numbers, (o1, o2) -> compareDezenas((DezenaSuper) o1, (DezenaSuper) o2));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Column 1 handlers all call toggleColumn1, which reads column1Numbers for its three-pick
     * limit.
     */
    private void onColumn1Button0Click(View v) {
        toggleColumn1(column1Button0);
    }

    private void onColumn3Button7Click(View v) {
        toggleColumn3(column3Button7);
    }

    /**
     * Writes the current picks into the given record and saves it. A blank nameInput only puts an
     * error on that field and saves nothing. Otherwise each column is sorted, its first, second
     * and third picks fill three record fields in that order, fields with no pick become empty
     * strings, and the record is passed to updateSuper before the screen closes. Any exception is
     * printed and the screen stays open.
     */
    private void saveBet(DrawRecord record) {
        String obs = "";
        try {
            // trim() makes a field holding only spaces count as blank, but the untrimmed text is
            // what setDate stores further down.
            if (this.nameInput.getText().toString().trim().equals("")) {
                this.nameInput.setError("Não pode ficar em branco");
            } else {
                // Obtained only after the name check passes, so a refused save never reaches the
                // database helper.
                LotteryDbHelper db = LotteryDbHelper.getInstance(this);

                // Sorting first makes the field order independent of click order: picks checked as
                // "7" and then "2" are stored as "2" and then "7".
                this.sortNumbers(this.column1Numbers);
                this.sortNumbers(this.column2Numbers);
                this.sortNumbers(this.column3Numbers);
                this.sortNumbers(this.column4Numbers);
                this.sortNumbers(this.column5Numbers);
                this.sortNumbers(this.column6Numbers);
                this.sortNumbers(this.column7Numbers);

                // Column 1 fills prize, firstPrize and secondPrize. One pick clears the other two
                // fields, the final else is reached only for exactly two picks, and the inner test
                // handles three. With zero picks no branch writes, so the record would keep its
                // old values, though onSubmitClick calls saveBet only when each column has at
                // least one pick.
                if (this.column1Numbers.size() == 1) {
                    record.setPrize(((DezenaSuper) this.column1Numbers.get(0)).getDezena());
                    record.setFirstPrize("");
                    record.setSecondPrize("");
                } else if (this.column1Numbers.size() != 2) {
                    if (this.column1Numbers.size() == 3) {
                        record.setPrize(((DezenaSuper) this.column1Numbers.get(0)).getDezena());
                        record.setFirstPrize(((DezenaSuper) this.column1Numbers.get(1)).getDezena());
                        record.setSecondPrize(((DezenaSuper) this.column1Numbers.get(2)).getDezena());
                    }
                } else {
                    record.setPrize(((DezenaSuper) this.column1Numbers.get(0)).getDezena());
                    record.setFirstPrize(((DezenaSuper) this.column1Numbers.get(1)).getDezena());
                    record.setSecondPrize("");
                }

                // Column 2 uses the same branch layout for accumulated, winners and
                // estimatedPrize.
                if (this.column2Numbers.size() == 1) {
                    record.setAccumulated(((DezenaSuper) this.column2Numbers.get(0)).getDezena());
                    record.setWinners("");
                    record.setEstimatedPrize("");
                } else if (this.column2Numbers.size() != 2) {
                    if (this.column2Numbers.size() == 3) {
                        record.setAccumulated(((DezenaSuper) this.column2Numbers.get(0)).getDezena());
                        record.setWinners(((DezenaSuper) this.column2Numbers.get(1)).getDezena());
                        record.setEstimatedPrize(((DezenaSuper) this.column2Numbers.get(2)).getDezena());
                    }
                } else {
                    record.setAccumulated(((DezenaSuper) this.column2Numbers.get(0)).getDezena());
                    record.setWinners(((DezenaSuper) this.column2Numbers.get(1)).getDezena());
                    record.setEstimatedPrize("");
                }

                // Column 3 goes into totalCollected, nextPrize and nextDate with the same one, two
                // or three pick handling.
                if (this.column3Numbers.size() == 1) {
                    record.setTotalCollected(((DezenaSuper) this.column3Numbers.get(0)).getDezena());
                    record.setNextPrize("");
                    record.setNextDate("");
                } else if (this.column3Numbers.size() != 2) {
                    if (this.column3Numbers.size() == 3) {
                        record.setTotalCollected(((DezenaSuper) this.column3Numbers.get(0)).getDezena());
                        record.setNextPrize(((DezenaSuper) this.column3Numbers.get(1)).getDezena());
                        record.setNextDate(((DezenaSuper) this.column3Numbers.get(2)).getDezena());
                    }
                } else {
                    record.setTotalCollected(((DezenaSuper) this.column3Numbers.get(0)).getDezena());
                    record.setNextPrize(((DezenaSuper) this.column3Numbers.get(1)).getDezena());
                    record.setNextDate("");
                }

                // Column 4 goes into note, cityName and state; loadBet reads back exactly these
                // three getters for column 4.
                if (this.column4Numbers.size() == 1) {
                    record.setNote(((DezenaSuper) this.column4Numbers.get(0)).getDezena());
                    record.setCityName("");
                    record.setState("");
                } else if (this.column4Numbers.size() != 2) {
                    if (this.column4Numbers.size() == 3) {
                        record.setNote(((DezenaSuper) this.column4Numbers.get(0)).getDezena());
                        record.setCityName(((DezenaSuper) this.column4Numbers.get(1)).getDezena());
                        record.setState(((DezenaSuper) this.column4Numbers.get(2)).getDezena());
                    }
                } else {
                    record.setNote(((DezenaSuper) this.column4Numbers.get(0)).getDezena());
                    record.setCityName(((DezenaSuper) this.column4Numbers.get(1)).getDezena());
                    record.setState("");
                }

                // Column 5 goes into numbersDrawn, winnersCount and bonus, in the same order
                // loadBet reads them.
                if (this.column5Numbers.size() == 1) {
                    record.setNumbersDrawn(((DezenaSuper) this.column5Numbers.get(0)).getDezena());
                    record.setWinnersCount("");
                    record.setBonus("");
                } else if (this.column5Numbers.size() != 2) {
                    if (this.column5Numbers.size() == 3) {
                        record.setNumbersDrawn(((DezenaSuper) this.column5Numbers.get(0)).getDezena());
                        record.setWinnersCount(((DezenaSuper) this.column5Numbers.get(1)).getDezena());
                        record.setBonus(((DezenaSuper) this.column5Numbers.get(2)).getDezena());
                    }
                } else {
                    record.setNumbersDrawn(((DezenaSuper) this.column5Numbers.get(0)).getDezena());
                    record.setWinnersCount(((DezenaSuper) this.column5Numbers.get(1)).getDezena());
                    record.setBonus("");
                }

                // Column 6 goes into prevDate, status and observation; as with the other columns,
                // an unused slot is written as an empty string rather than left unchanged.
                if (this.column6Numbers.size() == 1) {
                    record.setPrevDate(((DezenaSuper) this.column6Numbers.get(0)).getDezena());
                    record.setStatus("");
                    record.setObservation("");
                } else if (this.column6Numbers.size() != 2) {
                    if (this.column6Numbers.size() == 3) {
                        record.setPrevDate(((DezenaSuper) this.column6Numbers.get(0)).getDezena());
                        record.setStatus(((DezenaSuper) this.column6Numbers.get(1)).getDezena());
                        record.setObservation(((DezenaSuper) this.column6Numbers.get(2)).getDezena());
                    }
                } else {
                    record.setPrevDate(((DezenaSuper) this.column6Numbers.get(0)).getDezena());
                    record.setStatus(((DezenaSuper) this.column6Numbers.get(1)).getDezena());
                    record.setObservation("");
                }

                // The third pick of column 7 goes through obs into secondaryWinners. With fewer
                // picks, secondaryWinners gets the empty initial value of obs.
                if (this.column7Numbers.size() == 1) {
                    // Unlike columns 1 to 6, column 7 tests each size directly, with prizeAmount
                    // and prizeShare holding its first two picks.
                    record.setPrizeAmount(((DezenaSuper) this.column7Numbers.get(0)).getDezena());
                    record.setPrizeShare("");
                    record.setSecondaryWinners(obs);
                } else if (this.column7Numbers.size() == 2) {
                    record.setPrizeAmount(((DezenaSuper) this.column7Numbers.get(0)).getDezena());
                    record.setPrizeShare(((DezenaSuper) this.column7Numbers.get(1)).getDezena());
                    record.setSecondaryWinners(obs);
                } else if (this.column7Numbers.size() == 3) {
                    record.setPrizeAmount(((DezenaSuper) this.column7Numbers.get(0)).getDezena());
                    record.setPrizeShare(((DezenaSuper) this.column7Numbers.get(1)).getDezena());
                    obs = ((DezenaSuper) this.column7Numbers.get(2)).getDezena();
                    record.setSecondaryWinners(obs);
                }

                // The name field's text goes into the date field, and onCreate reads it back with
                // getDate, so the two places must keep using the same field.
                record.setDate(this.nameInput.getText().toString());
                // The record is the object parsed in onCreate, so every field this method does not
                // set keeps the value it had in the JSON.
                db.updateSuper(record);
                // Reached only after updateSuper returned; an exception from it skips the close
                // and is printed in the catch below.
                this.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onColumn3Button8Click(View v) {
        toggleColumn3(column3Button8);
    }

    /**
     * Checks the buttons whose text equals one of the record's three stored values for their
     * column. Each match is toggled through toggleColumnN, so the pick lists, selectedCount, the
     * count label and the price line end up as if the user had clicked them. A failure shows a
     * short toast with the exception text, and buttons already checked before it stay checked.
     */
    private void loadBet(DrawRecord draw) {
        try {
            // Three values per column, in the same field order saveBet writes them, so a saved bet
            // loads back into the same columns.
            List column1 = new ArrayList();
            List column2 = new ArrayList();
            List column3 = new ArrayList();
            List column4 = new ArrayList();
            List column5 = new ArrayList();
            List column6 = new ArrayList();
            List column7 = new ArrayList();
            column1.add(draw.getPrize());
            column1.add(draw.getFirstPrize());
            column1.add(draw.getSecondPrize());
            column2.add(draw.getAccumulated());
            column2.add(draw.getWinners());
            column2.add(draw.getEstimatedPrize());
            column3.add(draw.getTotalCollected());
            column3.add(draw.getNextPrize());
            column3.add(draw.getNextDate());
            column4.add(draw.getNote());
            column4.add(draw.getCityName());
            column4.add(draw.getState());
            column5.add(draw.getNumbersDrawn());
            column5.add(draw.getWinnersCount());
            column5.add(draw.getBonus());
            column6.add(draw.getPrevDate());
            column6.add(draw.getStatus());
            column6.add(draw.getObservation());
            column7.add(draw.getPrizeAmount());
            column7.add(draw.getPrizeShare());
            column7.add(draw.getSecondaryWinners());

            int i;

            // List.contains compares with equals, so a button matches only when its whole text
            // equals a stored value; the isChecked test keeps an already checked button from being
            // turned off again. The round trip works because saveBet stores exactly the getText
            // value each button had when it was picked.
            for(i = 0; i < this.column1Buttons.size(); ++i) {
                if (column1.contains(((CheckedTextView)this.column1Buttons.get(i)).getText().toString())) {
                    if (!((CheckedTextView)this.column1Buttons.get(i)).isChecked()) {
                        this.toggleColumn1((CheckedTextView)this.column1Buttons.get(i));
                    }
                }
            }

            // Column 2 is matched the same way against accumulated, winners and estimatedPrize.
            for(i = 0; i < this.column2Buttons.size(); ++i) {
                if (column2.contains(((CheckedTextView)this.column2Buttons.get(i)).getText().toString())) {
                    if (!((CheckedTextView)this.column2Buttons.get(i)).isChecked()) {
                        this.toggleColumn2((CheckedTextView)this.column2Buttons.get(i));
                    }
                }
            }

            // Column 3 is matched against totalCollected, nextPrize and nextDate.
            for(i = 0; i < this.column3Buttons.size(); ++i) {
                if (column3.contains(((CheckedTextView)this.column3Buttons.get(i)).getText().toString())) {
                    if (!((CheckedTextView)this.column3Buttons.get(i)).isChecked()) {
                        this.toggleColumn3((CheckedTextView)this.column3Buttons.get(i));
                    }
                }
            }

            // Column 4 is matched against note, cityName and state.
            for(i = 0; i < this.column4Buttons.size(); ++i) {
                if (column4.contains(((CheckedTextView)this.column4Buttons.get(i)).getText().toString())) {
                    if (!((CheckedTextView)this.column4Buttons.get(i)).isChecked()) {
                        this.toggleColumn4((CheckedTextView)this.column4Buttons.get(i));
                    }
                }
            }

            // Column 5 is matched against numbersDrawn, winnersCount and bonus.
            for(i = 0; i < this.column5Buttons.size(); ++i) {
                if (column5.contains(((CheckedTextView)this.column5Buttons.get(i)).getText().toString())) {
                    if (!((CheckedTextView)this.column5Buttons.get(i)).isChecked()) {
                        this.toggleColumn5((CheckedTextView)this.column5Buttons.get(i));
                    }
                }
            }

            // Column 6 is matched against prevDate, status and observation.
            for(i = 0; i < this.column6Buttons.size(); ++i) {
                if (column6.contains(((CheckedTextView)this.column6Buttons.get(i)).getText().toString())) {
                    if (!((CheckedTextView)this.column6Buttons.get(i)).isChecked()) {
                        this.toggleColumn6((CheckedTextView)this.column6Buttons.get(i));
                    }
                }
            }

            // Column 7 is matched against prizeAmount, prizeShare and secondaryWinners, the last
            // of which saveBet fills through obs.
            for(i = 0; i < this.column7Buttons.size(); ++i) {
                if (column7.contains(((CheckedTextView)this.column7Buttons.get(i)).getText().toString())) {
                    if (!((CheckedTextView)this.column7Buttons.get(i)).isChecked()) {
                        this.toggleColumn7((CheckedTextView)this.column7Buttons.get(i));
                    }
                }
            }
        } catch (Exception e) {
            // The exception's own text is placed before the message, so the toast shows what
            // failed followed by the fixed Portuguese text.
            Toast.makeText(this.getApplicationContext(), e + "Não foi possivel carregar ", Toast.LENGTH_SHORT).show();
        }

    }

    private void onColumn3Button9Click(View v) {
        toggleColumn3(column3Button9);
    }

    // Each column accepts at most three numbers
    private void toggleColumn1(CheckedTextView b) {
        // Flips one column-1 button. A checked button is removed from column1Numbers and reset; an
        // unchecked one is added only while the column holds two picks or fewer, so a fourth click
        // does nothing beyond the animation call, which runs on every click.
        ViewAnimations.animateCheck(b, animateSelection);
        // The current check state decides the direction, which is why loadBet calls this only for
        // unchecked buttons that it wants turned on.
        if (b.isChecked()) {
            DezenaSuper numero = new DezenaSuper();
            numero.setDezena(b.getText().toString());
            numero.setNomecoluna(NumberUtils.COLUMN1_NAME);
            this.removeNumber(numero, 1);
            b.setChecked(false);
            b.setTextColor(NumberUtils.getColorCompat(this, R.color.ball_selected_text));
            b.setBackgroundResource(R.drawable.ball_unselected_bg);
            this.setColumn1Selected(0);
            // Decremented after removeNumber, which already priced selectedCount - 1: going from 8
            // picks to 7 shows the 7-pick price, and then the count becomes 7.
            --this.selectedCount;
            selectedCountText.setText("Dezenas Escolhidas: " + this.selectedCount);
        } else if (!b.isChecked()) {
            // size() <= 2 leaves room for a third pick; with three already chosen the click
            // changes nothing.
            if (this.column1Numbers.size() <= 2) {
                DezenaSuper numero = new DezenaSuper();
                numero.setDezena(b.getText().toString());
                numero.setNomecoluna(NumberUtils.COLUMN1_NAME);
                // addnumeros prices selectedCount + 1 before the increment below: from 6 picks,
                // adding one shows the 7-pick price and then the count becomes 7.
                this.addnumeros(numero, 1);
                ++this.selectedCount;
                selectedCountText.setText("Dezenas Escolhidas: " + this.selectedCount);
                b.setChecked(true);
                // Selected look: white text on ball_selected_bg, undone by the removal branch
                // above or by resetButton.
                b.setTextColor(Color.WHITE);
                b.setBackgroundResource(R.drawable.ball_selected_bg);
                this.setColumn1Selected(1);
            }
        }

    }

    /**
     * Column 4 handlers all call toggleColumn4; each passes its own field, which must be the view
     * bound to that handler in bindClickListeners.
     */
    private void onColumn4Button0Click(View v) {
        toggleColumn4(column4Button0);
    }

    /**
     * Same flow as toggleColumn1 for column 2, with the three-pick check folded into the else-if
     * condition; the value 2 passed to removeNumber and addnumeros selects column2Numbers.
     */
    private void toggleColumn2(CheckedTextView b) {
        ViewAnimations.animateCheck(b, animateSelection);
        if (b.isChecked()) {
            DezenaSuper numero = new DezenaSuper();
            numero.setDezena(b.getText().toString());
            numero.setNomecoluna(NumberUtils.COLUMN2_NAME);
            this.removeNumber(numero, 2);
            --this.selectedCount;
            selectedCountText.setText("Dezenas Escolhidas: " + this.selectedCount);
            b.setChecked(false);
            b.setTextColor(NumberUtils.getColorCompat(this, R.color.ball_selected_text));
            b.setBackgroundResource(R.drawable.ball_unselected_bg);
            this.setColumn2Selected(0);
        } else if (!b.isChecked() && this.column2Numbers.size() <= 2) {
            DezenaSuper dezena2 = new DezenaSuper();
            dezena2.setDezena(b.getText().toString());
            dezena2.setNomecoluna(NumberUtils.COLUMN2_NAME);
            this.addnumeros(dezena2, 2);
            ++this.selectedCount;
            selectedCountText.setText("Dezenas Escolhidas: " + this.selectedCount);
            b.setChecked(true);
            b.setTextColor(Color.WHITE);
            b.setBackgroundResource(R.drawable.ball_selected_bg);
            this.setColumn2Selected(1);
        }

    }

    private void onColumn4Button1Click(View v) {
        toggleColumn4(column4Button1);
    }

    /**
     * Column 3 copy of the toggle flow; the 3 passed to removeNumber and addnumeros must match the
     * column the button belongs to, or the pick would land in another column's list.
     */
    private void toggleColumn3(CheckedTextView b) {
        ViewAnimations.animateCheck(b, animateSelection);
        if (b.isChecked()) {
            DezenaSuper dezena3 = new DezenaSuper();
            dezena3.setDezena(b.getText().toString());
            dezena3.setNomecoluna(NumberUtils.COLUMN3_NAME);
            this.removeNumber(dezena3, 3);
            --this.selectedCount;
            this.selectedCountText.setText("Dezenas Escolhidas: " + this.selectedCount);
            b.setChecked(false);
            b.setTextColor(NumberUtils.getColorCompat(this, R.color.ball_selected_text));
            b.setBackgroundResource(R.drawable.ball_unselected_bg);
            this.setColumn3Selected(0);
        } else if (!b.isChecked() && this.column3Numbers.size() <= 2) {
            DezenaSuper dezena3 = new DezenaSuper();
            dezena3.setDezena(b.getText().toString());
            dezena3.setNomecoluna(NumberUtils.COLUMN3_NAME);
            this.addnumeros(dezena3, 3);
            ++this.selectedCount;
            this.selectedCountText.setText("Dezenas Escolhidas: " + this.selectedCount);
            b.setChecked(true);
            b.setTextColor(Color.WHITE);
            b.setBackgroundResource(R.drawable.ball_selected_bg);
            this.setColumn3Selected(1);
        }

    }

    private void onColumn4Button2Click(View v) {
        toggleColumn4(column4Button2);
    }

    /**
     * Column 4 copy of the toggle flow, limited by column4Numbers and labelled with COLUMN4_NAME
     * on each new DezenaSuper.
     */
    private void toggleColumn4(CheckedTextView b) {
        ViewAnimations.animateCheck(b, animateSelection);
        if (b.isChecked()) {
            DezenaSuper dezena4 = new DezenaSuper();
            dezena4.setDezena(b.getText().toString());
            dezena4.setNomecoluna(NumberUtils.COLUMN4_NAME);
            this.removeNumber(dezena4, 4);
            --this.selectedCount;
            this.selectedCountText.setText("Dezenas Escolhidas: " + this.selectedCount);
            b.setChecked(false);
            b.setTextColor(NumberUtils.getColorCompat(this, R.color.ball_selected_text));
            b.setBackgroundResource(R.drawable.ball_unselected_bg);
            this.setColumn4Selected(0);
        } else if (!b.isChecked() && this.column4Numbers.size() <= 2) {
            DezenaSuper dezena4 = new DezenaSuper();
            dezena4.setDezena(b.getText().toString());
            dezena4.setNomecoluna(NumberUtils.COLUMN4_NAME);
            this.addnumeros(dezena4, 4);
            ++this.selectedCount;
            this.selectedCountText.setText("Dezenas Escolhidas: " + this.selectedCount);
            b.setChecked(true);
            b.setTextColor(Color.WHITE);
            b.setBackgroundResource(R.drawable.ball_selected_bg);
            this.setColumn4Selected(1);
        }

    }

    private void onColumn4Button3Click(View v) {
        toggleColumn4(column4Button3);
    }

    /**
     * Column 5 copy of the toggle flow; like the others it updates the price before changing
     * selectedCount.
     */
    private void toggleColumn5(CheckedTextView b) {
        ViewAnimations.animateCheck(b, animateSelection);
        if (b.isChecked()) {
            DezenaSuper dezena5 = new DezenaSuper();
            dezena5.setDezena(b.getText().toString());
            dezena5.setNomecoluna(NumberUtils.COLUMN5_NAME);
            this.removeNumber(dezena5, 5);
            --this.selectedCount;
            this.selectedCountText.setText("Dezenas Escolhidas: " + this.selectedCount);
            b.setChecked(false);
            b.setTextColor(NumberUtils.getColorCompat(this, R.color.ball_selected_text));
            b.setBackgroundResource(R.drawable.ball_unselected_bg);
            this.setColumn5Selected(0);
        } else if (!b.isChecked() && this.column5Numbers.size() <= 2) {
            DezenaSuper dezena5 = new DezenaSuper();
            dezena5.setDezena(b.getText().toString());
            dezena5.setNomecoluna(NumberUtils.COLUMN5_NAME);
            this.addnumeros(dezena5, 5);
            ++this.selectedCount;
            this.selectedCountText.setText("Dezenas Escolhidas: " + this.selectedCount);
            b.setChecked(true);
            b.setTextColor(Color.WHITE);
            b.setBackgroundResource(R.drawable.ball_selected_bg);
            this.setColumn5Selected(1);
        }

    }

    private void onColumn4Button4Click(View v) {
        toggleColumn4(column4Button4);
    }

    /**
     * Column 6 copy of the toggle flow, with the same cap of three picks and the same selected and
     * unselected looks.
     */
    private void toggleColumn6(CheckedTextView b) {
        ViewAnimations.animateCheck(b, animateSelection);
        if (b.isChecked()) {
            DezenaSuper dezena6 = new DezenaSuper();
            dezena6.setDezena(b.getText().toString());
            dezena6.setNomecoluna(NumberUtils.COLUMN6_NAME);
            this.removeNumber(dezena6, 6);
            --this.selectedCount;
            this.selectedCountText.setText("Dezenas Escolhidas: " + this.selectedCount);
            b.setChecked(false);
            b.setTextColor(NumberUtils.getColorCompat(this, R.color.ball_selected_text));
            b.setBackgroundResource(R.drawable.ball_unselected_bg);
            this.setColumn6Selected(0);
        } else if (!b.isChecked() && this.column6Numbers.size() <= 2) {
            DezenaSuper dezena6 = new DezenaSuper();
            dezena6.setDezena(b.getText().toString());
            dezena6.setNomecoluna(NumberUtils.COLUMN6_NAME);
            this.addnumeros(dezena6, 6);
            ++this.selectedCount;
            this.selectedCountText.setText("Dezenas Escolhidas: " + this.selectedCount);
            b.setChecked(true);
            b.setTextColor(Color.WHITE);
            b.setBackgroundResource(R.drawable.ball_selected_bg);
            this.setColumn6Selected(1);
        }

    }

    private void onColumn4Button5Click(View v) {
        toggleColumn4(column4Button5);
    }

    /**
     * Column 7 copy of the toggle flow; its picks end up in prizeAmount, prizeShare and
     * secondaryWinners when saved.
     */
    private void toggleColumn7(CheckedTextView b) {
        ViewAnimations.animateCheck(b, animateSelection);
        if (b.isChecked()) {
            DezenaSuper dezena7 = new DezenaSuper();
            dezena7.setDezena(b.getText().toString());
            dezena7.setNomecoluna(NumberUtils.COLUMN7_NAME);
            this.removeNumber(dezena7, 7);
            --this.selectedCount;
            this.selectedCountText.setText("Dezenas Escolhidas: " + this.selectedCount);
            b.setChecked(false);
            b.setTextColor(NumberUtils.getColorCompat(this, R.color.ball_selected_text));
            b.setBackgroundResource(R.drawable.ball_unselected_bg);
            this.setColumn7Selected(0);
        } else if (!b.isChecked() && this.column7Numbers.size() <= 2) {
            DezenaSuper dezena7 = new DezenaSuper();
            dezena7.setDezena(b.getText().toString());
            dezena7.setNomecoluna(NumberUtils.COLUMN7_NAME);
            this.addnumeros(dezena7, 7);
            ++this.selectedCount;
            this.selectedCountText.setText("Dezenas Escolhidas: " + this.selectedCount);
            b.setChecked(true);
            b.setTextColor(Color.WHITE);
            b.setBackgroundResource(R.drawable.ball_selected_bg);
            this.setColumn7Selected(1);
        }

    }

    private void onColumn4Button6Click(View v) {
        toggleColumn4(column4Button6);
    }

    private void setColumn1Selected(int i) {
        this.column1Selected = i;
    }

    private void onColumn1Button1Click(View v) {
        toggleColumn1(column1Button1);
    }

    public void setColumn2Selected(int i) {
        this.column2Selected = i;
    }

    private void onColumn4Button7Click(View v) {
        toggleColumn4(column4Button7);
    }

    private void onColumn4Button8Click(View v) {
        toggleColumn4(column4Button8);
    }

    private void onColumn4Button9Click(View v) {
        toggleColumn4(column4Button9);
    }

    /**
     * Column 5 handlers all call toggleColumn5 with their own button field.
     */
    private void onColumn5Button0Click(View v) {
        toggleColumn5(column5Button0);
    }

    private void onColumn5Button1Click(View v) {
        toggleColumn5(column5Button1);
    }

    private void onColumn5Button2Click(View v) {
        toggleColumn5(column5Button2);
    }

    private void onColumn5Button3Click(View v) {
        toggleColumn5(column5Button3);
    }

    /**
     * Attaches each of the 70 column buttons to its own handler. onCreate calls it after loadBet,
     * so the pre-checking done on load goes through the toggles directly rather than through these
     * listeners.
     */
    private void bindClickListeners() {
        column1Button0.setOnClickListener(this::onColumn1Button0Click);
        column1Button1.setOnClickListener(this::onColumn1Button1Click);
        column1Button2.setOnClickListener(this::onColumn1Button2Click);
        column1Button3.setOnClickListener(this::onColumn1Button3Click);
        column1Button4.setOnClickListener(this::onColumn1Button4Click);
        column1Button5.setOnClickListener(this::onColumn1Button5Click);
        column1Button6.setOnClickListener(this::onColumn1Button6Click);
        column1Button7.setOnClickListener(this::onColumn1Button7Click);
        column1Button8.setOnClickListener(this::onColumn1Button8Click);
        column1Button9.setOnClickListener(this::onColumn1Button9Click);
        column2Button0.setOnClickListener(this::onColumn2Button0Click);
        column2Button1.setOnClickListener(this::onColumn2Button1Click);
        column2Button2.setOnClickListener(this::onColumn2Button2Click);
        column2Button3.setOnClickListener(this::onColumn2Button3Click);
        column2Button4.setOnClickListener(this::onColumn2Button4Click);
        column2Button5.setOnClickListener(this::onColumn2Button5Click);
        column2Button6.setOnClickListener(this::onColumn2Button6Click);
        column2Button7.setOnClickListener(this::onColumn2Button7Click);
        column2Button8.setOnClickListener(this::onColumn2Button8Click);
        column2Button9.setOnClickListener(this::onColumn2Button9Click);
        column3Button0.setOnClickListener(this::onColumn3Button0Click);
        column3Button1.setOnClickListener(this::onColumn3Button1Click);
        column3Button2.setOnClickListener(this::onColumn3Button2Click);
        column3Button3.setOnClickListener(this::onColumn3Button3Click);
        column3Button4.setOnClickListener(this::onColumn3Button4Click);
        column3Button5.setOnClickListener(this::onColumn3Button5Click);
        column3Button6.setOnClickListener(this::onColumn3Button6Click);
        column3Button7.setOnClickListener(this::onColumn3Button7Click);
        column3Button8.setOnClickListener(this::onColumn3Button8Click);
        column3Button9.setOnClickListener(this::onColumn3Button9Click);
        column4Button0.setOnClickListener(this::onColumn4Button0Click);
        column4Button1.setOnClickListener(this::onColumn4Button1Click);
        column4Button2.setOnClickListener(this::onColumn4Button2Click);
        column4Button3.setOnClickListener(this::onColumn4Button3Click);
        column4Button4.setOnClickListener(this::onColumn4Button4Click);
        column4Button5.setOnClickListener(this::onColumn4Button5Click);
        column4Button6.setOnClickListener(this::onColumn4Button6Click);
        column4Button7.setOnClickListener(this::onColumn4Button7Click);
        column4Button8.setOnClickListener(this::onColumn4Button8Click);
        column4Button9.setOnClickListener(this::onColumn4Button9Click);
        column5Button0.setOnClickListener(this::onColumn5Button0Click);
        column5Button1.setOnClickListener(this::onColumn5Button1Click);
        column5Button2.setOnClickListener(this::onColumn5Button2Click);
        column5Button3.setOnClickListener(this::onColumn5Button3Click);
        column5Button4.setOnClickListener(this::onColumn5Button4Click);
        column5Button5.setOnClickListener(this::onColumn5Button5Click);
        column5Button6.setOnClickListener(this::onColumn5Button6Click);
        column5Button7.setOnClickListener(this::onColumn5Button7Click);
        column5Button8.setOnClickListener(this::onColumn5Button8Click);
        column5Button9.setOnClickListener(this::onColumn5Button9Click);
        column6Button0.setOnClickListener(this::onColumn6Button0Click);
        column6Button1.setOnClickListener(this::onColumn6Button1Click);
        column6Button2.setOnClickListener(this::onColumn6Button2Click);
        column6Button3.setOnClickListener(this::onColumn6Button3Click);
        column6Button4.setOnClickListener(this::onColumn6Button4Click);
        column6Button5.setOnClickListener(this::onColumn6Button5Click);
        column6Button6.setOnClickListener(this::onColumn6Button6Click);
        column6Button7.setOnClickListener(this::onColumn6Button7Click);
        column6Button8.setOnClickListener(this::onColumn6Button8Click);
        column6Button9.setOnClickListener(this::onColumn6Button9Click);
        column7Button0.setOnClickListener(this::onColumn7Button0Click);
        column7Button1.setOnClickListener(this::onColumn7Button1Click);
        column7Button2.setOnClickListener(this::onColumn7Button2Click);
        column7Button3.setOnClickListener(this::onColumn7Button3Click);
        column7Button4.setOnClickListener(this::onColumn7Button4Click);
        column7Button5.setOnClickListener(this::onColumn7Button5Click);
        column7Button6.setOnClickListener(this::onColumn7Button6Click);
        column7Button7.setOnClickListener(this::onColumn7Button7Click);
        column7Button8.setOnClickListener(this::onColumn7Button8Click);
        column7Button9.setOnClickListener(this::onColumn7Button9Click);
    }

    private void onColumn5Button4Click(View v) {
        toggleColumn5(column5Button4);
    }

    private void onColumn5Button5Click(View v) {
        toggleColumn5(column5Button5);
    }

    private void onColumn5Button6Click(View v) {
        toggleColumn5(column5Button6);
    }

    /**
     * True only when every column has one or two picks. This is the rule applied to bets of 7 to
     * 14 numbers.
     */
    private Boolean columnsWithinLimit() {
        // Example: picks per column of 2,1,1,1,1,1,1 (8 in total) pass; any column with three
        // picks, or with none, makes the whole check fail.
        return this.column1Numbers.size() >= 1 && this.column1Numbers.size() <= 2 &&
                this.column2Numbers.size() >= 1 && this.column2Numbers.size() <= 2 &&
                this.column3Numbers.size() >= 1 && this.column3Numbers.size() <= 2 &&
                this.column4Numbers.size() >= 1 && this.column4Numbers.size() <= 2 &&
                this.column5Numbers.size() >= 1 && this.column5Numbers.size() <= 2 &&
                this.column6Numbers.size() >= 1 && this.column6Numbers.size() <= 2 &&
                this.column7Numbers.size() >= 1 && this.column7Numbers.size() <= 2 ? true : false;
    }

    private void onColumn1Button2Click(View v) {
        toggleColumn1(column1Button2);
    }

    /**
     * True when every column has two or more picks; with the three-per-column cap that means two
     * or three each, the rule onSubmitClick applies to bets of 15 to 21. Example: 3,2,2,2,2,2,2
     * (15) passes, while 3,3,3,2,2,1,1 (15) fails because two columns have only one pick.
     */
    private Boolean columnsMeetMinimum() {
        return this.column1Numbers.size() >= 2 &&
                this.column2Numbers.size() >= 2 &&
                this.column3Numbers.size() >= 2 &&
                this.column4Numbers.size() >= 2 &&
                this.column5Numbers.size() >= 2 &&
                this.column6Numbers.size() >= 2 &&
                this.column7Numbers.size() >= 2 ? true : false;
    }

    private void onColumn5Button7Click(View v) {
        toggleColumn5(column5Button7);
    }

    /**
     * Maps a pick count to the price line: 7 to 21 use the matching AppConstants.PRECO_SUPER_n
     * constant, and any other count, such as 0 or 6, shows the default text. Callers pass the
     * count the selection will have once the pending change is done, not the current
     * selectedCount.
     */
    private void updateTotalText(int count) {
        try {
            String value = "";
            switch (count) {
                case 7:
                    value = "Total R$ " + AppConstants.PRECO_SUPER_7;
                    break;
                case 8:
                    value = "Total R$ " + AppConstants.PRECO_SUPER_8;
                    break;
                case 9:
                    value = "Total R$ " + AppConstants.PRECO_SUPER_9;
                    break;
                case 10:
                    value = "Total R$ " + AppConstants.PRECO_SUPER_10;
                    break;
                case 11:
                    value = "Total R$ " + AppConstants.PRECO_SUPER_11;
                    break;
                case 12:
                    value = "Total R$ " + AppConstants.PRECO_SUPER_12;
                    break;
                case 13:
                    value = "Total R$ " + AppConstants.PRECO_SUPER_13;
                    break;
                case 14:
                    value = "Total R$ " + AppConstants.PRECO_SUPER_14;
                    break;
                case 15:
                    value = "Total R$ " + AppConstants.PRECO_SUPER_15;
                    break;
                case 16:
                    value = "Total R$ " + AppConstants.PRECO_SUPER_16;
                    break;
                case 17:
                    value = "Total R$ " + AppConstants.PRECO_SUPER_17;
                    break;
                case 18:
                    value = "Total R$ " + AppConstants.PRECO_SUPER_18;
                    break;
                case 19:
                    value = "Total R$ " + AppConstants.PRECO_SUPER_19;
                    break;
                case 20:
                    value = "Total R$ " + AppConstants.PRECO_SUPER_20;
                    break;
                case 21:
                    value = "Total R$ " + AppConstants.PRECO_SUPER_21;
                    break;
                default:
                    value = "Total R$ O,OO";
                    break;
            }
            this.totalText.setText(value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onColumn5Button8Click(View v) {
        toggleColumn5(column5Button8);
    }

    private void onColumn5Button9Click(View v) {
        toggleColumn5(column5Button9);
    }

    /**
     * Installs the layout's toolbar as the action bar and shows the up arrow, which
     * onOptionsItemSelected handles; requireNonNull turns a missing action bar into an exception
     * that is printed and otherwise ignored.
     */
    private void setupToolbar() {
        try {
            this.setSupportActionBar((Toolbar) findViewById(R.id.toolbar_main));
            ActionBar toolbar = this.getSupportActionBar();
            Objects.requireNonNull(toolbar);
            toolbar.setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Column 6 handlers all call toggleColumn6 with their own button field.
     */
    private void onColumn6Button0Click(View v) {
        toggleColumn6(column6Button0);
    }

    /**
     * Looks up every view of activity_edit_super, so setContentView must run first. Column 1 uses
     * ids checked_0 to checked_9, column 2 checked_selected0 and then checked_01 to checked_09,
     * and columns 3 to 7 use checked1_ to checked5_. Each column's buttons go into its list in
     * index order; the back button and the clearing floating button are wired here as well.
     */
    private void bindViews() {
        column1Button0 = (CheckedTextView) findViewById(R.id.checked_0);
        column1Button1 = (CheckedTextView) findViewById(R.id.checked_1);
        column1Button2 = (CheckedTextView) findViewById(R.id.checked_2);
        column1Button3 = (CheckedTextView) findViewById(R.id.checked_3);
        column1Button4 = (CheckedTextView) findViewById(R.id.checked_4);
        column1Button5 = (CheckedTextView) findViewById(R.id.checked_5);
        column1Button6 = (CheckedTextView) findViewById(R.id.checked_6);
        column1Button7 = (CheckedTextView) findViewById(R.id.checked_7);
        column1Button8 = (CheckedTextView) findViewById(R.id.checked_8);
        column1Button9 = (CheckedTextView) findViewById(R.id.checked_9);
        totalText = (TextView) findViewById(R.id.totalText);
        selectedCountText = (TextView) findViewById(R.id.numberSelected);
        // The back button leaves through onBackClick without saving.
        Button button = (Button) findViewById(R.id.btn_back);
        button.setOnClickListener(this::onBackClick);
        submitButton = (Button) findViewById(R.id.submitButton);
        nameInput = (TextView) findViewById(R.id.nameInput);
        column1Buttons.add(column1Button0);
        column1Buttons.add(column1Button1);
        column1Buttons.add(column1Button2);
        column1Buttons.add(column1Button3);
        column1Buttons.add(column1Button4);
        column1Buttons.add(column1Button5);
        column1Buttons.add(column1Button6);
        column1Buttons.add(column1Button7);
        column1Buttons.add(column1Button8);
        column1Buttons.add(column1Button9);

        // Column 2's first id does not follow the checked_0N form of the other nine; the list
        // order, not the id, gives the index that onClearClick relies on.
        column2Button0 = (CheckedTextView) findViewById(R.id.checked_selected0);
        column2Button1 = (CheckedTextView) findViewById(R.id.checked_01);
        column2Button2 = (CheckedTextView) findViewById(R.id.checked_02);
        column2Button3 = (CheckedTextView) findViewById(R.id.checked_03);
        column2Button4 = (CheckedTextView) findViewById(R.id.checked_04);
        column2Button5 = (CheckedTextView) findViewById(R.id.checked_05);
        column2Button6 = (CheckedTextView) findViewById(R.id.checked_06);
        column2Button7 = (CheckedTextView) findViewById(R.id.checked_07);
        column2Button8 = (CheckedTextView) findViewById(R.id.checked_08);
        column2Button9 = (CheckedTextView) findViewById(R.id.checked_09);
        column2Buttons.add(column2Button0);
        column2Buttons.add(column2Button1);
        column2Buttons.add(column2Button2);
        column2Buttons.add(column2Button3);
        column2Buttons.add(column2Button4);
        column2Buttons.add(column2Button5);
        column2Buttons.add(column2Button6);
        column2Buttons.add(column2Button7);
        column2Buttons.add(column2Button8);
        column2Buttons.add(column2Button9);

        column3Button0 = (CheckedTextView) findViewById(R.id.checked1_0);
        column3Button1 = (CheckedTextView) findViewById(R.id.checked1_1);
        column3Button2 = (CheckedTextView) findViewById(R.id.checked1_2);
        column3Button3 = (CheckedTextView) findViewById(R.id.checked1_3);
        column3Button4 = (CheckedTextView) findViewById(R.id.checked1_4);
        column3Button5 = (CheckedTextView) findViewById(R.id.checked1_5);
        column3Button6 = (CheckedTextView) findViewById(R.id.checked1_6);
        column3Button7 = (CheckedTextView) findViewById(R.id.checked1_7);
        column3Button8 = (CheckedTextView) findViewById(R.id.checked1_8);
        column3Button9 = (CheckedTextView) findViewById(R.id.checked1_9);
        column3Buttons.add(column3Button0);
        column3Buttons.add(column3Button1);
        column3Buttons.add(column3Button2);
        column3Buttons.add(column3Button3);
        column3Buttons.add(column3Button4);
        column3Buttons.add(column3Button5);
        column3Buttons.add(column3Button6);
        column3Buttons.add(column3Button7);
        column3Buttons.add(column3Button8);
        column3Buttons.add(column3Button9);

        column4Button0 = (CheckedTextView) findViewById(R.id.checked2_0);
        column4Button1 = (CheckedTextView) findViewById(R.id.checked2_1);
        column4Button2 = (CheckedTextView) findViewById(R.id.checked2_2);
        column4Button3 = (CheckedTextView) findViewById(R.id.checked2_3);
        column4Button4 = (CheckedTextView) findViewById(R.id.checked2_4);
        column4Button5 = (CheckedTextView) findViewById(R.id.checked2_5);
        column4Button6 = (CheckedTextView) findViewById(R.id.checked2_6);
        column4Button7 = (CheckedTextView) findViewById(R.id.checked2_7);
        column4Button8 = (CheckedTextView) findViewById(R.id.checked2_8);
        column4Button9 = (CheckedTextView) findViewById(R.id.checked2_9);
        column4Buttons.add(column4Button0);
        column4Buttons.add(column4Button1);
        column4Buttons.add(column4Button2);
        column4Buttons.add(column4Button3);
        column4Buttons.add(column4Button4);
        column4Buttons.add(column4Button5);
        column4Buttons.add(column4Button6);
        column4Buttons.add(column4Button7);
        column4Buttons.add(column4Button8);
        column4Buttons.add(column4Button9);

        column5Button0 = (CheckedTextView) findViewById(R.id.checked3_0);
        column5Button1 = (CheckedTextView) findViewById(R.id.checked3_1);
        column5Button2 = (CheckedTextView) findViewById(R.id.checked3_2);
        column5Button3 = (CheckedTextView) findViewById(R.id.checked3_3);
        column5Button4 = (CheckedTextView) findViewById(R.id.checked3_4);
        column5Button5 = (CheckedTextView) findViewById(R.id.checked3_5);
        column5Button6 = (CheckedTextView) findViewById(R.id.checked3_6);
        column5Button7 = (CheckedTextView) findViewById(R.id.checked3_7);
        column5Button8 = (CheckedTextView) findViewById(R.id.checked3_8);
        column5Button9 = (CheckedTextView) findViewById(R.id.checked3_9);
        column5Buttons.add(column5Button0);
        column5Buttons.add(column5Button1);
        column5Buttons.add(column5Button2);
        column5Buttons.add(column5Button3);
        column5Buttons.add(column5Button4);
        column5Buttons.add(column5Button5);
        column5Buttons.add(column5Button6);
        column5Buttons.add(column5Button7);
        column5Buttons.add(column5Button8);
        column5Buttons.add(column5Button9);

        column6Button0 = (CheckedTextView) findViewById(R.id.checked4_0);
        column6Button1 = (CheckedTextView) findViewById(R.id.checked4_1);
        column6Button2 = (CheckedTextView) findViewById(R.id.checked4_2);
        column6Button3 = (CheckedTextView) findViewById(R.id.checked4_3);
        column6Button4 = (CheckedTextView) findViewById(R.id.checked4_4);
        column6Button5 = (CheckedTextView) findViewById(R.id.checked4_5);
        column6Button6 = (CheckedTextView) findViewById(R.id.checked4_6);
        column6Button7 = (CheckedTextView) findViewById(R.id.checked4_7);
        column6Button8 = (CheckedTextView) findViewById(R.id.checked4_8);
        column6Button9 = (CheckedTextView) findViewById(R.id.checked4_9);
        column6Buttons.add(column6Button0);
        column6Buttons.add(column6Button1);
        column6Buttons.add(column6Button2);
        column6Buttons.add(column6Button3);
        column6Buttons.add(column6Button4);
        column6Buttons.add(column6Button5);
        column6Buttons.add(column6Button6);
        column6Buttons.add(column6Button7);
        column6Buttons.add(column6Button8);
        column6Buttons.add(column6Button9);

        column7Button0 = (CheckedTextView) findViewById(R.id.checked5_0);
        column7Button1 = (CheckedTextView) findViewById(R.id.checked5_1);
        column7Button2 = (CheckedTextView) findViewById(R.id.checked5_2);
        column7Button3 = (CheckedTextView) findViewById(R.id.checked5_3);
        column7Button4 = (CheckedTextView) findViewById(R.id.checked5_4);
        column7Button5 = (CheckedTextView) findViewById(R.id.checked5_5);
        column7Button6 = (CheckedTextView) findViewById(R.id.checked5_6);
        column7Button7 = (CheckedTextView) findViewById(R.id.checked5_7);
        column7Button8 = (CheckedTextView) findViewById(R.id.checked5_8);
        column7Button9 = (CheckedTextView) findViewById(R.id.checked5_9);
        column7Buttons.add(column7Button0);
        column7Buttons.add(column7Button1);
        column7Buttons.add(column7Button2);
        column7Buttons.add(column7Button3);
        column7Buttons.add(column7Button4);
        column7Buttons.add(column7Button5);
        column7Buttons.add(column7Button6);
        column7Buttons.add(column7Button7);
        column7Buttons.add(column7Button8);
        column7Buttons.add(column7Button9);

        // The floating button clears the whole selection through onClearClick.
        FloatingActionButton fabClear = (FloatingActionButton) findViewById(R.id.permalinkFAB);
        fabClear.setOnClickListener(this::onClearClick);
    }

    private void onColumn6Button1Click(View v) {
        toggleColumn6(column6Button1);
    }

    /**
     * Leaves without saving; picks reach the database only through saveBet.
     */
    private void onBackClick(View v) {
        this.onBackPressed();
    }

    private void onColumn6Button2Click(View v) {
        toggleColumn6(column6Button2);
    }

    /**
     * Clears the whole selection: the count goes to zero, all seven pick lists are emptied and all
     * 70 buttons are reset through resetButton, whose last call leaves totalText at "---". The
     * DrawRecord itself is not touched; only a later successful submit writes to it.
     */
    private void onClearClick(View v) {
        this.setSelectedCount(0);
        selectedCountText.setText("Dezenas Escolhidas:" + this.selectedCount);
        this.column1Numbers.clear();
        this.column2Numbers.clear();
        this.column3Numbers.clear();
        this.column4Numbers.clear();
        this.column5Numbers.clear();
        this.column6Numbers.clear();
        this.column7Numbers.clear();

        // Indexes 0 to 9 cover the ten buttons that bindViews put in each list.
        for (int i = 0; i < 10; ++i) {
            this.resetButton((CheckedTextView) this.column1Buttons.get(i));
            this.resetButton((CheckedTextView) this.column2Buttons.get(i));
            this.resetButton((CheckedTextView) this.column3Buttons.get(i));
            this.resetButton((CheckedTextView) this.column4Buttons.get(i));
            this.resetButton((CheckedTextView) this.column5Buttons.get(i));
            this.resetButton((CheckedTextView) this.column6Buttons.get(i));
            this.resetButton((CheckedTextView) this.column7Buttons.get(i));
        }

    }

    private void onColumn6Button3Click(View v) {
        toggleColumn6(column6Button3);
    }

    // 7-14 numbers: at most two per column; 15-21 numbers: at least two per column
    private void onSubmitClick(DrawRecord draw, View v) {
        // Examples: 1,1,1,1,1,1,2 (8) passes the first rule; 3,1,1,1,1,1,1 (9) fails it because of
        // the column of three, and is below 15 for the second; 3,2,2,2,2,2,2 (15) passes the
        // second. Failing both shows the rules toast and nothing is saved.
        if ((this.getSelectedCount() >= 7 && this.getSelectedCount() <= 14 && this.columnsWithinLimit() ||
                this.getSelectedCount() >= 15 && this.getSelectedCount() <= 21 && this.columnsMeetMinimum())) {
            this.saveBet(draw);
        } else {
            String text = "Regras:(1°) Mínimo 1 dezena por coluna,(2°) Se escolher 3 dezenas em uma coluna, todas demais colunas devem ter no mínimo 2 dezenas selecionadas.";
            Toast.makeText(this.getBaseContext(), text, Toast.LENGTH_LONG).show();
        }

    }

    private void onColumn6Button4Click(View v) {
        toggleColumn6(column6Button4);
    }

    /**
     * Orders picks by String.compareTo of their text, character by character: "2" sorts before
     * "7", and a text that extends a shorter one sorts after it. A null text would throw, which
     * sortNumbers catches.
     */
    private static int compareDezenas(DezenaSuper o1, DezenaSuper o2) {
        return o1.getDezena().compareTo(o2.getDezena());
    }

    private void onColumn6Button5Click(View v) {
        toggleColumn6(column6Button5);
    }

    private void onColumn1Button7Click(View v) {
        toggleColumn1(column1Button7);
    }

    private void onColumn6Button6Click(View v) {
        toggleColumn6(column6Button6);
    }

    private void onColumn1Button8Click(View v) {
        toggleColumn1(column1Button8);
    }

    private void onColumn1Button3Click(View v) {
        toggleColumn1(column1Button3);
    }

    private void onColumn1Button9Click(View v) {
        toggleColumn1(column1Button9);
    }

    private void onColumn6Button7Click(View v) {
        toggleColumn6(column6Button7);
    }

    /**
     * Column 2 handlers all call toggleColumn2 with their own button field.
     */
    private void onColumn2Button0Click(View v) {
        toggleColumn2(column2Button0);
    }

    private void onColumn6Button8Click(View v) {
        toggleColumn6(column6Button8);
    }

    private void onColumn2Button1Click(View v) {
        toggleColumn2(column2Button1);
    }

    private void onColumn6Button9Click(View v) {
        toggleColumn6(column6Button9);
    }

    private void onColumn2Button2Click(View v) {
        toggleColumn2(column2Button2);
    }

    /**
     * Column 7 handlers all call toggleColumn7 with their own button field.
     */
    private void onColumn7Button0Click(View v) {
        toggleColumn7(column7Button0);
    }

    private void onColumn2Button3Click(View v) {
        toggleColumn2(column2Button3);
    }

    private void onColumn7Button1Click(View v) {
        toggleColumn7(column7Button1);
    }

    private void onColumn2Button4Click(View v) {
        toggleColumn2(column2Button4);
    }

    private void onColumn7Button2Click(View v) {
        toggleColumn7(column7Button2);
    }

    private void onColumn2Button5Click(View v) {
        toggleColumn2(column2Button5);
    }

    private void onColumn7Button3Click(View v) {
        toggleColumn7(column7Button3);
    }

    private void onColumn2Button6Click(View v) {
        toggleColumn2(column2Button6);
    }

    private void onColumn7Button4Click(View v) {
        toggleColumn7(column7Button4);
    }

    private void onColumn2Button7Click(View v) {
        toggleColumn2(column2Button7);
    }

    private void onColumn7Button5Click(View v) {
        toggleColumn7(column7Button5);
    }

    private void onColumn2Button8Click(View v) {
        toggleColumn2(column2Button8);
    }

    private void onColumn7Button6Click(View v) {
        toggleColumn7(column7Button6);
    }

    private void onColumn2Button9Click(View v) {
        toggleColumn2(column2Button9);
    }

    private void onColumn1Button4Click(View v) {
        toggleColumn1(column1Button4);
    }

    /**
     * Column 3 handlers all call toggleColumn3 with their own button field.
     */
    private void onColumn3Button0Click(View v) {
        toggleColumn3(column3Button0);
    }

    private void onColumn7Button7Click(View v) {
        toggleColumn7(column7Button7);
    }

    private void onColumn3Button1Click(View v) {
        toggleColumn3(column3Button1);
    }

    private void onColumn7Button8Click(View v) {
        toggleColumn7(column7Button8);
    }

    private void onColumn3Button2Click(View v) {
        toggleColumn3(column3Button2);
    }

    private void onColumn7Button9Click(View v) {
        toggleColumn7(column7Button9);
    }

    private void onColumn3Button3Click(View v) {
        toggleColumn3(column3Button3);
    }

    private void onColumn1Button5Click(View v) {
        toggleColumn1(column1Button5);
    }

    /**
     * Drops from the chosen column's list the picks whose text contains the given pick's text,
     * then prices selectedCount - 1, the count the calling toggle sets right after. A column
     * outside 1 to 7 removes nothing but still updates the price.
     */
    public void removeNumber(DezenaSuper dezena, int column) {
        int i;
        switch (column) {
            case 1:
                for(i = 0; i < this.column1Numbers.size(); ++i) {
                    // Matching uses String.contains, so a stored pick with exactly the same text
                    // always matches.
                    if (((DezenaSuper)this.column1Numbers.get(i)).getDezena().contains(dezena.getDezena())) {
                        this.column1Numbers.remove(i);
                    }
                }
                break;
            case 2:
                for(i = 0; i < this.column2Numbers.size(); ++i) {
                    if (((DezenaSuper)this.column2Numbers.get(i)).getDezena().contains(dezena.getDezena())) {
                        this.column2Numbers.remove(i);
                    }
                }
                break;
            case 3:
                for(i = 0; i < this.column3Numbers.size(); ++i) {
                    if (((DezenaSuper)this.column3Numbers.get(i)).getDezena().contains(dezena.getDezena())) {
                        this.column3Numbers.remove(i);
                    }
                }
                break;
            case 4:
                for(i = 0; i < this.column4Numbers.size(); ++i) {
                    if (((DezenaSuper)this.column4Numbers.get(i)).getDezena().contains(dezena.getDezena())) {
                        this.column4Numbers.remove(i);
                    }
                }
                break;
            case 5:
                for(i = 0; i < this.column5Numbers.size(); ++i) {
                    if (((DezenaSuper)this.column5Numbers.get(i)).getDezena().contains(dezena.getDezena())) {
                        this.column5Numbers.remove(i);
                    }
                }
                break;
            case 6:
                for(i = 0; i < this.column6Numbers.size(); ++i) {
                    if (((DezenaSuper)this.column6Numbers.get(i)).getDezena().contains(dezena.getDezena())) {
                        this.column6Numbers.remove(i);
                    }
                }
                break;
            case 7:
                for(i = 0; i < this.column7Numbers.size(); ++i) {
                    if (((DezenaSuper)this.column7Numbers.get(i)).getDezena().contains(dezena.getDezena())) {
                        this.column7Numbers.remove(i);
                    }
                }
        }
        this.updateTotalText(this.getSelectedCount() - 1);
    }

    public void setColumn3Selected(int i) {
        this.column3Selected = i;
    }

    public void setColumn4Selected(int i) {
        this.column4Selected = i;
    }

    public void setColumn5Selected(int i) {
        this.column5Selected = i;
    }

    public void setColumn6Selected(int i) {
        this.column6Selected = i;
    }

    public void setColumn7Selected(int i) {
        this.column7Selected = i;
    }

    /**
     * Used by onClearClick to zero the count; it does not touch the pick lists, which the caller
     * must clear as well.
     */
    public void setSelectedCount(int i) {
        this.selectedCount = i;
    }

    public int getSelectedCount() {
        return this.selectedCount;
    }

    /**
     * Android creates activities through this no-argument constructor; views and state are set up
     * in onCreate.
     */
    public EditSuper() {
    }

    /**
     * Appends a pick to the chosen column without checking for duplicates or the three-pick cap,
     * which the toggles enforce, then prices selectedCount + 1. A column outside 1 to 7 adds
     * nothing but still updates the price.
     */
    public void addnumeros(DezenaSuper dezena, int column) {
        switch (column) {
            case 1:
                this.column1Numbers.add(dezena);
                break;
            case 2:
                this.column2Numbers.add(dezena);
                break;
            case 3:
                this.column3Numbers.add(dezena);
                break;
            case 4:
                this.column4Numbers.add(dezena);
                break;
            case 5:
                this.column5Numbers.add(dezena);
                break;
            case 6:
                this.column6Numbers.add(dezena);
                break;
            case 7:
                this.column7Numbers.add(dezena);
        }
        this.updateTotalText(this.getSelectedCount() + 1);
    }

    /**
     * Order matters: the layout is inflated before bindViews looks up views, the animation
     * preference is read before loadBet toggles buttons, and loadBet runs before the click
     * listeners are attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_super);
        setupToolbar();
        bindViews();
        animateSelection = AppUtils.getPrefBoolean(this, "animacao_ao_selecionar");
        // The launching intent must carry extras holding a "my_obj" string that
        // DrawRecord.fromJson can parse; this runs outside the try block, so a failure here is not
        // caught by it.
        String json = getIntent().getExtras().getString("my_obj");
        DrawRecord draw = DrawRecord.fromJson(json);

        try {
            // loadBet restores the picks and the count; setText then shows the stored date value
            // in the name field, which saveBet writes back with setDate.
            this.loadBet(draw);
            this.nameInput.setText(draw.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The lambda captures this draw, so each submit attempt passes the same parsed object to
        // saveBet.
        this.submitButton.setOnClickListener((x) -> this.onSubmitClick(draw, x));
        this.bindClickListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow leaves without saving, like the back button.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }

        // Returns true for any item, so other menu items count as handled while nothing happens.
        return true;
    }
}
