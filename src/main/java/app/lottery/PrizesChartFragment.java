/*
 * Displays the largest prizes of one lottery, selected by the "loteria" argument, as a list and a
 * bar chart fed from the Firebase Realtime Database. onCreateView binds the views and calls
 * configureFromArguments, which sets the node name, the special and regular sub-node names and the
 * chart color, then starts the first load. Only after that is the checkbox listener attached.
 * loadPrizes goes through fetchPrizes, which keeps one live listener at a time on
 * collectionName/type. For each update where the node exists, fetchPrizes hands the shared premios
 * list to a callback that rebuilds the adapter and the chart. Bars and list rows are linked by
 * list position.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import based.PrizeListAdapter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.formatter.ValueFormatter;

import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import com.github.mikephil.charting.charts.BarChart;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;



import java.util.ArrayList;
import java.util.List;

import model.MaioresPremios;

public class PrizesChartFragment extends Fragment {

    /**
     * Sub-node names under collectionName. concursoType is always "regular", and specialConcurso
     * is set only for lotteries 1, 2, 3 and 7, the only ones that load it.
     */
    private String concursoType;
    private String specialConcurso;
    private String collectionName;
    private int loteria;
    private DatabaseReference firebaseFirestore;
    /**
     * The query and listener currently attached, kept so that a reload or onDestroyView can detach
     * exactly this pair.
     */
    private Query prizesQuery;
    private ValueEventListener prizesListener;
    RecyclerView recyclerView;
    BarChart premiosChart;
    TextView statusText;
    CheckBox checkBox;
    /**
     * Raw list of MaioresPremios filled by the listener and passed to the adapter and the chart;
     * each element's index is its bar's x value.
     */
    List premios = new ArrayList();
    PrizeListAdapter adapter;
    /**
     * Stays gray when the argument matches no known lottery.
     */
    int chartColor = Color.GRAY;

    /**
     * Turns Brazilian currency text into a number. For example, "R$ 1.234.567,89" loses "R$" and
     * becomes "1.234.567,89", whitespace and dots then go to give "1234567,89", and the comma
     * becomes a dot to give 1234567.89. Text that still fails to parse yields 0.0, so that prize
     * draws as an empty bar. Only NumberFormatException is caught here; a null value throws
     * further and ends in buildChart's catch.
     */
    private double convertToNumeric(String valor) {
        try {
            String cleaned = valor.replace("R$", "").trim(); // Remove R$ e espaços
            // Every dot is removed, so dots are always read as thousands separators: "1.5" becomes
            // 15.
            cleaned = cleaned.replaceAll("[\\s.]", "");
            cleaned = cleaned.replace(",", ".");
            return Double.parseDouble(cleaned);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0.0;
        }
    }

    public static PrizesChartFragment newInstance(int loteria) {
        PrizesChartFragment fragment = new PrizesChartFragment();
        Bundle args = new Bundle();
        // Read back in configureFromArguments, where a missing key falls back to 0, which no case
        // handles.
        args.putInt("loteria", loteria);
        fragment.setArguments(args);
        return fragment;
    }

    private void setChartColor(int color) {
        chartColor = color;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = inflater.inflate(
                R.layout.grid_layout_activity, container, false);
        // Order matters: configureFromArguments hides checkBox and statusText and can trigger a
        // load that uses recyclerView, so bindViews must run first.
        bindViews(v);
        configureFromArguments();
        setupListeners();
        return v;
    }



    private void buildChart(List prizes) {
       try {
           List<BarEntry> entries = new ArrayList<>();
           // A bar's x value is the list index, not the draw number, so the selection listener and
           // the axis formatter below can map a bar straight back to prizes.get(i).
           for (int i = 0; i < prizes.size(); i++) {
               MaioresPremios premio = (MaioresPremios) prizes.get(i);
               double valorConvertido = convertToNumeric(premio.getValorpago());

               // The double is narrowed to float, which keeps about seven significant digits;
               // 1234567.89 is stored as 1234567.875.
               entries.add(new BarEntry(i, (float) valorConvertido));
           }
           BarDataSet dataSet = new BarDataSet(entries, "Evolução dos Prêmios");

           // If applying the configured color throws, the bars fall back to gray.
           try {
               dataSet.setColor(chartColor); // Tentar a cor personalizada
           } catch (Exception e) {
               dataSet.setColor(Color.GRAY); // Se não conseguir a cor personalizada, usar cinza
           }

           dataSet.setHighLightColor(Color.RED);
           dataSet.setDrawValues(false);
           Description description = new Description();

           description.setText("");
           description.setTextColor(Color.BLACK);
           description.setTextSize(10f);

           premiosChart.getXAxis().setTextColor(Color.GRAY);
           premiosChart.getAxisLeft().setTextColor(Color.GRAY);
           premiosChart.getAxisRight().setTextColor(Color.GRAY);
           premiosChart.getLegend().setTextColor(Color.GRAY);
           premiosChart.setDescription(description);
           premiosChart.setElevation(8f);


           BarData barData = new BarData(dataSet);

           premiosChart.animateY(0);
           premiosChart.setData(barData);
           premiosChart.setDoubleTapToZoomEnabled(false);

           premiosChart.getAxisRight().setEnabled(false);

           premiosChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
               @Override
               public void onValueSelected(Entry e, Highlight h) {
                   // getX() returns the float index set in the BarEntry, so the cast gives back
                   // the list position.
                   int i = (int) e.getX();

                   // Uses the adapter field, so a selection made after a reload reaches the
                   // adapter built for that reload.
                   PrizesChartFragment.this.adapter.selectPrize(i);
                   adapter.notifyDataSetChanged();

               }

               @Override
               public void onNothingSelected() {
                   // Tapping outside any bar clears the filter and lists every prize again.
                   adapter.showAll();

                   adapter.notifyDataSetChanged();


               }
           });


           XAxis xAxis = premiosChart.getXAxis();
           xAxis.setGranularity(1f);
           xAxis.setGranularityEnabled(true);
           // Forces one label per bar. With force set, the labels are spaced evenly over the axis
           // and may not fall on whole indices, which is why the formatter rounds.
           xAxis.setLabelCount(prizes.size(), true);
           // Labels each bar with the number of its draw
           xAxis.setValueFormatter(new ValueFormatter() {
               @Override
               public String getAxisLabel(float value, AxisBase axis) {
                   // Rounding maps a label position to the nearest bar, for example 2.4 to index
                   // 2, and positions outside 0 to size-1 get an empty label.
                   int index = Math.round(value);
                   if (index >= 0 && index < prizes.size()) {
                       MaioresPremios premio = (MaioresPremios) prizes.get(index);
                       return premio.getConcurso();
                   }
                   return "";
               }
           });

           premiosChart.invalidate();
       }
       catch(Exception e){

           e.printStackTrace();
       }

    }



    private void setupListeners() {
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onSpecialToggled(buttonView, isChecked));
    }
    private void bindViews(View v){
        recyclerView = (RecyclerView) v.findViewById(R.id.recycledPremios);
        premiosChart = (BarChart) v.findViewById(R.id.chartPremios);
        // Shown while the chart has no data, including right after onSpecialToggled clears it.
        premiosChart.setNoDataText("Nenhum dado disponível para exibição");
        premiosChart.setNoDataTextColor(Color.RED);
        statusText = v.findViewById(R.id.statusPremios);
        checkBox = v.findViewById(R.id.specialPrizes);
    }
    private void onSpecialToggled(CompoundButton buttonView, boolean isChecked) {



        // The chart is emptied before the reload so old bars do not stay up during the fetch. If
        // the new sub-node does not exist, no callback runs and the chart stays empty.
        premiosChart.clear();
        premiosChart.invalidate();

        // A checked box loads the regular sub-node and an unchecked box the special one, matching
        // the loadPrizes(true) used at start for lotteries that have special draws.
        loadPrizes(!isChecked);
        statusText.setText(!isChecked?"Concursos Especiais":"Concursos Regulares");
    }
    private void configureFromArguments() {
        try {
            // Returns before any load when the fragment is detached or was created without
            // arguments.
            if (getActivity() == null || getArguments() == null) {
                return;
            }

            loteria = getArguments().getInt("loteria", 0);


            int selectedColor;

            // Lotteries 1, 2, 3 and 7 start on their special sub-node. The others load "regular"
            // and hide the checkbox and status, because specialConcurso stays unset for them and
            // there is nothing to switch to.
            switch (loteria) {
                case 1:
                    selectedColor = ContextCompat.getColor(getActivity(), R.color.megasena_color);
                    specialConcurso = "virada";
                    concursoType = "regular";
                    collectionName = "maiorespremiosmega"; // Nome da coleção para MEGA
                    loadPrizes(true);
                    break;

                case 2:
                    selectedColor = ContextCompat.getColor(getActivity(), R.color.lotofacil_color);
                    specialConcurso = "independencia";
                    concursoType = "regular";
                    collectionName = "maiorespremiosfacil"; // Nome da coleção para LOTOF
                    loadPrizes(true);
                    break;

                case 3:
                    selectedColor = ContextCompat.getColor(getActivity(), R.color.quina_color);
                    specialConcurso = "saojoao";
                    concursoType = "regular";
                    collectionName = "maiorespremiosquina"; // Nome da coleção para QUINA
                    loadPrizes(true);
                    break;

                case 5:
                    selectedColor = ContextCompat.getColor(getActivity(), R.color.lotomania_color);
                    concursoType = "regular";
                    collectionName = "maiorespremiosmania"; // Nome da coleção para LOTOMAN
                    loadPrizes(false);
                    checkBox.setVisibility(View.INVISIBLE);
                    statusText.setVisibility(View.GONE);
                    break;

                case 8:
                    selectedColor = ContextCompat.getColor(getActivity(), R.color.timemania_color);
                    concursoType = "regular";
                    collectionName = "maiorespremiostime"; // Nome da coleção para TIMEMANIA
                    loadPrizes(false);
                    checkBox.setVisibility(View.INVISIBLE);
                    statusText.setVisibility(View.GONE);
                    break;

                case 4:
                    selectedColor = ContextCompat.getColor(getActivity(), R.color.diadesorte_color);
                    concursoType = "regular";
                    collectionName = "maiorespremiosdia"; // Nome da coleção para DIA DE SORTE
                    loadPrizes(false);
                    checkBox.setVisibility(View.INVISIBLE);
                    statusText.setVisibility(View.GONE);
                    break;

                case 7:
                    selectedColor = ContextCompat.getColor(getActivity(), R.color.colorAccent);
                    concursoType = "regular";
                    specialConcurso = "pascoa";
                    collectionName = "maiorespremiosdupla"; // Nome da coleção para DUPLASENA
                    loadPrizes(true);
                    break;

                case 11:
                    selectedColor = ContextCompat.getColor(getActivity(), R.color.quina_color);
                    concursoType = "regular";
                    collectionName = "maiorespremiosmilio"; // Nome da coleção para MILIONARIA
                    loadPrizes(false);
                    checkBox.setVisibility(View.INVISIBLE);
                    statusText.setVisibility(View.GONE);
                    break;

                // An unknown number returns before setChartColor, leaving chartColor gray and no
                // listener attached.
                default:
                    return;
            }

            setChartColor(selectedColor);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the shared premios list on each update where the node exists. It also receives
     * errors, whether from query cancellation or from setting up the query.
     */
    public interface PrizesCallback {
        void onPrizesLoaded(List prizes);
        void onPrizesError(Exception exception);
    }

    private void fetchPrizes(PrizesCallback callback, boolean loadSpecialPrizes) {
        try {
            // Cleared up front so that entries from the previous sub-node do not carry over.
            premios.clear();

            firebaseFirestore =DatabaseProvider.getDatabase();
            // For example, lottery 1 with loadSpecialPrizes true queries
            // maiorespremiosmega/virada, and with false it queries maiorespremiosmega/regular.
            String typeConcurso=loadSpecialPrizes?specialConcurso:concursoType;
            // The old listener is removed before the new one is added, so toggling does not leave
            // two listeners refilling premios.
            if (prizesQuery != null && prizesListener != null) {
                prizesQuery.removeEventListener(prizesListener);
            }
            prizesQuery = firebaseFirestore.child(collectionName).child(typeConcurso).orderByKey();
            prizesListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // A missing node only logs, and the callback is not called, so the adapter and
                    // chart are not rebuilt.
                    if (snapshot.exists()) {
                        premios.clear();
                        for (DataSnapshot snp : snapshot.getChildren()) {
                            MaioresPremios maiorespremios = snp.getValue(MaioresPremios.class);
                            // Null children are skipped so that buildChart's cast and getValorpago
                            // calls do not receive null.
                            if (maiorespremios != null) {
                                premios.add(maiorespremios);
                            }
                        }
                        if (callback != null) {
                            callback.onPrizesLoaded(premios);
                        }
                    } else {
                        // Log para caso não haja dados
                        Log.d("erro", "não existe nada aqui");
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    // Chama o callback para informar o erro
                    if (callback != null) {
                        callback.onPrizesError(error.toException());
                    }
                }
            };
            prizesQuery.addValueEventListener(prizesListener);
        } catch (Exception e) {
            e.printStackTrace();
            // Chama o callback para erro
            if (callback != null) {
                callback.onPrizesError(e);
            }
        }
    }


    public void loadPrizes(boolean checkBoxEnabled) {
        try {
            fetchPrizes(new PrizesCallback() {
                @Override
                public void onPrizesLoaded(List prizes) {
                    // Each update builds a new adapter and a new chart from the full list, so any
                    // selection held by the previous adapter is dropped.
                    adapter = new PrizeListAdapter(prizes, loteria);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    buildChart(prizes);
                }

                @Override
                public void onPrizesError(Exception exception) {

                }
            }, checkBoxEnabled); // Chamando fetchPrizes para obter os prêmios do Firebase

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Detached with the view so that later updates do not reach recyclerView or the chart
        // after they are destroyed.
        if (prizesQuery != null && prizesListener != null) {
            prizesQuery.removeEventListener(prizesListener);
        }
        super.onDestroyView();
    }

}
