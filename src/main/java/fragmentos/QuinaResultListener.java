/*
 * Fills a Quina results screen from Firebase Realtime Database child events, and only added
 * children are handled. Each added child is decoded into a ConcursoQuina stored on the owning
 * QuinaFragment. The listener then updates that fragment's static contest number, runs its
 * repeated-number and statistics helpers, and writes the headline, drawn numbers and tier views.
 * The top-prize winner string chooses the headline, resultado_completo chooses between
 * placeholders and full detail, and the fragment's info dialog is dismissed at the end.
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

import model.quina.ConcursoQuina;
import model.quina.Ganhadores;

class QuinaResultListener implements ChildEventListener {
    /**
     * The fragment whose fields and views every callback uses; the listener has no state of its
     * own.
     */
    final QuinaFragment owner;

    /**
     * Cancellation is not handled, so the views and the info dialog are left as they are.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
    }

    /**
     * Changed, moved and removed children are ignored; only additions refresh the screen.
     */
    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
        // concurso is cleared first, so a decode that yields null never leaves the previous contest in
        // place.
        owner.concurso = null;
        owner.concurso = dataSnapshot.getValue(ConcursoQuina.class);
        // A failed parse here is only logged, and concursoNumero keeps its previous value. The view updates
        // below still read concurso.
        try {
            ConcursoQuina concursoQuina = owner.concurso;
            Objects.requireNonNull(concursoQuina);
            // Fails on a null decode or on non-digit text.
            QuinaFragment.concursoNumero = Integer.parseInt(concursoQuina.getConcurso().getNumero());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If decoding gave null, this dereference throws NullPointerException, so the rest of the
        // handler and the dialog dismissal are skipped.
        owner.tvConcursoNumero.setText(owner.concurso.getConcurso().getNumero());
        // Both helpers receive the new contest before any headline or number text is written.
        owner.loadRepeatedNumbers(owner.concurso);
        owner.fillStatistics(owner.concurso);
        // The top-tier winner string is handled as "0" (rolled over), "Aguardando Rateio" (split
        // pending), or a numeric count.
        if (owner.concurso.getConcurso().getPremiacao().getQuina().getGanhadores().equals("0")) {
            owner.tvQuinaGanhadores.setText("ACUMULOU !!");
            owner.tvQuinaValor.setText("----");
            owner.tvQuinaGanhadoresQtd.setText("Acumulou !");
            try {
                owner.tvQuinaGanhadores.setTextColor(NumberUtils.getColorCompat(owner.getActivity(), R.color.colorVerde));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else if (owner.concurso.getConcurso().getPremiacao().getQuina().getGanhadores().equals("Aguardando Rateio")) {
            owner.tvQuinaGanhadores.setTextColor(Color.RED);
            owner.tvQuinaGanhadores.setText("Aguardando Rateio");
            owner.tvQuinaValor.setText("---");
            owner.tvQuinaGanhadoresQtd.setText("---");
        } else {
            try {
                owner.tvQuinaGanhadores.setTextColor(NumberUtils.getColorCompat(owner.getActivity(), R.color.colorVerde));
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            try {
                // For example, "4" shows "4 Ganhadores" while "1" shows "1 Ganhador"; non-numeric
                // text throws and goes to the toast.
                if (Integer.parseInt(owner.concurso.getConcurso().getPremiacao().getQuina().getGanhadores()) > 1) {
                    owner.tvQuinaGanhadores.setText(owner.concurso.getConcurso().getPremiacao().getQuina().getGanhadores() + " Ganhadores");
                    owner.tvQuinaValor.setText("R$ " + owner.concurso.getConcurso().getPremiacao().getQuina().getValor_pago());
                    owner.tvQuinaGanhadoresQtd.setText(owner.concurso.getConcurso().getPremiacao().getQuina().getGanhadores());
                } else {
                    owner.tvQuinaGanhadores.setText(owner.concurso.getConcurso().getPremiacao().getQuina().getGanhadores() + " Ganhador");
                    owner.tvQuinaValor.setText("R$ " + owner.concurso.getConcurso().getPremiacao().getQuina().getValor_pago());
                    owner.tvQuinaGanhadoresQtd.setText(owner.concurso.getConcurso().getPremiacao().getQuina().getGanhadores());
                }
            } catch (Exception unused) {
                // The toast uses the fragment's context, and the three views keep whatever they
                // held before.
                Toast.makeText(owner.getContext(), "Erro ao carregar Acumulou", Toast.LENGTH_LONG).show();
            }
        }
        owner.tvResultadoTitulo.setText("Resultado (" + owner.concurso.getConcurso().getData() + ")");
        // Expects at least five entries in dezenas; fewer throws IndexOutOfBoundsException.
        owner.tvDezena1.setText(owner.concurso.getConcurso().getDezenas().get(0));
        owner.tvDezena2.setText(owner.concurso.getConcurso().getDezenas().get(1));
        owner.tvDezena3.setText(owner.concurso.getConcurso().getDezenas().get(2));
        owner.tvDezena4.setText(owner.concurso.getConcurso().getDezenas().get(3));
        owner.tvDezena5.setText(owner.concurso.getConcurso().getDezenas().get(4));
        // When resultado_completo is "0", all detail views show "---". The tvQuinaGanhadoresQtd and tvQuinaValor text from
        // above is kept.
        if (owner.concurso.getResultado_completo().equals("0")) {
            owner.tvCidade.setText("---");
            owner.tvProximoValor.setText("---");
            owner.tvQuadraValor.setText("---");
            owner.tvTernoValor.setText("---");
            owner.tvDuqueValor.setText("---");
            owner.tvDetalheGanhadores.setText("---");
            owner.tvQuadraGanhadores.setText("---");
            owner.tvTernoGanhadores.setText("---");
            owner.tvDuqueGanhadores.setText("---");
            owner.tvSaoJoaoValor.setText("---");
            owner.tvAcumulado.setText("---");
            owner.tvProximoData.setText("---");
            owner.tvArrecadacao.setText("---");
            owner.tvAcumulado5.setText("---");
        } else {
            owner.tvCidade.setText("Sorteio Realizado em " + owner.concurso.getConcurso().getCidade());
            owner.tvProximoData.setText(owner.concurso.getProximo_concurso().getData());
            owner.tvProximoValor.setText("R$ " + owner.concurso.getProximo_concurso().getValor_estimado());
            owner.tvSaoJoaoValor.setText("R$ " + owner.concurso.getEspecial_sao_joao_valor_acumulado());
            try {
                // A null five-hit accumulated value shows "---" instead of being joined to the "R$
                // " prefix.
                if (owner.concurso.getValor_acumulado_5() != null) {
                    owner.tvAcumulado5.setText("R$ " + owner.concurso.getValor_acumulado_5());
                } else {
                    owner.tvAcumulado5.setText("---");
                }
            } catch (Exception e4) {
                e4.printStackTrace();
            }
            owner.tvQuadraValor.setText("R$ " + owner.concurso.getConcurso().getPremiacao().getQuadra().getValor_pago());
            owner.tvTernoValor.setText("R$ " + owner.concurso.getConcurso().getPremiacao().getTerno().getValor_pago());
            owner.tvDuqueValor.setText("R$ " + owner.concurso.getConcurso().getPremiacao().getDuque().getValor_pago());
            owner.tvQuadraGanhadores.setText(owner.concurso.getConcurso().getPremiacao().getQuadra().getGanhadores());
            owner.tvTernoGanhadores.setText(owner.concurso.getConcurso().getPremiacao().getTerno().getGanhadores());
            owner.tvDuqueGanhadores.setText(owner.concurso.getConcurso().getPremiacao().getDuque().getGanhadores());
            owner.tvArrecadacao.setText("R$ " + owner.concurso.getConcurso().getArrecadacao_total());
            owner.tvAcumulado.setText("R$ " + owner.concurso.getConcurso().getValor_acumulado());
            // The city list appears only when the value is "2" and there are actual winners.
            if (owner.concurso.getConcurso().getPremiacao().getQuina().getGanhadores().equals("0") || owner.concurso.getConcurso().getPremiacao().getQuina().getGanhadores().equals("Aguardando Rateio")) {
                owner.layoutGanhadores.setVisibility(View.GONE);
            } else if (owner.concurso.getResultado_completo().equals("2")) {
                try {
                    owner.layoutGanhadores.setVisibility(View.VISIBLE);
                    List ganhadores = new ArrayList();
                    owner.tvDetalheGanhadores.setText("");
                    // Each entry is cast to Ganhadores. A null list or an entry of another type
                    // throws, and the catch shows the fallback message instead.
                    ganhadores = owner.concurso.getConcurso().getPremiacao().ganhadores;
                    for (int i = 0; i < ganhadores.toArray().length; i++) {
                        owner.tvDetalheGanhadores.append("😎 " + ((Ganhadores) ganhadores.get(i)).getCidade() + " | " + ((Ganhadores) ganhadores.get(i)).getNumero_ganhadores());
                        owner.tvDetalheGanhadores.append("\n");
                    }
                } catch (Exception unused2) {
                    owner.tvDetalheGanhadores.setText("Detalhamento Não Cadastrado");
                }
            } else {
                // Other non-zero counts keep the container visible but show the fallback message
                // instead of a city list.
                owner.layoutGanhadores.setVisibility(View.VISIBLE);
                owner.tvDetalheGanhadores.setText("Detalhamento Não Cadastrado");
            }
        }
        // Dismissal comes last, so the dialog stays up while the views fill and is not dismissed
        // if an uncaught exception occurs above.
        owner.infoDialog.dismiss();
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
    }

    /**
     * Ties the listener to one fragment, whose views and info dialog must exist before events
     * arrive.
     */
    QuinaResultListener(QuinaFragment owner) {
        this.owner = owner;
    }
}
