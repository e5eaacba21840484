/*
 * Builds a hit report for one Loteca draw. It reads the draw number from the "CONCURSO" intent
 * extra and subscribes to that draw's result under "loteca" and its schedule under
 * "programacaoloteca" in the Firebase Realtime Database. Once both have arrived, it scores every
 * locally saved bet for the draw. Each database event stores its snapshot in a field and calls
 * renderIfReady, which hands off to calculateInBackground. That method zeroes the shared counters
 * and prize sums on the calling thread, then starts a worker thread that tallies bets by correct
 * matches and posts back to the main thread to fill the labels.
 */
package br.loto.apps.resultadosdaloteria;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;
import database.DatabaseProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.Query;
import app.databinding.ToolbarContentBindingBase;
import app.util.AppUtils;

import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import based.GameAdapter;
import based.LotecaBase;
import based.LotteryDbHelper;


import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import model.loteca.Loteca;
import model.loteca.Partidas;
import model.loteca.Premios;
import model.loteca.Programacao;
import model.loteca.Times;


public class Relatorio_loteca extends AppCompatActivity {

    /**
     * View binding inflated in onCreate. It supplies the toolbar that setupToolbar installs and
     * the headerLabel text views that showResults fills.
     */
    private ToolbarContentBindingBase binding;
    /**
     * Latest draw result, holding the matches with both teams' scores and the prize list. It stays
     * null until the first non-empty result snapshot arrives, and renderIfReady waits on it.
     */
    private Loteca loteca;
    /**
     * Latest match schedule. Only the size of its listajogos list is used, and it sets how many
     * matches computeResults scores per bet.
     */
    private Programacao programacao;
    /**
     * Database root from DatabaseProvider. initServices must set it before either load method
     * builds its query, or the query step throws and is only printed.
     */
    private DatabaseReference database;
    /**
     * The queries are kept so onDestroy can detach the listeners from the same objects they were
     * added to.
     */
    private Query lotecaQuery, programacaoQuery;
    /**
     * Each listener stays null if its load method threw before the assignment, which is why
     * onDestroy checks both.
     */
    private ChildEventListener lotecaListener, programacaoListener;
    /**
     * Running sums of the first and second prize values over all bets with 14 and 13 hits. They
     * are reset before each calculation starts.
     */
    double prize14Total;
    double prize13Total;
    /**
     * Local store for saved bets, taken from LotteryDbHelper.getInstance. It is read on the worker
     * thread in computeResults.
     */
    LotteryDbHelper dbHelper;
    /**
     * Cleared and refilled only on the main thread: computeResults scores its own local list and
     * posts the refill just before showResults.
     */
    List bets =new ArrayList();
    /**
     * One counter per possible hit count, 0 to 14. Like the prize totals, these are zeroed before
     * each calculation.
     */
    int countHits14=0;
    int countHits13=0;
    int countHits12=0;
    int countHits11=0;
    int countHits10=0;
    int countHits9=0;
    int countHits8=0;
    int countHits7=0;
    int countHits6=0;
    int countHits5=0;
    int countHits4=0;
    int countHits3=0;
    int countHits2=0;
    int countHits1=0;
    int countHits0=0;


