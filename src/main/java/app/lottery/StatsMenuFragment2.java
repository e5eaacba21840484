/*
 * Presents a bar of nine buttons, each of which replaces the screen shown in the content_panel
 * container through this fragment's child fragment manager. Every click first paints its own
 * button white and the others gray, then commits a replace transaction that is added to the child
 * back stack. onCreateView rebuilds the button list, wires the clicks, opens the double-frequency
 * screen by default and highlights its button.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StatsMenuFragment2 extends Fragment {


    private Button btnResumo;
    private Button btnFrequenciaDupla;
    private Button btnCombinacoes;
    private Button btnSequencias;
    private Button btnEstatisticas;
    private Button btnDb;
    private Button btnPares;
    private Button btnMelhoresGrupos;
    private Button btnProximos;

    /**
     * Rebuilt in each onCreateView so that highlightButton works on the buttons of the current
     * view.
     */
    private final List menuButtons = new ArrayList<>();

    public static StatsMenuFragment2 newInstance() {
        return new StatsMenuFragment2();
    }

    /**
     * Replaces the content of R.id.content_panel, which is in this fragment's own view, in its
     * child manager and adds the change to the child back stack. Nothing happens while there is
     * no host.
     */
    private void showFragment(Fragment fragment) {

        if (getActivity() != null) {

            FragmentTransaction fragmentTransaction = getChildFragmentManager()
                    .beginTransaction();

            fragmentTransaction.replace(R.id.content_panel, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();

        }
    }
    /**
     * Button does not override equals, so this is an identity check: only the very button passed
     * in turns white.
     */
    private void highlightButton(Button selectedButton) {

        for (int i = 0; i < menuButtons.size(); i++) {
            if (((Button)menuButtons.get(i))
                    .equals(selectedButton)) {
                ((Button)menuButtons.get(i)).setTextColor(Color.WHITE);

            } else {
                ((Button)menuButtons.get(i)).setTextColor(Color.GRAY);



            }
        }
    }
    private void onResumoClick(View v) {
        highlightButton(btnResumo);
        showFragment(CycleFragment3.newInstance());
    }

    private void onFrequenciaDuplaClick(View v) {
        highlightButton(btnFrequenciaDupla);
        // The three strings are passed unchanged to DuplaSenaFragment; the default screen in
        // onCreateView uses the same arguments.
        showFragment(DuplaSenaFragment.newInstance(
                "frequenciadupla",
                "sorteio_1",
                "Dezena"));
    }

    private void onCombinacoesClick(View v) {
        highlightButton(btnCombinacoes);
        showFragment(CombinacoesFragment.newInstance());
    }

    private void onSequenciasClick(View v) {
        highlightButton(btnSequencias);
        showFragment(SequenceListFragment.newInstance());
    }

    private void onEstatisticasClick(View v) {
        highlightButton(btnEstatisticas);
        showFragment(StatisticsFragment.newInstance());
    }

    private void onDbClick(View v) {
        highlightButton(btnDb);
        // The "db" button opens the GruposFragment screen.
        showFragment(GruposFragment.newInstance());
    }

    private void onParesClick(View v) {
        highlightButton(btnPares);
        showFragment(ParesFragment.newInstance());
    }

    private void onMelhoresGruposClick(View v) {
        highlightButton(btnMelhoresGrupos);
        // The two node names and the 7 are passed through unchanged to GroupRankingFragment.
        showFragment(GroupRankingFragment.newInstance(
                "melhoresgruposdupla1",
                "registrogrupodupla1", 7));
    }

    private void onProximosClick(View v) {
        highlightButton(btnProximos);
        showFragment(PrizesChartFragment.newInstance(7));
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_stats_menu2, container, false);

        btnResumo = root.findViewById(R.id.resumo);
        btnFrequenciaDupla = root.findViewById(R.id.frequencia_dupla);
        btnCombinacoes = root.findViewById(R.id.combinacoes);
        btnSequencias = root.findViewById(R.id.sequencias);
        btnEstatisticas = root.findViewById(R.id.estatisticas);
        btnDb = root.findViewById(R.id.db);
        btnPares = root.findViewById(R.id.pares);
        btnMelhoresGrupos = root.findViewById(R.id.melhores_grupos);
        btnProximos = root.findViewById(R.id.proximos);

        // Clearing first stops buttons from an earlier view from staying in the list when the view
        // is created again.
        menuButtons.clear();
        menuButtons.addAll(Arrays.asList(btnResumo, btnFrequenciaDupla, btnCombinacoes, btnSequencias,
                btnEstatisticas, btnDb, btnPares, btnMelhoresGrupos, btnProximos));

        btnResumo.setOnClickListener(v -> onResumoClick(v));
        btnFrequenciaDupla.setOnClickListener(v -> onFrequenciaDuplaClick(v));
        btnCombinacoes.setOnClickListener(v -> onCombinacoesClick(v));
        btnSequencias.setOnClickListener(v -> onSequenciasClick(v));
        btnDb.setOnClickListener(v -> onDbClick(v));
        btnEstatisticas.setOnClickListener(v -> onEstatisticasClick(v));
        btnPares.setOnClickListener(v -> onParesClick(v));
        btnMelhoresGrupos.setOnClickListener(v -> onMelhoresGruposClick(v));
        btnProximos.setOnClickListener(v -> onProximosClick(v));

        // The double-frequency screen opens by default. A new transaction is added to the child
        // back stack each time the view is created.
        showFragment(DuplaSenaFragment.newInstance(
               "frequenciadupla",
                        "sorteio_1",
                        "Dezena"));

        // Highlights the same button that onFrequenciaDuplaClick would, so the default screen and
        // the selection agree.
        highlightButton(btnFrequenciaDupla);

        return root;
    }

}
