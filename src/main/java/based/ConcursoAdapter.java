/*
 * Displays a list of lottery draws in a RecyclerView, one row per draw. Each row shows the first
 * seven numbers, hides the other eight ball views, and shows a header with the draw number and
 * date. Each drawn number gets one background if it is in the marked list and another if not. The
 * adapter keeps the caller's list by reference, so sortDescending and sortAscending reorder that
 * same list in place. Neither sort method calls a notify method, so rows change on screen only
 * after the RecyclerView is told to rebind.
 */
package based;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import model.timemania.Timemania;
import br.loto.apps.resultadosdaloteria.R;

public class ConcursoAdapter extends RecyclerView.Adapter<ConcursoAdapter.ConcursoViewHolder> {

    /**
     * Rows to display, read by position. Each element is cast to Timemania during binding and
     * sorting, so an element of any other type throws ClassCastException, which those methods
     * catch and print.
     */
    private final List concursos;
    /**
     * Numbers to highlight. Membership is tested with contains, which uses equals, so each entry
     * must equal the drawn value exactly; for example, "07" does not match "7".
     */
    private final List dezenasMarcadas;


    /**
     * Both lists are stored as given, so later changes by the caller, and sorting done here,
     * affect the same objects.
     */
    public ConcursoAdapter(Context context, List concursos, List dezenasMarcadas) {
        this.concursos = concursos;
        this.dezenasMarcadas = dezenasMarcadas;
        LayoutInflater.from(context);
    }
    @Override
    public void onBindViewHolder(ConcursoViewHolder holder, int position) {
        bindConcurso(holder, position);
    }

    /**
     * Orders by draw number, highest first, by parsing each numero string as an int. For example,
     * 2500 against 2499 gives 2499 - 2500 = -1, so 2500 comes first. A non-numeric numero throws
     * NumberFormatException, which the sort caller catches.
     */
    private static int compareDescending(Timemania first, Timemania second) {
        int numeroFirst = Integer.parseInt(first.getConcurso().getNumero());
        int numeroSecond = Integer.parseInt(second.getConcurso().getNumero());
        return numeroSecond - numeroFirst;
    }

    /**
     * Same parsing as compareDescending, but lowest first: 12 against 30 gives 12 - 30 = -18, so
     * 12 comes first.
     */
    private static int compareAscending(Timemania first, Timemania second) {
        int numeroFirst = Integer.parseInt(first.getConcurso().getNumero());
        int numeroSecond = Integer.parseInt(second.getConcurso().getNumero());
        return numeroFirst - numeroSecond;
    }

