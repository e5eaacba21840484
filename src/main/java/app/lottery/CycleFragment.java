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
import model.ModeloHistorico;

public class CycleFragment extends Fragment {

    private CardView drawCard;
    private TextView statsButton;
    private TextView drawButton;
    private CardView statsCard;

    private TextView cycleNumberText;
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
    CycleAdapter statsAdapter;
    ConcursoAdapter2 historyAdapter;

    RecyclerView statsList;

    RecyclerView historyList;
    // Statistics data
    private final List<EstCicle> statsData = new ArrayList<>();
    List ballViews = new ArrayList<>();

    private DatabaseReference dbReference;
    private Query currentCycleQuery;
    private ChildEventListener currentCycleListener;
    private Query cycleQuery;
    private ChildEventListener cycleListener;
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
        View view = inflater.inflate(2131558603, container, false);
        bindViews(view);
        listenCurrentCycle();
        historyList = view.findViewById(2131363303);
        historyToggleText = view.findViewById(2131363161);
        historyList.setVisibility(View.GONE);
        view.findViewById(2131364649).setOnClickListener(this::openSearch);
        statsButton.setOnClickListener(this::showStatistics);
        drawButton.setOnClickListener(this::showDrawCard);
        historyToggleText.setOnClickListener(this::toggleHistory);
        previousButton.setOnClickListener(this::loadPreviousCycle);
        nextButton.setOnClickListener(this::loadNextCycle);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (currentCycleQuery != null && currentCycleListener != null) {
            currentCycleQuery.removeEventListener(currentCycleListener);
        }
        if (cycleQuery != null && cycleListener != null) {
            cycleQuery.removeEventListener(cycleListener);
            cycleQuery = null;
            cycleListener = null;
        }
        super.onDestroyView();
    }


    /**
     * ballViews is filled in ball1..ball31 order. The resource ids do not follow that order, so
     * they are listed one by one.
     */
    private void bindViews(View v) {
        statsList = v.findViewById(2131363312);
        statsButton = (TextView) v.findViewById(2131363011);
        drawButton = (TextView) v.findViewById(2131363012);
        drawCard = (CardView) v.findViewById(2131362626);
        statsCard = (CardView) v.findViewById(2131362627);
        statsCard.setVisibility(View.GONE);
        absentCountText = (TextView) v.findViewById(2131362107);
        drawnCountText = (TextView) v.findViewById(2131364891);
        statsTitle = (TextView) v.findViewById(2131363017);
        statusText = (TextView) v.findViewById(2131364917);
        endText = (TextView) v.findViewById(2131362737);
        startText = (TextView) v.findViewById(2131362736);
        cycleNumberText = (TextView) v.findViewById(2131364488);
        nextButton = (Button) v.findViewById(2131364718);
        previousButton = (Button) v.findViewById(2131365233);

        ball1 = v.findViewById(2131363750);
        ball2 = v.findViewById(2131363761);
        ball3 = v.findViewById(2131363772);
        ball4 = v.findViewById(2131363783);
        ball5 = v.findViewById(2131363794);
        ball6 = v.findViewById(2131363805);
        ball7 = v.findViewById(2131363816);
        ball8 = v.findViewById(2131363827);
        ball9 = v.findViewById(2131363838);
        ball10 = v.findViewById(2131363751);
        ball11 = v.findViewById(2131363752);
        ball12 = v.findViewById(2131363753);
        ball13 = v.findViewById(2131363754);
        ball14 = v.findViewById(2131363755);
        ball15 = v.findViewById(2131363756);
        ball16 = v.findViewById(2131363757);
        ball17 = v.findViewById(2131363758);
        ball18 = v.findViewById(2131363759);
        ball19 = v.findViewById(2131363760);
        ball20 = v.findViewById(2131363762);
        ball21 = v.findViewById(2131363763);
        ball22 = v.findViewById(2131363764);
        ball23 = v.findViewById(2131363765);
        ball24 = v.findViewById(2131363766);
        ball25 = v.findViewById(2131363767);
        ball26 = v.findViewById(2131363768);
        ball27 = v.findViewById(2131363769);
        ball28 = v.findViewById(2131363770);
        ball29 = v.findViewById(2131363771);
        ball30 = v.findViewById(2131363773);
        ball31 = v.findViewById(2131363774);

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
            // Needs the stored cycle number to be a plain integer. A null or non-numeric value
            // throws, is caught, and nothing loads. For example, "12" loads cycle "13".
            String newCycleNumber = String.valueOf(Integer.parseInt(getCycleNumber()) + 1);

            loadCycle(newCycleNumber);

        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    private void loadPreviousCycle(View v){
        try{
            // Same rule as loadNextCycle. For example, "12" loads "11", and "1" asks for "0"
            // without any lower bound.
            String previousCycleNumber = String.valueOf(Integer.parseInt(getCycleNumber()) - 1);

            loadCycle(previousCycleNumber);

        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * historyState 0 means the full history is hidden and 1 means it is shown. The label text
     * tells the user what the next tap will do.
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
     * A new adapter is built over the same statsData on each tap, so it shows whatever the last
     * buildHistory left in that list.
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
            
        // Replays one draw across all 31 numbers. A drawn number gets one more hit, its current
        // delay is pushed into the list used for its average delay, and the delay resets to 0. Any
        // other number's delay grows by 1. For example, a number absent for 3 draws and then drawn
        // pushes 3 and restarts at 0.
        for (int j = 0; j < 31; j++) {
           // The drawn numbers were set from the list's toString() text in buildHistory, so this
           // looks for the two-digit label (for example "05") inside that text.
           if (drawResult.getDrawnNumbers().contains(statsData.get(j).getDz())) {
                statsData.get(j).setFr(statsData.get(j).getFr() + 1);
                statsData.get(j).addpralistademedia(statsData.get(j).getAtr());
                statsData.get(j).setAtr(0);
            } else if (!drawResult.getDrawnNumbers().contains(statsData.get(j).getDz())) {
                statsData.get(j).setAtr(statsData.get(j).getAtr() + 1);
            }

            // The average is recomputed after every draw, including for numbers that were not
            // drawn, so it always reflects every delay recorded so far.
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
           
             List<HistoryEntry> history = new ArrayList<HistoryEntry>();
     
          for (int i = 0; i < ciclo.getModelhisto().size(); i++) {

                               
                HistoryEntry drawResult = new HistoryEntry();
             
                drawResult.setContest(((ModeloHistorico) ciclo.getModelhisto().get(i)).getConcurso());
                drawResult.setDrawnNumbers(((ModeloHistorico) ciclo.getModelhisto().get(i)).getDezenassorteadas().toString());
                // An empty list of remaining numbers means this draw closed the cycle, so a marker
                // is shown instead of "[]".
                drawResult.setRemainingNumbers(((ModeloHistorico) ciclo.getModelhisto().get(i)).getDezenasrestantes().size() < 1 ? "**Fim do Ciclo**" : ((ModeloHistorico) ciclo.getModelhisto().get(i)).getDezenasrestantes().toString());

                history.add(drawResult);
         }
          
         // The list is handed to showHistory through the handler, so the views are only touched on
         // the handler's thread and never from this worker.
         mainHandler.post(() -> {
             statsData.clear();
             initStatsData();
             for (HistoryEntry entry : history) {
                 updateStats(entry);
             }
             if (statsAdapter != null) {
                 statsAdapter.notifyDataSetChanged();
             }
             showHistory(history);
         });
        
    }
    
    private void loadStatistics(ModeloCiclo ciclo){
        try{    
          // Handler() binds to the looper of the calling thread. Callers are the database
          // callbacks, so showHistory later runs on that same thread.
          Handler mainHandler = new Handler();
          // A new thread is started on every load. statsData is only refilled on the handler's
          // thread, one load after another.
          new Thread(() -> buildHistory(ciclo,mainHandler)).start();
                
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    private void dismissSearch(View v){
        searchDialog.dismiss();
    }

    /**
     * The dialog is dismissed only if loadCycle returns without throwing. Otherwise the toast is
     * shown and the dialog stays open.
     */
    private void searchCycle(EditText cycle,View v){
        try{

            loadCycle(cycle.getText().toString());
            searchDialog.dismiss();

            }catch(Exception ex){
             Toast.makeText(getActivity(),"Não foi possivel recuperar o ciclo!",Toast.LENGTH_SHORT).show();
             }
    }

    /**
     * Labels are zero-padded to two digits ("01".."31") so they match the format used for drawn
     * numbers and the ball texts.
     */
    private void initStatsData() {
       try{
        for (int i = 1; i <= 31; i++) {
            EstCicle item = new EstCicle();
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
        
        currentCycleQuery = dbReference.child("ciclodia")
                .orderByKey()
                .limitToLast(1);
        currentCycleListener = currentCycleQuery.addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }

                    @Override
                    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                        // onChildAdded and onChildChanged run the same refresh, so a new cycle and
                        // an edit to the current one show up the same way.
                        currentCycle = null;
                        currentCycle = (ModeloCiclo) dataSnapshot.getValue(ModeloCiclo.class);

                        try {

                            // showCycleInfo also stores the cycle number that the previous and
                            // next buttons step from.
                            showCycleInfo(currentCycle);
                            paintBalls(currentCycle);
                                                        
                            updateStatusColor(currentCycle);
                            loadStatistics(currentCycle);
                            statsTitle.setText("Estatísticas do Ciclo " + currentCycle.getNumerociclo());
                            
                            // Every cycle covers 31 numbers, so the absent count is what has not
                            // been drawn yet. For example, 20 drawn leaves 31 - 20 = 11 absent.
                            int ausentes = 31 - currentCycle.getDezenas().size();
                            
                            drawnCountText.setText("Sorteadas[" + currentCycle.getDezenas().size() + "]");
                            absentCountText.setText("Ausentes[" + (ausentes) + "]");
                        
                        } catch (Exception e) {
                            e.printStackTrace();
                        }




                    }

                    @Override
                    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                        currentCycle = null;
                        currentCycle = (ModeloCiclo) dataSnapshot.getValue(ModeloCiclo.class);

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
     * A null status, or any value other than "Aberto" or "Fechado", falls back to the third
     * background.
     */
    private void updateStatusColor(ModeloCiclo ciclo){
        try{
        if(ciclo.getStatus()!=null){
            if(ciclo.getStatus().equals("Aberto"))
                statusText.setBackgroundResource(2131230910);
            else if(ciclo.getStatus().equals("Fechado"))
                statusText.setBackgroundResource(2131230911);
            else statusText.setBackgroundResource(2131230912);
        }else{
            statusText.setBackgroundResource(2131230912);
        }
    }catch(Exception ex){
      ex.printStackTrace();
    }
    }


    /**
     * A ball is marked when its own text appears in the cycle's number list, so ball labels must
     * use the same two-digit format as that list.
     */
    private void paintBalls(ModeloCiclo ciclo){
       try { 
             for( int i=0; i< ballViews.size() ;i++ ){
                 if(ciclo.getDezenas().contains( ((CheckedTextView)ballViews.get(i)).getText().toString() ) ){
                    ((CheckedTextView)ballViews.get(i)).setBackgroundResource(2131230937);
                    ((CheckedTextView)ballViews.get(i)).setTextColor(Color.WHITE);
                 }else{
                     ((CheckedTextView)ballViews.get(i)).setBackgroundResource(2131230915);
                     ((CheckedTextView)ballViews.get(i)).setTextColor(Color.WHITE);
                 }
             }
           Log.d("erro","chamou pinta bola");
       
       } catch (Exception ex) {
             ex.printStackTrace();
       }
       
    }

    /**
     * Start, end and status are shown only when both dates are present. Otherwise placeholders and
     * "Ciclo Não Iniciado" are shown. The cycle number is still stored either way.
     */
    private void showCycleInfo(ModeloCiclo currentCycle){
        try{

            cycleNumberText.setText(currentCycle.getNumerociclo());
            if(currentCycle.getDatainicio()!=null && currentCycle.getDatafinalciclo() != null){
            startText.setText( ": Conc."+currentCycle.getConcursoinicial()+" | "+currentCycle.getDatainicio());
            endText.setText(": Conc."+currentCycle.getConcursofinal()+" | "+currentCycle.getDatafinalciclo());
            statusText.setText("Ciclo "+currentCycle.getStatus());
            }else{
            startText.setText("***");
            endText.setText("***"); 
            statusText.setText("Ciclo Não Iniciado");
            }
            setCycleNumber(currentCycle.getNumerociclo());
            }catch(Exception ex){
            ex.printStackTrace();
            }

    }
    
    private void showSearchDialog() {
        View dialogView = getLayoutInflater().inflate(2131558501, null);
        EditText cycleNumberInput = dialogView.findViewById(R.id.cycleNumberInput);
        cycleNumberInput.setVisibility(View.VISIBLE);
        View cancelButton = dialogView.findViewById(R.id.cancelButton);
        View searchButton = dialogView.findViewById(2131364712);

        cancelButton.setOnClickListener(v-> dismissSearch(v));

        searchButton.setOnClickListener(v-> searchCycle(cycleNumberInput,v));

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Buscar Ciclo");
        builder.setIcon(2131755009);
        builder.setView(dialogView);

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
                   
           if (cycleQuery != null && cycleListener != null) {
               cycleQuery.removeEventListener(cycleListener);
           }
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
                           currentCycle = (ModeloCiclo) dataSnapshot.getValue(ModeloCiclo.class);
   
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
                       public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                           currentCycle = null;
                           currentCycle = (ModeloCiclo) dataSnapshot.getValue(ModeloCiclo.class);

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
