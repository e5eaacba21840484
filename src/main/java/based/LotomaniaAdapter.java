/*
 * Binds lottery results to a RecyclerView, one row per result, each showing twenty numbers plus a
 * contest number and date. The adapter holds two lists from its creator: the results it displays
 * and the drawn numbers it compares against. onCreateViewHolder inflates a row, and
 * onBindViewHolder passes it to bindResult, which fills the text and gives matching balls a
 * checked background. sortDescending and sortAscending reorder the results list in place by
 * contest number, so the next bind shows the new order.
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

import model.lotomania.Lotomania;

/**
 * Uses raw List types, so every element of results is cast to Lotomania when it is read.
 */
public class LotomaniaAdapter extends RecyclerView.Adapter {
    /**
     * Same list object the caller passed in, not a copy, so the sort methods reorder the caller's
     * list too.
     */
    private final List results;
     /**
      * Numbers compared against each result's dezenas to decide which balls are highlighted.
      */
     private final List drawnNumbers;

    /**
     * Stores both list references as given; neither is copied or checked for null.
     */
    public LotomaniaAdapter(Context context, List results, List drawnNumbers) {
        LayoutInflater.from(context);
        this.results = results;
        this.drawnNumbers = drawnNumbers;
    }
    /**
     * Caches the twenty ball views and the info text of one inflated row, so binding does not
     * search the layout on every scroll.
     */
    public static class LotomaniaViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public CheckedTextView ball1;
        public CheckedTextView ball2;
        public CheckedTextView ball3;
        public CheckedTextView ball4;
        public CheckedTextView ball5;
        public CheckedTextView ball6;
        public CheckedTextView ball7;
        public CheckedTextView ball8;
        public CheckedTextView ball9;
        public CheckedTextView ball10;
        public CheckedTextView ball11;
        public CheckedTextView ball12;
        public CheckedTextView ball13;
        public CheckedTextView ball14;
        public CheckedTextView ball15;
        public CheckedTextView ball16;
        public CheckedTextView ball17;
        public CheckedTextView ball18;
        public CheckedTextView ball19;
        public CheckedTextView ball20;

        public TextView infoText;

