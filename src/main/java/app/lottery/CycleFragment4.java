/*
 * Shows one lottery cycle read from the "cicloquina" node of a Firebase Realtime Database: its
 * number, start and end contests, status, an 80-ball grid coloured by the numbers the cycle has
 * drawn, a collapsible draw history and a per-number statistics card. When the view is created it
 * listens to the newest cycle. The search dialog and the previous/next buttons replace that with a
 * listener for one cycle number, after first detaching both existing listeners. Every cycle
 * snapshot, whichever listener delivers it, goes through the same steps: fill the labels, colour
 * the balls, pick the status background, then build the history on a worker thread. That worker
 * posts back to the calling thread, where the statistics list is rebuilt from scratch by replaying
 * each history entry in order, and the history list then gets a new adapter.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;
import database.DatabaseProvider;

import app.util.NumberUtils;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import based.ConcursoAdapter2;
import based.CycleAdapter;
import based.HistoryEntry;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;


import java.util.ArrayList;
import java.util.List;


import model.EstCicle;
import model.ModeloCiclo;

public class CycleFragment4 extends Fragment {

    private TextView startConcursoText;
    private TextView endConcursoText;
    private TextView statusLabel;
    private TextView cycleNumberText;
    /**
     * The last snapshot deserialised by either listener; it is replaced on every add or change
     * event.
     */
    private ModeloCiclo currentCycle;
    /**
     * Number of the cycle on screen, kept as the text stored in the snapshot. The prev/next
     * buttons parse it as an integer, so it must hold digits before those buttons can do anything.
     */
    private String cycleNumber;
    private Button nextCycleButton;
    private Button prevCycleButton;
    private TextView historyToggleText;
    private TextView drawnCountText;
    private TextView absentCountText;
    private TextView statsTitleText;
    RecyclerView statsRecycler;
    CycleAdapter statsAdapter;
    private TextView openStatsButton;
    private TextView closeStatsButton;
    private CardView cycleCard;
    private CardView statsCard;

    RecyclerView historyRecycler;
    ConcursoAdapter2 historyAdapter;
    private AlertDialog searchDialog;
    private DatabaseReference database;
    /**
     * Each query is kept together with its listener so removeCycleListeners can detach exactly
     * that pair. A null listener field means nothing is attached for that query.
     */
    private Query latestQuery;
    private ChildEventListener latestListener;
    private Query cycleQuery;
    private ChildEventListener cycleListener;

    /**
     * One statistics entry per number from 01 to 80, in ascending order. It is cleared and
     * refilled each time a history build posts its result, and showStats hands this same list to
     * its adapter.
     */
    private final List estCicles = new ArrayList();

    /**
     * The 80 ball cells in grid order: index 0 holds ballCell01 and index 79 holds ballCell80. It
     * is filled by bindViews.
     */
    List ballCells = new ArrayList();
    CheckedTextView ballCell01;
    CheckedTextView ballCell02;
    CheckedTextView ballCell03;
    CheckedTextView ballCell04;
    CheckedTextView ballCell05;
    CheckedTextView ballCell06;
    CheckedTextView ballCell07;
    CheckedTextView ballCell08;
    CheckedTextView ballCell09;
    CheckedTextView ballCell10;
    CheckedTextView ballCell11;
    CheckedTextView ballCell12;
    CheckedTextView ballCell13;
    CheckedTextView ballCell14;
    CheckedTextView ballCell15;
    CheckedTextView ballCell16;
    CheckedTextView ballCell17;
    CheckedTextView ballCell18;
    CheckedTextView ballCell19;
    CheckedTextView ballCell20;
    CheckedTextView ballCell21;
    CheckedTextView ballCell22;
    CheckedTextView ballCell23;
    CheckedTextView ballCell24;
    CheckedTextView ballCell25;
    CheckedTextView ballCell26;
    CheckedTextView ballCell27;
    CheckedTextView ballCell28;
    CheckedTextView ballCell29;
    CheckedTextView ballCell30;
    CheckedTextView ballCell31;
    CheckedTextView ballCell32;
    CheckedTextView ballCell33;
    CheckedTextView ballCell34;
    CheckedTextView ballCell35;
    CheckedTextView ballCell36;
    CheckedTextView ballCell37;
    CheckedTextView ballCell38;
    CheckedTextView ballCell39;
    CheckedTextView ballCell40;
    CheckedTextView ballCell41;
    CheckedTextView ballCell42;
    CheckedTextView ballCell43;
    CheckedTextView ballCell44;
    CheckedTextView ballCell45;
    CheckedTextView ballCell46;
    CheckedTextView ballCell47;
    CheckedTextView ballCell48;
    CheckedTextView ballCell49;
    CheckedTextView ballCell50;
    CheckedTextView ballCell51;
    CheckedTextView ballCell52;
    CheckedTextView ballCell53;
    CheckedTextView ballCell54;
    CheckedTextView ballCell55;
    CheckedTextView ballCell56;
    CheckedTextView ballCell57;
    CheckedTextView ballCell58;
    CheckedTextView ballCell59;
    CheckedTextView ballCell60;
    CheckedTextView ballCell61;
    CheckedTextView ballCell62;
    CheckedTextView ballCell63;
    CheckedTextView ballCell64;
    CheckedTextView ballCell65;
    CheckedTextView ballCell66;
    CheckedTextView ballCell67;
    CheckedTextView ballCell68;
    CheckedTextView ballCell69;
    CheckedTextView ballCell70;
    CheckedTextView ballCell71;
    CheckedTextView ballCell72;
    CheckedTextView ballCell73;
    CheckedTextView ballCell74;
    CheckedTextView ballCell75;
    CheckedTextView ballCell76;
    CheckedTextView ballCell77;
    CheckedTextView ballCell78;
    CheckedTextView ballCell79;
    CheckedTextView ballCell80;

    /**
     * 0 while the history list is hidden and 1 while it is shown; toggleHistory flips it.
     */
    private int historyExpanded = 0;

    /**
     * Looks up every widget of the inflated layout and must run before anything that touches those
     * widgets. It also hides the statistics card so the cycle card is what shows first. ballCells
     * is appended to, not reset, so it gains 80 entries on each call.
     */
    private void bindViews(View view) {
        statsRecycler = view.findViewById(R.id.id_recycler_cyc_stats);
        openStatsButton = view.findViewById(R.id.id_txt_open_stats);
        closeStatsButton = view.findViewById(R.id.id_txt_close_stats);
        cycleCard = view.findViewById(R.id.id_cyc_info_cardview);
        statsCard = view.findViewById(R.id.id_cyc_info_cardview2);
        statsCard.setVisibility(View.GONE);
        absentCountText = view.findViewById(R.id.id_txt_cyc_total_oculta);
        drawnCountText = view.findViewById(R.id.id_txt_cyc_total_sorteio);
        statsTitleText = view.findViewById(R.id.id_txt_stat_txttitle);
        statusLabel = view.findViewById(R.id.id_txt_cyc_status3);
        endConcursoText = view.findViewById(R.id.id_txt_cyc_conc_final);
        startConcursoText = view.findViewById(R.id.id_txt_cyc_conc_inicial);
        cycleNumberText = view.findViewById(R.id.id_txt_cycnumburselected);
        nextCycleButton = view.findViewById(R.id.id_btnok4);
        prevCycleButton = view.findViewById(R.id.id_btnok43);

        ballCell01 = view.findViewById(R.id.id_ball_title_txt1);
        ballCell02 = view.findViewById(R.id.id_ball_title_txt2);
        ballCell03 = view.findViewById(R.id.id_ball_title_txt3);
        ballCell04 = view.findViewById(R.id.id_ball_title_txt4);
        ballCell05 = view.findViewById(R.id.id_ball_title_txt5);
        ballCell06 = view.findViewById(R.id.id_ball_title_txt6);
        ballCell07 = view.findViewById(R.id.id_ball_title_txt7);
        ballCell08 = view.findViewById(R.id.id_ball_title_txt8);
        ballCell09 = view.findViewById(R.id.id_ball_title_txt9);
        ballCell10 = view.findViewById(R.id.id_ball_title_txt10);
        ballCell11 = view.findViewById(R.id.id_ball_title_txt11);
        ballCell12 = view.findViewById(R.id.id_ball_title_txt12);
        ballCell13 = view.findViewById(R.id.id_ball_title_txt13);
        ballCell14 = view.findViewById(R.id.id_ball_title_txt14);
        ballCell15 = view.findViewById(R.id.id_ball_title_txt15);
        ballCell16 = view.findViewById(R.id.id_ball_title_txt16);
        ballCell17 = view.findViewById(R.id.id_ball_title_txt17);
        ballCell18 = view.findViewById(R.id.id_ball_title_txt18);
        ballCell19 = view.findViewById(R.id.id_ball_title_txt19);
        ballCell20 = view.findViewById(R.id.id_ball_title_txt20);
        ballCell21 = view.findViewById(R.id.id_ball_title_txt21);
        ballCell22 = view.findViewById(R.id.id_ball_title_txt22);
        ballCell23 = view.findViewById(R.id.id_ball_title_txt23);
        ballCell24 = view.findViewById(R.id.id_ball_title_txt24);
        ballCell25 = view.findViewById(R.id.id_ball_title_txt25);
        ballCell26 = view.findViewById(R.id.id_ball_title_txt26);
        ballCell27 = view.findViewById(R.id.id_ball_title_txt27);
        ballCell28 = view.findViewById(R.id.id_ball_title_txt28);
        ballCell29 = view.findViewById(R.id.id_ball_title_txt29);
        ballCell30 = view.findViewById(R.id.id_ball_title_txt30);
        ballCell31 = view.findViewById(R.id.id_ball_title_txt31);
        ballCell32 = view.findViewById(R.id.id_ball_title_txt32);
        ballCell33 = view.findViewById(R.id.id_ball_title_txt33);
        ballCell34 = view.findViewById(R.id.id_ball_title_txt34);
        ballCell35 = view.findViewById(R.id.id_ball_title_txt35);
        ballCell36 = view.findViewById(R.id.id_ball_title_txt36);
        ballCell37 = view.findViewById(R.id.id_ball_title_txt37);
        ballCell38 = view.findViewById(R.id.id_ball_title_txt38);
        ballCell39 = view.findViewById(R.id.id_ball_title_txt39);
        ballCell40 = view.findViewById(R.id.id_ball_title_txt40);
        ballCell41 = view.findViewById(R.id.id_ball_title_txt41);
        ballCell42 = view.findViewById(R.id.id_ball_title_txt42);
        ballCell43 = view.findViewById(R.id.id_ball_title_txt43);
        ballCell44 = view.findViewById(R.id.id_ball_title_txt44);
        ballCell45 = view.findViewById(R.id.id_ball_title_txt45);
        ballCell46 = view.findViewById(R.id.id_ball_title_txt46);
        ballCell47 = view.findViewById(R.id.id_ball_title_txt47);
        ballCell48 = view.findViewById(R.id.id_ball_title_txt48);
        ballCell49 = view.findViewById(R.id.id_ball_title_txt49);
        ballCell50 = view.findViewById(R.id.id_ball_title_txt50);
        ballCell51 = view.findViewById(R.id.id_ball_title_txt51);
        ballCell52 = view.findViewById(R.id.id_ball_title_txt52);
        ballCell53 = view.findViewById(R.id.id_ball_title_txt53);
        ballCell54 = view.findViewById(R.id.id_ball_title_txt54);
        ballCell55 = view.findViewById(R.id.id_ball_title_txt55);
        ballCell56 = view.findViewById(R.id.id_ball_title_txt56);
        ballCell57 = view.findViewById(R.id.id_ball_title_txt57);
        ballCell58 = view.findViewById(R.id.id_ball_title_txt58);
        ballCell59 = view.findViewById(R.id.id_ball_title_txt59);
        ballCell60 = view.findViewById(R.id.id_ball_title_txt60);
        ballCell61 = view.findViewById(R.id.id_ball_title_txt61);
        ballCell62 = view.findViewById(R.id.id_ball_title_txt62);
        ballCell63 = view.findViewById(R.id.id_ball_title_txt63);
        ballCell64 = view.findViewById(R.id.id_ball_title_txt64);
        ballCell65 = view.findViewById(R.id.id_ball_title_txt65);
        ballCell66 = view.findViewById(R.id.id_ball_title_txt66);
        ballCell67 = view.findViewById(R.id.id_ball_title_txt67);
        ballCell68 = view.findViewById(R.id.id_ball_title_txt68);
        ballCell69 = view.findViewById(R.id.id_ball_title_txt69);
        ballCell70 = view.findViewById(R.id.id_ball_title_txt70);
        ballCell71 = view.findViewById(R.id.id_ball_title_txt71);
        ballCell72 = view.findViewById(R.id.id_ball_title_txt72);
        ballCell73 = view.findViewById(R.id.id_ball_title_txt73);
        ballCell74 = view.findViewById(R.id.id_ball_title_txt74);
        ballCell75 = view.findViewById(R.id.id_ball_title_txt75);
        ballCell76 = view.findViewById(R.id.id_ball_title_txt76);
        ballCell77 = view.findViewById(R.id.id_ball_title_txt77);
        ballCell78 = view.findViewById(R.id.id_ball_title_txt78);
        ballCell79 = view.findViewById(R.id.id_ball_title_txt79);
        ballCell80 = view.findViewById(R.id.id_ball_title_txt80);

        // The add order fixes each cell's list index, and colorBalls walks the cells in that
        // order.
        ballCells.add(ballCell01);
        ballCells.add(ballCell02);
        ballCells.add(ballCell03);
        ballCells.add(ballCell04);
        ballCells.add(ballCell05);
        ballCells.add(ballCell06);
        ballCells.add(ballCell07);
        ballCells.add(ballCell08);
        ballCells.add(ballCell09);
        ballCells.add(ballCell10);
        ballCells.add(ballCell11);
        ballCells.add(ballCell12);
        ballCells.add(ballCell13);
        ballCells.add(ballCell14);
        ballCells.add(ballCell15);
        ballCells.add(ballCell16);
        ballCells.add(ballCell17);
        ballCells.add(ballCell18);
        ballCells.add(ballCell19);
        ballCells.add(ballCell20);
        ballCells.add(ballCell21);
        ballCells.add(ballCell22);
        ballCells.add(ballCell23);
        ballCells.add(ballCell24);
        ballCells.add(ballCell25);
        ballCells.add(ballCell26);
        ballCells.add(ballCell27);
        ballCells.add(ballCell28);
        ballCells.add(ballCell29);
        ballCells.add(ballCell30);
        ballCells.add(ballCell31);
        ballCells.add(ballCell32);
        ballCells.add(ballCell33);
        ballCells.add(ballCell34);
        ballCells.add(ballCell35);
        ballCells.add(ballCell36);
        ballCells.add(ballCell37);
        ballCells.add(ballCell38);
        ballCells.add(ballCell39);
        ballCells.add(ballCell40);
        ballCells.add(ballCell41);
        ballCells.add(ballCell42);
        ballCells.add(ballCell43);
        ballCells.add(ballCell44);
        ballCells.add(ballCell45);
        ballCells.add(ballCell46);
        ballCells.add(ballCell47);
        ballCells.add(ballCell48);
        ballCells.add(ballCell49);
        ballCells.add(ballCell50);
        ballCells.add(ballCell51);
        ballCells.add(ballCell52);
        ballCells.add(ballCell53);
        ballCells.add(ballCell54);
        ballCells.add(ballCell55);
        ballCells.add(ballCell56);
        ballCells.add(ballCell57);
        ballCells.add(ballCell58);
        ballCells.add(ballCell59);
        ballCells.add(ballCell60);
        ballCells.add(ballCell61);
        ballCells.add(ballCell62);
        ballCells.add(ballCell63);
        ballCells.add(ballCell64);
        ballCells.add(ballCell65);
        ballCells.add(ballCell66);
        ballCells.add(ballCell67);
        ballCells.add(ballCell68);
        ballCells.add(ballCell69);
        ballCells.add(ballCell70);
        ballCells.add(ballCell71);
        ballCells.add(ballCell72);
        ballCells.add(ballCell73);
        ballCells.add(ballCell74);
        ballCells.add(ballCell75);
        ballCells.add(ballCell76);
        ballCells.add(ballCell77);
        ballCells.add(ballCell78);
        ballCells.add(ballCell79);
        ballCells.add(ballCell80);
    }

    /**
     * Bound to the dialog's cancel button. showSearchDialog assigns searchDialog before that
     * button can be clicked.
     */
    private void dismissSearchDialog(View view) {
        searchDialog.dismiss();
    }

    /**
     * Starts the query for the typed number and then closes the dialog. The cycle itself arrives
     * later through the new listener. A number that matches nothing leaves the screen as it was,
     * with no listener attached to update it.
     */
    private void confirmSearch(EditText numberInput, View view) {
        try {
            loadCycle(numberInput.getText().toString());
            searchDialog.dismiss();
        } catch (Exception ex) {
            Toast.makeText(getActivity(), "Não foi possivel recuperar o ciclo!", Toast.LENGTH_SHORT).show();
        }
    }

    private void setupHistoryList(List historyItems) {
        try {
            // The history adapter is only built when getContext() is non-null. Otherwise the worker's
            // result is dropped.
            if (getContext() != null) {
                historyAdapter = new ConcursoAdapter2(getContext(), historyItems);
                historyRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                historyRecycler.setAdapter(historyAdapter);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Runs on a worker thread; the finished list is handed back to the UI thread.
    private void buildHistoryItems(ModeloCiclo cycleModel, Handler uiHandler) {
        // Converts each history element of the model into a HistoryEntry, in list order. The drawn
        // numbers are kept as the text of their toString. An empty remaining list becomes the
        // literal "**Fim do Ciclo**" marker instead of its text. Only local data is built here;
        // all changes to fields and views wait for the posted block.
        List historyItems = new ArrayList();
        for (int i = 0; i < cycleModel.getModelhisto().size(); i++) {
            HistoryEntry entry = new HistoryEntry();
            entry.setContest(cycleModel.getModelhisto().get(i).getConcurso());
            entry.setDrawnNumbers(cycleModel.getModelhisto().get(i).getDezenassorteadas().toString());
            entry.setRemainingNumbers(cycleModel.getModelhisto().get(i).getDezenasrestantes().size() < 1 ? "**Fim do Ciclo**" : cycleModel.getModelhisto().get(i).getDezenasrestantes().toString());
            historyItems.add(entry);
        }
        // Everything that touches estCicles and the views runs in this posted block on the
        // handler's thread, not on the worker. The list must be cleared before initEstCicles,
        // which only appends 80 fresh entries. Without the clear, old entries would stay at
        // indices 0 to 79 and updateEstCicles would read them. Entries are replayed in history
        // order because each update builds on the values the previous one left.
        uiHandler.post(() -> {
            estCicles.clear();
            initEstCicles();
            for (int i = 0; i < historyItems.size(); i++) {
                updateEstCicles((HistoryEntry) historyItems.get(i));
            }
            setupHistoryList(historyItems);
        });
    }

    /**
     * Builds a new CycleAdapter over the shared estCicles list each time the card is opened, so it
     * shows whatever the last finished history build left there. If no build has finished yet, the
     * list may be empty. It then swaps the cycle card for the stats card.
     */
    private void showStats(View view) {
        statsAdapter = new CycleAdapter(getContext(), estCicles, NumberUtils.QUINA_VARIANT);
        statsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        statsRecycler.setAdapter(statsAdapter);
        cycleCard.setVisibility(View.GONE);
        statsCard.setVisibility(View.VISIBLE);
        statsAdapter.notifyDataSetChanged();
    }

    /**
     * Reverses showStats by hiding the statistics card and showing the cycle card again. The stats
     * adapter is left in place.
     */
    private void showCycleCard(View view) {
        statsCard.setVisibility(View.GONE);
        cycleCard.setVisibility(View.VISIBLE);
    }

    /**
     * Click handler for the search icon; it opens a freshly built dialog each time.
     */
    private void openSearch(View view) {
        showSearchDialog();
    }

    /**
     * Flips the visibility of the history list and the text of its label, and historyExpanded
     * records which state is on screen. Any value other than 0 counts as expanded.
     */
    private void toggleHistory(View view) {
        if (historyExpanded == 0) {
            historyRecycler.setVisibility(View.VISIBLE);
            setHistoryExpanded(1);
            historyToggleText.setText("MOSTRAR MENOS 👈");
        } else {
            historyRecycler.setVisibility(View.GONE);
            setHistoryExpanded(0);
            historyToggleText.setText("VER HISTÓRICO COMPLETO 👈");
        }
    }

    /**
     * Steps back one cycle by arithmetic on the stored number, so "12" asks for "11". If no cycle
     * has been shown yet, cycleNumber is null and Integer.parseInt throws NumberFormatException,
     * so the click only prints a stack trace. From "1" it queries "0", and a number with no match
     * leaves the screen as it is.
     */
    private void loadPreviousCycle(View view) {
        try {
            loadCycle(String.valueOf(Integer.parseInt(getCycleNumber()) - 1));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same as loadPreviousCycle but one higher, so "12" becomes "13". A number past the newest
     * cycle matches nothing, and the screen stays unchanged.
     */
    private void loadNextCycle(View view) {
        try {
            loadCycle(String.valueOf(Integer.parseInt(getCycleNumber()) + 1));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Creates the fragment with an empty arguments Bundle; nothing in this class reads the
     * arguments.
     */
    public static CycleFragment4 newInstance() {
        CycleFragment4 fragment = new CycleFragment4();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Marks each grid cell by comparing its displayed text against the cycle's dezenas list, so a
     * cell is marked only if its text equals a list element exactly. The text colour is white in
     * both branches; only the background differs. A null dezenas list throws on the first cell,
     * and the catch below ends the whole pass.
     */
    private void colorBalls(ModeloCiclo cycleModel) {
        try {
            for (int i = 0; i < ballCells.size(); i++) {
                if (cycleModel.getDezenas().contains(((CheckedTextView) ballCells.get(i)).getText().toString())) {
                    ((CheckedTextView) ballCells.get(i)).setBackgroundResource(R.drawable.botao_redondo2);
                    ((CheckedTextView) ballCells.get(i)).setTextColor(Color.WHITE);
                } else {
                    ((CheckedTextView) ballCells.get(i)).setBackgroundResource(R.drawable.botao_redondo);
                    ((CheckedTextView) ballCells.get(i)).setTextColor(Color.WHITE);
                }
            }
            Log.d("erro", "chamou pinta bola");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Inflates a new dialog view on every call and overwrites searchDialog. The confirm button
     * captures this inflation's EditText, so it reads the text the user just typed.
     */
    private void showSearchDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_input_cic, null);
        EditText numberInput = dialogView.findViewById(R.id.id_edt_nums_cic);
        dialogView.findViewById(R.id.id_txtbtn_cancel).setOnClickListener(v -> dismissSearchDialog(v));
        dialogView.findViewById(R.id.id_txtbtn_confirm).setOnClickListener(v -> confirmSearch(numberInput, v));
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Buscar Ciclo");
        builder.setIcon(R.mipmap.ic_new_launcher2);
        builder.setView(dialogView);
        searchDialog = builder.create();
        searchDialog.show();
    }

    // Updates frequency and delay statistics of every number for one draw.
    private void updateEstCicles(HistoryEntry entry) {
        // Assumes estCicles holds at least 80 entries, with Dz "01" to "80" at indices 0 to 79, as
        // initEstCicles leaves it. The check is a substring test on the drawn-numbers text. For
        // example, if that text contains "17", the entry at index 16 gets Fr increased by one, its
        // current Atr passed to addpralistademedia, and Atr reset to 0. If not, Atr grows by one.
        // In both cases Atrmd is recomputed by Calcmedia from getListapramedia. Any exception ends
        // the whole call, so the numbers after it skip this draw.
        int i = 0;
        while (i < 80) {
            try {
                if (entry.getDrawnNumbers().contains(((EstCicle) estCicles.get(i)).getDz())) {
                    ((EstCicle) estCicles.get(i)).setFr(((EstCicle) estCicles.get(i)).getFr() + 1);
                    ((EstCicle) estCicles.get(i)).addpralistademedia(((EstCicle) estCicles.get(i)).getAtr());
                    ((EstCicle) estCicles.get(i)).setAtr(0);
                } else if (!entry.getDrawnNumbers().contains(((EstCicle) estCicles.get(i)).getDz())) {
                    ((EstCicle) estCicles.get(i)).setAtr(((EstCicle) estCicles.get(i)).getAtr() + 1);
                }
                ((EstCicle) estCicles.get(i)).setAtrmd(((EstCicle) estCicles.get(i)).Calcmedia(((EstCicle) estCicles.get(i)).getListapramedia()));
                i++;
            } catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
        }
    }

    /**
     * Registers the listener for the single child with the highest key under "cicloquina";
     * orderByKey with limitToLast(1) yields at most one child. The query and listener are stored
     * in fields so removeCycleListeners can detach them.
     */
    private void listenLatestCycle() {
        try {
            database = DatabaseProvider.getDatabase();
            latestQuery = database.child("cicloquina").orderByKey().limitToLast(1);
            latestListener = latestQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {
                }

                // Deserialises the delivered cycle and runs the display steps shared by every
                // handler in this class. The first three helpers catch their own exceptions, so a
                // failure in one does not stop the others; the label lines below share this one
                // catch. absentBalls is 80 minus the number of drawn dezenas, so 60 drawn gives
                // "Ausentes[20]".
                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
                    currentCycle = null;
                    currentCycle = dataSnapshot.getValue(ModeloCiclo.class);
                    try {
                        bindCycleInfo(currentCycle);
                        colorBalls(currentCycle);
                        setStatusBackground(currentCycle);
                        startHistoryLoad(currentCycle);
                        statsTitleText.setText("Estatísticas do Ciclo " + currentCycle.getNumerociclo());
                        int absentBalls = 80 - currentCycle.getDezenas().size();
                        drawnCountText.setText("Sorteadas[" + currentCycle.getDezenas().size() + "]");
                        absentCountText.setText("Ausentes[" + absentBalls + "]");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                // Runs the same steps as onChildAdded on the edited value, so each edit to the
                // newest cycle redraws the screen and starts another history build thread.
                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {
                    currentCycle = null;
                    currentCycle = dataSnapshot.getValue(ModeloCiclo.class);
                    try {
                        bindCycleInfo(currentCycle);
                        colorBalls(currentCycle);
                        setStatusBackground(currentCycle);
                        startHistoryLoad(currentCycle);
                        statsTitleText.setText("Estatísticas do Ciclo " + currentCycle.getNumerociclo());
                        int absentBalls = 80 - currentCycle.getDezenas().size();
                        drawnCountText.setText("Sorteadas[" + currentCycle.getDezenas().size() + "]");
                        absentCountText.setText("Ausentes[" + absentBalls + "]");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {
                }

                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot) {
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Replaces whatever listener is active with one for the children whose numerociclo equals the
     * given text. removeCycleListeners also detaches the latest-cycle listener, so once any
     * specific cycle has been requested, the newest cycle no longer drives the screen. The match
     * uses equalTo with the String passed in.
     */
    private void loadCycle(String cycleNumber) {
        try {
            database = DatabaseProvider.getDatabase();
            removeCycleListeners();
            cycleQuery = database.child("cicloquina").orderByChild("numerociclo").equalTo(cycleNumber);
            cycleListener = cycleQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {
                }

                // Runs the same display steps for a matching child. If several children share the
                // number, each add event runs the steps, and the last one delivered stays on
                // screen.
                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
                    currentCycle = null;
                    currentCycle = dataSnapshot.getValue(ModeloCiclo.class);
                    try {
                        bindCycleInfo(currentCycle);
                        colorBalls(currentCycle);
                        setStatusBackground(currentCycle);
                        startHistoryLoad(currentCycle);
                        statsTitleText.setText("Estatísticas do Ciclo " + currentCycle.getNumerociclo());
                        int absentBalls = 80 - currentCycle.getDezenas().size();
                        drawnCountText.setText("Sorteadas[" + currentCycle.getDezenas().size() + "]");
                        absentCountText.setText("Ausentes[" + absentBalls + "]");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                // Keeps the requested cycle live: each edit to it redraws the screen and starts a
                // new history build.
                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {
                    currentCycle = null;
                    currentCycle = dataSnapshot.getValue(ModeloCiclo.class);
                    try {
                        bindCycleInfo(currentCycle);
                        colorBalls(currentCycle);
                        setStatusBackground(currentCycle);
                        startHistoryLoad(currentCycle);
                        statsTitleText.setText("Estatísticas do Ciclo " + currentCycle.getNumerociclo());
                        int absentBalls = 80 - currentCycle.getDezenas().size();
                        drawnCountText.setText("Sorteadas[" + currentCycle.getDezenas().size() + "]");
                        absentCountText.setText("Ausentes[" + absentBalls + "]");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {
                }

                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot) {
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Creates the Handler on the calling thread, which binds it to that thread's Looper, so the
     * worker's posted block runs back on the thread that called this method. It must be called
     * from a thread with a Looper, as the listener callbacks are. Each call starts a new,
     * independent thread.
     */
    private void startHistoryLoad(ModeloCiclo cycleModel) {
        try {
            Handler uiHandler = new Handler();
            new Thread(() -> buildHistoryItems(cycleModel, uiHandler)).start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fills the header labels from the model. If either date is null, the cycle counts as not
     * started: both contest labels show "***" and the status label shows "Ciclo Não Iniciado",
     * even when the contest numbers are present. Otherwise each label joins contest number and
     * date; for example, concursoinicial 100 with datainicio "X" gives ": Conc.100 | X". The cycle
     * number is stored in both cases, because prev/next parse it.
     */
    private void bindCycleInfo(ModeloCiclo cycleModel) {
        try {
            cycleNumberText.setText(cycleModel.getNumerociclo());
            if (cycleModel.getDatainicio() == null || cycleModel.getDatafinalciclo() == null) {
                startConcursoText.setText("***");
                endConcursoText.setText("***");
                statusLabel.setText("Ciclo Não Iniciado");
            } else {
                startConcursoText.setText(": Conc." + cycleModel.getConcursoinicial() + " | " + cycleModel.getDatainicio());
                endConcursoText.setText(": Conc." + cycleModel.getConcursofinal() + " | " + cycleModel.getDatafinalciclo());
                statusLabel.setText("Ciclo " + cycleModel.getStatus());
            }
            setCycleNumber(cycleModel.getNumerociclo());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Appends 80 entries with Dz "01" to "80"; the %02d format pads one-digit values, so 7 becomes
     * "07". It appends without clearing, so callers clear estCicles first, as the posted block in
     * buildHistoryItems does.
     */
    private void initEstCicles() {
        int i = 1;
        while (i <= 80) {
            try {
                EstCicle estCiclo = new EstCicle();
                estCiclo.setDz(String.format("%02d", i));
                estCicles.add(estCiclo);
                i++;
            } catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
        }
    }

    /**
     * Chooses the status label's background. "Aberto" maps to bkg_txt_status, "Fechado" to
     * bkg_txt_status2, and any other value or null to bkg_txt_status3. The comparison is exact and
     * case-sensitive.
     */
    private void setStatusBackground(ModeloCiclo cycleModel) {
        try {
            if (cycleModel.getStatus() != null) {
                if (cycleModel.getStatus().equals("Aberto")) {
                    statusLabel.setBackgroundResource(R.drawable.bkg_txt_status);
                } else if (cycleModel.getStatus().equals("Fechado")) {
                    statusLabel.setBackgroundResource(R.drawable.bkg_txt_status2);
                } else {
                    statusLabel.setBackgroundResource(R.drawable.bkg_txt_status3);
                }
            } else {
                statusLabel.setBackgroundResource(R.drawable.bkg_txt_status3);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout and wires every control. bindViews runs before listenLatestCycle because
     * the listener's handlers write to those views. historyRecycler and historyToggleText are
     * looked up after the listener is registered. This works because database events are delivered
     * asynchronously, after this method returns. Both must be assigned before any history build
     * posts its result. The history list starts hidden, which matches historyExpanded being 0.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.frag_hfgg_scrollview2, container, false);
        bindViews(rootView);
        listenLatestCycle();
        openStatsButton.setOnClickListener(v -> showStats(v));
        closeStatsButton.setOnClickListener(v -> showCycleCard(v));
        historyRecycler = rootView.findViewById(R.id.id_recycler_historico_sort2);
        historyToggleText = rootView.findViewById(R.id.id_txt_see_more3);
        historyRecycler.setVisibility(View.GONE);
        ImageView searchButton = rootView.findViewById(R.id.id_imv_search_cic);
        searchButton.setOnClickListener(v -> openSearch(v));
        historyToggleText.setOnClickListener(v -> toggleHistory(v));
        prevCycleButton.setOnClickListener(v -> loadPreviousCycle(v));
        nextCycleButton.setOnClickListener(v -> loadNextCycle(v));
        return rootView;
    }

    /**
     * Detaches both database listeners when the view goes away, so their handlers stop writing to
     * the discarded views.
     */
    @Override
    public void onDestroyView() {
        removeCycleListeners();
        super.onDestroyView();
    }

    /**
     * Detaches whichever of the two listeners is attached and nulls only the listener field, so a
     * second call does nothing. The query fields stay set.
     */
    private void removeCycleListeners() {
        if (latestQuery != null && latestListener != null) {
            latestQuery.removeEventListener(latestListener);
            latestListener = null;
        }
        if (cycleQuery != null && cycleListener != null) {
            cycleQuery.removeEventListener(cycleListener);
            cycleListener = null;
        }
    }

    /**
     * Stores the number that prev/next step from; bindCycleInfo sets it for every cycle it
     * displays.
     */
    public void setCycleNumber(String cycleNumber) {
        this.cycleNumber = cycleNumber;
    }

    public void setHistoryExpanded(int historyExpanded) {
        this.historyExpanded = historyExpanded;
    }

    public String getCycleNumber() {
        return cycleNumber;
    }
}
