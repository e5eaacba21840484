/*
 * Receives children from a Firebase Realtime Database query and, in onChildAdded, maps each into a
 * Lotomania result shown by the owning LotomaniaFragment. The handler stores the result and
 * contest number on the fragment and lets the fragment compute statistics and repeated numbers. It
 * then fills the 20-hit prize status, the twenty drawn numbers, and either placeholders or full
 * prize tiers, chosen by resultado_completo. The winners list is decided twice, and the later
 * check sets what stays visible. The remaining callbacks are empty, and no dialog is dismissed
 * here.
 */
package fragmentos;


import app.util.NumberUtils;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import model.lotomania.Ganhadores;
import model.lotomania.Lotomania;

import com.google.firebase.database.DataSnapshot;
import br.loto.apps.resultadosdaloteria.R;

class LotomaniaResultListener implements ChildEventListener {
    /**
     * Fragment whose fields and views receive each parsed result; the listener holds no state
     * besides this reference.
     */
    final LotomaniaFragment owner;

    LotomaniaResultListener(LotomaniaFragment fragment) {
        owner = fragment;
    }

    /**
     * Only additions are handled; changes, moves and removals of existing children leave the
     * screen as it is.
     */
    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        // Clearing first means that if getValue throws, the fragment is left with null rather than
        // the previous contest's result.
        owner.currentResult = null;
        owner.currentResult = snapshot.getValue(Lotomania.class);
        // A snapshot with no value yields null and stops here with a NullPointerException before
        // any view is written.
        Objects.requireNonNull(owner.currentResult);
        // The static contest number is set straight from the parsed text; a non-numeric value
        // throws NumberFormatException and skips everything after.
        LotomaniaFragment.currentContest = Integer.parseInt(owner.currentResult.getConcurso().getNumero());
        // Both fragment helpers get the fresh result before any view changes.
        owner.updateStatistics(owner.currentResult);
        owner.checkRepeatedNumbers(owner.currentResult);
        // The 20-hit winner count, read as text, selects the display: "0" marks the prize as
        // accumulated with "ACUMULOU !!", the literal "Aguardando Rateio" marks a pending split in
        // red, and any other text is parsed as a count.
        if (owner.currentResult.getConcurso().getPremiacao().acertos_20.getGanhadores().equals("0")) {
            owner.prizeStatusView.setText("ACUMULOU !!");
            owner.winners20View.setText("Acumulou !!");
            owner.prize20View.setText("---");
            // Color lookup failures are only logged, so the text set above still shows.
            try {
                owner.prizeStatusView.setTextColor(NumberUtils.getColorCompat(owner.getContext(), R.color.ball_selected_text));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (owner.currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores().equals("Aguardando Rateio")) {
            owner.prize20View.setText("---");
            owner.winners20View.setText("---");
            owner.prizeStatusView.setText("Aguardando Rateio");
            owner.prizeStatusView.setTextColor(Color.RED);
        } else {
            try {
                owner.prizeStatusView.setTextColor(NumberUtils.getColorCompat(owner.getContext(), R.color.ball_selected_text));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            try {
                // The status view is made visible again here because a parse failure on an earlier
                // result hides it in the catch below.
                owner.prizeStatusView.setVisibility(View.VISIBLE);
                // Example: "2" gives "2 Ganhadores" and "1" gives "1 Ganhador"; the prize is the
                // valor_pago text after "R$ ".
                if (Integer.parseInt(owner.currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores()) > 1) {
                    owner.prizeStatusView.setText(owner.currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores() + " Ganhadores");
                    owner.prize20View.setText("R$ " + owner.currentResult.getConcurso().getPremiacao().getAcertos_20().getValor_pago());
                    owner.winners20View.setText(owner.currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores());
                } else {
                    owner.prizeStatusView.setText(owner.currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores() + " Ganhador");
                    owner.prize20View.setText("R$ " + owner.currentResult.getConcurso().getPremiacao().getAcertos_20().getValor_pago());
                    owner.winners20View.setText(owner.currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores());
                }
            } catch (Exception e3) {
                // Text that is neither numeric nor a special value lands here: a long Toast on the
                // activity and the status view hidden, while the prize and winner views keep their
                // former text.
                Toast.makeText(owner.getActivity(), "Erro ao carregar Acumulou", Toast.LENGTH_LONG).show();
                owner.prizeStatusView.setVisibility(View.INVISIBLE);
            }
        }
        owner.contestNumberView.setText(owner.currentResult.getConcurso().getNumero());
        owner.resultHeaderView.setText("Resultado (" + owner.currentResult.getConcurso().getData() + ")");
        // The draw list must hold at least twenty entries; indexes 0 to 19 fill ball1 to ball20 in
        // order, and a shorter list throws IndexOutOfBoundsException.
        owner.ball1.setText(owner.currentResult.getConcurso().getDezenas().get(0));
        owner.ball2.setText(owner.currentResult.getConcurso().getDezenas().get(1));
        owner.ball3.setText(owner.currentResult.getConcurso().getDezenas().get(2));
        owner.ball4.setText(owner.currentResult.getConcurso().getDezenas().get(3));
        owner.ball5.setText(owner.currentResult.getConcurso().getDezenas().get(4));
        owner.ball6.setText(owner.currentResult.getConcurso().getDezenas().get(5));
        owner.ball7.setText(owner.currentResult.getConcurso().getDezenas().get(6));
        owner.ball8.setText(owner.currentResult.getConcurso().getDezenas().get(7));
        owner.ball9.setText(owner.currentResult.getConcurso().getDezenas().get(8));
        owner.ball10.setText(owner.currentResult.getConcurso().getDezenas().get(9));
        owner.ball11.setText(owner.currentResult.getConcurso().getDezenas().get(10));
        owner.ball12.setText(owner.currentResult.getConcurso().getDezenas().get(11));
        owner.ball13.setText(owner.currentResult.getConcurso().getDezenas().get(12));
        owner.ball14.setText(owner.currentResult.getConcurso().getDezenas().get(13));
        owner.ball15.setText(owner.currentResult.getConcurso().getDezenas().get(14));
        owner.ball16.setText(owner.currentResult.getConcurso().getDezenas().get(15));
        owner.ball17.setText(owner.currentResult.getConcurso().getDezenas().get(16));
        owner.ball18.setText(owner.currentResult.getConcurso().getDezenas().get(17));
        owner.ball19.setText(owner.currentResult.getConcurso().getDezenas().get(18));
        owner.ball20.setText(owner.currentResult.getConcurso().getDezenas().get(19));
        // A resultado_completo of "0" sets every tier, winner, location, next-draw and collection
        // view listed here to "---"; prize20View and winners20View keep what the status branch
        // wrote.
        if (owner.currentResult.getResultado_completo().equals("0")) {
            owner.cityView.setText("---");
            owner.nextEstimatedView.setText("---");
            owner.nextDateView.setText("---");
            owner.accumulatedView.setText("---");
            owner.prize19View.setText("---");
            owner.prize18View.setText("---");
            owner.prize17View.setText("---");
            owner.prize16View.setText("---");
            owner.prize15View.setText("---");
            owner.prize0View.setText("---");
            owner.winners19View.setText("---");
            owner.winners18View.setText("---");
            owner.winners17View.setText("---");
            owner.winners16View.setText("---");
            owner.winners15View.setText("---");
            owner.winners0View.setText("---");
            owner.winnersDetailView.setText("---");
            owner.collectionView.setText("---");
        } else {
            // Any other resultado_completo shows the tiers from 19 down to 15 plus 0 hits, with
            // amounts prefixed by "R$ " and copied as delivered, and counts as plain text.
            owner.cityView.setText("Sorteio Realizado em " + owner.currentResult.getConcurso().getCidade());
            owner.nextDateView.setText(owner.currentResult.getProximo_concurso().getData());
            owner.nextEstimatedView.setText("R$ " + owner.currentResult.getProximo_concurso().getValor_estimado());
            owner.accumulatedView.setText("R$ " + owner.currentResult.getConcurso().getValor_acumulado());
            owner.collectionView.setText("R$ " + owner.currentResult.getConcurso().getArrecadacao_total());
            owner.prize19View.setText("R$ " + owner.currentResult.getConcurso().getPremiacao().getAcertos_19().getValor_pago());
            owner.prize18View.setText("R$ " + owner.currentResult.getConcurso().getPremiacao().getAcertos_18().getValor_pago());
            owner.prize17View.setText("R$ " + owner.currentResult.getConcurso().getPremiacao().getAcertos_17().getValor_pago());
            owner.prize16View.setText("R$ " + owner.currentResult.getConcurso().getPremiacao().getAcertos_16().getValor_pago());
            owner.prize15View.setText("R$ " + owner.currentResult.getConcurso().getPremiacao().getAcertos_15().getValor_pago());
            owner.prize0View.setText("R$ " + owner.currentResult.getConcurso().getPremiacao().getAcertos_0().getValor_pago());
            owner.winners19View.setText(owner.currentResult.getConcurso().getPremiacao().getAcertos_19().getGanhadores());
            owner.winners18View.setText(owner.currentResult.getConcurso().getPremiacao().getAcertos_18().getGanhadores());
            owner.winners17View.setText(owner.currentResult.getConcurso().getPremiacao().getAcertos_17().getGanhadores());
            owner.winners16View.setText(owner.currentResult.getConcurso().getPremiacao().getAcertos_16().getGanhadores());
            owner.winners15View.setText(owner.currentResult.getConcurso().getPremiacao().getAcertos_15().getGanhadores());
            owner.winners0View.setText(owner.currentResult.getConcurso().getPremiacao().getAcertos_0().getGanhadores());
            // First pass over the winners list: hidden when 20 hits has no winner or is pending;
            // listed by city only when resultado_completo is "2"; otherwise shown with the
            // not-registered text.
            if (owner.currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores().equals("0") || owner.currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores().equals("Aguardando Rateio")) {
                owner.winnersLayout.setVisibility(View.GONE);
            } else if (owner.currentResult.getResultado_completo().equals("2")) {
                try {
                    owner.winnersLayout.setVisibility(View.VISIBLE);
                    ArrayList<Ganhadores> arrayList = new ArrayList<>();
                    owner.winnersDetailView.setText("");
                    List<Ganhadores> ganhadores = owner.currentResult.getConcurso().getPremiacao().ganhadores;
                    // One line per entry, "cidade | numero_ganhadores" after the escaped symbol,
                    // with a newline after each; a null list or entry goes to the catch and shows
                    // the not-registered text.
                    for (int i = 0; i < ganhadores.toArray().length; i++) {
                        owner.winnersDetailView.append("\ud83d\ude0e " + ganhadores.get(i).getCidade() + " | " + ganhadores.get(i).getNumero_ganhadores());
                        owner.winnersDetailView.append("\n");
                    }
                } catch (Exception e4) {
                    owner.winnersDetailView.setText("Detalhamento Não Cadastrado");
                }
            } else {
                owner.winnersLayout.setVisibility(View.VISIBLE);
                owner.winnersDetailView.setText("Detalhamento Não Cadastrado");
            }
            // A winner count that cannot be read counts as no winners
            boolean hasWinners;
            // Runs after the first pass and overrides its visibility and text. The pending check
            // on acertos_0 comes first, so parseInt never sees that string; after that, a positive
            // count on either 0 hits or 20 hits makes it true. Example: acertos_0 "0" and
            // acertos_20 "1" gives true, while acertos_0 "Aguardando Rateio" gives false without
            // parsing.
            try {
                hasWinners = !owner.currentResult.getConcurso().getPremiacao().acertos_0.getGanhadores().equals("Aguardando Rateio")
                        && (Integer.parseInt(owner.currentResult.getConcurso().getPremiacao().acertos_0.getGanhadores()) > 0 || Integer.parseInt(owner.currentResult.getConcurso().getPremiacao().acertos_20.getGanhadores()) > 0);
            } catch (Exception e5) {
                hasWinners = false;
            }
            if (hasWinners) {
                try {
                    owner.winnersLayout.setVisibility(View.VISIBLE);
                    ArrayList<Ganhadores> arrayList2 = new ArrayList<>();
                    owner.winnersDetailView.setText("");
                    // The list shown is the single ganhadores list on premiacao, whichever tier
                    // made the check true.
                    List<Ganhadores> ganhadores = owner.currentResult.getConcurso().getPremiacao().ganhadores;
                    for (int i = 0; i < ganhadores.toArray().length; i++) {
                        owner.winnersDetailView.append("\ud83d\ude0e " + ganhadores.get(i).getCidade() + " | " + ganhadores.get(i).getNumero_ganhadores());
                        owner.winnersDetailView.append("\n");
                    }
                } catch (Exception e6) {
                    owner.winnersDetailView.setText("Detalhamento Não Cadastrado");
                }
            } else {
                // When neither tier has winners, or a count was unreadable, the list is hidden and
                // its text reset.
                owner.winnersLayout.setVisibility(View.GONE);
                owner.winnersDetailView.setText("Detalhamento Não Cadastrado");
            }
        }
        // As the last step, the contest number is handed to the fragment's static setter, parsed
        // again from the same string.
        LotomaniaFragment.setCurrentContest(Integer.parseInt(owner.currentResult.getConcurso().getNumero()));
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
    }

    /**
     * Database errors for the query are not acted on, so the screen keeps its last result.
     */
    @Override
    public void onCancelled(DatabaseError error) {
    }
}