        /**
         * Each ball field is looked up once by its layout id when the row is created and reused
         * whenever the holder is recycled for another position.
         */
        public LotomaniaViewHolder(View itemView) {
            super(itemView);

            ball1 = itemView.findViewById(R.id.ball1);
            ball2 = itemView.findViewById(R.id.ball2);
            ball3 = itemView.findViewById(R.id.ball3);
            ball4 = itemView.findViewById(R.id.ball4);
            ball5 = itemView.findViewById(R.id.ball5);
            ball6= itemView.findViewById(R.id.ball6);
            ball7 = itemView.findViewById(R.id.ball7);
            ball8 = itemView.findViewById(R.id.ball8);
            ball8 = itemView.findViewById(R.id.ball8);
            ball9= itemView.findViewById(R.id.ball9);
            ball10 = itemView.findViewById(R.id.ball10);
            ball11 = itemView.findViewById(R.id.ball11);
            ball12 = itemView.findViewById(R.id.ball12);
            ball13 = itemView.findViewById(R.id.ball13);
            ball14= itemView.findViewById(R.id.ball14);
            ball15 = itemView.findViewById(R.id.ball15);
            ball16 = itemView.findViewById(R.id.ball16);
            ball17 = itemView.findViewById(R.id.ball17);
            ball18 = itemView.findViewById(R.id.ball18);
            ball19= itemView.findViewById(R.id.ball19);
            ball20 = itemView.findViewById(R.id.ball20);

            infoText = itemView.findViewById(R.id.info_text);

            // The holder registers itself as the row's click listener, and its onClick body leaves
            // a tap without effect.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so a sort changes only the order, never the count.
        return results.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates LotomaniaViewHolder
        // instances.
        LotomaniaViewHolder lotomaniaViewHolder = (LotomaniaViewHolder) holder;
        bindResult(lotomaniaViewHolder, position);
    }
    /**
     * Fills a recycled holder from the result at position; any failure is caught, so a bad entry
     * cannot crash the list while it scrolls.
     */
    public void bindResult(LotomaniaViewHolder viewHolder, int position) {
        try {

            Lotomania lotomania = (Lotomania) results.get(position);

            // Requires at least twenty dezenas: with fewer, get throws IndexOutOfBoundsException,
            // the remaining text and highlighting are skipped, and those balls keep whatever a
            // previous binding left on them.
            viewHolder.ball1.setText(lotomania.getConcurso().getDezenas().get(0));
            viewHolder.ball2.setText(lotomania.getConcurso().getDezenas().get(1));
            viewHolder.ball3.setText(lotomania.getConcurso().getDezenas().get(2));
            viewHolder.ball4.setText(lotomania.getConcurso().getDezenas().get(3));
            viewHolder.ball5.setText(lotomania.getConcurso().getDezenas().get(4));
            viewHolder.ball6.setText(lotomania.getConcurso().getDezenas().get(5));
            viewHolder.ball7.setText(lotomania.getConcurso().getDezenas().get(6));
            viewHolder.ball8.setText(lotomania.getConcurso().getDezenas().get(7));
            viewHolder.ball9.setText(lotomania.getConcurso().getDezenas().get(8));
            viewHolder.ball10.setText(lotomania.getConcurso().getDezenas().get(9));
            viewHolder.ball11.setText(lotomania.getConcurso().getDezenas().get(10));
            viewHolder.ball12.setText(lotomania.getConcurso().getDezenas().get(11));
            viewHolder.ball13.setText(lotomania.getConcurso().getDezenas().get(12));
            viewHolder.ball14.setText(lotomania.getConcurso().getDezenas().get(13));
            viewHolder.ball15.setText(lotomania.getConcurso().getDezenas().get(14));
            viewHolder.ball16.setText(lotomania.getConcurso().getDezenas().get(15));
            viewHolder.ball17.setText(lotomania.getConcurso().getDezenas().get(16));
            viewHolder.ball18.setText(lotomania.getConcurso().getDezenas().get(17));
            viewHolder.ball19.setText(lotomania.getConcurso().getDezenas().get(18));
            viewHolder.ball20.setText(lotomania.getConcurso().getDezenas().get(19));


            // For a result with numero "2500" and data "01/02/2023" the row reads "CONCURSO: 2500
            // | DATA: 01/02/2023".
            viewHolder.infoText.setText("CONCURSO: " + lotomania.getConcurso().getNumero() + " | DATA: " + lotomania.getConcurso().getData());

            // Highlight the balls whose number is among the drawn numbers
            CheckedTextView numberCell;
            // Iterates over every dezena, not a fixed twenty, and the switch below drops any index
            // past the last ball.
            for (int i = 0; i < lotomania.getConcurso().getDezenas().size(); i++) {

                // Starts each ball from the plain background so a recycled holder does not keep a
                // highlight from the result it showed before.
                int backgroundRes = R.drawable.background_ball_numbers;

                // contains matches by equals, so drawn numbers must have the same type and format
                // as the dezenas entries; for strings, "05" and "5" do not match.
                if (this.drawnNumbers.contains(lotomania.getConcurso().getDezenas().get(i))) {
                    backgroundRes = R.drawable.background_ball_checked_numbers;
                }

                // Maps index i to the ball at i + 1; for example, if dezena 3 is among the drawn
                // numbers, ball4 gets the checked background.
                switch (i) {
                    case 0:
                        numberCell = viewHolder.ball1;
                        break;
                    case 1:
                        numberCell = viewHolder.ball2;
                        break;
                    case 2:
                        numberCell = viewHolder.ball3;
                        break;
                    case 3:
                        numberCell = viewHolder.ball4;
                        break;
                    case 4:
                        numberCell = viewHolder.ball5;
                        break;
                    case 5:
                        numberCell = viewHolder.ball6;
                        break;
                    case 6:
                        numberCell = viewHolder.ball7;
                        break;
                    case 7:
                        numberCell = viewHolder.ball8;
                        break;
                    case 8:
                        numberCell = viewHolder.ball9;
                        break;
                    case 9:
                        numberCell = viewHolder.ball10;
                        break;
                    case 10:
                        numberCell = viewHolder.ball11;
                        break;
                    case 11:
                        numberCell = viewHolder.ball12;
                        break;
                    case 12:
                        numberCell = viewHolder.ball13;
                        break;
                    case 13:
                        numberCell = viewHolder.ball14;
                        break;
                    case 14:
                        numberCell = viewHolder.ball15;
                        break;
                    case 15:
                        numberCell = viewHolder.ball16;
                        break;
                    case 16:
                        numberCell = viewHolder.ball17;
                        break;
                    case 17:
                        numberCell = viewHolder.ball18;
                        break;
                    case 18:
                        numberCell = viewHolder.ball19;
                        break;
                    case 19:
                        numberCell = viewHolder.ball20;
                        break;
                    // Indexes 20 and above have no ball, so the loop moves on without touching any
                    // view.
                    default :
                        continue;
                }

                numberCell.setBackgroundResource(backgroundRes);
            }

        }catch (Exception e) {
            // Prints the stack trace and returns with the row left partly bound.
            e.printStackTrace();
        }

    }

    @Override
    public LotomaniaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes parent so the row receives its layout params, with attachToRoot false because
        // RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lotomania, parent, false);
        return new LotomaniaViewHolder(itemView);
    }

    /**
     * Sorts by contest number, newest first, without notifying the RecyclerView, so visible rows
     * change only after the adapter is notified.
     */
    public void sortDescending() {
        try{
            Collections.sort(results, (o1, o2) -> {
                Lotomania t1 = (Lotomania) o1;
                Lotomania t2 = (Lotomania) o2;

                // Compares numeros as integers rather than strings: "2500" against "2499" returns
                // -1, so 2500 comes first, and "100" sorts correctly against "99".
                if (Integer.parseInt(t1.getConcurso().getNumero()) > Integer.parseInt(t2.getConcurso().getNumero())) {
                    return -1;
                }
                if (Integer.parseInt(t1.getConcurso().getNumero()) < Integer.parseInt(t2.getConcurso().getNumero())) {
                    return 1;
                }
                return 0;
            });

        }catch (Exception e) {
            // A numero that is not a valid integer makes parseInt throw NumberFormatException; the
            // sort stops and the trace is printed.
            e.printStackTrace();
        }
    }

    /**
     * Sorts by contest number, oldest first, also without notifying the RecyclerView.
     */
    public void sortAscending() {
        try{
            Collections.sort(results, (o1, o2) -> {

                Lotomania t1 = (Lotomania) o1;
                Lotomania t2 = (Lotomania) o2;

                // With numeros 99 and 100, 99 is smaller, so -1 places it first; string comparison
                // would have put "100" ahead.
                if (Integer.parseInt(t1.getConcurso().getNumero()) < Integer.parseInt(t2.getConcurso().getNumero())) {
                    return -1;
                }
                if (Integer.parseInt(t1.getConcurso().getNumero()) > Integer.parseInt(t2.getConcurso().getNumero())) {
                    return 1;
                }
                return 0;
            });

        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
