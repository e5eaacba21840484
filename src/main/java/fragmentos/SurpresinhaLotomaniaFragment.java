/*
 * Builds one Lotomania bet of exactly 50 numbers on a ten-column grid of checkable markers, by
 * tapping, by random completion or by a draw weighted toward a strategy's numbers. Every selection
 * change goes through alternarDezena, which keeps the markers, listaEscolhidas and the count label
 * in step and refuses a 51st pick. Frequency and delay records arrive asynchronously from Firebase
 * into frequencias. The spinner and the quantity bar turn them, or a fixed number set, into
 * dezenasSugeridas, which gerarSugestoes hands to the weighted draw. A full bet is sorted before
 * it is saved locally or sent to the list screen.
 */
package fragmentos;

import app.util.AppUtils;
import app.util.NumberUtils;
import app.util.ViewAnimations;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import based.LotteryDbHelper;

import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SurpresinhaManiaLista;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import database.DatabaseProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import model.lotomania.FrequenciaMania;

/**
 * Surpresinha da Lotomania: a grid of the 100 numbers 00 to 99 where a bet of 50 numbers is picked
 * by hand or drawn at random, saved under a name in meusjogosmania, or checked against the past
 * draws in SurpresinhaManiaLista. Picks are kept in listaEscolhidas as the markers' text, so they
 * are two-digit strings such as "07". The mode spinner, as in the other Surpresinha fragments,
 * draws a new bet from the numbers of a strategy (frequency and delay from frequenciamaniateste,
 * primes, Fibonacci, moldura...) in the proportion chosen on the ratio bar.
 */
public class SurpresinhaLotomaniaFragment extends Fragment {
    // Uma aposta da Lotomania tem sempre 50 dezenas.
    private final int quantidadeDezenas = 50;
    /**
     * Selected numbers as the markers' two-digit text, in tap order until sorted; alternarDezena
     * keeps the size at most 50, and removal matches by that same text.
     */
    List listaEscolhidas = new ArrayList<>();
    /**
     * The 100 markers in grid order; vincularViews clears and refills it each time the view is
     * built.
     */
    List listaBotoes = new ArrayList<>();
    private TextView labelQuantidade;
    private Button botaoGerar;
    private Button botaoLista;
    private FloatingActionButton fabLimpar;
    /**
     * The open save dialog, kept so its own close button and salvarJogo can dismiss it; it is
     * assigned before show(), so before any of those clicks can happen.
     */
    private AlertDialog dialogo;
    /**
     * Read from the "animacao_ao_selecionar" preference; it stays false when there is no activity
     * or the read throws, and is passed to every marker animation.
     */
    private boolean animacaoAtiva;
    Spinner modoSpinner;
    private LinearLayout painelOpcoes;
    private SeekBar proporcaoSeekBar;
    private SeekBar quantidadeSeekBar;
    private TextView textoSugestoes;
    // Quantas dezenas a estratégia sugere (mais/menos frequentes e atrasadas começam em 30)
    int quantidadeSugeridas = 30;
    /**
     * Integers 0 to 99 in the current strategy's order, at most quantidadeSugeridas of them;
     * rebuilt by preencherSugestoes and read by the weighted draw in gerarSugestoes.
     */
    List dezenasSugeridas = new ArrayList();
    /**
     * FrequenciaMania records from frequenciamaniateste, replaced whole on each database update;
     * modes 1 to 4 sort copies of it, so until the first update arrives they suggest nothing.
     */
    List frequencias = new ArrayList();
    DatabaseReference databaseReference;
    // The frequency listener is kept with the query it was added on, so onDestroyView can remove it there.
    private Query consultaFrequencias;
    private ValueEventListener ouvinteFrequencias;

