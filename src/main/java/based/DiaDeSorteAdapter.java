/*
 * Shows a list of Diasorte results in a RecyclerView. Each row holds one contest's first seven
 * numbers, its contest number and date, and each number is coloured by whether it appears in the
 * hits list. The adapter holds the caller's list by reference, so sortDescending and sortAscending
 * reorder that same list in place, and rows move only after the caller notifies the adapter.
 * onCreateViewHolder inflates the fifteen-cell row layout that LotofacilAdapter2 also uses and
 * wraps it in a DiaDeSorteHolder. onBindViewHolder hands each holder and position to fillHolder,
 * which writes the text, hides the spare cells and sets the backgrounds.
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
import java.util.List;

import model.diadesorte.Diasorte;

public class DiaDeSorteAdapter extends RecyclerView.Adapter {
    /**
     * Contest results, expected to be Diasorte objects. The field keeps the very list the
     * constructor received, so sorting here changes the caller's list, and changes the caller
     * makes show up at the next bind.
     */
    private final List games;
    /**
     * Numbers to highlight. Matching goes through List.contains, so an entry must equal the number
     * exactly: with hits ["05"], a number given as "5" is not marked.
     */
    private final List hits;

    /**
     * Orders contests from highest to lowest number. The comparator returns n2 - n1, so for o1
     * "2500" and o2 "2499" it gives -1 and 2500 sorts first. A number that Integer.parseInt
     * rejects, or a null contest, aborts the sort, and the exception is printed and swallowed. In
     * neither case does this method redraw anything.
     */
    public void sortDescending() {
        try {
            Collections.sort(this.games, (o1, o2) -> {
                int n1 = Integer.parseInt(((Diasorte) o1).getConcurso().getNumero());
                int n2 = Integer.parseInt(((Diasorte) o2).getConcurso().getNumero());
                return n2 - n1;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same comparison with the operands swapped: n1 - n2 puts 2499 before 2500. Errors are handled
     * as in sortDescending, and the caller must still notify the adapter for the rows to move.
     */
    public void sortAscending() {
        try {
            Collections.sort(this.games, ((o1, o2) -> {
                int n1 = Integer.parseInt(((Diasorte) o1).getConcurso().getNumero());
                int n2 = Integer.parseInt(((Diasorte) o2).getConcurso().getNumero());
                return n1 - n2;
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * data must not be null, because getItemCount calls size() on it outside any try. A null hits
     * list only fails inside fillHolder, where the exception is caught.
     */
    public DiaDeSorteAdapter(Context context, List data, List hits) {
        this.games = data;
        this.hits = hits;
        LayoutInflater.from(context);
    }

    /**
     * The cast holds because onCreateViewHolder only creates DiaDeSorteHolder. A holder of any
     * other type would throw ClassCastException here, outside fillHolder's catch.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        fillHolder((DiaDeSorteHolder) holder, position);
    }

    @Override
    public DiaDeSorteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the row itself. The parent is still
        // passed so that the row's layout parameters are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.linechild_lotofacil, parent, false);
        return new DiaDeSorteHolder(view);
    }

    /**
     * Fills one recycled row in three steps: first the text, then the contest line, then the
     * backgrounds. Any exception, such as an index out of range, a bad cast or a null field, is
     * printed and stops the remaining steps. The cells after that point keep whatever the reused
     * row showed last.
     */
    public void fillHolder(DiaDeSorteHolder holder, int position) {
        try {
            Diasorte game = (Diasorte) this.games.get(position);
            // Expects at least seven numbers, given as strings. A shorter list or another
            // element type throws here, before the contest line is set.
            holder.ball1.setText(game.getConcurso().getDezenas().get(0));
            holder.ball2.setText(game.getConcurso().getDezenas().get(1));
            holder.ball3.setText(game.getConcurso().getDezenas().get(2));
            holder.ball4.setText(game.getConcurso().getDezenas().get(3));
            holder.ball5.setText(game.getConcurso().getDezenas().get(4));
            holder.ball6.setText(game.getConcurso().getDezenas().get(5));
            holder.ball7.setText(game.getConcurso().getDezenas().get(6));

            // only seven numbers are shown; the remaining cells of the shared layout are hidden
            holder.ball8.setVisibility(View.GONE);
            holder.ball9.setVisibility(View.GONE);
            holder.ball10.setVisibility(View.GONE);
            holder.ball11.setVisibility(View.GONE);
            holder.ball12.setVisibility(View.GONE);
            holder.ball13.setVisibility(View.GONE);
            holder.ball14.setVisibility(View.GONE);
            holder.ball15.setVisibility(View.GONE);
            System.out.println(game.toString());
            // Concatenates the number and the date as returned: contest 123 gives "CONCURSO: 123 |
            // DATA: " followed by the date value.
            holder.contestInfo.setText("CONCURSO: " + game.getConcurso().getNumero() + " | DATA: " + game.getConcurso().getData());

            // Every cell's background is set on each bind, either hit or plain, because holders
            // are reused. Without the plain branch, a row highlighted for an earlier contest would
            // keep that colour. Example: with hits ["03","12"] and numbers ["03","07",...], ball1
            // gets the hit background and ball2 the plain one.
            for (int i = 0; i < game.getConcurso().getDezenas().size(); i++) {
                if (this.hits.contains(game.getConcurso().getDezenas().get(i))) {
                    switch (i) {
                        case 0:
                            holder.ball1.setBackgroundResource(R.drawable.background_hit);
                            break;
                        case 1:
                            holder.ball2.setBackgroundResource(R.drawable.background_hit);
                            break;
                        case 2:
                            holder.ball3.setBackgroundResource(R.drawable.background_hit);
                            break;
                        case 3:
                            holder.ball4.setBackgroundResource(R.drawable.background_hit);
                            break;
                        case 4:
                            holder.ball5.setBackgroundResource(R.drawable.background_hit);
                            break;
                        case 5:
                            holder.ball6.setBackgroundResource(R.drawable.background_hit);
                            break;
                        case 6:
                            holder.ball7.setBackgroundResource(R.drawable.background_hit);
                            break;
                        case 7:
                            holder.ball8.setBackgroundResource(R.drawable.background_hit);
                            break;
                        case 8:
                            holder.ball9.setBackgroundResource(R.drawable.background_hit);
                            break;
                        case 9:
                            holder.ball10.setBackgroundResource(R.drawable.background_hit);
                            break;
                        case 10:
                            holder.ball11.setBackgroundResource(R.drawable.background_hit);
                            break;
                        case 11:
                            holder.ball12.setBackgroundResource(R.drawable.background_hit);
                            break;
                        case 12:
                            holder.ball13.setBackgroundResource(R.drawable.background_hit);
                            break;
                        case 13:
                            holder.ball14.setBackgroundResource(R.drawable.background_hit);
                            break;
                        case 14:
                            holder.ball15.setBackgroundResource(R.drawable.background_hit);
                            break;
                    }
                } else {
                    // Switches on i + 1, so case 1 is the first cell. The mapping is the same as
                    // in the hit branch. Numbers past the seventh colour cells that were hidden
                    // above, so those colours are never seen. Indexes past fourteen match no case
                    // and are skipped.
                    switch (i + 1) {
                        case 1:
                            holder.ball1.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 2:
                            holder.ball2.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 3:
                            holder.ball3.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 4:
                            holder.ball4.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 5:
                            holder.ball5.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 6:
                            holder.ball6.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 7:
                            holder.ball7.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 8:
                            holder.ball8.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 9:
                            holder.ball9.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 10:
                            holder.ball10.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 11:
                            holder.ball11.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 12:
                            holder.ball12.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 13:
                            holder.ball13.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 14:
                            holder.ball14.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 15:
                            holder.ball15.setBackgroundResource(R.drawable.ball_background);
                            break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return this.games.size();
    }

    /**
     * Row holder that looks up the fifteen number cells and the contest line once per inflated
     * row, so binding needs no view lookups. It registers itself as the row's click listener, and
     * because onClick is empty a tap has no effect.
     */
    public static class DiaDeSorteHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CheckedTextView ball1, ball2, ball3, ball4, ball5, ball6, ball7, ball8, ball9, ball10, ball11, ball12, ball13, ball14, ball15;
        public TextView contestInfo;

        public DiaDeSorteHolder(View itemView) {
            super(itemView);
            this.ball1 = (CheckedTextView) itemView.findViewById(R.id.ball_1_cell);
            this.ball2 = (CheckedTextView) itemView.findViewById(R.id.ball_2_cell);
            this.ball3 = (CheckedTextView) itemView.findViewById(R.id.ball_3_cell);
            this.ball4 = (CheckedTextView) itemView.findViewById(R.id.ball_4_cell);
            this.ball5 = (CheckedTextView) itemView.findViewById(R.id.ball_5_cell);
            this.ball6 = (CheckedTextView) itemView.findViewById(R.id.ball_6_cell);
            this.ball7 = (CheckedTextView) itemView.findViewById(R.id.ball_7_cell);
            this.ball8 = (CheckedTextView) itemView.findViewById(R.id.ball_8_cell);
            this.ball9 = (CheckedTextView) itemView.findViewById(R.id.ball_9_cell);
            this.ball10 = (CheckedTextView) itemView.findViewById(R.id.ball_10_cell);
            this.ball11 = (CheckedTextView) itemView.findViewById(R.id.ball_11_cell);
            this.ball12 = (CheckedTextView) itemView.findViewById(R.id.ball_12_cell);
            this.ball13 = (CheckedTextView) itemView.findViewById(R.id.ball_13_cell);
            this.ball14 = (CheckedTextView) itemView.findViewById(R.id.ball_14_cell);
            this.ball15 = (CheckedTextView) itemView.findViewById(R.id.ball_15_cell);
            this.contestInfo = (TextView) itemView.findViewById(R.id.contest_info_value);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
