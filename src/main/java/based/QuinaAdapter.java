/*
 * Shows a list of Quina draws in a RecyclerView, one row per draw, with its five drawn numbers and
 * a contest/date line. Each number is coloured as a hit or a miss by checking it against the
 * selected numbers. onCreateViewHolder inflates a row and looks up its views once, and
 * onBindViewHolder passes the holder to bindDraw for the draw at that position. Both lists are
 * kept by reference, so the two sort methods reorder the caller's list in place.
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

import model.quina.ConcursoQuina;

public class QuinaAdapter extends RecyclerView.Adapter {

    /**
     * Raw list whose elements are cast to ConcursoQuina when read, so any other element type
     * throws ClassCastException, which bindDraw and the sorts catch.
     */
    private final List draws;
    /**
     * Matched with contains(), which uses the elements' equals, so entries must have the same type
     * and form as the values from getDezenas.
     */
    private final List selectedNumbers;

    public void bindDraw(QuinaViewHolder quinaViewHolder, int position){
        try{
            // Any failure here, such as a wrong element type or fewer than five numbers, is caught
            // and printed. The row then keeps whatever the recycled holder showed before.
            ConcursoQuina draw = ((ConcursoQuina) (draws.get(position)));

            quinaViewHolder.ball1.setText(draw.getConcurso().getDezenas().get(0));
            quinaViewHolder.ball2.setText(draw.getConcurso().getDezenas().get(1));
            quinaViewHolder.ball3.setText(draw.getConcurso().getDezenas().get(2));
            quinaViewHolder.ball4.setText(draw.getConcurso().getDezenas().get(3));
            quinaViewHolder.ball5.setText(draw.getConcurso().getDezenas().get(4));
            // Only five numbers are shown, so the sixth ball view is hidden.
            quinaViewHolder.hiddenBall.setVisibility(View.GONE);

            quinaViewHolder.infoText.setText("CONCURSO: "+draw.getConcurso().getNumero()+" | DATA: "+ draw.getConcurso().getData());

            // Mark each drawn number as hit or miss depending on the user's selection
            for(int i = 0;i<draw.getConcurso().getDezenas().size();i++){
                int background;
                CheckedTextView checkedTextView;
                if(selectedNumbers.contains(draw.getConcurso().getDezenas().get(i))){
                    background = R.drawable.circle_win;
                    // Only indices 0 to 4 have a view, and the default branch skips any extra
                    // numbers. Every ball's background is set again on each bind, which matters
                    // because holders are reused for other draws.
                    switch(i){
                        case 0:
                            checkedTextView = quinaViewHolder.ball1;
                            break;
                        case 1:
                            checkedTextView = quinaViewHolder.ball2;
                            break;
                        case 2:
                            checkedTextView = quinaViewHolder.ball3;
                            break;
                        case 3:
                            checkedTextView = quinaViewHolder.ball4;
                            break;
                        case 4:
                            checkedTextView = quinaViewHolder.ball5;
                            break;
                        default:
                            continue;
                    }
                }

                else{
                    background = R.drawable.circle_lose;
                    switch(i){
                        case 0:
                            checkedTextView = quinaViewHolder.ball1;
                            break;
                        case 1:
                            checkedTextView = quinaViewHolder.ball2;
                            break;
                        case 2:
                            checkedTextView = quinaViewHolder.ball3;
                            break;
                        case 3:
                            checkedTextView = quinaViewHolder.ball4;
                            break;
                        case 4:
                            checkedTextView = quinaViewHolder.ball5;
                            break;
                        default:
                            continue;
                    }
                }
                // For example, if only the third drawn number is in the selection, ball3 gets
                // circle_win and the other four get circle_lose.
                checkedTextView.setBackgroundResource(background);
            }
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public QuinaViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches rows itself.
        return new QuinaViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.quina_list_item, viewGroup, false));
    }

    public void sortDescending(){
        try{
            // Subtracts a's parsed contest number from b's, so higher numbers come first: with a =
            // 6099 and b = 6100 the result is 1, placing a after b. A non-numeric contest number
            // throws NumberFormatException, which stops the sort.
            Collections.sort(draws, (a, b) ->
                    Integer.parseInt(
                            (((ConcursoQuina) b).getConcurso().getNumero())
                    )-Integer.parseInt(
                            (((ConcursoQuina) a).getConcurso().getNumero())
                    )
            );
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    public void sortAscending(){
        try{
            // Same comparison with the operands swapped (a minus b), so lower contest numbers come
            // first.
            Collections.sort(draws, (a, b) ->
                    Integer.parseInt(
                            (((ConcursoQuina) a).getConcurso().getNumero())
                    )-Integer.parseInt(
                            (((ConcursoQuina) b).getConcurso().getNumero())
                    )
            );
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return draws.size();
    }

    public QuinaAdapter(Context context,
                        List draws,
                        List selected){
        this.draws = draws;
        this.selectedNumbers = selected;
        LayoutInflater.from(context);
    }


    /**
     * Holds the five visible ball views, the hidden sixth one and the info text, found once when
     * the row is created.
     */
    public static class QuinaViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public CheckedTextView ball1;
        public CheckedTextView ball2;
        public CheckedTextView ball3;
        public CheckedTextView ball4;
        public CheckedTextView ball5;
        public CheckedTextView hiddenBall;

        public TextView infoText;

        public QuinaViewHolder (View v) {
            super(v);
            this.ball1 = (CheckedTextView) v.findViewById(R.id.quina_numberChoiceButton1);
            this.ball2 = (CheckedTextView) v.findViewById(R.id.quina_numberChoiceButton2);
            this.ball3 = (CheckedTextView) v.findViewById(R.id.quina_numberChoiceButton3);
            this.ball4 = (CheckedTextView) v.findViewById(R.id.quina_numberChoiceButton4);
            this.ball5 = (CheckedTextView) v.findViewById(R.id.quina_numberChoiceButton5);
            this.hiddenBall = (CheckedTextView) v.findViewById(R.id.quina_numberChoiceButton6);
            this.infoText = (TextView) v.findViewById(R.id.matchInfoTextView);
            // The whole row uses this holder as its click listener, but onClick is empty, so
            // tapping a row does nothing.
            v.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because every holder comes from onCreateViewHolder, which always builds a
        // QuinaViewHolder.
        bindDraw((QuinaViewHolder) viewHolder, i);
    }
}
