package fragmentos;

import androidx.core.internal.view.SupportMenu;

import app.util.NumberUtils;

import getFixedCount.ChildEventCallback;
import getFixedCount.DatabaseError;

import com.google.firebase.database.DataSnapshot;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import model.quina.ConcursoQuina;
import model.quina.Ganhadores;

/**
 * Fills the owner's Quina result views from each added child snapshot. All other callbacks do
 * nothing.
 */
class QuinaResultListener implements ChildEventCallback {
    final QuinaFragment owner;

    @Override // getFixedCount.ChildEventCallback
    public void onCancelled(DatabaseError databaseError) {
    }

    @Override // getFixedCount.ChildEventCallback
    public void onChildChanged(DataSnapshot dataSnapshot, String str) {
    }

    @Override // getFixedCount.ChildEventCallback
    public void onChildAdded(DataSnapshot dataSnapshot, String str) {
        // j1 is cleared first, so a decode that yields null never leaves the previous contest in
        // place.
        owner.j1 = null;
        QuinaFragment quinaFragment = owner;
        quinaFragment.j1 = (ConcursoQuina) dataSnapshot.getValue(ConcursoQuina.class);
        // A failed parse here is only logged, and r1 keeps its previous value. The view updates
        // below still read j1.
        try {
            ConcursoQuina concursoQuina = owner.j1;
            Objects.requireNonNull(concursoQuina);
            QuinaFragment.r1 = Integer.parseInt(concursoQuina.getConcurso().getNumero());
        } catch (Exception e) {
            e.printStackTrace();
        }
        owner.k1.setText(owner.j1.getConcurso().getNumero());
        QuinaFragment quinaFragment2 = owner;
        quinaFragment2.i3(quinaFragment2.j1);
        QuinaFragment quinaFragment3 = owner;
        quinaFragment3.j3(quinaFragment3.j1);
        // The Quina winner string has the same three cases: "0" means it rolled over, "Aguardando
        // Rateio" means the split is pending, and anything else is a count.
        if (owner.j1.getConcurso().getPremiacao().getQuina().getGanhadores().equals("0")) {
            owner.g1.setText("ACUMULOU !!");
            owner.a1.setText("----");
            owner.n1.setText("Acumulou !");
            try {
                owner.g1.setTextColor(NumberUtils.getColorCompat(owner.w(), R.color.colorVerde));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else if (owner.j1.getConcurso().getPremiacao().getQuina().getGanhadores().equals("Aguardando Rateio")) {
            // CATEGORY_MASK is the opaque red colour 0xFFFF0000.
            owner.g1.setTextColor(SupportMenu.CATEGORY_MASK);
            owner.g1.setText("Aguardando Rateio");
            owner.a1.setText("---");
            owner.n1.setText("---");
        } else {
            try {
                owner.g1.setTextColor(NumberUtils.getColorCompat(owner.w(), R.color.colorVerde));
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            try {
                // The label is plural above one winner: "2" gives "2 Ganhadores" and "1" gives "1
                // Ganhador". Non-numeric text shows a toast instead.
                if (Integer.parseInt(owner.j1.getConcurso().getPremiacao().getQuina().getGanhadores()) > 1) {
                    owner.g1.setText(owner.j1.getConcurso().getPremiacao().getQuina().getGanhadores() + " Ganhadores");
                    owner.a1.setText("R$ " + owner.j1.getConcurso().getPremiacao().getQuina().getValor_pago());
                    owner.n1.setText(owner.j1.getConcurso().getPremiacao().getQuina().getGanhadores());
                } else {
                    owner.g1.setText(owner.j1.getConcurso().getPremiacao().getQuina().getGanhadores() + " Ganhador");
                    owner.a1.setText("R$ " + owner.j1.getConcurso().getPremiacao().getQuina().getValor_pago());
                    owner.n1.setText(owner.j1.getConcurso().getPremiacao().getQuina().getGanhadores());
                }
            } catch (Exception unused) {
                Toast.makeText(owner.D(), "Erro ao carregar Acumulou", 1).show();
            }
        }
        owner.O0.setText("Resultado (" + owner.j1.getConcurso().getData() + ")");
        // getDezenas must hold at least five entries.
        owner.R0.setText(owner.j1.getConcurso().getDezenas().get(0));
        owner.S0.setText(owner.j1.getConcurso().getDezenas().get(1));
        owner.T0.setText(owner.j1.getConcurso().getDezenas().get(2));
        owner.U0.setText(owner.j1.getConcurso().getDezenas().get(3));
        owner.V0.setText(owner.j1.getConcurso().getDezenas().get(4));
        // When resultado_completo is "0", all detail views show "---". The n1 and a1 text from
        // above is kept.
        if (owner.j1.getResultado_completo().equals("0")) {
            owner.W0.setText("---");
            owner.Y0.setText("---");
            owner.b1.setText("---");
            owner.c1.setText("---");
            owner.d1.setText("---");
            owner.l1.setText("---");
            owner.o1.setText("---");
            owner.p1.setText("---");
            owner.q1.setText("---");
            owner.Z0.setText("---");
            owner.f1.setText("---");
            owner.X0.setText("---");
            owner.e1.setText("---");
            owner.v0.setText("---");
        } else {
            owner.W0.setText("Sorteio Realizado em " + owner.j1.getConcurso().getCidade());
            owner.X0.setText(owner.j1.getProximo_concurso().getData());
            owner.Y0.setText("R$ " + owner.j1.getProximo_concurso().getValor_estimado());
            owner.Z0.setText("R$ " + owner.j1.getEspecial_sao_joao_valor_acumulado());
            try {
                // The value for field 5 may be absent, and null shows "---" instead of "R$ null".
                if (owner.j1.getValor_acumulado_5() != null) {
                    owner.v0.setText("R$ " + owner.j1.getValor_acumulado_5());
                } else {
                    owner.v0.setText("---");
                }
            } catch (Exception e4) {
                e4.printStackTrace();
            }
            owner.b1.setText("R$ " + owner.j1.getConcurso().getPremiacao().getQuadra().getValor_pago());
            owner.c1.setText("R$ " + owner.j1.getConcurso().getPremiacao().getTerno().getValor_pago());
            owner.d1.setText("R$ " + owner.j1.getConcurso().getPremiacao().getDuque().getValor_pago());
            owner.o1.setText(owner.j1.getConcurso().getPremiacao().getQuadra().getGanhadores());
            owner.p1.setText(owner.j1.getConcurso().getPremiacao().getTerno().getGanhadores());
            owner.q1.setText(owner.j1.getConcurso().getPremiacao().getDuque().getGanhadores());
            owner.e1.setText("R$ " + owner.j1.getConcurso().getArrecadacao_total());
            owner.f1.setText("R$ " + owner.j1.getConcurso().getValor_acumulado());
            // A visibility of 8 is View.GONE and 0 is View.VISIBLE. The city list appears only
            // when the value is "2" and there are actual winners.
            if (owner.j1.getConcurso().getPremiacao().getQuina().getGanhadores().equals("0") || owner.j1.getConcurso().getPremiacao().getQuina().getGanhadores().equals("Aguardando Rateio")) {
                owner.m1.setVisibility(8);
            } else if (owner.j1.getResultado_completo().equals("2")) {
                try {
                    owner.m1.setVisibility(0);
                    List arrayList = new ArrayList();
                    owner.l1.setText("");
                    arrayList = owner.j1.getConcurso().getPremiacao().ganhadores;
                    for (int i = 0; i < arrayList.toArray().length; i++) {
                        // Each row has the form "😎 <city> | <count>", one per line.
                        owner.l1.append("😎 " + ((Ganhadores) arrayList.get(i)).getCidade() + " | " + ((Ganhadores) arrayList.get(i)).getNumero_ganhadores());
                        owner.l1.append("\n");
                    }
                } catch (Exception unused2) {
                    owner.l1.setText("Detalhamento Não Cadastrado");
                }
            } else {
                owner.m1.setVisibility(0);
                owner.l1.setText("Detalhamento Não Cadastrado");
            }
        }
        // The dialog is dismissed only if the handler reaches this point without an uncaught
        // exception.
        owner.Q0.dismiss();
    }

    @Override // getFixedCount.ChildEventCallback
    public void onChildMoved(DataSnapshot dataSnapshot, String str) {
    }

    @Override // getFixedCount.ChildEventCallback
    public void onChildRemoved(DataSnapshot dataSnapshot) {
    }

    QuinaResultListener(QuinaFragment owner) {
        this.owner = owner;
    }
}
