/*
 * Shows results of the "federal" draw, read from a database node whose child keys are draw
 * numbers. onCreate binds the views, obtains the DatabaseProvider reference and loads the newest
 * draw. Every load is a one-shot query whose listener passes each matching child to showResult,
 * which fills five prize rows and records the draw number in the static currentConcurso. The
 * previous and next buttons and the search dialog all go through loadResultByConcurso. The share
 * menu first reveals a header card, then offers a text or image share, and the card is hidden
 * again after either choice or a cancel.
 */
package br.loto.apps.resultadosdaloteria;



import app.util.AppUtils;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;
import app.util.NumberUtils;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;

import model.federal2.Federal;

@SuppressWarnings("deprecation")
public class FederalActivity extends AppCompatActivity {

    /**
     * Both fields are static, so they are shared by every instance and outlive the activity for as
     * long as the process lives. currentConcurso stays 0 until a result has been shown, so
     * pressing next before the first load requests key "1".
     */
    private static String currentConcursoKey;
    private static int currentConcurso;
    private TextView concursoView, dataView, cidadeView, observacaoView, prize1Desc, prize2Desc, prize3Desc, prize4Desc, prize5Desc;
    private TextView  prize1Value, prize2Value, prize3Value, prize4Value, prize5Value;
    private CardView resultCard;
    private LinearLayout resultLayout;
    private DatabaseReference database;
    private TextView titleView;
    /**
     * Holds the most recently built search dialog so that dismissSearchDialog can close it.
     */
    private AlertDialog dialog;

