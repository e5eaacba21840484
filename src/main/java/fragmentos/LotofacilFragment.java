/*
 * Shows one lottery draw read from the Firebase Realtime Database under the "lotofacil" node: its
 * 15 numbers, the prize tiers, statistics derived from the numbers, and the numbers repeated from
 * the previous draw. On view creation a child listener is attached to a query for the last key.
 * Search and the previous/next buttons detach that listener and reattach it to an equalTo query
 * for one draw number. Every delivered snapshot goes through preencherResultado, which fills the
 * layout, rebuilds the statistic lists and counters shared with the detail dialogs, and starts a
 * second lookup for the previous draw. Sharing, clipboard copy and speech read their content back
 * from the bound views, so they follow whatever draw is on screen. The menu provider is tied to
 * onResume/onPause, and both database listeners are detached in onDestroyView before the binding
 * is dropped.
 */
package fragmentos;


import app.util.AppUtils;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;
import database.DatabaseProvider;
import app.util.NumberUtils;

import app.databinding.LotofacilBinding;


import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import br.loto.apps.resultadosdaloteria.R;

import model.lotofacil.Acertos_15;
import model.lotofacil.Acumulado_final0;
import model.lotofacil.Ganhadores;
import model.lotofacil.Lotofacil;

/**
 * Implements MenuProvider itself, so the same instance is added to and removed from the activity's
 * menu host in onResume and onPause.
 */
public class LotofacilFragment extends Fragment implements MenuProvider {

