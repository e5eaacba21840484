package based;

import app.util.NumberUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.loto.apps.resultadosdaloteria.EditMilionaria;
import br.loto.apps.resultadosdaloteria.SurpresinhaMilionariaLista;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.milionaria.Milionaria;

public class PrizeAdapter extends RecyclerView.Adapter {

    private final List jogos;
    private final Context context;
    List dezenasSorteadas;
    private Milionaria milionaria;

    private int countTypeQ = 0;
    private int countTypeR = 0;
    private int countTypeO = 0;

    private int countOtherQ = 0;

    private int sumNumbers = 0;

    private AlertDialog dialog;

    private int countGroupA = 0;
    private int countGroupB = 0;
    private int countGroupC = 0;

    List numbers;

    private SparseBooleanArray checkedItems;
    private int lastIndex = -1;

    private ItemListener listener = null;

    public interface ItemListener {
        void onItemClick(View v, JogoMilionaria jogo, int position);
        void onItemLongClick(View v, JogoMilionaria jogo, int position);
    }

    private void invokeSecondaryAction(JogoMilionaria jogoMilionaria, int position, View v) {
        ItemListener itemListener = this.listener;
        if (itemListener != null) {
            itemListener.onItemLongClick(v, jogoMilionaria, position);
        }
    }

    /**
     * Returns false when no listener is set, letting the caller treat the click as unhandled.
     */
    private boolean invokePrimaryAction(JogoMilionaria jogoMilionaria, int position, View v) {
        ItemListener itemListener = this.listener;
        if (itemListener == null) {
            return false;
        }
        itemListener.onItemClick(v, jogoMilionaria, position);
        return true;
    }

    private void deleteJogo(View view, int position, DialogInterface dialog2, int which) {
        // The row is removed from the database before it is removed from the list, since the same
        // position is used to fetch the JogoMilionaria; notifyDataSetChanged redraws every row
        // because all later positions shift.
        LotteryDbHelper.getInstance(view.getContext()).deleteMilionaria((JogoMilionaria) this.jogos.get(position));
        this.jogos.remove(position);
        notifyDataSetChanged();
        Toast.makeText(view.getContext(), " Jogo Apagado ! ", Toast.LENGTH_SHORT).show();
    }

    private static void doNothing(DialogInterface dialog2, int which) {
    }

