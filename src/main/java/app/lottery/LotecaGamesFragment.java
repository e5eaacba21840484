/*
 * Shows the bets saved for one Loteca contest, with the header taken from Firebase records and the
 * list read from the local database. Each Firebase record received updates the shared contest
 * numbers and calls showConcurso, which fills the header, builds a new adapter and reads the bets
 * on a worker thread that posts them back to the main thread. Queries live in named slots through
 * replaceListener, so a new query of one kind drops the previous one, and all of them are removed
 * in onDestroyView. Tapping a bet opens an action mode for selection and bulk delete, and the
 * buttons step between contests, load the newest schedule or open a report.
 */
package app.lottery;

import app.util.ViewAnimations;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;
import database.DatabaseProvider;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import based.GameAdapter;
import based.LotecaBase;
import based.LotteryDbHelper;

import app.util.LoadingDialog;

import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.Relatorio_loteca;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.loteca.Loteca;
import model.loteca.Programacao;

public class LotecaGamesFragment extends Fragment {

    /**
     * Mode values passed to showConcurso, setupAdapter and GameAdapter: 0 builds the header and
     * list from programacao, 1 from loteca.
     */
    public static int programacaoMode=0;

    public static int lotecaMode=1;


    private RecyclerView recyclerView;
    private ActionCallback actionCallback;
    private ActionMode actionMode;
    /**
     * Replaced by a new instance on every setupAdapter call.
     */
    GameAdapter adapter;

    LotteryDbHelper repository;
    boolean actionModeActive=false;
    /**
     * Contest number of the last schedule shown in schedule mode; openReport and onGamesLoaded
     * compare selectedConcurso with it. It stays 0 until loadLatestProgramacao accepts a schedule.
     */
    int programacaoConcurso=0;
    /**
     * Contest number of the newest loteca record, set only by loadLatestLoteca;
     * loadLatestProgramacao rejects a schedule whose number equals it.
     */
    int lotecaConcurso=0;
    /**
     * Contest whose bets are on screen; onResume reloads by this number.
     */
    int selectedConcurso=0;
    /**
     * Passed to each GameAdapter in setupAdapter and refilled in place, never reassigned, inside
     * handler posts that run on the main thread.
     */
    List games=new ArrayList();
    private TextView emptyText;
    /**
     * Base for the prev and next buttons, which ask for currentConcurso - 1 or + 1.
     */
    private int currentConcurso=0;
    /**
     * Set to 1 by item clicks and by select all, and back to 0 when select all clears the
     * selection.
     */
    private int selectionState=0;
    Button confirmButton;
    ImageButton nextButton;
    TextView dataText;
    TextView concursoText;
    ImageButton prevButton;
    private FloatingActionButton reportFab;
    private FloatingActionButton deleteFab;
    private FloatingActionButton selectAllFab;
    private Programacao programacao;
    private Loteca loteca;
    /**
     * Root reference from DatabaseProvider, set in bindViews; every query below is built from it.
     */
    private DatabaseReference databaseRef;



    /**
     * Listens for the schedule whose key equals the contest number; if no child has that key, no
     * callback fires and programacao keeps its previous value. Both callbacks redraw in loteca
     * mode, so the schedule only refreshes the object GameAdapter receives, not the header text.
     */
    private void loadProgramacao(int nuconcurso) {
       try {
           // Using the programacao slot means a later call for another contest detaches this
           // listener first.
           replaceListener("programacao", databaseRef.child("programacaoloteca")
                   .orderByKey()
                   .equalTo(String.valueOf(nuconcurso)), new ChildEventListener() {
                       @Override
                       public void onChildAdded(DataSnapshot snapDb, String s) {
                           programacao = snapDb.getValue(Programacao.class);
                           setSelectedConcurso(programacao.nuconcurso);
                           showConcurso(LotecaGamesFragment.lotecaMode);

                       }

                       @Override
                       public void onChildChanged(final DataSnapshot snapDb, String s) {
                           programacao = snapDb.getValue(Programacao.class);
                           setSelectedConcurso(programacao.nuconcurso);
                           showConcurso(LotecaGamesFragment.lotecaMode);


                       }

                       @Override
                       public void onChildMoved(DataSnapshot snapDb, String s) {

                       }

                       @Override
                       public void onChildRemoved(DataSnapshot snapDb) {

                       }

                       @Override
                       public void onCancelled(DatabaseError dbError) {

                       }


                   });

       }catch (Exception err){err.printStackTrace();}
    }

