/*
 * Shows saved fifty-entry games as RecyclerView cards and compares each one with the drawnNumbers
 * list. onBindViewHolder hands each row to bindGame, which fills the number views, runs
 * updateCounts over a list of the entries, shows the hit count and a prize line read from the
 * lotomania field, and recolors entries found among the drawn numbers. Selection lives in
 * selectedGames, keyed by adapter position and changed by toggleSelection, selectAll and
 * clearSelection. Card buttons open the editor, open a search screen with the sorted entries, or
 * confirm deletion from LotteryDbHelper and the games list. The counter fields are scratch state
 * that updateCounts resets for each row.
 */
package based;

import app.util.AppUtils;
import app.util.NumberUtils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.loto.apps.resultadosdaloteria.EditMania;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SurpresinhaManiaLista;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import model.lotomania.Lotomania;

/**
 * Raw RecyclerView.Adapter: every holder it creates is a GameViewHolder, and onBindViewHolder
 * relies on that when it casts. Items in games are cast to LotecaSlots wherever they are read, so
 * the list must hold only that type or binding, editing and deleting throw ClassCastException.
 */
public class LotteryGameAdapter extends RecyclerView.Adapter {

    /**
     * Context given at construction; showDeleteDialog resolves the dialog button colors from it
     * rather than from the clicked view's context.
     */
    private final Context context;
    /**
     * Held by reference, not copied, so the removals done by deleteAt and deleteGame also shrink
     * the list the caller passed in, and getItemCount follows it at once.
     */
    private final List games;
    /**
     * Matched against each game's entries with equals, through retainAll in countMatches and
     * contains in the highlight step, so its elements must be strings in the same form as the
     * getEntry values; "7" and "07" do not match.
     */
    List drawnNumbers;
    /**
     * Read only by the prize section of bindGame; it stays null until setLotomania is called.
     */
    private Lotomania lotomania;
    /**
     * Keys are adapter positions and a present key means selected. toggleSelection and selectAll
     * only ever store true, and toggleSelection deletes a key instead of storing false, so size()
     * equals the number of selected rows and keyAt walks them in ascending order.
     */
    private SparseBooleanArray selectedGames;
    /**
     * Resolved once in the constructor; if that lookup throws, it keeps the int default 0, which
     * as an ARGB color is fully transparent.
     */
    private int textColor;
    /**
     * Holds the most recently created delete dialog; each showDeleteDialog call replaces it.
     */
    private AlertDialog dialog;
    /**
     * Scratch counters shared by all rows. updateCounts sets every one of them back to 0 before
     * tallying a game, so at any time they describe only the row bound last.
     */
    private int sumNumbers = 0;
    private int countO = 0;
    private int countR = 0;
    private int countQ = 0;
    private int countNotQ = 0;
    private int countD = 0;
    private int countNotD = 0;
    private int countP = 0;
    /**
     * When null, taps on a card do nothing and long presses return false, so they are not
     * consumed.
     */
    private LotteryGameAdapter.OnItemActionListener listener = null;
    /**
     * Last position passed to toggleSelection; applySelectionBackground sets it back to
     * NO_POSITION as soon as that row is rebound.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    /**
     * Starts with an empty selection. The color lookup is wrapped so a failure only logs and
     * leaves textColor at 0 instead of aborting construction.
     */
    public LotteryGameAdapter(Context context, List games, List drawnNumbers) {
        this.context = context;
        this.games = games;
        this.drawnNumbers = drawnNumbers;
        selectedGames = new SparseBooleanArray();
        try {
            textColor = ContextCompat.getColor(context, R.color.text_color);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every view type gets the same card layout. attachToRoot is false because RecyclerView
     * attaches the returned view itself; the parent is passed only so layout parameters resolve.
     */
    @Override
    public GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lotomania_layout, parent, false);
        return new GameViewHolder(view);
    }

    /**
     * Live size of games, so a removal changes the row count immediately, whether or not a notify
     * call follows.
     */
    @Override
    public int getItemCount() {
        return games.size();
    }

    /**
     * Builds a new list in ascending position order because SparseBooleanArray keeps its keys
     * sorted. For example, after toggling positions 4 and then 1, the result is [game at 1, game
     * at 4]. Every key is treated as selected without checking its value, which matches how the
     * array is filled.
     */
    public List getSelectedGames() {

        List selectedGameList = new ArrayList<>();

        for (int i = 0; i < getSelectedArray().size(); i++) {
            selectedGameList.add(getGame(getSelectedArray().keyAt(i)));
        }

        return selectedGameList;
    }

    /**
     * Deletes from the database before removing from the list, so if the database call throws, the
     * list keeps the item. Any exception, including an out-of-range position, is swallowed, and
     * selectedPosition is reset on both paths. Unlike deleteGame, it makes no notify call and
     * leaves selectedGames unchanged.
     */
    public void deleteAt(int position, Context context) {

        try {
            // A null slot is left in place and nothing is deleted for it.
            if (games.get(position) != null) {
                LotteryDbHelper dbHelper = LotteryDbHelper.getInstance(context);
                dbHelper.deleteMania((LotecaSlots) games.get(position));
                games.remove(position);
            }
            resetSelectedPosition();
        } catch (Exception e) {
            resetSelectedPosition();
        }

    }

    /**
     * Marks every position from 0 to getItemCount() - 1; with three games the keys become 0, 1 and
     * 2. A full rebind follows because every visible card's background may change.
     */
    public void selectAll() {
        for (int i = 0; i < getItemCount(); i++) {
            selectedGames.put(i, true);
        }
        notifyDataSetChanged();
    }

    /**
     * The private and public counter setters below only store their argument; updateCounts is what
     * drives them.
     */
    private void setCountO(int countO) {
        this.countO = countO;
    }