    private void showDeleteConfirmation(int position, View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle("Apagando o jogo");
        builder.setIcon(2131755015);
        builder.setMessage("Tem certeza que deseja apagar o jogo ?");
        // The position is captured when the dialog is built, so if the list changes while the
        // dialog is open, the delete acts on whatever entry sits at that index then.
        builder.setPositiveButton("Sim", (dialogInterface, which) -> deleteJogo(view, position, dialogInterface, which));
        builder.setNegativeButton("Não", (dialogInterface, which) -> doNothing(dialogInterface, which));
        this.dialog = builder.create();
        this.dialog.show();
        // Buttons are only available after show(), so colouring must come after it; a failure here
        // is logged and the dialog stays usable with default colours.
        try {
            int colorWhite = ContextCompat.getColor(this.context, 2131100687);
            int colorBlack = ContextCompat.getColor(this.context, 2131099721);
            int colorAccent = ContextCompat.getColor(this.context, 2131099721);
            this.dialog.getButton(-1).setBackgroundColor(colorAccent);
            this.dialog.getButton(-2).setBackgroundColor(colorBlack);
            this.dialog.getButton(-1).setTextColor(colorWhite);
            this.dialog.getButton(-2).setTextColor(colorWhite);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openEditActivity(int position, View view) {
        try {
            String jogo = getJogo(position).toJson();
            Intent intent = new Intent(view.getContext(), EditMilionaria.class);
            intent.putExtra("my_obj", jogo);
            view.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies are sorted so the stored lists in the item keep their order; the numbers and trevos
     * go in separate extras, "fr" and "frtrevo".
     */
    private static void openSurpresinhaList(JogoMilionaria item, View view) {
        try {
            ArrayList<String> listNum = new ArrayList<>(item.getListaDz());
            ArrayList<String> listTre = new ArrayList<>(item.getListaTr());
            Collections.sort(listNum);
            Collections.sort(listTre);
            Intent intent = new Intent();
            intent.setClass(view.getContext(), SurpresinhaMilionariaLista.class);
            intent.putStringArrayListExtra("fr", listNum);
            intent.putStringArrayListExtra("frtrevo", listTre);
            view.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resetSelection() {
        this.lastIndex = -1;
    }

    private void setCountTypeO(int countTypeO2) {
        this.countTypeO = countTypeO2;
    }

    private void setCountOtherQ(int countOtherQ2) {
        this.countOtherQ = countOtherQ2;
    }

    private void setSumNumbers(int sumNumbers2) {
        this.sumNumbers = sumNumbers2;
    }

    private void setCountTypeQ(int countTypeQ2) {
        this.countTypeQ = countTypeQ2;
    }

    private void setCountTypeR(int countTypeR2) {
        this.countTypeR = countTypeR2;
    }

    private void updateSelectionBackground(PrizeViewHolder holder, int position) {
        // A row is highlighted when checkedItems holds true at its position; binding the row last
        // touched clears lastIndex in both branches.
        if (this.checkedItems.get(position, false)) {
            holder.card.setBackgroundResource(2131100739);
            if (this.lastIndex == position) {
                resetSelection();
                return;
            }
            return;
        }
        holder.card.setBackgroundResource(2131099721);
        if (this.lastIndex == position) {
            resetSelection();
        }
    }

    private List sortedNumbers(JogoMilionaria jogoMilionaria) {
        // The sort is a string sort, so single-digit values without a leading zero would sort
        // after longer ones, e.g. "10" before "9".
        ArrayList<String> sortedNumbers = new ArrayList<>(jogoMilionaria.getListaDz());
        try {
            Collections.sort(sortedNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sortedNumbers;
    }

    // Resets all statistics and recounts them for the given numbers, updating the holder's labels.
    private void computeCounts(PrizeViewHolder holder, List numbers2) {
        try {
            setCountTypeQ(0);
            setCountOtherQ(0);
            setCountTypeO(0);
            setSumNumbers(0);
            setCountTypeR(0);
            holder.detalhe1.setText("0");
            holder.detalhe2.setText("0");
            holder.detalhe4.setText("0");
            // Counters countGroupA, countGroupB and countGroupC are never reset here, so they
            // carry over from earlier calls and the values shown in detalhe6, detalhe7 and
            // detalhe8 include numbers from previously bound rows.
            holder.detalhe3.setText("0");
            holder.detalhe5.setText("0");
            setNumeroTrevos(0);
            setNumeroDezenas(0);
            setModo(0);
            holder.detalhe7.setText("0");
            holder.detalhe8.setText("0");
            holder.detalhe6.setText("0");
            for (int i = 0; i < numbers2.size(); i++) {
                try {
                    // The equals call runs before the null check, so a null entry throws here; the
                    // inner catch then skips only that entry and the loop goes on with the next
                    // one.
                    if (!((String) numbers2.get(i)).equals("") && numbers2.get(i) != null) {
                        // A non-numeric string throws NumberFormatException before any counter
                        // moves, so that entry adds nothing to the sum or to any count.
                        this.sumNumbers += Integer.parseInt((String) numbers2.get(i));
                        holder.detalhe5.setText(String.valueOf(this.sumNumbers));
                        // Every counted entry goes to exactly one of countTypeQ or countOtherQ, so
                        // detalhe1 plus detalhe2 equals the number of parsed entries, e.g. 6
                        // numbers split as 4 and 2.
                        if (NumberUtils.isEven((String) numbers2.get(i))) {
                            this.countTypeQ++;
                            holder.detalhe1.setText(String.valueOf(this.countTypeQ));
                        } else {
                            this.countOtherQ++;
                            holder.detalhe2.setText(String.valueOf(this.countOtherQ));
                        }
                        if (NumberUtils.isPrime((String) numbers2.get(i))) {
                            this.countTypeR++;
                            holder.detalhe3.setText(String.valueOf(this.countTypeR));
                        }
                        if (NumberUtils.isPentagonal((String) numbers2.get(i))) {
                            this.countTypeO++;
                            holder.detalhe4.setText(String.valueOf(this.countTypeO));
                        }
                        // Every counted entry also lands in exactly one of group A or group B, in
                        // the same way as the even/odd split.
                        if (NumberUtils.isInListQ((String) numbers2.get(i))) {
                            this.countGroupA++;
                            holder.detalhe7.setText(String.valueOf(this.countGroupA));
                        } else {
                            this.countGroupB++;
                            holder.detalhe6.setText(String.valueOf(this.countGroupB));
                        }
                        // This inner catch keeps a failure in the multiple-of-three check from
                        // discarding the counts already made for this entry.
                        try {
                            if (NumberUtils.isMultipleOfThree((String) numbers2.get(i))) {
                                this.countGroupC++;
                                holder.detalhe8.setText(String.valueOf(this.countGroupC));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

}
