/*
 * Binds lottery results to a RecyclerView row with eight balls: six from the result's dezenas and
 * two from its dezenas2, plus a contest number and date. bindResult fills these views and
 * highlights only those of the first six whose number appears in the drawn-numbers list it was
 * given. The sort methods reorder the shared results list by the integer value of the contest
 * number, and later binds show that order.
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

import model.milionaria.Milionaria;

/**
 * Raw List types mean each results element is cast to Milionaria when it is read.
 */
public class MilionariaAdapter extends RecyclerView.Adapter {
    private final List results;
     private final List drawnNumbers;

    /**
     * Keeps the caller's lists by reference, so sorting here reorders the caller's list.
     */
    public MilionariaAdapter(Context context, List results, List drawnNumbers) {
        LayoutInflater.from(context);
        this.results = results;
        this.drawnNumbers = drawnNumbers;
    }
    /**
     * Holds eight ball views: ball1 to ball6 for the main numbers and ball7 and ball8 for the
     * second group.
     */
    public static class MilionariaViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public CheckedTextView ball1;
        public CheckedTextView ball2;
        public CheckedTextView ball3;
        public CheckedTextView ball4;
        public CheckedTextView ball5;
        public CheckedTextView ball6;
        public CheckedTextView ball7;
        public CheckedTextView ball8;


        public TextView infoText;

        public MilionariaViewHolder(View itemView) {
            super(itemView);

            ball1 = itemView.findViewById(R.id.ball1);
            ball2 = itemView.findViewById(R.id.ball2);
            ball3 = itemView.findViewById(R.id.ball3);
            ball4 = itemView.findViewById(R.id.ball4);
            ball5 = itemView.findViewById(R.id.ball5);
            ball6= itemView.findViewById(R.id.ball6);
            ball7 = itemView.findViewById(R.id.ball7);
            ball8 = itemView.findViewById(R.id.ball8);

            infoText = itemView.findViewById(R.id.info_text);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }

    @Override
    public int getItemCount() {
        // Count follows the live results list, which the sorts reorder but never resize.
        return results.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Safe to cast because onCreateViewHolder only creates MilionariaViewHolder.
        MilionariaViewHolder milionariaViewHolder = (MilionariaViewHolder) holder;
        bindResult(milionariaViewHolder, position);
    }
    /**
     * Needs at least six dezenas and two dezenas2 entries; a shorter list throws, the exception is
     * printed, and the later views keep their old content.
     */
    public void bindResult(MilionariaViewHolder viewHolder, int position) {
        try {

            Milionaria milionaria = (Milionaria) results.get(position);

            viewHolder.ball1.setText(milionaria.getConcurso().getDezenas().get(0));
            viewHolder.ball2.setText(milionaria.getConcurso().getDezenas().get(1));
            viewHolder.ball3.setText(milionaria.getConcurso().getDezenas().get(2));
            viewHolder.ball4.setText(milionaria.getConcurso().getDezenas().get(3));
            viewHolder.ball5.setText(milionaria.getConcurso().getDezenas().get(4));
            viewHolder.ball6.setText(milionaria.getConcurso().getDezenas().get(5));
            // ball7 and ball8 come from dezenas2, not dezenas, and the highlighting loop below
            // never changes their background.
            viewHolder.ball7.setText(milionaria.getConcurso().getDezenas2().get(0));
            viewHolder.ball8.setText(milionaria.getConcurso().getDezenas2().get(1));

            viewHolder.infoText.setText("CONCURSO: " + milionaria.getConcurso().getNumero() + " | DATA: " + milionaria.getConcurso().getData());

            // Highlight the main balls whose number is among the drawn numbers
            CheckedTextView numberCell;
            // Covers only the main dezenas; for example, if dezena 2 is among the drawn numbers,
            // ball3 gets the background_ball_numbers_two drawable.
            for (int i = 0; i < milionaria.getConcurso().getDezenas().size(); i++) {

                // Resets to the plain background first so a recycled row drops any earlier
                // highlight.
                int backgroundRes = R.drawable.background_ball_numbers;

                if (this.drawnNumbers.contains(milionaria.getConcurso().getDezenas().get(i))) {
                    backgroundRes = R.drawable.background_ball_numbers_two;
                }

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
                    // Indexes 6 and above have no main ball, so they are skipped.
                    default :
                        continue;
                }

                numberCell.setBackgroundResource(backgroundRes);
            }

        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public MilionariaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_milionaria with attachToRoot false, leaving the attach to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_milionaria, parent, false);
        return new MilionariaViewHolder(itemView);
    }

    /**
     * Newest contest first, compared by integer value; call this before notifying the adapter so
     * rows redraw in the new order.
     */
    public void sortDescending() {
        try{
            Collections.sort(results, (o1, o2) -> {
                Milionaria t1 = (Milionaria) o1;
                Milionaria t2 = (Milionaria) o2;

                // For numeros "2" and "10", 10 > 2, so 10 sorts ahead in descending order.
                if (Integer.parseInt(t1.getConcurso().getNumero()) > Integer.parseInt(t2.getConcurso().getNumero())) {
                    return -1;
                }
                if (Integer.parseInt(t1.getConcurso().getNumero()) < Integer.parseInt(t2.getConcurso().getNumero())) {
                    return 1;
                }
                return 0;
            });

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Oldest contest first; a numero that is not a valid integer throws NumberFormatException,
     * which ends the sort and is printed below.
     */
    public void sortAscending() {
        try{
            Collections.sort(results, (o1, o2) -> {

                Milionaria t1 = (Milionaria) o1;
                Milionaria t2 = (Milionaria) o2;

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
