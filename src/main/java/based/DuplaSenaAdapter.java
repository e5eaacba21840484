/*
 * Shows a list of DuplaSena results in a RecyclerView. Each row holds two draws of six numbers
 * plus the contest number and date, and every number found in the hits list gets the hit
 * background. The caller's list is held by reference: sortDescending and sortAscending reorder it
 * in place, and rows move only once the caller notifies the adapter. onCreateViewHolder inflates
 * the two-row layout into a DuplaSenaHolder, and onBindViewHolder passes it to fillHolder.
 * fillHolder writes all texts first, then colours the first and the second draw in two separate
 * loops.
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

import model.duplasena.DuplaSena;

public class DuplaSenaAdapter extends RecyclerView.Adapter {
    /**
     * DuplaSena items, kept as the caller's own list, so both sort methods reorder the list the
     * caller holds.
     */
    private final List games;
    /**
     * Numbers to highlight, matched with List.contains against both draws. A number present in
     * both draws is marked in both rows, and entries must equal the number strings exactly.
     */
    private final List hits;

    /**
     * Highest contest first: comparing o1 "120" with o2 "119" returns 119 - 120 = -1, so 120
     * leads. A contest number that Integer.parseInt rejects stops the sort, and the exception is
     * printed and swallowed.
     */
    public void sortDescending() {
        try {
            Collections.sort(this.games, (o1, o2) -> {
                int n1 = Integer.parseInt(((DuplaSena) o1).getConcurso().getNumero());
                int n2 = Integer.parseInt(((DuplaSena) o2).getConcurso().getNumero());
                return n2 - n1;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lowest contest first, through n1 - n2. Failures are handled as in sortDescending. Neither
     * sort method notifies the adapter, so the caller has to.
     */
    public void sortAscending() {
        try {
            Collections.sort(this.games, ((o1, o2) -> {
                int n1 = Integer.parseInt(((DuplaSena) o1).getConcurso().getNumero());
                int n2 = Integer.parseInt(((DuplaSena) o2).getConcurso().getNumero());
                return n1 - n2;
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * data must not be null, since getItemCount calls size() on it outside any try.
     */
    public DuplaSenaAdapter(Context context, List data, List hits) {
        this.games = data;
        this.hits = hits;
        LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns DuplaSenaHolder. Any other holder
        // type would throw here, outside fillHolder's catch.
        fillHolder((DuplaSenaHolder) holder, position);
    }

    @Override
    public DuplaSenaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: RecyclerView adds the row itself, while the parent still supplies
        // the context and layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.linechild_duplasena, parent, false);
        return new DuplaSenaHolder(view);
    }

    /**
     * Writes twelve numbers: cells 1 to 6 come from the first draw and cells 7 to 12 from the
     * second. Each draw needs at least six entries. A shorter draw throws into the catch, leaving
     * the contest line and all colours as the reused row had them.
     */
    public void fillHolder(DuplaSenaHolder holder, int position) {
        try {
            DuplaSena game = (DuplaSena) this.games.get(position);
            holder.ball1.setText(game.getConcurso().getDezenas_1().get(0));
            holder.ball2.setText(game.getConcurso().getDezenas_1().get(1));
            holder.ball3.setText(game.getConcurso().getDezenas_1().get(2));
            holder.ball4.setText(game.getConcurso().getDezenas_1().get(3));
            holder.ball5.setText(game.getConcurso().getDezenas_1().get(4));
            holder.ball6.setText(game.getConcurso().getDezenas_1().get(5));

            holder.ball7.setText(game.getConcurso().getDezenas_2().get(0));
            holder.ball8.setText(game.getConcurso().getDezenas_2().get(1));
            holder.ball9.setText(game.getConcurso().getDezenas_2().get(2));
            holder.ball10.setText(game.getConcurso().getDezenas_2().get(3));
            holder.ball11.setText(game.getConcurso().getDezenas_2().get(4));
            holder.ball12.setText(game.getConcurso().getDezenas_2().get(5));

            holder.contestInfo.setText("CONCURSO: " + game.getConcurso().getNumero() + " | DATA: " + game.getConcurso().getData());

            // First draw: on every bind, each of cells 1 to 6 gets either the hit or the plain
            // background, so a reused row never keeps an earlier contest's highlight. With hits
            // ["10"] and a first draw of ["04","10",...], ball2 is marked and ball1 stays plain.
            for (int i = 0; i < game.getConcurso().getDezenas_1().size(); i++) {
                if (this.hits.contains(game.getConcurso().getDezenas_1().get(i))) {
                    switch (i) {
                        case 0:
                            holder.ball1.setBackgroundResource(R.drawable.background_hit_second);
                            break;
                        case 1:
                            holder.ball2.setBackgroundResource(R.drawable.background_hit_second);
                            break;
                        case 2:
                            holder.ball3.setBackgroundResource(R.drawable.background_hit_second);
                            break;
                        case 3:
                            holder.ball4.setBackgroundResource(R.drawable.background_hit_second);
                            break;
                        case 4:
                            holder.ball5.setBackgroundResource(R.drawable.background_hit_second);
                            break;
                        case 5:
                            holder.ball6.setBackgroundResource(R.drawable.background_hit_second);
                            break;
                    }
                } else {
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
                    }
                }
            }

            // Second draw, same rule with the index shifted onto cells 7 to 12: index 0 colours
            // ball7 and index 5 colours ball12. In either draw, entries past index 5 match no case
            // and are ignored.
            for (int i = 0; i < game.getConcurso().getDezenas_2().size(); i++) {
                if (this.hits.contains(game.getConcurso().getDezenas_2().get(i))) {
                    switch (i) {
                        case 0:
                            holder.ball7.setBackgroundResource(R.drawable.background_hit_second);
                            break;
                        case 1:
                            holder.ball8.setBackgroundResource(R.drawable.background_hit_second);
                            break;
                        case 2:
                            holder.ball9.setBackgroundResource(R.drawable.background_hit_second);
                            break;
                        case 3:
                            holder.ball10.setBackgroundResource(R.drawable.background_hit_second);
                            break;
                        case 4:
                            holder.ball11.setBackgroundResource(R.drawable.background_hit_second);
                            break;
                        case 5:
                            holder.ball12.setBackgroundResource(R.drawable.background_hit_second);
                            break;
                    }
                } else {
                    switch (i) {
                        case 0:
                            holder.ball7.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 1:
                            holder.ball8.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 2:
                            holder.ball9.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 3:
                            holder.ball10.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 4:
                            holder.ball11.setBackgroundResource(R.drawable.ball_background);
                            break;
                        case 5:
                            holder.ball12.setBackgroundResource(R.drawable.ball_background);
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
     * Holder for one row. ball1 to ball6 are the first draw's cells, and ball7 to ball12 come from
     * the second row's ids, so ball7 is the second draw's first cell. It listens for clicks on the
     * row, but onClick does nothing.
     */
    public static class DuplaSenaHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CheckedTextView ball1, ball2, ball3, ball4, ball5, ball6, ball7, ball8, ball9, ball10, ball11, ball12;
        public TextView contestInfo;

        public DuplaSenaHolder(View itemView) {
            super(itemView);
            this.ball1 = (CheckedTextView) itemView.findViewById(R.id.ball_1_cell);
            this.ball2 = (CheckedTextView) itemView.findViewById(R.id.ball_2_cell);
            this.ball3 = (CheckedTextView) itemView.findViewById(R.id.ball_3_cell);
            this.ball4 = (CheckedTextView) itemView.findViewById(R.id.ball_4_cell);
            this.ball5 = (CheckedTextView) itemView.findViewById(R.id.ball_5_cell);
            this.ball6 = (CheckedTextView) itemView.findViewById(R.id.ball_6_cell);

            this.ball7 = (CheckedTextView) itemView.findViewById(R.id.ball_1_cell_2);
            this.ball8 = (CheckedTextView) itemView.findViewById(R.id.ball_2_cell_2);
            this.ball9 = (CheckedTextView) itemView.findViewById(R.id.ball_3_cell_2);
            this.ball10 = (CheckedTextView) itemView.findViewById(R.id.ball_4_cell_2);
            this.ball11 = (CheckedTextView) itemView.findViewById(R.id.ball_5_cell_2);
            this.ball12 = (CheckedTextView) itemView.findViewById(R.id.ball_6_cell_2);

            this.contestInfo = (TextView) itemView.findViewById(R.id.contest_info_value);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
