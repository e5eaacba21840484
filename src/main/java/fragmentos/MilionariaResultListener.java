/*
 * Fills a Milionaria results screen from Firebase Realtime Database child events. Only
 * onChildAdded acts: it decodes each added child into a Milionaria object, stores it on the owning
 * MilionariaFragment, and writes the contest number, drawn numbers, top-prize status and every
 * prize tier into that fragment's views. It calls the fragment's populateResult and
 * loadPreviousContestRepeats before any text is set. The resultado_completo string chooses between
 * placeholder text and full detail, and the handler ends by dismissing the fragment's dialog.
 */
package fragmentos;

import br.loto.apps.resultadosdaloteria.R;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;

import android.graphics.Color;

import app.util.NumberUtils;


import com.google.firebase.database.DataSnapshot;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import model.milionaria.Ganhadores;
import model.milionaria.Milionaria;

class MilionariaResultListener implements ChildEventListener {
    /**
     * The fragment whose fields, views and dialog every callback reads and writes; the listener
     * keeps no state of its own.
     */
    final MilionariaFragment owner;

    /**
     * Cancellation is not handled, so the views and the dialog stay as they were.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
    }

    /**
     * Only additions update the screen; changed, moved and removed children are ignored.
     */
    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
        // getValue yields null when the child has no data, and requireNonNull then throws before
        // any view changes.
        owner.currentResult = dataSnapshot.getValue(Milionaria.class);
        Milionaria milionaria = owner.currentResult;
        Objects.requireNonNull(milionaria);
        // The contest number arrives as text, so a non-digit value makes parseInt throw
        // NumberFormatException and ends the handler here.
        MilionariaFragment.currentContest = Integer.parseInt(milionaria.getConcurso().getNumero());
        owner.contestNumberView.setText(owner.currentResult.getConcurso().getNumero());
        owner.populateResult(owner.currentResult);
        owner.loadPreviousContestRepeats(owner.currentResult);
        // The top-tier winner string has three cases: "0" means the prize rolled over, "Aguardando
        // Rateio" means the split is pending, and any other value is read as a count.
        if (owner.currentResult.getConcurso().getPremiacao().getAcertos_6e2().getGanhadores().equals("0")) {
            owner.winnersStatusView.setText("ACUMULOU !!");
            owner.sixMatchPrizeView.setText("----");
            try {
                // A failed color lookup is only printed, so the text already set stays.
                owner.winnersStatusView.setTextColor(NumberUtils.getColorCompat(owner.getActivity(), R.color.colorVerde));
            } catch (Exception e) {
                e.printStackTrace();
            }
            owner.sixMatchWinnersView.setText("Acumulou !");
        } else if (owner.currentResult.getConcurso().getPremiacao().getAcertos_6e2().getGanhadores().equals("Aguardando Rateio")) {
            // A pending split shows the status in red and blanks both top-tier views.
            owner.winnersStatusView.setTextColor(Color.RED);
            owner.winnersStatusView.setText("Aguardando Rateio");
            owner.sixMatchPrizeView.setText("");
            owner.sixMatchWinnersView.setText("");
        } else {
            try {
                owner.winnersStatusView.setTextColor(NumberUtils.getColorCompat(owner.getActivity(), R.color.colorVerde));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            try {
                // Counts above one get the plural label, so "3" gives "3 Ganhadores" and "1" gives
                // "1 Ganhador". Zero never reaches this branch, and negative values would take the
                // singular form.
                if (Integer.parseInt(owner.currentResult.getConcurso().getPremiacao().getAcertos_6e2().getGanhadores()) > 1) {
                    owner.winnersStatusView.setText(owner.currentResult.getConcurso().getPremiacao().getAcertos_6e2().getGanhadores() + " Ganhadores");
                    owner.sixMatchPrizeView.setText("R$ " + owner.currentResult.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago());
                    owner.sixMatchWinnersView.setText(owner.currentResult.getConcurso().getPremiacao().getAcertos_6e2().getGanhadores());
                } else {
                    owner.winnersStatusView.setText(owner.currentResult.getConcurso().getPremiacao().getAcertos_6e2().getGanhadores() + " Ganhador");
                    owner.sixMatchPrizeView.setText("R$ " + owner.currentResult.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago());
                    owner.sixMatchWinnersView.setText(owner.currentResult.getConcurso().getPremiacao().getAcertos_6e2().getGanhadores());
                }
            } catch (Exception e3) {
                // Reached when the count is not numeric, for example "abc": parseInt throws, a
                // toast is shown, and the three views keep their earlier text.
                Toast.makeText(owner.getActivity(), "Erro ao carregar Acumulou", Toast.LENGTH_LONG).show();
            }
        }
        owner.resultHeaderView.setText("Resultado (" + owner.currentResult.getConcurso().getData() + ")");
        // Needs at least six entries in dezenas; a shorter list throws IndexOutOfBoundsException
        // and stops the handler.
        owner.number1View.setText(owner.currentResult.getConcurso().getDezenas().get(0));
        owner.number2View.setText(owner.currentResult.getConcurso().getDezenas().get(1));
        owner.number3View.setText(owner.currentResult.getConcurso().getDezenas().get(2));
        owner.number4View.setText(owner.currentResult.getConcurso().getDezenas().get(3));
        owner.number5View.setText(owner.currentResult.getConcurso().getDezenas().get(4));
        owner.number6View.setText(owner.currentResult.getConcurso().getDezenas().get(5));
        // The two values from dezenas2 fill the clover views, so that list needs at least two
        // entries.
        owner.clover1View.setText(owner.currentResult.getConcurso().getDezenas2().get(0));
        owner.clover2View.setText(owner.currentResult.getConcurso().getDezenas2().get(1));
        // When resultado_completo is "0", every detail view shows "---". This also replaces the sixMatchWinnersView
        // and sixMatchPrizeView text set by the top-prize branch above.
        if (owner.currentResult.getResultado_completo().equals("0")) {
            owner.drawLocationView.setText("---");
            owner.nextDrawDateView.setText("---");
            owner.nextPrizeView.setText("---");
            owner.accumulatedView.setText("---");
            owner.specialAccumulatedView.setText("---");
            owner.observationView.setText("---");
            owner.sixMatchWinnersView.setText("---");
            owner.sixMatchPrizeView.setText("---");
            owner.sixMatchZeroOrOneWinnersView.setText("---");
            owner.sixMatchZeroOrOnePrizeView.setText("---");
            owner.fiveMatchWinnersView.setText("---");
            owner.fiveMatchPrizeView.setText("---");
            owner.fiveMatchZeroOrOneWinnersView.setText("---");
            owner.fiveMatchZeroOrOnePrizeView.setText("---");
            owner.fourMatchWinnersView.setText("---");
            owner.fourMatchPrizeView.setText("---");
            owner.fourMatchZeroOrOneWinnersView.setText("---");
            owner.fourMatchZeroOrOnePrizeView.setText("---");
            owner.threeMatchWinnersView.setText("---");
            owner.threeMatchPrizeView.setText("---");
            owner.threeMatchOneWinnersView.setText("---");
            owner.threeMatchOnePrizeView.setText("---");
            owner.twoMatchWinnersView.setText("---");
            owner.twoMatchPrizeView.setText("---");
            owner.twoMatchOneWinnersView.setText("---");
            owner.twoMatchOnePrizeView.setText("---");
            owner.winnersDetailView.setText("---");
            owner.totalRevenueView.setText("---");
        } else {
            // In the full-detail branch, each tier shows its winner count as raw text and its paid
            // value with an "R$ " prefix.
            owner.accumulatedView.setText("R$ " + owner.currentResult.getConcurso().getValor_acumulado());
            owner.drawLocationView.setText("Sorteio Realizado em " + owner.currentResult.getConcurso().getCidade());
            owner.specialAccumulatedView.setText("R$ " + owner.currentResult.getConcurso().getAcumulado_especial());
            owner.observationView.setText(owner.currentResult.getConcurso().getObservacao());
            owner.nextDrawDateView.setText(owner.currentResult.getProximo_concurso().getData());
            owner.nextPrizeView.setText("R$ " + owner.currentResult.getProximo_concurso().getValor_estimado());
            owner.totalRevenueView.setText("R$ " + owner.currentResult.getConcurso().getArrecadacao_total());
            // These lines overwrite sixMatchWinnersView and sixMatchPrizeView from the top-prize branch with the raw winner count
            // and paid value.
            owner.sixMatchWinnersView.setText(owner.currentResult.getConcurso().getPremiacao().getAcertos_6e2().getGanhadores());
            owner.sixMatchPrizeView.setText("R$ " + owner.currentResult.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago());
            owner.sixMatchZeroOrOneWinnersView.setText(owner.currentResult.getConcurso().getPremiacao().getAcertos_6e0ou1().getGanhadores());
            owner.sixMatchZeroOrOnePrizeView.setText("R$ " + owner.currentResult.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago());
            owner.fiveMatchWinnersView.setText(owner.currentResult.getConcurso().getPremiacao().getAcertos_5e2().getGanhadores());
            owner.fiveMatchPrizeView.setText("R$ " + owner.currentResult.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago());
            owner.fiveMatchZeroOrOneWinnersView.setText(owner.currentResult.getConcurso().getPremiacao().getAcertos_5e0ou1().getGanhadores());
            owner.fiveMatchZeroOrOnePrizeView.setText("R$ " + owner.currentResult.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago());
            owner.fourMatchWinnersView.setText(owner.currentResult.getConcurso().getPremiacao().getAcertos_4e2().getGanhadores());
            owner.fourMatchPrizeView.setText("R$ " + owner.currentResult.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago());
            owner.fourMatchZeroOrOneWinnersView.setText(owner.currentResult.getConcurso().getPremiacao().getAcertos_4e0ou1().getGanhadores());
            owner.fourMatchZeroOrOnePrizeView.setText("R$ " + owner.currentResult.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago());
            owner.threeMatchWinnersView.setText(owner.currentResult.getConcurso().getPremiacao().getAcertos_3e2().getGanhadores());
            owner.threeMatchPrizeView.setText("R$ " + owner.currentResult.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago());
            owner.threeMatchOneWinnersView.setText(owner.currentResult.getConcurso().getPremiacao().getAcertos_3e1().getGanhadores());
            owner.threeMatchOnePrizeView.setText("R$ " + owner.currentResult.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago());
            owner.twoMatchWinnersView.setText(owner.currentResult.getConcurso().getPremiacao().getAcertos_2e2().getGanhadores());
            owner.twoMatchPrizeView.setText("R$ " + owner.currentResult.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago());
            owner.twoMatchOneWinnersView.setText(owner.currentResult.getConcurso().getPremiacao().getAcertos_2e1().getGanhadores());
            owner.twoMatchOnePrizeView.setText("R$ " + owner.currentResult.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago());
            if (owner.currentResult.getConcurso().getPremiacao().getAcertos_6e2().getGanhadores().equals("0") || owner.currentResult.getConcurso().getPremiacao().getAcertos_6e2().getGanhadores().equals("Aguardando Rateio")) {
                owner.winnersContainer.setVisibility(View.GONE);
            } else if (owner.currentResult.getResultado_completo().equals("2")) {
                try {
                    owner.winnersContainer.setVisibility(View.VISIBLE);
                    List ganhadores = new ArrayList();
                    // Clearing the text first keeps append from adding to a previous listing.
                    owner.winnersDetailView.setText("");
                    ganhadores = owner.currentResult.getConcurso().getPremiacao().getGanhadores();
                    // toArray().length equals the list size. A null list throws inside the try,
                    // and the fallback message is shown.
                    for (int i = 0; i < ganhadores.toArray().length; i++) {
                        // Each entry is cast to Ganhadores. An entry of another type throws
                        // ClassCastException, and the catch replaces the partial listing.
                        owner.winnersDetailView.append("😎 " + ((Ganhadores) ganhadores.get(i)).getCidade() + " | " + ((Ganhadores) ganhadores.get(i)).getNumero_ganhadores());
                        owner.winnersDetailView.append("\n");
                    }
                } catch (Exception unused) {
                    owner.winnersDetailView.setText("Detalhamento Não Cadastrado");
                }
            } else {
                owner.winnersContainer.setVisibility(View.VISIBLE);
                owner.winnersDetailView.setText("Detalhamento Não Cadastrado");
            }
            // The winners' detail is shown only when the top prize has a numeric winner count above zero
            boolean hasWinners;
            // This check runs after the block above and sets the final state of winnersContainer and winnersDetailView either
            // way. A non-numeric count such as "Aguardando Rateio" makes parseInt throw, and the
            // catch turns that into false.
            try {
                // For example, "2" passes both tests and keeps the container visible, while "0"
                // fails the comparison and hides it.
                hasWinners = !owner.currentResult.getConcurso().getPremiacao().getAcertos_6e2().getGanhadores().equals("Aguardando Rateio")
                        && Integer.parseInt(owner.currentResult.getConcurso().getPremiacao().getAcertos_6e2().getGanhadores()) > 0;
            } catch (Exception unused2) {
                hasWinners = false;
            }
            if (hasWinners) {
                try {
                    owner.winnersContainer.setVisibility(View.VISIBLE);
                    List ganhadores = new ArrayList();
                    owner.winnersDetailView.setText("");
                    // The list here is read from the ganhadores field, not from the getter used in
                    // the earlier block.
                    ganhadores = owner.currentResult.getConcurso().getPremiacao().ganhadores;
                    for (int i = 0; i < ganhadores.toArray().length; i++) {
                        owner.winnersDetailView.append("😎 " + ((Ganhadores) ganhadores.get(i)).getCidade() + " | " + ((Ganhadores) ganhadores.get(i)).getNumero_ganhadores());
                        owner.winnersDetailView.append("\n");
                    }
                } catch (Exception unused3) {
                    owner.winnersDetailView.setText("Detalhamento Não Cadastrado");
                }
            } else {
                // Without winners, the container is hidden and its text is reset, which replaces
                // any listing written above.
                owner.winnersContainer.setVisibility(View.GONE);
                owner.winnersDetailView.setText("Detalhamento Não Cadastrado");
            }
        }
        // Stores the contest number a second time, through the static setter, parsed from the same
        // string as the earlier assignment.
        MilionariaFragment.setCurrentContest(Integer.parseInt(owner.currentResult.getConcurso().getNumero()));
        // The dialog is dismissed only here, so an uncaught exception anywhere above leaves it
        // showing.
        owner.dialog.dismiss();
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
    }

    /**
     * Binds the listener to one fragment. That fragment's views and dialog must already exist when
     * the first child event arrives.
     */
    MilionariaResultListener(MilionariaFragment owner) {
        this.owner = owner;
    }
}
