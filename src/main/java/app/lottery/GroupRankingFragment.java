/*
 * Shows ranked groups of numbers for one lottery, chosen by the integer "loteria" argument, and
 * lets the user pick which ranking to load. newInstance stores two database path names and the
 * lottery type in the arguments. onCreateView fills the spinner with that lottery's option list.
 * Each selection maps its position to a child key, which loadGroupData fetches on a worker thread
 * through GroupDataListener, and the listener sorts and shows the result. The info button opens a
 * dialog whose legend is read from the "referencialegenda" path. For lottery 7 a button swaps both
 * paths between two sets, tracked by groupNumber.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.util.LoadingDialog;

import based.LotteryHistoryAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;



import java.util.ArrayList;
import java.util.List;

import model.RegistrosGrupoLf;
import model.RegistrosGrupoMg;

/**
 * The fragment is its own spinner listener, so every selection comes back to onItemSelected,
 * including selections after the spinner's adapter is replaced.
 */
public class GroupRankingFragment extends Fragment implements AdapterView.OnItemSelectedListener {

    /**
     * Root reference from DatabaseProvider, set in onCreateView. Both the group query and the
     * legend read use it, so they work only after the view has been created.
     */
    private DatabaseReference databaseReference;
    /**
     * Replaced by GroupDataListener on each completed load.
     */
    LotteryHistoryAdapter adapter;
    RecyclerView recyclerView;
    /**
     * Its selected position decides which key onItemSelected loads and how GroupDataListener sorts
     * the result.
     */
    Spinner spinner;
    ArrayAdapter spinnerAdapter;
    CardView cardView;
    /**
     * Holds the most recently created info dialog. Both dismiss handlers close whatever this field
     * points to when clicked.
     */
    private AlertDialog infoDialog;
    /**
     * Raw list of records that GroupDataListener clears, refills and passes to the adapter.
     */
    List draws = new ArrayList<>();
    /**
     * When true, onItemSelected uses the 24-position key table. In this class only loteria 11 sets
     * it, in onCreateView.
     */
    private boolean frequencyMode = false;
    /**
     * Either 1 or 2. onSwitchGroupClicked flips it to remember which pair of database paths is
     * active.
     */
    int groupNumber = 1;

    /**
     * Dismiss handler for the loteria 2 dialog layout. Its body is the same as
     * onDismissInfoDefault.
     */
    private void onDismissInfoFor2(View view) {
        infoDialog.dismiss();
    }

    private void onDismissInfoDefault(View view) {
        infoDialog.dismiss();
    }

