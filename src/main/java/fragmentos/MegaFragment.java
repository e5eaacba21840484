/*
 * Shows one lottery draw read from the realtime database under "megasena", with its prize tiers,
 * per-number statistics, the numbers repeated from the previous contest, and actions to search,
 * step to a neighbouring contest, read the numbers aloud and share them. onViewCreated stores the
 * database reference and attaches valueEventListener to the newest key. Each snapshot that
 * listener gets goes through displayResult, which fills the binding, starts a second lookup of the
 * previous contest in checkRepeatedNumbers and rebuilds the statistic lists in updateStatistics.
 * Search, previous and next all go through searchContest, which moves the same listener to a query
 * on one key. The statistic lists and counters are shared state read by the click handlers, which
 * show them through the single dialog field. The binding exists only between onCreateView and
 * onDestroyView.
 */
package fragmentos;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import database.DatabaseProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;

import app.databinding.ListItemBinding;
import app.util.AppUtils;
import app.util.NumberUtils;

import br.loto.apps.resultadosdaloteria.R;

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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import model.mega.Ganhadores;
import model.mega.MegaSena;

public class MegaFragment extends Fragment implements MenuProvider {


    /**
     * Running sum of the current draw's numbers. updateStatistics resets it to 0 through
     * setSomaCount(0) and then adds one parsed number per loop step, so after the loop it holds
     * the draw's total.
     */
    private int sumTotal = 0;
    /**
     * Per-draw counters, each reset to 0 at the top of updateStatistics and incremented in the
     * same step that adds a number to the matching list below, so each one tracks its list's size.
     */
    private int fibonacci = 0, primos = 0, pares = 0, impares = 0;
    /**
     * Raw lists of drawn numbers kept as the strings from the snapshot. updateStatistics refills
     * them for each displayed draw and the statistic dialogs read them; clearLists empties all of
     * them except dezenas.
     */
    private final List fibonacciNumbers = new ArrayList();
    private final List paresNumbers = new ArrayList();
    private final List imparesNumbers = new ArrayList();
    private final List primosNumbers = new ArrayList();
    /**
     * Every drawn number of the current draw, in snapshot order, shown by the two sum dialogs.
     */
    private final List dezenas = new ArrayList();
    /**
     * Set in onCreateView and set to null in onDestroyView, so view writes only work while the
     * view exists.
     */
    ListItemBinding binding;

    /**
     * Last decoded snapshot. Both listener callbacks overwrite it even when the fragment is not
     * added and nothing is rendered.
     */
    private MegaSena megaSena;
    /**
     * Numbers shared by the shown draw and the previous contest. The repeated-numbers listener
     * replaces it with a new list, showRepeatedStatus clears it, and onRepeatedNumbersClick
     * displays it.
     */
    List<String> repetidos = new ArrayList<>();
    /**
     * Counters behind the moldura/retrato dialog, reset and filled by updateStatistics alongside
     * molduraNumbers and retratoNumbers.
     */
    private int molduras = 0, retratos = 0, multiplos3 = 0;

