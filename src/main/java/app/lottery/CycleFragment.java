/*
 * Shows one lottery cycle read from the "ciclodia" node of the Firebase Realtime Database: 31
 * number balls coloured by whether they are in the cycle's drawn list, start, end and status text,
 * a per-draw history list and per-number statistics. onCreateView binds the views and subscribes
 * to the newest cycle. The previous, next and search controls go through loadCycle, which
 * subscribes to the cycle whose numerociclo matches. Both subscriptions run the same render steps,
 * and loadStatistics converts the draw history on a worker thread, then posts back to rebuild
 * statsData and the history list. cycleNumber, written by showCycleInfo, is the base for the
 * previous and next arithmetic.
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

public class CycleFragment extends Fragment {

    private CardView drawCard;
    private TextView statsButton;
    private TextView drawButton;
    private CardView statsCard;

    private TextView cycleNumberText;
    /**
     * The 31 ball views. paintBalls compares each ball's displayed text with the cycle's drawn
     * numbers, so that text decides which ball lights up.
     */
    CheckedTextView ball1;
    CheckedTextView ball2;
    CheckedTextView ball3;
    CheckedTextView ball4;
    CheckedTextView ball5;
    CheckedTextView ball6;
    CheckedTextView ball7;
    CheckedTextView ball8;
    CheckedTextView ball9;
    CheckedTextView ball10;
    CheckedTextView ball11;
    CheckedTextView ball12;
    CheckedTextView ball13;
    CheckedTextView ball14;
    CheckedTextView ball15;
    CheckedTextView ball16;
    CheckedTextView ball17;
    CheckedTextView ball18;
    CheckedTextView ball19;
    CheckedTextView ball20;
    CheckedTextView ball21;
    CheckedTextView ball22;
    CheckedTextView ball23;
    CheckedTextView ball24;
    CheckedTextView ball25;
    CheckedTextView ball26;
    CheckedTextView ball27;
    CheckedTextView ball28;
    CheckedTextView ball29;
    CheckedTextView ball30;
    CheckedTextView ball31;
    /**
     * Stays null until the statistics button is first tapped. buildHistory checks for null before
     * it notifies.
     */
    CycleAdapter statsAdapter;
    /**
     * Replaced by a new adapter every time showHistory runs.
     */
    ConcursoAdapter2 historyAdapter;

    RecyclerView statsList;

    RecyclerView historyList;
    // Statistics data
    private final List<EstCicle> statsData = new ArrayList<>();
    /**
     * Raw list of ball1..ball31 in numeric order. paintBalls casts each element back to
     * CheckedTextView.
     */
    List ballViews = new ArrayList<>();

    private DatabaseReference dbReference;
    /**
     * Query and callback for the newest cycle, kept so onDestroyView can unregister them.
     */
    private Query currentCycleQuery;
    private ChildEventListener currentCycleListener;
    /**
     * Query and callback for a looked-up cycle. loadCycle swaps them on each lookup and
     * onDestroyView clears them.
     */
    private Query cycleQuery;
    private ChildEventListener cycleListener;
    /**
     * Holds the shown cycle's numerociclo as text. Next and previous parse it as an int, so it
     * stays null until the first cycle renders.
     */
    private String cycleNumber;
    private Button previousButton;
    private Button nextButton;
    private TextView historyToggleText;
    private TextView drawnCountText;
    private TextView absentCountText;
    private TextView statsTitle;
    private TextView statusText;
    private TextView endText;
    private TextView startText;
    private ModeloCiclo currentCycle;
    private AlertDialog searchDialog;
    /**
     * 0 means the history list is hidden and 1 means it is shown. It starts at 0 to match the list
     * being set GONE in onCreateView.
     */
    private int historyState = 0;

    public void setCycleNumber(String cycleNumber) {
        this.cycleNumber = cycleNumber;
    }

    public void setHistoryState(int historyState) {
        this.historyState = historyState;
    }

    public String getCycleNumber() {
        return cycleNumber;
    }

    /**
     * Factory method to create new instance of CycleFragment
     * @return new CycleFragment instance
     */
    public static CycleFragment newInstance() {
        // The arguments Bundle is empty. No state is passed in through it.
        CycleFragment fragment = new CycleFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, 
                           Bundle savedInstanceState) {
        // Inflated without attaching. The container only supplies layout parameters.
        View view = inflater.inflate(R.layout.layout_cycle_fragment, container, false);
        // bindViews runs before the subscription so every field the callbacks write to is already
        // set.
        bindViews(view);
        listenCurrentCycle();
        // These two views are bound here, outside bindViews. The list starts hidden to match
        // historyState 0.
        historyList = view.findViewById(R.id.historyList);
        historyToggleText = view.findViewById(R.id.historyToggleText);
        historyList.setVisibility(View.GONE);
        // The view with this id opens the cycle search dialog.
        view.findViewById(R.id.id_0b29).setOnClickListener(this::openSearch);
        statsButton.setOnClickListener(this::showStatistics);
        drawButton.setOnClickListener(this::showDrawCard);
        historyToggleText.setOnClickListener(this::toggleHistory);
        previousButton.setOnClickListener(this::loadPreviousCycle);
        nextButton.setOnClickListener(this::loadNextCycle);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistering keeps the database callbacks from writing into views of a destroyed
        // layout.
        if (currentCycleQuery != null && currentCycleListener != null) {
            currentCycleQuery.removeEventListener(currentCycleListener);
        }
        if (cycleQuery != null && cycleListener != null) {
            cycleQuery.removeEventListener(cycleListener);
            // Clearing both fields stops a later loadCycle from trying to remove this listener a
            // second time.
            cycleQuery = null;
            cycleListener = null;
        }
        super.onDestroyView();
    }


    private void bindViews(View v) {
        statsList = v.findViewById(R.id.statsList);
        statsButton = (TextView) v.findViewById(R.id.statsButton);
        drawButton = (TextView) v.findViewById(R.id.drawButton);
        drawCard = (CardView) v.findViewById(R.id.drawCard);
        statsCard = (CardView) v.findViewById(R.id.stats_card);
        // The statistics card starts hidden, so the draw card is what shows first.
        statsCard.setVisibility(View.GONE);
        absentCountText = (TextView) v.findViewById(R.id.absentCountText);
        drawnCountText = (TextView) v.findViewById(R.id.drawnCountText);
        statsTitle = (TextView) v.findViewById(R.id.statsTitle);
        statusText = (TextView) v.findViewById(R.id.statusText);
        endText = (TextView) v.findViewById(R.id.endText);
        startText = (TextView) v.findViewById(R.id.startText);
        cycleNumberText = (TextView) v.findViewById(R.id.cycleNumberText);
        nextButton = (Button) v.findViewById(R.id.nextButton);
        previousButton = (Button) v.findViewById(R.id.previousButton);

        ball1 = v.findViewById(R.id.ball1_cyclefragment);
        ball2 = v.findViewById(R.id.ball2_cyclefragment);
        ball3 = v.findViewById(R.id.ball3_cyclefragment);
        ball4 = v.findViewById(R.id.ball4_cyclefragment);
        ball5 = v.findViewById(R.id.ball5_cyclefragment);
        ball6 = v.findViewById(R.id.ball6_cyclefragment);
        ball7 = v.findViewById(R.id.ball7_cyclefragment);
        ball8 = v.findViewById(R.id.ball8_cyclefragment);
        ball9 = v.findViewById(R.id.ball9);
        ball10 = v.findViewById(R.id.ball10);
        ball11 = v.findViewById(R.id.ball11);
        ball12 = v.findViewById(R.id.ball12);
        ball13 = v.findViewById(R.id.ball13);
        ball14 = v.findViewById(R.id.ball14);
        ball15 = v.findViewById(R.id.ball15);
        ball16 = v.findViewById(R.id.ball16);
        ball17 = v.findViewById(R.id.ball17);
        ball18 = v.findViewById(R.id.ball18);
        ball19 = v.findViewById(R.id.ball19);
        ball20 = v.findViewById(R.id.ball20);
        ball21 = v.findViewById(R.id.ball21);
        ball22 = v.findViewById(R.id.ball22);
        ball23 = v.findViewById(R.id.ball23);
        ball24 = v.findViewById(R.id.ball24);
        ball25 = v.findViewById(R.id.ball25);
        ball26 = v.findViewById(R.id.ball26);
        ball27 = v.findViewById(R.id.ball27);
        ball28 = v.findViewById(R.id.ball28);
        ball29 = v.findViewById(R.id.ball29);
        ball30 = v.findViewById(R.id.ball30);
        ball31 = v.findViewById(R.id.ball31);

        // The insertion order gives index i the ball numbered i + 1.
        ballViews.add(ball1);
        ballViews.add(ball2);
        ballViews.add(ball3);
        ballViews.add(ball4);
        ballViews.add(ball5);
        ballViews.add(ball6);
        ballViews.add(ball7);
        ballViews.add(ball8);
        ballViews.add(ball9);
        ballViews.add(ball10);
        ballViews.add(ball11);
        ballViews.add(ball12);
        ballViews.add(ball13);
        ballViews.add(ball14);
        ballViews.add(ball15);
        ballViews.add(ball16);
        ballViews.add(ball17);
        ballViews.add(ball18);
        ballViews.add(ball19);
        ballViews.add(ball20);
        ballViews.add(ball21);
        ballViews.add(ball22);
        ballViews.add(ball23);
        ballViews.add(ball24);
        ballViews.add(ball25);
        ballViews.add(ball26);
        ballViews.add(ball27);
        ballViews.add(ball28);
        ballViews.add(ball29);
        ballViews.add(ball30);
        ballViews.add(ball31);

    }

    private void loadNextCycle(View view) {
        try{
            // Example: cycleNumber "12" gives "13". The int round trip drops leading zeros, so
            // "012" also gives "13". If cycleNumber is null or not numeric, parseInt throws, the
            // catch only logs it, and nothing loads.
            String newCycleNumber = String.valueOf(Integer.parseInt(getCycleNumber()) + 1);

            loadCycle(newCycleNumber);

        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    private void loadPreviousCycle(View v){
        try{
            // Example: "12" gives "11", and "1" gives "0". No lower bound is checked, so the text
            // passes to loadCycle as it is.
            String previousCycleNumber = String.valueOf(Integer.parseInt(getCycleNumber()) - 1);

            loadCycle(previousCycleNumber);

        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Switches between showing and hiding the history list and updates the label to match.
     * historyState records which of the two states is current.
     */
    private void toggleHistory(View v){
            if(historyState== 0){
                historyList.setVisibility(View.VISIBLE);
                setHistoryState(1);
                historyToggleText.setText("MOSTRAR MENOS 👈");
            }else{
                historyList.setVisibility(View.GONE);
                setHistoryState(0);
                historyToggleText.setText("VER HISTÓRICO COMPLETO 👈");
            }
    }

    private void showDrawCard(View v){
            statsCard.setVisibility(View.GONE);
            drawCard.setVisibility(View.VISIBLE);
    }

    /**
     * A new adapter is built over the shared statsData list on every tap. Because the list is
     * shared, later rebuilds in buildHistory appear through the notify call there once this
     * adapter exists.
     */
    private void showStatistics(View view) {
            statsAdapter = new CycleAdapter(getContext(), statsData, NumberUtils.DEFAULT_VARIANT);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            statsList.setLayoutManager(layoutManager);
            statsList.setAdapter(statsAdapter);
            drawCard.setVisibility(View.GONE);
            statsCard.setVisibility(View.VISIBLE);
            statsAdapter.notifyDataSetChanged();
    }

    private void openSearch(View v){
        showSearchDialog();
    }


    // Counts frequency and delay of each of the 31 numbers for one draw
    private void updateStats(HistoryEntry drawResult) {
        
        try{
            
        // Index j must hold the entry for number j + 1, which the clear-then-init step in
        // buildHistory ensures. With fewer than 31 entries, get throws and the catch leaves the
        // counts partly updated.
        for (int j = 0; j < 31; j++) {
           // On a hit, the frequency rises by one, the current delay goes into the list used for
           // averaging, and the delay resets. Example: number 05 is missing from draws 1 and 2 and
           // drawn in draw 3. Its delay goes 1, then 2, then 2 is recorded, the delay becomes 0
           // and the frequency becomes 1.
           if (drawResult.getDrawnNumbers().contains(statsData.get(j).getDz())) {
                statsData.get(j).setFr(statsData.get(j).getFr() + 1);
                statsData.get(j).addpralistademedia(statsData.get(j).getAtr());
                statsData.get(j).setAtr(0);
            } else if (!drawResult.getDrawnNumbers().contains(statsData.get(j).getDz())) {
                statsData.get(j).setAtr(statsData.get(j).getAtr() + 1);
            }

            // The average delay is recomputed after every draw, so it always reflects the draws
            // replayed so far.
            statsData.get(j).setAtrmd(statsData.get(j).Calcmedia(statsData.get(j).getListapramedia()));
        } 
        
     }catch(Exception ex){
       ex.printStackTrace();
     }   
     
    }

    /**
     * The history list is built on a worker thread. statsData is emptied, refilled with zeroed
     * entries and counted on the handler's thread, so each load counts from scratch instead of
     * adding onto the previous cycle's totals. Draws are
     * replayed in list order because delays build up from one draw to the next.
     */
    private void buildHistory(ModeloCiclo ciclo, Handler mainHandler) {
           
             // This part runs on the worker thread. It only reads ciclo and builds plain
             // HistoryEntry objects, without touching views or statsData.
             List<HistoryEntry> history = new ArrayList<HistoryEntry>();
     
          for (int i = 0; i < ciclo.getModelhisto().size(); i++) {

                               
                HistoryEntry drawResult = new HistoryEntry();
             
                drawResult.setContest(ciclo.getModelhisto().get(i).getConcurso());
                drawResult.setDrawnNumbers(ciclo.getModelhisto().get(i).getDezenassorteadas().toString());
                // A draw with no numbers left shows the end-of-cycle text. Otherwise it shows the
                // remaining list's toString.
                drawResult.setRemainingNumbers(ciclo.getModelhisto().get(i).getDezenasrestantes().size() < 1 ? "**Fim do Ciclo**" : ciclo.getModelhisto().get(i).getDezenasrestantes().toString());

                history.add(drawResult);
         }
          
         // Posting moves every write to statsData and to the views onto the handler's thread.
         mainHandler.post(() -> {
             statsData.clear();
             // initStatsData only appends, so the clear just before it keeps the list at exactly
             // 31 entries in number order.
             initStatsData();
             for (HistoryEntry entry : history) {
                 updateStats(entry);
             }
             // If statistics were never opened, the counts still refill statsData, and the first
             // tap on statistics shows them.
             if (statsAdapter != null) {
                 statsAdapter.notifyDataSetChanged();
             }
             showHistory(history);
         });
        
    }
    
    private void loadStatistics(ModeloCiclo ciclo){
        try{    
          // A no-argument Handler posts to the Looper of the calling thread, which here is the
          // thread delivering the database callback.
          Handler mainHandler = new Handler();
          // A new thread is started on every load. statsData is only refilled on the handler's
          // thread, one load after another.
          new Thread(() -> buildHistory(ciclo,mainHandler)).start();
                
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    private void dismissSearch(View v){
        // This works only after showSearchDialog has created searchDialog.
        searchDialog.dismiss();
    }

    private void searchCycle(EditText cycle,View v){
        try{

            // The typed text goes to loadCycle unchanged, so "7" and "07" are different lookups.
            // The dialog closes right after the query is registered, and results arrive later
            // through the callback. loadCycle catches its own exceptions, so a cycle number with
            // no match gives neither a callback nor this toast.
            loadCycle(cycle.getText().toString());
            searchDialog.dismiss();

            }catch(Exception ex){
             Toast.makeText(getActivity(),"Não foi possivel recuperar o ciclo!",Toast.LENGTH_SHORT).show();
             }
    }

    private void initStatsData() {
       try{
        for (int i = 1; i <= 31; i++) {
            EstCicle item = new EstCicle();
            // The two-digit format turns 1 into "01" and 31 into "31". updateStats matches draws
            // against these strings.
            item.setDz(String.format("%02d",i));        
            statsData.add(item);
        }
      }catch(Exception ex){
        ex.printStackTrace();
       }   
    }

    /**
     * The adapter is only built while getContext() is non-null. The post from the worker can arrive after
     * that is no longer the case.
     */
    private void showHistory(List<HistoryEntry> allHistory) {
        try{
         if(getContext() != null){
                // Each call builds a new adapter and replaces the previous one on historyList.
                historyAdapter = new ConcursoAdapter2(getContext(), allHistory);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                historyList.setLayoutManager(layoutManager);
                historyList.setAdapter(historyAdapter);
         }
        }catch(Exception ex){
   
        ex.printStackTrace();          
       }
    }

    private void listenCurrentCycle(){
       try{  
        dbReference = DatabaseProvider.getReference();  
        
        // Ordering by key and keeping only the last entry subscribes to the child with the
        // greatest key. onChildAdded fires for it, and it fires again when a child with a greater
        // key appears.
        currentCycleQuery = dbReference.child("ciclodia")
                .orderByKey()
                .limitToLast(1);
        currentCycleListener = currentCycleQuery.addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }

                    @Override
                    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                        currentCycle = null;
                        currentCycle = dataSnapshot.getValue(ModeloCiclo.class);

                        try {

                            // showCycleInfo runs first so cycleNumber is updated before any next
                            // or previous tap can use it. Each helper catches its own exceptions,
                            // so one failing step does not stop the others.
                            showCycleInfo(currentCycle);
                            paintBalls(currentCycle);
                                                        
                            updateStatusColor(currentCycle);
                            loadStatistics(currentCycle);
                            statsTitle.setText("Estatísticas do Ciclo " + currentCycle.getNumerociclo());
                            
                            // Absent count is 31 minus the drawn count. Example: 19 drawn leaves
                            // 12 absent.
                            int ausentes = 31 - currentCycle.getDezenas().size();
                            
                            drawnCountText.setText("Sorteadas[" + currentCycle.getDezenas().size() + "]");
                            absentCountText.setText("Ausentes[" + (ausentes) + "]");
                        
                        } catch (Exception e) {
                            e.printStackTrace();
                        }




                    }

                    @Override
                    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                        // An edit to the newest cycle re-renders the whole screen, including a
                        // fresh statistics rebuild.
                        currentCycle = null;
                        currentCycle = dataSnapshot.getValue(ModeloCiclo.class);

                        try {

                            showCycleInfo(currentCycle);
                            paintBalls(currentCycle);
                            updateStatusColor(currentCycle);
                            loadStatistics(currentCycle);
                            statsTitle.setText("Estatísticas do Ciclo " + currentCycle.getNumerociclo());
                            
                            int ausentes = 31 - currentCycle.getDezenas().size();
                            
                            drawnCountText.setText("Sorteadas[" + currentCycle.getDezenas().size() + "]");
                            absentCountText.setText("Ausentes[" + (ausentes) + "]");
                        
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

                    }

                    @Override
                    public void onChildRemoved(DataSnapshot dataSnapshot) {

                    }
                });


    }catch(Exception e){
      e.printStackTrace();
     }   
    }

    /**
     * Picks the status background. The comparison is exact and case-sensitive, so only "Aberto"
     * and "Fechado" get their own backgrounds. Any other value, or null, gets the unknown
     * background.
     */
    private void updateStatusColor(ModeloCiclo ciclo){
        try{
        if(ciclo.getStatus()!=null){
            if(ciclo.getStatus().equals("Aberto"))
                statusText.setBackgroundResource(R.drawable.cycle_status_open_bg);
            else if(ciclo.getStatus().equals("Fechado"))
                statusText.setBackgroundResource(R.drawable.cycle_status_closed_bg);
            else statusText.setBackgroundResource(R.drawable.cycle_status_unknown_bg);
        }else{
            statusText.setBackgroundResource(R.drawable.cycle_status_unknown_bg);
        }
    }catch(Exception ex){
      ex.printStackTrace();
    }
    }


    /**
     * The match is on the ball's text as displayed, so it must be written the same way as the
     * entries in getDezenas(). Both branches set white text, and only the background differs.
     */
    private void paintBalls(ModeloCiclo ciclo){
       try { 
             for( int i=0; i< ballViews.size() ;i++ ){
                 if(ciclo.getDezenas().contains( ((CheckedTextView)ballViews.get(i)).getText().toString() ) ){
                    ((CheckedTextView)ballViews.get(i)).setBackgroundResource(R.drawable.cycle_ball_drawn_bg);
                    ((CheckedTextView)ballViews.get(i)).setTextColor(Color.WHITE);
                 }else{
                     ((CheckedTextView)ballViews.get(i)).setBackgroundResource(R.drawable.cycle_ball_missing_bg);
                     ((CheckedTextView)ballViews.get(i)).setTextColor(Color.WHITE);
                 }
             }
           // Logs one debug line each time paintBalls runs.
           Log.d("erro","chamou pinta bola");
       
       } catch (Exception ex) {
             ex.printStackTrace();
       }
       
    }

    private void showCycleInfo(ModeloCiclo currentCycle){
        try{

            cycleNumberText.setText(currentCycle.getNumerociclo());
            // Start and end text appear only when both dates are present. Otherwise placeholders
            // and the not-started label are shown, whatever the status field holds.
            if(currentCycle.getDatainicio()!=null && currentCycle.getDatafinalciclo() != null){
            startText.setText( ": Conc."+currentCycle.getConcursoinicial()+" | "+currentCycle.getDatainicio());
            endText.setText(": Conc."+currentCycle.getConcursofinal()+" | "+currentCycle.getDatafinalciclo());
            statusText.setText("Ciclo "+currentCycle.getStatus());
            }else{
            startText.setText("***");
            endText.setText("***"); 
            statusText.setText("Ciclo Não Iniciado");
            }
            // This runs in both branches, so next and previous work from any cycle that rendered.
            // If an earlier line throws, cycleNumber keeps its old value.
            setCycleNumber(currentCycle.getNumerociclo());
            }catch(Exception ex){
            ex.printStackTrace();
            }

    }
    
    private void showSearchDialog() {
        // Inflated with no parent because the AlertDialog supplies the container.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_view_cycle_fragment, null);
        EditText cycleNumberInput = dialogView.findViewById(R.id.cycleNumberInput);
        cycleNumberInput.setVisibility(View.VISIBLE);
        View cancelButton = dialogView.findViewById(R.id.cancelButton);
        View searchButton = dialogView.findViewById(R.id.search);

        cancelButton.setOnClickListener(v-> dismissSearch(v));

        searchButton.setOnClickListener(v-> searchCycle(cycleNumberInput,v));

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Buscar Ciclo");
        builder.setIcon(R.mipmap.ic_diadesorte);
        builder.setView(dialogView);

        // Each call builds a new dialog and overwrites searchDialog, and the cancel and search
        // handlers dismiss whichever dialog is stored there.
        searchDialog = builder.create();

        searchDialog.show();

    }

    /**
     * Looks up cycles whose numerociclo equals the given text, compared as text as the code passes
     * it in. Each call replaces the callback registered by the previous call.
     */
    private void loadCycle(String condition){

       try{

           dbReference = DatabaseProvider.getReference();
                   
           // The callback from the previous lookup is removed first, so only one lookup listener
           // is active at a time. The newest-cycle listener stays registered, so a change to the
           // newest cycle still re-renders the screen over a looked-up one.
           if (cycleQuery != null && cycleListener != null) {
               cycleQuery.removeEventListener(cycleListener);
           }
           // Every child whose numerociclo equals the text triggers its own onChildAdded. With
           // duplicates, the last one delivered is what stays on screen.
           cycleQuery = dbReference.child("ciclodia")
                   .orderByChild("numerociclo")
                   .equalTo(condition);
           cycleListener = cycleQuery.addChildEventListener(new ChildEventListener() {
                       @Override
                       public void onCancelled(DatabaseError databaseError) {

                       }

                       @Override
                       public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                           currentCycle = null;
                           // Renders the matched cycle with the same steps the newest-cycle
                           // listener uses.
                           currentCycle = dataSnapshot.getValue(ModeloCiclo.class);
   
               try{

                   showCycleInfo(currentCycle);
                   paintBalls(currentCycle);

                   updateStatusColor(currentCycle);
                   loadStatistics(currentCycle);
                   statsTitle.setText("Estatísticas do Ciclo "+currentCycle.getNumerociclo());
                   // Absent count is 31 minus the drawn count, as in the newest-cycle listener.
                   int ausentes = 31 - currentCycle.getDezenas().size();
                   drawnCountText.setText("Sorteadas["+currentCycle.getDezenas().size()+"]");
                   absentCountText.setText("Ausentes["+(ausentes)+"]");
               }catch(Exception ex){
                  ex.printStackTrace();
               }
                           
                       }

                       @Override
                       public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                           // A change to the looked-up cycle re-renders it and rebuilds its
                           // statistics.
                           currentCycle = null;
                           currentCycle = dataSnapshot.getValue(ModeloCiclo.class);

                           try{

                               showCycleInfo(currentCycle);
                               paintBalls(currentCycle);
                               updateStatusColor(currentCycle);
                               loadStatistics(currentCycle);
                               statsTitle.setText("Estatísticas do Ciclo "+currentCycle.getNumerociclo());
                               int ausentes = 31 - currentCycle.getDezenas().size();
                               drawnCountText.setText("Sorteadas["+currentCycle.getDezenas().size()+"]");
                               absentCountText.setText("Ausentes["+(ausentes)+"]");
                           }catch(Exception ex){
                      ex.printStackTrace();
                   }

                       }

                       @Override
                       public void onChildMoved(DataSnapshot dataSnapshot, String s) {

                       }

                       @Override
                       public void onChildRemoved(DataSnapshot dataSnapshot) {

                       }
                   });
           }catch(Exception ex){
               ex.printStackTrace();
         }


   }    



}
