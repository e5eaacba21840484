/*
 * Builds a menu of nine buttons. Each button replaces the child fragment in R.id.container with a
 * different screen and highlights itself. onCreateView binds the buttons and stores them in the
 * buttons list that highlightButton walks. It then shows the same screen as btnFrequencia as the
 * default. Every swap goes through the child fragment manager, so the screens shown here belong to
 * this fragment rather than to its activity.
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

public class MenuFragment extends Fragment {
    /**
     * Holds every menu button in a fixed order so highlightButton can recolor all of them; it is
     * refilled on each onCreateView.
     */
    private final List buttons = new ArrayList<>();
    private Button btnResultados, btnFrequencia, btnAtrasos, btnPotencial, btnLotofacil, btnFrequenciaMania, btnMelhoresNumeros, btnMelhoresDezenas, btnMelhoresGrupos;

    private void onResultadosClick(View v) {
        highlightButton(btnResultados);
        showFragment(CicloDetailFragment.newInstance());
    }

    /**
     * Uses the same fragment and arguments as the default screen in onCreateView. Changing one
     * without the other would leave btnFrequencia highlighted over different content at start.
     */
    private void onFrequenciaClick(View v) {
        highlightButton(btnFrequencia);
        showFragment(LotomaniaStatsFragment2.newInstance("frequenciamaniateste", "Dezena"));
    }

    private void onAtrasosClick(View v) {
        highlightButton(btnAtrasos);
        showFragment(MegaDelayFragment.newInstance());
    }

    private void onPotencialClick(View v) {
        highlightButton(btnPotencial);
        showFragment(SequenceFragment2.newInstance());
    }

    private void onLotofacilClick(View v) {
         highlightButton(btnLotofacil);
        showFragment(FrequenciaFragment.newInstance());
}

    private void onFrequenciaManiaClick(View v) {
         highlightButton(btnFrequenciaMania);
        showFragment(ManiaParityFragment.newInstance());
}
    public static MenuFragment newInstance() {
        return new MenuFragment();
    }


    private void onMelhoresNumerosClick(View v) {
         highlightButton(btnMelhoresNumeros);
        showFragment(NavFragment.newInstance());
}
    private void onMelhoresGruposClick(View v) {
         highlightButton(btnMelhoresGrupos);
        showFragment(GroupRankingFragment.newInstance("melhoresgruposmania", "registrogrupomania", 5));
}

    private void onMelhoresDezenasClick(View v) {
        highlightButton(btnMelhoresDezenas);
        showFragment(PrizesChartFragment.newInstance(5));
    }

    /**
     * Returns without action when getActivity() is null, so a click arriving while that call yields nothing
     * is ignored.
     */
    private void showFragment(Fragment fragment) {
        if (getActivity() == null) return;
        // The child manager keeps the swapped screens inside this fragment's container, so they go
        // away together with this fragment.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        // The transaction goes on this fragment's child back stack.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Every button except the selected one turns gray, so after a click exactly one listed button
     * is white. A button missing from buttons would leave all of them gray.
     */
    private void highlightButton(Button selectedButton) {
        for (int i = 0; i < buttons.size(); i++) {
            if (((Button) buttons.get(i)).equals(selectedButton)) {
                ((Button) buttons.get(i)).setTextColor(Color.WHITE);
            } else {
                ((Button) buttons.get(i)).setTextColor(Color.GRAY);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu, container, false);

        btnResultados = view.findViewById(R.id.btn_resultados);
        btnFrequencia = view.findViewById(R.id.btn_frequencia);
        btnAtrasos = view.findViewById(R.id.btn_atrasos);
        btnPotencial = view.findViewById(R.id.btn_potencial);
        btnFrequenciaMania = view.findViewById(R.id.btn_frequencia_mania);
        btnLotofacil = view.findViewById(R.id.btn_lotofacil);
        btnMelhoresNumeros = view.findViewById(R.id.btn_melhores_numeros);
        btnMelhoresGrupos = view.findViewById(R.id.btn_melhores_grupos);
        btnMelhoresDezenas = view.findViewById(R.id.btn_melhores_dezenas);

        // Clearing matters because this list lives as long as the fragment instance, which can
        // outlast its view. After a view is recreated, the old buttons would otherwise stay listed
        // and be recolored alongside the new ones.
        buttons.clear();
        buttons.addAll(Arrays.asList(btnResultados, btnFrequencia, btnAtrasos, btnPotencial, btnFrequenciaMania, btnLotofacil, btnMelhoresNumeros, btnMelhoresGrupos, btnMelhoresDezenas));

        // Each handler highlights its button before calling showFragment, so the highlight changes
        // even when getActivity() is null and no screen is swapped.
        btnResultados.setOnClickListener(this::onResultadosClick);
        btnFrequencia.setOnClickListener(this::onFrequenciaClick);
        btnAtrasos.setOnClickListener(this::onAtrasosClick);
        btnPotencial.setOnClickListener(this::onPotencialClick);
        btnLotofacil.setOnClickListener(this::onLotofacilClick);
        btnFrequenciaMania.setOnClickListener(this::onFrequenciaManiaClick);
        btnMelhoresNumeros.setOnClickListener(this::onMelhoresNumerosClick);
        btnMelhoresGrupos.setOnClickListener(this::onMelhoresGruposClick);
        btnMelhoresDezenas.setOnClickListener(this::onMelhoresDezenasClick);

                // The default screen is shown on every view creation, without a back stack entry,
                // and its button is highlighted to match.
                if (getActivity() != null) {
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.container, LotomaniaStatsFragment2.newInstance("frequenciamaniateste", "Dezena"))
                            .commit();
                }
                highlightButton(btnFrequencia);
                return view;
    }
}
