/*
 * Listens to a Firebase Realtime Database query. In onChildAdded it turns each new child into a
 * DuplaSena result and writes it into the owning DuplaFragment's views; the other callbacks are
 * empty. The handler first stores the parsed result and contest number on the fragment and asks
 * the fragment to compute number statistics and repetitions. It then fills the first-prize status,
 * the two six-number draws, and either placeholders or full prize details, chosen by
 * resultado_completo. The fragment's loading dialog is dismissed as the final step, after every
 * view has been written.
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

import model.duplasena.DuplaSena;
import model.duplasena.Ganhadores;

import com.google.firebase.database.DataSnapshot;
import br.loto.apps.resultadosdaloteria.R;

class DuplaResultListener implements ChildEventListener {
    /**
     * Fragment whose fields and views this listener reads and overwrites; the listener keeps no
     * state of its own, so each parsed result ends up in the fragment's duplaSena field.
     */
    final DuplaFragment owner;

    DuplaResultListener(DuplaFragment fragment) {
        owner = fragment;
    }

    /**
     * Updates to existing children are ignored, so a result already on screen only changes when a
     * new child is added.
     */
    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        // The parsed result is stored on the fragment before anything else, so the fragment
        // helpers called next see this contest; a snapshot that maps to null stops the handler at
        // the next line with a NullPointerException before any view is touched.
        owner.duplaSena = snapshot.getValue(DuplaSena.class);
        Objects.requireNonNull(owner.duplaSena);
        // The contest number is parsed as a decimal int; a non-numeric value throws
        // NumberFormatException here, before any view is updated.
        DuplaFragment.currentContest = Integer.parseInt(owner.duplaSena.getConcurso().getNumero());
        owner.concursoNumero.setText(owner.duplaSena.getConcurso().getNumero());
        // Both fragment helpers receive the same freshly parsed object, ahead of all prize and
        // draw views.
        owner.fillNumberStats(owner.duplaSena);
        owner.computeRepetitions(owner.duplaSena);
        // The first-prize winner count arrives as text and selects one of three displays: "0"
        // shows the accumulated state, the literal "Aguardando Rateio" shows the pending state,
        // and any other value is treated as a number. For example "0" sets the status to "ACUMULOU
        // !!" and the prize to "----".
        if (owner.duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores().equals("0")) {
            owner.winnersStatusText.setText("ACUMULOU !!");
            owner.senaPrizeText.setText("----");
            // A failing color lookup is only logged, leaving the previous text color, so the
            // status text written above still shows.
            try {
                owner.winnersStatusText.setTextColor(NumberUtils.getColorCompat(owner.getContext(), R.color.ball_selected_text));
            } catch (Exception e) {
                e.printStackTrace();
            }
            owner.senaWinnersText.setText("Acumulou !");
        } else if (owner.duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores().equals("Aguardando Rateio")) {
            owner.winnersStatusText.setTextColor(Color.RED);
            owner.winnersStatusText.setText("Aguardando Rateio");
            owner.senaPrizeText.setText("---");
            owner.senaWinnersText.setText("---");
            owner.secondSenaPrizeText.setText("---");
            owner.secondSenaWinnersText.setText("---");
        } else {
            try {
                owner.winnersStatusText.setTextColor(NumberUtils.getColorCompat(owner.getContext(), R.color.ball_selected_text));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            try {
                // The count, parsed as an int, picks the label: "3" gives "3 Ganhadores", "1"
                // gives "1 Ganhador". Text that is neither numeric nor one of the two special
                // values throws inside parseInt and is reported with a long Toast, leaving these
                // three views unchanged.
                if (Integer.parseInt(owner.duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores()) > 1) {
                    owner.winnersStatusText.setText(owner.duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores() + " Ganhadores");
                    owner.senaPrizeText.setText("R$ " + owner.duplaSena.getConcurso().getPremiacao_1().getSena().getValor_pago());
                    owner.senaWinnersText.setText(owner.duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores());
                } else {
                    owner.winnersStatusText.setText(owner.duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores() + " Ganhador");
                    owner.senaPrizeText.setText("R$ " + owner.duplaSena.getConcurso().getPremiacao_1().getSena().getValor_pago());
                    owner.senaWinnersText.setText(owner.duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores());
                }
            } catch (Exception e3) {
                Toast.makeText(owner.getContext(), "Erro ao carregar Acumulou", Toast.LENGTH_LONG).show();
            }
        }
        // The draw date is inserted into the header as delivered, with no parsing.
        owner.resultTitleText.setText("Resultado (" + owner.duplaSena.getConcurso().getData() + ")");
        // Each draw list must hold at least six entries; indexes 0 to 5 map onto the six number
        // views of the first draw, and a shorter list throws IndexOutOfBoundsException.
        owner.firstDrawText1.setText(owner.duplaSena.getConcurso().getDezenas_1().get(0));
        owner.firstDrawText2.setText(owner.duplaSena.getConcurso().getDezenas_1().get(1));
        owner.firstDrawText3.setText(owner.duplaSena.getConcurso().getDezenas_1().get(2));
        owner.firstDrawText4.setText(owner.duplaSena.getConcurso().getDezenas_1().get(3));
        owner.firstDrawText5.setText(owner.duplaSena.getConcurso().getDezenas_1().get(4));
        owner.firstDrawText6.setText(owner.duplaSena.getConcurso().getDezenas_1().get(5));
        // The second draw uses the same six-slot mapping, read from dezenas_2.
        owner.secondDrawText1.setText(owner.duplaSena.getConcurso().getDezenas_2().get(0));
        owner.secondDrawText2.setText(owner.duplaSena.getConcurso().getDezenas_2().get(1));
        owner.secondDrawText3.setText(owner.duplaSena.getConcurso().getDezenas_2().get(2));
        owner.secondDrawText4.setText(owner.duplaSena.getConcurso().getDezenas_2().get(3));
        owner.secondDrawText5.setText(owner.duplaSena.getConcurso().getDezenas_2().get(4));
        owner.secondDrawText6.setText(owner.duplaSena.getConcurso().getDezenas_2().get(5));
        // When resultado_completo is "0", every prize, winner, location, next-draw and collection
        // view listed here is set to "---".
        if (owner.duplaSena.getResultado_completo().equals("0")) {
            owner.drawLocationText.setText("---");
            owner.nextDrawDateText.setText("---");
            owner.nextPrizeText.setText("---");
            owner.accumulatedText.setText("---");
            owner.easterAccumulatedText.setText("---");
            owner.quinaPrizeText.setText("---");
            owner.secondQuinaPrizeText.setText("---");
            owner.quadraPrizeText.setText("---");
            owner.secondQuadraPrizeText.setText("---");
            owner.ternoPrizeText.setText("---");
            owner.secondTernoPrizeText.setText("---");
            owner.winnersDetailText.setText("---");
            owner.quinaWinnersText.setText("---");
            owner.secondQuinaWinnersText.setText("---");
            owner.quadraWinnersText.setText("---");
            owner.secondQuadraWinnersText.setText("---");
            owner.ternoWinnersText.setText("---");
            owner.secondTernoWinnersText.setText("---");
            owner.totalCollectedText.setText("---");
        } else {
            // Any other resultado_completo shows amounts prefixed with "R$ " exactly as the
            // strings arrive, with no number formatting, and winner counts as plain text.
            owner.accumulatedText.setText("R$ " + owner.duplaSena.getConcurso().getValor_acumulado());
            owner.drawLocationText.setText("Sorteio Realizado em " + owner.duplaSena.getConcurso().getCidade());
            owner.easterAccumulatedText.setText("R$ " + owner.duplaSena.getEspecial_pascoa_valor_acumulado());
            owner.nextDrawDateText.setText(owner.duplaSena.getProximo_concurso().getData());
            owner.nextPrizeText.setText("R$ " + owner.duplaSena.getProximo_concurso().getValor_estimado());
            owner.quinaPrizeText.setText("R$ " + owner.duplaSena.getConcurso().getPremiacao_1().getQuina().getValor_pago());
            owner.quadraPrizeText.setText("R$ " + owner.duplaSena.getConcurso().getPremiacao_1().getQuadra().getValor_pago());
            owner.ternoPrizeText.setText("R$ " + owner.duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago());
            owner.secondSenaPrizeText.setText("R$ " + owner.duplaSena.getConcurso().getPremiacao_2().getSena().getValor_pago());
            owner.secondQuinaPrizeText.setText("R$ " + owner.duplaSena.getConcurso().getPremiacao_2().getQuina().getValor_pago());
            owner.secondQuadraPrizeText.setText("R$ " + owner.duplaSena.getConcurso().getPremiacao_2().getQuadra().getValor_pago());
            owner.secondTernoPrizeText.setText("R$ " + owner.duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago());
            owner.totalCollectedText.setText("R$ " + owner.duplaSena.getConcurso().getArrecadacao_total());
            owner.quinaWinnersText.setText(owner.duplaSena.getConcurso().getPremiacao_1().getQuina().getGanhadores());
            owner.quadraWinnersText.setText(owner.duplaSena.getConcurso().getPremiacao_1().getQuadra().getGanhadores());
            owner.ternoWinnersText.setText(owner.duplaSena.getConcurso().getPremiacao_1().getTerno().getGanhadores());
            owner.secondSenaWinnersText.setText(owner.duplaSena.getConcurso().getPremiacao_2().getSena().getGanhadores());
            owner.secondQuinaWinnersText.setText(owner.duplaSena.getConcurso().getPremiacao_2().getQuina().getGanhadores());
            owner.secondQuadraWinnersText.setText(owner.duplaSena.getConcurso().getPremiacao_2().getQuadra().getGanhadores());
            owner.secondTernoWinnersText.setText(owner.duplaSena.getConcurso().getPremiacao_2().getTerno().getGanhadores());
            // First visibility decision for the winners list: hidden when there is no first-draw
            // sena winner or the split is pending; a city list only when resultado_completo is
            // "2"; otherwise shown with the not-registered message.
            if (owner.duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores().equals("0") || owner.duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores().equals("Aguardando Rateio")) {
                owner.winnersLayout.setVisibility(View.GONE);
            } else if (owner.duplaSena.getResultado_completo().equals("2")) {
                try {
                    owner.winnersLayout.setVisibility(View.VISIBLE);
                    ArrayList<Ganhadores> arrayList = new ArrayList<>();
                    owner.winnersDetailText.setText("");
                    List<Ganhadores> ganhadores = owner.duplaSena.getConcurso().getPremiacao_1().getGanhadores();
                    // The loop bound equals the list size. Each winner becomes one line "cidade |
                    // numero_ganhadores" after the escaped prefix symbol, so two winners give two
                    // newline-terminated lines. A null list or entry lands in the catch and shows
                    // the not-registered message.
                    for (int i = 0; i < ganhadores.toArray().length; i++) {
                        owner.winnersDetailText.append("\ud83d\ude0e " + ganhadores.get(i).getCidade() + " | " + ganhadores.get(i).getNumero_ganhadores());
                        owner.winnersDetailText.append("\n");
                    }
                } catch (Exception e4) {
                    owner.winnersDetailText.setText("Detalhamento Não Cadastrado");
                }
            } else {
                owner.winnersLayout.setVisibility(View.VISIBLE);
                owner.winnersDetailText.setText("Detalhamento Não Cadastrado");
            }
            // A winner count that cannot be read counts as no winners
            boolean hasSenaWinners;
            // This check runs after the block above and sets visibility and text again, so its
            // result is what stays on screen. Short-circuit order matters: the pending string is
            // rejected before parseInt sees it. Example: first-draw "0" and second-draw "2" gives
            // true, while a non-numeric count goes to the catch.
            try {
                hasSenaWinners = !owner.duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores().equals("Aguardando Rateio")
                        && (Integer.parseInt(owner.duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores()) > 0 || Integer.parseInt(owner.duplaSena.getConcurso().getPremiacao_2().getSena().getGanhadores()) > 0);
            } catch (Exception e5) {
                hasSenaWinners = false;
            }
            if (hasSenaWinners) {
                try {
                    owner.winnersLayout.setVisibility(View.VISIBLE);
                    ArrayList<Ganhadores> arrayList2 = new ArrayList<>();
                    owner.winnersDetailText.setText("");
                    // The list is read from premiacao_1 even when only the second draw has
                    // winners, so that case shows the first-draw winner list.
                    List<Ganhadores> ganhadores = owner.duplaSena.getConcurso().getPremiacao_1().ganhadores;
                    for (int i = 0; i < ganhadores.toArray().length; i++) {
                        owner.winnersDetailText.append("\ud83d\ude0e " + ganhadores.get(i).getCidade() + " | " + ganhadores.get(i).getNumero_ganhadores());
                        owner.winnersDetailText.append("\n");
                    }
                } catch (Exception e6) {
                    owner.winnersDetailText.setText("Detalhamento Não Cadastrado");
                }
            } else {
                // With no winners in either draw, the list is hidden and its text reset, replacing
                // whatever the earlier block showed.
                owner.winnersLayout.setVisibility(View.GONE);
                owner.winnersDetailText.setText("Detalhamento Não Cadastrado");
            }
        }
        // The contest number is passed to the fragment's static setter after the views are filled,
        // parsed a second time from the same string as at the start.
        DuplaFragment.setCurrentContest(Integer.parseInt(owner.duplaSena.getConcurso().getNumero()));
        // Dismissing last means the fragment's dialog stays up until the whole handler has
        // completed; an uncaught exception above leaves it showing.
        owner.activeDialog.dismiss();
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
    }

    /**
     * Database errors reported for the query are not acted on here; nothing on screen changes.
     */
    @Override
    public void onCancelled(DatabaseError error) {
    }
}
