/*
 * Shows one cycle record from the "ciclomania" node of the Firebase Realtime Database. On view
 * creation the fragment listens to the entry with the last key, and the search dialog and the
 * previous and next buttons replace that listener with a query on "numerociclo". Each snapshot
 * delivered to a listener becomes a ModeloCiclo and updates the header texts, the 100-cell number
 * grid and the status background. It also starts a background thread that rebuilds the per-number
 * stats and the history list, then posts the history back through a Handler. Only one listener is
 * active at a time, tracked by the cycleQuery and cycleListener pair; shared cycleStats is guarded
 * by the fragment's own lock.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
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



import java.util.ArrayList;
import java.util.List;

import model.EstCicle;
import model.ModeloCiclo;

public class CicloDetailFragment extends Fragment {

    /**
     * Set to DatabaseProvider.getRoot() each time a query is built; the "ciclomania" child is read
     * from it.
     */
    private DatabaseReference mPostReference;
    /**
     * Paired with cycleListener so removeCycleListener can detach exactly the listener that was
     * last attached; both are null when nothing is attached.
     */
    private Query cycleQuery;
    private ChildEventListener cycleListener;

    RecyclerView statsRecycler;
    CycleAdapter statsAdapter;
    /**
     * Holds 100 EstCicle entries in order "00" to "99" once initStats has run, so index n is the
     * entry for number n. buildHistory writes it on a worker thread and showStats copies it, both
     * under the fragment's lock.
     */
    private final List cycleStats = new ArrayList();

    private TextView statsTitleView;
    private TextView drawnCountView;
    private TextView absentCountView;
    private TextView statusView;
    private TextView endInfoView;
    private TextView startInfoView;
    private TextView cycleNumberView;
    private TextView showStatsButton;
    private TextView showMainButton;
    private CardView mainCard;
    private CardView statsCard;
    private TextView historyToggleView;

    private AlertDialog searchDialog;

    private Button nextButton;
    private Button previousButton;

    RecyclerView historyList;
    ConcursoAdapter2 historyListAdapter;

    /**
     * Last snapshot delivered by whichever listener is active; it is replaced on every add or
     * change event.
     */
    private ModeloCiclo currentCycle;
    /**
     * Number of the cycle on screen, as the stored string; previousCycle and nextCycle parse it to
     * find their neighbour.
     */
    private String cycleNumber;

    /**
     * Zero means the history list is collapsed and one means it is expanded; toggleHistory flips
     * between exactly these two values.
     */
    private int historyExpanded = 0;
    CheckedTextView numberCell1;
    CheckedTextView numberCell2;
    CheckedTextView numberCell3;
    CheckedTextView numberCell4;
    CheckedTextView numberCell5;
    CheckedTextView numberCell6;
    CheckedTextView numberCell7;
    CheckedTextView numberCell8;
    CheckedTextView numberCell9;
    CheckedTextView numberCell10;
    CheckedTextView numberCell11;
    CheckedTextView numberCell12;
    CheckedTextView numberCell13;
    CheckedTextView numberCell14;
    CheckedTextView numberCell15;
    CheckedTextView numberCell16;
    CheckedTextView numberCell17;
    CheckedTextView numberCell18;
    CheckedTextView numberCell19;
    CheckedTextView numberCell20;
    CheckedTextView numberCell21;
    CheckedTextView numberCell22;
    CheckedTextView numberCell23;
    CheckedTextView numberCell24;
    CheckedTextView numberCell25;
    CheckedTextView numberCell26;
    CheckedTextView numberCell27;
    CheckedTextView numberCell28;
    CheckedTextView numberCell29;
    CheckedTextView numberCell30;
    CheckedTextView numberCell31;
    CheckedTextView numberCell32;
    CheckedTextView numberCell33;
    CheckedTextView numberCell34;
    CheckedTextView numberCell35;
    CheckedTextView numberCell36;
    CheckedTextView numberCell37;
    CheckedTextView numberCell38;
    CheckedTextView numberCell39;
    CheckedTextView numberCell40;
    CheckedTextView numberCell41;
    CheckedTextView numberCell42;
    CheckedTextView numberCell43;
    CheckedTextView numberCell44;
    CheckedTextView numberCell45;
    CheckedTextView numberCell46;
    CheckedTextView numberCell47;
    CheckedTextView numberCell48;
    CheckedTextView numberCell49;
    CheckedTextView numberCell50;
    CheckedTextView numberCell51;
    CheckedTextView numberCell52;
    CheckedTextView numberCell53;
    CheckedTextView numberCell54;
    CheckedTextView numberCell55;
    CheckedTextView numberCell56;
    CheckedTextView numberCell57;
    CheckedTextView numberCell58;
    CheckedTextView numberCell59;
    CheckedTextView numberCell60;
    CheckedTextView numberCell61;
    CheckedTextView numberCell62;
    CheckedTextView numberCell63;
    CheckedTextView numberCell64;
    CheckedTextView numberCell65;
    CheckedTextView numberCell66;
    CheckedTextView numberCell67;
    CheckedTextView numberCell68;
    CheckedTextView numberCell69;
    CheckedTextView numberCell70;
    CheckedTextView numberCell71;
    CheckedTextView numberCell72;
    CheckedTextView numberCell73;
    CheckedTextView numberCell74;
    CheckedTextView numberCell75;
    CheckedTextView numberCell76;
    CheckedTextView numberCell77;
    CheckedTextView numberCell78;
    CheckedTextView numberCell79;
    CheckedTextView numberCell80;
    CheckedTextView numberCell81;
    CheckedTextView numberCell82;
    CheckedTextView numberCell83;
    CheckedTextView numberCell84;
    CheckedTextView numberCell85;
    CheckedTextView numberCell86;
    CheckedTextView numberCell87;
    CheckedTextView numberCell88;
    CheckedTextView numberCell89;
    CheckedTextView numberCell90;
    CheckedTextView numberCell91;
    CheckedTextView numberCell92;
    CheckedTextView numberCell93;
    CheckedTextView numberCell94;
    CheckedTextView numberCell95;
    CheckedTextView numberCell96;
    CheckedTextView numberCell97;
    CheckedTextView numberCell98;
    CheckedTextView numberCell99;
    CheckedTextView numberCell100;
    /**
     * Filled by bindViews in order, so index i holds numberCell(i + 1); paintBalls walks this list
     * rather than the hundred fields.
     */
    List cellViews = new ArrayList();

      /**
       * Binds every view except historyList and historyToggleView, which onCreateView binds after this call.
       * The stats card starts hidden so only the main card shows on first draw.
       */
      private void bindViews(View view) {
        // Every lookup below must match an id in the girl_detail layout; a missing id leaves the
        // field null and the first use of it throws.
        statsRecycler = view.findViewById(R.id.stats_recycler);

        showStatsButton = view.findViewById(R.id.btn_stats);
        showMainButton = view.findViewById(R.id.btn_main);
        mainCard = view.findViewById(R.id.main_card);
        statsCard = view.findViewById(R.id.stats_card);
        statsCard.setVisibility(View.GONE);

        absentCountView = view.findViewById(R.id.absent_count);
        drawnCountView = view.findViewById(R.id.drawn_count);
        statsTitleView = view.findViewById(R.id.stats_title);
        statusView = view.findViewById(R.id.status_text);
        endInfoView = view.findViewById(R.id.end_info);
        startInfoView = view.findViewById(R.id.start_info);
        cycleNumberView = view.findViewById(R.id.cycle_number);
        nextButton = view.findViewById(R.id.next_button);
        previousButton = view.findViewById(R.id.previous_button);

        numberCell1 = view.findViewById(R.id.number_cell_1);
        numberCell2 = view.findViewById(R.id.number_cell_2);
        numberCell3 = view.findViewById(R.id.number_cell_3);
        numberCell4 = view.findViewById(R.id.number_cell_4);
        numberCell5 = view.findViewById(R.id.number_cell_5);
        numberCell6 = view.findViewById(R.id.number_cell_6);
        numberCell7 = view.findViewById(R.id.number_cell_7);
        numberCell8 = view.findViewById(R.id.number_cell_8);
        numberCell9 = view.findViewById(R.id.number_cell_9);
        numberCell10 = view.findViewById(R.id.number_cell_10);
        numberCell11 = view.findViewById(R.id.number_cell_11);
        numberCell12 = view.findViewById(R.id.number_cell_12);
        numberCell13 = view.findViewById(R.id.number_cell_13);
        numberCell14 = view.findViewById(R.id.number_cell_14);
        numberCell15 = view.findViewById(R.id.number_cell_15);
        numberCell16 = view.findViewById(R.id.number_cell_16);
        numberCell17 = view.findViewById(R.id.number_cell_17);
        numberCell18 = view.findViewById(R.id.number_cell_18);
        numberCell19 = view.findViewById(R.id.number_cell_19);
        numberCell20 = view.findViewById(R.id.number_cell_20);
        numberCell21 = view.findViewById(R.id.number_cell_21);
        numberCell22 = view.findViewById(R.id.number_cell_22);
        numberCell23 = view.findViewById(R.id.number_cell_23);
        numberCell24 = view.findViewById(R.id.number_cell_24);
        numberCell25 = view.findViewById(R.id.number_cell_25);
        numberCell26 = view.findViewById(R.id.number_cell_26);
        numberCell27 = view.findViewById(R.id.number_cell_27);
        numberCell28 = view.findViewById(R.id.number_cell_28);
        numberCell29 = view.findViewById(R.id.number_cell_29);
        numberCell30 = view.findViewById(R.id.number_cell_30);
        numberCell31 = view.findViewById(R.id.number_cell_31);
        numberCell32 = view.findViewById(R.id.number_cell_32);
        numberCell33 = view.findViewById(R.id.number_cell_33);
        numberCell34 = view.findViewById(R.id.number_cell_34);
        numberCell35 = view.findViewById(R.id.number_cell_35);
        numberCell36 = view.findViewById(R.id.number_cell_36);
        numberCell37 = view.findViewById(R.id.number_cell_37);
        numberCell38 = view.findViewById(R.id.number_cell_38);
        numberCell39 = view.findViewById(R.id.number_cell_39);
        numberCell40 = view.findViewById(R.id.number_cell_40);
        numberCell41 = view.findViewById(R.id.number_cell_41);
        numberCell42 =  view.findViewById(R.id.number_cell_42);
        numberCell43 =  view.findViewById(R.id.number_cell_43);
        numberCell44 =  view.findViewById(R.id.number_cell_44);
        numberCell45 =  view.findViewById(R.id.number_cell_45);
        numberCell46 =  view.findViewById(R.id.number_cell_46);
        numberCell47 =  view.findViewById(R.id.number_cell_47);
        numberCell48 =  view.findViewById(R.id.number_cell_48);
        numberCell49 =  view.findViewById(R.id.number_cell_49);
        numberCell50 =  view.findViewById(R.id.number_cell_50);
        numberCell51 =  view.findViewById(R.id.number_cell_51);
        numberCell52 =  view.findViewById(R.id.number_cell_52);
        numberCell53 =  view.findViewById(R.id.number_cell_53);
        numberCell54 =  view.findViewById(R.id.number_cell_54);
        numberCell55 =  view.findViewById(R.id.number_cell_55);
        numberCell56 =  view.findViewById(R.id.number_cell_56);
        numberCell57 =  view.findViewById(R.id.number_cell_57);
        numberCell58 =  view.findViewById(R.id.number_cell_58);
        numberCell59 =  view.findViewById(R.id.number_cell_59);
        numberCell60 =  view.findViewById(R.id.number_cell_60);
        numberCell61 =  view.findViewById(R.id.number_cell_61);
        numberCell62 =  view.findViewById(R.id.number_cell_62);
        numberCell63 =  view.findViewById(R.id.number_cell_63);
        numberCell64 =  view.findViewById(R.id.number_cell_64);
        numberCell65 =  view.findViewById(R.id.number_cell_65);
        numberCell66 =  view.findViewById(R.id.number_cell_66);
        numberCell67 =  view.findViewById(R.id.number_cell_67);
        numberCell68 =  view.findViewById(R.id.number_cell_68);
        numberCell69 =  view.findViewById(R.id.number_cell_69);
        numberCell70 =  view.findViewById(R.id.number_cell_70);
        numberCell71 =  view.findViewById(R.id.number_cell_71);
        numberCell72 =  view.findViewById(R.id.number_cell_72);
        numberCell73 =  view.findViewById(R.id.number_cell_73);
        numberCell74 =  view.findViewById(R.id.number_cell_74);
        numberCell75 =  view.findViewById(R.id.number_cell_75);
        numberCell76 =  view.findViewById(R.id.number_cell_76);
        numberCell77 =  view.findViewById(R.id.number_cell_77);
        numberCell78 =  view.findViewById(R.id.number_cell_78);
        numberCell79 =  view.findViewById(R.id.number_cell_79);
        numberCell80 =  view.findViewById(R.id.number_cell_80);
        numberCell81 =  view.findViewById(R.id.number_cell_81);
        numberCell82 =  view.findViewById(R.id.number_cell_82);
        numberCell83 =  view.findViewById(R.id.number_cell_83);
        numberCell84 =  view.findViewById(R.id.number_cell_84);
        numberCell85 =  view.findViewById(R.id.number_cell_85);
        numberCell86 =  view.findViewById(R.id.number_cell_86);
        numberCell87 =  view.findViewById(R.id.number_cell_87);
        numberCell88 =  view.findViewById(R.id.number_cell_88);
        numberCell89 =  view.findViewById(R.id.number_cell_89);
        numberCell90 =  view.findViewById(R.id.number_cell_90);
        numberCell91 =  view.findViewById(R.id.number_cell_91);
        numberCell92 =  view.findViewById(R.id.number_cell_92);
        numberCell93 =  view.findViewById(R.id.number_cell_93);
        numberCell94 =  view.findViewById(R.id.number_cell_94);
        numberCell95 =  view.findViewById(R.id.number_cell_95);
        numberCell96 =  view.findViewById(R.id.number_cell_96);
        numberCell97 =  view.findViewById(R.id.number_cell_97);
        numberCell98 =  view.findViewById(R.id.number_cell_98);
        numberCell99 =  view.findViewById(R.id.number_cell_99);
        numberCell100 =  view.findViewById(R.id.number_cell_100);

        // Appending in order 1 to 100 keeps list position tied to the cell number; calling
        // bindViews twice on one instance would append a second set after the first.
        cellViews.add(numberCell1);
        cellViews.add(numberCell2);
        cellViews.add(numberCell3);
        cellViews.add(numberCell4);
        cellViews.add(numberCell5);
        cellViews.add(numberCell6);
        cellViews.add(numberCell7);
        cellViews.add(numberCell8);
        cellViews.add(numberCell9);
        cellViews.add(numberCell10);
        cellViews.add(numberCell11);
        cellViews.add(numberCell12);
        cellViews.add(numberCell13);
        cellViews.add(numberCell14);
        cellViews.add(numberCell15);
        cellViews.add(numberCell16);
        cellViews.add(numberCell17);
        cellViews.add(numberCell18);
        cellViews.add(numberCell19);
        cellViews.add(numberCell20);
        cellViews.add(numberCell21);
        cellViews.add(numberCell22);
        cellViews.add(numberCell23);
        cellViews.add(numberCell24);
        cellViews.add(numberCell25);
        cellViews.add(numberCell26);
        cellViews.add(numberCell27);
        cellViews.add(numberCell28);
        cellViews.add(numberCell29);
        cellViews.add(numberCell30);
        cellViews.add(numberCell31);
        cellViews.add(numberCell32);
        cellViews.add(numberCell33);
        cellViews.add(numberCell34);
        cellViews.add(numberCell35);
        cellViews.add(numberCell36);
        cellViews.add(numberCell37);
        cellViews.add(numberCell38);
        cellViews.add(numberCell39);
        cellViews.add(numberCell40);
        cellViews.add(numberCell41);
        cellViews.add(numberCell42);
        cellViews.add(numberCell43);
        cellViews.add(numberCell44);
        cellViews.add(numberCell45);
        cellViews.add(numberCell46);
        cellViews.add(numberCell47);
        cellViews.add(numberCell48);
        cellViews.add(numberCell49);
        cellViews.add(numberCell50);
        cellViews.add(numberCell51);
        cellViews.add(numberCell52);
        cellViews.add(numberCell53);
        cellViews.add(numberCell54);
        cellViews.add(numberCell55);
        cellViews.add(numberCell56);
        cellViews.add(numberCell57);
        cellViews.add(numberCell58);
        cellViews.add(numberCell59);
        cellViews.add(numberCell60);
        cellViews.add(numberCell61);
        cellViews.add(numberCell62);
        cellViews.add(numberCell63);
        cellViews.add(numberCell64);
        cellViews.add(numberCell65);
        cellViews.add(numberCell66);
        cellViews.add(numberCell67);
        cellViews.add(numberCell68);
        cellViews.add(numberCell69);
        cellViews.add(numberCell70);
        cellViews.add(numberCell71);
        cellViews.add(numberCell72);
        cellViews.add(numberCell73);
        cellViews.add(numberCell74);
        cellViews.add(numberCell75);
        cellViews.add(numberCell76);
        cellViews.add(numberCell77);
        cellViews.add(numberCell78);
        cellViews.add(numberCell79);
        cellViews.add(numberCell80);
        cellViews.add(numberCell81);
        cellViews.add(numberCell82);
        cellViews.add(numberCell83);
        cellViews.add(numberCell84);
        cellViews.add(numberCell85);
        cellViews.add(numberCell86);
        cellViews.add(numberCell87);
        cellViews.add(numberCell88);
        cellViews.add(numberCell89);
        cellViews.add(numberCell90);
        cellViews.add(numberCell91);
        cellViews.add(numberCell92);
        cellViews.add(numberCell93);
        cellViews.add(numberCell94);
        cellViews.add(numberCell95);
        cellViews.add(numberCell96);
        cellViews.add(numberCell97);
        cellViews.add(numberCell98);
        cellViews.add(numberCell99);
        cellViews.add(numberCell100);
    }

    /**
     * Assumes showSearchDialog has already set searchDialog, which holds because this is only
     * wired to a button inside that dialog.
     */
    private void dismissSearch(View view) {
        searchDialog.dismiss();
    }

    /**
     * The dialog is dismissed only when loadCycle returns without throwing. Otherwise it stays
     * open and a toast reports that the cycle could not be fetched, so the user can correct the
     * input.
     */
    private void searchCycle(EditText inputField, View view) {
        try {
            // The typed text goes through unchanged, so "7" and "07" become different queries.
            loadCycle(inputField.getText().toString());
            searchDialog.dismiss();
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Não foi possivel recuperar o ciclo!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing when getContext() returns null. A new adapter and layout manager replace the old ones on
     * every call.
     */
    private void showHistory(List historyItems) {

        // Runs on the thread whose Handler buildHistory posted to; a null context means the
        // fragment is no longer attached and the list is left as it was.
        try {
            if (getContext() != null) {
                historyListAdapter = new ConcursoAdapter2(getContext(), historyItems);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                historyList.setLayoutManager(layoutManager);
                historyList.setAdapter(historyListAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the worker thread started by computeStats. Holding the fragment's lock across the
     * clear, the refill and all updates means showStats never copies a half-built list, and two
     * overlapping rebuilds run one after the other. Every cycle rebuilds its stats from zero,
     * because the list is cleared before initStats refills it.
     */
    private synchronized void buildHistory(ModeloCiclo cycleModel, Handler handler) {
        cycleStats.clear();
        initStats();

        final List pendingEntries = new ArrayList();

        // Each history item becomes one HistoryEntry and is also fed to updateStats in list order,
        // so each number's running counts follow that order.
        for (int i = 0; i < cycleModel.getModelhisto().size(); i++) {
            HistoryEntry entry = new HistoryEntry();
            entry.setContest(cycleModel.getModelhisto().get(i).getConcurso());
            entry.setDrawnNumbers(cycleModel.getModelhisto().get(i).getDezenassorteadas().toString());
            // An item whose remaining-numbers list is empty is shown as "**Fim do Ciclo**" instead
            // of the bracketed form "[]".
            entry.setRemainingNumbers((cycleModel.getModelhisto().get(i).getDezenasrestantes().size() < 1)
                    ? "**Fim do Ciclo**"
                    : cycleModel.getModelhisto().get(i).getDezenasrestantes().toString());
            pendingEntries.add(entry);
            updateStats(entry);
        }

        // The list of entries is built entirely on the worker thread and handed over only once
        // complete; showHistory then runs on the Handler's thread.
        handler.post(() -> showHistory(pendingEntries));
    }

    /**
     * The adapter is rebuilt from a copy of the shared cycleStats list each time the stats card
     * opens, and the main card is hidden while stats show.
     */
    private void showStats(View view) {
        // The copy is taken under the same lock as buildHistory, so it waits for any rebuild that
        // is running. The copy is shallow, so the adapter shares the EstCicle objects, but a later
        // rebuild adds new objects rather than changing these.
        List statsSnapshot;
        synchronized (this) {
            statsSnapshot = new ArrayList(cycleStats);
        }
        statsAdapter = new CycleAdapter(getContext(), statsSnapshot, NumberUtils.LOTOMANIA_VARIANT);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        statsRecycler.setLayoutManager(layoutManager);
        statsRecycler.setAdapter(statsAdapter);

        mainCard.setVisibility(View.GONE);
        statsCard.setVisibility(View.VISIBLE);

        // The adapter was just installed, so this refresh repeats work setAdapter already
        // triggers; it does no harm.
        statsAdapter.notifyDataSetChanged();
    }

    /**
     * Reverses showStats, leaving the stats adapter in place for the next time the card opens.
     */
    private void showMain(View view) {
        statsCard.setVisibility(View.GONE);
        mainCard.setVisibility(View.VISIBLE);
    }

    private void openSearch(View view) {
        showSearchDialog();
    }

    /**
     * Besides switching visibility, this also changes the label of the toggle to match the new
     * state.
     */
    private void toggleHistory(View view) {
        if (historyExpanded == 0) {
            historyList.setVisibility(View.VISIBLE);
            setHistoryExpanded(1);
            historyToggleView.setText("MOSTRAR MENOS 👈");
        } else {
            historyList.setVisibility(View.GONE);
            setHistoryExpanded(0);
            historyToggleView.setText("VER HISTÓRICO COMPLETO 👈");
        }
    }

    /**
     * Loads the cycle whose number is one less than the one shown: "12" becomes "11". parseInt
     * drops leading zeros, so "09" would query "8". A null or non-numeric cycleNumber throws
     * NumberFormatException, which is caught and printed, and nothing changes on screen.
     */
    private void previousCycle(View view) {
        try {
            loadCycle(String.valueOf(Integer.parseInt(getCycleNumber()) - 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors previousCycle with plus one: "12" becomes "13". If no record has that number, the
     * new query delivers no child and the screen keeps the old cycle.
     */
    private void nextCycle(View view) {
        try {
            loadCycle(String.valueOf(Integer.parseInt(getCycleNumber()) + 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches an empty arguments Bundle; no code here reads from it.
     */
    public static CicloDetailFragment newInstance() {
        CicloDetailFragment fragment = new CicloDetailFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Marks each cell active or inactive by membership of its label in the cycle's getDezenas().
     * Text colour is white in both branches, so only the background shows the difference.
     */
    private void paintBalls(ModeloCiclo cycleModel) {
        try {
            for (int i = 0; i < cellViews.size(); i++) {
                // The label text must equal a stored entry exactly, because contains compares
                // whole values. A cycle with no getDezenas() throws here, and the catch leaves the
                // cells painted so far unchanged.
                if (cycleModel.getDezenas().contains(((CheckedTextView) cellViews.get(i)).getText().toString())) {
                    ((CheckedTextView) cellViews.get(i)).setBackgroundResource(R.drawable.botao_main_active);
                    ((CheckedTextView) cellViews.get(i)).setTextColor(Color.WHITE);
                } else {
                    ((CheckedTextView) cellViews.get(i)).setBackgroundResource(R.drawable.botao_main2);
                    ((CheckedTextView) cellViews.get(i)).setTextColor(Color.WHITE);
                }
            }
            Log.d("erro", "chamou pinta bola");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call inflates a fresh layout and replaces searchDialog, so dismissSearch and
     * searchCycle act on the dialog opened most recently.
     */
    private void showSearchDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.layout_search, null);
        EditText cycleInput = dialogView.findViewById(R.id.cycle_input);
        dialogView.findViewById(R.id.close_dialog).setOnClickListener((v) -> dismissSearch(v));
        // cycleInput is captured by the lambda, so the search reads whatever text is in the field
        // at the moment of the click.
        dialogView.findViewById(R.id.search_cycle).setOnClickListener((v) -> searchCycle(cycleInput, v));

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Buscar Ciclo");
        builder.setIcon(R.drawable.logo_lottery);
        builder.setView(dialogView);
        searchDialog = builder.create();
        searchDialog.show();
    }

    /**
     * Also public, so code outside can change the expanded flag without changing the list's
     * visibility.
     */
    public void setHistoryExpanded(int historyExpanded) {
        this.historyExpanded = historyExpanded;
    }

    // Updates frequency and delay of every number 00-99 with one draw
    private void updateStats(HistoryEntry entry) {
        // Depends on cycleStats holding at least 100 entries; fewer make get(n) throw, and the
        // catch abandons the rest of this draw's update.
        try {
            for (int n = 0; n < 100; n++) {
                // A number counts as drawn when its two-digit label appears as a substring of the
                // drawn list's string form: "[05, 12, 33]" contains "12". When drawn, Fr goes up
                // by one, the current Atr goes into the average list, and Atr resets to 0.
                // Otherwise Atr goes up by one. For example, a number missing in three draws and
                // then drawn reaches Atr 3, adds 3 to its list, and drops back to 0.
                if (entry.getDrawnNumbers().contains(((EstCicle) cycleStats.get(n)).getDz())) {
                    ((EstCicle) cycleStats.get(n)).setFr(((EstCicle) cycleStats.get(n)).getFr() + 1);
                    ((EstCicle) cycleStats.get(n)).addpralistademedia(((EstCicle) cycleStats.get(n)).getAtr());
                    ((EstCicle) cycleStats.get(n)).setAtr(0);
                } else if (!entry.getDrawnNumbers().contains(((EstCicle) cycleStats.get(n)).getDz())) {
                    ((EstCicle) cycleStats.get(n)).setAtr(((EstCicle) cycleStats.get(n)).getAtr() + 1);
                }
                ((EstCicle) cycleStats.get(n)).setAtrmd(((EstCicle) cycleStats.get(n)).Calcmedia(((EstCicle) cycleStats.get(n)).getListapramedia()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The query sorts children by key and keeps the last one, so this tracks the newest entry;
     * when a later key arrives, onChildAdded fires again for it.
     */
    private void listenLatestCycle() {
        try {
            mPostReference = DatabaseProvider.getRoot();
            (cycleQuery = mPostReference.child("ciclomania").orderByKey().limitToLast(1)).addChildEventListener(cycleListener = new ChildEventListener() {
                // A cancelled query leaves whatever the screen already shows and reports nothing
                // to the user.
                @Override
                public void onCancelled(DatabaseError databaseError) {
                }

                // Both handlers here share one sequence: header text, grid, status colour,
                // background stats, then the counters. Texts set before an exception stay, and the
                // rest are skipped.
                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
                    currentCycle = null;
                    currentCycle = dataSnapshot.getValue(ModeloCiclo.class);
                    try {
                        showCycleInfo(currentCycle);
                        paintBalls(currentCycle);
                        setStatusBackground(currentCycle);
                        computeStats(currentCycle);
                        statsTitleView.setText("Estatísticas do Ciclo " + currentCycle.getNumerociclo());
                        // The absent count is 100 minus the drawn count: 37 drawn gives
                        // "Sorteadas[37]" and "Ausentes[63]".
                        int absent = 100 - currentCycle.getDezenas().size();
                        drawnCountView.setText("Sorteadas[" + currentCycle.getDezenas().size() + "]");
                        absentCountView.setText("Ausentes[" + absent + "]");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A change to the tracked entry, such as a new draw added to the same cycle,
                // redraws everything and starts a fresh stats rebuild.
                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {
                    currentCycle = null;
                    currentCycle = dataSnapshot.getValue(ModeloCiclo.class);
                    try {
                        showCycleInfo(currentCycle);
                        paintBalls(currentCycle);
                        setStatusBackground(currentCycle);
                        computeStats(currentCycle);
                        statsTitleView.setText("Estatísticas do Ciclo " + currentCycle.getNumerociclo());
                        int absent = 100 - currentCycle.getDezenas().size();
                        drawnCountView.setText("Sorteadas[" + currentCycle.getDezenas().size() + "]");
                        absentCountView.setText("Ausentes[" + absent + "]");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Moves and removals are ignored; for this one-item window a removal follows when
                // a newer key replaces the tracked one, and the following add redraws.
                @Override
                public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {
                }

                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches a new listener for the cycle whose "numerociclo" equals cycleNum. The value is sent
     * as a String, so it must match the stored form exactly. The listener attached before is
     * removed first.
     */
    private void loadCycle(String cycleNum) {
        try {
            // Detaching first keeps only one listener alive, so events from the previous query
            // stop repainting the screen.
            removeCycleListener();
            mPostReference = DatabaseProvider.getRoot();
            (cycleQuery = mPostReference.child("ciclomania").orderByChild("numerociclo").equalTo(cycleNum)).addChildEventListener(cycleListener = new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError databaseError) {
                }

                // Fires once for each child whose "numerociclo" equals cycleNum. If several match,
                // each one redraws in turn and the last one delivered stays on screen.
                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
                    currentCycle = null;
                    currentCycle = dataSnapshot.getValue(ModeloCiclo.class);
                    try {
                        showCycleInfo(currentCycle);
                        paintBalls(currentCycle);
                        setStatusBackground(currentCycle);
                        computeStats(currentCycle);
                        statsTitleView.setText("Estatísticas do Ciclo " + currentCycle.getNumerociclo());
                        int absent = 100 - currentCycle.getDezenas().size();
                        drawnCountView.setText("Sorteadas[" + currentCycle.getDezenas().size() + "]");
                        absentCountView.setText("Ausentes[" + absent + "]");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Keeps the searched cycle live: later edits to that record redraw the screen just
                // as in listenLatestCycle.
                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {
                    currentCycle = null;
                    currentCycle = dataSnapshot.getValue(ModeloCiclo.class);
                    try {
                        showCycleInfo(currentCycle);
                        paintBalls(currentCycle);
                        setStatusBackground(currentCycle);
                        computeStats(currentCycle);
                        statsTitleView.setText("Estatísticas do Ciclo " + currentCycle.getNumerociclo());
                        int absent = 100 - currentCycle.getDezenas().size();
                        drawnCountView.setText("Sorteadas[" + currentCycle.getDezenas().size() + "]");
                        absentCountView.setText("Ausentes[" + absent + "]");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A removal or reorder of the searched record is ignored, leaving its last state
                // on screen.
                @Override
                public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {
                }

                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from the listener callbacks, which the database client delivers on the main thread;
     * the Handler made here binds to that thread's looper, so showHistory runs back on the main
     * thread.
     */
    private void computeStats(ModeloCiclo cycleModel) {
        try {
            // Every event starts a new thread; buildHistory's lock makes overlapping threads take
            // turns, and each posts its own history list.
            Handler handler = new Handler();
            (new Thread(() -> buildHistory(cycleModel, handler))).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The cycle number is stored only at the end, so if a getter throws part-way, previous and
     * next keep using the cycle shown before.
     */
    private void showCycleInfo(ModeloCiclo cycle) {
        try {
            cycleNumberView.setText(cycle.getNumerociclo());
            // A missing start or end date counts as not started: both dates show "***" and the
            // status reads "Ciclo Não Iniciado", whatever getStatus() returns.
            if (cycle.getDatainicio() == null || cycle.getDatafinalciclo() == null) {
                startInfoView.setText("***");
                endInfoView.setText("***");
                statusView.setText("Ciclo Não Iniciado");
            } else {
               // Prints as ": Conc.<initial contest> | <start date>", and the next line does the
               // same with the final contest and end date.
               startInfoView.setText(": Conc." + cycle.getConcursoinicial() + " | " + cycle.getDatainicio());
                endInfoView.setText(": Conc." + cycle.getConcursofinal() + " | " + cycle.getDatafinalciclo());
                statusView.setText("Ciclo " + cycle.getStatus());
            }
            setCycleNumber(cycle.getNumerociclo());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // One entry per number, "00" to "99"
    private void initStats() {
        // The bounds are inclusive, giving 100 entries; "%02d" pads single digits so 7 becomes
        // "07", the same form updateStats searches for.
        for (int i = 0; i <= 99; i++) {
            try {
                EstCicle stat = new EstCicle();
                stat.setDz(String.format("%02d", i));
                cycleStats.add(stat);
            } catch (Exception e) {
                e.printStackTrace();
                // Stops filling on the first failure, leaving fewer than 100 entries; updateStats
                // then fails at the first missing index.
                return;
            }
        }
    }

    /**
     * "Aberto" and "Fechado" pick their own backgrounds; any other status, and a null one, both
     * get nao_iniciado. The match is exact and case-sensitive.
     */
    private void setStatusBackground(ModeloCiclo cycle) {
        try {
            if (cycle.getStatus() != null) {
                if (cycle.getStatus().equals("Aberto")) {
                    statusView.setBackgroundResource(R.drawable.aberto);
                } else if (cycle.getStatus().equals("Fechado")) {
                    statusView.setBackgroundResource(R.drawable.fechado);
                } else {
                    statusView.setBackgroundResource(R.drawable.nao_iniciado);
                }
            } else {
                statusView.setBackgroundResource(R.drawable.nao_iniciado);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must supply every id looked up here and in bindViews.
        View view = inflater.inflate(R.layout.girl_detail, container, false);
        // Must run before listenLatestCycle, because its callbacks write into the views bound
        // here.
        bindViews(view);
        listenLatestCycle();
        showStatsButton.setOnClickListener((v) -> showStats(v));
        showMainButton.setOnClickListener((v) -> showMain(v));
        // These two are bound outside bindViews; showHistory and toggleHistory need them set
        // before they run.
        historyList = view.findViewById(R.id.history_recycler);
        historyToggleView = view.findViewById(R.id.toggle_history);
        // The history starts collapsed, but historyExpanded is not reset here.
        historyList.setVisibility(View.GONE);
        ((ImageView) view.findViewById(R.id.search_icon)).setOnClickListener((v) -> openSearch(v));
        historyToggleView.setOnClickListener((v) -> toggleHistory(v));
        previousButton.setOnClickListener((v) -> previousCycle(v));
        nextButton.setOnClickListener((v) -> nextCycle(v));
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching here stops database callbacks from writing into views that no longer belong to
        // the screen.
        removeCycleListener();
        super.onDestroyView();
    }

    /**
     * Nulls both fields even when nothing was attached, so a second call does nothing and
     * loadCycle can always call it first.
     */
    private void removeCycleListener() {
        if (cycleQuery != null && cycleListener != null) {
            cycleQuery.removeEventListener(cycleListener);
        }
        cycleQuery = null;
        cycleListener = null;
    }

    /**
     * Written by showCycleInfo after each successful draw of a cycle; previousCycle and nextCycle
     * read it through getCycleNumber.
     */
    public void setCycleNumber(String cycleNumber) {
        this.cycleNumber = cycleNumber;
    }

    public String getCycleNumber() {
        return cycleNumber;
    }
}