    /**
     * Shared handle from DatabaseProvider. `listener` is attached under its "lotofacil" child and
     * is removed there again before each new query and in onDestroyView.
     */
    private DatabaseReference database;
    /**
     * Only one reference is kept. Each method that shows a dialog overwrites it, so the close
     * buttons and fecharDialogBusca act on the most recently opened dialog. fecharDialogBusca also
     * sets it back to null.
     */
    private AlertDialog dialog; // Dialogo aberto no momento.
    /**
     * Overwritten by every snapshot the main listener receives, including null when the snapshot
     * cannot be mapped. preencherResultado is only called for non-null values.
     */
    private Lotofacil resultado = null; // Resultado atual.
    // Variaveis que serão contadas nas dezenas
    private int soma=0;
    /**
     * Counters are zeroed at the start of preencherEstatisticas and incremented per number.
     * abrirDialogMoldura reads qtdMoldura and qtdRetrato directly, so they always describe the
     * last draw processed.
     */
    private int qtdFibonacci=0;
    private int qtdPrimos=0;
    private int qtdPares=0;
    private int qtdImpares=0;
    private int qtdMoldura=0;
    private int qtdRetrato=0;
    private int qtdMultiplos3=0;
    /**
     * Per-category lists of the draw's numbers kept as strings. preencherEstatisticas rebuilds
     * them and the detail dialogs read them. abrirDialogMoldura matches grid cells against
     * molduraDezenas and retratoDezenas by string equality.
     */
    private final List molduraDezenas= new ArrayList<>();
    private final List retratoDezenas= new ArrayList<>();
    private final List multiplos3Dezenas= new ArrayList<>();
    private final List fibonacciDezenas= new ArrayList<>();
    private final List paresDezenas= new ArrayList<>();
    private final List imparesDezenas= new ArrayList<>();
    private final List primosDezenas= new ArrayList<>();
    private final List todasDezenas= new ArrayList<>();
    private final List dezenasAuxiliares= new ArrayList<>();
    /**
     * Replaced with a new list each time the previous draw arrives instead of being changed in
     * place. mostrarRepetidas reads whatever reference is current at tap time.
     */
    List dezenasRepetidas=new ArrayList<>();
    // The repeated-numbers listener is kept with the query it was added on, so it can be removed
    // from there before the next draw's lookup and in onDestroyView.
    private Query consultaRepetidas;
    private ChildEventListener listenerRepetidas;
    /**
     * Static, so it is shared by every instance of this fragment. preencherResultado sets it to
     * the number of the draw being shown.
     */
    private static int numeroConcurso; // Concurso recuperado
    LotofacilBinding binding; // Link do binding: Recuperação das Views
    /**
     * Assigned twice in onViewCreated. The instance created in configurarTextToSpeech replaces the
     * first, so that instance's callback, which selects Brazilian Portuguese, is the one behind
     * the field used by falarResultado and the lifecycle methods.
     */
    private TextToSpeech tts ;
    /**
     * Renders the view into a new ARGB bitmap of its measured size: the background drawable first,
     * or solid gray when there is none, then the view itself. The view must already be measured; a
     * zero width or height makes Bitmap.createBitmap throw IllegalArgumentException, which the
     * share handler catches.
     */
    private Bitmap createBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = view.getBackground();
        if (background != null) {
            background.draw(canvas);
        } else {
            canvas.drawColor(Color.GRAY); // Cor padrão quando a view não tem fundo
        }
        view.draw(canvas);
        return bitmap;
    }
    /**
     * Writes the static field, so the value is visible to every instance and remains after this
     * one is destroyed.
     */
    public static void setNumeroConcurso(int numeroConcurso) {
        LotofacilFragment.numeroConcurso = numeroConcurso;
    }
    /**
     * Builds a one-line plain-text summary from the stored name and the on-screen draw number and
     * date text, puts it on the clipboard and shows a centered long toast. The "Resultado " prefix
     * that preencherResultado writes into txtDataResultado is removed so the word is not repeated.
     * Any failure, such as requireContext on a detached fragment, is only printed.
     */
    private void copyResultToClipboard() {
        try {
            // The preference key is also passed as the default value, so an unset preference
            // yields that same text.
            String nome_facil = AppUtils.getPrefString(requireContext(), "nomefacil", "nomefacil");
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("facebook", "Resultado " + nome_facil + " Concurso " + binding.txtConcurso.getText() + " " + binding.txtDataResultado.getText().toString().replace("Resultado ",""));
            Objects.requireNonNull(clipboard).setPrimaryClip(clip);
            Toast toast = Toast.makeText(getActivity(),
                    "Opa, Texto copiado automaticamente!", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER|Gravity.CENTER_HORIZONTAL, 0, 0);
            toast.show();
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }
    // Pesquisar concurso específico:
    private void showSearchDialog() {
        // Inflated with a null parent because the AlertDialog supplies its own container. The
        // layout's search view is hidden and only the plain text field is used.
        @SuppressLint("InflateParams") final View dialoglayout = getLayoutInflater().inflate(R.layout.pesquisar, null);
        EditText txtpesquisar = dialoglayout.findViewById(R.id.txtpesquisar);
        dialoglayout.findViewById(R.id.edittextSearchView).setVisibility(View.GONE);
        //botao fechar a janela
        dialoglayout.findViewById(R.id.btnfechar).setOnClickListener(this::cancelarBusca);
        //botao buscar
        dialoglayout.findViewById(R.id.btnbuscar).setOnClickListener(v -> buscarPorConcurso(txtpesquisar, v));
        AlertDialog.Builder pesquisar = new AlertDialog.Builder(getContext());
        pesquisar.setTitle("Pesquisar");
        pesquisar.setIcon(R.drawable.resultao);
        pesquisar.setView(dialoglayout);
        // Stored in the shared dialog field so cancelarBusca can dismiss it and fecharDialogBusca
        // can close it once the searched draw arrives.
        dialog = pesquisar.create();
        dialog.show();
    }
    private void setQtdFibonacci(int qtdFibonacci) {
        this.qtdFibonacci = qtdFibonacci;
    }
    public void setQtdRetrato(int qtdRetrato) {
        this.qtdRetrato = qtdRetrato;
    }
    public void setQtdMoldura(int qtdMoldura) {
        this.qtdMoldura = qtdMoldura;
    }
    public void setQtdMultiplos3(int qtdMultiplos3) {
        this.qtdMultiplos3 = qtdMultiplos3;
    }
    // Método nova instância:
    public static LotofacilFragment newInstance() {
        return new LotofacilFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding lives until onDestroyView sets it to null. Every method here that touches
        // views assumes it is non-null in between.
        binding = LotofacilBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    /**
     * On destroy, the speech engine is shut down. The result listener is removed in onDestroyView.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onDestroy() {
        // stop cuts off any utterance still queued before shutdown releases the engine. The catch
        // keeps a failing engine from interrupting super.onDestroy.
        try {
            if (tts != null) {
                tts.stop();
                tts.shutdown();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (database!=null){
            // Without this removal the query listener would keep firing after the view is
            // destroyed, and onViewCreated would add it again. It is removed through the
            // "lotofacil" path it was added on, which detaches it from every query there.
            database.child("lotofacil").removeEventListener(listener);
            System.out.println("chamou onDESTROYVIEW REMOVEU LISTENER");
        }
        // The repeated-numbers query is only set after a draw has been shown, hence both null
        // checks.
        if (consultaRepetidas!=null && listenerRepetidas!=null){
            consultaRepetidas.removeEventListener(listenerRepetidas);
        }
        // The binding is dropped only after both listeners are removed, so no database callback
        // can still reach views that no longer exist.
        if (binding!=null){
            binding = null;
            System.out.println("chamou - destruiu view");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onPause() {
        // Speech stops whenever the fragment leaves the foreground, so reading does not continue
        // over another screen.
        try {
            if (tts!=null){
                tts.stop();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        super.onPause();
        System.out.println("chamou on pause");
        // Paired with addMenuProvider in onResume. Removing the provider here keeps the toolbar
        // items only while this fragment is resumed and prevents it from being registered twice on
        // the next resume.
        if (getActivity()!=null){
            getActivity().removeMenuProvider(this);
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        System.out.println("chamou onResume");
        if (getActivity()!=null){
            // Re-adds the provider on every resume after onPause removed it, so onCreateMenu runs
            // again and the items reappear.
            getActivity().addMenuProvider(this);
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        System.out.println("chamou on start");


    }
    @Override
    public void onStop() {
        super.onStop();
        System.out.println("chamou on stop");

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Fetched again each time the view is created, since onDestroyView detached the
            // listener from it.
            database = DatabaseProvider.getInstance(); // Instancia Firebase

            // Lists are emptied before the first result arrives, so a dialog opened early shows
            // the empty-list message rather than numbers left from an earlier view.
            limparListas(); // Limpa listas de dezenas

            // Busca o ultimo concurso:
            buscarUltimoConcurso();
            // Metodo gerencia todos os Views de Clique:
            configurarCliques();
            // Instancia TextToSpeech para idioma local:
            tts = new TextToSpeech(getActivity(), this::configurarIdiomaTts );
            // Configura TextToSpeech:
            configurarTextToSpeech();
            // Concurso Anterior:
            binding.btnAnterior.setOnClickListener(this::concursoAnterior);
            // Proximo Concurso:
            binding.btnProximo.setOnClickListener(this::proximoConcurso);

        } catch (Exception e) {

            // Any exception in the setup above ends here with the same fixed log message, not only
            // speech errors. Steps after the failing one are not run, so some click handlers may
            // stay unwired.
            Log.d("TextToSpeak","erro ao falar ");
        }
    }
    // metodo do evento flutuante deve ser implementado por MenuProvider
    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {

        // The search item opens its dialog and then falls through to return false; only a
        // successful share returns true.
        if (menuItem.getItemId() == R.id.btnpesquisa) {
            showSearchDialog();

        }
        if (menuItem.getItemId() == R.id.btncompartilhar) {
            try {
                compartilharDialog();
                // compartilharDialog shows the dialog and returns at once, so the name layout
                // becomes visible while the user picks an option. Choosing text or image, or
                // cancelling, hides it again.
                mostrarNomeFacil(true);
                return true;
            } catch (Exception e) {
                // If building the dialog throws, the name layout is hidden so it does not stay on
                // screen without a dialog.
                mostrarNomeFacil(false);
                Toast.makeText(getActivity(), "N\u00e3o foi poss\u00edvel compartilhar", Toast.LENGTH_SHORT).show();
            }
        }

        return false;
    }
    //adicionando um menu toolbar ao fragmento
    @Override
    public void onPrepareMenu(@NonNull Menu menu) {
        MenuProvider.super.onPrepareMenu(menu);
    }
    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        // Inflated each time the provider is added in onResume. The item IDs checked in
        // onMenuItemSelected come from this menu.
        menuInflater.inflate(R.menu.resultados, menu);
    }
    @Override
    public void onMenuClosed(@NonNull Menu menu) {
        MenuProvider.super.onMenuClosed(menu);
    }


    //Fim do menu toolbar

    //DIALOG DE COMPARTILHAR
    @SuppressLint("SetTextI18n")
    public void compartilharDialog() {
        // setItems passes the tapped index to compartilharResultado. Cancelling with back or an
        // outside touch goes to aoCancelarCompartilhar.
        AlertDialog.Builder compartilhar = new AlertDialog.Builder(getActivity());
        compartilhar.setCancelable(true);
        compartilhar.setTitle("Compartilhar").setItems(R.array.array_compartilhar, this::compartilharResultado)
                .setOnCancelListener(this::aoCancelarCompartilhar);
        compartilhar.show();
    }
    // Compartilhar os resultados:
    private void compartilharResultado(DialogInterface dialog, int which) {
        // Index 0 shares the numbers as text and index 1 shares a PNG of the result panel; other
        // indices do nothing here.
        if (which == 0) {
            try {
                // Only the stored value "virgula" selects a comma. "espaco", an unset preference
                // or any other value falls back to a space, so "virgula" gives lines like
                // 01,02,03,04,05 and the fallback gives 01 02 03 04 05.
                final String separador_dezenas = AppUtils.getPrefString(requireContext(), "separadordezenas", "separadordezenas");
                final String sep;
                String tipo_separador = "";
                mostrarNomeFacil(false);
                if (separador_dezenas.equals("virgula")) {
                    tipo_separador = "virgula";
                }
                if (separador_dezenas.equals("espaco")) {
                    tipo_separador = "espaco";
                }
                if (tipo_separador.equals("virgula")) {
                    sep = ",";
                } else {
                    sep = " ";
                }
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The numbers are read back from the 15 views, five per line, so the text matches
                // what is on screen rather than the last snapshot received.
                String sAux = "*Resultado F\u00e1cil*\n\nConcurso:"
                        + binding.txtConcurso.getText().toString() + "\n\n Os n\u00fameros sorteados foram\n\n"
                        + binding.dezena1.getText().toString() + sep + binding.dezena2.getText().toString() + sep + binding.dezena3.getText().toString() + sep + binding.dezena4.getText().toString() + sep + binding.dezena5.getText().toString()
                        + "\n" + binding.dezena6.getText().toString() + sep + binding.dezena7.getText().toString() + sep + binding.dezena8.getText().toString() + sep + binding.dezena9.getText().toString() + sep + binding.dezena10.getText().toString()
                        + "\n" + binding.dezena11.getText().toString() + sep + binding.dezena12.getText().toString() + sep + binding.dezena13.getText().toString() + sep + binding.dezena14.getText().toString() + sep + binding.dezena15.getText().toString()
                        + "\n\nQuer mais Resultados? Baixe o APP na Google Play"
                        + "\nhttps://resultados.example/app";
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Resultados da Loteria");
                sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
                // Wrapped in a chooser so the user picks the target app on every share.
                startActivity(Intent.createChooser(sendIntent, "Compartilhar via"));

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (which == 1) {
            try {
                // The first bitmap holds the panel's background, or gray. The next canvas paints
                // the whole bitmap white and draws the panel again, so the shared image always has
                // a white background.
                Bitmap bitmap = createBitmapFromView(binding.layoutResultado);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(ContextCompat.getColor(requireContext(), R.color.white));
                binding.layoutResultado.draw(canvas);
                // Hidden only after the bitmap has been drawn, so the capture is taken while the
                // name layout shown by onMenuItemSelected is still visible.
                mostrarNomeFacil(false);
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("image/png");
                try {
                    // Clipboard copy follows a global switch in NumberUtils. Its own try keeps a
                    // clipboard failure from stopping the image share.
                    if (NumberUtils.clipboardEnabled) {
                        copyResultToClipboard();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // salvarImagem returns null on an IOException, in which case the intent carries a
                // null stream extra.
                sendIntent.putExtra(Intent.EXTRA_STREAM, salvarImagem(bitmap));
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Quer mais Resultados? Baixe o APP na Google Play"
                        + "\nhttps://resultados.example/app");
                startActivity(Intent.createChooser(sendIntent, "Resultados"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Cancel path of the share dialog. Without it the name layout made visible by
     * onMenuItemSelected would stay on screen.
     */
    private void aoCancelarCompartilhar(DialogInterface dialog) {
        mostrarNomeFacil(false);
    }

    /**
     * Metodos de Funções de Clique do usuário:
     */
    // Registra os cliques dos paineis de estatisticas:
    private void configurarCliques() {
        // Each statistic row has a label view and a value view wired to handlers that open the
        // same dialog, so both parts of a row respond to taps. All moldura and retrato entries
        // open the combined grid dialog.
        binding.estatisticas.lblMoldura.setOnClickListener(this::abrirMolduraCabecalho);
        binding.estatisticas.txtMoldura.setOnClickListener(this::abrirMolduraRodape);
        binding.estatisticas.lblRetrato.setOnClickListener(this::abrirMolduraLateral);
        binding.estatisticas.txtRetrato.setOnClickListener(this::abrirMolduraTopo);
        binding.estatisticas.lblMultiplos3.setOnClickListener(this::mostrarMultiplos3);
        binding.estatisticas.txtMultiplos3.setOnClickListener(this::mostrarMultiplos3Alt);
        // Repeated numbers have only the value view wired.
        binding.estatisticas.txtRepetidas.setOnClickListener(this::mostrarRepetidas);
        binding.estatisticas.lblSoma.setOnClickListener(this::mostrarSomaDezenasResumo);
        binding.estatisticas.txtSoma.setOnClickListener(this::mostrarSomaDezenas);
        binding.estatisticas.lblPrimos.setOnClickListener(this::mostrarPrimos);
        binding.estatisticas.txtPrimos.setOnClickListener(this::mostrarPrimosAlt);
        binding.estatisticas.lblFibonacci.setOnClickListener(this::mostrarFibonacci);
        binding.estatisticas.txtFibonacci.setOnClickListener(this::mostrarFibonacciAlt);
        binding.estatisticas.lblImpares.setOnClickListener(this::mostrarImpares);
        binding.estatisticas.txtImpares.setOnClickListener(this::mostrarImparesAlt);
        binding.estatisticas.lblPares.setOnClickListener(this::mostrarPares);
        binding.estatisticas.txtPares.setOnClickListener(this::mostrarParesAlt);
    }
    // Abrir detalhes de Moldura:
    private void abrirMolduraCabecalho(View view) {
        // All four moldura/retrato entry points ignore the tapped view and show the same grid.
        abrirDialogMoldura();
    }
    private void abrirMolduraRodape(View view) {
        abrirDialogMoldura();
    }
    private void abrirMolduraLateral(View view) {
        abrirDialogMoldura();
    }
    private void abrirMolduraTopo(View view) {
        abrirDialogMoldura();
    }
    @Keep
    private void showdiag(String titulo, String text, List<String> lista) {
        @SuppressLint("InflateParams") final View dialoglayout = getLayoutInflater().inflate(R.layout.dialog_dezenas, null);
        TextView txtRetorno = dialoglayout.findViewById(R.id.txtretorno);
        TextView txtResultado = dialoglayout.findViewById(R.id.txtresultado);
        try {
            txtRetorno.setText(text);
            txtResultado.setText(lista.size() == 0 ? "Nada aqui \ud83d\ude2e" : "Lista de Dezenas \ud83d\udc47 \n" + lista);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The close button dismisses through the dialog field, which is set a few lines below
        // before any click can happen.
        dialoglayout.findViewById(R.id.btnfechar).setOnClickListener(this::fecharDialogDezenas);
        AlertDialog.Builder dialogoDetalhes = new AlertDialog.Builder(getContext());
        dialogoDetalhes.setTitle(titulo);
        dialogoDetalhes.setIcon(R.drawable.resultao);
        dialogoDetalhes.setView(dialoglayout);
        dialog = dialogoDetalhes.create();
        dialog.show();
    }

    // Mostrar Multiplos de 3:
    private void mostrarMultiplos3(View view) {
        try {
            // Passes the live field list; showdiag converts it to text at once.
            String titulo="M\u00faltiplos de 3 ";
            String text=getString(R.string.multiplos3);
            showdiag(titulo,text,multiplos3Dezenas);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    } private void mostrarMultiplos3Alt(View view) {
        try {
            String titulo="M\u00faltiplos de 3 ";
            String text=getString(R.string.multiplos3);
            showdiag(titulo,text,multiplos3Dezenas);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    private void mostrarRepetidas(View v) {
        try {
            String titulo="Dezenas Repetidas ";
            String text="Abaixo a lista das dezenas repetidas do concurso anterior";
            // The list is read at tap time. Until the previous draw's lookup answers, it still
            // holds the earlier result, or is empty if no lookup has answered yet.
            showdiag(titulo,text,dezenasRepetidas);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    // Mostrar Soma das Dezenas:
    private void mostrarSomaDezenas(View view) {
        try {
            String titulo="Soma dos N\u00fameros ";
            String text="Esse dado \u00e9 o resultado da soma das dezenas que foram sorteadas nesse concurso. Ex: 01+07 = 8";
            // This dialog lists every drawn number rather than the total, which appears in
            // txtSoma.
            showdiag(titulo,text,todasDezenas);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    private void mostrarSomaDezenasResumo(View view) {
        try {
            String titulo="Soma dos N\u00fameros ";
            String text="Esse dado \u00e9 o resultado da soma das dezenas que foram sorteadas nesse concurso. Ex: 01+07 = 8";
            showdiag(titulo,text,todasDezenas);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    // Mostrar estatísticas de números primos:
    private void mostrarPrimos(View view) {
        try {
            String titulo="N\u00fameros Primos";
            String text = getString(R.string.primos);
            showdiag(titulo,text,primosDezenas);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    private void mostrarPrimosAlt(View view) {
        try {
            String titulo="N\u00fameros Primos";
            String text = getString(R.string.primos);
            showdiag(titulo,text,primosDezenas);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    // Mostrar estatísticas de números fibonacci:
    private void mostrarFibonacci(View view) {
        try {
            String titulo="N\u00fameros Fibonacci";
            String text=getString(R.string.fibonacci)+"Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n";
            showdiag(titulo,text,fibonacciDezenas);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    private void mostrarFibonacciAlt(View view) {
        try {
            String titulo="N\u00fameros Fibonacci";
            String text=getString(R.string.fibonacci)+"Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n";
            showdiag(titulo,text,fibonacciDezenas);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    // Mostrar estatísticas de números impares:
    private void mostrarImpares(View view) {
        try {
            String titulo="N\u00fameros \u00edmpares";
            String text=getString(R.string.impares);
            showdiag(titulo,text,imparesDezenas);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    private void mostrarImparesAlt(View view) {
        try {
            String titulo="N\u00fameros \u00edmpares";
            String text=getString(R.string.impares);
            showdiag(titulo,text,imparesDezenas);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    // Mostrar estatísticas de números pares:
    private void mostrarPares(View view) {
        try {
            String titulo=getString(R.string.app_pares);
            String text=getString(R.string.pares);
            showdiag(titulo,text,paresDezenas);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    private void mostrarParesAlt(View view) {
        try {
            String titulo=getString(R.string.app_pares);
            String text=getString(R.string.pares);
            showdiag(titulo,text,paresDezenas);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Fim dos Metodos de Funções de Clique.
     */

    /**
     * Metodos de limpeza, fechar dialogos e cancelar ações:
     */
    // Limpar listas de dezenas:
    private void limparListas() {
        // Empties the statistic lists but not the counters or dezenasRepetidas.
        // preencherEstatisticas resets the counters itself before recounting.
        this.retratoDezenas.clear();
        this.molduraDezenas.clear();
        this.multiplos3Dezenas.clear();
        this.paresDezenas.clear();
        this.imparesDezenas.clear();
        this.primosDezenas.clear();
        this.fibonacciDezenas.clear();
        this.todasDezenas.clear();
        this.dezenasAuxiliares.clear();
    }
    // Fecha dialogo de buscar concurso específico
    private void cancelarBusca(View view) {
        // Dismisses through the shared field, which still points to the search dialog unless
        // another dialog was opened after it.
        dialog.dismiss();
    }

    // Fecha o dialogo de moldura e retrato
    private void fecharDialogMoldura(View view) {
        dialog.dismiss();
    }

    // Fecha dialogo das dezenas recebidas
    private void fecharDialogDezenas(View view) {
        dialog.dismiss();
    }

    /**
     * Fim dos Metodos de Limpeza, fechar e cancelar ações.
     **/

    /**
     * Métodos de Busca dos Resultados:
     */

    // Buscar concurso específico:
    private void buscarPorConcurso(EditText txtpesquisar, View v) {
        try {
            // The raw text is used as the key without trimming or numeric checks. A value that
            // matches no key never triggers the listener, so the dialog stays open and the old
            // draw stays on screen.
            buscarConcurso(txtpesquisar.getText().toString());
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Favor verificar todos os campos!", Toast.LENGTH_LONG).show();
        }
    }
    // Configura tts para o idioma local do smartphone:
    // Configura o idioma na inicializacao

    private void configurarIdiomaTts(int status) {
        // Callback for the engine created first in onViewCreated. Any status other than ERROR
        // counts as ready, and the device's default locale is applied.
        if (status != TextToSpeech.ERROR) {
            tts.setLanguage(Locale.getDefault());
        } else {
            Log.e("error", "N\u00e3o foi possivel iniciar TextTospeak!");
        }
    }

    // Concurso anterior a este:
    private void concursoAnterior(View view) {
        try {
            int concurso = 0;
            // The current number is read from the view, not from the static field. For example
            // 2500 leads to buscarConcurso("2499"). An empty or non-numeric view throws
            // NumberFormatException, and only the toast is shown.
            concurso = Integer.parseInt(binding.txtConcurso.getText().toString());
            buscarConcurso(String.valueOf(concurso - 1));
        } catch (Exception ex) {
            Toast.makeText(getActivity(), "Erro ao recuperar o resultado", Toast.LENGTH_SHORT).show();
        }
    }

    // Proximo concurso:
    private void proximoConcurso(View view) {
        try {
            int concurso = 0;
            concurso = Integer.parseInt(binding.txtConcurso.getText().toString());
            // Same as concursoAnterior but adds one. Asking past the newest draw matches no key,
            // so nothing changes and no error appears.
            buscarConcurso(String.valueOf(concurso + 1));
        } catch (Exception ex) {
            Toast.makeText(getActivity(), "Erro ao recuperar o resultado", Toast.LENGTH_SHORT).show();
        }
    }
    // Busca o ultimo concurso:
    private void buscarUltimoConcurso(){
        if (database!=null){
            // With orderByKey, keys that parse as 32-bit integers sort numerically ahead of other
            // keys, so limitToLast(1) delivers the highest numeric key. The listener stays
            // attached, so a newer draw added later arrives through onChildAdded. Skipped when
            // DatabaseProvider returned null.
            database.child("lotofacil").orderByKey().limitToLast(1).addChildEventListener(listener);
        }
    }
    // Metodo que recupera o concurso, dependendo do valor recebido:
    private void buscarConcurso(String ultimo_concurso){
        // listener is a final field set at construction, so this removal runs on every call. It
        // detaches the listener from the latest-draw query or the previous lookup before
        // reattaching it, so the one listener serves one query at a time.
        if (listener!=null){
            database.child("lotofacil").removeEventListener(listener);
            System.out.println("LOGME - REMOVEU LISTENER BUSCAR CONCURSO");
        }
        // equalTo under key ordering matches at most one child: the draw whose key equals the
        // given string.
        database.child("lotofacil").orderByKey().equalTo(ultimo_concurso).addChildEventListener(listener);
    }
    // Listener que recebe o resultado:
    private final ChildEventListener listener = new ChildEventListener() {
        // Fires once per matching child when attached, and again for children added later. isAdded
        // guards against a delivery while the fragment is detached. The dialog is closed even when
        // the snapshot maps to null.
        @Override
        public void onChildAdded(@NonNull DataSnapshot snapshot, String previousChildName) {
            // Converte o snapshot no resultado:
            resultado = snapshot.getValue(Lotofacil.class);
            // Preenche o resultado no layout:
            if (isAdded()&&resultado!=null){
                preencherResultado(resultado); // Quando encontrar o resultado..

            }
            // Closes whatever dialog the field holds, not only the search dialog, so an open
            // statistics or grid dialog is also dismissed when a result arrives.
            fecharDialogBusca(); // Fecha o dialogo de buscar concurso.
        }
        @Override
        public void onChildChanged(@NonNull DataSnapshot snapshot, String previousChildName) {
            resultado = snapshot.getValue(Lotofacil.class);

            if (isAdded()&&resultado!=null){
                preencherResultado(resultado); // Quando encontrar o resultado..
            }
            fecharDialogBusca(); // Fecha o dialogo de buscar concurso.
        }

        // Ignored. With limitToLast(1), the older draw leaving the window is reported here, and
        // the screen keeps the new draw delivered through onChildAdded.
        @Override
        public void onChildRemoved(@NonNull DataSnapshot snapshot) {

        }
        @Override
        public void onChildMoved(@NonNull DataSnapshot snapshot, String previousChildName) {

        }
        // Cancellation, such as a permission error, is ignored, so the screen keeps its current
        // content.
        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {

        }
    };
    // Fecha dialogo de busca:
    private void fecharDialogBusca(){
        // The field is cleared after dismissing because every result delivery calls this; a second
        // call finds null and does nothing.
        if (dialog!=null)
        {
            dialog.dismiss();
            dialog = null; // Limpa a referencia ao dialogo fechado
        }
    }

    /**
     * Fim dos Metodos de Buscar Resultados:
     */
    // Verifica repetidas concurso anterior
    private void verificarDezenasRepetidas(Lotofacil resultadoAtual){
        try {

            // Needs the current draw number and a live binding. Otherwise nothing is looked up and
            // the repeated-numbers text keeps its previous value.
            if (resultadoAtual != null && resultadoAtual.getConcurso() != null && resultadoAtual.getConcurso().getNumero() != null && binding != null) {
                int concursoAtual;
                try {
                    // A non-numeric draw number ends the check without changing the screen.
                    concursoAtual = Integer.parseInt(resultadoAtual.getConcurso().getNumero());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return;
                }
                // Draw 1 has no predecessor, so the list and text are cleared instead of querying
                // key "0".
                if (concursoAtual == 1) {
                    limparRepetidas();
                    return;
                }

                database = DatabaseProvider.getInstance();
                if (database == null) {
                    return;
                }

                // Each draw shown adds this listener, so the previous draw's one is removed first;
                // onDestroyView removes the last. It has no isAdded check, hence the binding null
                // checks inside.
                if (consultaRepetidas!=null && listenerRepetidas!=null){
                    consultaRepetidas.removeEventListener(listenerRepetidas);
                }
                // Example: current draw 2500 queries key "2499". The callbacks capture
                // resultadoAtual, so they compare against the draw that started this lookup.
                consultaRepetidas = database.child("lotofacil").orderByKey().equalTo(String.valueOf(concursoAtual - 1));
                listenerRepetidas = consultaRepetidas
                        .addChildEventListener(new ChildEventListener() {
                            @Override
                            public void onChildAdded(@NonNull DataSnapshot snapshot, String previousChildName) {
                                // The first delivery and later edits of the previous draw are
                                // handled by the same code.
                                onChildChanged(snapshot, previousChildName);
                            }

                            @Override
                            public void onChildChanged(@NonNull DataSnapshot snapshot, String previousChildName) {
                                Lotofacil concursoAnterior = snapshot.getValue(Lotofacil.class);
                                if (concursoAnterior != null && concursoAnterior.getConcurso() != null &&
                                        concursoAnterior.getConcurso().getDezenas() != null) {
                                    // Copies the previous draw's numbers and keeps only those also
                                    // in the current draw, compared by String equality, so "05"
                                    // and "5" would not match. For example, previous [01, 02, 03]
                                    // and current [02, 03, 05] leave [02, 03], shown with the
                                    // plural text for 2.
                                    dezenasRepetidas = new ArrayList<>(concursoAnterior.getConcurso().getDezenas());
                                    // If the current draw has no numbers, the list stays a full
                                    // copy of the previous draw.
                                    if (resultadoAtual.getConcurso().getDezenas() != null) {
                                        dezenasRepetidas.retainAll(resultadoAtual.getConcurso().getDezenas());
                                    }
                                    if(dezenasRepetidas.isEmpty()) {
                                        if(binding != null) {
                                            binding.estatisticas.txtRepetidas.setText("Sem repeti\u00e7\u00e3o! \ud83d\udc4d");
                                        }
                                    } else {
                                        // A size of exactly 1 uses the singular wording; any
                                        // larger size uses the plural.
                                        String sAux = (dezenasRepetidas.size() > 1)
                                                ? dezenasRepetidas.size() + " Dezenas Repetidas do Concurso Anterior\n Clique Aqui \ud83d\udc48"
                                                : dezenasRepetidas.size() + " Dezena Repetida do Concurso Anterior\n Clique Aqui \ud83d\udc48";
                                        if(binding != null) {
                                            binding.estatisticas.txtRepetidas.setText(sAux);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                            }

                            @Override
                            public void onChildMoved(@NonNull DataSnapshot snapshot, String previousChildName) {
                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError databaseError) {
                            }
                        });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setSoma(int soma) {
        this.soma = soma;
    }
    private void preencherResultado(Lotofacil resultadoPreenchido){
        // Preconditions: the number parses as an int, premiacao and its Acertos_15 entry exist,
        // and getDezenas has at least 15 entries; otherwise get throws IndexOutOfBoundsException.
        // Parsing comes first, so a non-numeric number stops the method before any view changes.
        numeroConcurso=Integer.parseInt(resultadoPreenchido.getConcurso().getNumero()); //(Preenche a variavel na APP)
        // Runs before the numbers are written to the views and reads the snapshot directly, so it
        // does not depend on them.
        preencherEstatisticas(resultadoPreenchido); //preenche as contagens de estatisticas no layout.
        verificarDezenasRepetidas(resultadoPreenchido);
        // Ganhadores e valores pagos:
        exibirGanhadores(resultadoPreenchido.getConcurso().getPremiacao().getAcertos_15());
        // Numero Concurso:
        binding.txtConcurso.setText(resultadoPreenchido.getConcurso().getNumero());
        // Data Concurso:
        binding.txtDataResultado.setText("Resultado (" + resultadoPreenchido.getConcurso().getData() + ")");
        // Dezenas do concurso:
        binding.dezena1.setText(resultadoPreenchido.getConcurso().getDezenas().get(0));
        // Indexes 0 to 14 map to dezena1 to dezena15 in draw order. getDezenasViews and the text
        // share read the views back in the same order.
        binding.dezena2.setText(resultadoPreenchido.getConcurso().getDezenas().get(1));
        binding.dezena3.setText(resultadoPreenchido.getConcurso().getDezenas().get(2));
        binding.dezena4.setText(resultadoPreenchido.getConcurso().getDezenas().get(3));
        binding.dezena5.setText(resultadoPreenchido.getConcurso().getDezenas().get(4));
        binding.dezena6.setText(resultadoPreenchido.getConcurso().getDezenas().get(5));
        binding.dezena7.setText(resultadoPreenchido.getConcurso().getDezenas().get(6));
        binding.dezena8.setText(resultadoPreenchido.getConcurso().getDezenas().get(7));
        binding.dezena9.setText(resultadoPreenchido.getConcurso().getDezenas().get(8));
        binding.dezena10.setText(resultadoPreenchido.getConcurso().getDezenas().get(9));
        binding.dezena11.setText(resultadoPreenchido.getConcurso().getDezenas().get(10));
        binding.dezena12.setText(resultadoPreenchido.getConcurso().getDezenas().get(11));
        binding.dezena13.setText(resultadoPreenchido.getConcurso().getDezenas().get(12));
        binding.dezena14.setText(resultadoPreenchido.getConcurso().getDezenas().get(13));
        binding.dezena15.setText(resultadoPreenchido.getConcurso().getDezenas().get(14));
        // Preenchendo os demais dados:-----------------------------------------------------------
        if (resultadoPreenchido.getResultado_completo().equals("0")) //SorteioNaoRealizado
        {
            // Cidade, estado e país do sorteio:
            binding.txtLocalSorteio.setText("---");
            // Data proximo concurso:
            binding.txtDataProximo.setText("---");
            // Valor estimado proximo concurso:
            binding.txtValorEstimado.setText("---");
            // Valor pago 14 acertos concurso:
            binding.txtValorPago14.setText("---");
            // Valor pago 13 acertos concurso:
            binding.txtValorPago13.setText("---");
            // Valor pago 12 acertos concurso:
            binding.txtValorPago12.setText("---");
            // Valor pago 11 acertos concurso:
            binding.txtValorPago11.setText("---");
            // Ganhadores 14 acertos:
            binding.txtGanhadores14.setText("---");
            // Ganhadores 13 acertos:
            binding.txtGanhadores13.setText("---");
            // Ganhadores 12 acertos:
            binding.txtGanhadores12.setText("---");
            // Ganhadores 11 acertos:
            binding.txtGanhadores11.setText("---");
            // Acumulado Especial:
            binding.txtEspecialAcumulado.setText("---");
            // Detalhamento:
            binding.txtDetalhamento.setText("---");
            // Valor Acumulado:
            binding.txtValorAcumulado.setText("---");
            // Arrecadação Total:
            binding.txtArrecadacao.setText("---");
        } else {
            // Valor Acumulado proximo concurso:
            binding.txtValorAcumulado.setText("R$ " + resultadoPreenchido.getConcurso().getValor_acumulado());
            // Cidade, país do sorteio:
            binding.txtLocalSorteio.setText("Sorteio Realizado em " + resultadoPreenchido.getConcurso().getCidade());
            // Data proximo concurso:
            binding.txtDataProximo.setText(resultadoPreenchido.getProximo_concurso().getData());
            // Valor estimado proximo concurso:
            binding.txtValorEstimado.setText("R$ " + resultadoPreenchido.getProximo_concurso().getValor_estimado());
            //Ganhadores
            binding.txtGanhadores14.setText(resultadoPreenchido.getConcurso().getPremiacao().getAcertos_14().getGanhadores());
            // The 14- to 11-hit winner counts are shown as stored strings, without the
            // singular/plural handling used for 15 hits.
            binding.txtGanhadores13.setText(resultadoPreenchido.getConcurso().getPremiacao().getAcertos_13().getGanhadores());
            binding.txtGanhadores12.setText(resultadoPreenchido.getConcurso().getPremiacao().getAcertos_12().getGanhadores());
            binding.txtGanhadores11.setText(resultadoPreenchido.getConcurso().getPremiacao().getAcertos_11().getGanhadores());
            // Valor pago 14 acertos concurso:
            binding.txtValorPago14.setText("R$ " + resultadoPreenchido.getConcurso().getPremiacao().getAcertos_14().getValor_pago());
            // Valor pago 13 acertos concurso:
            binding.txtValorPago13.setText("R$ " + resultadoPreenchido.getConcurso().getPremiacao().getAcertos_13().getValor_pago());
            // Valor pago 12 acertos concurso:
            binding.txtValorPago12.setText("R$ " + resultadoPreenchido.getConcurso().getPremiacao().getAcertos_12().getValor_pago());
            // Valor pago 11 acertos concurso:
            binding.txtValorPago11.setText("R$ " + resultadoPreenchido.getConcurso().getPremiacao().getAcertos_11().getValor_pago());
            // Acumulado Especial:
            binding.txtEspecialAcumulado.setText("R$ " + resultadoPreenchido.getEspecial_independencia_valor_acumulado());
            // Arrecadação Total:
            binding.txtArrecadacao.setText("R$ " + resultadoPreenchido.getConcurso().getArrecadacao_total());
            // Detalhamento (s/n):

            if (resultadoPreenchido.getConcurso().getPremiacao().getAcertos_15().getGanhadores().equals("0") ||
                    resultadoPreenchido.getConcurso().getPremiacao().getAcertos_15().getGanhadores().equals("Aguardando Rateio")) {
                //oculta detalhamento painel
                binding.layoutDetalhamento.setVisibility(View.GONE);
            } else {
                // Reached only when the 15-hit tier has winners. Value "2" lists each winning city
                // with its winner count; any other value here shows the not-registered message.
                if (resultadoPreenchido.getResultado_completo().equals("2")) {

                    // Detalhamento Completo
                    try {
                        binding.layoutDetalhamento.setVisibility(View.VISIBLE);

                        // Cleared first because append accumulates; without this, a refresh from
                        // onChildChanged would repeat every line.
                        binding.txtDetalhamento.setText("");
                        int i;
                        List<Ganhadores> ganhadores = resultadoPreenchido.getConcurso().getPremiacao().ganhadores;
                        // A missing ganhadores list throws on toArray and lands in the catch,
                        // which shows the not-registered message.
                        for (i = 0; i < ganhadores.toArray().length; i++) {
                            binding.txtDetalhamento.append("\ud83d\ude0e " + ganhadores.get(i).getCidade() + " | " + ganhadores.get(i).getNumero_ganhadores());
                            binding.txtDetalhamento.append("\n");
                        }
                    } catch (Exception ex) {
                        binding.txtDetalhamento.setText("Detalhamento N\u00e3o Cadastrado");
                    }
                    // end Detalhamento Completo
                } else {
                    binding.layoutDetalhamento.setVisibility(View.VISIBLE);
                    binding.txtDetalhamento.setText("Detalhamento N\u00e3o Cadastrado");
                }
            }
        }

        // END Preenchendo os demais dados: ------------------------------------------------------

        // Acumulado Atual proximo concurso:
        exibirAcumulado(resultadoPreenchido.getConcurso().getAcfinal(), binding.txtAcumuladoFinal);
        // Sets the same static value as the method's first line, this time after every view is
        // filled.
        setNumeroConcurso(Integer.parseInt(resultadoPreenchido.getConcurso().getNumero()));
    }

    // Preenche as Estatisticas dos Resultados:
    @SuppressLint("SetTextI18n")
    private void preencherEstatisticas(Lotofacil resultadoAtual) {
        // All lists, counters and statistic views are reset before counting, so numbers from the
        // previous draw never mix into the new counts, and a category with no hits shows 0.
        try {
            // Limpa as listas de dezenas se ainda tiver algo
            // E esvazia Variaveis:
            this.todasDezenas.clear();
            this.paresDezenas.clear();
            this.imparesDezenas.clear();
            this.primosDezenas.clear();
            this.fibonacciDezenas.clear();
            this.retratoDezenas.clear();
            this.molduraDezenas.clear();
            this.multiplos3Dezenas.clear();
            setQtdRetrato(0);
            setQtdMoldura(0);
            setQtdMultiplos3(0);
            setQtdPares(0);
            setQtdImpares(0);
            setQtdFibonacci(0);
            setSoma(0);
            setQtdPrimos(0);
            // Reset estatísticas layout:

            binding.estatisticas.txtPares.setText("0");
            binding.estatisticas.txtImpares.setText("0");
            binding.estatisticas.txtFibonacci.setText("0");
            binding.estatisticas.txtPrimos.setText("0");
            binding.estatisticas.txtSoma.setText("0");
            binding.estatisticas.txtMoldura.setText("0");
            binding.estatisticas.txtRetrato.setText("0");
            binding.estatisticas.txtMultiplos3.setText("0");

            // todasDezenas receives every entry before the loop, so it also holds entries the loop
            // later skips.
            this.todasDezenas.addAll(resultadoAtual.getConcurso().getDezenas());
            int i;
            // Ira preencher os dados do layout com as estatisticas:
            for (i = 0; i < resultadoAtual.getConcurso().getDezenas().size(); i++) {
                try {
                    // Adiciona a dezena a variavel soma
                    // e atualiza o painel:
                    setSoma(soma = soma + Integer.parseInt(resultadoAtual.getConcurso().getDezenas().get(i)));
                    // Parsing happens first in each pass, so an entry that is not an integer skips
                    // every category for that entry. For example, 01 and 07 give 1 + 7 = 8.
                    binding.estatisticas.txtSoma.setText(String.valueOf(soma));
                    // Numeros Pares:
                    if (NumberUtils.isPar(resultadoAtual.getConcurso().getDezenas().get(i))) {
                        // A number that reaches this check lands in exactly one of the two
                        // branches unless isPar throws, so the par and impar counts together cover
                        // those numbers.
                        qtdPares += 1;
                        paresDezenas.add(resultadoAtual.getConcurso().getDezenas().get(i));
                        binding.estatisticas.txtPares.setText(String.valueOf(qtdPares));
                    } else {
                        // Senao atualiza como numeros impares:
                        qtdImpares += 1;
                        imparesDezenas.add(resultadoAtual.getConcurso().getDezenas().get(i));
                        binding.estatisticas.txtImpares.setText(String.valueOf(qtdImpares));
                    }
                    // Numeros Primos:
                    if (NumberUtils.isPrimo(resultadoAtual.getConcurso().getDezenas().get(i))) {
                        qtdPrimos += 1;
                        primosDezenas.add(resultadoAtual.getConcurso().getDezenas().get(i));
                        binding.estatisticas.txtPrimos.setText(String.valueOf(qtdPrimos));
                    }
                    // Numeros Fibonacci:
                    if (NumberUtils.isFibonacci(resultadoAtual.getConcurso().getDezenas().get(i))) {
                        qtdFibonacci += 1;
                        fibonacciDezenas.add(resultadoAtual.getConcurso().getDezenas().get(i));
                        binding.estatisticas.txtFibonacci.setText(String.valueOf(qtdFibonacci));
                    }
                    // Numeros Moldura e Retrato:
                    if (NumberUtils.isMolduraLotofacil(resultadoAtual.getConcurso().getDezenas().get(i))) {
                        // Numbers not classified as moldura are counted as retrato, so the two
                        // counts together cover each number that reaches this check.
                        qtdMoldura += 1;
                        molduraDezenas.add(resultadoAtual.getConcurso().getDezenas().get(i));
                        binding.estatisticas.txtMoldura.setText(String.valueOf(qtdMoldura));
                    } else {
                        qtdRetrato += 1;
                        retratoDezenas.add(resultadoAtual.getConcurso().getDezenas().get(i));
                        binding.estatisticas.txtRetrato.setText(String.valueOf(qtdRetrato));
                    }
                    // Numeros Multiplos de 3:
                    try {
                        if (NumberUtils.isMultipleOfThree(resultadoAtual.getConcurso().getDezenas().get(i))) {
                            qtdMultiplos3 += 1;
                            multiplos3Dezenas.add(resultadoAtual.getConcurso().getDezenas().get(i));
                            binding.estatisticas.txtMultiplos3.setText(String.valueOf(qtdMultiplos3));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                } catch (Exception c) {
                    c.printStackTrace();
                }
            }
        } catch (Exception b) {
            b.printStackTrace();
        }
    }
    // Exibe o acumulado do concurso:
    private void exibirAcumulado(Acumulado_final0 acumulado, TextView exibirAcumulado) {
        try {
            // A null acumulado shows "---". If reading the value throws, the fallback message is
            // written instead.
            exibirAcumulado.setText((acumulado != null) ? "R$ " + acumulado.getValoracumulado() : "---");
        } catch (Exception e) {
            e.printStackTrace();
            exibirAcumulado.setText("Informa\u00e7\u00e3o n\u00e3o dispon\u00edvel");
        }
    }

    private void setQtdPares(int qtdPares) {
        this.qtdPares = qtdPares;
    }

    private void setQtdImpares(int qtdImpares) {
        this.qtdImpares = qtdImpares;
    }

    private void setQtdPrimos(int qtdPrimos) {
        this.qtdPrimos = qtdPrimos;
    }

    private void setTextColorRes(TextView exibirAcumulado, int color) {
        try {
            // Resolves the color resource only while attached to an activity; otherwise the text
            // color stays as it was.
            if (getActivity() != null) {
                exibirAcumulado.setTextColor(NumberUtils.getColor(getActivity(), color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void exibirGanhadores(Acertos_15 premiacao) {
        try {
            // The winner count is a string. "0" marks an accumulated prize, "Aguardando Rateio"
            // marks pending division, and anything else must parse as an integer. For example "1"
            // shows "1 Ganhador" and "3" shows "3 Ganhadores". A null premiacao or a non-numeric
            // value lands in the catch, which shows a toast and leaves the remaining 15-hit views
            // unchanged.
            String numero_ganhadores = premiacao.getGanhadores();
            if ("0".equals(numero_ganhadores)) {
                binding.txtStatusGanhadores15.setText("ACUMULOU !!");
                binding.txtGanhadores15.setText("Acumulou !!");
                setTextColorRes(binding.txtStatusGanhadores15, R.color.purple_700);
                binding.txtValorPago15.setText("---");
            } else if ("Aguardando Rateio".equals(numero_ganhadores)) {
                binding.txtValorPago15.setText("---");
                binding.txtGanhadores15.setText("---");
                // The pending state uses a literal red; the other two states use the purple
                // resource.
                binding.txtStatusGanhadores15.setTextColor(Color.RED);
                binding.txtStatusGanhadores15.setText("Aguardando Rateio");
            } else {
                setTextColorRes(binding.txtStatusGanhadores15, R.color.purple_700);
                String plural  = Integer.parseInt(numero_ganhadores)>1 ? " Ganhadores" : " Ganhador";
                binding.txtStatusGanhadores15.setText(numero_ganhadores + plural);
                binding.txtValorPago15.setText("R$ " + premiacao.getValor_pago());
                binding.txtGanhadores15.setText(numero_ganhadores);
            }
        } catch (Exception e) {
            if (getActivity() != null) {
                Toast.makeText(getActivity(), "Erro ao carregar ganhadores", Toast.LENGTH_SHORT).show();
            }
        }
    }

    
    private void limparRepetidas() {
        // Called for draw 1, after verificarDezenasRepetidas has checked that the binding is live.
        if (this.dezenasRepetidas != null) {
            this.dezenasRepetidas.clear();
        }
        binding.estatisticas.txtRepetidas.setText("");
    }
    /**
     * Writes the bitmap as a PNG into the app-specific external Pictures directory, with the
     * current time in milliseconds in the file name so each share creates a new file. It returns a
     * FileProvider content URI so the receiving app can read the file. The authority string must
     * match the provider declared for the app. On an IOException it returns null.
     */
    private Uri salvarImagem(Bitmap bitmap) {
        File imagePath;
        Uri contentUri = null;
        FileOutputStream fos;
        try {
            // Salva no armazenamento externo privado do app
            imagePath = new File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "resultadosdaloteria"+System.currentTimeMillis()+".png");
            fos = new FileOutputStream(imagePath);
            // Quality 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
            contentUri = FileProvider.getUriForFile(requireContext(), "br.loto.apps.resultadosdaloteria.provider", imagePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return contentUri;
    }
    private ArrayList getDezenasViews() {
        // Returns the 15 number views in display order; falarResultado speaks them in this order.
        ArrayList<TextView> dezenas = new ArrayList<>();
        dezenas.add(binding.dezena1);
        dezenas.add(binding.dezena2);
        dezenas.add(binding.dezena3);
        dezenas.add(binding.dezena4);
        dezenas.add(binding.dezena5);
        dezenas.add(binding.dezena6);
        dezenas.add(binding.dezena7);
        dezenas.add(binding.dezena8);
        dezenas.add(binding.dezena9);
        dezenas.add(binding.dezena10);
        dezenas.add(binding.dezena11);
        dezenas.add(binding.dezena12);
        dezenas.add(binding.dezena13);
        dezenas.add(binding.dezena14);
        dezenas.add(binding.dezena15);

        return dezenas;
    }
    private void configurarTextToSpeech() {
        // Configura o TextToSpeech e o botao de falar o resultado:
        try {
            // Creates the engine again, replacing the instance made just before in onViewCreated,
            // and wires the speak button. This instance's callback sets Brazilian Portuguese.
            tts = new TextToSpeech(getActivity(), this::onTtsInitialized);
            binding.btnFalar.setOnClickListener(this::falarResultado);

        } catch (Exception ex) {
            Log.e("TextToSpeech", "Erro ao falar o resultado", ex);
        }
    }

    private void onTtsInitialized(int status) {
        // Only SUCCESS counts as ready here, unlike configurarIdiomaTts, which accepts anything
        // but ERROR.
        if (status != TextToSpeech.SUCCESS) {
            Log.e("TextToSpeech", "N\u00e3o foi poss\u00edvel iniciar TextToSpeech!");
        } else {
            tts.setLanguage(new Locale("pt", "BR"));
        }
    }

    private void falarResultado(View v) {
        // A tap while speech is playing stops it, so the button toggles between reading and
        // silence.
        if (tts.isSpeaking()) {
            tts.stop(); // Se estiver falando, para a fala
            return;
        }

        ArrayList<TextView> dezenas = getDezenasViews();
        CharSequence concursoNumero = binding.txtConcurso.getText();
        String textoInicial = "Os n\u00fameros sorteados no concurso " + concursoNumero.toString() + " foram:";

        Bundle parameters = new Bundle();
        // QUEUE_FLUSH discards anything pending before the intro. Each number is then queued with
        // QUEUE_ADD and its own utterance id, numero0 to numero14, so the numbers play after the
        // intro in display order.
        tts.speak(textoInicial, TextToSpeech.QUEUE_FLUSH, parameters, "textoInicial");

        for (int i = 0; i < dezenas.size(); i++) {
            TextView dezena = dezenas.get(i);
            String textoDezena = dezena.getText().toString();
            tts.speak(textoDezena, TextToSpeech.QUEUE_ADD, null, "numero" + i);
        }
    }


    private void mostrarNomeFacil(boolean estado){
        try {
            // true shows the stored name only when the preference is non-empty; an empty name
            // leaves the layout as it was. false hides it.
            if (estado){
                String nome_facil = AppUtils.getPrefString(requireContext(),"nomefacil", "nomefacil");
                if (!nome_facil.isEmpty()){
                    binding.txtNomeFacil.setText(nome_facil);
                    binding.layoutNomeFacil.setVisibility(View.VISIBLE); // mostra nome do facil
                }
            } else {
                binding.layoutNomeFacil.setVisibility(View.GONE); // Oculta nome do facil
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }
    private void abrirDialogMoldura() {
        //Continuação da Moldura e ou Retrato.
        @SuppressLint("InflateParams") final View dialoglayout = getLayoutInflater().inflate(R.layout.dialog_moldura_retrato, null);
        List<CheckedTextView> listas = new ArrayList<>();
        listas.add(dialoglayout.findViewById(R.id.m1));
        listas.add(dialoglayout.findViewById(R.id.m2));
        listas.add(dialoglayout.findViewById(R.id.m3));
        listas.add(dialoglayout.findViewById(R.id.m4));
        listas.add(dialoglayout.findViewById(R.id.m5));
        listas.add(dialoglayout.findViewById(R.id.m6));
        listas.add(dialoglayout.findViewById(R.id.m7));
        listas.add(dialoglayout.findViewById(R.id.m8));
        listas.add(dialoglayout.findViewById(R.id.m9));
        listas.add(dialoglayout.findViewById(R.id.m10));
        listas.add(dialoglayout.findViewById(R.id.m11));
        listas.add(dialoglayout.findViewById(R.id.m12));
        listas.add(dialoglayout.findViewById(R.id.m13));
        listas.add(dialoglayout.findViewById(R.id.m14));
        listas.add(dialoglayout.findViewById(R.id.m15));
        listas.add(dialoglayout.findViewById(R.id.m16));
        listas.add(dialoglayout.findViewById(R.id.m17));
        listas.add(dialoglayout.findViewById(R.id.m18));
        listas.add(dialoglayout.findViewById(R.id.m19));
        listas.add(dialoglayout.findViewById(R.id.m20));
        listas.add(dialoglayout.findViewById(R.id.m21));
        listas.add(dialoglayout.findViewById(R.id.m22));
        listas.add(dialoglayout.findViewById(R.id.m23));
        listas.add(dialoglayout.findViewById(R.id.m24));
        listas.add(dialoglayout.findViewById(R.id.m25));
        // Recupera o valor do botão e altera o conteúdo:
        // Preenche Moldura:
        for (CheckedTextView CTV : listas) {
            String cn = CTV.getText().toString();
            // Resolved on every pass and used only for unmarked cells.
            @SuppressLint("UseCompatLoadingForDrawables") int coratual = ContextCompat.getColor(requireContext(), R.color.purple_700);
            if (molduraDezenas.contains(cn)) {
                // botão moldura
                CTV.setBackgroundResource(R.drawable.moldura);
                CTV.setTextColor(Color.WHITE);
            } else if (retratoDezenas.contains(cn)) {
                // botão retrato
                CTV.setBackgroundResource(R.drawable.retrato);
                CTV.setTextColor(Color.WHITE);
            } else {
                // botão desmarcado
                CTV.setBackgroundResource(R.drawable.desmarcado);
                CTV.setTextColor(coratual);

            }
        }
        // Inicio dialogo Moldura e Retrato: ----------------------------------------------
        TextView text0 = dialoglayout.findViewById(R.id.qtdmoldura);
        TextView text00 = dialoglayout.findViewById(R.id.qtdretrato);

        // The counts come from the fields set by preencherEstatisticas, so they match the cells
        // highlighted from the same draw.
        text0.setText(String.valueOf(qtdMoldura));
        text00.setText(String.valueOf(qtdRetrato));
        dialoglayout.findViewById(R.id.btnfecharmoldura).setOnClickListener(this::fecharDialogMoldura);
         //fim dialogo de moldura e retrato
        AlertDialog.Builder dialogoDetalhes = new AlertDialog.Builder(getContext());
        dialogoDetalhes.setTitle("Moldura e Retrato");
        dialogoDetalhes.setIcon(R.drawable.resultao);
        dialogoDetalhes.setView(dialoglayout);
        // Replaces the shared field, so fecharDialogMoldura and fecharDialogBusca now act on this
        // grid dialog.
        dialog = dialogoDetalhes.create();
        dialog.show();
    }
}
