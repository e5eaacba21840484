/*
 * Displays one entry of the biggest-prizes ranking. onCreate inflates the layout and installs the
 * toolbar with an up arrow. It then decodes the prize from the intent extras and calls
 * applyLotteryColor before showPrize. applyLotteryColor reads the toolbar field that onCreate
 * assigns, while showPrize only fills text views found in the layout. The up arrow goes through
 * the back-pressed dispatcher, so it leaves the screen the same way the system back does.
 */
package br.loto.apps.resultadosdaloteria;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import java.util.Locale;
import java.util.Objects;

import model.MaioresPremios;

/**
 * Details of one prize of the "maiores prêmios" ranking, opened from PrizeListAdapter with the
 * prize as JSON in "my_obj" and the lottery code in "loteria" (1 Mega-Sena, 2 Lotofácil, 3 Quina,
 * 4 Dia de Sorte, 5 Lotomania, 7 Dupla Sena, 8 Timemania, 11 +Milionária), which colours the
 * toolbar as HistoryGpMg does.
 */
public class DetalhesRankAct extends AppCompatActivity {

    /**
     * Assigned in onCreate before applyLotteryColor runs; that method paints this view, so the
     * assignment order matters.
     */
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhes_rank);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull throws when the theme provides no action bar, which ends onCreate before
        // any prize is decoded or shown.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        Bundle b = getIntent().getExtras();
        // A launch without extras throws at requireNonNull; a bundle that lacks "my_obj" hands
        // null on to MaioresPremios.fromJson.
        MaioresPremios premio = MaioresPremios.fromJson(Objects.requireNonNull(b).getString("my_obj"));
        // getInt returns 0 when "loteria" is absent, and 0 reaches the default branch of
        // applyLotteryColor, so the theme colours stay.
        int loteria = b.getInt("loteria");
        applyLotteryColor(loteria);
        showPrize(premio, loteria);
    }

    /**
     * Maps the lottery code to a colour resource and paints both the toolbar and the status bar
     * with it. Codes without a case, such as 6, 9 or 10, return early and change nothing.
     */
    private void applyLotteryColor(int loteria) {
        int color;
        switch (loteria) {
            case 1:
                color = R.color.mega;
                break;
            case 2:
                color = R.color.facil;
                break;
            case 3:
                color = R.color.quina;
                break;
            case 4:
                color = R.color.dia;
                break;
            case 5:
                color = R.color.mania;
                break;
            case 7:
                color = R.color.dupla;
                break;
            case 8:
                color = R.color.time;
                break;
            case 11:
                color = R.color.milionaria;
                break;
            default:
                return;
        }
        toolbar.setBackgroundColor(ContextCompat.getColor(this, color));
        getWindow().setStatusBarColor(ContextCompat.getColor(this, color));
    }

    private void showPrize(MaioresPremios premio, int loteria) {
        // The rank is concatenated straight into the title, so rank 3 gives "3º maior prêmio".
        setTitle(premio.getRank() + "º maior prêmio");
        ((TextView) findViewById(R.id.rank_concurso)).setText(String.format("Concurso %s", premio.getConcurso()));
        ((TextView) findViewById(R.id.rank_data)).setText(premio.getData());
        ((TextView) findViewById(R.id.rank_dezenas)).setText(String.join(" - ", premio.getDezenas()));
        ((TextView) findViewById(R.id.rank_valor_estimado)).setText(String.format("Valor estimado: %s", premio.getValorestimado()));
        ((TextView) findViewById(R.id.rank_valor_pago)).setText(String.format("Valor pago: %s", premio.getValorpago()));
        ((TextView) findViewById(R.id.rank_valor_cada)).setText(String.format("Valor por ganhador: %s", premio.getValorpagocada()));
        ((TextView) findViewById(R.id.rank_ganhadores)).setText(String.format(Locale.getDefault(), "%d Ganhadores", premio.getNumero_ganhadores()));

        // The difference between what was paid and what was estimated, green when paid >= estimated.
        TextView diferenca = findViewById(R.id.rank_diferenca);
        // The percentage uses two decimals in the device locale, so 12.5 shows as 12.50 or 12,50
        // depending on the locale; "%%" prints a literal percent sign.
        diferenca.setText(String.format(Locale.getDefault(), "Diferença: %s (%.2f%%)",
                premio.getDiferencareais(), premio.getDiferencaPercentual()));
        diferenca.setTextColor(ContextCompat.getColor(this,
                premio.isDiferencaPositiva() ? R.color.verde : R.color.Vermelho5));

        TextView virada = findViewById(R.id.rank_virada);
        // Any code other than 2, 3 or 7 gets the "Mega da Virada" label. The label is shown only
        // when isVirada is true, so the text matters only for such prizes.
        virada.setText(loteria == 2 ? "Lotofácil da Independência" : loteria == 3 ? "Quina de São João" : loteria == 7 ? "Dupla de Páscoa" : "Mega da Virada");
        virada.setVisibility(premio.isVirada() ? View.VISIBLE : View.GONE);

        // One line per city of the winners.
        StringBuilder cidades = new StringBuilder();
        // An empty winner list leaves the city view with an empty string.
        for (MaioresPremios.Ganhadores ganhador : premio.getGanhadores()) {
            // The newline is added before every entry except the first, so there is no trailing
            // break: two cities give "A: 1" and "B: 2" on two lines.
            if (cidades.length() > 0) {
                cidades.append('\n');
            }
            cidades.append(ganhador.getCidade()).append(": ").append(ganhador.getNumero_ganhadores());
        }
        ((TextView) findViewById(R.id.rank_cidades)).setText(cidades.toString());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Routing through the dispatcher lets any registered back callback run before the
            // screen closes, instead of calling finish directly.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
