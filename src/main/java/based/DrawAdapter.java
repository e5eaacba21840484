/*
 * Binds MegaSena draws to rows of six balls plus a contest-and-date line, painting a ball green
 * when its value is in the hit list and blue otherwise. Both lists are held by reference. The sort
 * methods reorder the draws list in place but do not call notifyDataSetChanged, so a caller has to
 * refresh the adapter after sorting before the new order appears.
 */
package based;

import br.loto.apps.resultadosdaloteria.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import model.mega.MegaSena;

public class DrawAdapter extends RecyclerView.Adapter {
    private final List draws;
    /**
     * These are the values to highlight; each drawn value is matched against this list with
     * equals.
     */
    private final List hitNumbers;

    public DrawAdapter(Context ctx, List drawsList, List hitNumbersList) {
        this.draws = drawsList;
        this.hitNumbers = hitNumbersList;
        LayoutInflater.from(ctx);
    }

    /**
     * Parses both contest numbers and subtracts them with the larger first. For 2500 and 2501 it
     * returns 2501 - 2500 = 1, so 2500 goes after 2501. A number that fails to parse throws
     * NumberFormatException, which the sort method catches.
     */
    private static int compareContestDescending(MegaSena ms1, MegaSena ms2) {
        int number1 = Integer.parseInt(ms1.getConcurso().getNumero());
        return Integer.parseInt(ms2.getConcurso().getNumero()) - number1;
    }

    /**
     * For the same pair this returns -1, which puts 2500 first.
     */
    private static int compareContestAscending(MegaSena ms1, MegaSena ms2) {
        return Integer.parseInt(ms1.getConcurso().getNumero()) - Integer.parseInt(ms2.getConcurso().getNumero());
    }

    @Override
    public int getItemCount() {
        return this.draws.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindDraw((DrawViewHolder) holder, position);
    }

    /**
     * Expects at least six drawn values. With fewer, get throws IndexOutOfBoundsException, which
     * is caught below, so the later balls and the contest line keep their previous text.
     */
    public void bindDraw(DrawViewHolder holder, final int position) {
        try {
            MegaSena draw = (MegaSena) this.draws.get(position);
            holder.ball1.setText(draw.getConcurso().getDezenas().get(0));
            holder.ball2.setText(draw.getConcurso().getDezenas().get(1));
            holder.ball3.setText(draw.getConcurso().getDezenas().get(2));
            holder.ball4.setText(draw.getConcurso().getDezenas().get(3));
            holder.ball5.setText(draw.getConcurso().getDezenas().get(4));
            holder.ball6.setText(draw.getConcurso().getDezenas().get(5));
            holder.contestInfo.setText("CONCURSO: " + draw.getConcurso().getNumero() + " | DATA: " + draw.getConcurso().getData());

            // Loops over every drawn value, but only indices 0 to 5 have a ball. Any later index
            // hits default, where continue skips it without setting a background.
            for (int dezena = 0; dezena < draw.getConcurso().getDezenas().size(); dezena++) {
                int back;
                CheckedTextView ball;
                // contains relies on equals, so hit entries must match the drawn values in type
                // and text form. For example, the string "5" does not match "05".
                if (this.hitNumbers.contains(draw.getConcurso().getDezenas().get(dezena))) {
                    back = R.drawable.bola_green;
                    switch (dezena) {
                        case 0:
                            ball = holder.ball1;
                            break;
                        case 1:
                            ball = holder.ball2;
                            break;
                        case 2:
                            ball = holder.ball3;
                            break;
                        case 3:
                            ball = holder.ball4;
                            break;
                        case 4:
                            ball = holder.ball5;
                            break;
                        case 5:
                            ball = holder.ball6;
                            break;
                        default:
                            continue;
                    }
                } else {
                    // Blue is set on purpose rather than left as the layout default, because a
                    // recycled row may still be green from an earlier draw.
                    back = R.drawable.bola_blue;
                    switch (dezena) {
                        case 0:
                            ball = holder.ball1;
                            break;
                        case 1:
                            ball = holder.ball2;
                            break;
                        case 2:
                            ball = holder.ball3;
                            break;
                        case 3:
                            ball = holder.ball4;
                            break;
                        case 4:
                            ball = holder.ball5;
                            break;
                        case 5:
                            ball = holder.ball6;
                            break;
                        default:
                            continue;
                    }
                }
                ball.setBackgroundResource(back);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exposes its views as public fields. The row click listener is empty, so tapping a row does
     * nothing.
     */
    public static class DrawViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CheckedTextView ball1;
        public CheckedTextView ball2;
        public CheckedTextView ball3;
        public CheckedTextView ball4;
        public CheckedTextView ball5;
        public CheckedTextView ball6;
        public TextView contestInfo;

        public DrawViewHolder(View itemView) {
            super(itemView);
            this.ball1 = (CheckedTextView) itemView.findViewById(R.id.dez1);
            this.ball2 = (CheckedTextView) itemView.findViewById(R.id.dez2);
            this.ball3 = (CheckedTextView) itemView.findViewById(R.id.dez3);
            this.ball4 = (CheckedTextView) itemView.findViewById(R.id.dez4);
            this.ball5 = (CheckedTextView) itemView.findViewById(R.id.dez5);
            this.ball6 = (CheckedTextView) itemView.findViewById(R.id.dez6);
            this.contestInfo = (TextView) itemView.findViewById(R.id.idConcursoData);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }

    @Override
    public DrawViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; every row uses
        // item_draw.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_draw, parent, false);
        return new DrawViewHolder(view);
    }

    public void sortByContestDescending() {
        try {
            // Collections.sort is stable, so draws with the same contest number keep their
            // relative order.
            Collections.sort(this.draws, (Comparator<MegaSena>) (lhs, rhs) -> compareContestDescending(lhs, rhs));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sortByContestAscending() {
        try {
            Collections.sort(this.draws, (Comparator<MegaSena>) (lhs, rhs) -> compareContestAscending(lhs, rhs));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
