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

import model.milionaria.Ganhadores;
import model.milionaria.Milionaria;

/**
 * Fills the owner's result views from each child added under the watched query. The changed,
 * moved, removed and cancelled callbacks are left empty, so only added children update the screen.
 */
class MilionariaResultListener implements ChildEventCallback {
    final MilionariaFragment owner;

    @Override // getFixedCount.ChildEventCallback
    public void onCancelled(DatabaseError databaseError) {
    }

    @Override // getFixedCount.ChildEventCallback
    public void onChildChanged(DataSnapshot dataSnapshot, String str) {
    }

    @Override // getFixedCount.ChildEventCallback
    public void onChildAdded(DataSnapshot dataSnapshot, String str) {
        MilionariaFragment milionariaFragment = owner;
        // getValue maps the snapshot onto Milionaria. The requireNonNull below makes a null result
        // throw here rather than further down the method.
        milionariaFragment.g2 = (Milionaria) dataSnapshot.getValue(Milionaria.class);
        Milionaria milionaria = owner.g2;
        Objects.requireNonNull(milionaria);
        // The contest number must be a plain integer string. There is no catch around this parse,
        // so a value like "2.800" throws and ends the handler before any view is filled.
        MilionariaFragment.h2 = Integer.parseInt(milionaria.getConcurso().getNumero());
        owner.r1.setText(owner.g2.getConcurso().getNumero());
        MilionariaFragment milionariaFragment2 = owner;
        milionariaFragment2.R3(milionariaFragment2.g2);
        MilionariaFragment milionariaFragment3 = owner;
        milionariaFragment3.Q3(milionariaFragment3.g2);
        // The top prize's winner field is a string with three cases: "0" means the prize rolled
        // over, "Aguardando Rateio" means the split is pending, and anything else is treated as a
        // winner count.
        if (owner.g2.getConcurso().getPremiacao().getAcertos_6e2().getGanhadores().equals("0")) {
            owner.p1.setText("ACUMULOU !!");
            owner.J1.setText("----");
            try {
                owner.p1.setTextColor(NumberUtils.getColorCompat(owner.w(), R.color.colorVerde));
            } catch (Exception e) {
                e.printStackTrace();
            }
            owner.I1.setText("Acumulou !");
        } else if (owner.g2.getConcurso().getPremiacao().getAcertos_6e2().getGanhadores().equals("Aguardando Rateio")) {
            // CATEGORY_MASK is the opaque red colour 0xFFFF0000.
            owner.p1.setTextColor(SupportMenu.CATEGORY_MASK);
            owner.p1.setText("Aguardando Rateio");
            owner.J1.setText("");
            owner.I1.setText("");
        } else {
            try {
                owner.p1.setTextColor(NumberUtils.getColorCompat(owner.w(), R.color.colorVerde));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            try {
                // The label is plural above one winner: "3" gives "3 Ganhadores" and "1" gives "1
                // Ganhador". Text that is not a number falls to the catch, which shows a toast and
                // leaves these views unchanged.
                if (Integer.parseInt(owner.g2.getConcurso().getPremiacao().getAcertos_6e2().getGanhadores()) > 1) {
                    owner.p1.setText(owner.g2.getConcurso().getPremiacao().getAcertos_6e2().getGanhadores() + " Ganhadores");
                    owner.J1.setText("R$ " + owner.g2.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago());
                    owner.I1.setText(owner.g2.getConcurso().getPremiacao().getAcertos_6e2().getGanhadores());
                } else {
                    owner.p1.setText(owner.g2.getConcurso().getPremiacao().getAcertos_6e2().getGanhadores() + " Ganhador");
                    owner.J1.setText("R$ " + owner.g2.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago());
                    owner.I1.setText(owner.g2.getConcurso().getPremiacao().getAcertos_6e2().getGanhadores());
                }
            } catch (Exception e3) {
                // A duration of 1 is Toast.LENGTH_LONG.
                Toast.makeText(owner.w(), "Erro ao carregar Acumulou", 1).show();
            }
        }
        owner.x1.setText("Resultado (" + owner.g2.getConcurso().getData() + ")");
        // The drawn numbers need at least six entries in getDezenas and two in getDezenas2.
        // Shorter lists throw IndexOutOfBoundsException.
        owner.A1.setText(owner.g2.getConcurso().getDezenas().get(0));
        owner.B1.setText(owner.g2.getConcurso().getDezenas().get(1));
        owner.C1.setText(owner.g2.getConcurso().getDezenas().get(2));
        owner.D1.setText(owner.g2.getConcurso().getDezenas().get(3));
        owner.E1.setText(owner.g2.getConcurso().getDezenas().get(4));
        owner.F1.setText(owner.g2.getConcurso().getDezenas().get(5));
        owner.G1.setText(owner.g2.getConcurso().getDezenas2().get(0));
        owner.H1.setText(owner.g2.getConcurso().getDezenas2().get(1));
        // When resultado_completo is "0", every detail view shows "---". This also replaces the I1
        // and J1 text set by the top-prize branch above.
        if (owner.g2.getResultado_completo().equals("0")) {
            owner.o1.setText("---");
            owner.t1.setText("---");
            owner.s1.setText("---");
            owner.q1.setText("---");
            owner.u1.setText("---");
            owner.c2.setText("---");
            owner.I1.setText("---");
            owner.J1.setText("---");
            owner.K1.setText("---");
            owner.L1.setText("---");
            owner.M1.setText("---");
            owner.N1.setText("---");
            owner.O1.setText("---");
            owner.P1.setText("---");
            owner.Q1.setText("---");
            owner.R1.setText("---");
            owner.S1.setText("---");
            owner.T1.setText("---");
            owner.U1.setText("---");
            owner.V1.setText("---");
            owner.W1.setText("---");
            owner.X1.setText("---");
            owner.Y1.setText("---");
            owner.Z1.setText("---");
            owner.a2.setText("---");
            owner.b2.setText("---");
            owner.d2.setText("---");
            owner.w1.setText("---");
        } else {
            owner.q1.setText("R$ " + owner.g2.getConcurso().getValor_acumulado());
            owner.o1.setText("Sorteio Realizado em " + owner.g2.getConcurso().getCidade());
            owner.u1.setText("R$ " + owner.g2.getConcurso().getAcumulado_especial());
            owner.c2.setText(owner.g2.getConcurso().getObservacao());
            owner.t1.setText(owner.g2.getProximo_concurso().getData());
            owner.s1.setText("R$ " + owner.g2.getProximo_concurso().getValor_estimado());
            owner.w1.setText("R$ " + owner.g2.getConcurso().getArrecadacao_total());
            // These lines overwrite I1 and J1 from the top-prize branch with the raw winner count
            // and paid value.
            owner.I1.setText(owner.g2.getConcurso().getPremiacao().getAcertos_6e2().getGanhadores());
            owner.J1.setText("R$ " + owner.g2.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago());
            owner.K1.setText(owner.g2.getConcurso().getPremiacao().getAcertos_6e0ou1().getGanhadores());
            owner.L1.setText("R$ " + owner.g2.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago());
            owner.M1.setText(owner.g2.getConcurso().getPremiacao().getAcertos_5e2().getGanhadores());
            owner.N1.setText("R$ " + owner.g2.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago());
            owner.O1.setText(owner.g2.getConcurso().getPremiacao().getAcertos_5e0ou1().getGanhadores());
            owner.P1.setText("R$ " + owner.g2.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago());
            owner.Q1.setText(owner.g2.getConcurso().getPremiacao().getAcertos_4e2().getGanhadores());
            owner.R1.setText("R$ " + owner.g2.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago());
            owner.S1.setText(owner.g2.getConcurso().getPremiacao().getAcertos_4e0ou1().getGanhadores());
            owner.T1.setText("R$ " + owner.g2.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago());
            owner.U1.setText(owner.g2.getConcurso().getPremiacao().getAcertos_3e2().getGanhadores());
            owner.V1.setText("R$ " + owner.g2.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago());
            owner.W1.setText(owner.g2.getConcurso().getPremiacao().getAcertos_3e1().getGanhadores());
            owner.X1.setText("R$ " + owner.g2.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago());
            owner.Y1.setText(owner.g2.getConcurso().getPremiacao().getAcertos_2e2().getGanhadores());
            owner.Z1.setText("R$ " + owner.g2.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago());
            owner.a2.setText(owner.g2.getConcurso().getPremiacao().getAcertos_2e1().getGanhadores());
            owner.b2.setText("R$ " + owner.g2.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago());
            // A visibility of 8 is View.GONE and 0 is View.VISIBLE.
            if (owner.g2.getConcurso().getPremiacao().getAcertos_6e2().getGanhadores().equals("0") || owner.g2.getConcurso().getPremiacao().getAcertos_6e2().getGanhadores().equals("Aguardando Rateio")) {
                owner.e2.setVisibility(8);
            } else if (owner.g2.getResultado_completo().equals("2")) {
                try {
                    owner.e2.setVisibility(0);
                    List arrayList = new ArrayList();
                    owner.d2.setText("");
                    arrayList = owner.g2.getConcurso().getPremiacao().getGanhadores();
                    for (int i = 0; i < arrayList.toArray().length; i++) {
                        // Each row has the form "😎 <city> | <count>", one per line.
                        owner.d2.append("😎 " + ((Ganhadores) arrayList.get(i)).getCidade() + " | " + ((Ganhadores) arrayList.get(i)).getNumero_ganhadores());
                        owner.d2.append("\n");
                    }
                } catch (Exception unused) {
                    owner.d2.setText("Detalhamento Não Cadastrado");
                }
            } else {
                owner.e2.setVisibility(0);
                owner.d2.setText("Detalhamento Não Cadastrado");
            }
            // The winners' detail is shown only when the top prize has a numeric winner count above zero
            boolean hasWinners;
            // This check runs after the block above and sets the final state of e2 and d2 either
            // way. A non-numeric count such as "Aguardando Rateio" makes parseInt throw, and the
            // catch turns that into false.
            try {
                hasWinners = !owner.g2.getConcurso().getPremiacao().getAcertos_6e2().getGanhadores().equals("Aguardando Rateio")
                        && Integer.parseInt(owner.g2.getConcurso().getPremiacao().getAcertos_6e2().getGanhadores()) > 0;
            } catch (Exception unused2) {
                hasWinners = false;
            }
            if (hasWinners) {
                try {
                    owner.e2.setVisibility(0);
                    List arrayList2 = new ArrayList();
                    owner.d2.setText("");
                    // This reads the ganhadores field directly, while the earlier loop uses
                    // getGanhadores().
                    arrayList2 = owner.g2.getConcurso().getPremiacao().ganhadores;
                    for (int i2 = 0; i2 < arrayList2.toArray().length; i2++) {
                        owner.d2.append("😎 " + ((Ganhadores) arrayList2.get(i2)).getCidade() + " | " + ((Ganhadores) arrayList2.get(i2)).getNumero_ganhadores());
                        owner.d2.append("\n");
                    }
                } catch (Exception unused3) {
                    owner.d2.setText("Detalhamento Não Cadastrado");
                }
            } else {
                owner.e2.setVisibility(8);
                owner.d2.setText("Detalhamento Não Cadastrado");
            }
        }
        // This step runs only after every view is filled and needs a numeric contest number again.
        MilionariaFragment.c5(Integer.parseInt(owner.g2.getConcurso().getNumero()));
        // The dialog is dismissed last. It stays open if any uncaught exception above ends the
        // handler early.
        owner.v1.dismiss();
    }

    @Override // getFixedCount.ChildEventCallback
    public void onChildMoved(DataSnapshot dataSnapshot, String str) {
    }

    @Override // getFixedCount.ChildEventCallback
    public void onChildRemoved(DataSnapshot dataSnapshot) {
    }

    /**
     * The owner fragment is held for the listener's lifetime, and all view updates go through it.
     */
    MilionariaResultListener(MilionariaFragment owner) {
        this.owner = owner;
    }
}
