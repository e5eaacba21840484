/*
 * Runs a settings screen that saves user choices as preference strings through AppUtils and shows
 * them in its views: a push subscription per lottery, night mode, number separator, print type,
 * game-name display and a selection-animation flag. A lottery switch change goes to
 * onCheckedChanged, then to a check*IfOnline gate, then to a toggle*Topic method that calls
 * FirebaseMessaging. A completion callback then saves the result or, on failure, rebuilds the
 * switches from preferences with loadSwitchStates. The connection panel combines a device network
 * flag and a Realtime Database '.info/connected' flag into one overall label. onCreate binds the
 * views and loads saved state before it attaches the switch listeners, and onDestroy detaches the
 * database listener.
 */
package br.loto.apps.resultadosdaloteria;

import com.google.android.gms.tasks.Task;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.util.AppUtils;
import app.util.LoadingDialog;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import androidx.core.content.ContextCompat;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;

/**
 * Implements OnCheckedChangeListener so the twelve lottery switches share one callback,
 * onCheckedChanged, which tells them apart by view id.
 */
public class ConfiguracoesAct extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * connectionInfo shows the device network result, connectionStatus shows the database link
     * result, and printTypeText shows the chosen print mode; printTypeText is bound in onCreate
     * after initViews has run.
     */
    TextView connectionInfo, connectionStatus, printTypeText;
    Button checkConnectionButton;
    /**
     * These two strings are what onPrintTypeSelected writes under 'tipoimpressao' and what
     * loadSwitchStates compares against; NORMAL is displayed as stored, while ECONOMICA is
     * displayed with the accented spelling 'ECONÔMICA'.
     */
    public static String printTypeEconomic = "ECONOMICA";
    public static String printTypeNormal = "NORMAL";

    /**
     * One switch per notification topic. loadSwitchStates turns a switch on exactly when the
     * preference string for that lottery is non-empty.
     */
    private SwitchMaterial megaSenaSwitch;
    private SwitchMaterial quinaSwitch;
    private SwitchMaterial diaDeSorteSwitch;
    private SwitchMaterial superSeteSwitch;
    private SwitchMaterial timemaniaSwitch;
    private SwitchMaterial duplaSenaSwitch;
    private SwitchMaterial lotofacilSwitch;
    private SwitchMaterial lotomaniaSwitch;
    private SwitchMaterial lotecaSwitch;
    private SwitchMaterial lotogolSwitch;
    private SwitchMaterial federalSwitch;
    private SwitchMaterial milionariaSwitch;
    /**
     * Bound in onCreate before loadSwitchStates runs, because loadSwitchStates writes the saved
     * separator and night-mode labels into these views.
     */
    private TextView separatorText;
    private TextView darkModeText;
    /**
     * Saved as the strings 'checado' or 'naochecado' rather than a boolean; see
     * onShowGameNameChecked.
     */
    private CheckBox showGameNameCheckBox;

    /**
     * Holds whichever confirmation dialog was built last, import or read-carefully. Both 'no'
     * buttons and the import confirm step dismiss it through this field.
     */
    private AlertDialog dialog;
    /**
     * Kept so listenConnectionState can remove the previous listener before it adds a new one, and
     * so onDestroy can detach it.
     */
    private ValueEventListener connectedListener;
    /**
     * Both flags start false, so the overall label shows the error text until the network check
     * and the first database callback have run.
     */
    private boolean networkConnected, firebaseConnected;
    /**
     * ActivityManager.clearApplicationUserData erases this app's stored data on the device,
     * including everything this screen saved. Only the read-carefully dialog calls it. A thrown
     * exception is printed and nothing is shown to the user.
     */
    private void clearAppData() {
        // Limpa os dados do app..
        try {
            ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
            am.clearApplicationUserData();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * which is the index tapped in R.array.tipoImpressao. 0 saves NORMAL and 1 saves ECONOMICA,
     * and each label comes from the same index of that array, so the array order must match these
     * two branches. Any other index changes nothing.
     */
    private void onPrintTypeSelected(DialogInterface dialog, int which) {
        if (which == 0) {
            AppUtils.putPrefString(getBaseContext(), "tipoimpressao", printTypeNormal);
            String[] items = this.getResources().getStringArray(R.array.tipoImpressao);
            printTypeText.setText(items[0]);
        } ;
        if (which == 1) {
            AppUtils.putPrefString(getBaseContext(), "tipoimpressao", printTypeEconomic);
            String[] items = this.getResources().getStringArray(R.array.tipoImpressao);
            printTypeText.setText(items[1]);
        }
    }

    /**
     * For each lottery a non-empty saved name is shown as is, and an empty one makes the label
     * show a short fixed code instead. resetLotteryName writes the full names under these same
     * keys. All lookups share one try, so an exception such as a missing view skips every label
     * after it.
     */
    private void loadLotteryNames() {
        // Carrega o nome de todas as loterias - Loteria Nova...
        try {
            TextView nomeMega = findViewById(R.id.megaSenaNome);
            TextView nomeFacil = findViewById(R.id.lotofacilNome);
            TextView nomeQuina = findViewById(R.id.quinaNome);
            TextView nomeDia = findViewById(R.id.diadesorteNome);
            TextView nomeSuper = findViewById(R.id.superSeteNome);
            TextView nomeMania = findViewById(R.id.lotomaniaNome);
            TextView nomeDupla = findViewById(R.id.duplaSenaNome);
            TextView nomeTime = findViewById(R.id.timemaniaNome);
            TextView nomeFederal = findViewById(R.id.federalNome);
            TextView nomeLoteca = findViewById(R.id.lotecaNome);
            TextView nomeMilionaria = findViewById(R.id.milionariaNome);

            // Only an empty result selects the short code; any other value AppUtils returns is
            // shown unchanged.
            String nMega = AppUtils.getPrefString(this, "nomemega", "nomemega");
            if (nMega.isEmpty()) {
                nomeMega.setText("MS-1"); // Se vazio, carrega valor sugerido.
            } else {
                nomeMega.setText(nMega); // Se preenchido, carrega o nome.
            }
            String nFacil = AppUtils.getPrefString(this, "nomefacil", "nomefacil");
            if (nFacil.isEmpty()) {
                nomeFacil.setText("LF-2"); // Se vazio, carrega valor sugerido.
            } else {
                nomeFacil.setText(nFacil); // Se preenchido, carrega o nome.
            }
            String nQuina = AppUtils.getPrefString(this, "nomequina", "nomequina");
            if (nQuina.isEmpty()) {
                nomeQuina.setText("QN-3"); // Se vazio, carrega valor sugerido.
            } else {
                nomeQuina.setText(nQuina); // Se preenchido, carrega o nome.
            }
            String nDia = AppUtils.getPrefString(this, "nomedia", "nomedia");
            if (nDia.isEmpty()) {
                nomeDia.setText("DS-4"); // Se vazio, carrega valor sugerido.
            } else {
                nomeDia.setText(nDia); // Se preenchido, carrega o nome.
            }
            String nSuper = AppUtils.getPrefString(this, "nomesuper", "nomesuper");
            if (nSuper.isEmpty()) {
                nomeSuper.setText("S7-6"); // Se vazio, carrega valor sugerido.
            } else {
                nomeSuper.setText(nSuper); // Se preenchido, carrega o nome.
            }
            String nMania = AppUtils.getPrefString(this, "nomemania", "nomemania");
            if (nMania.isEmpty()) {
                nomeMania.setText("LM-5"); // Se vazio, carrega valor sugerido.
            } else {
                nomeMania.setText(nMania); // Se preenchido, carrega o nome.
            }
            String nDupla = AppUtils.getPrefString(this, "nomedupla", "nomedupla");
            if (nDupla.isEmpty()) {
                nomeDupla.setText("DS-7"); // Se vazio, carrega valor sugerido.
            } else {
                nomeDupla.setText(nDupla); // Se preenchido, carrega o nome.
            }
            String nTime = AppUtils.getPrefString(this, "nometime", "nometime");
            // Timemania, Federal and Loteca test the non-empty case first, but the result is the
            // same as for the other lotteries.
            if (!nTime.isEmpty()) {
                nomeTime.setText(nTime); // Se preenchido, carrega o nome.
            } else {
                nomeTime.setText("TM-8");
            }
            String nFed = AppUtils.getPrefString(this, "nomefederal", "nomefederal");
            if (!nFed.isEmpty()) {
                nomeFederal.setText(nFed); // Se preenchido, carrega o nome.
            } else {
                nomeFederal.setText("FD-10");
            }
            String nLot = AppUtils.getPrefString(this, "nomeloteca", "nomeloteca");
            if (!nLot.isEmpty()) {
                nomeLoteca.setText(nLot); // Se preenchido, carrega o nome.
            } else {
                nomeLoteca.setText("LT-9");
            }
            String nMili = AppUtils.getPrefString(this, "nomemilionaria", "nomemilionaria");
            if (nMili.isEmpty()) {
                nomeMilionaria.setText("+MILI"); // Se vazio, carrega valor sugerido.
            } else {
                nomeMilionaria.setText(nMili); // Se preenchido, carrega o nome.
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the three-item R.array.darkMode list: 0 is off, 1 is on and 2 follows the system.
     * Each branch saves the constant's name under 'modoescuro', spelled exactly as
     * applySavedNightMode and loadSwitchStates expect. It then applies the mode at once with
     * setDefaultNightMode, which can recreate running AppCompat activities.
     */
    private void onDarkModeSelected(DialogInterface dialog, int which) {
        if (which == 0) {
            //Desligado
            AppUtils.putPrefString(getBaseContext(), "modoescuro", "MODE_NIGHT_NO");
            darkModeText.setText("Padrão(Desativado)");
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } ;
        if (which == 1) {
            //Ligado
            AppUtils.putPrefString(getBaseContext(), "modoescuro", "MODE_NIGHT_YES");
            darkModeText.setText("Ativo");
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        if (which == 2) {
            //Automático
            AppUtils.putPrefString(getBaseContext(), "modoescuro", "MODE_NIGHT_FOLLOW_SYSTEM");
            darkModeText.setText("Automático(Sistema)");
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    /**
     * networkConnected reflects only device network state. It is kept apart from
     * firebaseConnected, which tracks the Firebase link.
     */
    private void updateConnectionStatus() {
        // Atualiza o status da conexão com a internet..
        if (AppUtils.isNetworkConnected(getBaseContext())) {
            connectionInfo.setText("Conectado Ok!");
            connectionInfo.setTextColor(getResources().getColor(R.color.Verde));
            networkConnected = true;
        } else {
            connectionInfo.setText("Sem conexão!");
            connectionInfo.setTextColor(getResources().getColor(R.color.Vermelho5));
            networkConnected = false;
        }
        // Runs after networkConnected is set, so the overall label uses the fresh network result.
        updateOverallStatus();
    }

    /**
     * Two-item handler for R.array.darkModeLegacy, which is used below API 28. It has no
     * follow-system branch, so an index of 2 would change nothing here.
     */
    private void onDarkModeSelectedLegacy(DialogInterface dialog, int which) {
        if (which == 0) {
            //Desligado
            AppUtils.putPrefString(getBaseContext(), "modoescuro", "MODE_NIGHT_NO");
            darkModeText.setText("Padrão(Desativado)");
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } ;
        if (which == 1) {
            //Ligado
            AppUtils.putPrefString(getBaseContext(), "modoescuro", "MODE_NIGHT_YES");
            darkModeText.setText("Ativo");
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
    }

    /**
     * Only API 33 and up need the POST_NOTIFICATIONS runtime permission, so older devices skip the
     * check and the panel keeps the visibility the layout gives it. When the permission is granted
     * the panel is hidden. When it is not, the panel is shown only if 'permissaonotificacao' holds
     * exactly "2"; otherwise its visibility is left alone. onCreate and onResume both call this
     * method, so coming back from system settings hides the panel once the permission is granted.
     */
    private void checkNotificationPermission() {
        // Verifica se tem permissao de notificação...
        try {
            // Iniciar o layout...
            View nEnable = findViewById(R.id.notificacaoLayout);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                    onNotificationsEnabled();
                    nEnable.setVisibility(View.GONE);
                } else {
                    // Verifica se eu já pedi permissao....
                    String nPermission = AppUtils.getPrefString(getBaseContext(), "permissaonotificacao", "permissaonotificacao");
                    if (nPermission.equals("2")) {
                        nEnable.setVisibility(View.VISIBLE);
                        Button bEnable = findViewById(R.id.enableNotificationButton);
                        // The button opens the system notification settings through
                        // openNotificationSettings instead of asking for the permission in the
                        // app.
                        bEnable.setOnClickListener(this::onNotificationSettingsClick);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same three branches as onDarkModeSelected. showDarkModeDialog uses it only when building the
     * version-specific dialog throws.
     */
    private void onDarkModeSelectedFallback(DialogInterface dialog, int which) {
        if (which == 0) {
            //Desligado
            AppUtils.putPrefString(getBaseContext(), "modoescuro", "MODE_NIGHT_NO");
            darkModeText.setText("Padrão(Desativado)");
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } ;
        if (which == 1) {
            //Ligado
            AppUtils.putPrefString(getBaseContext(), "modoescuro", "MODE_NIGHT_YES");
            darkModeText.setText("Ativo");
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        if (which == 2) {
            //Automático
            AppUtils.putPrefString(getBaseContext(), "modoescuro", "MODE_NIGHT_FOLLOW_SYSTEM");
            darkModeText.setText("Automático(Sistema)");
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    // Método para resetar nomes das loterias para padrão
    private void resetLotteryName(int lotIndex, Context mContext) {
        // Writes the full default name for one lottery under the key loadLotteryNames reads.
        // Indexes 1 to 11 each map to one key, and any other index, including 0, matches no case
        // and writes nothing. Example: 7 stores 'DUPLA-SENA' under 'nomedupla'.
        try {
            // Resetar nomes de todas - Nova Loteria..
            switch (lotIndex) {
                case 1:
                    // Mega-Sena
                    AppUtils.putPrefString(mContext, "nomemega", "MEGA-SENA");
                    break;
                case 2:
                    // Facil
                    AppUtils.putPrefString(mContext, "nomefacil", "LOTOFÁCIL");
                    break;
                case 3:
                    // Quina
                    AppUtils.putPrefString(mContext, "nomequina", "QUINA");
                    break;
                case 4:
                    // Dia
                    AppUtils.putPrefString(mContext, "nomedia", "DIA DE SORTE");
                    break;
                case 5:
                    // Mania
                    AppUtils.putPrefString(mContext, "nomemania", "LOTOMANIA");
                    break;
                case 6:
                    // Super sete
                    AppUtils.putPrefString(mContext, "nomesuper", "SUPER SETE");
                    break;
                case 7:
                    // Dupla sena
                    AppUtils.putPrefString(mContext, "nomedupla", "DUPLA-SENA");
                    break;
                case 8:
                    // Time
                    AppUtils.putPrefString(mContext, "nometime", "TIMEMANIA");
                    break;
                case 9:
                    // Loteca
                    AppUtils.putPrefString(mContext, "nomeloteca", "LOTECA");
                    break;
                case 10:
                    // Federal
                    AppUtils.putPrefString(mContext, "nomefederal", "FEDERAL");
                    break;
                case 11:
                    // Milionaria
                    AppUtils.putPrefString(mContext, "nomemilionaria", "MAIS MILIONÁRIA");
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    // Método para mostrar o dialog de importação de nomes..
    int tick = 0;

    /**
     * Builds a countdown dialog from R.layout.confirm_action. No click listener is attached to the
     * yes button here until onFinish, so the names cannot be applied before the five seconds pass.
     * tick is reset first because the field outlives each dialog. The new dialog replaces whatever
     * the dialog field held.
     */
    private void showImportDialog() {
        tick = 0;
        View dialogView = getLayoutInflater().inflate(R.layout.confirm_action, null);
        final TextView txtDetail = dialogView.findViewById(R.id.concludedWarn);
        txtDetail.setText("Baixando..");
        // 5000 ms in 1000 ms steps. CountDownTimer calls onTick at the start and then about once a
        // second, so tick 0 keeps 'Baixando..' and later ticks move through the cases. Whether
        // tick reaches 5 depends on timing, and onFinish overwrites the text either way.
        CountDownTimer timerConfirm = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
                switch (tick) {
                    case 1:
                        txtDetail.setText("Carregando...");
                        break;
                    case 2:
                        txtDetail.setText("Alterando os nomes");
                        break;
                    case 3:
                        txtDetail.setText("Aguarde um pouco.");
                        break;
                    case 4:
                        txtDetail.setText("Já estamos terminando...");
                        break;
                    case 5:
                        txtDetail.setText("Tudo pronto!");
                        break;
                }
                Button button = dialogView.findViewById(R.id.confirmYesbtn);
                // Integer division truncates: with 4999 ms left the button reads 'Aguarde 4', and
                // below 1000 ms it reads 'Aguarde 0'.
                button.setText("Aguarde " + millisUntilFinished / 1000);
                // Incremented after the switch, so the first tick uses 0 and the next one uses 1.
                tick += 1;
            }

            public void onFinish() {
                Button button = dialogView.findViewById(R.id.confirmYesbtn);
                txtDetail.setText("CONFIRMA A IMPORTAÇÃO DOS NOMES?");
                button.setText("OK, CONFIRMO!");
                // Inside the anonymous class, this is the CountDownTimer, so this::confirm points
                // to the timer's own confirm method below.
                dialogView.findViewById(R.id.confirmYesbtn).setOnClickListener(this::confirm);
            }

            // Loops i from 0 to 11: index 0 writes nothing and 1 to 11 write the eleven default
            // names. It then dismisses the dialog in the shared field and leaves through
            // onBackPressed, which opens TelaActivity and finishes this activity, so the names
            // reload the next time this screen opens.
            private void confirm(View view) {
                for (int i = 0; i < 12; i++) {
                    resetLotteryName(i, getBaseContext());
                }
                // Finalizar tudo!
                dialog.dismiss();
                onBackPressed();
            }
        };
        timerConfirm.start();

        // Unlike the yes button, the no button works from the moment the dialog appears.
        dialogView.findViewById(R.id.confirmNobtn).setOnClickListener(this::onDismissImportDialogClick);
        // Click listener - Fim..

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Importando");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setView(dialogView);
        // Stored in the shared field so the click handlers, which have no reference of their own,
        // can dismiss it.
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Reads the switch's new state, shows a LoadingDialog, and subscribes to or unsubscribes from
     * the 'duplasena' topic. A new loader is made for each call and captured by the lambda, so
     * each completion callback dismisses its own loader. Every toggle*Topic method has this shape
     * and differs only in its switch, topic name and callbacks.
     */
    private void toggleDuplaSenaTopic() {
        boolean nFlag;
        String topicName;
        nFlag = duplaSenaSwitch.isChecked();
        topicName = "duplasena";
        LoadingDialog loadingFragment = new LoadingDialog();
        // Every loader in this class uses the same fragment tag, "0".
        loadingFragment.show(getSupportFragmentManager(), "0");
        if (nFlag) {
            FirebaseMessaging.getInstance().subscribeToTopic(topicName).addOnCompleteListener(task -> onDuplaSenaSubscribed(loadingFragment, task));
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topicName).addOnCompleteListener(task -> onDuplaSenaUnsubscribed(loadingFragment, task));
        }
    }

    /**
     * Same flow for the 'federal' topic, with onFederalSubscribed and onFederalUnsubscribed as
     * completions.
     */
    private void toggleFederalTopic() {
        boolean nFlag;
        String topicName;
        nFlag = federalSwitch.isChecked();
        topicName = "federal";
        LoadingDialog loadingFragment = new LoadingDialog();
        loadingFragment.show(getSupportFragmentManager(), "0");
        if (nFlag) {
            FirebaseMessaging.getInstance().subscribeToTopic(topicName).addOnCompleteListener(task -> onFederalSubscribed(loadingFragment, task));
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topicName).addOnCompleteListener(task -> onFederalUnsubscribed(loadingFragment, task));
        }
    }

    /**
     * The box takes its saved value before the listener is attached, so loading it does not write
     * the preference back. After that, each change is saved by onAnimationChecked.
     */
    private void setupAnimationCheckBox() {
        // Metodo para configurar CheckBox de animação de seleção
        CheckBox animationCheckBox = findViewById(R.id.animacaoSelecao);
        animationCheckBox.setChecked(AppUtils.getPrefBoolean(this, "animacao_ao_selecionar"));
        animationCheckBox.setOnCheckedChangeListener(this::onAnimationChecked);
    }

    /**
     * Same flow for the 'loteca' topic.
     */
    private void toggleLotecaTopic() {
        boolean nFlag;
        String topicName;
        nFlag = lotecaSwitch.isChecked();
        topicName = "loteca";

        LoadingDialog loadingFragment = new LoadingDialog();
        loadingFragment.show(getSupportFragmentManager(), "0");

        if (nFlag) {
            FirebaseMessaging.getInstance().subscribeToTopic(topicName).addOnCompleteListener(task -> onLotecaSubscribed(loadingFragment, task));
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topicName).addOnCompleteListener(task -> onLotecaUnsubscribed(loadingFragment, task));
        }
    }

    /**
     * Binds the connection views first, because updateConnectionStatus writes to them at once and
     * the database listener writes to them on callback. It then runs the network check and starts
     * listening.
     */
    private void initViews() {
        // Inicializar componentes
        checkConnectionButton = findViewById(R.id.checkButton);
        connectionInfo = findViewById(R.id.connectionInfo);
        connectionStatus = findViewById(R.id.connectionStatus2);
        checkConnectionButton.setOnClickListener(this::onCheckConnectionClick);

        updateConnectionStatus();
        listenConnectionState();
    }


    /**
     * Makes R.id.toolbarConfig the action bar and enables the up arrow, whose tap reaches
     * onOptionsItemSelected as android.R.id.home. requireNonNull turns a missing action bar into
     * an exception, which the catch prints, leaving the screen without the up arrow.
     */
    private void setupToolbar() {
        try {
            // Setup toolbar
            Toolbar mtoolbar = findViewById(R.id.toolbarConfig);
            setSupportActionBar(mtoolbar);

            androidx.appcompat.app.ActionBar ab = getSupportActionBar();
            Objects.requireNonNull(ab);
            ab.setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same flow for the 'lotogol' topic.
     */
    private void toggleLotogolTopic() {
        boolean nFlag;
        String topicName;
        nFlag = lotogolSwitch.isChecked();
        topicName = "lotogol";
        LoadingDialog loadingFragment = new LoadingDialog();
        loadingFragment.show(getSupportFragmentManager(), "0");

        if (nFlag) {
            FirebaseMessaging.getInstance().subscribeToTopic(topicName).addOnCompleteListener(task -> onLotogolSubscribed(loadingFragment, task));
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topicName).addOnCompleteListener(task -> onLotogolUnsubscribed(loadingFragment, task));
        }
    }

    /**
     * Static, so it needs only a Context. Only the three constant names saved by the dark-mode
     * handlers change the mode; any other stored value leaves the current default night mode
     * untouched.
     */
    static void applySavedNightMode(Context context) {
        // Aplica o modo noturno salvo
        try {
            String prefDarkMode = AppUtils.getPrefString(context, "modoescuro", "modoescuro");
            switch (prefDarkMode) {
                case "MODE_NIGHT_YES":
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    break;
                case "MODE_NIGHT_NO":
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    break;
                case "MODE_NIGHT_FOLLOW_SYSTEM":
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                    break;
            }
        } catch (Exception ex) {
            // Em caso de erro, manter comportamento padrão do sistema
            ex.printStackTrace();
        }
    }

    /**
     * The base context supplies only the package name and uid; the settings intent itself is
     * started by this activity.
     */
    private void onNotificationSettingsClick(View view) {
        // Solicitar permissão de novo...
        openNotificationSettings(this.getBaseContext());
    }

    /**
     * Dismisses whatever the shared dialog field holds, which is the import dialog while that
     * dialog is open.
     */
    private void onDismissImportDialogClick(View view) {
        dialog.dismiss();
    }

    /**
     * Each change writes the flag straight to the 'animacao_ao_selecionar' preference.
     */
    private void onAnimationChecked(CompoundButton buttonView, boolean isChecked) {
        AppUtils.putPrefBoolean(getBaseContext(), "animacao_ao_selecionar", isChecked);
    }

    /**
     * Acts only when firebaseConnected is false. With a device network it drops and reopens the
     * Realtime Database connection and registers the '.info/connected' listener again; without one
     * it only asks the user to check the connection. When firebaseConnected is true the message is
     * the no-problem text whatever networkConnected says. The listener is registered once more at
     * the end, but listenConnectionState removes the old one each time, so only one stays active.
     */
    private void onCheckConnectionClick(View view) {
        // Ajuste para forçar o Android reconectar com o Firebase
        String nMsg = "Nenhum problema encontrado!";
        Context nCtx = getApplicationContext();
        if (firebaseConnected && networkConnected) {
            // Se tudo ok, nada a fazer!
            nMsg = "Nenhum problema encontrado!";
            nCtx = getApplicationContext();
        } else if (firebaseConnected) {
            // Se continua dando problema.
            nMsg = "Nenhum problema encontrado!";
            nCtx = getApplicationContext();
        } else if (!firebaseConnected) {
            // Se não tem nenhuma conexão.
            if (AppUtils.isNetworkConnected(getBaseContext())) {
                // Forçar atualização...
                FirebaseDatabase.getInstance().goOffline();
                // Calling goOffline and then goOnline right away makes the database client open a
                // new connection.
                FirebaseDatabase.getInstance().goOnline();
                listenConnectionState();
                nMsg = "Ajuste executado, se o problema persistir, entre em contato por e-mail!";
                nCtx = getApplicationContext();
            } else {
                nMsg = "Verifique sua conexão com a internet!";
                nCtx = getApplicationContext();
            }
        }
        // Aviso depois do ajuste....
        Toast.makeText(nCtx, nMsg, Toast.LENGTH_SHORT).show();
        listenConnectionState();
    }

    /**
     * Completion of the 'diadesorte' subscribe request. The loader is dismissed in both outcomes.
     * On success the topic name is stored under 'diadesorte', which makes loadSwitchStates show
     * the switch as on. On failure every switch is reloaded from preferences, so this one returns
     * to its saved state, and a short toast is shown. Every on*Subscribed method follows this
     * pattern with its own key.
     */
    private void onDiaDeSorteSubscribed(LoadingDialog loadingFragment, Task<Void> task) {
        boolean nSuccess = task.isSuccessful();
        loadingFragment.dismiss();
        if (nSuccess) {
            AppUtils.putPrefString(getBaseContext(), "diadesorte", "diadesorte");
        } else {
            loadSwitchStates();
            String nMsg = " Erro- Não foi possível se cadastrar nesse momento ";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow for the 'timemania' topic.
     */
    private void toggleTimemaniaTopic() {
        boolean nFlag;
        String topicName;
        nFlag = timemaniaSwitch.isChecked();
        topicName = "timemania";
        LoadingDialog loadingFragment = new LoadingDialog();
        loadingFragment.show(getSupportFragmentManager(), "0");
        if (nFlag) {
            FirebaseMessaging.getInstance().subscribeToTopic(topicName).addOnCompleteListener(task -> onTimemaniaSubscribed(loadingFragment, task));
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topicName).addOnCompleteListener(task -> onTimemaniaUnsubscribed(loadingFragment, task));
        }
    }

    /**
     * Unsubscribe counterpart. On success an empty string is stored, which loadSwitchStates reads
     * as off. On failure the switch goes back to its saved state and a toast is shown.
     */
    private void onDiaDeSorteUnsubscribed(LoadingDialog loadingFragment, Task<Void> task) {
        boolean nSuccess = task.isSuccessful();
        loadingFragment.dismiss();
        if (nSuccess) {
            AppUtils.putPrefString(getBaseContext(), "diadesorte", "");
        } else {
            loadSwitchStates();
            String nMsg = " Erro - Não foi possivel cancelar neste momento";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same five-second countdown dialog as the import, except the yes button, once onFinish
     * attaches its listener, calls clearAppData. onTick only updates the countdown text on the
     * button; no status texts are shown.
     */
    private void showReadCarefullyDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.confirm_action, null);
        CountDownTimer timer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
                Button button = dialogView.findViewById(R.id.confirmYesbtn);
                button.setText("Aguarde " + millisUntilFinished / 1000);
            }

            public void onFinish() {
                Button button = dialogView.findViewById(R.id.confirmYesbtn);
                button.setText("OK,ENTENDI.");
                dialogView.findViewById(R.id.confirmYesbtn).setOnClickListener(this::confirm);
            }

            private void confirm(View view) {
                clearAppData();
            }
        };
        timer.start();
        // The no button only dismisses the dialog through the shared field, and it works during
        // the countdown.
        dialogView.findViewById(R.id.confirmNobtn).setOnClickListener(this::onDismissReadDialogClick);
        // Click listener - Fim..

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Leia Atentamente");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setView(dialogView);
        // Replaces any earlier dialog in the shared field, so the 'no' handler dismisses this one.
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Stores 'duplasena', which is also the topic name, under the 'duplasena' key on success.
     */
    private void onDuplaSenaSubscribed(LoadingDialog loadingFragment, Task<Void> task) {
        boolean nSuccess = task.isSuccessful();
        loadingFragment.dismiss();
        if (nSuccess) {
            AppUtils.putPrefString(getBaseContext(), "duplasena", "duplasena");
        } else {
            loadSwitchStates();
            String nMsg = " Erro- Não foi possível se cadastrar nesse momento ";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears the 'duplasena' key on success, which turns the switch off the next time states are
     * loaded.
     */
    private void onDuplaSenaUnsubscribed(LoadingDialog loadingFragment, Task<Void> task) {
        boolean nSuccess = task.isSuccessful();
        loadingFragment.dismiss();
        if (nSuccess) {
            AppUtils.putPrefString(getBaseContext(), "duplasena", "");
        } else {
            loadSwitchStates();
            String nMsg = " Erro - Não foi possivel cancelar neste momento";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Lists R.array.separador. onSeparatorSelected expects index 0 to be the comma and index 1 to
     * be the space.
     */
    public void showSeparatorDialog() {
        // Criar a caixa de dialogo
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("Selecione").setItems(R.array.separador, this::onSeparatorSelected);
        builder.show();
    }

    /**
     * Lists R.array.tipoImpressao. onPrintTypeSelected reads the label from the same array, so the
     * tapped entry and the label shown come from one index.
     */
    public void showPrintTypeDialog() {
        // Criar a caixa de dialogo
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("Modo Impressão").setItems(R.array.tipoImpressao, this::onPrintTypeSelected);
        builder.show();
    }

    /**
     * Stores 'federal' under the 'federal' key on success; on failure it reloads the switches and
     * shows a toast.
     */
    private void onFederalSubscribed(LoadingDialog loadingFragment, Task<Void> task) {
        boolean nSuccess = task.isSuccessful();
        loadingFragment.dismiss();
        if (nSuccess) {
            AppUtils.putPrefString(getBaseContext(), "federal", "federal");
        } else {
            loadSwitchStates();
            String nMsg = " Erro- Não foi possível se cadastrar nesse momento ";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_SHORT).show();
        }
    }

    // Método criado para mostrar a dialog de configuração de modo escuro..
    public void showDarkModeDialog() {
        // Criar a caixa de dialogo
        try {
            AlertDialog.Builder builder;
            // API 28 and up get the three-option list with follow-system, and older versions get
            // the two-option legacy list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // DarkMode autofollow system only in android28
                builder = new AlertDialog.Builder(this);
                builder.setCancelable(true);
                builder.setTitle("Modo Escuro").setItems(R.array.darkMode, this::onDarkModeSelected);
            } else {
                // DarkMode manual only any minor version
                builder = new AlertDialog.Builder(this);
                builder.setCancelable(true);
                builder.setTitle("Modo Escuro").setItems(R.array.darkModeLegacy, this::onDarkModeSelectedLegacy);
            }
            builder.show();
        } catch (Exception e) {
            // If building or showing the version-specific dialog throws, a second try shows the
            // three-option list with the fallback handler. An error there is printed too, so at
            // worst no dialog appears.
            try {
                // Ativar DarkMode...
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(true);
                builder.setTitle("Modo Escuro").setItems(R.array.darkMode, this::onDarkModeSelectedFallback);
                builder.show();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            e.printStackTrace();
        }
    }

    /**
     * Clears the 'federal' key on success; on failure the switch returns to its saved state.
     */
    private void onFederalUnsubscribed(LoadingDialog loadingFragment, Task<Void> task) {
        boolean nSuccess = task.isSuccessful();
        loadingFragment.dismiss();
        if (nSuccess) {
            AppUtils.putPrefString(getBaseContext(), "federal", "");
        } else {
            loadSwitchStates();
            String nMsg = " Erro - Não foi possivel cancelar neste momento";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Gate before any topic request. Without a network the switches are reloaded from preferences,
     * so the tapped one returns to its previous state, and a long toast explains why. With a
     * network the toggle goes ahead. Every check*IfOnline method is the same apart from the toggle
     * it calls.
     */
    private void checkDiaDeSorteIfOnline() {
        if (AppUtils.isNetworkConnected(getBaseContext())) {
            toggleDiaDeSorteTopic();
        } else {
            loadSwitchStates();
            String nMsg = "Sem conexão com a internet - Verifique o Wifi ou 3G/4G";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Network gate for the Federal switch.
     */
    private void checkFederalIfOnline() {
        if (AppUtils.isNetworkConnected(getBaseContext())) {
            toggleFederalTopic();
        } else {
            loadSwitchStates();
            String nMsg = "Sem conexão com a internet - Verifique o Wifi ou 3G/4G";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Network gate for the Dupla Sena switch.
     */
    private void checkDuplaSenaIfOnline() {
        if (AppUtils.isNetworkConnected(getBaseContext())) {
            toggleDuplaSenaTopic();
        } else {
            loadSwitchStates();
            String nMsg = "Sem conexão com a internet - Verifique o Wifi ou 3G/4G";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Network gate for the Lotofácil switch.
     */
    private void checkLotofacilIfOnline() {
        if (AppUtils.isNetworkConnected(getBaseContext())) {
            toggleLotofacilTopic();
        } else {
            loadSwitchStates();
            String nMsg = "Sem conexão com a internet - Verifique o Wifi ou 3G/4G";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Network gate for the Loteca switch.
     */
    private void checkLotecaIfOnline() {
        if (AppUtils.isNetworkConnected(getBaseContext())) {
            toggleLotecaTopic();
        } else {
            loadSwitchStates();
            String nMsg = "Sem conexão com a internet - Verifique o Wifi ou 3G/4G";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stores 'lotofacil' under its key on success; on failure it reloads the switches and shows a
     * toast.
     */
    private void onLotofacilSubscribed(LoadingDialog loadingFragment, Task<Void> task) {
        boolean nSuccess = task.isSuccessful();
        loadingFragment.dismiss();
        if (nSuccess) {
            AppUtils.putPrefString(getBaseContext(), "lotofacil", "lotofacil");
        } else {
            loadSwitchStates();
            String nMsg = " Erro- Não foi possível se cadastrar nesse momento ";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears the 'lotofacil' key on success.
     */
    private void onLotofacilUnsubscribed(LoadingDialog loadingFragment, Task<Void> task) {
        boolean nSuccess = task.isSuccessful();
        loadingFragment.dismiss();
        if (nSuccess) {
            AppUtils.putPrefString(getBaseContext(), "lotofacil", "");
        } else {
            loadSwitchStates();
            String nMsg = " Erro - Não foi possivel cancelar neste momento";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores 'loteca' under its key on success.
     */
    private void onLotecaSubscribed(LoadingDialog loadingFragment, Task<Void> task) {
        boolean nSuccess = task.isSuccessful();
        loadingFragment.dismiss();
        if (nSuccess) {
            AppUtils.putPrefString(getBaseContext(), "loteca", "loteca");
        } else {
            loadSwitchStates();
            String nMsg = " Erro- Não foi possível se cadastrar nesse momento ";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears the 'loteca' key on success.
     */
    private void onLotecaUnsubscribed(LoadingDialog loadingFragment, Task<Void> task) {
        boolean nSuccess = task.isSuccessful();
        loadingFragment.dismiss();
        if (nSuccess) {
            AppUtils.putPrefString(getBaseContext(), "loteca", "");
        } else {
            loadSwitchStates();
            String nMsg = " Erro - Não foi possivel cancelar neste momento";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Network gate for the Lotogol switch.
     */
    private void checkLotogolIfOnline() {
        if (AppUtils.isNetworkConnected(getBaseContext())) {
            toggleLotogolTopic();
        } else {
            loadSwitchStates();
            String nMsg = "Sem conexão com a internet - Verifique o Wifi ou 3G/4G";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Network gate for the Lotomania switch.
     */
    private void checkLotomaniaIfOnline() {
        if (AppUtils.isNetworkConnected(getBaseContext())) {
            toggleLotomaniaTopic();
        } else {
            loadSwitchStates();
            String nMsg = "Sem conexão com a internet - Verifique o Wifi ou 3G/4G";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stores 'lotogol' under its key on success.
     */
    private void onLotogolSubscribed(LoadingDialog loadingFragment, Task<Void> task) {
        boolean nSuccess = task.isSuccessful();
        loadingFragment.dismiss();
        if (nSuccess) {
            AppUtils.putPrefString(getBaseContext(), "lotogol", "lotogol");
        } else {
            loadSwitchStates();
            String nMsg = " Erro- Não foi possível se cadastrar nesse momento ";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Network gate for the Mega-Sena switch.
     */
    private void checkMegaSenaIfOnline() {
        if (AppUtils.isNetworkConnected(getBaseContext())) {
            toggleMegaSenaTopic();
        } else {
            loadSwitchStates();
            String nMsg = "Sem conexão com a internet - Verifique o Wifi ou 3G/4G";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Clears the 'lotogol' key on success.
     */
    private void onLotogolUnsubscribed(LoadingDialog loadingFragment, Task<Void> task) {
        boolean nSuccess = task.isSuccessful();
        loadingFragment.dismiss();
        if (nSuccess) {
            AppUtils.putPrefString(getBaseContext(), "lotogol", "");
        } else {
            loadSwitchStates();
            String nMsg = " Erro - Não foi possivel cancelar neste momento";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Network gate for the Milionária switch.
     */
    private void checkMilionariaIfOnline() {
        if (AppUtils.isNetworkConnected(getBaseContext())) {
            toggleMilionariaTopic();
        } else {
            loadSwitchStates();
            String nMsg = "Sem conexão com a internet - Verifique o Wifi ou 3G/4G";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stores 'lotomania' under its key on success.
     */
    private void onLotomaniaSubscribed(LoadingDialog loadingFragment, Task<Void> task) {
        boolean nSuccess = task.isSuccessful();
        loadingFragment.dismiss();
        if (nSuccess) {
            AppUtils.putPrefString(getBaseContext(), "lotomania", "lotomania");
        } else {
            loadSwitchStates();
            String nMsg = " Erro- Não foi possível se cadastrar nesse momento ";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Network gate for the Quina switch.
     */
    private void checkQuinaIfOnline() {
        if (AppUtils.isNetworkConnected(getBaseContext())) {
            toggleQuinaTopic();
        } else {
            loadSwitchStates();
            String nMsg = "Sem conexão com a internet - Verifique o Wifi ou 3G/4G";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Clears the 'lotomania' key on success.
     */
    private void onLotomaniaUnsubscribed(LoadingDialog loadingFragment, Task<Void> task) {
        boolean nSuccess = task.isSuccessful();
        loadingFragment.dismiss();
        if (nSuccess) {
            AppUtils.putPrefString(getBaseContext(), "lotomania", "");
        } else {
            loadSwitchStates();
            String nMsg = " Erro - Não foi possivel cancelar neste momento";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores 'megasena' under its key on success.
     */
    private void onMegaSenaSubscribed(LoadingDialog loadingFragment, Task<Void> task) {
        boolean nSuccess = task.isSuccessful();
        loadingFragment.dismiss();
        if (nSuccess) {
            AppUtils.putPrefString(getBaseContext(), "megasena", "megasena");
        } else {
            loadSwitchStates();
            String nMsg = " Erro- Não foi possível se cadastrar nesse momento ";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Network gate for the Super Sete switch.
     */
    private void checkSuperSeteIfOnline() {
        if (AppUtils.isNetworkConnected(getBaseContext())) {
            toggleSuperSeteTopic();
        } else {
            loadSwitchStates();
            String nMsg = "Sem conexão com a internet - Verifique o Wifi ou 3G/4G";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Clears the 'megasena' key on success.
     */
    private void onMegaSenaUnsubscribed(LoadingDialog loadingFragment, Task<Void> task) {
        boolean nSuccess = task.isSuccessful();
        loadingFragment.dismiss();
        if (nSuccess) {
            AppUtils.putPrefString(getBaseContext(), "megasena", "");
        } else {
            loadSwitchStates();
            String nMsg = " Erro - Não foi possivel cancelar neste momento";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Network gate for the Timemania switch.
     */
    private void checkTimemaniaIfOnline() {
        if (AppUtils.isNetworkConnected(getBaseContext())) {
            toggleTimemaniaTopic();
        } else {
            loadSwitchStates();
            String nMsg = "Sem conexão com a internet - Verifique o Wifi ou 3G/4G";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The Milionária state is saved under 'milionariant', not under the topic name 'milionaria'.
     * loadSwitchStates reads the same 'milionariant' key.
     */
    private void onMilionariaSubscribed(LoadingDialog loadingFragment, Task<Void> task) {
        boolean nSuccess = task.isSuccessful();
        loadingFragment.dismiss();
        if (nSuccess) {
            AppUtils.putPrefString(getBaseContext(), "milionariant", "milionariant");
        } else {
            loadSwitchStates();
            String nMsg = " Erro- Não foi possível se cadastrar nesse momento ";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears 'milionariant' on success, which turns the Milionária switch off the next time states
     * are loaded.
     */
    private void onMilionariaUnsubscribed(LoadingDialog loadingFragment, Task<Void> task) {
        boolean nSuccess = task.isSuccessful();
        loadingFragment.dismiss();
        if (nSuccess) {
            AppUtils.putPrefString(getBaseContext(), "milionariant", "");
        } else {
            loadSwitchStates();
            String nMsg = " Erro - Não foi possivel cancelar neste momento";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores 'quina' under its key on success.
     */
    private void onQuinaSubscribed(LoadingDialog loadingFragment, Task<Void> task) {
        boolean nSuccess = task.isSuccessful();
        loadingFragment.dismiss();
        if (nSuccess) {
            AppUtils.putPrefString(getBaseContext(), "quina", "quina");
        } else {
            loadSwitchStates();
            String nMsg = " Erro- Não foi possível se cadastrar nesse momento ";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears the 'quina' key on success.
     */
    private void onQuinaUnsubscribed(LoadingDialog loadingFragment, Task<Void> task) {
        boolean nSuccess = task.isSuccessful();
        loadingFragment.dismiss();
        if (nSuccess) {
            AppUtils.putPrefString(getBaseContext(), "quina", "");
        } else {
            loadSwitchStates();
            String nMsg = " Erro - Não foi possivel cancelar neste momento";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores 'supersete' under its key on success.
     */
    private void onSuperSeteSubscribed(LoadingDialog loadingFragment, Task<Void> task) {
        boolean nSuccess = task.isSuccessful();
        loadingFragment.dismiss();
        if (nSuccess) {
            AppUtils.putPrefString(getBaseContext(), "supersete", "supersete");
        } else {
            loadSwitchStates();
            String nMsg = " Erro- Não foi possível se cadastrar nesse momento ";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears the 'supersete' key on success.
     */
    private void onSuperSeteUnsubscribed(LoadingDialog loadingFragment, Task<Void> task) {
        boolean nSuccess = task.isSuccessful();
        loadingFragment.dismiss();
        if (nSuccess) {
            AppUtils.putPrefString(getBaseContext(), "supersete", "");
        } else {
            loadSwitchStates();
            String nMsg = " Erro - Não foi possivel cancelar neste momento";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores 'timemania' under its key on success.
     */
    private void onTimemaniaSubscribed(LoadingDialog loadingFragment, Task<Void> task) {
        boolean nSuccess = task.isSuccessful();
        loadingFragment.dismiss();
        if (nSuccess) {
            AppUtils.putPrefString(getBaseContext(), "timemania", "timemania");
        } else {
            loadSwitchStates();
            String nMsg = " Erro- Não foi possível se cadastrar nesse momento ";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears the 'timemania' key on success.
     */
    private void onTimemaniaUnsubscribed(LoadingDialog loadingFragment, Task<Void> task) {
        boolean nSuccess = task.isSuccessful();
        loadingFragment.dismiss();
        if (nSuccess) {
            AppUtils.putPrefString(getBaseContext(), "timemania", "");
        } else {
            loadSwitchStates();
            String nMsg = " Erro - Não foi possivel cancelar neste momento";
            Context nCtx = getBaseContext();
            Toast.makeText(nCtx, nMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds a lasting listener on the Realtime Database's '.info/connected' location, which reports
     * whether this client is currently connected to the database. Any earlier listener is removed
     * first, so calls from initViews and onCheckConnectionClick keep only one active. The listener
     * stays until the next call or onDestroy.
     */
    private void listenConnectionState() {
        if (connectedListener != null) {
            FirebaseDatabase.getInstance().getReference(".info/connected").removeEventListener(connectedListener);
        }
        // Escutar o fluxo
        FirebaseDatabase.getInstance().getReference(".info/connected").addValueEventListener(connectedListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // getValue can return null; Boolean.TRUE.equals treats null as false, so an
                // unknown state shows as disconnected.
                boolean connected = Boolean.TRUE.equals(snapshot.getValue(Boolean.class));
                if (connected) {
                    // Conectado com firebase...
                    connectionStatus.setText("Conectado Ok!");
                    connectionStatus.setTextColor(getResources().getColor(R.color.Verde));
                    firebaseConnected = true;
                } else {
                    connectionStatus.setText("Sem conexão!");
                    connectionStatus.setTextColor(getResources().getColor(R.color.Vermelho5));
                    firebaseConnected = false;
                }
                firebaseConnected = connected;
                // Both flags feed the overall label. updateConnectionStatus below re-reads the
                // network, refreshes networkConnected, and then updates the overall label again.
                updateOverallStatus();
                // Atualizar status da conexão com a internet....
                updateConnectionStatus();
            }

            // On cancellation only the database label changes to the no-connection text;
            // firebaseConnected keeps its last value, so the overall label follows whatever was
            // last reported.
            @Override
            public void onCancelled(DatabaseError error) {
                // Não deve ocorrer sem erros.....
                connectionStatus.setText("Sem conexão!");
                updateOverallStatus();
            }
        });

    }

    /**
     * "Tudo Ok!" needs both flags true: networkConnected (from updateConnectionStatus) and
     * firebaseConnected (from the ".info/connected" listener). Either one false shows the error text.
     */
    private void updateOverallStatus() {
        // The overall label is looked up on each call rather than kept in a field.
        TextView connStatus = findViewById(R.id.connectionStatus);
        if (!networkConnected || !firebaseConnected) {
            connStatus.setText("Erro ao conectar!");
            connStatus.setTextColor(getResources().getColor(R.color.Vermelho5));
        } else {
            connStatus.setText("Tudo Ok!");
            connStatus.setTextColor(getResources().getColor(R.color.Verde));
        }
    }

    /**
     * Rebuilds the screen from preferences: the night-mode label, the separator label, the
     * print-type label, the show-name checkbox and all twelve switches. A label whose stored value
     * matches none of its cases keeps its current text. onCreate runs it before the switch
     * listeners exist, and each failed or offline toggle runs it again to put the switches back.
     */
    private void loadSwitchStates() {
        // Carregar estados dos switches....
        String nMega = AppUtils.getPrefString(getBaseContext(), "megasena", "megasena");
        String nQuina = AppUtils.getPrefString(getBaseContext(), "quina", "quina");
        String nDia = AppUtils.getPrefString(getBaseContext(), "diadesorte", "diadesorte");
        String nFacil = AppUtils.getPrefString(getBaseContext(), "lotofacil", "lotofacil");
        String nFederal = AppUtils.getPrefString(getBaseContext(), "federal", "federal");
        String nTimemania = AppUtils.getPrefString(getBaseContext(), "timemania", "timemania");
        String nDupla = AppUtils.getPrefString(getBaseContext(), "duplasena", "duplasena");
        String nMania = AppUtils.getPrefString(getBaseContext(), "lotomania", "lotomania");
        String nLoteca = AppUtils.getPrefString(getBaseContext(), "loteca", "loteca");
        String nLotogol = AppUtils.getPrefString(getBaseContext(), "lotogol", "lotogol");
        String nSuper = AppUtils.getPrefString(getBaseContext(), "supersete", "supersete");
        String nMilionaria = AppUtils.getPrefString(getBaseContext(), "milionariant", "milionariant");
        String nSeparator = AppUtils.getPrefString(getBaseContext(), "separadordezenas", "separadordezenas");
        String nMostraNome = AppUtils.getPrefString(getBaseContext(), "mostranomejogo", "mostranomejogo");
        String prefDarkMode = AppUtils.getPrefString(getBaseContext(), "modoescuro", "modoescuro");


        // -- Condição de seleção do modo escuro -- //
        switch (prefDarkMode) {
            case "MODE_NIGHT_YES":
                // mostrar tipo de modo escuro escolhido...
                darkModeText.setText("Ativo");
                break;
            case "MODE_NIGHT_NO":
                // mostrar tipo de modo escuro escolhido...
                darkModeText.setText("Padrão(Desativado)");
                break;
            case "MODE_NIGHT_FOLLOW_SYSTEM":
                darkModeText.setText("Automático(Sistema)");
                break;
            default:
                break;
        }
        // -- Condição para checar o tipo de separador de dezenas ---//
        if (nSeparator.equals("virgula")) {
            separatorText.setText("Usando (,)Vírgula ");
        } else if (nSeparator.equals("espaco")) {
            separatorText.setText("Usando ( )Espaço em Branco");
        }

        String mImpressao = AppUtils.getPrefString(getBaseContext(), "tipoimpressao", "tipoimpressao");

        // -- Condição de seleção de tipo de impressão
        if (mImpressao.equals(printTypeNormal)) {
            printTypeText.setText(printTypeNormal);
        } else if (mImpressao.equals(printTypeEconomic)) {
            printTypeText.setText("ECONÔMICA");
        }

        // Any value other than these two leaves the checkbox as the layout set it. The checkbox
        // listener is attached before this runs in onCreate, so a change here writes the same
        // value back to the preference.
        if (nMostraNome.equals("checado")) {
            showGameNameCheckBox.setChecked(true);
        } else if (nMostraNome.equals("naochecado")) {
            showGameNameCheckBox.setChecked(false);
        }

        // -- -- // --
        milionariaSwitch.setChecked(!nMilionaria.isEmpty());
        megaSenaSwitch.setChecked(!nMega.isEmpty());
        superSeteSwitch.setChecked(!nSuper.isEmpty());
        quinaSwitch.setChecked(!nQuina.isEmpty());
        diaDeSorteSwitch.setChecked(!nDia.isEmpty());
        lotofacilSwitch.setChecked(!nFacil.isEmpty());
        federalSwitch.setChecked(!nFederal.isEmpty());
        lotomaniaSwitch.setChecked(!nMania.isEmpty());
        duplaSenaSwitch.setChecked(!nDupla.isEmpty());
        timemaniaSwitch.setChecked(!nTimemania.isEmpty());
        lotecaSwitch.setChecked(!nLoteca.isEmpty());
        lotogolSwitch.setChecked(!nLotogol.isEmpty());
    }

    /**
     * Back opens TelaActivity with a fresh intent and finishes this screen, and
     * super.onBackPressed is never called. The import confirm step also leaves this way.
     */
    @Override
    public void onBackPressed() {
        // Finalizar tudo!
        Intent mainIntent = new Intent();

        mainIntent.setClass(this, TelaActivity.class);
        startActivity(mainIntent);
        finish();

    }

    private void onNotificationsEnabled() {
    }

    /**
     * loadSwitchStates checks for exactly the strings 'checado' and 'naochecado'.
     */
    private void onShowGameNameChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            String nMostra = "checado";
            Context nCtx = getBaseContext();
            AppUtils.putPrefString(nCtx, "mostranomejogo", nMostra);
        } else {
            String nMostra = "naochecado";
            Context nCtx = getBaseContext();
            AppUtils.putPrefString(nCtx, "mostranomejogo", nMostra);
        }
    }

    private void onPrintTypeTextClick(View view) {
        showPrintTypeDialog();
    }

    private void onPrintTypeButtonClick(View view) {
        showPrintTypeDialog();
    }

    private void onImportClick(View view) {
        showImportDialog();
    }

    private void onReadCarefullyClick(View view) {
        showReadCarefullyDialog();
    }

    /**
     * Fires when a user taps a switch and also when setChecked changes a switch's state. Each
     * branch sends its switch to the matching network gate before any topic request is made.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.megaSenaSwitch) {
            checkMegaSenaIfOnline();
        } else if (buttonView.getId() == R.id.quinaSwitch) {
            checkQuinaIfOnline();
        } else if (buttonView.getId() == R.id.lotofacilSwitch) {
            checkLotofacilIfOnline();
        } else if (buttonView.getId() == R.id.diaDeSorteSwitch) {
            checkDiaDeSorteIfOnline();
        } else if (buttonView.getId() == R.id.duplaSenaSwitch) {
            checkDuplaSenaIfOnline();
        } else if (buttonView.getId() == R.id.timemaniaSwitch) {
            checkTimemaniaIfOnline();
        } else if (buttonView.getId() == R.id.lotecaSwitch) {
            checkLotecaIfOnline();
        } else if (buttonView.getId() == R.id.federalSwitch) {
            checkFederalIfOnline();
        } else if (buttonView.getId() == R.id.lotomaniaSwitch) {
            checkLotomaniaIfOnline();
        } else if (buttonView.getId() == R.id.milionariaSwitch) {
            checkMilionariaIfOnline();
        } else if (buttonView.getId() == R.id.lotogolSwitch) {
            checkLotogolIfOnline();
        } else if (buttonView.getId() == R.id.superSeteSwitch) {
            checkSuperSeteIfOnline();
        }
    }

    /**
     * The saved night mode is applied before super.onCreate, so AppCompat sets up this activity in
     * that mode from the start.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Aplicar modo noturno salvo...
        applySavedNightMode(getBaseContext());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configuracoes);

        setupToolbar();
        loadLotteryNames();
        // Monitora e pede permissão de notificação...
        checkNotificationPermission();
        // Define animacao ao selecionar...
        setupAnimationCheckBox();

        // Inicializar e configurar componentes
        initViews();

        // Bound after initViews, which does not use it.
        printTypeText = findViewById(R.id.printTypeText);
        printTypeText.setOnClickListener(this::onPrintTypeTextClick);

        TextView printTypeButton = findViewById(R.id.printTypeButton);
        printTypeButton.setOnClickListener(this::onPrintTypeButtonClick);

        showGameNameCheckBox = findViewById(R.id.showGameNameSwitch);
        Button buttonImport = findViewById(R.id.importarButton);
        Button buttonLeia = findViewById(R.id.lercuidadosamente);
        buttonImport.setOnClickListener(this::onImportClick);

        buttonLeia.setOnClickListener(this::onReadCarefullyClick);

        showGameNameCheckBox.setOnCheckedChangeListener(this::onShowGameNameChecked);

        

        // separatorText and darkModeText must be bound before the loadSwitchStates call below,
        // which writes to both.
        TextView titleSeparador = findViewById(R.id.tituloSeparador);
        separatorText = findViewById(R.id.separadorText);
        darkModeText = findViewById(R.id.DarkModetext);


        TextView darkModeTitle = findViewById(R.id.textDarkmode);
        darkModeTitle.setOnClickListener(this::onDarkModeTextClick);
        darkModeText.setOnClickListener(this::onDarkModeClick);

        
        titleSeparador.setOnClickListener(this::onSeparatorTextClick);
        separatorText.setOnClickListener(this::onSeparatorClick);
        
        
        try {
            CardView printCard = findViewById(R.id.cardPrint);
            // INVISIBLE hides the print card but keeps its space in the layout. A missing card is
            // printed and skipped.
            printCard.setVisibility(View.INVISIBLE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Instancia os switches e botões..
        megaSenaSwitch = (SwitchMaterial) findViewById(R.id.megaSenaSwitch);
        quinaSwitch = (SwitchMaterial) findViewById(R.id.quinaSwitch);
        lotofacilSwitch = (SwitchMaterial) findViewById(R.id.lotofacilSwitch);
        lotomaniaSwitch = (SwitchMaterial) findViewById(R.id.lotomaniaSwitch);
        diaDeSorteSwitch = (SwitchMaterial) findViewById(R.id.diaDeSorteSwitch);
        federalSwitch = (SwitchMaterial) findViewById(R.id.federalSwitch);
        superSeteSwitch = (SwitchMaterial) findViewById(R.id.superSeteSwitch);
        timemaniaSwitch = (SwitchMaterial) findViewById(R.id.timemaniaSwitch);
        duplaSenaSwitch = (SwitchMaterial) findViewById(R.id.duplaSenaSwitch);
        lotecaSwitch = (SwitchMaterial) findViewById(R.id.lotecaSwitch);
        lotogolSwitch = (SwitchMaterial) findViewById(R.id.lotogolSwitch);
        milionariaSwitch = (SwitchMaterial) findViewById(R.id.milionariaSwitch);

        // Carregar estados de todos os switches..
        loadSwitchStates();

        // Inscrever seleção de todos os switches nesta activity...
        superSeteSwitch.setOnCheckedChangeListener(this);
        // Listeners are attached only after loadSwitchStates has set the saved states, so opening
        // the screen sends no subscribe or unsubscribe requests.
        megaSenaSwitch.setOnCheckedChangeListener(this);
        quinaSwitch.setOnCheckedChangeListener(this);
        lotomaniaSwitch.setOnCheckedChangeListener(this);
        lotofacilSwitch.setOnCheckedChangeListener(this);
        diaDeSorteSwitch.setOnCheckedChangeListener(this);
        duplaSenaSwitch.setOnCheckedChangeListener(this);
        timemaniaSwitch.setOnCheckedChangeListener(this);
        federalSwitch.setOnCheckedChangeListener(this);
        lotecaSwitch.setOnCheckedChangeListener(this);
        lotogolSwitch.setOnCheckedChangeListener(this);
        milionariaSwitch.setOnCheckedChangeListener(this);
        // -- Inscreve todos ^^^ para respostas

    }

    /**
     * Detaches the '.info/connected' listener so the database stops calling back into this
     * destroyed activity's views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (connectedListener != null) {
            FirebaseDatabase.getInstance().getReference(".info/connected").removeEventListener(connectedListener);
        }
    }

    /**
     * The up arrow does the same as back: it opens TelaActivity and finishes. The call still goes
     * on to super, whose result is returned for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finalizar tudo!
            Intent mainIntent = new Intent();

            mainIntent.setClass(this, TelaActivity.class);
            startActivity(mainIntent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void onDismissReadDialogClick(View view) {
        dialog.dismiss();
    }

    /**
     * Index 0 stores 'virgula' and index 1 stores 'espaco', in the order of R.array.separador; any
     * other index changes nothing.
     */
    private void onSeparatorSelected(DialogInterface dialog, int which) {
        if (which == 0) {
            AppUtils.putPrefString(getBaseContext(), "separadordezenas", "virgula");
            separatorText.setText("Usando (,)Vírgula ");
        } ;
        if (which == 1) {
            AppUtils.putPrefString(getBaseContext(), "separadordezenas", "espaco");
            separatorText.setText("Usando ( )Espaço em Branco");
        }
    }

    private void onSeparatorTextClick(View view) {
        showSeparatorDialog();
    }

    private void onSeparatorClick(View view) {
        showSeparatorDialog();
    }

    private void onDarkModeTextClick(View view) {
        showDarkModeDialog();
    }

    private void onDarkModeClick(View view) {
        showDarkModeDialog();
    }
    // -- -- Click Listeners -- -- //

    public void toggleDiaDeSorteTopic() {
        // Same flow for the 'diadesorte' topic, reached through checkDiaDeSorteIfOnline.
        boolean nFlag;
        String topicName;
        nFlag = diaDeSorteSwitch.isChecked();
        topicName = "diadesorte";

        LoadingDialog loadingFragment = new LoadingDialog();
        loadingFragment.show(getSupportFragmentManager(), "0");

        if (nFlag) {
            FirebaseMessaging.getInstance().subscribeToTopic(topicName).addOnCompleteListener(task -> onDiaDeSorteSubscribed(loadingFragment, task));
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topicName).addOnCompleteListener(task -> onDiaDeSorteUnsubscribed(loadingFragment, task));
        }
    }

    /**
     * Runs the permission check again each time the screen returns, for example after the user
     * comes back from system settings.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkNotificationPermission();
    }

    /**
     * Every branch opens the app's notification settings, with extras chosen by API level: above
     * 26 the standard EXTRA_APP_PACKAGE plus FLAG_ACTIVITY_NEW_TASK, exactly 26 the same extra
     * without the flag, and below 26 the 'app_package' and 'app_uid' extras. If no activity
     * handles the intent, or anything else throws, a long toast asks the user to enable
     * notifications by hand.
     */
    public void openNotificationSettings(Context context) {
        try {
            String packageName = context.getPackageName();
            Intent intent = new Intent();
            final int apiLevel = Build.VERSION.SDK_INT;

            if (apiLevel > Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (apiLevel == Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
            } else {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", packageName);
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
            }
            startActivity(intent);
        } catch (Exception ex) {
            try {
                // Aviso em caso de erro...
                ex.printStackTrace();
                Toast.makeText(getBaseContext(), "Não foi possível ativar as notificações, tente manualmente em configurações", Toast.LENGTH_LONG).show();
            } catch (Exception ex2) {
                ex2.printStackTrace();
            }
        }

    }

    /**
     * Same flow for the 'lotofacil' topic.
     */
    public void toggleLotofacilTopic() {
        boolean nFlag;
        String topicName;
        nFlag = lotofacilSwitch.isChecked();
        topicName = "lotofacil";

        LoadingDialog loadingFragment = new LoadingDialog();
        loadingFragment.show(getSupportFragmentManager(), "0");

        if (nFlag) {
            FirebaseMessaging.getInstance().subscribeToTopic(topicName).addOnCompleteListener(task -> onLotofacilSubscribed(loadingFragment, task));
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topicName).addOnCompleteListener(task -> onLotofacilUnsubscribed(loadingFragment, task));
        }
    }

    /**
     * Same flow for the 'lotomania' topic.
     */
    public void toggleLotomaniaTopic() {
        boolean nFlag;
        String topicName;
        nFlag = lotomaniaSwitch.isChecked();
        topicName = "lotomania";

        LoadingDialog loadingFragment = new LoadingDialog();
        loadingFragment.show(getSupportFragmentManager(), "0");

        if (nFlag) {
            FirebaseMessaging.getInstance().subscribeToTopic(topicName).addOnCompleteListener(task -> onLotomaniaSubscribed(loadingFragment, task));
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topicName).addOnCompleteListener(task -> onLotomaniaUnsubscribed(loadingFragment, task));
        }
    }

    /**
     * Same flow for the 'megasena' topic.
     */
    public void toggleMegaSenaTopic() {

        boolean nFlag;
        String topicName;
        nFlag = megaSenaSwitch.isChecked();
        topicName = "megasena";

        LoadingDialog loadingFragment = new LoadingDialog();
        loadingFragment.show(getSupportFragmentManager(), "0");

        if (nFlag) {
            FirebaseMessaging.getInstance().subscribeToTopic(topicName).addOnCompleteListener(task -> onMegaSenaSubscribed(loadingFragment, task));
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topicName).addOnCompleteListener(task -> onMegaSenaUnsubscribed(loadingFragment, task));
        }

    }

    /**
     * The topic here is 'milionaria', while the completion callbacks save the state under the
     * 'milionariant' key.
     */
    public void toggleMilionariaTopic() {
        boolean nFlag;
        String topicName;
        nFlag = milionariaSwitch.isChecked();
        topicName = "milionaria";

        LoadingDialog loadingFragment = new LoadingDialog();
        loadingFragment.show(getSupportFragmentManager(), "0");

        if (nFlag) {
            FirebaseMessaging.getInstance().subscribeToTopic(topicName).addOnCompleteListener(task -> onMilionariaSubscribed(loadingFragment, task));
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topicName).addOnCompleteListener(task -> onMilionariaUnsubscribed(loadingFragment, task));
        }
    }

    /**
     * Same flow for the 'quina' topic.
     */
    public void toggleQuinaTopic() {

        boolean nFlag;
        String topicName;
        nFlag = quinaSwitch.isChecked();
        topicName = "quina";
        LoadingDialog loadingFragment = new LoadingDialog();
        loadingFragment.show(getSupportFragmentManager(), "0");

        if (nFlag) {
            FirebaseMessaging.getInstance().subscribeToTopic(topicName).addOnCompleteListener(task -> onQuinaSubscribed(loadingFragment, task));
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topicName).addOnCompleteListener(task -> onQuinaUnsubscribed(loadingFragment, task));
        }
    }

    /**
     * Same flow for the 'supersete' topic.
     */
    public void toggleSuperSeteTopic() {
        boolean nFlag;
        String topicName;
        nFlag = superSeteSwitch.isChecked();
        topicName = "supersete";

        LoadingDialog loadingFragment = new LoadingDialog();
        loadingFragment.show(getSupportFragmentManager(), "0");

        if (nFlag) {// se o switch for true
            FirebaseMessaging.getInstance().subscribeToTopic(topicName).addOnCompleteListener(task -> onSuperSeteSubscribed(loadingFragment, task));
        } else {
            // se o switch for false
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topicName).addOnCompleteListener(task -> onSuperSeteUnsubscribed(loadingFragment, task));
        }

    }

}