    /**
     * Takes no arguments: all state is built in onCreateView.
     */
    public static SurpresinhaLotomaniaFragment newInstance() {
        return new SurpresinhaLotomaniaFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_surpresinha_lotomania, container, false);
        carregarAnimacaoPreferencia();
        vincularViews(view);
        // Assigned before carregarFrequencias, which builds its query from this reference.
        databaseReference = DatabaseProvider.getReference();
        configurarSeekBars(view); // antes do Spinner, que ajusta a quantidade sugerida
        configurarSpinner(view); // Configura o Spinner de escolha do modo de sorteio
        carregarFrequencias(); // Baixa a base de dados Frequencia das dezenas
        fabLimpar.setOnClickListener(v -> limparSelecao());
        Button buttonSave = (Button) view.findViewById(R.id.surpres_save);
        buttonSave.setOnClickListener(v -> onClickSalvar(v));
        botaoGerar.setOnClickListener(v -> gerarSugestoes());
        botaoLista.setOnClickListener(v -> onClickLista(v));
        return view;
    }

    @Override
    public void onDestroyView() {
        // onCreateView added this listener, so it goes with the view.
        if (consultaFrequencias != null && ouvinteFrequencias != null) {
            consultaFrequencias.removeEventListener(ouvinteFrequencias);
        }
        super.onDestroyView();
    }

    private void carregarAnimacaoPreferencia() {
        try {
            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity != null) {
                animacaoAtiva = AppUtils.getPrefBoolean(fragmentActivity, "animacao_ao_selecionar");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the 100 markers in the grid, ten per row: 01 to 99 and then 00, as on the Lotomania
     * bet slip. Index i of listaBotoes holds the marker for number (i + 1) % 100.
     */
    private void vincularViews(View viewRaiz) {
        // The label and the Gerar button are bound first because atualizarQuantidade, called at
        // the end of this method, writes to both.
        labelQuantidade = (TextView) viewRaiz.findViewById(R.id.surpres_label);
        botaoGerar = (Button) viewRaiz.findViewById(R.id.surpres_gerar);
        botaoLista = (Button) viewRaiz.findViewById(R.id.surpres_lista);
        fabLimpar = (FloatingActionButton) viewRaiz.findViewById(R.id.fab);
        GridLayout grade = (GridLayout) viewRaiz.findViewById(R.id.grade_dezenas);
        grade.setColumnCount(10);
        // Both lists are emptied so a recreated view keeps no markers or picks from the previous
        // one.
        listaBotoes.clear();
        listaEscolhidas.clear();
        for (int i = 1; i <= 100; i++) {
            CheckedTextView dezena = new CheckedTextView(viewRaiz.getContext());
            // i runs from 1 to 100, so the last marker gets 100 % 100 = 0 and reads "00".
            dezena.setText(String.format("%02d", i % 100));
            dezena.setGravity(android.view.Gravity.CENTER);
            dezena.setPadding(0, 16, 0, 16);
            dezena.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.text_recent_tag));
            dezena.setBackgroundResource(R.drawable.bt_normal_shape);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // Zero width with column weight 1 lets the ten columns share the grid's width evenly.
            params.width = 0;
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
            params.setMargins(2, 2, 2, 2);
            dezena.setLayoutParams(params);
            dezena.setOnClickListener(v -> alternarDezena((CheckedTextView) v));
            grade.addView(dezena);
            listaBotoes.add(dezena);
        }
        atualizarQuantidade();
    }

    private void onClickSalvar(View view) {
        // Saving needs exactly 50 picks; with fewer, the dialog is not opened.
        if (podeSalvar()) {
            mostrarDialogoSalvar();
        } else {
            Toast.makeText(getContext(), "Escolha 50 Números", Toast.LENGTH_SHORT).show();
        }
    }

    private void onClickLista(View view) {
        try {
            if (!podeSalvar()) {
                Toast.makeText(getContext(), "Escolha 50 Números. ", Toast.LENGTH_SHORT).show();
            } else {
                // Every pick is two digits, so string order is numeric order ("05" < "12").
                Collections.sort(listaEscolhidas);
                Intent intent = new Intent();
                intent.setClass(requireActivity(), SurpresinhaManiaLista.class);
                // The cast holds because listaEscolhidas is created as an ArrayList; the list
                // screen receives the sorted picks under the key "fr".
                intent.putStringArrayListExtra("fr", (ArrayList<String>) listaEscolhidas);
                startActivity(intent);
            }
        } catch (Exception e) {
            // Any failure, such as requireActivity finding no activity, ends in this toast instead
            // of propagating.
            Toast.makeText(getContext(), "Não foi possível carregar ", Toast.LENGTH_SHORT).show();
        }
    }

    public boolean podeAdicionar() {
        // Gate for every addition: true only while fewer than 50 numbers are chosen.
        return listaEscolhidas.size() < quantidadeDezenas;
    }

    public boolean podeSalvar() {
        return listaEscolhidas.size() == quantidadeDezenas;
    }

    private void atualizarQuantidade() {
        labelQuantidade.setText("Qt:" + listaEscolhidas.size() + " Dezena(s)");
        // A partial selection is filled up by "Completar"; otherwise a new bet is drawn.
        if (listaEscolhidas.size() > 0 && listaEscolhidas.size() < quantidadeDezenas) {
            botaoGerar.setText("Completar");
        } else {
            botaoGerar.setText("Gerar");
        }
    }

    private void mostrarDialogoSalvar() {
        try {
            View dialogView = getLayoutInflater().inflate(R.layout.save_button_layout, null);
            final EditText inputNome = (EditText) dialogView.findViewById(R.id.save_nome);
            dialogView.findViewById(R.id.save_fechar).setOnClickListener(view -> dialogo.dismiss());
            // The confirm button passes the name field to salvarJogo, which closes the dialog only
            // after a successful insert.
            dialogView.findViewById(R.id.save_confirmar).setOnClickListener(view -> salvarJogo(inputNome, view));
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Digite um nome");
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setView(dialogView);
            dialogo = builder.create();
            dialogo.show();
        } catch (Exception e) {
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * insertMania takes the name plus the 50 numbers, stored in ascending order.
     */
    private void salvarJogo(EditText inputNome, View view) {
        try {
            // An empty name keeps the dialog open with a prompt; a name of only spaces is
            // accepted.
            if (inputNome.getText().toString().equals("")) {
                Toast.makeText(getContext(), "Digite o nome!", Toast.LENGTH_SHORT).show();
            } else {
                LotteryDbHelper banco = LotteryDbHelper.getInstance(getActivity());
                Collections.sort(listaEscolhidas);
                // Reached only from the dialog that podeSalvar opens, so indexes 0 to 49 all
                // exist; any exception still lands in the toast below.
                List<String> d = (List<String>) listaEscolhidas;
                banco.insertMania(inputNome.getText().toString(),
                        d.get(0), d.get(1), d.get(2), d.get(3), d.get(4), d.get(5), d.get(6), d.get(7), d.get(8), d.get(9),
                        d.get(10), d.get(11), d.get(12), d.get(13), d.get(14), d.get(15), d.get(16), d.get(17), d.get(18), d.get(19),
                        d.get(20), d.get(21), d.get(22), d.get(23), d.get(24), d.get(25), d.get(26), d.get(27), d.get(28), d.get(29),
                        d.get(30), d.get(31), d.get(32), d.get(33), d.get(34), d.get(35), d.get(36), d.get(37), d.get(38), d.get(39),
                        d.get(40), d.get(41), d.get(42), d.get(43), d.get(44), d.get(45), d.get(46), d.get(47), d.get(48), d.get(49));
                Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                dialogo.dismiss();
            }
        } catch (Exception e) {
            Toast.makeText(getContext(), e + "Favor verificar todos os campos!", Toast.LENGTH_LONG).show();
        }
    }

    private void limparSelecao() {
        // Resets each marker's look directly instead of through alternarDezena, so no animation
        // runs and the label is refreshed once at the end.
        listaEscolhidas.clear();
        for (int i = 0; i < listaBotoes.size(); i++) {
            CheckedTextView dezena = (CheckedTextView) listaBotoes.get(i);
            dezena.setChecked(false);
            dezena.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.text_recent_tag));
            dezena.setBackgroundResource(R.drawable.bt_normal_shape);
        }
        atualizarQuantidade();
    }

    /**
     * A partial selection is kept and completed with random numbers up to 50. Otherwise the grid
     * is cleared and 50 new numbers are drawn.
     */
    private void gerarSugestoes() {
        if (listaEscolhidas.size() == 0 || listaEscolhidas.size() >= quantidadeDezenas) {
            limparSelecao();
        }
        List numeros = new ArrayList<Integer>();
        // The weighted draw only builds a bet from scratch: a partial selection, or mode 0, always
        // takes the shuffled 0 to 99 path below.
        if (listaEscolhidas.isEmpty() && modoSpinner.getSelectedItemPosition() != 0) {
            // Modo inteligente: cada dezena vem das sugestões com a proporção da barra; pickRandomNumbers
            // sorteia de 1 a 100, então 00 entra como 100 (o índice (100 + 99) % 100 é o do 00).
            List sugestoes = new ArrayList();
            for (Integer n : (List<Integer>) dezenasSugeridas) {
                sugestoes.add(n == 0 ? 100 : n);
            }
            // The bar's progress becomes a fraction, e.g. the starting 5 gives 0.5, and the draw
            // is asked for 50 numbers.
            numeros.addAll(NumberUtils.pickRandomNumbers(sugestoes, quantidadeDezenas, proporcaoSeekBar.getProgress() / 10.0, 100));
        } else {
            for (int i = 0; i < 100; i++) {
                numeros.add(i);
            }
            Collections.shuffle(numeros);
        }
        // The loop stops once 50 are chosen and skips numbers already checked, so 20 kept picks
        // take the first 30 unpicked numbers of the shuffle.
        for (int i = 0; i < numeros.size() && podeAdicionar(); i++) {
            // Index (n + 99) % 100 holds the marker for n, since 00 is the last marker.
            CheckedTextView dezena = (CheckedTextView) listaBotoes.get(((Integer) numeros.get(i) + 99) % 100);
            // For n = 5 the index is 104 % 100 = 4, the "05" marker. Only unchecked markers are
            // toggled, because alternarDezena would remove a checked one.
            if (!dezena.isChecked()) {
                alternarDezena(dezena);
            }
        }
    }

    private void alternarDezena(CheckedTextView dezena) {
        // The animation runs on every tap, including a rejected 51st pick.
        ViewAnimations.animateCheck(dezena, animacaoAtiva);
        if (dezena.isChecked()) {
            dezena.setChecked(false);
            dezena.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.text_recent_tag));
            dezena.setBackgroundResource(R.drawable.bt_normal_shape);
            // remove(Object) drops the entry equal to the marker text, e.g. "07", since picks are
            // stored as that text.
            listaEscolhidas.remove(dezena.getText().toString());
        } else if (podeAdicionar()) {
            dezena.setChecked(true);
            dezena.setTextColor(Color.WHITE);
            dezena.setBackgroundResource(R.drawable.bt_selected_shape);
            listaEscolhidas.add(dezena.getText().toString());
        } else {
            Toast.makeText(getContext(), "Só é permitido escolher 50 números na Lotomania.", Toast.LENGTH_LONG).show();
        }
        // Called on every path so the label and the Gerar/Completar caption follow the new count.
        atualizarQuantidade();
    }

    private void carregarFrequencias() {
        try {
            // Children arrive ordered by Dezena; the sorts in dezenasPorFrequencia are stable, so
            // numbers with equal counts or delays keep that order.
            consultaFrequencias = databaseReference.child("frequenciamaniateste").getRef().orderByChild("Dezena");
            // The listener stays attached and fires on every change until onDestroyView removes
            // it.
            ouvinteFrequencias = consultaFrequencias.addValueEventListener(new ValueEventListener() {

                @Override
                public void onCancelled(DatabaseError error) {
                }

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // Cleared first so each update replaces the records rather than appending.
                    // Suggestions already shown are not rebuilt here; they change on the next
                    // spinner or quantity change.
                    frequencias.clear();
                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                        frequencias.add(snapshot.getValue(FrequenciaMania.class));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ratio bar 0 to 10 (0% to 100%, starting at 50%) and the number of suggested numbers, 1 to
     * 100; each change of the quantity rebuilds the suggestions of the current mode.
     */
    private void configurarSeekBars(View view) {
        painelOpcoes = view.findViewById(R.id.mania_opcoes);
        textoSugestoes = view.findViewById(R.id.mania_sugestoes);
        proporcaoSeekBar = view.findViewById(R.id.mania_rtn_seekbar);
        final TextView textoProporcao = view.findViewById(R.id.mania_rtnpercent);
        // Ten steps of 10%: the progress of 5 set below shows "50%".
        proporcaoSeekBar.setMax(10);
        proporcaoSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                textoProporcao.setText(10 * i + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Set after the listener is attached, so the percentage label shows the starting value.
        proporcaoSeekBar.setProgress(5);
        quantidadeSeekBar = view.findViewById(R.id.mania_seekbar);
        final TextView textoQuantidade = view.findViewById(R.id.mania_seekcount);
        // Max 99 plus the + 1 in the listener gives counts from 1 to 100.
        quantidadeSeekBar.setMax(99);
        // Set before the listener below exists, so preencherSugestoes is not called while
        // modoSpinner is still unbound.
        quantidadeSeekBar.setProgress(quantidadeSugeridas - 1);
        textoQuantidade.setText("" + quantidadeSugeridas);
        quantidadeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                // E.g. progress 29 becomes 30 suggested numbers.
                quantidadeSugeridas = i + 1;
                textoQuantidade.setText("" + quantidadeSugeridas);
                preencherSugestoes();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * The frequency and delay modes suggest 30 of the 100 numbers at first; the fixed sets (primes,
     * moldura...) are suggested whole. The options are hidden in mode 0, the plain random bet.
     */
    private void configurarSpinner(View view) {
        try {
            modoSpinner = view.findViewById(R.id.mania_spinner);
            // Spinner positions are the mode numbers that listaDaEstrategia switches on, 0 to 11.
            ArrayList modos = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.maniamodo)));
            ArrayAdapter adapter = new ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, modos);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            modoSpinner.setAdapter(adapter);
            // Hidden until a mode other than 0 is selected.
            painelOpcoes.setVisibility(View.GONE);
            modoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View v, int i, long l) {
                    int modo = modoSpinner.getSelectedItemPosition();
                    // Modes 0 to 4 range over all 100 numbers; a fixed set ranges over its own
                    // size, e.g. a set of 25 gives a max of 24.
                    int tamanho = modo <= 4 ? 100 : listaDaEstrategia(modo).size();
                    quantidadeSeekBar.setMax(tamanho - 1);
                    // Frequency and delay modes start at progress 29, i.e. 30 numbers; fixed sets
                    // start at their last step, so a 25-number set is suggested whole. A changed
                    // progress rebuilds the suggestions through the quantity listener.
                    quantidadeSeekBar.setProgress(modo <= 4 ? 29 : tamanho - 1);
                    // Rebuilds for the new mode even when the progress above stays the same.
                    preencherSugestoes();
                    painelOpcoes.setVisibility(modo != 0 ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first quantidadeSugeridas numbers of the current mode's list, shown zero-padded without
     * brackets, e.g. "03, 38".
     */
    private void preencherSugestoes() {
        dezenasSugeridas.clear();
        List lista = listaDaEstrategia(modoSpinner.getSelectedItemPosition());
        // Takes only the leading numbers, so the order from listaDaEstrategia decides which ones
        // are suggested; a shorter list yields fewer.
        for (int i = 0; i < lista.size() && dezenasSugeridas.size() < quantidadeSugeridas; i++) {
            dezenasSugeridas.add(lista.get(i));
        }
        if (dezenasSugeridas.isEmpty()) {
            textoSugestoes.setText("Nada para exibir :)");
        } else {
            List formatadas = new ArrayList();
            for (Integer n : (List<Integer>) dezenasSugeridas) {
                // Zero-pads each number, so 3 shows as "03".
                formatadas.add(String.format("%02d", n));
            }
            textoSugestoes.setText(formatadas.toString().replace("[", "").replace("]", ""));
        }
    }

    /**
     * All numbers of a mode, 0 to 99, in the order they are suggested. Mode 0 has none.
     */
    private List listaDaEstrategia(int modo) {
        switch (modo) {
            case 1:
                // Descending by getQuantidade: the most drawn numbers come first.
                return dezenasPorFrequencia((a, b) -> Long.compare(b.getQuantidade(), a.getQuantidade()));
            case 2:
                // Ascending by getQuantidade: the least drawn come first.
                return dezenasPorFrequencia((a, b) -> Long.compare(a.getQuantidade(), b.getQuantidade()));
            case 3:
                // Descending by getAtraso: the longest-delayed numbers come first.
                return dezenasPorFrequencia((a, b) -> Long.compare(b.getAtraso(), a.getAtraso()));
            case 4:
                // Ascending by getAtraso: the least delayed come first.
                return dezenasPorFrequencia((a, b) -> Long.compare(a.getAtraso(), b.getAtraso()));
            case 5:
                // Multiples of three together with the primes, merged by NumberUtils.union.
                return NumberUtils.union(NumberUtils.multiplesOfThree(0, 99), NumberUtils.primesInRange(0, 99));
            case 6:
                return NumberUtils.fibonacciInRange(0, 99);
            case 7:
                return NumberUtils.primesInRange(0, 99);
            case 8:
                return NumberUtils.oddsInRange(0, 99);
            case 9:
                return NumberUtils.evensInRange(0, 99);
            case 10:
                return NumberUtils.toIntegers(NumberUtils.molduraLotomania);
            case 11:
                // Miolo: os números de 00 a 99 fora da moldura
                List miolo = new ArrayList();
                for (int n = 0; n < 100; n++) {
                    miolo.add(n);
                }
                miolo.removeAll(NumberUtils.molduraLotomania);
                return miolo;
            default:
                // Mode 0 and any other position suggest nothing.
                return new ArrayList();
        }
    }

    private List dezenasPorFrequencia(Comparator<FrequenciaMania> ordem) {
        // Sorts a copy, so frequencias keeps the query's Dezena order for the next mode.
        List<FrequenciaMania> ordenadas = new ArrayList<>((List<FrequenciaMania>) frequencias);
        Collections.sort(ordenadas, ordem);
        List lista = new ArrayList();
        for (FrequenciaMania item : ordenadas) {
            // getDezena is narrowed to int so this list holds Integers like the fixed sets, as
            // preencherSugestoes and gerarSugestoes expect.
            lista.add((int) item.getDezena());
        }
        return lista;
    }
}
