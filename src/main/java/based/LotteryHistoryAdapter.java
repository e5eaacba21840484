/*
 * Fills a RecyclerView with one row of draw statistics per item: how many times it was drawn, the
 * average delay, the last contest and the current overdue count, plus the item's numbers shown as
 * balls. onCreateViewHolder inflates a row and HistoryViewHolder looks up its views once.
 * onBindViewHolder hands each row to bindHistoryRow, which resets ball visibility, writes the
 * figures, colors the balls by lotteryId, then shows and fills as many balls as getDezenas has
 * entries. The row's details view calls openHistory, which passes the item as JSON together with
 * lotteryId to HistoryGpMg. lotteryId and context are set once in the constructor and shared by
 * every row.
 */
package based;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.loto.apps.resultadosdaloteria.HistoryGpMg;
import br.loto.apps.resultadosdaloteria.R;

import java.text.DecimalFormat;
import java.util.List;

import model.QDU;

/**
 * RecyclerView adapter that shows one row per QDU item. Each row has up to fifteen
 * ball views, draw counts and delay figures, and a details button that opens HistoryGpMg for that
 * item. Rows are filled by bindHistoryRow, and the list is used as given with no copy made.
 */
public class LotteryHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Raw List whose elements are cast to QDU at bind time. Any other element type
     * throws ClassCastException in bindHistoryRow, outside its try block.
     */
    private final List items;
    /**
     * Picks the ball background drawable in bindHistoryRow and is also sent as the "loteria" extra
     * in openHistory. An id with no case in that switch, such as 6, leaves every ball with the
     * background it already has.
     */
    private final int lotteryId;
    /**
     * Read only by openHistory, which builds the Intent with it and calls startActivity on it, so
     * it must be able to start an activity.
     */
    private Context context;

    /**
     * Holds the view references for one row so binding needs no repeated lookups. The fields are
     * public so that bindHistoryRow can write to them directly. The holder registers itself as the
     * click listener for the whole row, but its onClick is empty, so only detailsButton reacts to
     * a tap.
     */
    public static class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView ball1;
        public TextView ball2;
        public TextView ball3;
        public TextView ball4;
        public TextView ball5;
        public TextView ball6;
        public TextView ball7;
        public TextView ball8;
        public TextView ball9;
        public TextView ball10;
        public TextView ball11;
        public TextView ball12;
        public TextView ball13;
        public TextView ball14;
        public TextView ball15;
        public TextView overdueCount;
        public TextView timesDrawnText;
        public TextView averageDelay;
        public TextView lastContestNumber;
        public TextView detailsButton;
        public TextView lowSampleNote;

        /**
         * Each lookup runs once per inflated row. An id that the row layout lacks leaves its field
         * null, and the first use of that field in bindHistoryRow throws NullPointerException,
         * which that method's outer catch prints.
         */
        public HistoryViewHolder(View view) {
            super(view);
            ball1 = (TextView) view.findViewById(R.id.ball1);
            ball2 = (TextView) view.findViewById(R.id.ball2);
            ball3 = (TextView) view.findViewById(R.id.ball3);
            ball4 = (TextView) view.findViewById(R.id.ball4);
            ball5 = (TextView) view.findViewById(R.id.ball5);
            ball6 = (TextView) view.findViewById(R.id.ball6);
            ball7 = (TextView) view.findViewById(R.id.ball7);
            ball8 = (TextView) view.findViewById(R.id.ball8);
            ball9 = (TextView) view.findViewById(R.id.ball9);
            ball10 = (TextView) view.findViewById(R.id.ball10);
            ball11 = (TextView) view.findViewById(R.id.ball11);
            ball12 = (TextView) view.findViewById(R.id.ball12);
            ball13 = (TextView) view.findViewById(R.id.ball13);
            ball14 = (TextView) view.findViewById(R.id.ball14);
            ball15 = (TextView) view.findViewById(R.id.ball15);
            overdueCount = (TextView) view.findViewById(R.id.HRET_QUANTEATRASO);
            timesDrawnText = (TextView) view.findViewById(R.id.HRET_quantevezes);
            averageDelay = (TextView) view.findViewById(R.id.HRET_idMedia);
            lastContestNumber = (TextView) view.findViewById(R.id.HRET_ConcursoUltimoSorteio);
            detailsButton = (TextView) view.findViewById(R.id.detailsRet);
            lowSampleNote = (TextView) view.findViewById(R.id.HRET_mediaNota);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }

    /**
     * Keeps a reference to the caller's list, so later changes to it show only after the caller
     * notifies the adapter. The list must hold QDU objects, one per row.
     */
    public LotteryHistoryAdapter(Context context, List items, int lotteryId) {
        this.items = items;
        this.lotteryId = lotteryId;
        this.context = context;
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lottery_history_adapter, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHistoryRow((HistoryViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // Read again on each layout pass, so the row count follows the shared list as long as the
        // adapter is notified of changes.
        return items.size();
    }

    /**
     * Binding runs in a fixed order: reset visibility, write counts and delays, color the balls,
     * fill the balls, then attach the details listener. Every step except the cast sits inside the
     * outer try, so a failure partway through leaves the steps before it applied and the rest
     * skipped, and the row keeps whatever the recycled holder showed before.
     */
    public void bindHistoryRow(HistoryViewHolder holder, int position) {
        QDU numberStatistics = (QDU) items.get(position);
        try {
            // Holders are recycled, and the ball switch below only turns balls on and never off.
            // These resets are therefore what clear a previous binding. For example, a holder that
            // showed 15 balls and is rebound to a 5-entry item would otherwise still show balls 6
            // to 15 with old numbers. Balls 1 and 2 are never hidden because every matching case
            // fills them.
            holder.ball15.setVisibility(View.GONE);
            holder.ball14.setVisibility(View.GONE);
            holder.ball13.setVisibility(View.GONE);
            holder.ball12.setVisibility(View.GONE);
            holder.ball11.setVisibility(View.GONE);
            holder.ball10.setVisibility(View.GONE);
            holder.ball9.setVisibility(View.GONE);
            holder.ball8.setVisibility(View.GONE);
            holder.ball7.setVisibility(View.GONE);
            holder.ball6.setVisibility(View.GONE);
            holder.ball5.setVisibility(View.GONE);
            holder.ball4.setVisibility(View.GONE);
            holder.ball3.setVisibility(View.GONE);
            // Starts hidden so that only rows taking the else branch below show the note.
            holder.lowSampleNote.setVisibility(View.GONE);

            // Both branches write the same text, so the branch decides only whether the note
            // shows. A count of 2 gives "Saiu 2 X" with no note, while a count of 1 or 0 gives
            // "Saiu 1 X" or "Saiu 0 X" with the note visible.
            if (numberStatistics.getQuantidadedevezesquesaiu() > 1) {
                holder.timesDrawnText.setText("Saiu " + numberStatistics.getQuantidadedevezesquesaiu() + " X");
            } else {
                holder.timesDrawnText.setText("Saiu " + numberStatistics.getQuantidadedevezesquesaiu() + " X");
                holder.lowSampleNote.setVisibility(View.VISIBLE); //Média baixa ? n tem registro suficiente pro calculo
                holder.lowSampleNote.setText("*Poucos registros pra calcular média com precisão");
            }

            // The pattern "#.##" keeps at most two decimals and drops trailing zeros, so 3.456
            // becomes "3.46" and 4.0 becomes "4". The decimal separator comes from the default
            // locale and is not replaced, so in a Portuguese locale the text is "3,46".
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            String averageDelayStr = decimalFormat.format(numberStatistics.getAtrasomedio());
            holder.averageDelay.setText(averageDelayStr);

            // The last contest and the overdue count are written as plain String.valueOf text,
            // with none of the formatting applied to the average above.
            holder.lastContestNumber.setText(String.valueOf(numberStatistics.getUltimoregistroconcurso()));
            holder.overdueCount.setText(String.valueOf(numberStatistics.getAtrasoatual()));

            // The inner try keeps a failure while setting backgrounds from stopping the row. The
            // exception is printed and binding goes on to fill the ball text.
            try {
                // Each case colors only the first few balls: 6 for ids 8, 7, 4 and 11, 5 for ids 1
                // and 3, 4 for id 5, and all 15 for id 2. The number colored does not depend on
                // how many balls are shown, which comes from getDezenas. For example, id 1 with a
                // 6-entry item colors balls 1 to 5, while ball 6 is shown with its layout
                // background. All rows share one lotteryId, so every binding repeats the same
                // calls.
                switch (this.lotteryId) {
                    case 8:
                        holder.ball1.setBackgroundResource(R.drawable.history_ball_milionaria);
                        holder.ball2.setBackgroundResource(R.drawable.history_ball_milionaria);
                        holder.ball3.setBackgroundResource(R.drawable.history_ball_milionaria);
                        holder.ball4.setBackgroundResource(R.drawable.history_ball_milionaria);
                        holder.ball5.setBackgroundResource(R.drawable.history_ball_milionaria);
                        holder.ball6.setBackgroundResource(R.drawable.history_ball_milionaria);
                        break;
                    case 7:
                        holder.ball1.setBackgroundResource(R.drawable.history_ball_facil);
                        holder.ball2.setBackgroundResource(R.drawable.history_ball_facil);
                        holder.ball3.setBackgroundResource(R.drawable.history_ball_facil);
                        holder.ball4.setBackgroundResource(R.drawable.history_ball_facil);
                        holder.ball5.setBackgroundResource(R.drawable.history_ball_facil);
                        holder.ball6.setBackgroundResource(R.drawable.history_ball_facil);
                        break;
                    case 5:
                        holder.ball1.setBackgroundResource(R.drawable.history_ball_dia);
                        holder.ball2.setBackgroundResource(R.drawable.history_ball_dia);
                        holder.ball3.setBackgroundResource(R.drawable.history_ball_dia);
                        holder.ball4.setBackgroundResource(R.drawable.history_ball_dia);
                        break;
                    case 4:
                        holder.ball1.setBackgroundResource(R.drawable.history_ball_quina);
                        holder.ball2.setBackgroundResource(R.drawable.history_ball_quina);
                        holder.ball3.setBackgroundResource(R.drawable.history_ball_quina);
                        holder.ball4.setBackgroundResource(R.drawable.history_ball_quina);
                        holder.ball5.setBackgroundResource(R.drawable.history_ball_quina);
                        holder.ball6.setBackgroundResource(R.drawable.history_ball_quina);
                        break;
                    case 3:
                        holder.ball1.setBackgroundResource(R.drawable.history_ball_time);
                        holder.ball2.setBackgroundResource(R.drawable.history_ball_time);
                        holder.ball3.setBackgroundResource(R.drawable.history_ball_time);
                        holder.ball4.setBackgroundResource(R.drawable.history_ball_time);
                        holder.ball5.setBackgroundResource(R.drawable.history_ball_time);
                        break;
                    // This is the only case that reaches balls 7 to 15, so only id 2 colors the
                    // full fifteen-ball layout.
                    case 2:
                        holder.ball1.setBackgroundResource(R.drawable.history_ball_mania);
                        holder.ball2.setBackgroundResource(R.drawable.history_ball_mania);
                        holder.ball3.setBackgroundResource(R.drawable.history_ball_mania);
                        holder.ball4.setBackgroundResource(R.drawable.history_ball_mania);
                        holder.ball5.setBackgroundResource(R.drawable.history_ball_mania);
                        holder.ball6.setBackgroundResource(R.drawable.history_ball_mania);
                        holder.ball7.setBackgroundResource(R.drawable.history_ball_mania);
                        holder.ball8.setBackgroundResource(R.drawable.history_ball_mania);
                        holder.ball9.setBackgroundResource(R.drawable.history_ball_mania);
                        holder.ball10.setBackgroundResource(R.drawable.history_ball_mania);
                        holder.ball11.setBackgroundResource(R.drawable.history_ball_mania);
                        holder.ball12.setBackgroundResource(R.drawable.history_ball_mania);
                        holder.ball13.setBackgroundResource(R.drawable.history_ball_mania);
                        holder.ball14.setBackgroundResource(R.drawable.history_ball_mania);
                        holder.ball15.setBackgroundResource(R.drawable.history_ball_mania);
                        break;
                    case 1:
                        holder.ball1.setBackgroundResource(R.drawable.history_ball_mega);
                        holder.ball2.setBackgroundResource(R.drawable.history_ball_mega);
                        holder.ball3.setBackgroundResource(R.drawable.history_ball_mega);
                        holder.ball4.setBackgroundResource(R.drawable.history_ball_mega);
                        holder.ball5.setBackgroundResource(R.drawable.history_ball_mega);
                        break;
                    case 11:
                        holder.ball1.setBackgroundResource(R.drawable.history_ball_dupla);
                        holder.ball2.setBackgroundResource(R.drawable.history_ball_dupla);
                        holder.ball3.setBackgroundResource(R.drawable.history_ball_dupla);
                        holder.ball4.setBackgroundResource(R.drawable.history_ball_dupla);
                        holder.ball5.setBackgroundResource(R.drawable.history_ball_dupla);
                        holder.ball6.setBackgroundResource(R.drawable.history_ball_dupla);
                        break;
                }

            } catch (Exception ex) {
                // Only printed, so the balls keep the backgrounds they had before this binding,
                // and ball text is still written below.
                ex.printStackTrace();
            }

            // The number of entries in getDezenas sets how many balls are shown and filled. A size
            // outside 2 to 15 matches no case, so the text in balls 1 and 2 stays from the
            // previous binding and the other balls stay hidden. Each entry is read as a
            // String, so a non-text entry throws, and the outer catch then skips the details
            // listener below.
            int numberOfBalls = numberStatistics.getDezenas().size();
            switch (numberOfBalls) {
                // No visibility change is needed here because balls 1 and 2 are never hidden by
                // the reset at the top.
                case 2:
                    holder.ball1.setText(numberStatistics.getDezenas().get(0));
                    holder.ball2.setText(numberStatistics.getDezenas().get(1));
                    break;
                // From 3 upward, each case makes balls 3 to N visible and then writes entries 0 to
                // N-1 into balls 1 to N in order. For example, a size of 4 shows balls 1 to 4 with
                // entries 0 to 3, and balls 5 to 15 stay hidden from the reset.
                case 3:
                    holder.ball3.setVisibility(View.VISIBLE);
                    holder.ball1.setText(numberStatistics.getDezenas().get(0));
                    holder.ball2.setText(numberStatistics.getDezenas().get(1));
                    holder.ball3.setText(numberStatistics.getDezenas().get(2));
                    break;
                case 4:
                    holder.ball3.setVisibility(View.VISIBLE);
                    holder.ball4.setVisibility(View.VISIBLE);
                    holder.ball1.setText(numberStatistics.getDezenas().get(0));
                    holder.ball2.setText(numberStatistics.getDezenas().get(1));
                    holder.ball3.setText(numberStatistics.getDezenas().get(2));
                    holder.ball4.setText(numberStatistics.getDezenas().get(3));
                    break;
                case 5:
                    holder.ball3.setVisibility(View.VISIBLE);
                    holder.ball4.setVisibility(View.VISIBLE);
                    holder.ball5.setVisibility(View.VISIBLE);
                    holder.ball1.setText(numberStatistics.getDezenas().get(0));
                    holder.ball2.setText(numberStatistics.getDezenas().get(1));
                    holder.ball3.setText(numberStatistics.getDezenas().get(2));
                    holder.ball4.setText(numberStatistics.getDezenas().get(3));
                    holder.ball5.setText(numberStatistics.getDezenas().get(4));
                    break;
                case 6:
                    holder.ball3.setVisibility(View.VISIBLE);
                    holder.ball4.setVisibility(View.VISIBLE);
                    holder.ball5.setVisibility(View.VISIBLE);
                    holder.ball6.setVisibility(View.VISIBLE);
                    holder.ball1.setText(numberStatistics.getDezenas().get(0));
                    holder.ball2.setText(numberStatistics.getDezenas().get(1));
                    holder.ball3.setText(numberStatistics.getDezenas().get(2));
                    holder.ball4.setText(numberStatistics.getDezenas().get(3));
                    holder.ball5.setText(numberStatistics.getDezenas().get(4));
                    holder.ball6.setText(numberStatistics.getDezenas().get(5));
                    break;
                case 7:
                    holder.ball3.setVisibility(View.VISIBLE);
                    holder.ball4.setVisibility(View.VISIBLE);
                    holder.ball5.setVisibility(View.VISIBLE);
                    holder.ball6.setVisibility(View.VISIBLE);
                    holder.ball7.setVisibility(View.VISIBLE);
                    holder.ball1.setText(numberStatistics.getDezenas().get(0));
                    holder.ball2.setText(numberStatistics.getDezenas().get(1));
                    holder.ball3.setText(numberStatistics.getDezenas().get(2));
                    holder.ball4.setText(numberStatistics.getDezenas().get(3));
                    holder.ball5.setText(numberStatistics.getDezenas().get(4));
                    holder.ball6.setText(numberStatistics.getDezenas().get(5));
                    holder.ball7.setText(numberStatistics.getDezenas().get(6));
                    break;
                case 8:
                    holder.ball3.setVisibility(View.VISIBLE);
                    holder.ball4.setVisibility(View.VISIBLE);
                    holder.ball5.setVisibility(View.VISIBLE);
                    holder.ball6.setVisibility(View.VISIBLE);
                    holder.ball7.setVisibility(View.VISIBLE);
                    holder.ball8.setVisibility(View.VISIBLE);
                    holder.ball1.setText(numberStatistics.getDezenas().get(0));
                    holder.ball2.setText(numberStatistics.getDezenas().get(1));
                    holder.ball3.setText(numberStatistics.getDezenas().get(2));
                    holder.ball4.setText(numberStatistics.getDezenas().get(3));
                    holder.ball5.setText(numberStatistics.getDezenas().get(4));
                    holder.ball6.setText(numberStatistics.getDezenas().get(5));
                    holder.ball7.setText(numberStatistics.getDezenas().get(6));
                    holder.ball8.setText(numberStatistics.getDezenas().get(7));
                    break;
                case 9:
                    holder.ball3.setVisibility(View.VISIBLE);
                    holder.ball4.setVisibility(View.VISIBLE);
                    holder.ball5.setVisibility(View.VISIBLE);
                    holder.ball6.setVisibility(View.VISIBLE);
                    holder.ball7.setVisibility(View.VISIBLE);
                    holder.ball8.setVisibility(View.VISIBLE);
                    holder.ball9.setVisibility(View.VISIBLE);
                    holder.ball1.setText(numberStatistics.getDezenas().get(0));
                    holder.ball2.setText(numberStatistics.getDezenas().get(1));
                    holder.ball3.setText(numberStatistics.getDezenas().get(2));
                    holder.ball4.setText(numberStatistics.getDezenas().get(3));
                    holder.ball5.setText(numberStatistics.getDezenas().get(4));
                    holder.ball6.setText(numberStatistics.getDezenas().get(5));
                    holder.ball7.setText(numberStatistics.getDezenas().get(6));
                    holder.ball8.setText(numberStatistics.getDezenas().get(7));
                    holder.ball9.setText(numberStatistics.getDezenas().get(8));
                    break;
                case 10:
                    holder.ball3.setVisibility(View.VISIBLE);
                    holder.ball4.setVisibility(View.VISIBLE);
                    holder.ball5.setVisibility(View.VISIBLE);
                    holder.ball6.setVisibility(View.VISIBLE);
                    holder.ball7.setVisibility(View.VISIBLE);
                    holder.ball8.setVisibility(View.VISIBLE);
                    holder.ball9.setVisibility(View.VISIBLE);
                    holder.ball10.setVisibility(View.VISIBLE);
                    holder.ball1.setText(numberStatistics.getDezenas().get(0));
                    holder.ball2.setText(numberStatistics.getDezenas().get(1));
                    holder.ball3.setText(numberStatistics.getDezenas().get(2));
                    holder.ball4.setText(numberStatistics.getDezenas().get(3));
                    holder.ball5.setText(numberStatistics.getDezenas().get(4));
                    holder.ball6.setText(numberStatistics.getDezenas().get(5));
                    holder.ball7.setText(numberStatistics.getDezenas().get(6));
                    holder.ball8.setText(numberStatistics.getDezenas().get(7));
                    holder.ball9.setText(numberStatistics.getDezenas().get(8));
                    holder.ball10.setText(numberStatistics.getDezenas().get(9));
                    break;
                case 11:
                    holder.ball3.setVisibility(View.VISIBLE);
                    holder.ball4.setVisibility(View.VISIBLE);
                    holder.ball5.setVisibility(View.VISIBLE);
                    holder.ball6.setVisibility(View.VISIBLE);
                    holder.ball7.setVisibility(View.VISIBLE);
                    holder.ball8.setVisibility(View.VISIBLE);
                    holder.ball9.setVisibility(View.VISIBLE);
                    holder.ball10.setVisibility(View.VISIBLE);
                    holder.ball11.setVisibility(View.VISIBLE);
                    holder.ball1.setText(numberStatistics.getDezenas().get(0));
                    holder.ball2.setText(numberStatistics.getDezenas().get(1));
                    holder.ball3.setText(numberStatistics.getDezenas().get(2));
                    holder.ball4.setText(numberStatistics.getDezenas().get(3));
                    holder.ball5.setText(numberStatistics.getDezenas().get(4));
                    holder.ball6.setText(numberStatistics.getDezenas().get(5));
                    holder.ball7.setText(numberStatistics.getDezenas().get(6));
                    holder.ball8.setText(numberStatistics.getDezenas().get(7));
                    holder.ball9.setText(numberStatistics.getDezenas().get(8));
                    holder.ball10.setText(numberStatistics.getDezenas().get(9));
                    holder.ball11.setText(numberStatistics.getDezenas().get(10));
                    break;
                case 12:
                    holder.ball3.setVisibility(View.VISIBLE);
                    holder.ball4.setVisibility(View.VISIBLE);
                    holder.ball5.setVisibility(View.VISIBLE);
                    holder.ball6.setVisibility(View.VISIBLE);
                    holder.ball7.setVisibility(View.VISIBLE);
                    holder.ball8.setVisibility(View.VISIBLE);
                    holder.ball9.setVisibility(View.VISIBLE);
                    holder.ball10.setVisibility(View.VISIBLE);
                    holder.ball11.setVisibility(View.VISIBLE);
                    holder.ball12.setVisibility(View.VISIBLE);
                    holder.ball1.setText(numberStatistics.getDezenas().get(0));
                    holder.ball2.setText(numberStatistics.getDezenas().get(1));
                    holder.ball3.setText(numberStatistics.getDezenas().get(2));
                    holder.ball4.setText(numberStatistics.getDezenas().get(3));
                    holder.ball5.setText(numberStatistics.getDezenas().get(4));
                    holder.ball6.setText(numberStatistics.getDezenas().get(5));
                    holder.ball7.setText(numberStatistics.getDezenas().get(6));
                    holder.ball8.setText(numberStatistics.getDezenas().get(7));
                    holder.ball9.setText(numberStatistics.getDezenas().get(8));
                    holder.ball10.setText(numberStatistics.getDezenas().get(9));
                    holder.ball11.setText(numberStatistics.getDezenas().get(10));
                    holder.ball12.setText(numberStatistics.getDezenas().get(11));
                    break;
                case 13:
                    holder.ball3.setVisibility(View.VISIBLE);
                    holder.ball4.setVisibility(View.VISIBLE);
                    holder.ball5.setVisibility(View.VISIBLE);
                    holder.ball6.setVisibility(View.VISIBLE);
                    holder.ball7.setVisibility(View.VISIBLE);
                    holder.ball8.setVisibility(View.VISIBLE);
                    holder.ball9.setVisibility(View.VISIBLE);
                    holder.ball10.setVisibility(View.VISIBLE);
                    holder.ball11.setVisibility(View.VISIBLE);
                    holder.ball12.setVisibility(View.VISIBLE);
                    holder.ball13.setVisibility(View.VISIBLE);
                    holder.ball1.setText(numberStatistics.getDezenas().get(0));
                    holder.ball2.setText(numberStatistics.getDezenas().get(1));
                    holder.ball3.setText(numberStatistics.getDezenas().get(2));
                    holder.ball4.setText(numberStatistics.getDezenas().get(3));
                    holder.ball5.setText(numberStatistics.getDezenas().get(4));
                    holder.ball6.setText(numberStatistics.getDezenas().get(5));
                    holder.ball7.setText(numberStatistics.getDezenas().get(6));
                    holder.ball8.setText(numberStatistics.getDezenas().get(7));
                    holder.ball9.setText(numberStatistics.getDezenas().get(8));
                    holder.ball10.setText(numberStatistics.getDezenas().get(9));
                    holder.ball11.setText(numberStatistics.getDezenas().get(10));
                    holder.ball12.setText(numberStatistics.getDezenas().get(11));
                    holder.ball13.setText(numberStatistics.getDezenas().get(12));
                    break;
                case 14:
                    holder.ball3.setVisibility(View.VISIBLE);
                    holder.ball4.setVisibility(View.VISIBLE);
                    holder.ball5.setVisibility(View.VISIBLE);
                    holder.ball6.setVisibility(View.VISIBLE);
                    holder.ball7.setVisibility(View.VISIBLE);
                    holder.ball8.setVisibility(View.VISIBLE);
                    holder.ball9.setVisibility(View.VISIBLE);
                    holder.ball10.setVisibility(View.VISIBLE);
                    holder.ball11.setVisibility(View.VISIBLE);
                    holder.ball12.setVisibility(View.VISIBLE);
                    holder.ball13.setVisibility(View.VISIBLE);
                    holder.ball14.setVisibility(View.VISIBLE);
                    holder.ball1.setText(numberStatistics.getDezenas().get(0));
                    holder.ball2.setText(numberStatistics.getDezenas().get(1));
                    holder.ball3.setText(numberStatistics.getDezenas().get(2));
                    holder.ball4.setText(numberStatistics.getDezenas().get(3));
                    holder.ball5.setText(numberStatistics.getDezenas().get(4));
                    holder.ball6.setText(numberStatistics.getDezenas().get(5));
                    holder.ball7.setText(numberStatistics.getDezenas().get(6));
                    holder.ball8.setText(numberStatistics.getDezenas().get(7));
                    holder.ball9.setText(numberStatistics.getDezenas().get(8));
                    holder.ball10.setText(numberStatistics.getDezenas().get(9));
                    holder.ball11.setText(numberStatistics.getDezenas().get(10));
                    holder.ball12.setText(numberStatistics.getDezenas().get(11));
                    holder.ball13.setText(numberStatistics.getDezenas().get(12));
                    holder.ball14.setText(numberStatistics.getDezenas().get(13));
                    break;
                // Fifteen is the largest layout the holder has views for, and it is the only case
                // that shows every ball.
                case 15:
                    holder.ball3.setVisibility(View.VISIBLE);
                    holder.ball4.setVisibility(View.VISIBLE);
                    holder.ball5.setVisibility(View.VISIBLE);
                    holder.ball6.setVisibility(View.VISIBLE);
                    holder.ball7.setVisibility(View.VISIBLE);
                    holder.ball8.setVisibility(View.VISIBLE);
                    holder.ball9.setVisibility(View.VISIBLE);
                    holder.ball10.setVisibility(View.VISIBLE);
                    holder.ball11.setVisibility(View.VISIBLE);
                    holder.ball12.setVisibility(View.VISIBLE);
                    holder.ball13.setVisibility(View.VISIBLE);
                    holder.ball14.setVisibility(View.VISIBLE);
                    holder.ball15.setVisibility(View.VISIBLE);
                    holder.ball1.setText(numberStatistics.getDezenas().get(0));
                    holder.ball2.setText(numberStatistics.getDezenas().get(1));
                    holder.ball3.setText(numberStatistics.getDezenas().get(2));
                    holder.ball4.setText(numberStatistics.getDezenas().get(3));
                    holder.ball5.setText(numberStatistics.getDezenas().get(4));
                    holder.ball6.setText(numberStatistics.getDezenas().get(5));
                    holder.ball7.setText(numberStatistics.getDezenas().get(6));
                    holder.ball8.setText(numberStatistics.getDezenas().get(7));
                    holder.ball9.setText(numberStatistics.getDezenas().get(8));
                    holder.ball10.setText(numberStatistics.getDezenas().get(9));
                    holder.ball11.setText(numberStatistics.getDezenas().get(10));
                    holder.ball12.setText(numberStatistics.getDezenas().get(11));
                    holder.ball13.setText(numberStatistics.getDezenas().get(12));
                    holder.ball14.setText(numberStatistics.getDezenas().get(13));
                    holder.ball15.setText(numberStatistics.getDezenas().get(14));
                    break;
            }
            // Set on every successful binding, so a recycled holder's button opens the item bound
            // now and not an earlier one. The lambda captures this binding's item. If anything
            // above throws, this line is skipped and the button keeps any listener that an earlier
            // binding set.
            holder.detailsButton.setOnClickListener(view -> openHistory(numberStatistics, view));
        } catch (Exception e) {
            // Any failure here is printed and not rethrown, so RecyclerView still treats the row
            // as bound.
            e.printStackTrace();
        }
    }

    /**
     * Serializes the item with toJson and sends it as the "my_obj" extra along with lotteryId as
     * the "loteria" int extra, so the next screen receives the item only as a JSON string. Any
     * exception from serializing or starting the activity is printed and no screen opens.
     */
    private void openHistory(QDU numberStatistics, View v) {
        try {
            String json = numberStatistics.toJson();

            Intent intent = new Intent(context, HistoryGpMg.class);
            intent.putExtra("my_obj", json);
            intent.putExtra("loteria", lotteryId);
            // Started from the adapter's stored context, not from the tapped view's context.
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