    /**
     * Subscribes to the result child whose key equals the draw number. Added and changed events
     * both replace loteca and re-check readiness, so a corrected result starts a new calculation.
     * Removed, moved and cancelled events do nothing, so a removed result leaves the last value in
     * place.
     */
    private void loadLotecaResult(int aNumberDrawn) {
        try {
            // The key is matched as text, so draw 1050 queries key "1050". A missing intent extra
            // gives 0 and queries key "0".
            lotecaQuery = database.child("loteca").orderByKey().equalTo(String.valueOf(aNumberDrawn));
            lotecaListener = lotecaQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {
                }

                @Override
                public void onChildAdded(DataSnapshot snapshot, String prev) {
                    // Snapshots for which exists() is false are skipped, so loteca keeps its previous
                    // value.
                    if (snapshot.exists()) {
                        loteca = snapshot.getValue(Loteca.class);
                        renderIfReady(aNumberDrawn);
                    }
                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String prev) {
                    if (snapshot.exists()) {
                        loteca = snapshot.getValue(Loteca.class);
                        renderIfReady(aNumberDrawn);
                    }
                }

                @Override
                public void onChildRemoved(DataSnapshot snapshot) {
                }

                @Override
                public void onChildMoved(DataSnapshot snapshot, String prev) {
                }
            });
        } catch (Exception ignored) {
            // A failure while building the query or adding the listener is only printed. No result
            // arrives, and the report stays blank.
            ignored.printStackTrace();
        }
    }

    /**
     * Counterpart of loadLotecaResult for the match schedule. Unlike that method, it stores the
     * snapshot without checking exists(), so programacao can be set to whatever getValue() returns for such a
     * snapshot.
     */
    private void loadProgramacao(int aNumberDrawn) {
        try {
            programacaoQuery = database.child("programacaoloteca").orderByKey().equalTo(String.valueOf(aNumberDrawn));
            programacaoListener = programacaoQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {
                }

                @Override
                public void onChildAdded(DataSnapshot snapshot, String prev) {
                    // Stored without an exists() check, unlike the result listener.
                    programacao = snapshot.getValue(Programacao.class);
                    renderIfReady(aNumberDrawn);
                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String prev) {
                    programacao = snapshot.getValue(Programacao.class);
                    renderIfReady(aNumberDrawn);
                }

                @Override
                public void onChildRemoved(DataSnapshot snapshot) {
                }

                @Override
                public void onChildMoved(DataSnapshot snapshot, String prev) {
                }
            });
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Both listeners call this, and whichever arrives second starts the calculation. Every later
     * change event starts another calculation from zeroed counters.
     */
    private void renderIfReady(int aNumberDrawn) {
        if (this.loteca != null && this.programacao != null) {
            calculateInBackground(aNumberDrawn);
        }
    }

    /**
     * Resets the report state and starts the scoring thread. It is called from the database
     * callbacks, which Firebase runs on the main thread, so the reset happens there before the
     * worker starts.
     */
    private void calculateInBackground(int aNumberDrawn) {
        try {
            // When there is no base context, nothing is reset and no thread starts.
            if (this.getBaseContext() != null) {
                // Clearing the shared list and zeroing every counter means a repeat calculation,
                // after a change event, starts from zero instead of adding to the previous
                // tallies.
                bets.clear();
                countHits14 = countHits13 = countHits12 = countHits11 = countHits10 = countHits9 = countHits8 = 0;
                countHits7 = countHits6 = countHits5 = countHits4 = countHits3 = countHits2 = countHits1 = countHits0 = 0;
                prize14Total = 0;
                prize13Total = 0;
                // Currency formatter for Brazilian Portuguese. It prints amounts with the R$
                // symbol, a dot between thousands and a comma before the cents. It is built here
                // and passed to both the worker and showResults.
                NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
                // A Handler built with no argument binds to the current thread's Looper. Because
                // this runs in a database callback on the main thread, the worker's posts run on
                // the main thread where views may be touched.
                Handler mainHandler = new Handler();
                // The worker reads the loteca, programacao and dbHelper fields directly, so they
                // must already be set, which renderIfReady and initServices ensure.
                new Thread(() -> computeResults(aNumberDrawn, mainHandler, format)).start();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Installs the binding's toolbar as the action bar with an up arrow, and titles the screen
     * from the saved "nomeloteca" preference, which also defaults to "nomeloteca".
     */
    private void setupToolbar() {
        try {
            setSupportActionBar(binding.toolbar);
            ActionBar actionBar = getSupportActionBar();
            // If the theme provides no action bar, this throws and the outer catch prints it. Both
            // the up arrow and the title step are then skipped.
            Objects.requireNonNull(actionBar);
            actionBar.setDisplayHomeAsUpEnabled(true);
            try {
                String savedTitle = AppUtils.getPrefString(this, "nomeloteca", "nomeloteca");
                // An empty saved title is shown as "---" instead of a blank bar.
                setTitle(savedTitle.isEmpty() ? "---" : savedTitle);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Must run before loadProgramacao and loadLotecaResult, since both use database. dbHelper is
     * needed later by the worker.
     */
    private void initServices() {
        this.dbHelper = LotteryDbHelper.getInstance(this);
        this.database = DatabaseProvider.getDatabase();
    }

    /**
     * Runs on the main thread through the handler and copies the worker's tallies into the labels.
     * The labels map as follows: headerLabel7 down to headerLabel3 hold 14 down to 10 hits,
     * headerLabel15 down to headerLabel8 hold 9 down to 2 hits, headerLabel2 holds 1 hit and
     * headerLabel1 holds 0 hits. Failures are printed and leave the remaining labels unchanged.
     */
    private void showResults(int aNumberDrawn, NumberFormat format) {
        try {
            // Shows the size of the refilled list, which is the number of saved bets for the draw.
            binding.headerLabel21.setText(String.valueOf(bets.size()));
            binding.headerLabel18.setText("Detalhes Concurso:" + aNumberDrawn);
            binding.headerLabel7.setText(String.valueOf(countHits14));
            binding.headerLabel6.setText(String.valueOf(countHits13));
            binding.headerLabel5.setText(String.valueOf(countHits12));
            binding.headerLabel4.setText(String.valueOf(countHits11));
            binding.headerLabel3.setText(String.valueOf(countHits10));
            binding.headerLabel15.setText(String.valueOf(countHits9));
            binding.headerLabel14.setText(String.valueOf(countHits8));
            binding.headerLabel13.setText(String.valueOf(countHits7));
            binding.headerLabel12.setText(String.valueOf(countHits6));
            binding.headerLabel11.setText(String.valueOf(countHits5));
            binding.headerLabel10.setText(String.valueOf(countHits4));
            binding.headerLabel9.setText(String.valueOf(countHits3));
            binding.headerLabel8.setText(String.valueOf(countHits2));
            binding.headerLabel2.setText(String.valueOf(countHits1));
            binding.headerLabel1.setText(String.valueOf(countHits0));
            // headerLabel19 shows the 13-hit prize sum and headerLabel20 shows the 14-hit prize
            // sum, both currency-formatted.
            binding.headerLabel19.setText(format.format(prize13Total));
            binding.headerLabel20.setText(format.format(prize14Total));
            // Counts the bets that won any prize. For example, 1 bet with 14 hits and 3 with 13
            // gives "4". If the 14-hit prize is 1000 and the 13-hit prize is 200, the total label
            // shows 1000 + 3 × 200 = 1600 in reais.
            int total = countHits14 + countHits13;
            binding.headerLabel22.setText(String.valueOf(total));
            binding.headerLabel23.setText("Total "+format.format(prize13Total + prize14Total));
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Worker-thread scoring. For each saved bet, it walks the schedule's match positions. For
     * position i it compares the two team scores of result match i and checks the bet's flag for
     * that outcome in match i+1, where a flag of 1 means marked. A bet marking two outcomes of one
     * match still gains at most one hit there, because only the outcome that happened is checked.
     * The hit total then picks a counter, and 14 or 13 hits also add a prize value.
     */
    private void computeResults(int aNumberDrawn, Handler mainHandler, NumberFormat format) {
        // This local list hides the field, so the loop below scores only this worker's own read.
        List bets = dbHelper.getLotecaJogos(aNumberDrawn);
        // The hit count starts at 0 for each bet, so results never carry over between bets.
        for (int j = 0; j < bets.size(); j++) {
            int winner = 0;
            // The loop bound comes from the schedule, but results are read from
            // loteca.getPartidas(). That list needs an entry with at least two teams at every
            // index below listajogos.size(). Nothing in this thread catches an out-of-range get.
            for (int i = 0; i < programacao.listajogos.size(); i++) {
                switch (i) {
                    case 0:
                        // Match 1. Here and in each case below, the code from compareScores
                        // decides which single flag can score. Code 1 checks time1, code 2 checks
                        // time2 and code 3 checks empate. Code 0 matches no case, so an unplayed
                        // match adds no hit to any bet.
                        int for0 = compareScores(
                                loteca.getPartidas().get(i).getTimes().get(0).getPlacar(),
                                loteca.getPartidas().get(i).getTimes().get(1).getPlacar()
                        );
                        switch (for0) {
                            case 1:
                                if (((LotecaBase) bets.get(j)).getTime1Jogo1() == 1) {
                                    // Pre-increment followed by assigning the same value, so
                                    // winner grows by exactly one.
                                    winner = ++winner;
                                }
                                break;
                            case 2:
                                if (((LotecaBase) bets.get(j)).getTime2Jogo1() == 1) {
                                    winner = ++winner;
                                }
                                break;

                            case 3:
                                if (((LotecaBase) bets.get(j)).getEmpateJogo1() == 1) {
                                    winner = ++winner;
                                }
                                break;
                        }
                        break;
                    case 1:
                        // Positions 1 to 12 repeat the match-1 pattern, and each position i reads
                        // the bet's Jogo(i+1) getters. For example, position 1 uses getTime1Jogo2,
                        // getTime2Jogo2 and getEmpateJogo2.
                        int for1 = compareScores(loteca.getPartidas().get(i).getTimes().get(0).getPlacar(), loteca.getPartidas().get(i).getTimes().get(1).getPlacar());
                        switch (for1) {
                            case 1:
                                if (((LotecaBase) bets.get(j)).getTime1Jogo2() == 1) {
                                    winner = ++winner;
                                }
                                break;
                            case 2:
                                if (((LotecaBase) bets.get(j)).getTime2Jogo2() == 1) {
                                    winner = ++winner;
                                }
                                break;

                            case 3:
                                if (((LotecaBase) bets.get(j)).getEmpateJogo2() == 1) {
                                    winner = ++winner;
                                }
                                break;
                        }
                        break;
                    case 2:
                        int for2 = compareScores(loteca.getPartidas().get(i).getTimes().get(0).getPlacar(), loteca.getPartidas().get(i).getTimes().get(1).getPlacar());
                        switch (for2) {
                            case 1:
                                if (((LotecaBase) bets.get(j)).getTime1Jogo3() == 1) {
                                    winner = ++winner;
                                }
                                break;
                            case 2:
                                if (((LotecaBase) bets.get(j)).getTime2Jogo3() == 1) {
                                    winner = ++winner;
                                }
                                break;

                            case 3:
                                if (((LotecaBase) bets.get(j)).getEmpateJogo3() == 1) {
                                    winner = ++winner;
                                }
                                break;
                        }
                        break;
                    case 3:
                        int for3 = compareScores(loteca.getPartidas().get(i).getTimes().get(0).getPlacar(), loteca.getPartidas().get(i).getTimes().get(1).getPlacar());
                        switch (for3) {
                            case 1:
                                if (((LotecaBase) bets.get(j)).getTime1Jogo4() == 1) {
                                    winner = ++winner;
                                }
                                break;
                            case 2:
                                if (((LotecaBase) bets.get(j)).getTime2Jogo4() == 1) {
                                    winner = ++winner;
                                }
                                break;

                            case 3:
                                if (((LotecaBase) bets.get(j)).getEmpateJogo4() == 1) {
                                    winner = ++winner;
                                }
                                break;
                        }
                        break;
                    case 4:
                        int for4 = compareScores(loteca.getPartidas().get(i).getTimes().get(0).getPlacar(), loteca.getPartidas().get(i).getTimes().get(1).getPlacar());
                        switch (for4) {
                            case 1:
                                if (((LotecaBase) bets.get(j)).getTime1Jogo5() == 1) {
                                    winner = ++winner;
                                }
                                break;
                            case 2:
                                if (((LotecaBase) bets.get(j)).getTime2Jogo5() == 1) {
                                    winner = ++winner;
                                }
                                break;

                            case 3:
                                if (((LotecaBase) bets.get(j)).getEmpateJogo5() == 1) {
                                    winner = ++winner;
                                }
                                break;
                        }
                        break;
                    case 5:
                        int for5 = compareScores(loteca.getPartidas().get(i).getTimes().get(0).getPlacar(), loteca.getPartidas().get(i).getTimes().get(1).getPlacar());
                        switch (for5) {
                            case 1:
                                if (((LotecaBase) bets.get(j)).getTime1Jogo6() == 1) {
                                    winner = ++winner;
                                }
                                break;
                            case 2:
                                if (((LotecaBase) bets.get(j)).getTime2Jogo6() == 1) {
                                    winner = ++winner;
                                }
                                break;

                            case 3:
                                if (((LotecaBase) bets.get(j)).getEmpateJogo6() == 1) {
                                    winner = ++winner;
                                }
                                break;
                        }
                        break;
                    case 6:
                        int for6 = compareScores(loteca.getPartidas().get(i).getTimes().get(0).getPlacar(), loteca.getPartidas().get(i).getTimes().get(1).getPlacar());
                        switch (for6) {
                            case 1:
                                if (((LotecaBase) bets.get(j)).getTime1Jogo7() == 1) {
                                    winner = ++winner;
                                }
                                break;
                            case 2:
                                if (((LotecaBase) bets.get(j)).getTime2Jogo7() == 1) {
                                    winner = ++winner;
                                }
                                break;

                            case 3:
                                if (((LotecaBase) bets.get(j)).getEmpateJogo7() == 1) {
                                    winner = ++winner;
                                }
                                break;
                        }
                        break;
                    case 7:
                        int for7 = compareScores(loteca.getPartidas().get(i).getTimes().get(0).getPlacar(), loteca.getPartidas().get(i).getTimes().get(1).getPlacar());
                        switch (for7) {
                            case 1:
                                if (((LotecaBase) bets.get(j)).getTime1Jogo8() == 1) {
                                    winner = ++winner;
                                }
                                break;
                            case 2:
                                if (((LotecaBase) bets.get(j)).getTime2Jogo8() == 1) {
                                    winner = ++winner;
                                }
                                break;

                            case 3:
                                if (((LotecaBase) bets.get(j)).getEmpateJogo8() == 1) {
                                    winner = ++winner;
                                }
                                break;
                        }
                        break;
                    case 8:
                        int for8 = compareScores(loteca.getPartidas().get(i).getTimes().get(0).getPlacar(), loteca.getPartidas().get(i).getTimes().get(1).getPlacar());
                        switch (for8) {
                            case 1:
                                if (((LotecaBase) bets.get(j)).getTime1Jogo9() == 1) {
                                    winner = ++winner;
                                }
                                break;
                            case 2:
                                if (((LotecaBase) bets.get(j)).getTime2Jogo9() == 1) {
                                    winner = ++winner;
                                }
                                break;

                            case 3:
                                if (((LotecaBase) bets.get(j)).getEmpateJogo9() == 1) {
                                    winner = ++winner;
                                }
                                break;
                        }
                        break;
                    case 9:
                        int for9 = compareScores(loteca.getPartidas().get(i).getTimes().get(0).getPlacar(), loteca.getPartidas().get(i).getTimes().get(1).getPlacar());
                        switch (for9) {
                            case 1:
                                if (((LotecaBase) bets.get(j)).getTime1Jogo10() == 1) {
                                    winner = ++winner;
                                }
                                break;
                            case 2:
                                if (((LotecaBase) bets.get(j)).getTime2Jogo10() == 1) {
                                    winner = ++winner;
                                }
                                break;

                            case 3:
                                if (((LotecaBase) bets.get(j)).getEmpateJogo10() == 1) {
                                    winner = ++winner;
                                }
                                break;
                        }
                        break;
                    case 10:
                        int for10 = compareScores(loteca.getPartidas().get(i).getTimes().get(0).getPlacar(), loteca.getPartidas().get(i).getTimes().get(1).getPlacar());
                        switch (for10) {
                            case 1:
                                if (((LotecaBase) bets.get(j)).getTime1Jogo11() == 1) {
                                    winner = ++winner;
                                }
                                break;
                            case 2:
                                if (((LotecaBase) bets.get(j)).getTime2Jogo11() == 1) {
                                    winner = ++winner;
                                }
                                break;

                            case 3:
                                if (((LotecaBase) bets.get(j)).getEmpateJogo11() == 1) {
                                    winner = ++winner;
                                }
                                break;
                        }
                        break;
                    case 11:
                        int for11 = compareScores(loteca.getPartidas().get(i).getTimes().get(0).getPlacar(), loteca.getPartidas().get(i).getTimes().get(1).getPlacar());
                        switch (for11) {
                            case 1:
                                if (((LotecaBase) bets.get(j)).getTime1Jogo12() == 1) {
                                    winner = ++winner;
                                }
                                break;
                            case 2:
                                if (((LotecaBase) bets.get(j)).getTime2Jogo12() == 1) {
                                    winner = ++winner;
                                }
                                break;

                            case 3:
                                if (((LotecaBase) bets.get(j)).getEmpateJogo12() == 1) {
                                    winner = ++winner;
                                }
                                break;
                        }
                        break;
                    case 12:
                        int for12 = compareScores(loteca.getPartidas().get(i).getTimes().get(0).getPlacar(), loteca.getPartidas().get(i).getTimes().get(1).getPlacar());
                        switch (for12) {
                            case 1:
                                if (((LotecaBase) bets.get(j)).getTime1Jogo13() == 1) {
                                    winner = ++winner;
                                }
                                break;
                            case 2:
                                if (((LotecaBase) bets.get(j)).getTime2Jogo13() == 1) {
                                    winner = ++winner;
                                }
                                break;

                            case 3:
                                if (((LotecaBase) bets.get(j)).getEmpateJogo13() == 1) {
                                    winner = ++winner;
                                }
                                break;
                        }
                        break;

                    case 13:
                        // Position 13 is the last handled one and uses the Jogo14 getters. A
                        // schedule longer than 14 reaches no case for the extra positions, so
                        // winner never exceeds 14.
                        int for13 = compareScores(loteca.getPartidas().get(i).getTimes().get(0).getPlacar(), loteca.getPartidas().get(i).getTimes().get(1).getPlacar());
                        switch (for13) {
                            case 1:
                                if (((LotecaBase) bets.get(j)).getTime1Jogo14() == 1) {
                                    winner = ++winner;
                                }
                                break;
                            case 2:
                                if (((LotecaBase) bets.get(j)).getTime2Jogo14() == 1) {
                                    winner = ++winner;
                                }
                                break;

                            case 3:
                                if (((LotecaBase) bets.get(j)).getEmpateJogo14() == 1) {
                                    winner = ++winner;
                                }
                                break;
                        }
                        break;

                }
            }
            // Each bet lands in exactly one counter, so the fifteen counters sum to the number of
            // bets. For example, a bet with 12 hits only bumps countHits12 and adds no prize.
            switch (winner) {
                case 14:
                    countHits14 = ++countHits14;
                    // The first prize entry is the 14-hit value. A 14-hit bet needs getPremios()
                    // to hold at least one entry, and a 13-hit bet needs at least two.
                    prize14Total = prize14Total + loteca.getPremios().get(0).getValor();
                    break;
                case 13:
                    countHits13 = ++countHits13;
                    prize13Total = prize13Total+loteca.getPremios().get(1).getValor();
                    break;
                case 12:
                    countHits12 = ++countHits12;
                    break;
                case 11:
                    countHits11 = ++countHits11;
                    break;
                case 10:
                    countHits10 = ++countHits10;
                    break;
                case 9:
                    countHits9 = ++countHits9;
                    break;
                case 8:
                    countHits8 = ++countHits8;
                    break;
                case 7:
                    countHits7 = ++countHits7;
                    break;
                case 6:
                    countHits6 = ++countHits6;
                    break;
                case 5:
                    countHits5 = ++countHits5;
                    break;
                case 4:
                    countHits4 = ++countHits4;
                    break;
                case 3:
                    countHits3 = ++countHits3;
                    break;
                case 2:
                    countHits2 = ++countHits2;
                    break;
                case 1:
                    countHits1 = ++countHits1;
                    break;
                case 0:
                    countHits0 = ++countHits0;
                    break;

            }
        }
        // Both runnables go to the same handler and run in posting order. The shared list is
        // therefore refilled from this worker's read before showResults reads its size.
        mainHandler.post(() -> {
            this.bets.clear();
            this.bets.addAll(bets);
        });
        mainHandler.post(() -> showResults(aNumberDrawn, format));
    }

    // 1: first team wins, 2: second team wins, 3: draw, 0: no valid score (the saved-bets list's rule)
    private int compareScores(String team1Score, String team2Score) {
        return GameAdapter.compareScores(team1Score, team2Score);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (lotecaQuery != null && lotecaListener != null) {
            lotecaQuery.removeEventListener(lotecaListener);
        }
        if (programacaoQuery != null && programacaoListener != null) {
            programacaoQuery.removeEventListener(programacaoListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ToolbarContentBindingBase.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initServices();
        setupToolbar();

        int concurso = getIntent().getIntExtra("CONCURSO", 0);
        loadProgramacao(concurso);
        loadLotecaResult(concurso);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return true;
    }
}