    /**
     * The clipboard text takes the date view's text with the word "Resultado" removed, so
     * "Resultado (d)" becomes " (d)" after the draw number.
     */
    private void copyResultToClipboard() {
        try {
            String loteria = AppUtils.getPrefString(FederalActivity.this, "nomefederal", "nomefederal");
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("facebook", "Resultado " + loteria + " Concurso "
                    + concursoView.getText() + " " + dataView.getText().toString().replace("Resultado", ""));
            clipboard.setPrimaryClip(clip);
            Toast toast = Toast.makeText(FederalActivity.this, "Opa, Texto copiado automaticamente!", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires at least five prize entries, indexed 0 to 4. A shorter list throws out of the
     * database callback after the earlier views are already updated. A null snapshot value leaves
     * the screen unchanged.
     */
    private void showResult(Federal federal) {
        if (federal != null) {
            dataView.setText("Resultado (" + federal.getData() + ")");
            String concurso = String.valueOf(federal.getConcurso());
            // This is the value the previous and next buttons step from. It is updated only when a
            // result is actually displayed.
            currentConcurso = Integer.parseInt(concurso);
            concursoView.setText(concurso);
            observacaoView.setText(federal.getObservacao());
            // Values are formatted as Brazilian real, so 1000 shows as "R$ 1.000,00".
            NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
            prize1Desc.setText(federal.getPremios().get(0).getDescricao());
            prize1Value.setText(formatter.format(new BigDecimal(federal.getPremios().get(0).getValor())));
            prize2Desc.setText(federal.getPremios().get(1).getDescricao());
            prize2Value.setText(formatter.format(new BigDecimal(federal.getPremios().get(1).getValor())));
            prize3Desc.setText(federal.getPremios().get(2).getDescricao());
            prize3Value.setText(formatter.format(new BigDecimal(federal.getPremios().get(2).getValor())));
            prize4Desc.setText(federal.getPremios().get(3).getDescricao());
            prize4Value.setText(formatter.format(new BigDecimal(federal.getPremios().get(3).getValor())));
            prize5Desc.setText(federal.getPremios().get(4).getDescricao());
            prize5Value.setText(formatter.format(new BigDecimal(federal.getPremios().get(4).getValor())));
            cidadeView.setText("Sorteio Realizado em " + federal.getCidade() + "-" + federal.getUF());
        }
    }

    /**
     * A new dialog is inflated on every call and replaces the dialog field. Cancel dismisses it,
     * while a search leaves it open.
     */
    private void showSearchDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.layout_pesquisar_concurso, null);
        final EditText mEditText = dialogView.findViewById(R.id.edt_search_concurso);
        dialogView.findViewById(R.id.btn_dialog_cancel)
                .setOnClickListener(this::dismissSearchDialog);
        dialogView.findViewById(R.id.btn_dialog_search).setOnClickListener(v -> onSearchConfirm(mEditText, v));
        AlertDialog.Builder builder = new AlertDialog.Builder(FederalActivity.this);
        builder.setTitle("Pesquisar");
        builder.setIcon(R.drawable.search);
        builder.setView(dialogView);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * orderByKey with equalTo compares keys as text, so draw 2500 is looked up as the key "2500".
     * When the key is missing, only a toast appears and currentConcurso is unchanged. Pressing
     * next again from 2500 therefore requests 2501 once more instead of skipping ahead.
     */
    private void loadResultByConcurso(int concurso) {
        currentConcursoKey = String.valueOf(concurso);
        database.child("federal")
                .orderByKey()
                .equalTo(currentConcursoKey)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        Toast.makeText(getApplicationContext(), "Não foi possível carregar o resultado!", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        if (dataSnapshot.exists()) {
                            for (DataSnapshot data : dataSnapshot.getChildren()) {
                                Federal federal = data.getValue(Federal.class);
                                showResult(federal);
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Resultado não encontrado!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Under orderByKey the database sorts keys that parse as 32-bit integers numerically, so
     * limitToLast(1) yields the highest draw number. An empty node has no children, and then
     * nothing is shown and no message appears.
     */
    private void loadLatestResult() {
        database.child("federal")
                .orderByKey()
                .limitToLast(1)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        Toast.makeText(getApplicationContext(), "Não foi possível carregar o resultado!", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        for (DataSnapshot data : dataSnapshot.getChildren()) {
                            Federal federal = data.getValue(Federal.class);
                            showResult(federal);
                        }
                    }
                });
    }

    private void setupNavButtons() {
        Button btnPrevious = findViewById(R.id.btn_previous);
        Button btnNext = findViewById(R.id.btn_next);
        btnNext.setOnClickListener(this::onNextConcurso);
        btnPrevious.setOnClickListener(this::onPreviousConcurso);
    }

    /**
     * Writes a PNG named with the current time in milliseconds into the app's external pictures
     * directory. It returns a content URI through the FileProvider authority declared for this
     * package. On IOException it returns null, and the share intent is then sent with a null
     * stream.
     */
    private Uri saveBitmapToUri(Bitmap bitmap) {
        try {
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "resultadosdaloteria" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            return FileProvider.getUriForFile(FederalActivity.this, "br.loto.apps.resultadosdaloteria.provider", file);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void bindViews() {
        titleView = findViewById(R.id.tvTitle);
        resultCard = findViewById(R.id.cv_resultado);
        resultLayout = findViewById(R.id.rl_dados_sorteio);
        prize1Desc = findViewById(R.id.descricao1);
        prize2Desc = findViewById(R.id.descricao2);
        prize3Desc = findViewById(R.id.descricao3);
        prize4Desc = findViewById(R.id.descricao4);
        prize5Desc = findViewById(R.id.descricao5);
        prize1Value = findViewById(R.id.valor1);
        prize2Value = findViewById(R.id.valor2);
        prize3Value = findViewById(R.id.valor3);
        prize4Value = findViewById(R.id.valor4);
        prize5Value = findViewById(R.id.valor5);
        observacaoView = findViewById(R.id.tv_observacoes);
        cidadeView = findViewById(R.id.tv_cidade_uf);
        concursoView = findViewById(R.id.tv_concurso);
        dataView = findViewById(R.id.tvData);
    }

    /**
     * The toolbar title is replaced only when the stored lottery name is non-empty, otherwise the
     * default activity title stays.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        try {
            String nomeFederal = AppUtils.getPrefString(FederalActivity.this, "nomefederal", "nomefederal");
            if (!nomeFederal.isEmpty()) {
                setTitle(nomeFederal);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ActionBar actionbar = getSupportActionBar();
        Objects.requireNonNull(actionbar).setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Back always opens TelaActivity and finishes this screen instead of returning to whatever
     * screen preceded it.
     */
    private void setupBackNavigation() {
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent(FederalActivity.this, TelaActivity.class);
                startActivity(intent);
                finish();
            }
        };

        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    private void dismissSearchDialog(View v) {
        dialog.dismiss();
    }

    /**
     * Empty or non-numeric input, such as "12a", fails parseInt and only produces the warning
     * toast, with no query made.
     */
    private void onSearchConfirm(EditText mEditText, View v) {
        try {
            int concurso = Integer.parseInt(mEditText.getText().toString());
            loadResultByConcurso(concurso);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Favor verificar todos os campos!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Steps from the last displayed draw, so 2500 requests 2501. Nothing checks an upper bound,
     * and a missing draw just gets the not-found toast.
     */
    private void onNextConcurso(View v) {
        int next = FederalActivity.currentConcurso + 1;
        loadResultByConcurso(next);
    }

    /**
     * No lower bound applies, so going back from draw 1 requests key "0".
     */
    private void onPreviousConcurso(View v) {
        int previous = FederalActivity.currentConcurso - 1;
        loadResultByConcurso(previous);
    }

    /**
     * Position 0 of the share list builds a text share and position 1 builds an image share. Both
     * branches hide the header card that onOptionsItemSelected revealed.
     */
    private void onShareOptionSelected(DialogInterface dialog, int which) {

        if (which == 0) {
            try {
                String separador = AppUtils.getPrefString(getBaseContext(), "separadordezenas", "separadordezenas");
                AppUtils.getPrefString(getBaseContext(), "mostranomejogo", "mostranomejogo");
                setResultCardVisible(false);
                if (!separador.equals("virgula")) {
                    separador.equals("espaco");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // The text is assembled from what the views currently display, including only the
            // prize descriptions and not their values.
            String shareText = "LOTERIA FD, " +
                    "Concurso:" + concursoView.getText().toString() +
                    ", Os bilhetes Premiados foram |" +
                    "\n1° PRÊMIO: " + prize1Desc.getText().toString() +
                    "\n2° PRÊMIO: " + prize2Desc.getText().toString() +
                    "\n3° PRÊMIO: " + prize3Desc.getText().toString() +
                    "\n4° PRÊMIO: " + prize4Desc.getText().toString() +
                    "\n5° PRÊMIO: " + prize5Desc.getText().toString() +
                    "|\nObservação:" + observacaoView.getText().toString() +
                    "\nQuer mais Resultados? Baixe o APP na Google Play\nhttps://download.example/app";
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Resultados da Loteria");
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            startActivity(Intent.createChooser(sendIntent, "Compartilhar via"));
        }

        if (which == 1) {
            try {
                // The bitmap takes the layout's measured size. A zero width or height makes
                // createBitmap throw, which is caught below so that no share starts.
                Bitmap bitmap = captureView(resultLayout);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(ContextCompat.getColor(getBaseContext(), R.color.colorWhite));
                resultLayout.draw(canvas);
                setResultCardVisible(false);
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("image/png");
                try {
                    // NumberUtils.autoCopy decides whether a caption is also placed on the
                    // clipboard, since the image share carries only the fixed message as text.
                    if (NumberUtils.autoCopy) {
                        copyResultToClipboard();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sendIntent.putExtra(Intent.EXTRA_STREAM, this.saveBitmapToUri(bitmap));
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Quer mais Resultados? Baixe o APP na Google Play\nhttps://download.example/app");
                startActivity(Intent.createChooser(sendIntent, "Resultados"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void onShareCancel(DialogInterface dialog) {
        setResultCardVisible(false);
    }

    /**
     * Showing the card requires a non-empty stored name, which is also written into the card
     * title. With an empty name the card keeps its current visibility.
     */
    private void setResultCardVisible(boolean visible) {
        try {
            if (visible) {
                String nomeFederal = AppUtils.getPrefString(FederalActivity.this, "nomefederal", "nomefederal");
                if (!nomeFederal.isEmpty()) {
                    titleView.setText(nomeFederal);
                    resultCard.setVisibility(View.VISIBLE);
                }
            } else {
                resultCard.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * The view's background is drawn first, or solid gray when it has none, so the PNG has no
     * transparent areas behind the content.
     */
    private Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable backgroundDrawable = view.getBackground();
        if (backgroundDrawable != null) {
            backgroundDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.GRAY);
        }
        view.draw(canvas);
        return bitmap;
    }

    /**
     * The item positions from R.array.dicas are passed as which to onShareOptionSelected.
     * Dismissing the dialog without choosing hides the header card through onShareCancel.
     */
    public void showShareDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("Compartilhar")
                .setItems(R.array.dicas, (dialog, which) -> this.onShareOptionSelected(dialog, which))
                .setOnCancelListener(this::onShareCancel);
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_federal);

        setupToolbar();

        bindViews();

        setupBackNavigation();

        // The database must be assigned before loadLatestResult and before any navigation click,
        // because both query through it.
        database = DatabaseProvider.getDatabase();

        setupNavButtons();

        loadLatestResult();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Choosing share shows the dialog and reveals the card behind it, and the card is hidden again
     * once an option is chosen or the dialog is cancelled. Home opens TelaActivity just as the
     * back callback does. Every branch reports the item as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_search) {
            showSearchDialog();
        }

        if (item.getItemId() == R.id.action_share) {
            try {
                showShareDialog();
                setResultCardVisible(true);
                return true;
            } catch (Exception e) {
                setResultCardVisible(false);
                Toast.makeText(FederalActivity.this, "Não foi possível compartilhar", Toast.LENGTH_SHORT).show();
            }
        }

        if (item.getItemId() == android.R.id.home) {
            startActivity(new Intent(getApplicationContext(), TelaActivity.class));
            finish();
        }

        return true;
    }

}
