package fragmentos;

import database.ChildEventCallback;
import database.DatabaseError;

import app.util.NumberUtils;

import android.graphics.Color;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import model.duplasena.DuplaSena;
import model.duplasena.Ganhadores;

import com.google.firebase.database.DataSnapshot;

/**
 * Fills a DuplaFragment's views from each result record the database delivers as an added child.
 * Only additions are handled; changes, moves, removals and cancellation leave the screen as it is.
 */
class DuplaResultListener implements ChildEventCallback {
    final DuplaFragment owner;

    DuplaResultListener(DuplaFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        // Each added child replaces the previous result, so with several children the last one
        // delivered is what stays on screen.
        owner.currentResult = (DuplaSena) snapshot.getValue(DuplaSena.class);
        // A child that cannot be mapped to DuplaSena fails here, before any view is touched,
        // instead of partway through filling the screen.
        Objects.requireNonNull(owner.currentResult);
        // The contest number must be a plain integer string; anything else throws
        // NumberFormatException and nothing below runs.
        DuplaFragment.currentContest = Integer.parseInt(owner.currentResult.getConcurso().getNumero());
        owner.contestNumberView.setText(owner.currentResult.getConcurso().getNumero());
        // Statistics and repeated-number checks take the same result object before the prize views
        // are filled, so they see this contest and not the one before it.
        owner.updateStatistics(owner.currentResult);
        owner.checkRepeatedNumbers(owner.currentResult);
        // The Sena winner count of the first draw is a string: "0" means the prize rolled over,
        // "Aguardando Rateio" means the split is not yet known, and any other value must parse as
        // an integer.
        if (owner.currentResult.getConcurso().getPremiacao_1().getSena().getGanhadores().equals("0")) {
            owner.prizeStatusView.setText("ACUMULOU !!");
            owner.prizeSena1View.setText("----");
            // A failed color lookup is only logged, so the status text stays set in its previous
            // color.
            try {
                owner.prizeStatusView.setTextColor(NumberUtils.getColorCompat(owner.getContext(), 2131100687));
            } catch (Exception e) {
                e.printStackTrace();
            }
            owner.winnersSena1View.setText("Acumulou !");
        } else if (owner.currentResult.getConcurso().getPremiacao_1().getSena().getGanhadores().equals("Aguardando Rateio")) {
            owner.prizeStatusView.setTextColor(Color.RED);
            owner.prizeStatusView.setText("Aguardando Rateio");
            owner.prizeSena1View.setText("---");
            owner.winnersSena1View.setText("---");
            owner.prizeSena2View.setText("---");
            owner.winnersSena2View.setText("---");
        } else {
            try {
                owner.prizeStatusView.setTextColor(NumberUtils.getColorCompat(owner.getContext(), 2131100687));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            try {
                // A count of exactly 1 takes the singular "Ganhador". Zero was caught above, so
                // the else covers 1 and any negative value.
                if (Integer.parseInt(owner.currentResult.getConcurso().getPremiacao_1().getSena().getGanhadores()) > 1) {
                    owner.prizeStatusView.setText(owner.currentResult.getConcurso().getPremiacao_1().getSena().getGanhadores() + " Ganhadores");
                    owner.prizeSena1View.setText("R$ " + owner.currentResult.getConcurso().getPremiacao_1().getSena().getValor_pago());
                    owner.winnersSena1View.setText(owner.currentResult.getConcurso().getPremiacao_1().getSena().getGanhadores());
                } else {
                    owner.prizeStatusView.setText(owner.currentResult.getConcurso().getPremiacao_1().getSena().getGanhadores() + " Ganhador");
                    owner.prizeSena1View.setText("R$ " + owner.currentResult.getConcurso().getPremiacao_1().getSena().getValor_pago());
                    owner.winnersSena1View.setText(owner.currentResult.getConcurso().getPremiacao_1().getSena().getGanhadores());
                }
            } catch (Exception e3) {
                Toast.makeText(owner.getContext(), "Erro ao carregar Acumulou", 1).show();
            }
        }
        owner.resultHeaderView.setText("Resultado (" + owner.currentResult.getConcurso().getData() + ")");
        // Each draw list needs at least six entries; a shorter list throws
        // IndexOutOfBoundsException and the loading dialog is never dismissed.
        owner.firstDrawBall1.setText(owner.currentResult.getConcurso().getDezenas_1().get(0));
        owner.firstDrawBall2.setText(owner.currentResult.getConcurso().getDezenas_1().get(1));
        owner.firstDrawBall3.setText(owner.currentResult.getConcurso().getDezenas_1().get(2));
        owner.firstDrawBall4.setText(owner.currentResult.getConcurso().getDezenas_1().get(3));
        owner.firstDrawBall5.setText(owner.currentResult.getConcurso().getDezenas_1().get(4));
        owner.firstDrawBall6.setText(owner.currentResult.getConcurso().getDezenas_1().get(5));
        owner.secondDrawBall1.setText(owner.currentResult.getConcurso().getDezenas_2().get(0));
        owner.secondDrawBall2.setText(owner.currentResult.getConcurso().getDezenas_2().get(1));
        owner.secondDrawBall3.setText(owner.currentResult.getConcurso().getDezenas_2().get(2));
        owner.secondDrawBall4.setText(owner.currentResult.getConcurso().getDezenas_2().get(3));
        owner.secondDrawBall5.setText(owner.currentResult.getConcurso().getDezenas_2().get(4));
        owner.secondDrawBall6.setText(owner.currentResult.getConcurso().getDezenas_2().get(5));
        // "0" in resultado_completo marks a partial result, so every detail view shows a
        // placeholder instead of values that may not exist.
        if (owner.currentResult.getResultado_completo().equals("0")) {
            owner.cityView.setText("---");
            owner.nextDateView.setText("---");
            owner.nextEstimatedView.setText("---");
            owner.accumulatedView.setText("---");
            owner.easterAccumulatedView.setText("---");
            owner.prizeQuina1View.setText("---");
            owner.secondSenaWinnersText.setText("---");
            owner.prizeQuadra1View.setText("---");
            owner.prizeQuadra2View.setText("---");
            owner.prizeTerno1View.setText("---");
            owner.prizeTerno2View.setText("---");
            owner.winnersDetailView.setText("---");
            owner.winnersQuina1View.setText("---");
            owner.winnersQuina2View.setText("---");
            owner.winnersQuadra1View.setText("---");
            owner.winnersQuadra2View.setText("---");
            owner.winnersTerno1View.setText("---");
            owner.winnersTerno2View.setText("---");
            owner.collectionView.setText("---");
        } else {
            owner.accumulatedView.setText("R$ " + owner.currentResult.getConcurso().getValor_acumulado());
            owner.cityView.setText("Sorteio Realizado em " + owner.currentResult.getConcurso().getCidade());
            owner.easterAccumulatedView.setText("R$ " + owner.currentResult.getEspecial_pascoa_valor_acumulado());
            owner.nextDateView.setText(owner.currentResult.getProximo_concurso().getData());
            owner.nextEstimatedView.setText("R$ " + owner.currentResult.getProximo_concurso().getValor_estimado());
            owner.prizeQuina1View.setText("R$ " + owner.currentResult.getConcurso().getPremiacao_1().getQuina().getValor_pago());
            owner.prizeQuadra1View.setText("R$ " + owner.currentResult.getConcurso().getPremiacao_1().getQuadra().getValor_pago());
            owner.prizeTerno1View.setText("R$ " + owner.currentResult.getConcurso().getPremiacao_1().getTerno().getValor_pago());
            owner.prizeSena2View.setText("R$ " + owner.currentResult.getConcurso().getPremiacao_2().getSena().getValor_pago());
            // This view receives the second draw's Quina prize value, in spite of its name.
            owner.secondSenaWinnersText.setText("R$ " + owner.currentResult.getConcurso().getPremiacao_2().getQuina().getValor_pago());
            owner.prizeQuadra2View.setText("R$ " + owner.currentResult.getConcurso().getPremiacao_2().getQuadra().getValor_pago());
            owner.prizeTerno2View.setText("R$ " + owner.currentResult.getConcurso().getPremiacao_2().getTerno().getValor_pago());
            owner.collectionView.setText("R$ " + owner.currentResult.getConcurso().getArrecadacao_total());
            owner.winnersQuina1View.setText(owner.currentResult.getConcurso().getPremiacao_1().getQuina().getGanhadores());
            owner.winnersQuadra1View.setText(owner.currentResult.getConcurso().getPremiacao_1().getQuadra().getGanhadores());
            owner.winnersTerno1View.setText(owner.currentResult.getConcurso().getPremiacao_1().getTerno().getGanhadores());
            owner.winnersSena2View.setText(owner.currentResult.getConcurso().getPremiacao_2().getSena().getGanhadores());
            owner.winnersQuina2View.setText(owner.currentResult.getConcurso().getPremiacao_2().getQuina().getGanhadores());
            owner.winnersQuadra2View.setText(owner.currentResult.getConcurso().getPremiacao_2().getQuadra().getGanhadores());
            owner.winnersTerno2View.setText(owner.currentResult.getConcurso().getPremiacao_2().getTerno().getGanhadores());
            // No winners or a pending split hides the winner list. "2" marks a result that
            // includes per-city details; any other complete value shows the layout with a
            // not-registered note.
            if (owner.currentResult.getConcurso().getPremiacao_1().getSena().getGanhadores().equals("0") || owner.currentResult.getConcurso().getPremiacao_1().getSena().getGanhadores().equals("Aguardando Rateio")) {
                owner.winnersLayout.setVisibility(8);
            } else if (owner.currentResult.getResultado_completo().equals("2")) {
                try {
                    owner.winnersLayout.setVisibility(0);
                    ArrayList<Ganhadores> arrayList = new ArrayList<>();
                    owner.winnersDetailView.setText("");
                    List<Ganhadores> list = owner.currentResult.getConcurso().getPremiacao_1().getGanhadores();
                    for (int i = 0; i < list.toArray().length; i++) {
                        owner.winnersDetailView.append("\ud83d\ude0e " + list.get(i).getCidade() + " | " + list.get(i).getNumero_ganhadores());
                        owner.winnersDetailView.append("\n");
                    }
                } catch (Exception e4) {
                    owner.winnersDetailView.setText("Detalhamento Não Cadastrado");
                }
            } else {
                owner.winnersLayout.setVisibility(0);
                owner.winnersDetailView.setText("Detalhamento Não Cadastrado");
            }
            // A winner count that cannot be read counts as no winners
            boolean hasSenaWinners;
            try {
                hasSenaWinners = !owner.currentResult.getConcurso().getPremiacao_1().getSena().getGanhadores().equals("Aguardando Rateio")
                        && (Integer.parseInt(owner.currentResult.getConcurso().getPremiacao_1().getSena().getGanhadores()) > 0 || Integer.parseInt(owner.currentResult.getConcurso().getPremiacao_2().getSena().getGanhadores()) > 0);
            } catch (Exception e5) {
                hasSenaWinners = false;
            }
            if (hasSenaWinners) {
                try {
                    owner.winnersLayout.setVisibility(0);
                    ArrayList<Ganhadores> arrayList2 = new ArrayList<>();
                    owner.winnersDetailView.setText("");
                    List<Ganhadores> list2 = owner.currentResult.getConcurso().getPremiacao_1().ganhadores;
                    for (int i2 = 0; i2 < list2.toArray().length; i2++) {
                        owner.winnersDetailView.append("\ud83d\ude0e " + list2.get(i2).getCidade() + " | " + list2.get(i2).getNumero_ganhadores());
                        owner.winnersDetailView.append("\n");
                    }
                } catch (Exception e6) {
                    owner.winnersDetailView.setText("Detalhamento Não Cadastrado");
                }
            } else {
                owner.winnersLayout.setVisibility(8);
                owner.winnersDetailView.setText("Detalhamento Não Cadastrado");
            }
        }
        // The contest number is parsed a second time here and handed to the static setter after
        // the views are filled.
        DuplaFragment.setCurrentContest(Integer.parseInt(owner.currentResult.getConcurso().getNumero()));
        // Reached only if nothing above threw; any exception skips the dismiss and leaves the
        // dialog showing.
        owner.loadingDialog.dismiss();
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