    /**
     * Firebase sorts keys that parse as 32-bit integers numerically, so with numeric keys
     * limitToLast(1) yields the highest contest. The listener stays attached, and a newer record
     * arriving later replaces the view through onChildAdded.
     */
    private void loadLatestLoteca(){

       try {
           replaceListener("ultimaLoteca", databaseRef.child("loteca")
                   .orderByKey()
                   .limitToLast(1), new ChildEventListener() {
                       @Override
                       public void onChildAdded(final DataSnapshot snapDb, String s) {
                           loteca = snapDb.getValue(Loteca.class);
                           // The newest contest is stored before anything else because
                           // loadLatestProgramacao compares against it; then the matching schedule
                           // query starts and both current and selected contest are set before
                           // drawing.
                           setLotecaConcurso(loteca.getConcurso());
                           loadProgramacao(loteca.getConcurso());
                           setCurrentConcurso(loteca.getConcurso());
                           setSelectedConcurso(loteca.getConcurso());
                           showConcurso(lotecaMode);


                       }

                       @Override
                       public void onChildChanged(final DataSnapshot snapDb, String s) {
                           loteca = snapDb.getValue(Loteca.class);
                           setLotecaConcurso(loteca.getConcurso());
                           loadProgramacao(loteca.getConcurso());
                           setCurrentConcurso(loteca.getConcurso());
                           setSelectedConcurso(loteca.getConcurso());
                           showConcurso(lotecaMode);



                       }

                       @Override
                       public void onChildMoved(DataSnapshot snapDb, String s) {

                       }

                       @Override
                       public void onChildRemoved(DataSnapshot snapDb) {

                       }

                       @Override
                       public void onCancelled(DatabaseError dbError) {

                       }


                   });

       }catch (Exception err){
           // Any exception thrown while building or attaching the query ends in this toast.
           Toast.makeText(getActivity(), "Favor verificar todos os campos!", Toast.LENGTH_LONG).show();
       }
    }

    /**
     * Fills the header and reloads the list for the given mode, returning silently while the
     * matching record has not arrived; for example, mode 0 with programacao still null changes
     * nothing. Any other mode value only shows a toast.
     */
    private void showConcurso(int i) {
       try {
           if (i == programacaoMode) {
               if (programacao == null) {
                   return;
               }
               concursoText.setText("Concurso:" + programacao.nuconcurso);
               dataText.setText("Data:" + programacao.dataproximoconcurso);
               // The adapter is rebuilt before the load starts, so the refresh posted by
               // fetchGames notifies the new adapter.
               setupAdapter(i);
               loadGames(programacao.nuconcurso);
           } else if (i == lotecaMode) {
               if (loteca == null) {
                   return;
               }
               concursoText.setText("Concurso:" + loteca.getConcurso());
               dataText.setText("Data:" + loteca.getData());
               setupAdapter(i);
               loadGames(loteca.getConcurso());
           } else {
               Toast.makeText(getActivity(), "Não foi possível carregar os jogos", Toast.LENGTH_SHORT).show();
               return;
           }

       }catch (Exception err){err.printStackTrace();}
    }