    /**
     * From group 1 it writes the dupla2 path names into the arguments, reloads
     * "duplasfrequentes100" and switches the spinner to the opcao1 list. From group 2 it does the
     * reverse with the dupla1 names and the opcao list. Later loads and the info legend read the
     * arguments at call time, so they follow the new paths.
     */
    private void onSwitchGroupClicked(FloatingActionButton fabSwitch, View v) {
        // Any exception is swallowed without logging. If it happens before setGroupNumber, the
        // group stays as it was.
        try {
            if (getGroupNumber() == 1) {
                Bundle args = getArguments();
                if (args != null) {
                    // Atualiza os argumentos dinamicamente
                    args.putString("referenciagrupo", "melhoresgruposdupla2");
                    args.putString("referencialegenda", "registrogrupodupla2");

                    // Reaplica os argumentos no fragmento
                    setArguments(args);
                    // The reload starts before the new spinner list is set. The listener sorts by
                    // whatever position the spinner holds when the data arrives.
                    loadGroupData("duplasfrequentes100");

                    // The spinner gets the opcao1 list for the second group. Registering this
                    // fragment again keeps selections routed to onItemSelected.
                    spinnerAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.mega_sena_grupo_opcao1, android.R.layout.simple_spinner_item);
                    spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner.setAdapter(spinnerAdapter);
                    spinner.setOnItemSelectedListener(this);
                }
                // The number flips even when there are no arguments, so the icon and toast change
                // although no path was changed.
                setGroupNumber(2);

                // Atualiza o ícone
                if (getActivity() == null) return;
                fabSwitch.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.group_switch_two));
                Toast.makeText(getActivity(), "Grupo 2°Sorteio", Toast.LENGTH_SHORT).show();
            } else {
                Bundle args = getArguments();
                if (args != null) {
                    // Atualiza os argumentos dinamicamente
                    args.putString("referenciagrupo", "melhoresgruposdupla1");
                    args.putString("referencialegenda", "registrogrupodupla1");

                    // Reaplica os argumentos no fragmento
                    setArguments(args);
                    // Going back to group 1 reloads the same key, now read under the dupla1 path.
                    loadGroupData("duplasfrequentes100");
                    spinnerAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.mega_sena_grupo_opcao, android.R.layout.simple_spinner_item);
                    spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner.setAdapter(spinnerAdapter);
                    spinner.setOnItemSelectedListener(this);
                }

                // If the activity is gone after this line, the number has already changed but the
                // icon and toast are skipped.
                setGroupNumber(1);

                // Atualiza o ícone
                if (getActivity() == null) return;
                fabSwitch.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.group_switch_one));
                Toast.makeText(getActivity(), "Grupo 1°Sorteio", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {

        }
    }

    private void onInfoClicked(View view) {
        showInfoDialog();
    }

    /**
     * Loteria 2 inflates dialog_about_groups_lf, and every other value inflates
     * dialog_about_groups. The legend read starts before the dialog is shown and fills the view
     * when it completes, so the counts can appear after the dialog opens. Missing arguments make
     * getArguments() null; the resulting exception is printed and no dialog appears.
     */
    private void showInfoDialog() {
        try {
            LayoutInflater layoutInflater = getLayoutInflater();
            if (getArguments().getInt("loteria", 0) == 2) {
                View dialogView = layoutInflater.inflate(R.layout.dialog_about_groups_lf, null);
                populateLegend(dialogView);
                View btnDismiss = dialogView.findViewById(R.id.btnDismissSobreGrupos);
                btnDismiss.setOnClickListener(v -> onDismissInfoFor2(v));
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("Sobre os Grupos");
                builder.setIcon(R.mipmap.information);
                builder.setView(dialogView);
                // Each opening replaces infoDialog, so a dismiss click closes the dialog stored at
                // click time.
                infoDialog = builder.create();
                infoDialog.show();
            } else {
                View dialogView = layoutInflater.inflate(R.layout.dialog_about_groups, null);
                populateLegend(dialogView);
                View btnDismiss = dialogView.findViewById(R.id.btnDismissSobreGrupos);
                btnDismiss.setOnClickListener(v -> onDismissInfoDefault(v));
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("Sobre os Grupos");
                builder.setIcon(R.mipmap.information);
                builder.setView(dialogView);
                infoDialog = builder.create();
                infoDialog.show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Stores the two database path names and the lottery type. They are read when the view is
     * created, at each load and when the legend is fetched. loteria picks the spinner list, the
     * legend rows and the adapter's lottery type.
     */
    public static GroupRankingFragment newInstance(String referenciagrupo, String referencialegenda, int loteria) {
        GroupRankingFragment fragment = new GroupRankingFragment();
        Bundle args = new Bundle();
        args.putString("referenciagrupo", referenciagrupo);
        args.putString("referencialegenda", referencialegenda);
        args.putInt("loteria", loteria);
        fragment.setArguments(args);
        return fragment;
    }

    private int getGroupNumber() {
        return groupNumber;
    }

    private void setGroupNumber(int groupNumber) {
        this.groupNumber = groupNumber;
    }

    /**
     * No load starts here. Loads start only from onItemSelected and, for loteria 7, from the
     * switch button. Only loteria values 1, 2, 3, 4, 5, 7, 8 and 11 get a spinner list. Any other
     * value, or missing arguments, leaves the spinner without items, so nothing is loaded.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.groups_ranking_fragment, container, false);

        // Looked up outside the try, so it is set even when later setup throws.
        cardView = view.findViewById(R.id.carview);

        try {
            // Assigned before any spinner listener is attached, so loads triggered by selections
            // find a reference.
            databaseReference = DatabaseProvider.getReference();

            recyclerView = view.findViewById(R.id.lotteryResultsRecycler);

            spinner = view.findViewById(R.id.spinner_group);

            ImageButton fabInformation = view.findViewById(R.id.fabInformation);
            fabInformation.setOnClickListener(v -> onInfoClicked(v));

            // Without an activity, createFromResource has no context, so the whole spinner setup
            // is skipped.
            if (getActivity() != null) {
                if (getArguments() != null) {
                    // Loteria 1, 3 and 7 use mega_sena_grupo_opcao; 4 and 8 use
                    // mega_sena_grupo_opcao1; 2 uses lotofacil; 5 uses quina_grupo_opcao; and 11
                    // uses lotofacil_default. The order of a list's items must match the
                    // position-to-key tables in onItemSelected and the four-position sort rule in
                    // GroupDataListener.
                    switch (getArguments().getInt("loteria", 0)) {
                        case 1:
                            spinnerAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.mega_sena_grupo_opcao, android.R.layout.simple_spinner_item);
                            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinner.setAdapter(spinnerAdapter);
                            spinner.setOnItemSelectedListener(this);
                            break;
                        case 2:
                            spinnerAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.lotofacil, android.R.layout.simple_spinner_item);
                            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinner.setAdapter(spinnerAdapter);
                            spinner.setOnItemSelectedListener(this);
                            break;
                        case 3:
                            spinnerAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.mega_sena_grupo_opcao, android.R.layout.simple_spinner_item);
                            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinner.setAdapter(spinnerAdapter);
                            spinner.setOnItemSelectedListener(this);
                            break;
                        case 4:
                            spinnerAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.mega_sena_grupo_opcao1, android.R.layout.simple_spinner_item);
                            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinner.setAdapter(spinnerAdapter);
                            spinner.setOnItemSelectedListener(this);
                            break;
                        case 5:
                            spinnerAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.quina_grupo_opcao, android.R.layout.simple_spinner_item);
                            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinner.setAdapter(spinnerAdapter);
                            spinner.setOnItemSelectedListener(this);
                            break;
                        case 7:
                            spinnerAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.mega_sena_grupo_opcao, android.R.layout.simple_spinner_item);
                            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinner.setAdapter(spinnerAdapter);
                            spinner.setOnItemSelectedListener(this);

                            // Only loteria 7 shows the switch button. The lambda captures
                            // fabSwitch so the handler can change its icon.
                            FloatingActionButton fabSwitch = view.findViewById(R.id.fabSwitchGroup);
                            fabSwitch.setVisibility(View.VISIBLE);
                            fabSwitch.setOnClickListener(v -> onSwitchGroupClicked(fabSwitch, v));
                            break;
                        case 8:
                            spinnerAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.mega_sena_grupo_opcao1, android.R.layout.simple_spinner_item);
                            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinner.setAdapter(spinnerAdapter);
                            spinner.setOnItemSelectedListener(this);
                            break;
                        case 11:
                            spinnerAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.lotofacil_default, android.R.layout.simple_spinner_item);
                            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinner.setAdapter(spinnerAdapter);
                            spinner.setOnItemSelectedListener(this);
                            // As opções desta lista começam pelas duplas de trevos
                            setFrequencyMode(true);
                            break;
                    }
                }
            }
        } catch (Exception e) {
            // A failure is printed, and the partly set up view is still returned.
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on the worker thread started by loadGroupData. It reads the node
     * <referenciagrupo>/<groupKey>. The result goes to GroupDataListener, which sorts by the current
     * spinner position.
     */
    private void queryGroupRecords(String groupKey, Handler handler, LoadingDialog loadingDialog) {
        try {
            if (getArguments() != null) {
                // A missing "referenciagrupo" falls back to "", so the query goes to the child groupKey
                // of databaseReference.child("").
                String reference = getArguments().getString("referenciagrupo", "");
                // addListenerForSingleValueEvent only registers the read and returns.
                // GroupDataListener.onDataChange runs later, delivered by the database client on
                // the main thread.
                databaseReference.child(reference).child(groupKey).getRef().orderByKey().addListenerForSingleValueEvent(new GroupDataListener(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posted right after registration, so the loading dialog closes without waiting for the
        // data. It is posted even when the query setup threw.
        handler.post(loadingDialog::dismiss);

    }

    /**
     * Fills the legend inside the given dialog view from the "referencialegenda" node. Each
     * loteria branch sets only the rows that lottery has. A snapshot for which exists() is false leaves
     * the view untouched.
     */
    private void populateLegend(View view) {

        try {
            if (getArguments() != null) {
                // A local captured by the callback, so loteria 7 decides the senas row from the
                // path in effect when the read started.
                String referencialegenda = getArguments().getString("referencialegenda", "");
                // The whole legend node is read once and mapped to one record object, whose class
                // depends on the lottery type.
                databaseReference.child(referencialegenda).getRef().orderByKey().addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        if (snapshot.exists()) {
                            try{
                                // The arguments are read again when the data arrives. If they are
                                // null then, the exception is printed by the catch below. A
                                // loteria value with no case fills nothing.
                                switch (getArguments().getInt("loteria",0)) {
                                    // Cases 1 and 3 fill the four rows from duplas to quinas plus
                                    // the update date. The date is joined by string concatenation,
                                    // so a null value would read "Atualizado em null".
                                    case 1:
                                        LinearLayout dozenaslayout = view.findViewById(R.id.dozenasLayout);
                                        RegistrosGrupoMg record1 = snapshot
                                                .getValue(RegistrosGrupoMg.class);
                                        TextView duplas1 = view.findViewById(R.id.qtddupla);
                                        TextView trincas1 = view.findViewById(R.id.qtdtrincas);
                                        TextView quadras1 = view.findViewById(R.id.qtdquadras);
                                        TextView quinas1 = view.findViewById(R.id.qtdquinas);
                                        TextView atualizado1 = view.findViewById(R.id.atualizadolist);

                                        duplas1.setText(record1.getTamanholistadupla());
                                        trincas1.setText(record1.getTamanholistatrincas());
                                        quadras1.setText(record1.getTamanholistaquadras());
                                        quinas1.setText(record1.getTamanholistaquinas());
                                        atualizado1.setText(
                                                "Atualizado em " + record1.getDataatualizacao()
                                        );
                                        break;
                                    // Loteria 2 maps the node to RegistrosGrupoLf and fills
                                    // thirteen count rows, from duplas up to quartoze, in the
                                    // dialog_about_groups_lf view that showInfoDialog inflates for
                                    // this value.
                                    case 2:
                                        RegistrosGrupoLf lotoEntity = snapshot
                                                .getValue(RegistrosGrupoLf.class);
                                        TextView duplaLf = view.findViewById(R.id.qtddupla);
                                        TextView trincasLf = view.findViewById(R.id.qtdtrincas);
                                        TextView quadrasLf = view.findViewById(R.id.qtdquadras);
                                        TextView quinasLf = view.findViewById(R.id.qtdquinas);
                                        TextView sennaslf = view.findViewById(R.id.qtdsenas);
                                        TextView setelf = view.findViewById(R.id.qtdsetes);
                                        TextView oitolf = view.findViewById(R.id.qtdoitos);
                                        TextView novelf = view.findViewById(R.id.qtdnoves);
                                        TextView dezlf = view.findViewById(R.id.qtddezenas);
                                        TextView onzelf = view.findViewById(R.id.qtdonzes);
                                        TextView dozelf = view.findViewById(R.id.qtddozes);
                                        TextView trezelf = view.findViewById(R.id.qtdtrezes);
                                        TextView qtorzelf = view.findViewById(R.id.qtdquartorze);

                                        TextView atualizadoLf = view.findViewById(R.id.atualizadolist);

                                        duplaLf.setText(lotoEntity.getTamanholistadupla());
                                        trincasLf.setText(lotoEntity.getTamanholistatrincas());
                                        quadrasLf.setText(lotoEntity.getTamanholistaquadras());
                                        quinasLf.setText(lotoEntity.getTamanholistaquinas());
                                        sennaslf.setText(lotoEntity.getTamanholistasenas());
                                        setelf.setText(lotoEntity.getTamanholistasete());
                                        oitolf.setText(lotoEntity.getTamanholistaoito());
                                        novelf.setText(lotoEntity.getTamanholistanove());
                                        dezlf.setText(lotoEntity.getTamanholistadez());
                                        onzelf.setText(lotoEntity.getTamanholistaonze());
                                        dozelf.setText(lotoEntity.getTamanholistadoze());
                                        trezelf.setText(lotoEntity.getTamanholistatreze());
                                        qtorzelf.setText(lotoEntity.getTamanholistaquartoze());

                                        atualizadoLf.setText(
                                                "Atualizado em " + lotoEntity.getDataatualizacao()
                                        );
                                        break;

                                    case 3:
                                        LinearLayout dozenaslayout2 = view.findViewById(R.id.dozenasLayout);
                                        RegistrosGrupoMg record2 = snapshot
                                                .getValue(RegistrosGrupoMg.class);
                                        TextView duplas2 = view.findViewById(R.id.qtddupla);
                                        TextView trincas2 = view.findViewById(R.id.qtdtrincas);
                                        TextView quadras2 = view.findViewById(R.id.qtdquadras);
                                        TextView quinas2 = view.findViewById(R.id.qtdquinas);
                                        TextView atualizado2 = view.findViewById(R.id.atualizadolist);

                                        duplas2.setText(record2.getTamanholistadupla());
                                        trincas2.setText(record2.getTamanholistatrincas());
                                        quadras2.setText(record2.getTamanholistaquadras());
                                        quinas2.setText(record2.getTamanholistaquinas());
                                        atualizado2.setText(
                                                "Atualizado em " + record2.getDataatualizacao()
                                        );
                                        break;

                                    // Loteria 4 and 8 make the senas row visible and fill it, one
                                    // row more than cases 1 and 3.
                                    case 4:
                                        LinearLayout dozenasLayout3 = view.findViewById(R.id.dozenasLayout);
                                        dozenasLayout3.setVisibility(View.VISIBLE);
                                        RegistrosGrupoMg record3 = snapshot
                                                .getValue(RegistrosGrupoMg.class);
                                        TextView duplas3 = view.findViewById(R.id.qtddupla);
                                        TextView trincas3 = view.findViewById(R.id.qtdtrincas);
                                        TextView quadras3 = view.findViewById(R.id.qtdquadras);
                                        TextView quinas3 = view.findViewById(R.id.qtdquinas);
                                        TextView sennas3 = view.findViewById(R.id.qtdsenas);
                                        TextView atualizado3 = view.findViewById(R.id.atualizadolist);

                                        duplas3.setText(record3.getTamanholistadupla());
                                        trincas3.setText(record3.getTamanholistatrincas());
                                        quadras3.setText(record3.getTamanholistaquadras());
                                        quinas3.setText(record3.getTamanholistaquinas());
                                        sennas3.setText(record3.getTamanholistasenas());
                                        atualizado3.setText(
                                                "Atualizado em " + record3.getDataatualizacao()
                                        );
                                        break;

                                    // Loteria 5 hides the quinas row, so only three counts and the
                                    // date are filled.
                                    case 5:
                                        LinearLayout dozenaslayout4 = view.findViewById(R.id.dozenasLayout);
                                        LinearLayout quinasLayout4 = view.findViewById(R.id.quinasLayout);
                                        quinasLayout4.setVisibility(View.GONE);
                                        RegistrosGrupoMg record4 = snapshot
                                                .getValue(RegistrosGrupoMg.class);
                                        TextView duplas4 = view.findViewById(R.id.qtddupla);
                                        TextView trincas4 = view.findViewById(R.id.qtdtrincas);
                                        TextView quadras4 = view.findViewById(R.id.qtdquadras);
                                        TextView quinas4 = view.findViewById(R.id.qtdquinas);
                                        TextView atualizado4 = view.findViewById(R.id.atualizadolist);

                                        duplas4.setText(record4.getTamanholistadupla());
                                        trincas4.setText(record4.getTamanholistatrincas());
                                        quadras4.setText(record4.getTamanholistaquadras());
                                        atualizado4.setText(
                                                "Atualizado em " + record4.getDataatualizacao()
                                        );

                                        break;

                                    // This is the only case whose rows depend on the path set
                                    // chosen by onSwitchGroupClicked.
                                    case 7:
                                        LinearLayout dozenaslayout5 = view.findViewById(R.id.dozenasLayout);
                                        RegistrosGrupoMg record5 = snapshot
                                                .getValue(RegistrosGrupoMg.class);
                                        TextView duplas5 = view.findViewById(R.id.qtddupla);
                                        TextView trincas5 = view.findViewById(R.id.qtdtrincas);
                                        TextView quadras5 = view.findViewById(R.id.qtdquadras);
                                        TextView quinas5 = view.findViewById(R.id.qtdquinas);
                                        TextView atualizado5 = view.findViewById(R.id.atualizadolist);

                                        // Só o segundo sorteio mostra as senas
                                        if (referencialegenda.equals("registrogrupodupla2")){
                                            dozenaslayout5.setVisibility(View.VISIBLE);
                                            TextView dozenas = view.findViewById(R.id.qtdsenas);
                                            dozenas.setText(record5.getTamanholistasenas());
                                        } else {
                                            dozenaslayout5.setVisibility(View.GONE);
                                        }

                                        duplas5.setText(record5.getTamanholistadupla());
                                        trincas5.setText(record5.getTamanholistatrincas());
                                        quadras5.setText(record5.getTamanholistaquadras());
                                        quinas5.setText(record5.getTamanholistaquinas());
                                        atualizado5.setText(
                                                "Atualizado em " + record5.getDataatualizacao()
                                        );

                                        break;
                                    case 8:
                                        LinearLayout dozenaslayout6 = view.findViewById(R.id.dozenasLayout);
                                        dozenaslayout6.setVisibility(View.VISIBLE);
                                        RegistrosGrupoMg record6 = snapshot
                                                .getValue(RegistrosGrupoMg.class);
                                        TextView duplas6 = view.findViewById(R.id.qtddupla);
                                        TextView trincas6 = view.findViewById(R.id.qtdtrincas);
                                        TextView quadras6 = view.findViewById(R.id.qtdquadras);
                                        TextView quinas6 = view.findViewById(R.id.qtdquinas);
                                        TextView sennas6 = view.findViewById(R.id.qtdsenas);
                                        TextView atualizado6 = view.findViewById(R.id.atualizadolist);

                                        duplas6.setText(record6.getTamanholistadupla());
                                        trincas6.setText(record6.getTamanholistatrincas());
                                        quadras6.setText(record6.getTamanholistaquadras());
                                        quinas6.setText(record6.getTamanholistaquinas());
                                        sennas6.setText(record6.getTamanholistasenas());
                                        atualizado6.setText(
                                                "Atualizado em " + record6.getDataatualizacao()
                                        );
                                        break;
                                    // Same rows as case 5: quinas hidden, three counts and the
                                    // date filled.
                                    case 11:
                                        LinearLayout quinaslayout7 = view.findViewById(R.id.quinasLayout);
                                        quinaslayout7.setVisibility(View.GONE);
                                        RegistrosGrupoMg record7 = snapshot
                                                .getValue(RegistrosGrupoMg.class);
                                        TextView duplas7 = view.findViewById(R.id.qtddupla);
                                        TextView trincas7 = view.findViewById(R.id.qtdtrincas);
                                        TextView quadras7 = view.findViewById(R.id.qtdquadras);
                                        TextView quinas7 = view.findViewById(R.id.qtdquinas);
                                        TextView atualizado7 = view.findViewById(R.id.atualizadolist);

                                        duplas7.setText(record7.getTamanholistadupla());
                                        trincas7.setText(record7.getTamanholistatrincas());
                                        quadras7.setText(record7.getTamanholistaquadras());
                                        atualizado7.setText(
                                                "Atualizado em " + record7.getDataatualizacao()
                                        );

                                        break;
                                }
                            } catch (Exception e) {
                                // Mapping or lookup errors are printed. Rows filled before the
                                // failure keep their new text.
                                e.printStackTrace();
                            }


                        }
                    }

                    // A failed legend read leaves the dialog showing whatever its layout holds by
                    // default.
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The flag is read only in onItemSelected, so a change takes effect at the next selection.
     */
    public void setFrequencyMode(boolean frequencyMode) {
        this.frequencyMode = frequencyMode;
    }

    /**
     * Calls neither wait for nor cancel each other. Each completed read refills draws and replaces
     * the adapter, and each call has its own loading dialog.
     */
    private void loadGroupData(String groupKey) {
        LoadingDialog dialog = new LoadingDialog();
        try {
            // Created on the calling main thread, so the dismiss posted from the worker thread
            // runs on the main thread.
            Handler handler = new Handler();
            // Shown before the thread starts, so the dismiss posted by queryGroupRecords always finds
            // it already shown.
            dialog.show(this.getParentFragmentManager(), "0");
            // A consulta roda em outra thread; o diálogo é fechado pelo handler
            new Thread(() -> queryGroupRecords(groupKey, handler, dialog)).start();
        } catch (Exception ex) {
            ex.printStackTrace();
            // If showing the dialog or starting the thread throws, the dialog is dismissed here
            // instead.
            dialog.dismiss();
        }
    }

    /**
     * Turns a spinner position into a child key under "referenciagrupo". In both tables, position
     * % 4 picks frequentes, menosfrequentes, maisatrasadas or menosatrasadas, the same rule
     * GroupDataListener uses to choose the sort. Example: position 9 loads
     * "quadrasmenosfrequentes100" in the default table and "trincasmenosfrequentes100" in
     * frequency mode, and both sort by count ascending.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (frequencyMode) {
            // Frequency-mode table with 24 positions. "duplastrevos" keys sit at 0-3, then duplas
            // through senas, each four places later than in the default table. Positions 24 and
            // above load nothing.
            switch (position) {
                case 0:
                    loadGroupData("duplastrevosfrequentes100");
                    break;
                case 1:
                    loadGroupData("duplastrevosmenosfrequentes100");
                    break;
                case 2:
                    loadGroupData("duplastrevosmaisatrasadas100");
                    break;
                case 3:
                    loadGroupData("duplastrevosmenosatrasadas100");
                    break;
                case 4:
                    loadGroupData("duplasfrequentes100");
                    break;
                case 5:
                    loadGroupData("duplasmenosfrequentes100");
                    break;
                case 6:
                    loadGroupData("duplasmaisatrasadas100");
                    break;
                case 7:
                    loadGroupData("duplasmenosatrasadas100");
                    break;
                case 8:
                    loadGroupData("trincasfrequentes100");
                    break;
                case 9:
                    loadGroupData("trincasmenosfrequentes100");
                    break;
                case 10:
                    loadGroupData("trincasmaisatrasadas100");
                    break;
                case 11:
                    loadGroupData("trincasmenosatrasadas100");
                    break;
                case 12:
                    loadGroupData("quadrasfrequentes100");
                    break;
                case 13:
                    loadGroupData("quadrasmenosfrequentes100");
                    break;
                case 14:
                    loadGroupData("quadrasmaisatrasadas100");
                    break;
                case 15:
                    loadGroupData("quadrasmenosatrasadas100");
                    break;
                case 16:
                    loadGroupData("quinasfrequentes100");
                    break;
                case 17:
                    loadGroupData("quinasmenosfrequentes100");
                    break;
                case 18:
                    loadGroupData("quinasmaisatrasadas100");
                    break;
                case 19:
                    loadGroupData("quinasmenosatrasadas100");
                    break;
                case 20:
                    loadGroupData("senasfrequentes100");
                    break;
                case 21:
                    loadGroupData("senasmenosfrequentes100");
                    break;
                case 22:
                    loadGroupData("senasmaisatrasadas100");
                    break;
                case 23:
                    loadGroupData("senasmenosatrasadas100");
                    break;

            }
        } else {
            // Default table with 52 positions: thirteen blocks of four, from duplas to quatorze.
            // Any other position loads nothing.
            switch (position) {
                case 0:
                    loadGroupData("duplasfrequentes100");
                    break;
                case 1:
                    loadGroupData("duplasmenosfrequentes100");
                    break;
                case 2:
                    loadGroupData("duplasmaisatrasadas100");
                    break;
                case 3:
                    loadGroupData("duplasmenosatrasadas100");
                    break;
                case 4:
                    loadGroupData("trincasfrequentes100");
                    break;
                case 5:
                    loadGroupData("trincasmenosfrequentes100");
                    break;
                case 6:
                    loadGroupData("trincasmaisatrasadas100");
                    break;
                case 7:
                    loadGroupData("trincasmenosatrasadas100");
                    break;
                case 8:
                    loadGroupData("quadrasfrequentes100");
                    break;
                case 9:
                    loadGroupData("quadrasmenosfrequentes100");
                    break;
                case 10:
                    loadGroupData("quadrasmaisatrasadas100");
                    break;
                case 11:
                    loadGroupData("quadrasmenosatrasadas100");
                    break;
                case 12:
                    loadGroupData("quinasfrequentes100");
                    break;
                case 13:
                    loadGroupData("quinasmenosfrequentes100");
                    break;
                case 14:
                    loadGroupData("quinasmaisatrasadas100");
                    break;
                case 15:
                    loadGroupData("quinasmenosatrasadas100");
                    break;
                case 16:
                    loadGroupData("senasfrequentes100");
                    break;
                case 17:
                    loadGroupData("senasmenosfrequentes100");
                    break;
                case 18:
                    loadGroupData("senasmaisatrasadas100");
                    break;
                case 19:
                    loadGroupData("senasmenosatrasadas100");
                    break;
                case 20:
                    loadGroupData("setefrequentes100");
                    break;
                case 21:
                    loadGroupData("setemenosfrequentes100");
                    break;
                case 22:
                    loadGroupData("setemaisatrasadas100");
                    break;
                case 23:
                    loadGroupData("setemenosatrasadas100");
                    break;
                case 24:
                    loadGroupData("oitofrequentes100");
                    break;
                case 25:
                    loadGroupData("oitomenosfrequentes100");
                    break;
                case 26:
                    loadGroupData("oitomaisatrasadas100");
                    break;
                case 27:
                    loadGroupData("oitomenosatrasadas100");
                    break;
                case 28:
                    loadGroupData("novefrequentes100");
                    break;
                case 29:
                    loadGroupData("novemenosfrequentes100");
                    break;
                case 30:
                    loadGroupData("novemaisatrasadas100");
                    break;
                case 31:
                    loadGroupData("novemenosatrasadas100");
                    break;
                case 32:
                    loadGroupData("dezfrequentes100");
                    break;
                case 33:
                    loadGroupData("dezmenosfrequentes100");
                    break;
                case 34:
                    loadGroupData("dezmaisatrasadas100");
                    break;
                case 35:
                    loadGroupData("dezmenosatrasadas100");
                    break;
                case 36:
                    loadGroupData("onzefrequentes100");
                    break;
                case 37:
                    loadGroupData("onzemenosfrequentes100");
                    break;
                case 38:
                    loadGroupData("onzemaisatrasadas100");
                    break;
                case 39:
                    loadGroupData("onzemenosatrasadas100");
                    break;
                case 40:
                    loadGroupData("dozefrequentes100");
                    break;
                case 41:
                    loadGroupData("dozemenosfrequentes100");
                    break;
                case 42:
                    loadGroupData("dozemaisatrasadas100");
                    break;
                case 43:
                    loadGroupData("dozemenosatrasadas100");
                    break;
                case 44:
                    loadGroupData("trezefrequentes100");
                    break;
                case 45:
                    loadGroupData("trezemenosfrequentes100");
                    break;
                case 46:
                    loadGroupData("trezemaisatrasadas100");
                    break;
                case 47:
                    loadGroupData("trezemenosatrasadas100");
                    break;
                case 48:
                    loadGroupData("quatorzefrequentes100");
                    break;
                case 49:
                    loadGroupData("quatorzemenosfrequentes100");
                    break;
                case 50:
                    loadGroupData("quatorzemaisatrasadas100");
                    break;
                case 51:
                    loadGroupData("quatorzemenosatrasadas100");
                    break;

            }
        }
    }

    /**
     * Nothing is cleared when the selection disappears, so the last loaded list stays visible.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