    /**
     * Fills a possibly recycled holder from the draw at position. A draw with fewer than seven
     * numbers throws IndexOutOfBoundsException at the matching get. The exception is caught below,
     * so the row keeps whatever text the holder showed before.
     */
    public void bindConcurso(ConcursoViewHolder holder, int position) {
        try {

            Timemania concurso = (Timemania)this.concursos.get(position);
            holder.dezena1.setText(concurso.getConcurso().getDezenas().get(0));
            holder.dezena2.setText(concurso.getConcurso().getDezenas().get(1));
            holder.dezena3.setText(concurso.getConcurso().getDezenas().get(2));
            holder.dezena4.setText(concurso.getConcurso().getDezenas().get(3));
            holder.dezena5.setText(concurso.getConcurso().getDezenas().get(4));
            holder.dezena6.setText(concurso.getConcurso().getDezenas().get(5));
            holder.dezena7.setText(concurso.getConcurso().getDezenas().get(6));
            // Ball views 8 to 15 are hidden on every bind, and nothing in this class makes them
            // visible again.
            holder.dezena8.setVisibility(View.GONE);
            holder.dezena9.setVisibility(View.GONE);
            holder.dezena10.setVisibility(View.GONE);
            holder.dezena11.setVisibility(View.GONE);
            holder.dezena12.setVisibility(View.GONE);
            holder.dezena13.setVisibility(View.GONE);
            holder.dezena14.setVisibility(View.GONE);
            holder.dezena15.setVisibility(View.GONE);
            holder.infoConcurso.setText("CONCURSO: " +
                    concurso.getConcurso().getNumero() + " | DATA: " +
                    concurso.getConcurso().getData());

            // Highlight the drawn numbers that are in the marked list
            for(int index = 0; index < concurso.getConcurso().getDezenas().size(); ++index) {
                // The background is set in both branches on every bind, so a recycled holder never
                // keeps the highlight from the draw it showed before. Indexes 7 to 14 reach views
                // already hidden above, and any index from 15 up hits default and skips to the
                // next number.
                CheckedTextView dezenaView;
                if ( this.dezenasMarcadas.contains(concurso.getConcurso().getDezenas().get(index)) ) {
                    switch(index) {
                        case 0:
                            dezenaView = holder.dezena1;
                            break;
                        case 1:
                            dezenaView = holder.dezena2;
                            break;
                        case 2:
                            dezenaView = holder.dezena3;
                            break;
                        case 3:
                            dezenaView = holder.dezena4;
                            break;
                        case 4:
                            dezenaView = holder.dezena5;
                            break;
                        case 5:
                            dezenaView = holder.dezena6;
                            break;
                        case 6:
                            dezenaView = holder.dezena7;
                            break;
                        case 7:
                            dezenaView = holder.dezena8;
                            break;
                        case 8:
                            dezenaView = holder.dezena9;
                            break;
                        case 9:
                            dezenaView = holder.dezena10;
                            break;
                        case 10:
                            dezenaView = holder.dezena11;
                            break;
                        case 11:
                            dezenaView = holder.dezena12;
                            break;
                        case 12:
                            dezenaView = holder.dezena13;
                            break;
                        case 13:
                            dezenaView = holder.dezena14;
                            break;
                        case 14:
                            dezenaView = holder.dezena15;
                            break;
                        default:
                            continue;
                    }
                    // A number that is in dezenasMarcadas gets the highlighted ball drawable.
                    dezenaView.setBackgroundResource(R.drawable.history_ball_milionaria);
                } else {
                    switch(index) {
                        case 0:
                            dezenaView = holder.dezena1;
                            break;
                        case 1:
                            dezenaView = holder.dezena2;
                            break;
                        case 2:
                            dezenaView = holder.dezena3;
                            break;
                        case 3:
                            dezenaView = holder.dezena4;
                            break;
                        case 4:
                            dezenaView = holder.dezena5;
                            break;
                        case 5:
                            dezenaView = holder.dezena6;
                            break;
                        case 6:
                            dezenaView = holder.dezena7;
                            break;
                        case 7:
                            dezenaView = holder.dezena8;
                            break;
                        case 8:
                            dezenaView = holder.dezena9;
                            break;
                        case 9:
                            dezenaView = holder.dezena10;
                            break;
                        case 10:
                            dezenaView = holder.dezena11;
                            break;
                        case 11:
                            dezenaView = holder.dezena12;
                            break;
                        case 12:
                            dezenaView = holder.dezena13;
                            break;
                        case 13:
                            dezenaView = holder.dezena14;
                            break;
                        case 14:
                            dezenaView = holder.dezena15;
                            break;
                        default:
                            continue;
                    }
                    // A number that is not marked gets the plain background, which clears any
                    // earlier highlight.
                    dezenaView.setBackgroundResource(R.drawable.numero_nao_sorteado_bg);
                }
            }
        } catch (Exception e) {
            // Any failure while binding is only printed, and the row stays as far as it was
            // filled.
            e.printStackTrace();
        }
    }
    @Override
    public ConcursoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself. The parent is
        // still passed so the layout params from the row XML apply.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_concurso_adapter, parent, false);
        return new ConcursoViewHolder(itemView);
    }

    public void sortDescending() {
        try {
            // Collections.sort reorders the shared list in place using compareDescending; equal
            // draw numbers keep their relative order.
            Collections.sort(this.concursos, (timemania, timemania1) -> compareDescending((Timemania) timemania, (Timemania) timemania1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sortAscending() {
        try {
            // Same in-place sort as sortDescending, but lowest draw number first.
            Collections.sort(this.concursos, (timemania, timemania1) -> compareAscending((Timemania) timemania, (Timemania) timemania1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public int getItemCount() {
        // Reads the size live, so it always matches the shared list, including changes made
        // outside the adapter.
        return this.concursos.size();
    }

    /**
     * Caches the row's sixteen child views once per inflated row, so binding avoids repeated
     * findViewById calls.
     */
    public static class ConcursoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CheckedTextView dezena1;
        public CheckedTextView dezena2;
        public CheckedTextView dezena3;
        public CheckedTextView dezena4;
        public CheckedTextView dezena5;
        public CheckedTextView dezena6;
        public CheckedTextView dezena7;
        public CheckedTextView dezena8;
        public CheckedTextView dezena9;
        public CheckedTextView dezena10;
        public CheckedTextView dezena11;
        public CheckedTextView dezena12;
        public CheckedTextView dezena13;
        public CheckedTextView dezena14;
        public CheckedTextView dezena15;
        public TextView infoConcurso;

        public ConcursoViewHolder(View itemView) {
            super(itemView);
            // The ids come from item_concurso_adapter; a missing id leaves that field null, and
            // binding then fails with an exception that is caught.
            this.dezena1 = (CheckedTextView)itemView.findViewById(R.id.dezena1);
            this.dezena2 = (CheckedTextView)itemView.findViewById(R.id.dezena2);
            this.dezena3 = (CheckedTextView)itemView.findViewById(R.id.dezena3);
            this.dezena4 = (CheckedTextView)itemView.findViewById(R.id.dezena4);
            this.dezena5 = (CheckedTextView)itemView.findViewById(R.id.dezena5);
            this.dezena6 = (CheckedTextView)itemView.findViewById(R.id.dezena6);
            this.dezena7 = (CheckedTextView)itemView.findViewById(R.id.dezena7);
            this.dezena8 = (CheckedTextView)itemView.findViewById(R.id.dezena8);
            this.dezena8 = (CheckedTextView)itemView.findViewById(R.id.dezena8);
            this.dezena9 = (CheckedTextView)itemView.findViewById(R.id.dezena9);
            this.dezena10 = (CheckedTextView)itemView.findViewById(R.id.dezena10);
            this.dezena11 = (CheckedTextView)itemView.findViewById(R.id.dezena11);
            this.dezena12 = (CheckedTextView)itemView.findViewById(R.id.dezena12);
            this.dezena13 = (CheckedTextView)itemView.findViewById(R.id.dezena13);
            this.dezena14 = (CheckedTextView)itemView.findViewById(R.id.dezena14);
            this.dezena15 = (CheckedTextView)itemView.findViewById(R.id.dezena15);
            this.infoConcurso = (TextView)itemView.findViewById(R.id.infoConcurso);
            // The whole row is registered as clickable, but onClick is empty, so a tap has no
            // effect.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }
}