    /**
     * Shows the delete and select-all buttons only while the selection action mode is open. Every
     * path that closes the mode, such as the count reaching 0, select all being undone or a
     * navigation button, runs onDestroyActionMode, which clears the selections and resets
     * actionMode.
     */
    private class ActionCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            actionMode.getMenuInflater().inflate(R.menu.menu_selection, menu);
            ViewAnimations.fadeIn(deleteFab);
            ViewAnimations.fadeIn(selectAllFab);

            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            // Returning false tells the framework that the menu needed no update.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {



            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {
            adapter.clearSelections();
            // The outer field must be nulled here so that onGameClicked starts a new mode on the
            // next tap; the parameter with the same name shadows it.
            LotecaGamesFragment.this.actionMode = null;
            ViewAnimations.fadeOut(deleteFab);
            ViewAnimations.fadeOut(selectAllFab);

            actionModeActive = false;

        }
    }

    /**
     * Asks before deleting the selected bets; the action mode passed in is finished on either
     * answer, which also clears the selections through onDestroyActionMode.
     */
    private void confirmDelete(final ActionMode actionMode) {


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Apagando os jogos");
        builder.setIcon(R.drawable.ic_delete_red);
        builder.setMessage("Todos os jogos selecionados serão apagados, confirma?");
        builder.setPositiveButton("Sim", (dialog, which) -> {
            try {

                List<Integer> selectedIds = adapter.getSelectedPositions();
                final LoadingDialog loadingDialog = new LoadingDialog(true);
                loadingDialog.show(requireActivity().getSupportFragmentManager(),"0");
                final Handler handler = new Handler();
                new Thread(() -> {
                    // Walks the positions from last to first so that removing a later item does
                    // not shift the earlier ones still to be removed; for example, with positions
                    // 1 and 3 listed in that order, 3 goes first and 1 still points at the same
                    // bet.
                    for (int i = selectedIds.size() - 1; i >= 0; i--) {
                        adapter.removeGame(selectedIds.get(i), getActivity());

                    }
                    // UI work goes back through the handler made on the main thread, and the
                    // action mode is finished only after the removals, so the selections are
                    // cleared after they have been used.
                    handler.post(() -> {
                        Toast.makeText(getActivity(), " Os jogos selecionados foram apagados! ", Toast.LENGTH_SHORT).show();
                        loadingDialog.dismiss();
                        adapter.notifyDataSetChanged();
                        actionMode.finish();
                        updateEmptyView();
                    });

                }).start();
            } catch (Exception err) {
                err.printStackTrace();
            }


        });

        builder.setNegativeButton("Não", (dialog, which) -> {

            Toast.makeText(getActivity(), " Cancelado ", Toast.LENGTH_SHORT).show();
            actionMode.finish();

        });




        AlertDialog menu = builder.create();
        menu.show();

        try {

            // An AlertDialog's buttons exist only once it is shown, so the colouring has to follow
            // show(); it is skipped when the fragment is detached.
            if(getActivity() != null) {
                int buttonColor = ContextCompat.getColor(getActivity() ,R.color.account_color);
                int activeColor = ContextCompat.getColor(getActivity() ,R.color.colorButton);
                int background = ContextCompat.getColor(getActivity() ,R.color.colorButton);
                menu.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(background);
                menu.getButton(AlertDialog.BUTTON_NEGATIVE).setBackgroundColor(activeColor);
                menu.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(buttonColor);
                menu.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(buttonColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }





    /**
     * Starts the action mode on the first tap and toggles the tapped position; later taps reuse
     * the open mode.
     */
    private void onGameClicked(int index) {

        try {
            if (actionMode == null) {
                actionMode = requireActivity().startActionMode(actionCallback);
            }
            toggleGame(index);
        } catch (Exception err){err.printStackTrace();}

    }

    private void openReport() {
        // No report is offered while the selected contest is the schedule last loaded. Both
        // numbers start at 0, so a tap before any record has arrived also lands in the toast
        // branch.
        if (getProgramacaoConcurso()== getSelectedConcurso()) {
            Toast.makeText(getActivity(), "Conferência não Disponível!", Toast.LENGTH_SHORT).show();
        } else {
       try {

               Intent reportActivity = new Intent(getActivity(), Relatorio_loteca.class);
               reportActivity.putExtra("CONCURSO", getSelectedConcurso());

               startActivity(reportActivity);



           } catch (Exception err){err.printStackTrace();}
        }

    }

    /**
     * Reads the bets on a background thread, one load at a time; fetchGames posts them back
     * through the handler, which replaces the list and redraws on the main thread.
     */
    private void loadGames(int nuconcurso) {
        try {
            // Skipped when the fragment is not attached to an activity.
            if (getActivity() != null) {
               try {
                   // Created on the calling thread, which is the main thread for the Firebase
                   // callbacks and onResume that lead here, so the posted refresh runs there.
                   final Handler handler = new Handler();
                   new Thread(() -> {

                       fetchGames(nuconcurso, handler);

                   }).start();
               } catch (Exception err){err.printStackTrace();}
        }
    }catch (Exception err){err.printStackTrace();}

    }

    /**
     * Builds a new adapter and layout manager on every call. The schedule-mode adapter gets only
     * programacao, and the loteca-mode one also gets loteca. In both, click and long click behave
     * the same: they toggle the item and set selectionState to 1.
     */
    private void setupAdapter(int i) {

        try {

            if (i == programacaoMode) {
                adapter = new GameAdapter(getActivity(), games, programacao, i);
                LinearLayoutManager layout = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(layout);
               adapter.setListener(new GameAdapter.OnGameActionListener() {
                   @Override
                   public void onItemClick(View view, LotecaBase game, int position) {
                       onGameClicked(position);
                       if (selectionState == 0)selectionState=1;
                   }

                  @Override
                   public void onItemLongClick (View view, LotecaBase game, int position) {

                       onGameClicked(position);
                       if (selectionState == 0)selectionState=1;

                   }

               });

                recyclerView.setAdapter(adapter);
            } else if (i == lotecaMode) {
                adapter = new GameAdapter(getActivity(), games, programacao, loteca, i);
                LinearLayoutManager layout = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(layout);
                adapter.setListener(new GameAdapter.OnGameActionListener() {
                    @Override
                    public void onItemClick(View view, LotecaBase game, int position) {
                        onGameClicked(position);
                        if (selectionState == 0)selectionState=1;
                    }
                    @Override
                    public void onItemLongClick (View view, LotecaBase game, int position) {
                        onGameClicked(position);
                        if (selectionState == 0)selectionState=1;

                    }

                });
                recyclerView.setAdapter(adapter);
            } else
                Toast.makeText(getActivity(), "Não foi possível carregar os jogos", Toast.LENGTH_SHORT).show();
        } catch (Exception err){err.printStackTrace();}

    }


    /**
     * Must be set before any load reads bets; onCreateView calls it ahead of loadInitialData.
     */
    private void initRepository() {
       repository = LotteryDbHelper.getInstance(getActivity());

    }

    /**
     * Besides finding the views, creates the action mode callback and the database root, which
     * every click and query needs; onCreateView therefore calls this first.
     */
    private void bindViews(View view) {
        concursoText = view.findViewById(R.id.concursoText);
        dataText = view.findViewById(R.id.dataText);
        recyclerView = view.findViewById(R.id.recyclerView);
        prevButton = view.findViewById(R.id.prevButton);
        nextButton = view.findViewById(R.id.nextButton);
        confirmButton = view.findViewById(R.id.confirmButton);
        emptyText = view.findViewById(R.id.emptyText);
        reportFab = view.findViewById(R.id.report_fab);
        selectAllFab = view.findViewById(R.id.quantity_fab);
        deleteFab = view.findViewById(R.id.delete_fab);
        setHasOptionsMenu(true);
        actionCallback = new ActionCallback();
        databaseRef = DatabaseProvider.getReference();
    }










    private void loadInitialData() {

      loadLatestLoteca();

    }

    private List queryGames(int concurso) {

        return repository.getLotecaJogos(concurso);
    }

    /**
     * Works as a toggle: when every item is already selected it closes the mode and clears
     * everything, otherwise it selects all and updates the title. For example, with 3 items and 1
     * selected, a tap selects all and shows 3 Selecionados, and a second tap closes the mode.
     */
    private void toggleSelectAll() {
        try {
            if (adapter.getSelectedPositions().size() == adapter.getItemCount()) {
                actionMode.finish();
                adapter.clearSelections();
                actionMode = null;
                setSelectionState(0);

            } else {

                adapter.selectAll();
                int count = adapter.getSelectedCount();
                if (count == 1)
                    actionMode.setTitle(count + " Selecionado");
                else
                    actionMode.setTitle(count + " Selecionados");
                actionMode.invalidate();
                setSelectionState(1);

            }
        } catch (Exception err){err.printStackTrace();}

    }



    /**
     * Expects an open action mode, which onGameClicked starts first. When the last selection is
     * toggled off the mode closes; otherwise the title shows the count, singular only for exactly
     * one, for example 1 Selecionado or 2 Selecionados.
     */
    private void toggleGame(int index) {
        adapter.toggleSelection(index);



        int count = adapter.getSelectedCount();
        if (count == 0) {
            actionMode.finish();
        } else {


            if (count == 1)
                actionMode.setTitle(count + " Selecionado");
            else
                actionMode.setTitle(count + " Selecionados");


            // invalidate makes the framework call onPrepareActionMode again.
            actionMode.invalidate();
        }

    }

    private void updateEmptyView() {

        // Reads the shared list, so it reflects the last load posted to the main thread.
        emptyText.setVisibility(games.isEmpty() ? View.VISIBLE : View.GONE);

    }

    public static LotecaGamesFragment newInstance(){
        return new LotecaGamesFragment();


    }

    /**
     * Used by the prev and next buttons. If no record has the requested key, no callback fires and
     * both the screen and currentConcurso stay as they were; for example, at contest 100 with no
     * 101 stored, each next tap asks for 101 again. Unlike loadLatestLoteca, it leaves
     * lotecaConcurso unchanged.
     */
    private void loadLoteca(int nuconcurso){
        try {
            // The shared loteca slot means that each step detaches the listener for the previous
            // contest.
            replaceListener("loteca", databaseRef.child("loteca")
                    .orderByKey()
                    .equalTo(String.valueOf(nuconcurso)), new ChildEventListener() {
                        @Override
                        public void onChildAdded(final DataSnapshot snapDb, String s) {
                            if (snapDb.exists()) {
                                loteca = snapDb.getValue(Loteca.class);
                                loadProgramacao(loteca.getConcurso());
                                setCurrentConcurso(loteca.getConcurso());
                                setSelectedConcurso(loteca.getConcurso());
                                showConcurso(lotecaMode);
                            }

                        }

                        @Override
                        public void onChildChanged(final DataSnapshot snapDb, String s) {
                            if (snapDb.exists()) {
                                loteca = snapDb.getValue(Loteca.class);
                                loadProgramacao(loteca.getConcurso());
                                setCurrentConcurso(loteca.getConcurso());
                                setSelectedConcurso(loteca.getConcurso());
                                showConcurso(lotecaMode);

                            }

                        }

                        @Override
                        public void onChildMoved(DataSnapshot snapDb, String s) {

                        }

                        @Override
                        public void onChildRemoved(DataSnapshot snapDb) {

                        }

                        @Override
                        public void onCancelled(DatabaseError dbError) {
                        }


                    });

        } catch (Exception err){err.printStackTrace();}

    }

/**
 * Shows the newest schedule in schedule mode only when its number differs from the newest loteca
 * contest; when they are equal the view stays as it was and only a toast appears. Until
 * loadLatestLoteca delivers, lotecaConcurso is 0, so any schedule passes the check.
 */
private void loadLatestProgramacao(){
   try {
       replaceListener("ultimaProgramacao", databaseRef.child("programacaoloteca")
               .orderByKey()
               .limitToLast(1), new ChildEventListener() {
                   @Override
                   public void onChildAdded(DataSnapshot snapDb, String prevKey) {

                       try {

                           programacao = snapDb.getValue(Programacao.class);
                           if (programacao.nuconcurso != getLotecaConcurso()) {
                               // programacaoConcurso is set first because openReport and
                               // onGamesLoaded use it to tell that a schedule is on screen.
                               setProgramacaoConcurso(programacao.nuconcurso);

                               setSelectedConcurso(programacao.nuconcurso);
                               setCurrentConcurso(programacao.nuconcurso);
                               showConcurso(programacaoMode);
                           } else
                               Toast.makeText(getActivity(), "Programação não disponível!", Toast.LENGTH_SHORT).show();
                       } catch (Exception err) {
                           err.printStackTrace();

                       }
                   }

                   @Override
                   public void onChildChanged(DataSnapshot snapDb, String s) {

                       try {

                           programacao = snapDb.getValue(Programacao.class);
                           if (programacao.nuconcurso != getLotecaConcurso()) {
                               setProgramacaoConcurso(programacao.nuconcurso);
                               setSelectedConcurso(programacao.nuconcurso);
                               setCurrentConcurso(programacao.nuconcurso);
                               showConcurso(programacaoMode);

                           } else {
                               // The message names the next contest, for example Programação 101
                               // for a schedule numbered 100.
                               int concurso = programacao.nuconcurso + 1;
                               Toast.makeText(getActivity(), "Programação " + concurso + " não disponível!", Toast.LENGTH_SHORT).show();

                           }
                       } catch (Exception err) {
                           err.printStackTrace();

                       }

                   }

                   @Override
                   public void onChildMoved(DataSnapshot snapDb, String s) {

                   }

                   @Override
                   public void onChildRemoved(DataSnapshot snapDb) {

                   }

                   @Override
                   public void onCancelled(DatabaseError dbError) {

                   }

               });

   }catch (Exception err){err.printStackTrace();}


}


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The views and the repository are set up before the click listeners and the first load,
        // because every callback that follows writes to the header views or reads through the
        // repository.
        View view = inflater.inflate(R.layout.fragment_membership_games, container, false);

        bindViews(view);
        initRepository();
        selectAllFab.setOnClickListener(v -> {
            onSelectAllClicked(v);

        });
        deleteFab.setOnClickListener(v -> {
            onDeleteClicked(v);

        });
        confirmButton.setOnClickListener(v -> {
            onConfirmClicked(v);

        });
        prevButton.setOnClickListener(v -> {
            onPrevClicked(v);

        });
        nextButton.setOnClickListener(v -> {
            onNextClicked(v);

        });
        reportFab.setOnClickListener(v -> {
            onReportClicked(v);

        });
        loadInitialData();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaches every Firebase listener so that no callback writes to the views of a destroyed
        // layout; a new onCreateView starts them again through loadInitialData.
        removeListeners();
        super.onDestroyView();
    }

    public int getCurrentConcurso() {
        return currentConcurso;
    }

    public int getSelectedConcurso() {
        return selectedConcurso;
    }

    public int getProgramacaoConcurso() {
        return programacaoConcurso;
    }

    public int getLotecaConcurso() {
        return lotecaConcurso;
    }

    @Override
    public void onResume() {
        super.onResume();
       // Reloads the bets of selectedConcurso on a worker thread, which is still 0 on a first
       // resume before any record has arrived. updateEmptyView runs right away against the list as
       // it was, and the posted result redraws only through onGamesLoaded.
       try {
           if(getActivity() != null) {
               try {
                   final Handler handler = new Handler();
                   new Thread(() -> {

                       reloadGames(handler);

                   }).start();
                   updateEmptyView();
               } catch (Exception err){err.printStackTrace();}
           }
       }catch (Exception err){err.printStackTrace();}
    }

    public void setCurrentConcurso(int currentConcurso) {
        this.currentConcurso = currentConcurso;
    }

    public void setSelectedConcurso(int selectedConcurso) {
        this.selectedConcurso = selectedConcurso;
    }

    public void setSelectionState(int selectionState) {
        this.selectionState = selectionState;
    }

    public void setProgramacaoConcurso(int programacaoConcurso) {
        this.programacaoConcurso = programacaoConcurso;
    }

    public void setLotecaConcurso(int lotecaConcurso) {
        this.lotecaConcurso = lotecaConcurso;
    }

    /* Auxiliares */

    private final Map<String, Query> activeQueries = new HashMap<>();
    private final Map<String, ChildEventListener> activeListeners = new HashMap<>();

    /**
     * Keeps at most one live query per slot: the listener registered earlier under the same slot
     * is removed before the new one is added. The four slots used, programacao, ultimaLoteca,
     * loteca and ultimaProgramacao, let different kinds of query stay attached side by side.
     */
    private void replaceListener(String slot, Query query, ChildEventListener listener) {
        if (activeQueries.containsKey(slot)) {
            activeQueries.get(slot).removeEventListener(activeListeners.get(slot));
        }
        activeQueries.put(slot, query);
        activeListeners.put(slot, listener);
        query.addChildEventListener(listener);
    }

    /**
     * Detaches every slot and empties both maps, so a later replaceListener finds no stale
     * entries.
     */
    private void removeListeners() {
        for (String slot : activeQueries.keySet()) {
            activeQueries.get(slot).removeEventListener(activeListeners.get(slot));
        }
        activeQueries.clear();
        activeListeners.clear();
    }

    /**
     * Must run on the main thread; fetchGames posts it there.
     */
    private void refreshList() {
        adapter.notifyDataSetChanged();
        updateEmptyView();
    }

    /**
     * Shares the fragment's lock with reloadGames and posts before releasing it, so results from
     * two worker reads reach the main thread in the order the reads ran.
     */
    private synchronized void fetchGames(int concurso, Handler handler) {
        List list = repository.getLotecaJogos(concurso);
        // The list is cleared and refilled in a single main-thread post, so the adapter and
        // updateEmptyView never see it half filled.
        handler.post(() -> { games.clear(); games.addAll(list); refreshList(); });
    }

    private void onSelectAllClicked(View v) {
        try {
            toggleSelectAll();
        } catch (Exception err){err.printStackTrace();}
    }

    private void onDeleteClicked(View v) {
        try {
            confirmDelete(actionMode);
        } catch (Exception err){err.printStackTrace();}
    }

    private void onConfirmClicked(View v) {
        // Closes any open selection first because the list is about to be rebuilt for another
        // contest; the same applies to the prev and next buttons.
        if (actionMode != null){
            actionMode.finish();
        }
        loadLatestProgramacao();



    }

    private void onPrevClicked(View v) {

        if (actionMode != null){
            actionMode.finish();
        }
        // For example, with currentConcurso 100 this asks for 99; currentConcurso moves only when
        // that record arrives.
        loadLoteca(getCurrentConcurso() - 1);




    }

    private void onNextClicked(View v) {

        if (actionMode != null){
            actionMode.finish();
        }
        loadLoteca(getCurrentConcurso() + 1);




    }

    private void onReportClicked(View view) {
       try {
           openReport();
       } catch (Exception err){
           // Shows a retry toast for exceptions that escape openReport; the ones inside its report
           // branch are already caught there.
           Toast.makeText(getActivity(), "Tente novamente mais tarde", Toast.LENGTH_SHORT).show();
       }
    }

    private void onGamesLoaded(boolean changed) {
        // Redraws only when the reloaded list differs. The mode is schedule when the selected
        // contest is the last schedule loaded, and loteca otherwise; showConcurso then reads the
        // bets a second time for the redraw.
        if (changed) {
            showConcurso(selectedConcurso == getProgramacaoConcurso() ? programacaoMode : lotecaMode);
        }
    }

    /**
     * Reads on a worker thread; the list is compared and replaced on the main thread. Comparing
     * with List.equals depends on the game type's equals method; if it does not compare content,
     * every reload counts as changed.
     */
    private synchronized void reloadGames(Handler handler) {
        List list = queryGames(selectedConcurso);
        handler.post(() -> {
            // Compared before games is replaced, since afterwards both would hold the same
            // content.
            boolean difContent = !list.equals(games);
            games.clear();
            games.addAll(list);
            onGamesLoaded(difContent);
        });
    }
}