    private void setCountNotQ(int countNotQ) {
        this.countNotQ = countNotQ;
    }

    public void setCountNotD(int countNotD) {
        this.countNotD = countNotD;
    }

    private void setSumNumbers(int sumNumbers) {
        this.sumNumbers = sumNumbers;
    }

    private void setCountQ(int countQ) {
        this.countQ = countQ;
    }

    private void setCountR(int countR) {
        this.countR = countR;
    }

    /**
     * Supplies the result read by the prize section of bindGame. No notify call is made here, so
     * cards already on screen keep their old prize line until they are rebound.
     */
    public void setLotomania(Lotomania lotomania) {
        this.lotomania = lotomania;
    }


    public void setCountD(int countD) {
        this.countD = countD;
    }


    public void setCountP(int countP) {
        this.countP = countP;
    }


    /**
     * Passing null is allowed and turns card taps and long presses back into no-ops.
     */
    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }


    /**
     * Flips one row's selection. Deselecting deletes the key rather than storing false, which
     * keeps getSelectedCount exact. Example: position 2 unselected, so put(2, true) runs, then
     * notifyItemChanged(2) rebinds only that card and applySelectionBackground paints it with
     * selected_background.
     */
    public void toggleSelection(int position) {


        selectedPosition = position;

        if (selectedGames.get(position, false)) {
            selectedGames.delete(position);

        } else {
            selectedGames.put(position, true);

        }


        notifyItemChanged(position);

    }


    /**
     * Copies numbersA so neither argument is changed, then keeps only elements that equals some
     * element of numbersB. Duplicates in numbersA are each counted: ["02", "02", "05"] against
     * ["02"] gives 2. bindGame passes drawnNumbers first, so the count is how many drawn numbers
     * appear among the game's entries.
     */
    public int countMatches(List numbersA, List numbersB) {
        List intersection = new ArrayList<>(numbersA);
        intersection.retainAll(numbersB);
        return intersection.size();
    }

    /**
     * Safe to cast because onCreateViewHolder only ever creates GameViewHolder instances.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindGame((GameViewHolder) holder, position);
    }

    /**
     * A full rebind is needed because any visible card may have been selected.
     */
    public void clearSelection() {
        selectedGames.clear();
        notifyDataSetChanged();
    }

    private void resetSelectedPosition() {
        selectedPosition = RecyclerView.NO_POSITION;
    }

    /**
     * Casts the raw item; a position outside 0 to size - 1 throws IndexOutOfBoundsException.
     */
    public LotecaSlots getGame(int position) {
        return (LotecaSlots) games.get(position);
    }

    /**
     * Counts keys, which equals the number of selected rows because only true values are stored.
     */
    public int getSelectedCount() {
        return selectedGames.size();
    }

    /**
     * Returns a new list of boxed positions in ascending order; changing it does not affect the
     * selection.
     */
    public List getSelectedPositions() {
        List positions = new ArrayList<>(selectedGames.size());
        for (int i = 0; i < selectedGames.size(); i++) {
            positions.add(selectedGames.keyAt(i));
        }
        return positions;
    }

    /**
     * Returns the live array itself, not a copy, so changes made through it change the adapter's
     * selection directly.
     */
    public SparseBooleanArray getSelectedArray() {
        return selectedGames;
    }


    /**
     * Sets a background in both branches because holders are recycled: without the else branch a
     * card reused for an unselected game would keep the previous game's selected color.
     */
    private void applySelectionBackground(GameViewHolder holder, int position) {
        if (selectedGames.get(position, false)) {
            holder.cardView.setBackgroundResource(R.color.selected_background);
            // The toggled row is being redrawn, so the marker has served its purpose and is
            // cleared in either state.
            if (position == selectedPosition) {
                resetSelectedPosition();
            }
        } else {
            holder.cardView.setBackgroundResource(R.color.back);
            if (position == selectedPosition) {
                resetSelectedPosition();
            }
        }

    }


    /**
     * Zeroes every counter and every label first because holders are recycled and a label is only
     * written when its counter changes inside the loop. Without this reset, a category with no
     * matching entry in this game would still show the previous game's figure.
     */
    private void updateCounts(GameViewHolder holder, List game) {

        try {

            // Counters and labels are reset in matching pairs; dCount, pCount and notDCount follow
            // the same rule below.
            setCountQ(0);
            setCountNotQ(0);
            setCountO(0);
            setSumNumbers(0);
            setCountR(0);
            holder.primaryCountText.setText("0");
            holder.secondaryCountText.setText("0");
            holder.oCountText.setText("0");
            holder.rCountText.setText("0");
            holder.sumText.setText("0");

            setCountNotD(0);
            setCountD(0);
            setCountP(0);
            holder.dCountText.setText("0");
            holder.pCountText.setText("0");
            holder.notDCountText.setText("0");

            // Tallies the sum and the property counts of the game's numbers
            for (int i = 0; i < game.size(); i++) {


                // One try per entry: an entry that is null or not a number, such as "x", makes
                // parseInt throw, so that entry adds nothing to any counter while the remaining
                // entries are still tallied.
                try {

                    // Running sum of the parsed entries; for entries "02", "03" and "10" the label
                    // reads 2, 5 and then 15.
                    setSumNumbers(sumNumbers + Integer.parseInt((String) game.get(i)));
                    holder.sumText.setText(String.valueOf(sumNumbers));


                    // Each entry that reaches this check raises exactly one of countQ and
                    // countNotQ, so when isEven returns normally their sum equals the number of
                    // parsed entries.
                    if (NumberUtils.isEven((String) game.get(i))) {
                        setCountQ(countQ + 1);
                        holder.primaryCountText.setText(String.valueOf(countQ));
                    } else {
                        setCountNotQ(countNotQ + 1);
                        holder.secondaryCountText.setText(String.valueOf(countNotQ));
                    }


                    // countR and countO rise only when their test returns true; they have no
                    // complementary counter.
                    if (NumberUtils.isPrime((String) game.get(i))) {
                        setCountR(countR + 1);
                        holder.rCountText.setText(String.valueOf(countR));
                    }


                    if (NumberUtils.isFibonacci((String) game.get(i))) {
                        setCountO(countO + 1);
                        holder.oCountText.setText(String.valueOf(countO));
                    }

                    // Like the countQ pair, each entry raises exactly one of countD and countNotD,
                    // so the two labels together account for every entry that gets this far.
                    if (NumberUtils.isMolduraLotomania((String) game.get(i))) {
                        setCountD(countD + 1);
                        holder.dCountText.setText(String.valueOf(countD));
                    } else {
                        setCountNotD(countNotD + 1);
                        holder.notDCountText.setText(String.valueOf(countNotD));
                    }


                    // Its own try so a failure here is logged without touching the counts already
                    // made for this entry.
                    try {
                        if (NumberUtils.isMultipleOfThree((String) game.get(i))) {
                            setCountP(countP + 1);
                            holder.pCountText.setText(String.valueOf(countP));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Reads a timestamp in the pattern yyyy-MM-dd HH:mm:ss and rewrites it as dd-MM-yyyy, dropping
     * the time. Text that does not match the first pattern yields an empty string, so the card
     * then shows only the "Criado em " prefix.
     */
    private String formatDate(String originalDate) {
        try {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = originalFormat.parse(originalDate);
            @SuppressLint("SimpleDateFormat") DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
            // Guards the format call; parse returns a Date or throws rather than returning null
            // for a non-null string.
            Objects.requireNonNull(date);
            return formatter.format(date);
        } catch (ParseException e) {
            return "";
        }
    }


    /**
     * Forwards a card tap with the game and position captured when the row was bound.
     */
    private void notifyClick(LotecaSlots game, int position, View view) {
        if (listener == null) {
            return;
        }
        listener.onItemClick(view, game, position);
    }

    /**
     * The returned boolean tells Android whether the long press was consumed: false without a
     * listener, true whenever one was called.
     */
    private boolean notifyLongClick(LotecaSlots game, int position, View view) {
        if (listener == null) {
            return false;
        }
        listener.onItemLongClick(view, game, position);
        return true;
    }


    /**
     * Runs for every bind of a card, new or recycled, in a fixed order: texts and selection state,
     * click handlers, background, the entries list, button handlers, statistics, hits, prize line,
     * highlights, and finally the creation date. Each step overwrites whatever a recycled holder
     * showed for its previous game.
     */
    public void bindGame(GameViewHolder contactsViewHolder, int position) {

        // Raw list of the fifty entries in entry order. Besides feeding updateCounts and
        // countMatches, it is captured by the search button handler, which sorts it in place when
        // tapped.
        ArrayList numbers = new ArrayList();
        // Fetched once; the click lambdas below capture this game and this position as they are at
        // bind time.
        LotecaSlots game = (LotecaSlots) games.get(position);

        contactsViewHolder.contestLabel.setText(game.getLabel());
        contactsViewHolder.number1.setText(game.getEntry1());
        contactsViewHolder.number2.setText(game.getEntry2());
        contactsViewHolder.number3.setText(game.getEntry3());
        contactsViewHolder.number4.setText(game.getEntry4());
        contactsViewHolder.number5.setText(game.getEntry5());
        contactsViewHolder.number6.setText(game.getEntry6());
        contactsViewHolder.number7.setText(game.getEntry7());
        contactsViewHolder.number8.setText(game.getEntry8());
        contactsViewHolder.number9.setText(game.getEntry9());

        contactsViewHolder.number10.setText(game.getEntry10());
        contactsViewHolder.number11.setText(game.getEntry11());
        contactsViewHolder.number12.setText(game.getEntry12());
        contactsViewHolder.number13.setText(game.getEntry13());
        contactsViewHolder.number14.setText(game.getEntry14());
        contactsViewHolder.number15.setText(game.getEntry15());
        contactsViewHolder.number16.setText(game.getEntry16());
        contactsViewHolder.number17.setText(game.getEntry17());
        contactsViewHolder.number18.setText(game.getEntry18());
        contactsViewHolder.number19.setText(game.getEntry19());

        contactsViewHolder.number20.setText(game.getEntry20());
        contactsViewHolder.number21.setText(game.getEntry21());
        contactsViewHolder.number22.setText(game.getEntry22());
        contactsViewHolder.number23.setText(game.getEntry23());
        contactsViewHolder.number24.setText(game.getEntry24());
        contactsViewHolder.number25.setText(game.getEntry25());
        contactsViewHolder.number26.setText(game.getEntry26());
        contactsViewHolder.number27.setText(game.getEntry27());
        contactsViewHolder.number28.setText(game.getEntry28());
        contactsViewHolder.number29.setText(game.getEntry29());

        contactsViewHolder.number30.setText(game.getEntry30());
        contactsViewHolder.number31.setText(game.getEntry31());
        contactsViewHolder.number32.setText(game.getEntry32());
        contactsViewHolder.number33.setText(game.getEntry33());
        contactsViewHolder.number34.setText(game.getEntry34());
        contactsViewHolder.number35.setText(game.getEntry35());
        contactsViewHolder.number36.setText(game.getEntry36());
        contactsViewHolder.number37.setText(game.getEntry37());
        contactsViewHolder.number38.setText(game.getEntry38());
        contactsViewHolder.number39.setText(game.getEntry39());

        contactsViewHolder.number40.setText(game.getEntry40());
        contactsViewHolder.number41.setText(game.getEntry41());
        contactsViewHolder.number42.setText(game.getEntry42());
        contactsViewHolder.number43.setText(game.getEntry43());
        contactsViewHolder.number44.setText(game.getEntry44());
        contactsViewHolder.number45.setText(game.getEntry45());
        contactsViewHolder.number46.setText(game.getEntry46());
        contactsViewHolder.number47.setText(game.getEntry47());
        contactsViewHolder.number48.setText(game.getEntry48());
        contactsViewHolder.number49.setText(game.getEntry49());

        contactsViewHolder.number50.setText(game.getEntry50());
        // Shows the raw stored value for now; the last line of this method replaces it with the
        // formatted date.
        contactsViewHolder.createdText.setText(game.getExtra());

        // Mirrors the selection in the activated state for state-based drawables;
        // applySelectionBackground also sets an explicit background below.
        contactsViewHolder.cardView.setActivated(selectedGames.get(position, false));

        // Replaced on every bind so a recycled card never reports the game it showed before.
        contactsViewHolder.cardView.setOnClickListener(view -> notifyClick(game, position, view));

        contactsViewHolder.cardView.setOnLongClickListener(view -> notifyLongClick(game, position, view));

        applySelectionBackground(contactsViewHolder, position);


        // Same order as the number views above, entry1 through entry50.
        numbers.add(game.getEntry1());
        numbers.add(game.getEntry2());
        numbers.add(game.getEntry3());
        numbers.add(game.getEntry4());
        numbers.add(game.getEntry5());
        numbers.add(game.getEntry6());
        numbers.add(game.getEntry7());
        numbers.add(game.getEntry8());
        numbers.add(game.getEntry9());
        numbers.add(game.getEntry10());
        numbers.add(game.getEntry11());
        numbers.add(game.getEntry12());
        numbers.add(game.getEntry13());
        numbers.add(game.getEntry14());
        numbers.add(game.getEntry15());
        numbers.add(game.getEntry16());
        numbers.add(game.getEntry17());
        numbers.add(game.getEntry18());
        numbers.add(game.getEntry19());
        numbers.add(game.getEntry20());
        numbers.add(game.getEntry21());
        numbers.add(game.getEntry22());
        numbers.add(game.getEntry23());
        numbers.add(game.getEntry24());
        numbers.add(game.getEntry25());
        numbers.add(game.getEntry26());
        numbers.add(game.getEntry27());
        numbers.add(game.getEntry28());
        numbers.add(game.getEntry29());
        numbers.add(game.getEntry30());
        numbers.add(game.getEntry31());
        numbers.add(game.getEntry32());
        numbers.add(game.getEntry33());
        numbers.add(game.getEntry34());
        numbers.add(game.getEntry35());
        numbers.add(game.getEntry36());
        numbers.add(game.getEntry37());
        numbers.add(game.getEntry38());
        numbers.add(game.getEntry39());
        numbers.add(game.getEntry40());
        numbers.add(game.getEntry41());
        numbers.add(game.getEntry42());
        numbers.add(game.getEntry43());
        numbers.add(game.getEntry44());
        numbers.add(game.getEntry45());
        numbers.add(game.getEntry46());
        numbers.add(game.getEntry47());
        numbers.add(game.getEntry48());
        numbers.add(game.getEntry49());
        numbers.add(game.getEntry50());

        // The position captured here is the one openEditor and showDeleteDialog use; deleteGame's
        // full refresh rebinds every card so each one gets its new position.
        contactsViewHolder.editButton.setOnClickListener(view -> openEditor(position, view));


        contactsViewHolder.searchButton.setOnClickListener(view -> openSurpresinhaSearch(numbers, view));

        contactsViewHolder.deleteButton.setOnClickListener(view -> showDeleteDialog(position, view));

        // Runs after the list is complete so the statistics cover all fifty entries.
        updateCounts(contactsViewHolder, numbers);

        // Example: if 12 of the drawn numbers appear among the entries, the label reads "Acertos:
        // 12".
        contactsViewHolder.hitsText.setText("Acertos: " + countMatches(drawnNumbers, numbers));
        // Prize view visibility
        contactsViewHolder.prizeIcon.setVisibility(View.INVISIBLE);
        // Together with the icon line above, both prize views start invisible so a recycled card
        // never keeps the previous game's prize line; only the branches below reveal them.
        contactsViewHolder.prizeText.setVisibility(View.INVISIBLE);
        // Prize Text Update

        try {

            // A prize line appears for 0 hits and for 15 through 20 hits. If getResultado_completo
            // returns "0" the line reads "Em rateio..." in red; otherwise it shows "Prêmio R$ "
            // plus getValor_pago of the tier matching the hit count, in textColor. Example: 17
            // hits with a result other than "0" shows the getAcertos_17 value. Any other count
            // hides both views with GONE.
            if (countMatches(drawnNumbers, numbers) == 0) {
                if (!lotomania.getResultado_completo().equals("0")) {
                    contactsViewHolder.prizeIcon.setVisibility(View.VISIBLE);
                    contactsViewHolder.prizeText.setVisibility(View.VISIBLE);
                    contactsViewHolder.prizeText.setTextColor(textColor);
                    contactsViewHolder.prizeText.setText("Prêmio R$ " + lotomania.getConcurso().getPremiacao().getAcertos_0().getValor_pago());
                } else {
                    contactsViewHolder.prizeIcon.setVisibility(View.VISIBLE);
                    contactsViewHolder.prizeText.setVisibility(View.VISIBLE);
                    contactsViewHolder.prizeText.setText("Em rateio...");
                    contactsViewHolder.prizeText.setTextColor(Color.RED);
                }
            } else if (countMatches(drawnNumbers, numbers) == 15) {
                if (!lotomania.getResultado_completo().equals("0")) {
                    contactsViewHolder.prizeIcon.setVisibility(View.VISIBLE);
                    contactsViewHolder.prizeText.setVisibility(View.VISIBLE);
                    contactsViewHolder.prizeText.setTextColor(textColor);
                    contactsViewHolder.prizeText.setText("Prêmio R$ " + lotomania.getConcurso().getPremiacao().getAcertos_15().getValor_pago());
                } else {
                    contactsViewHolder.prizeIcon.setVisibility(View.VISIBLE);
                    contactsViewHolder.prizeText.setVisibility(View.VISIBLE);
                    contactsViewHolder.prizeText.setText("Em rateio...");
                    contactsViewHolder.prizeText.setTextColor(Color.RED);
                }
            } else if (countMatches(drawnNumbers, numbers) == 16) {
                if (!lotomania.getResultado_completo().equals("0")) {
                    contactsViewHolder.prizeIcon.setVisibility(View.VISIBLE);
                    contactsViewHolder.prizeText.setVisibility(View.VISIBLE);
                    contactsViewHolder.prizeText.setTextColor(textColor);
                    contactsViewHolder.prizeText.setText("Prêmio R$ " + lotomania.getConcurso().getPremiacao().getAcertos_16().getValor_pago());
                } else {
                    contactsViewHolder.prizeIcon.setVisibility(View.VISIBLE);
                    contactsViewHolder.prizeText.setVisibility(View.VISIBLE);
                    contactsViewHolder.prizeText.setText("Em rateio...");
                    contactsViewHolder.prizeText.setTextColor(Color.RED);
                }
            } else if (countMatches(drawnNumbers, numbers) == 17) {
                if (!lotomania.getResultado_completo().equals("0")) {
                    contactsViewHolder.prizeIcon.setVisibility(View.VISIBLE);
                    contactsViewHolder.prizeText.setVisibility(View.VISIBLE);
                    contactsViewHolder.prizeText.setTextColor(textColor);
                    contactsViewHolder.prizeText.setText("Prêmio R$ " + lotomania.getConcurso().getPremiacao().getAcertos_17().getValor_pago());
                } else {
                    contactsViewHolder.prizeIcon.setVisibility(View.VISIBLE);
                    contactsViewHolder.prizeText.setVisibility(View.VISIBLE);
                    contactsViewHolder.prizeText.setText("Em rateio...");
                    contactsViewHolder.prizeText.setTextColor(Color.RED);
                }
            } else if (countMatches(drawnNumbers, numbers) == 18) {
                if (!lotomania.getResultado_completo().equals("0")) {
                    contactsViewHolder.prizeIcon.setVisibility(View.VISIBLE);
                    contactsViewHolder.prizeText.setVisibility(View.VISIBLE);
                    contactsViewHolder.prizeText.setTextColor(textColor);
                    contactsViewHolder.prizeText.setText("Prêmio R$ " + lotomania.getConcurso().getPremiacao().getAcertos_18().getValor_pago());
                } else {
                    contactsViewHolder.prizeIcon.setVisibility(View.VISIBLE);
                    contactsViewHolder.prizeText.setVisibility(View.VISIBLE);
                    contactsViewHolder.prizeText.setText("Em rateio...");
                    contactsViewHolder.prizeText.setTextColor(Color.RED);
                }
            } else if (countMatches(drawnNumbers, numbers) == 19) {
                if (!lotomania.getResultado_completo().equals("0")) {
                    contactsViewHolder.prizeIcon.setVisibility(View.VISIBLE);
                    contactsViewHolder.prizeText.setVisibility(View.VISIBLE);
                    contactsViewHolder.prizeText.setTextColor(textColor);
                    contactsViewHolder.prizeText.setText("Prêmio R$ " + lotomania.getConcurso().getPremiacao().getAcertos_19().getValor_pago());
                } else {
                    contactsViewHolder.prizeIcon.setVisibility(View.VISIBLE);
                    contactsViewHolder.prizeText.setVisibility(View.VISIBLE);
                    contactsViewHolder.prizeText.setText("Em rateio...");
                    contactsViewHolder.prizeText.setTextColor(Color.RED);
                }
            } else if (countMatches(drawnNumbers, numbers) == 20) {
                if (!lotomania.getResultado_completo().equals("0")) {
                    contactsViewHolder.prizeIcon.setVisibility(View.VISIBLE);
                    contactsViewHolder.prizeText.setVisibility(View.VISIBLE);
                    contactsViewHolder.prizeText.setTextColor(textColor);
                    if (lotomania.getConcurso().getPremiacao().getAcertos_20().getValor_pago().equals("0,00")) {
                        contactsViewHolder.prizeText.setText("Registrou o Jogo?!😲");
                    } else {
                        contactsViewHolder.prizeText.setText("Prêmio R$ " + lotomania.getConcurso().getPremiacao().getAcertos_20().getValor_pago());
                    }
                } else {
                    contactsViewHolder.prizeIcon.setVisibility(View.VISIBLE);
                    contactsViewHolder.prizeText.setVisibility(View.VISIBLE);
                    contactsViewHolder.prizeText.setText("Em rateio...");
                    contactsViewHolder.prizeText.setTextColor(Color.RED);
                }

            } else {
                // GONE rather than INVISIBLE, so for these hit counts the prize views take up no
                // space.
                try {
                    contactsViewHolder.prizeIcon.setVisibility(View.GONE);
                    contactsViewHolder.prizeText.setVisibility(View.GONE);
                } catch (Exception e) {
                    contactsViewHolder.prizeIcon.setVisibility(View.GONE);
                    contactsViewHolder.prizeText.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            contactsViewHolder.prizeIcon.setVisibility(View.INVISIBLE);
            contactsViewHolder.prizeText.setVisibility(View.INVISIBLE);
        }

        // Highlight the numbers that were drawn


        if (drawnNumbers.contains(contactsViewHolder.number1.getText().toString())) {
            contactsViewHolder.number1.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number1.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number1.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number1.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number2.getText().toString())) {
            contactsViewHolder.number2.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number2.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number2.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number2.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number3.getText().toString())) {
            contactsViewHolder.number3.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number3.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number3.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number3.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number4.getText().toString())) {
            contactsViewHolder.number4.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number4.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number4.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number4.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number5.getText().toString())) {
            contactsViewHolder.number5.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number5.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number5.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number5.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number6.getText().toString())) {
            contactsViewHolder.number6.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number6.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number6.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number6.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number7.getText().toString())) {
            contactsViewHolder.number7.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number7.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number7.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number7.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number8.getText().toString())) {
            contactsViewHolder.number8.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number8.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number8.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number8.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number9.getText().toString())) {
            contactsViewHolder.number9.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number9.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number9.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number9.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number10.getText().toString())) {
            contactsViewHolder.number10.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number10.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number10.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number10.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number11.getText().toString())) {
            contactsViewHolder.number11.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number11.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number11.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number11.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number12.getText().toString())) {
            contactsViewHolder.number12.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number12.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number12.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number12.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number13.getText().toString())) {
            contactsViewHolder.number13.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number13.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number13.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number13.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number14.getText().toString())) {
            contactsViewHolder.number14.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number14.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number14.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number14.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number15.getText().toString())) {
            contactsViewHolder.number15.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number15.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number15.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number15.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number16.getText().toString())) {
            contactsViewHolder.number16.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number16.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number16.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number16.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number17.getText().toString())) {
            contactsViewHolder.number17.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number17.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number17.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number17.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number18.getText().toString())) {
            contactsViewHolder.number18.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number18.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number18.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number18.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number19.getText().toString())) {
            contactsViewHolder.number19.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number19.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number19.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number19.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number20.getText().toString())) {
            contactsViewHolder.number20.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number20.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number20.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number20.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number21.getText().toString())) {
            contactsViewHolder.number21.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number21.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number21.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number21.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number22.getText().toString())) {
            contactsViewHolder.number22.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number22.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number22.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number22.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number23.getText().toString())) {
            contactsViewHolder.number23.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number23.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number23.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number23.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number24.getText().toString())) {
            contactsViewHolder.number24.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number24.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number24.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number24.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number25.getText().toString())) {
            contactsViewHolder.number25.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number25.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number25.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number25.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number26.getText().toString())) {
            contactsViewHolder.number26.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number26.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number26.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number26.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number27.getText().toString())) {
            contactsViewHolder.number27.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number27.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number27.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number27.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number28.getText().toString())) {
            contactsViewHolder.number28.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number28.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number28.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number28.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number29.getText().toString())) {
            contactsViewHolder.number29.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number29.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number29.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number29.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number30.getText().toString())) {
            contactsViewHolder.number30.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number30.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number30.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number30.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number31.getText().toString())) {
            contactsViewHolder.number31.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number31.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number31.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number31.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number32.getText().toString())) {
            contactsViewHolder.number32.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number32.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number32.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number32.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number33.getText().toString())) {
            contactsViewHolder.number33.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number33.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number33.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number33.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number34.getText().toString())) {
            contactsViewHolder.number34.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number34.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number34.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number34.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number35.getText().toString())) {
            contactsViewHolder.number35.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number35.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number35.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number35.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number36.getText().toString())) {
            contactsViewHolder.number36.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number36.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number36.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number36.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number37.getText().toString())) {
            contactsViewHolder.number37.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number37.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number37.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number37.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number38.getText().toString())) {
            contactsViewHolder.number38.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number38.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number38.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number38.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number39.getText().toString())) {
            contactsViewHolder.number39.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number39.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number39.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number39.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number40.getText().toString())) {
            contactsViewHolder.number40.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number40.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number40.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number40.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number41.getText().toString())) {
            contactsViewHolder.number41.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number41.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number41.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number41.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number42.getText().toString())) {
            contactsViewHolder.number42.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number42.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number42.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number42.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number43.getText().toString())) {
            contactsViewHolder.number43.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number43.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number43.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number43.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number44.getText().toString())) {
            contactsViewHolder.number44.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number44.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number44.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number44.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number45.getText().toString())) {
            contactsViewHolder.number45.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number45.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number45.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number45.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number46.getText().toString())) {
            contactsViewHolder.number46.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number46.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number46.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number46.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number47.getText().toString())) {
            contactsViewHolder.number47.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number47.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number47.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number47.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number48.getText().toString())) {
            contactsViewHolder.number48.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number48.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number48.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number48.setTextColor(textColor);
        }
        if (drawnNumbers.contains(contactsViewHolder.number49.getText().toString())) {
            contactsViewHolder.number49.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number49.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number49.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number49.setTextColor(textColor);
        }
        // The last view in the row; every one of the fifty views follows the same two-branch rule.
        if (drawnNumbers.contains(contactsViewHolder.number50.getText().toString())) {
            contactsViewHolder.number50.setBackgroundResource(R.drawable.round_back_ok);
            contactsViewHolder.number50.setTextColor(Color.WHITE);
        } else {
            contactsViewHolder.number50.setBackgroundResource(R.drawable.ellipse_shape);
            contactsViewHolder.number50.setTextColor(textColor);
        }

        // Final value of this label; an unparseable stored value leaves just "Criado em ".
        contactsViewHolder.createdText.setText("Criado em " + formatDate(game.getExtra()));
    }

    /**
     * Serializes the game now at the captured position with toJson and sends it to EditMania under
     * the key "my_obj". Any failure, including a position that no longer exists, is only logged
     * and no screen opens.
     */
    private void openEditor(int position, View view) {

        try {
            String json_data = getGame(position).toJson();

            Intent intent = new Intent(view.getContext(),
                    EditMania.class);
            intent.putExtra("my_obj", json_data);
            view.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static void openSurpresinhaSearch(ArrayList numbers, View view) {
        try {
            Collections.sort(numbers);
            Intent intent = new Intent();
            intent.setClass(view.getContext(), SurpresinhaManiaLista.class);
            intent.putStringArrayListExtra("fr", numbers);
            intent.putExtra("spinner", "Todos");
            view.getContext().startActivity(intent);
        } catch (Exception e) {

            Toast.makeText(view.getContext(), "Não foi possível pesquisar ", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Asks for confirmation: "Sim" runs deleteGame for the captured position and "Não" does
     * nothing beyond the dialog closing. The buttons are styled only after show(), because an
     * AlertDialog creates its buttons when it is shown and getButton returns null before that.
     */
    private void showDeleteDialog(int position, View view) {
        AlertDialog.Builder alert = new AlertDialog.Builder(view.getContext());
        // Setting Dialog Title
        alert.setTitle("Apagando o jogo");
        alert.setIcon(R.mipmap.delete_game);
        // Setting Dialog Message
        alert.setMessage("Tem certeza que deseja apagar o jogo ?");
        // Setting Positive "Yes" Button
        alert.setPositiveButton("Sim", (dialog, which) -> deleteGame(view, position, dialog, which));
        // Setting Negative "NO" Button
        alert.setNegativeButton("Não", (dialog, which) -> doNothing(dialog, which));
        // Showing Alert Message
        dialog = alert.create();

        dialog.show();
        try {
            // Colors come from the adapter's context. Both button backgrounds use R.color.back and
            // both labels use black; a failed lookup only logs, leaving the dialog with its
            // default look.
            int mTextColor = ContextCompat.getColor(this.context, android.R.color.black);
            int mButtonColor = ContextCompat.getColor(this.context, R.color.back);
            int mButtonTextColor = ContextCompat.getColor(this.context, R.color.back);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(mButtonTextColor);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackgroundColor(mButtonColor);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mTextColor);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(mTextColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes from the database first, then from the list, then replaces selectedGames with the
     * array AppUtils.withoutPosition returns for the removed position. notifyDataSetChanged
     * rebinds every card so the captured positions match the shorter list: deleting position 1
     * from [A, B, C] leaves [A, C], and C rebinds at 1.
     */
    private void deleteGame(View view, int position, DialogInterface dialog, int which) {
        LotteryDbHelper dbHelper = LotteryDbHelper.getInstance(view.getContext());
        dbHelper.deleteMania((LotecaSlots) games.get(position));
        games.remove(position);
        selectedGames = AppUtils.withoutPosition(selectedGames, position);
        notifyDataSetChanged();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Toast.makeText(view.getContext(), " Jogo Apagado ! ", Toast.LENGTH_SHORT).show();
    }

    /**
     * Handler for the negative button; the dialog closes itself when one of its standard buttons
     * is pressed, so nothing else is needed.
     */
    private static void doNothing(DialogInterface dialog, int which) {
    }

    /**
     * Receives the tapped card view, its game, and the position captured when the row was last
     * bound.
     */
    public interface OnItemActionListener {

        void onItemClick(View view, LotecaSlots game, int position);

        void onItemLongClick(View view, LotecaSlots game, int position);
    }

    /**
     * Holds the views of one inflated card, looked up once here so each bind only calls setters.
     * It registers itself as the item view's click listener; the taps the adapter reports come
     * from the cardView listeners set in bindGame.
     */
    public static class GameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView contestLabel;
        /**
         * The fifty number views, filled from getEntry1 through getEntry50 in order and recolored
         * by the highlight step.
         */
        private final CheckedTextView number1;
        private final CheckedTextView number2;
        private final CheckedTextView number3;
        private final CheckedTextView number4;
        private final CheckedTextView number5;
        private final CheckedTextView number6;
        private final CheckedTextView number7;
        private final CheckedTextView number8;
        private final CheckedTextView number9;
        private final CheckedTextView number10;
        private final CheckedTextView number11;
        private final CheckedTextView number12;
        private final CheckedTextView number13;
        private final CheckedTextView number14;
        private final CheckedTextView number15;
        private final CheckedTextView number16;
        private final CheckedTextView number17;
        private final CheckedTextView number18;
        private final CheckedTextView number19;
        private final CheckedTextView number20;
        private final CheckedTextView number21;
        private final CheckedTextView number22;
        private final CheckedTextView number23;
        private final CheckedTextView number24;
        private final CheckedTextView number25;
        private final CheckedTextView number26;
        private final CheckedTextView number27;
        private final CheckedTextView number28;
        private final CheckedTextView number29;
        private final CheckedTextView number30;
        private final CheckedTextView number31;
        private final CheckedTextView number32;
        private final CheckedTextView number33;
        private final CheckedTextView number34;
        private final CheckedTextView number35;
        private final CheckedTextView number36;
        private final CheckedTextView number37;
        private final CheckedTextView number38;
        private final CheckedTextView number39;
        private final CheckedTextView number40;
        private final CheckedTextView number41;
        private final CheckedTextView number42;
        private final CheckedTextView number43;
        private final CheckedTextView number44;
        private final CheckedTextView number45;
        private final CheckedTextView number46;
        private final CheckedTextView number47;
        private final CheckedTextView number48;
        private final CheckedTextView number49;
        private final CheckedTextView number50;
        private final Button editButton;
        /**
         * Shows countQ while bound to the oddCount id; secondaryCountText shows countNotQ while
         * bound to evenCount.
         */
        private final TextView primaryCountText;
        private final TextView secondaryCountText;
        /**
         * rCountText shows countR from pCount, oCountText shows countO from prCount, and the three
         * views from dCountA, dCountB and dCountC show countNotD, countD and countP.
         */
        private final TextView rCountText;
        private final TextView oCountText;
        private final TextView sumText;
        private final TextView notDCountText;
        private final TextView dCountText;
        private final TextView pCountText;
        private final CardView cardView;
        private final Button searchButton;
        private final ImageView prizeIcon;
        private final TextView prizeText;
        public Button deleteButton;
        public TextView createdText;
        private TextView hitsText;

        /**
         * findViewById returns null for an id missing from lotomania_layout, and bindGame would
         * then throw on the first setter call for that field, so the layout must contain every id
         * looked up here.
         */
        public GameViewHolder(View itemView) {
            super(itemView);
            contestLabel = itemView.findViewById(R.id.ConcursoCod);
            number1 = itemView.findViewById(R.id.txtVariable1);
            number2 = itemView.findViewById(R.id.txtVariable2);
            number3 = itemView.findViewById(R.id.txtVariable3);
            number4 = itemView.findViewById(R.id.txtVariable4);
            number5 = itemView.findViewById(R.id.txtVariable5);
            number6 = itemView.findViewById(R.id.txtVariable6);
            number7 = itemView.findViewById(R.id.txtVariable7);
            number8 = itemView.findViewById(R.id.txtVariable8);
            number9 = itemView.findViewById(R.id.txtVariable9);
            number10 = itemView.findViewById(R.id.txtVariable10);
            number11 = itemView.findViewById(R.id.txtVariable11);
            number12 = itemView.findViewById(R.id.txtVariable12);
            number13 = itemView.findViewById(R.id.txtVariable13);
            number14 = itemView.findViewById(R.id.txtVariable14);
            number15 = itemView.findViewById(R.id.txtVariable15);
            number16 = itemView.findViewById(R.id.txtVariable16);
            number17 = itemView.findViewById(R.id.txtVariable17);
            number18 = itemView.findViewById(R.id.txtVariable18);
            number19 = itemView.findViewById(R.id.txtVariable19);
            number20 = itemView.findViewById(R.id.txtVariable20);
            number21 = itemView.findViewById(R.id.txtVariable21);
            number22 = itemView.findViewById(R.id.txtVariable22);
            number23 = itemView.findViewById(R.id.txtVariable23);
            number24 = itemView.findViewById(R.id.txtVariable24);
            number25 = itemView.findViewById(R.id.txtVariable25);
            number26 = itemView.findViewById(R.id.txtVariable26);
            number27 = itemView.findViewById(R.id.txtVariable27);
            number28 = itemView.findViewById(R.id.txtVariable28);
            number29 = itemView.findViewById(R.id.txtVariable29);
            number30 = itemView.findViewById(R.id.txtVariable30);
            number31 = itemView.findViewById(R.id.txtVariable31);
            number32 = itemView.findViewById(R.id.txtVariable32);
            number33 = itemView.findViewById(R.id.txtVariable33);
            number34 = itemView.findViewById(R.id.txtVariable34);
            number35 = itemView.findViewById(R.id.txtVariable35);
            number36 = itemView.findViewById(R.id.txtVariable36);
            number37 = itemView.findViewById(R.id.txtVariable37);
            number38 = itemView.findViewById(R.id.txtVariable38);
            number39 = itemView.findViewById(R.id.txtVariable39);
            number40 = itemView.findViewById(R.id.txtVariable40);
            number41 = itemView.findViewById(R.id.txtVariable41);
            number42 = itemView.findViewById(R.id.txtVariable42);
            number43 = itemView.findViewById(R.id.txtVariable43);
            number44 = itemView.findViewById(R.id.txtVariable44);
            number45 = itemView.findViewById(R.id.txtVariable45);
            number46 = itemView.findViewById(R.id.txtVariable46);
            number47 = itemView.findViewById(R.id.txtVariable47);
            number48 = itemView.findViewById(R.id.txtVariable48);
            number49 = itemView.findViewById(R.id.txtVariable49);
            number50 = itemView.findViewById(R.id.txtVariable50);
            editButton = itemView.findViewById(R.id.buttonEdit);
            primaryCountText = itemView.findViewById(R.id.oddCount);
            secondaryCountText = itemView.findViewById(R.id.evenCount);
            rCountText = itemView.findViewById(R.id.pCount);
            oCountText = itemView.findViewById(R.id.prCount);
            sumText = itemView.findViewById(R.id.sumNumbers);
            notDCountText = itemView.findViewById(R.id.dCountA);
            dCountText = itemView.findViewById(R.id.dCountB);
            pCountText = itemView.findViewById(R.id.dCountC);
            cardView = itemView.findViewById(R.id.card);
            searchButton = itemView.findViewById(R.id.buttonSearch);

            hitsText = itemView.findViewById(R.id.pointsText);
            prizeIcon = itemView.findViewById(R.id.icoPrize);
            prizeText = itemView.findViewById(R.id.PrizeText);

            hitsText = itemView.findViewById(R.id.pointsText);
            deleteButton = itemView.findViewById(R.id.buttonDelete);
            createdText = itemView.findViewById(R.id.DateLabel);
            // Makes the whole item view clickable through this holder's onClick.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

        }
    }
}
