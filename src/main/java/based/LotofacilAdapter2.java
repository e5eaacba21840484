/*
 * Shows a list of Lotofacil results in a RecyclerView, one row per contest. Each row holds fifteen
 * numbers, the contest number and date, and every number that appears in the hits list gets the
 * third hit background. The adapter keeps the caller's list by reference, so sortDescending and
 * sortAscending reorder that list in place, and the caller has to notify the adapter for rows to
 * move. onCreateViewHolder inflates the fifteen-cell row into a LotofacilHolder, and
 * onBindViewHolder passes it to fillHolder. fillHolder sets the text, then the contest line, then
 * every cell's background.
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

import model.lotofacil.Lotofacil;

public class LotofacilAdapter2 extends RecyclerView.Adapter {
    /**
     * Lotofacil items, held as the caller's own list: sorting here changes it for the caller too,
     * and getItemCount reads its size on every call.
     */
    private final List games;
    /**
     * Numbers to highlight. List.contains compares with equals, so with hits ["07"] a number
     * stored as "7" is not marked.
     */
    private final List hits;

    /**
     * Highest contest first: for o1 "3000" and o2 "2999" the comparator returns 2999 - 3000 = -1,
     * so 3000 is placed first. A number that Integer.parseInt cannot read, or a null contest,
     * stops the sort, and the exception is printed and swallowed.
     */
    public void sortDescending() {
        try {
            Collections.sort(this.games, (o1, o2) -> {
                int n1 = Integer.parseInt(((Lotofacil) o1).getConcurso().getNumero());
                int n2 = Integer.parseInt(((Lotofacil) o2).getConcurso().getNumero());
                return n2 - n1;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lowest contest first via n1 - n2, so 2999 precedes 3000. Failures are handled as in
     * sortDescending, and the adapter is not notified here either.
     */
    public void sortAscending() {
        try {
            Collections.sort(this.games, ((o1, o2) -> {
                int n1 = Integer.parseInt(((Lotofacil) o1).getConcurso().getNumero());
                int n2 = Integer.parseInt(((Lotofacil) o2).getConcurso().getNumero());
                return n1 - n2;
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * data must not be null, since getItemCount calls size() on it without any guard. A null hits
     * list only fails inside fillHolder's catch.
     */
    public LotofacilAdapter2(Context context, List data, List hits) {
        this.games = data;
        this.hits = hits;
        LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Safe only because onCreateViewHolder builds nothing but LotofacilHolder. Another holder
        // type would throw ClassCastException here, outside the catch in fillHolder.
        fillHolder((LotofacilHolder) holder, position);
    }

    @Override
    public LotofacilHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same row layout DiaDeSorteAdapter inflates. With all fifteen cells filled here,
        // nothing is hidden. attachToRoot is false because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.linechild_lotofacil, parent, false);
        return new LotofacilHolder(view);
    }

    /**
     * Binds one reused row in three steps: the fifteen texts, then the contest line, then the
     * backgrounds. An exception at any step is printed, and the later steps are skipped, so those
     * cells keep the previous contest's text or colour.
     */
    public void fillHolder(LotofacilHolder holder, int position) {
        try {
            Lotofacil game = (Lotofacil) this.games.get(position);
            // Expects at least fifteen numbers, given as strings. A shorter list throws
            // before the contest line and colours are set.
            holder.ball1.setText(game.getConcurso().getDezenas().get(0));
            holder.ball2.setText(game.getConcurso().getDezenas().get(1));
            holder.ball3.setText(game.getConcurso().getDezenas().get(2));
            holder.ball4.setText(game.getConcurso().getDezenas().get(3));
            holder.ball5.setText(game.getConcurso().getDezenas().get(4));
            holder.ball6.setText(game.getConcurso().getDezenas().get(5));
            holder.ball7.setText(game.getConcurso().getDezenas().get(6));
            holder.ball8.setText(game.getConcurso().getDezenas().get(7));
            holder.ball9.setText(game.getConcurso().getDezenas().get(8));
            holder.ball10.setText(game.getConcurso().getDezenas().get(9));
            holder.ball11.setText(game.getConcurso().getDezenas().get(10));
            holder.ball12.setText(game.getConcurso().getDezenas().get(11));
            holder.ball13.setText(game.getConcurso().getDezenas().get(12));
            holder.ball14.setText(game.getConcurso().getDezenas().get(13));
            holder.ball15.setText(game.getConcurso().getDezenas().get(14));

            // Example: contest 3000 gives "CONCURSO: 3000 | DATA: " followed by the date exactly
            // as the model returns it.
            holder.contestInfo.setText("CONCURSO: " + game.getConcurso().getNumero() + " | DATA: " + game.getConcurso().getData());

            // Every cell gets a background on every bind, hit or plain, because holders are
            // recycled. Dropping the plain branch would let a highlight from an earlier contest
            // stay on the new one. With hits ["01","25"] and numbers ["01","02",...], ball1 is
            // marked and ball2 reset. Indexes past 14 match no case.
            for (int i = 0; i < game.getConcurso().getDezenas().size(); i++) {
                if (this.hits.contains(game.getConcurso().getDezenas().get(i))) {
                    switch (i) {
                        case 0:
                            holder.ball1.setBackgroundResource(R.drawable.background_hit_third);
                            break;
                        case 1:
                            holder.ball2.setBackgroundResource(R.drawable.background_hit_third);
                            break;
                        case 2:
                            holder.ball3.setBackgroundResource(R.drawable.background_hit_third);
                            break;
                        case 3:
                            holder.ball4.setBackgroundResource(R.drawable.background_hit_third);
                            break;
                        case 4:
                            holder.ball5.setBackgroundResource(R.drawable.background_hit_third);
                            break;
                        case 5:
                            holder.ball6.setBackgroundResource(R.drawable.background_hit_third);
                            break;
                        case 6:
                            holder.ball7.setBackgroundResource(R.drawable.background_hit_third);
                            break;
                        case 7:
                            holder.ball8.setBackgroundResource(R.drawable.background_hit_third);
                            break;
                        case 8:
                            holder.ball9.setBackgroundResource(R.drawable.background_hit_third);
                            break;
                        case 9:
                            holder.ball10.setBackgroundResource(R.drawable.background_hit_third);
                            break;
                        case 10:
                            holder.ball11.setBackgroundResource(R.drawable.background_hit_third);
                            break;
                        case 11:
                            holder.ball12.setBackgroundResource(R.drawable.background_hit_third);
                            break;
                        case 12:
                            holder.ball13.setBackgroundResource(R.drawable.background_hit_third);
                            break;
                        case 13:
                            holder.ball14.setBackgroundResource(R.drawable.background_hit_third);
                            break;
                        case 14:
                            holder.ball15.setBackgroundResource(R.drawable.background_hit_third);
                            break;
                    }
                } else {
                    // Same index-to-cell mapping as the hit branch, with index 0 on ball1 and
                    // index 14 on ball15, applying the plain background.
                    switch (i) {
                        case 0:
                            holder.ball1.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 1:
                            holder.ball2.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 2:
                            holder.ball3.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 3:
                            holder.ball4.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 4:
                            holder.ball5.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 5:
                            holder.ball6.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 6:
                            holder.ball7.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 7:
                            holder.ball8.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 8:
                            holder.ball9.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 9:
                            holder.ball10.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 10:
                            holder.ball11.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 11:
                            holder.ball12.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 12:
                            holder.ball13.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 13:
                            holder.ball14.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 14:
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
     * Row holder that looks up the fifteen number cells and the contest line once, when the row is
     * inflated, so binding only writes to them. The row's click listener is this holder, and its
     * onClick has an empty body.
     */
    public static class LotofacilHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CheckedTextView ball1, ball2, ball3, ball4, ball5, ball6, ball7, ball8, ball9, ball10, ball11, ball12, ball13, ball14, ball15;
        public TextView contestInfo;

        public LotofacilHolder(View itemView) {
            super(itemView);
            this.ball1 = (CheckedTextView) itemView.findViewById(R.id.ball_1_cell);
            this.ball2 = (CheckedTextView) itemView.findViewById(R.id.ball_2_cell);
            this.ball3 = (CheckedTextView) itemView.findViewById(R.id.ball_3_cell);
            this.ball4 = (CheckedTextView) itemView.findViewById(R.id.ball_4_cell);
            this.ball5 = (CheckedTextView) itemView.findViewById(R.id.ball_5_cell);
            this.ball6 = (CheckedTextView) itemView.findViewById(R.id.ball_6_cell);
            this.ball7 = (CheckedTextView) itemView.findViewById(R.id.ball_7_cell);
            this.ball8 = (CheckedTextView) itemView.findViewById(R.id.ball_8_cell);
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