    private final List molduraNumbers = new ArrayList();
    private final List retratoNumbers = new ArrayList();
    private final List multiplos3Numbers = new ArrayList();
    /**
     * Static, so every instance shares it. displayResult sets it from the contest number, and
     * getCurrentContest returns it for the shared text; it keeps the last value set.
     */
    private static int concurso_atual;
    /**
     * Holds only the most recently created dialog. The close handlers and the database listener
     * dismiss whatever this field refers to at that moment.
     */
    private AlertDialog dialog;
    /**
     * Created in onViewCreated, stopped in onPause and shut down in onDestroy.
     */
    private TextToSpeech talk;
    /**
     * Database root returned by DatabaseProvider. It is assigned in onViewCreated and again in
     * checkRepeatedNumbers, and read by loadLatestResult, searchContest and onDestroyView.
     */
    private DatabaseReference databaseReference;
    // The repeated-numbers listener is kept with the query it was added on, so it can be removed
    // from there before the next contest's lookup and in onDestroyView.
    private Query repeatedQuery;
    private ChildEventListener repeatedListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        binding = ListItemBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }
    //ao destruir o fragmento encerra a fala (o listener do banco sai em onDestroyView)
    @Override
    public void onDestroy() {
        try {
            // shutdown releases the speech engine. The instance cannot be used afterwards, and
            // onViewCreated creates a fresh one the next time the view is built.
            if (talk != null) {
                talk.stop();
                talk.shutdown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The shared listener is detached here, through the "megasena" path it was added on.
        // Otherwise a later answer could call displayResult after the view is gone, and
        // onViewCreated would add it a second time.
        if (databaseReference != null) {
            databaseReference.child("megasena").removeEventListener(valueEventListener);
            System.out.println("LOGME onDESTROYVIEW REMOVEU LISTENER");
        }
        if (repeatedQuery != null && repeatedListener != null) {
            repeatedQuery.removeEventListener(repeatedListener);
        }
        if (binding != null) {
            binding = null;
            System.out.println("chamou - destruiu view");
        }
    }
    @Override
    public void onPause() {
        try {
            if (talk != null) {
                // Only stops the current speech; the engine stays alive so speaking works again
                // after onResume.
                talk.stop();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
        System.out.println("chamou on pause");
        // This pairs with the call in onResume. Both are skipped when getActivity() is null.
        if (getActivity() != null) {
            getActivity().removeMenuProvider(this);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        System.out.println("chamou onResume");
        if (getActivity() != null) {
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

    /**
     * Both onChildAdded and onChildChanged decode the snapshot the same way and render it only when isAdded() holds and the
     * result is non-null. The open dialog is dismissed whether or not anything was rendered, so a
     * search dialog closes as soon as any answer for the query arrives.
     */
    private final ChildEventListener valueEventListener = new ChildEventListener() {
        @Override
        public void onChildAdded(@NonNull DataSnapshot snapshot, String previousChildName) {
            // The value is stored in megaSena before the isAdded check, so the field changes even
            // for an answer that is not rendered.
            megaSena = snapshot.getValue(MegaSena.class);
            if (isAdded()) {
                if (megaSena != null) {
                    displayResult(megaSena);
                }
            }
            // Dismisses whatever dialog the field holds, so a statistic dialog that happens to be
            // open when data arrives is closed too.
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot snapshot, String previousChildName) {
            megaSena = snapshot.getValue(MegaSena.class);
            if (isAdded()) {
                if (megaSena != null) {
                    displayResult(megaSena);
                }
            }
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        }
        @Override
        public void onChildRemoved(@NonNull DataSnapshot snapshot) {
            }

        @Override
        public void onChildMoved(@NonNull DataSnapshot snapshot, String previousChildName) {
            }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {
        }
    };

    private void setupClickListeners() {
        // Each statistic has a label view and a count view, and both open the same dialog. The
        // four moldura and retrato views all open showMolduraDialog.
        binding.includedBinding.molduraLabel.setOnClickListener(this::onMolduraButtonClick);
        binding.includedBinding.molduraCount.setOnClickListener(this::onMolduraFrameClick);
        binding.includedBinding.retratoLabel.setOnClickListener(this::onMolduraPortraitClick);
        binding.includedBinding.retratoCount.setOnClickListener(this::onMolduraTextClick);
        binding.includedBinding.multiplos3Label.setOnClickListener(this::onMultiplesOf3Click);
        binding.includedBinding.multiplos3Count.setOnClickListener(this::onMultiplesOf3RepeatClick);
        binding.includedBinding.repetidosText.setOnClickListener(this::onRepeatedNumbersClick);
        binding.includedBinding.somaLabel.setOnClickListener(this::onSomaRepeatClick);
        binding.includedBinding.somaValue.setOnClickListener(this::onSomaClick);
        binding.includedBinding.primosLabel.setOnClickListener(this::onPrimesClick);
        binding.includedBinding.primosCount.setOnClickListener(this::onPrimesRepeatClick);
        binding.includedBinding.fibonacciLabel.setOnClickListener(this::onFibonacciClick);
        binding.includedBinding.fibonacciCount.setOnClickListener(this::onFibonacciRepeatClick);
        binding.includedBinding.imparesLabel.setOnClickListener(this::onOddClick);
        binding.includedBinding.imparesCount.setOnClickListener(this::onOddRepeatClick);
        binding.includedBinding.paresLabel.setOnClickListener(this::onEvenClick);
        binding.includedBinding.paresCount.setOnClickListener(this::onEvenRepeatClick);
    }
    //limpar dados das variaveis da tela
    private void clearLists() {
        // Neither dezenas nor repetidos is cleared here; updateStatistics clears dezenas, and
        // repetidos is replaced or cleared elsewhere.
        paresNumbers.clear();
        imparesNumbers.clear();
        primosNumbers.clear();
        fibonacciNumbers.clear();
        retratoNumbers.clear();
        molduraNumbers.clear();
        multiplos3Numbers.clear();
    }

    private void onDialogCloseClick(View view) {
        // Relies on showSearchDialog having stored its dialog in the field; if another dialog was
        // created later, that one is dismissed instead.
        dialog.dismiss();
    }

    private void onSearchButtonClick(EditText concurso, View v) {
        try {
            // The typed text is used verbatim as the database key, so it must match the stored key
            // exactly. For example, "2700" matches the key "2700".
            String consursoDigitado = concurso.getText().toString();
            searchContest(consursoDigitado);
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Não foi possivel carregar o resultado!", Toast.LENGTH_LONG).show();
        }
    }

    private void onSomaClick(View view) {
        try {
            // The sum label and the sum value both show this same text together with the full
            // dezenas list.
            showdiag("Soma dos Números ", "Esse dado é o resultado da soma das dezenas que foram sorteadas nesse concurso. Ex: 01+07 = 8", dezenas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPrimesClick(View view) {
        try {
            // The label and the count click handlers show identical content from primosNumbers.
            showdiag("Números Primos",getString(R.string.primos),primosNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPrimesRepeatClick(View view) {
        try {
            showdiag("Números Primos",getString(R.string.primos),primosNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onFibonacciClick(View view) {
        try {
            // The example sequence is appended directly after the string resource, so the resource
            // text and the example run together on one line.
            showdiag("Números Fibonacci" ,getString(R.string.fibonacci)+"Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n",fibonacciNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onFibonacciRepeatClick(View view) {
        try {
            showdiag("Números Fibonacci" ,getString(R.string.fibonacci)+"Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n",fibonacciNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onOddClick(View view) {
        try {
            showdiag("Números ímpares",getString(R.string.impares),imparesNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onOddRepeatClick(View view) {
        try {
            showdiag("Números ímpares",getString(R.string.impares),imparesNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onEvenClick(View view) {
       try {
           // Both the title and the description come from string resources here, unlike the other
           // statistic dialogs.
           showdiag(getString(R.string.pares),getString(R.string.pares2),paresNumbers);
       } catch (Exception e) {
           e.printStackTrace();
       }
   }
    private void onEvenRepeatClick(View view) {
        try {
            showdiag(getString(R.string.pares),getString(R.string.pares2),paresNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onMolduraButtonClick(View view) {
        // All four moldura/retrato handlers build a fresh dialog from the current molduraNumbers
        // and retratoNumbers.
        showMolduraDialog();
    }
    private void onMolduraFrameClick(View view) {
        showMolduraDialog();
    }
    private void onMolduraPortraitClick(View view) {
        showMolduraDialog();
    }
    private void onMolduraTextClick(View view) {
        showMolduraDialog();
    }

    private void onMultiplesOf3Click(View view) {
        try {
            // The label and the count click handlers show the same multiplos3Numbers list.
            showdiag("Múltiplos de 3 ",getString(R.string.mult3),multiplos3Numbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onMultiplesOf3RepeatClick(View view) {
        try {
            showdiag("Múltiplos de 3 ",getString(R.string.mult3),multiplos3Numbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onRepeatedNumbersClick(View view) {
        try {
            // repetidos may still be filling in: the previous-contest answer arrives after
            // displayResult, so a click made before then shows the old list or an empty one.
            showdiag("Dezenas Repetidas ", "Abaixo a lista das dezenas repetidas do concurso anterior", repetidos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSomaRepeatClick(View view){
        try {
            showdiag("Soma dos Números ", "Esse dado é o resultado da soma das dezenas que foram sorteadas nesse concurso. Ex: 01+07 = 8", dezenas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void onMolduraCloseClick(View view) {
        dialog.dismiss();
    }

    private void onShareOptionSelected(DialogInterface dialog, int which) {
        // Item index 0 shares plain text and index 1 shares an image, in the order of the
        // R.array.compartilhar_tipo items set in showShareMenu. The separator defaults to a space,
        // and only the preference value "virgula" turns it into a comma.
        String separator = " ";
        if (which == 0) {
            try {
                String separadordezenas = AppUtils.getPrefString(requireActivity(), "separadordezenas", "separadordezenas");
                setNomeMegaVisible(false);
                switch (separadordezenas) {
                    case "virgula":
                        separator = ",";
                        break;
                    case "espaco":
                        separator = " ";
                        break;
                    default:
                        separator = " ";
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent txt = new Intent(Intent.ACTION_SEND);
            txt.setType("text/plain");
            // The six number views are joined in on-screen order. With "virgula" and the numbers
            // 04, 11, 23, 30, 41, 59, the line reads "04,11,23,30,41,59".
            String text = "*Resultado Mega*\n\n" + "Concurso: " + getCurrentContest() + "\n" + "\n" + "Os números sorteados foram " + "\n\n" + binding.textView6.getText().toString() + separator + binding.textView7.getText().toString() + separator + binding.textView8.getText().toString() + separator + binding.textView9.getText().toString() + separator + binding.textView10.getText().toString() + separator + binding.textView11.getText().toString() + "\n\n" + "Quer mais Resultados? Baixe o APP na Google Play" + "\n" + "https://app.example/download";
            txt.putExtra(Intent.EXTRA_SUBJECT, "Resultados da Loteria");
            txt.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(txt, "Compartilhar via"));

        }
        if (which == 1) {
            try {
                // The capture happens before setNomeMegaVisible(false) runs below. The name card
                // that onMenuItemSelected made visible is therefore part of the shared image, and
                // only hidden afterwards.
                Bitmap bitmap = captureView(binding.linearLayout2);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(ContextCompat.getColor(requireActivity(), R.color.dialog_button));
                binding.linearLayout2.draw(canvas);
                Intent intent = new Intent(Intent.ACTION_SEND);
                setNomeMegaVisible(false);
                intent.setType("image/png");
                try {
                    // The caption is copied to the clipboard only when NumberUtils.copyOnShare is
                    // set.
                    if (NumberUtils.copyOnShare) {
                        copyResultToClipboard();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // saveBitmapToUri returns null when writing the file throws an IOException, and
                // that null is then put as the stream extra.
                intent.putExtra(Intent.EXTRA_STREAM, saveBitmapToUri(bitmap));
                intent.putExtra(Intent.EXTRA_TEXT, "Quer mais Resultados? Baixe o APP na Google Play" + "\n" + "https://app.example/download");
                startActivity(Intent.createChooser(intent, "Resultados"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void onShareCancelled(DialogInterface dialog) {
        // Backing out of the share dialog hides the name card that was shown when the share menu
        // opened.
        setNomeMegaVisible(false);
    }

    private void onSpeechInit(int status) {
        // The engine starts up asynchronously. Until this callback runs with a success status, no
        // language has been set on talk.
        if (status != TextToSpeech.ERROR) {
            talk.setLanguage(Locale.getDefault());
        } else {
            Log.e("error", "Não foi possivel iniciar TextTospeak!");
        }
    }

    private void onSpeakResultClick(View view) {
        try {
            ArrayList<TextView> lista = new ArrayList<>();
            // The same button both starts and stops speech: a tap while speaking only stops, and
            // the next tap speaks again.
            if (talk.isSpeaking()) {
                talk.stop();
            } else {
                lista.add(binding.textView6);
                lista.add(binding.textView7);
                lista.add(binding.textView8);
                lista.add(binding.textView9);
                lista.add(binding.textView10);
                lista.add(binding.textView11);
                Bundle b = new Bundle();
                // QUEUE_FLUSH drops anything still queued, so the intro line with the contest
                // number always comes first. The six numbers then follow in view order with
                // QUEUE_ADD.
                talk.speak("Os Números sorteados no concurso," + binding.textView20.getText().toString() + "foram,", TextToSpeech.QUEUE_FLUSH, b, null);
                for (int k = 0; k < lista.size(); k++) {
                    talk.speak(lista.get(k).getText().toString(), TextToSpeech.QUEUE_ADD, b, null);
                }
            }
        } catch (Exception e) {
            Log.e("Erro", "Algum erro ocorreu, não foi possível falar o resultado, sinto muito" + e);
        }
    }

    private void onPreviousContestClick(View view) {
        try {
            // The contest number comes from the displayed text, e.g. "2700" leads to a search for
            // "2699". Text that is not a number throws NumberFormatException and shows the toast.
            // Contest 1 searches for key "0".
            int concursoAnterior = Integer.parseInt(binding.textView20.getText().toString()) - 1;
            String concurso = String.valueOf(concursoAnterior);
            searchContest(concurso);
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Erro ao recuperar o resultado", Toast.LENGTH_SHORT).show();
        }

    }

    private void onNextContestClick(View view) {
        try {
            // For example, "2700" leads to a search for "2701". When that key does not exist, no
            // callback fires and the current draw stays on screen.
            int concursoProximo = Integer.parseInt(binding.textView20.getText().toString()) + 1;
            String concurso = String.valueOf(concursoProximo);
            searchContest(concurso);
        } catch (Exception e1) {
            Toast.makeText(getActivity(), "Erro ao recuperar o resultado", Toast.LENGTH_SHORT).show();
        }
    }

    private void onShowdiagCloseClick(View view) {
        dialog.dismiss();
    }

    private void showSearchDialog() {
        LayoutInflater inflater = getLayoutInflater();
        View myView = inflater.inflate(R.layout.pesquisar, null);
        final EditText conteudo = myView.findViewById(R.id.edittextSearchView);
        // The search layout is reused with its txtpesquisar view hidden.
        myView.findViewById(R.id.txtpesquisar).setVisibility(View.GONE);

        myView.findViewById(R.id.buttonDialog).setOnClickListener(this::onDialogCloseClick);

        // The lambda captures the EditText so the search button reads whatever text is typed at
        // the moment it is clicked.
        myView.findViewById(R.id.tools_button_search).setOnClickListener(view -> onSearchButtonClick(conteudo,view));

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setTitle("Pesquisar");
        builder.setIcon(R.mipmap.ic_megasena);
        builder.setView(myView);
        // Stored in the shared field so that onDialogCloseClick, or any database answer, can
        // dismiss it. The dialog stays open until one of those happens.
        dialog = builder.create();
        dialog.show();
    }

    private void displayResult(MegaSena sena) {
        // parseInt throws for a contest number that is not numeric. Nothing in displayResult
        // catches that, so the exception leaves the listener callback.
        concurso_atual = Integer.parseInt(sena.getConcurso().getNumero());
        binding.textView20.setText(sena.getConcurso().getNumero());
        // checkRepeatedNumbers only registers a listener and returns at once, so the
        // repeated-numbers text fills in later. updateStatistics finishes before displayResult
        // goes on.
        checkRepeatedNumbers(sena);
        updateStatistics(sena);

        // The sena winner count is a string with three cases: "0" marks an accumulated prize,
        // "Aguardando Rateio" marks a pending split, and anything else is parsed as a count.
        if (sena.getConcurso().getPremiacao().getSena().getGanhadores().equals("0")) {
            binding.textView4.setText("ACUMULOU !!");
            String zero = "----";
            binding.textView21.setText(zero);
            binding.textView15.setText("Acumulou !");
            try {
                binding.textView4.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.id_loto));

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (sena.getConcurso().getPremiacao().getSena().getGanhadores().equals("Aguardando Rateio")) {
            binding.textView4.setText("Aguardando Rateio");
            binding.textView4.setTextColor(Color.RED);
            binding.textView21.setText("---");
            binding.textView15.setText("---");
        } else {

            try {
                try {
                    int cor = NumberUtils.getColorCompat(getActivity(), R.color.id_loto);
                    binding.textView4.setTextColor(cor);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // For example, "3" gives "3 Ganhadores" and "1" gives "1 Ganhador". A value that
                // is neither numeric nor one of the earlier strings lands in the catch, which
                // shows a toast and hides textView4.
                if (Integer.parseInt(sena.getConcurso().getPremiacao().getSena().getGanhadores()) > 1) {
                    binding.textView4.setText(sena.getConcurso().getPremiacao().getSena().getGanhadores() + " Ganhadores");

                    binding.textView21.setText("R$ " + sena.getConcurso().getPremiacao().getSena().getValor_pago());
                    binding.textView15.setText(sena.getConcurso().getPremiacao().getSena().getGanhadores());
                } else {
                    binding.textView4.setText(sena.getConcurso().getPremiacao().getSena().getGanhadores() + " Ganhador");
                    binding.textView21.setText("R$ " + sena.getConcurso().getPremiacao().getSena().getValor_pago());
                    binding.textView15.setText(sena.getConcurso().getPremiacao().getSena().getGanhadores());
                }

            } catch (Exception ex) {
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Erro ao carregar Acumulou", Toast.LENGTH_SHORT).show();

                }
                binding.textView4.setVisibility(View.INVISIBLE);
            }
        }

        binding.textView24.setText("Resultado" + " " + "(" + sena.getConcurso().getData() + ")");
        // Indexes 0 to 5 mean the dezenas list must hold at least six entries.
        binding.textView6.setText(sena.getConcurso().getDezenas().get(0));
        binding.textView7.setText(sena.getConcurso().getDezenas().get(1));
        binding.textView8.setText(sena.getConcurso().getDezenas().get(2));
        binding.textView9.setText(sena.getConcurso().getDezenas().get(3));
        binding.textView10.setText(sena.getConcurso().getDezenas().get(4));
        binding.textView11.setText(sena.getConcurso().getDezenas().get(5));

        // When resultado_completo is "0", every detail field shows dashes and the winner layout's
        // visibility is left as it was.
        if (sena.getResultado_completo().equals("0")) {
            binding.textView18.setText("---");
            binding.textView12.setText("---");
            binding.textView14.setText("---");
            binding.textView3.setText("---");
            binding.textView23.setText("---");
            binding.textView17.setText("---");
            binding.textView22.setText("---");
            binding.textView16.setText("---");
            binding.textView1.setText("---");
            binding.textView13.setText("---");
            binding.textView5.setText("---");
            binding.textView25.setText("---");
            binding.textView2.setText("---");
        } else {

            binding.textView18.setText("Sorteio Realizado em "+sena.getConcurso().getCidade());
            binding.textView12.setText(sena.getProximo_concurso().getData());
            binding.textView14.setText("R$ "+sena.getProximo_concurso().getValor_estimado());
            binding.textView3.setText("R$ "+sena.getMega_virada_valor_acumulado());

            binding.textView23.setText("R$ "+sena.getConcurso().getPremiacao().getQuina().getValor_pago());
            binding.textView17.setText(sena.getConcurso().getPremiacao().getQuina().getGanhadores());

            binding.textView22.setText("R$ "+sena.getConcurso().getPremiacao().getQuadra().getValor_pago());
            binding.textView16.setText(sena.getConcurso().getPremiacao().getQuadra().getGanhadores());
            binding.textView1.setText("R$ "+sena.getConcurso().getValor_acumulado());
            binding.textView5.setText("R$ "+sena.getConcurso().getArrecadacao_total());

            // When the final-cinco amount is "0,00", the final-zero amount is shown instead.
            // Otherwise the final-cinco amount is shown.
            if (sena.getValor_acumulado_final_cinco().equals("0,00")) {
                binding.textView25.setText("Acumulado próximo concurso final zero");
                binding.textView2.setText("R$ " + sena.getValor_acumulado_final_zero());
            } else {
                binding.textView25.setText("Acumulado próximo concurso final cinco    ");
                binding.textView2.setText("R$ " + sena.getValor_acumulado_final_cinco());
            }

            // The per-city winner list is shown only when the sena had winners. Among those
            // contests, only resultado_completo "2" lists the entries, and any other value shows
            // the not-registered text.
            if (sena.getConcurso().getPremiacao().getSena().getGanhadores().equals("0") || sena.getConcurso().getPremiacao().getSena().getGanhadores().equals("Aguardando Rateio")) {
                binding.linearLayout1.setVisibility(View.GONE);
            } else {
                if (sena.getResultado_completo().equals("2")) {
                    try {
                        binding.linearLayout1.setVisibility(View.VISIBLE);
                        binding.textView13.setText("");
                        List<Ganhadores> elements = sena.getConcurso().getPremiacao().getGanhadores();
                        // Appends one line per winner entry in list order. If any element access
                        // throws, the whole list is replaced by the not-registered text.
                        for (int i = 0; i < elements.toArray().length; i++) {

                            binding.textView13.append("\uD83D\uDE0E" + " " + elements.get(i).getCidade() + " | " + elements.get(i).getNumero_ganhadores());
                            binding.textView13.append("\n");
                        }
                    } catch (Exception e) {
                        binding.textView13.setText("Detalhamento Não Cadastrado");
                    }
                } else {
                    binding.linearLayout1.setVisibility(View.VISIBLE);
                    binding.textView13.setText("Detalhamento Não Cadastrado");
                }
            }
        }
    }
    private void checkRepeatedNumbers(MegaSena sena) {
        try {
            if (sena == null || sena.getConcurso() == null || sena.getConcurso().getNumero() == null || binding == null)
                return;
            int contestNumber;
            try {
                contestNumber = Integer.parseInt(sena.getConcurso().getNumero());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return;
            }
            // Contest 1 has no predecessor, so the repeated list and its text are simply cleared.
            if (contestNumber == 1) {
                showRepeatedStatus("");
                return;
            }

            int previousContest = contestNumber - 1;
            // This reassigns the shared databaseReference field. onDestroyView and searchContest
            // later remove valueEventListener through whatever reference is stored here.
            databaseReference = DatabaseProvider.getReference();
            if (databaseReference == null) return;
            // Each contest shown adds this listener, so the previous contest's one goes first.
            if (repeatedQuery != null && repeatedListener != null) {
                repeatedQuery.removeEventListener(repeatedListener);
            }
            // The query matches exactly one key, the previous contest number as a decimal string.
            // For example, displaying 2700 looks up "2699".
            repeatedQuery = databaseReference.child("megasena").orderByKey()
                    .equalTo(String.valueOf(previousContest));
            repeatedListener = repeatedQuery
                    .addChildEventListener(new ChildEventListener() {
                        @Override
                        public void onChildAdded(@NonNull DataSnapshot snapshot, String previousChildName) {
                            // A first delivery and a later change are handled alike, so an edit to
                            // the previous contest also refreshes the text.
                            onChildChanged(snapshot, previousChildName);
                        }

                        @Override
                        public void onChildChanged(@NonNull DataSnapshot snapshot, String previousChildName) {
                            MegaSena previousContestData = snapshot.getValue(MegaSena.class);
                            if (previousContestData == null || previousContestData.getConcurso() == null || previousContestData.getConcurso().getDezenas() == null) {
                                return;
                            }
                            // retainAll keeps the previous draw's numbers that also appear in the
                            // current one, comparing strings by equals. For example,
                            // [01,10,20,30,40,50] against [10,20,33,44,55,60] leaves [10,20]. Both
                            // lists must therefore use the same number formatting.
                            repetidos = new ArrayList<>(previousContestData.getConcurso().getDezenas());
                            if (sena.getConcurso().getDezenas() != null) {
                                repetidos.retainAll(sena.getConcurso().getDezenas());
                            }

                            if (repetidos.isEmpty()) {
                                // onDestroyView removes this listener and sets the binding to
                                // null; every write here is still guarded.
                                if (binding != null) {
                                    binding.includedBinding.repetidosText.setText("Sem repetição! \uD83D\uDC4D");
                                }
                            } else {
                                // A size of 2 gives "2 Dezenas Repetidas ..." and a size of 1
                                // gives the singular form.
                                String repeatedMessage = repetidos.size() > 1 ? repetidos.size() + " Dezenas Repetidas do Concurso Anterior\n Clique Aqui \uD83D\uDC48" : repetidos.size() + " Dezena Repetida do Concurso Anterior\n Clique Aqui \uD83D\uDC48";
                                if (binding != null) {
                                    binding.includedBinding.repetidosText.setText(repeatedMessage);
                                }
                            }
                        }

                        @Override
                        public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                            // No action needed
                        }

                        @Override
                        public void onChildMoved(@NonNull DataSnapshot snapshot, String previousChildName) {
                            // No action needed
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {
                            // No action needed
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateStatistics(MegaSena sena) {
        try {
            // Every list, counter and count text is zeroed first, so one draw's results never mix
            // with the previous one's.
            dezenas.clear();
            paresNumbers.clear();
            imparesNumbers.clear();
            primosNumbers.clear();
            fibonacciNumbers.clear();
            retratoNumbers.clear();
            molduraNumbers.clear();
            multiplos3Numbers.clear();
            setRetratoCount(0);
            setMolduraCount(0);
            setMultiplos3Count(0);
            binding.includedBinding.molduraCount.setText("0");
            binding.includedBinding.retratoCount.setText("0");
            binding.includedBinding.multiplos3Count.setText("0");
            setParesCount(0);
            setImparesCount(0);
            setFibonacciCount(0);
            setSomaCount(0);
            setPrimosCount(0);
            binding.includedBinding.paresCount.setText("0");
            binding.includedBinding.imparesCount.setText("0");
            binding.includedBinding.fibonacciCount.setText("0");
            binding.includedBinding.primosCount.setText("0");
            binding.includedBinding.somaValue.setText("0");
            // dezenas is filled before the loop, so it holds every number even if parsing one of
            // them fails below.
            dezenas.addAll(sena.getConcurso().getDezenas());
            for (int k = 0; k < sena.getConcurso().getDezenas().size(); k++) {
                try {
                    // Each step adds the parsed number to the running total. For 04, 11, 23, 30,
                    // 41 and 59, the total goes 4, 15, 38, 68, 109 and ends at 168, which is what
                    // somaValue finally shows.
                    int somaCount1 = Integer.parseInt(sena.getConcurso().getDezenas().get(k)) + sumTotal;
                    setSomaCount(somaCount1);
                    binding.includedBinding.somaValue.setText(String.valueOf(somaCount1));
                    // Each number goes into exactly one of the even and odd lists, depending on
                    // what NumberUtils.isEven returns.
                    if (NumberUtils.isEven(sena.getConcurso().getDezenas().get(k))) {
                        pares++;
                        paresNumbers.add(sena.getConcurso().getDezenas().get(k));
                        int parCount = pares;
                        binding.includedBinding.paresCount.setText(String.valueOf(parCount));
                    } else {
                        impares++;
                        imparesNumbers.add(sena.getConcurso().getDezenas().get(k));
                        int imparCount = impares;
                        binding.includedBinding.imparesCount.setText(String.valueOf(imparCount));
                    }
                    if (NumberUtils.isPrime(sena.getConcurso().getDezenas().get(k))) {
                        primos++;
                        primosNumbers.add(sena.getConcurso().getDezenas().get(k));
                        int primeCount = primos;
                        binding.includedBinding.primosCount.setText(String.valueOf(primeCount));
                    }
                    // isFibonacci feeds the counter and label named fibonacci.
                    if (NumberUtils.isFibonacci(sena.getConcurso().getDezenas().get(k))) {
                        fibonacci++;
                        fibonacciNumbers.add(sena.getConcurso().getDezenas().get(k));
                        int fibonacciCount = fibonacci;
                        binding.includedBinding.fibonacciCount.setText(String.valueOf(fibonacciCount));
                    }
                    // Moldura and retrato split the numbers too: each number that reaches this
                    // point lands in exactly one of the two lists.
                    if (NumberUtils.isMolduraMega(sena.getConcurso().getDezenas().get(k))) {
                        molduras++;
                        molduraNumbers.add(sena.getConcurso().getDezenas().get(k));
                        int molduraCount = molduras;
                        binding.includedBinding.molduraCount.setText(String.valueOf(molduraCount));
                    } else {
                        retratos++;
                        retratoNumbers.add(sena.getConcurso().getDezenas().get(k));
                        int retratoCount = retratos;
                        binding.includedBinding.retratoCount.setText(String.valueOf(retratoCount));
                    }
                    try {
                        // This has its own try, so a failure in the multiple-of-three check leaves
                        // the counts already made for this number in place.
                        if (NumberUtils.isMultipleOfThree(sena.getConcurso().getDezenas().get(k))) {
                            multiplos3++;
                            multiplos3Numbers.add(sena.getConcurso().getDezenas().get(k));
                            int mult3Count = multiplos3;
                            binding.includedBinding.multiplos3Count.setText(String.valueOf(mult3Count));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void loadLatestResult() {
        if (databaseReference != null){
            // orderByKey with limitToLast(1) keeps the listener on the newest key. When a newer
            // key is added, onChildAdded fires for it and the screen moves to that draw. Nothing
            // happens until onViewCreated has stored databaseReference.
            databaseReference.child("megasena").orderByKey()
                    .limitToLast(1).addChildEventListener(valueEventListener);
        }
    }

    private void showRepeatedStatus(String text){
        // Clears the list and sets the text together, so the dialog and the label agree.
        if (repetidos!= null){
            repetidos.clear();
        }
        binding.includedBinding.repetidosText.setText(text);
    }
    private void searchContest(String consursoDigitado) {
        if (databaseReference != null) {
            if (valueEventListener != null) {
                // The listener is detached before being re-added, so the fresh query is its only
                // new registration here.
                databaseReference.child("megasena").removeEventListener(valueEventListener);
                System.out.println("LOGME - REMOVEU LISTENER BUSCAR CONCURSO");
            }
            // An exact key match with the typed or computed text. A key that does not exist fires
            // no callback, so the screen and any open dialog stay as they are.
            databaseReference.child("megasena").orderByKey().equalTo(consursoDigitado).addChildEventListener(valueEventListener);
        }
    }


    public static MegaFragment newInstance() {
        // Plain factory; the fragment needs no arguments.
        return new MegaFragment();
    }

    @Override
    public void onPrepareMenu(@NonNull Menu menu) {
        MenuProvider.super.onPrepareMenu(menu);
    }

    @Override
    public void onMenuClosed(Menu menu) {
        MenuProvider.super.onMenuClosed(menu);
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        // The megamenu items are added only while this provider is registered, which is between
        // onResume and onPause.
        menuInflater.inflate(R.menu.megamenu, menu);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {

        // After showing the search dialog this branch falls through and the method returns false.
        if (item.getItemId() == R.id.submenu_pesquisar) {
            showSearchDialog();

        }
        if (item.getItemId() == R.id.submenu_share) {
            try {
                // The share dialog is shown and then the name card is made visible. The card stays
                // up until an option is chosen or the dialog is cancelled.
                showShareMenu();
                setNomeMegaVisible(true);
                return true;
            } catch (Exception e) {
                setNomeMegaVisible(false);
                Toast.makeText(getActivity(), "Não foi possível compartilhar", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return false;
    }
    @SuppressLint("SetTextI18n")
    private void setNomeMegaVisible(boolean status) {
        if (status) {
            try {
                // An empty stored name leaves the card hidden, so nothing extra appears in the
                // captured image.
                String nomeMega = AppUtils.getPrefString(requireActivity(), "nomemega", "nomemega");
                if (!nomeMega.isEmpty()) {
                    binding.textView19.setText(nomeMega);
                    binding.cardView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
          } else {
            try {
                binding.cardView.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
    //mostra opções de compartilhamento
    public void showShareMenu() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        // Cancelling is enabled so that onShareCancelled can hide the name card when the user
        // backs out.
        builder.setTitle("Compartilhar").setItems(R.array.compartilhar_tipo, this::onShareOptionSelected).setOnCancelListener(this::onShareCancelled);
        builder.show();
    }

    private void showMolduraDialog() {
        try {
            LayoutInflater inflater = getLayoutInflater();
            View myView = inflater.inflate(R.layout.moldura, null);
            // ids das dezenas 1 a 60
            final int[] teste = {R.id.numberBall0, R.id.numberBall1, R.id.numberBall2, R.id.numberBall3, R.id.numberBall4, R.id.numberBall5, R.id.number_ball6, R.id.number_ball7,
                    R.id.number_ball8, R.id.number_ball9, R.id.number_ball10, R.id.number_ball11, R.id.number_ball12, R.id.number_ball13, R.id.number_ball14, R.id.number_ball15,
                    R.id.number_ball16, R.id.number_ball17, R.id.number_ball18, R.id.number_ball19, R.id.number_ball20, R.id.number_ball21, R.id.number_ball22, R.id.number_ball23,
                    R.id.number_ball24, R.id.number_ball25, R.id.number_ball26, R.id.number_ball27, R.id.number_ball28, R.id.number_ball29, R.id.number_ball30, R.id.number_ball31,
                    R.id.number_ball32, R.id.number_ball33, R.id.number_ball34, R.id.number_ball35, R.id.number_ball36, R.id.number_ball37, R.id.number_ball38, R.id.number_ball39,
                    R.id.number_ball40, R.id.number_ball41, R.id.number_ball42, R.id.number_ball43, R.id.number_ball44, R.id.number_ball45, R.id.number_ball46, R.id.number_ball47,
                    R.id.number_ball48, R.id.number_ball49, R.id.number_ball50, R.id.number_ball51, R.id.number_ball52, R.id.number_ball53, R.id.number_ball54, R.id.number_ball55,
                    R.id.number_ball56, R.id.number_ball57, R.id.number_ball58, R.id.number_ball59};
            List<CheckedTextView> elements = new ArrayList<>();
            for (int value : teste) {
                CheckedTextView numeroQ = myView.findViewById(value);
                elements.add(numeroQ);
            }
            TextView moldura = myView.findViewById(R.id.textView55);
            TextView retrato = myView.findViewById(R.id.lowCountTextView);
            for (CheckedTextView checkedTextView : elements) {
                // Matching compares the ball's label with the stored number strings by equals, so
                // the layout text has to use the same format as the snapshot.
                String tostring = checkedTextView.getText().toString();
                if (molduraNumbers.contains(tostring)) {
                    checkedTextView.setBackgroundResource(R.drawable.toglebutton);
                } else if (retratoNumbers.contains(tostring)) {
                    checkedTextView.setBackgroundResource(R.drawable.toglebutton1);
                } else {
                    // A ball that is in neither list was not drawn. It gets the neutral background
                    // and accent text color, and continue skips the white text used for drawn
                    // balls.
                    int resultColor = ContextCompat.getColor(requireActivity(), R.color.id_loto);
                    checkedTextView.setBackgroundResource(R.drawable.toglebuttondr);
                    checkedTextView.setTextColor(resultColor);
                    continue;
                }
                checkedTextView.setTextColor(Color.WHITE);
            }

            // These counters come from the last updateStatistics run and so agree with the
            // highlighted balls.
            moldura.setText(String.valueOf(molduras));
            retrato.setText(String.valueOf(retratos));

            myView.findViewById(R.id.exitimageView3).setOnClickListener(this::onMolduraCloseClick);

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Moldura e Retrato");
            builder.setIcon(R.mipmap.ic_megasena);
            builder.setView(myView);
            dialog = builder.create();
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setSomaCount(int somaCount) {
        this.sumTotal = somaCount;
    }

    private void setPrimosCount(int primosCount) {
        this.primos = primosCount;
    }

    private void setParesCount(int paresCount) {
        this.pares = paresCount;
    }

    private void setImparesCount(int imparesCount) {
        this.impares = imparesCount;
    }

    private void setFibonacciCount(int fibonacciCount) {
        this.fibonacci = fibonacciCount;
    }

    public void setRetratoCount(int retratoCount) {
        this.retratos = retratoCount;
    }

    public void setMolduraCount(int molduraCount) {
        this.molduras = molduraCount;
    }

    public void setMultiplos3Count(int mult3Count) {
        this.multiplos3 = mult3Count;
    }

    public static int getCurrentContest() {
        return concurso_atual;
    }

    @Keep
    private void showdiag(String titulo, String descricao, List<String> dezenas) {

        LayoutInflater inflater = getLayoutInflater();
        View myView = inflater.inflate(R.layout.molde, null);

        final TextView title = myView.findViewById(R.id.title);
        final TextView message = myView.findViewById(R.id.message);

        try{
            title.setText(descricao);
            message.setText(dezenas.size() == 0 ? "Nada aqui \uD83D\uDE2E" : "Lista de Dezenas \uD83D\uDC47 \n" + dezenas);
        }catch (Exception e){
            e.printStackTrace();
        }

        myView.findViewById(R.id.buttonDialog).setOnClickListener(this::onShowdiagCloseClick);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setTitle(titulo);
        builder.setIcon(R.mipmap.ic_megasena);
        builder.setView(myView);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Initialisation de l'affichage
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // The reference has to be stored before loadLatestResult, which does nothing while it
            // is null.
            databaseReference = DatabaseProvider.getReference();
            // Clears the lists first, so the dialogs show nothing until the first draw has been
            // processed.
            clearLists();
            loadLatestResult();
            setupClickListeners();
            // TextToSpeech starts asynchronously and reports back through onSpeechInit. An
            // exception anywhere in this block only logs, and the steps after it are skipped.
            talk = new TextToSpeech(getActivity(), this::onSpeechInit);
            binding.imageButton.setOnClickListener(this::onSpeakResultClick);
            binding.materialButton1.setOnClickListener(this::onPreviousContestClick);
            binding.materialButton2.setOnClickListener(this::onNextContestClick);
        } catch (Exception r) {
            Log.d("TextToSpeak", "erro ao falar ");
        }
    }
    private void copyResultToClipboard() {
        try {
            String nomemega = AppUtils.getPrefString(requireActivity(), "nomemega", "nomemega");
            // Removing "Resultado " from textView24 keeps only the parenthesised date. The caption
            // therefore reads "Resultado <name> Concurso <number> (<date>)".
            String text = "Resultado " + nomemega + " Concurso " + binding.textView20.getText() + " " + binding.textView24.getText().toString().replace("Resultado ", "");
            String label = "facebook";
            Context D1 = requireActivity();
            Objects.requireNonNull(D1);
            ClipboardManager clipboard = (ClipboardManager) D1.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(label, text);
            clipboard.setPrimaryClip(clip);
            Toast toast = Toast.makeText(getActivity(), "Opa, Texto copiado automaticamente!", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    private Uri saveBitmapToUri(Bitmap bitmap) {
        Uri imageUri = null;
        try {
            // The timestamp in the file name gives every share its own file in the app's external
            // pictures directory.
            File file = new File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "resultadosdaloteria" + System.currentTimeMillis() + ".png");
            FileOutputStream outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.close();
            // FileProvider turns the file into a content URI that the receiving app can read; the
            // authority must match a provider declared for the app.
            imageUri = FileProvider.getUriForFile(requireActivity(), "br.loto.apps.resultadosdaloteria.provider", file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageUri;
    }
    private Bitmap captureView(View view) {
        // The bitmap uses the view's measured size, so the view must already have been laid out. A
        // zero width or height makes createBitmap throw, and the share handler's catch absorbs
        // that.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();
        // With no background drawable, a gray fill is used, so the image does not start out
        // transparent.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.GRAY);
        }
        view.draw(canvas);
        return bitmap;
    }



}
