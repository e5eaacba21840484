package based;

import app.util.AppUtils;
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

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import br.loto.apps.resultadosdaloteria.R;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import model.milionaria.Milionaria;

public class PrizeAdapter extends RecyclerView.Adapter<PrizeAdapter.PrizeViewHolder> {

    private final List jogos;
    private final Context context;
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
        // Selection keys are positions: the removed one is dropped and later ones move up one.
        checkedItems = AppUtils.withoutPosition(checkedItems, position);
        notifyDataSetChanged();
        Toast.makeText(view.getContext(), " Jogo Apagado ! ", Toast.LENGTH_SHORT).show();
    }

    private static void doNothing(DialogInterface dialog2, int which) {
    }

    private void showDeleteConfirmation(int position, View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle("Apagando o jogo");
        builder.setIcon(R.mipmap.ic_milionaria);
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
            int textColor = ContextCompat.getColor(this.context, android.R.color.black);
            int negativeColor = ContextCompat.getColor(this.context, R.color.dialog_button);
            int positiveColor = ContextCompat.getColor(this.context, R.color.dialog_button);
            this.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(positiveColor);
            this.dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackgroundColor(negativeColor);
            this.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(textColor);
            this.dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(textColor);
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

    private void setCountTypeO(int countTypeO) {
        this.countTypeO = countTypeO;
    }

    private void setCountOtherQ(int countOtherQ) {
        this.countOtherQ = countOtherQ;
    }

    private void setSumNumbers(int sumNumbers) {
        this.sumNumbers = sumNumbers;
    }

    private void setCountTypeQ(int countTypeQ) {
        this.countTypeQ = countTypeQ;
    }

    private void setCountTypeR(int countTypeR) {
        this.countTypeR = countTypeR;
    }

    private void updateSelectionBackground(PrizeViewHolder holder, int position) {
        // A row is highlighted when checkedItems holds true at its position; binding the row last
        // touched clears lastIndex in both branches.
        if (this.checkedItems.get(position, false)) {
            holder.card.setBackgroundResource(R.color.card_saved_background);
            if (this.lastIndex == position) {
                resetSelection();
                return;
            }
            return;
        }
        holder.card.setBackgroundResource(R.color.dialog_button);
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
    private void computeCounts(PrizeViewHolder holder, List dezenas) {
        try {
            setCountTypeQ(0);
            setCountOtherQ(0);
            setCountTypeO(0);
            setSumNumbers(0);
            setCountTypeR(0);
            holder.detalhe1.setText("0");
            holder.detalhe2.setText("0");
            holder.detalhe4.setText("0");
            // Counters countGroupA, countGroupB and countGroupC are reset below through
            // setNumeroDezenas, setNumeroTrevos and setModo, which write those three fields, so
            // detalhe6, detalhe7 and detalhe8 count only this row's numbers.
            holder.detalhe3.setText("0");
            holder.detalhe5.setText("0");
            setNumeroTrevos(0);
            setNumeroDezenas(0);
            setModo(0);
            holder.detalhe7.setText("0");
            holder.detalhe8.setText("0");
            holder.detalhe6.setText("0");
            for (int i = 0; i < dezenas.size(); i++) {
                try {
                    // The equals call runs before the null check, so a null entry throws here; the
                    // inner catch then skips only that entry and the loop goes on with the next
                    // one.
                    if (!((String) dezenas.get(i)).equals("") && dezenas.get(i) != null) {
                        // A non-numeric string throws NumberFormatException before any counter
                        // moves, so that entry adds nothing to the sum or to any count.
                        this.sumNumbers += Integer.parseInt((String) dezenas.get(i));
                        holder.detalhe5.setText(String.valueOf(this.sumNumbers));
                        // Every counted entry goes to exactly one of countTypeQ or countOtherQ, so
                        // detalhe1 plus detalhe2 equals the number of parsed entries, e.g. 6
                        // numbers split as 4 and 2.
                        if (NumberUtils.isEven((String) dezenas.get(i))) {
                            this.countTypeQ++;
                            holder.detalhe1.setText(String.valueOf(this.countTypeQ));
                        } else {
                            this.countOtherQ++;
                            holder.detalhe2.setText(String.valueOf(this.countOtherQ));
                        }
                        if (NumberUtils.isPrime((String) dezenas.get(i))) {
                            this.countTypeR++;
                            holder.detalhe3.setText(String.valueOf(this.countTypeR));
                        }
                        if (NumberUtils.isFibonacci((String) dezenas.get(i))) {
                            this.countTypeO++;
                            holder.detalhe4.setText(String.valueOf(this.countTypeO));
                        }
                        // Every counted entry also lands in exactly one of group A or group B, in
                        // the same way as the even/odd split.
                        if (NumberUtils.isMolduraMilionaria((String) dezenas.get(i))) {
                            this.countGroupA++;
                            holder.detalhe7.setText(String.valueOf(this.countGroupA));
                        } else {
                            this.countGroupB++;
                            holder.detalhe6.setText(String.valueOf(this.countGroupB));
                        }
                        // This inner catch keeps a failure in the multiple-of-three check from
                        // discarding the counts already made for this entry.
                        try {
                            if (NumberUtils.isMultipleOfThree((String) dezenas.get(i))) {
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


    /**
     * dezenasSorteadas holds the drawn dezenas and numbers holds the drawn trevos. Both are
     * compared against each game's lists with equals().
     */
    List dezenasSorteadas,numbers;


    private void setTipoText(PrizeViewHolder holder, List dezenas, List trevos) {
        try {
            // The label is chosen by the number of dezenas, from 6 to 12. With 6 dezenas and at
            // most 2 trevos the game is labelled "Simples". Other sizes leave the text from the
            // previous binding in place.
            switch (dezenas.size()) {
                case 6:
                    if (trevos.size() > 2) {
                        holder.tipoView.setText("Tipo: 6 Dezenas |" + trevos.size() + " Trevos");
                    } else {
                        holder.tipoView.setText("Tipo: Simples");
                    }
                    break;
                case 7:
                    holder.tipoView.setText("Tipo: 7 Dezenas |" + trevos.size() + " Trevos");
                    break;
                case 8:
                    holder.tipoView.setText("Tipo: 8 Dezenas |" + trevos.size() + " Trevos");
                    break;
                case 9:
                    holder.tipoView.setText("Tipo: 9 Dezenas |" + trevos.size() + " Trevos");
                    break;
                case 10:
                    holder.tipoView.setText("Tipo: 10 Dezenas |" + trevos.size() + " Trevos");
                    break;
                case 11:
                    holder.tipoView.setText("Tipo: 11 Dezenas |" + trevos.size() + " Trevos");
                    break;
                case 12:
                    holder.tipoView.setText("Tipo: 12 Dezenas |" + trevos.size() + " Trevos");
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    private int countGroupD = 0;

    private int countGroupE = 0;

    private int countGroupF = 0;

    private void setDezenasViews(PrizeViewHolder holder, JogoMilionaria jogo) {
        try {
            // Views past the number of dezenas in the game are set to GONE, so recycled holders
            // drop the extra balls from the previous row. If the game has more than twelve
            // dezenas, get() throws, the catch swallows it, and the remaining views are left
            // unset.
            for (int i = jogo.getListaDz().size(); i < holder.dezenasViews.size(); i++) {
                Log.d("erro", "posição " + i + " ficou invisivel");

                holder.dezenasViews.get(i).setVisibility(View.GONE);

            }
            for (int i = 0; i < jogo.getListaDz().size(); i++) {
                Log.d("erro", "posição " + i + " ficou visivel");
                holder.dezenasViews.get(i).setVisibility(View.VISIBLE);

                // The elements are cast to CharSequence, so the list must hold strings. Any other
                // element type throws, and the catch leaves the remaining views as they were.
                holder.dezenasViews.get(i).setText((CharSequence) jogo.getListaDz().get(i));


            }

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    private void setTrevosViews(PrizeViewHolder holder, JogoMilionaria jogo) {
        try {
            // Unused trevo views are set to INVISIBLE rather than GONE, so the trevo row keeps its
            // width no matter how many trevos the game has.
            for (int i = jogo.getListaTr().size(); i < holder.trevosViews.size(); i++) {
                Log.d("erro", "posição " + i + " ficou invisivel");

                holder.trevosViews.get(i).setVisibility(View.INVISIBLE);

            }
            for (int i = 0; i < jogo.getListaTr().size(); i++) {
                Log.d("erro", "posição " + i + " ficou visivel");

                holder.trevosViews.get(i).setVisibility(View.VISIBLE);

                holder.trevosViews.get(i).setText((CharSequence) jogo.getListaTr().get(i));


            }

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * Converts "yyyy-MM-dd HH:mm:ss" into "dd-MM-yyyy". For example, "2024-03-15 10:20:30" becomes
     * "15-03-2024". Unparseable input returns "". A null input is not caught by this method.
     */
    private String formatarData(String data) {
        try {
            SimpleDateFormat formatoEntrada = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date dataObj = formatoEntrada.parse(data);
            DateFormat formatoSaida = new SimpleDateFormat("dd-MM-yyyy");
            Objects.requireNonNull(dataObj);
            return formatoSaida.format(dataObj);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }





    public static class PrizeViewHolder extends RecyclerView.ViewHolder {
        public List<CheckedTextView> dezenasViews = new ArrayList<>();
        public Button botaoEditar, botaoCompartilhar, botaoRemover;
        public TextView dataView;
        public TextView numeroView;




        public CheckedTextView dezena1, dezena2, dezena3, dezena4, dezena5, dezena6, dezena7, dezena8, dezena9, dezena10, dezena11, dezena12;

        public List<CheckedTextView> trevosViews = new ArrayList<>();



        public CheckedTextView trevo1, trevo2, trevo3, trevo4, trevo5, trevo6;

        public CardView card;
        private final TextView tipoView, detalhe1, detalhe2, detalhe3, detalhe4, detalhe5, detalhe6, detalhe7, detalhe8, acertosView;

        public ImageView imagemStatus;

        public TextView statusView;


        public PrizeViewHolder(View itemView) {
            super(itemView);

            numeroView = itemView.findViewById(R.id.nome);

            dezena1 = itemView.findViewById(R.id.dezena1);
            dezena2 = itemView.findViewById(R.id.dezena2);
            dezena3 = itemView.findViewById(R.id.dezena3);
            dezena4 = itemView.findViewById(R.id.dezena4);
            dezena5 = itemView.findViewById(R.id.dezena5);
            dezena6 = itemView.findViewById(R.id.dezena6);
            dezena7 = itemView.findViewById(R.id.dezena7);
            dezena8 = itemView.findViewById(R.id.dezena8);
            dezena9 = itemView.findViewById(R.id.dezena9);
            dezena10 = itemView.findViewById(R.id.dezena10);
            dezena11 = itemView.findViewById(R.id.dezena11);
            dezena12 = itemView.findViewById(R.id.dezena12);


            dezena1.setVisibility(View.GONE);
            dezena2.setVisibility(View.GONE);
            dezena3.setVisibility(View.GONE);
            dezena4.setVisibility(View.GONE);
            dezena5.setVisibility(View.GONE);
            dezena6.setVisibility(View.GONE);
            dezena7.setVisibility(View.GONE);
            dezena8.setVisibility(View.GONE);
            dezena9.setVisibility(View.GONE);
            dezena10.setVisibility(View.GONE);
            dezena11.setVisibility(View.GONE);
            dezena12.setVisibility(View.GONE);

            dezenasViews.add(dezena1);
            dezenasViews.add(dezena2);
            dezenasViews.add(dezena3);
            dezenasViews.add(dezena4);
            dezenasViews.add(dezena5);
            dezenasViews.add(dezena6);
            dezenasViews.add(dezena7);
            dezenasViews.add(dezena8);
            dezenasViews.add(dezena9);
            dezenasViews.add(dezena10);
            dezenasViews.add(dezena11);
            dezenasViews.add(dezena12);

            trevo1 = itemView.findViewById(R.id.trevo1);
            trevo2 = itemView.findViewById(R.id.trevo2);
            trevo3 = itemView.findViewById(R.id.trevo3);
            trevo4 = itemView.findViewById(R.id.trevo4);
            trevo5 = itemView.findViewById(R.id.trevo5);
            trevo6 = itemView.findViewById(R.id.trevo6);

            trevosViews.add(trevo1);
            trevosViews.add(trevo2);
            trevosViews.add(trevo3);
            trevosViews.add(trevo4);
            trevosViews.add(trevo5);
            trevosViews.add(trevo6);




            card = itemView.findViewById(R.id.card);
            tipoView = itemView.findViewById(R.id.tipo);
            detalhe1 = itemView.findViewById(R.id.detalhe1);
            detalhe2 = itemView.findViewById(R.id.detalhe2);
            detalhe3 = itemView.findViewById(R.id.detalhe3);
            detalhe4 = itemView.findViewById(R.id.detalhe4);
            detalhe5 = itemView.findViewById(R.id.detalhe5);
            detalhe6 = itemView.findViewById(R.id.detalhe6);
            detalhe7 = itemView.findViewById(R.id.detalhe7);
            detalhe8 = itemView.findViewById(R.id.detalhe8);
            acertosView = itemView.findViewById(R.id.acertos);
            botaoEditar = itemView.findViewById(R.id.btnEditar);
            botaoRemover = itemView.findViewById(R.id.btnRemover);
            botaoCompartilhar = itemView.findViewById(R.id.btnCompartilhar);
            imagemStatus = itemView.findViewById(R.id.imagemStatus);
            statusView = itemView.findViewById(R.id.status);
            dataView = itemView.findViewById(R.id.data);

        }
    }


    public SparseBooleanArray getSelecionados() {
        return checkedItems;
    }

    public void bindItem(PrizeViewHolder holder, int posicao) {
        JogoMilionaria jogo = (JogoMilionaria) jogos.get(posicao);
        holder.numeroView.setText(jogo.getNome());
        setDezenasViews(holder, (JogoMilionaria) jogos.get(posicao));
        setTrevosViews(holder, (JogoMilionaria) jogos.get(posicao));

        // Activated state drives the card's selected look. It is read here on every bind so that
        // recycled holders match checkedItems.
        holder.card.setActivated(checkedItems.get(posicao, false));
        holder.card.setOnClickListener(view -> invokePrimaryAction(jogo, posicao, view));
        holder.card.setOnLongClickListener(view -> {
            invokeSecondaryAction(jogo, posicao, view);
            return listener != null;
        });
        updateSelectionBackground(holder, posicao);
        holder.dataView.setText(jogo.getTimestamp());

        // Copies are made so the hit counts and the type label work on lists separate from the
        // game object.
        List dezenas = new ArrayList();
        List trevos = new ArrayList();
        dezenas.addAll(jogo.getListaDz());
        trevos.addAll(jogo.getListaTr());

        holder.botaoEditar.setOnClickListener(view -> showDeleteConfirmation(posicao, view));
        holder.botaoCompartilhar.setOnClickListener(view -> openEditActivity(posicao, view));
        holder.botaoRemover.setOnClickListener(view -> openSurpresinhaList(jogo, view));


        List sortedNumbers = sortedNumbers(jogo);

        setTipoText(holder, sortedNumbers, trevos);

        computeCounts(holder, dezenas);

        // The dezenas count takes the drawn numbers as reference and the trevos count takes the
        // drawn trevos, so the drawn lists must hold the same element type as the game lists (the
        // comparison uses equals()). Strings and Integers never match each other.
        holder.acertosView.setText("Acertos:" + contarAcertos(dezenasSorteadas, dezenas) + "dz+" + contarAcertos(numbers, trevos) + "trevos");

        // Status views are reset before the branches, so a recycled holder never keeps the status
        // of the row it showed before.
        holder.imagemStatus.setVisibility(View.INVISIBLE);

        holder.statusView.setVisibility(View.INVISIBLE);

        try {


            // The branches are tested from 2 to 6 hits in order. With 2 or 3 dezenas a trevo hit
            // is also required. With 4, 5 or 6 hits the trevos are not checked here. Any other
            // combination falls to the final else and hides the status.
            if (contarAcertos(dezenasSorteadas, dezenas) == 2 && contarAcertos(numbers, trevos) > 0) {

                // A getResultado_completo() of "0" means the result is not final, so the status
                // shows "Em rateio..." in red instead of a prize. A null milionaria or a null
                // result string throws here, and the outer catch hides the status.
                if (!milionaria.getResultado_completo().equals("0")) {

                    holder.imagemStatus.setVisibility(View.VISIBLE);

                    holder.statusView.setVisibility(View.VISIBLE);


                    try {

                        int color = ContextCompat.getColor(context, R.color.premio_milionaria);

                        holder.statusView.setTextColor(color);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    showPrize(sortedNumbers, holder, trevos, numbers);

                } else {
                    holder.statusView.setText("Em rateio...");

                    holder.statusView.setTextColor(Color.RED);

                    holder.imagemStatus.setVisibility(View.VISIBLE);

                    holder.statusView.setVisibility(View.VISIBLE);


                }

            } else if (contarAcertos(dezenasSorteadas, dezenas) == 3 && contarAcertos(numbers, trevos) > 0) {

                if (!milionaria.getResultado_completo().equals("0")) {

                    holder.imagemStatus.setVisibility(View.VISIBLE);

                    holder.statusView.setVisibility(View.VISIBLE);


                    try {

                        int color = ContextCompat.getColor(context, R.color.premio_milionaria);

                        holder.statusView.setTextColor(color);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    showPrize2(sortedNumbers, holder, trevos, numbers);

                } else {
                    holder.statusView.setText("Em rateio...");

                    holder.statusView.setTextColor(Color.RED);

                    holder.imagemStatus.setVisibility(View.VISIBLE);

                    holder.statusView.setVisibility(View.VISIBLE);


                }

            } else if (contarAcertos(dezenasSorteadas, dezenas) == 4) {

                if (!milionaria.getResultado_completo().equals("0")) {

                    holder.imagemStatus.setVisibility(View.VISIBLE);

                    holder.statusView.setVisibility(View.VISIBLE);

                    try {

                        int color = ContextCompat.getColor(context, R.color.premio_milionaria);

                        holder.statusView.setTextColor(color);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    bindPrizeText(sortedNumbers, holder, trevos, numbers);

                } else {
                    holder.statusView.setText("Em rateio...");

                    holder.statusView.setTextColor(Color.RED);

                    holder.imagemStatus.setVisibility(View.VISIBLE);

                    holder.statusView.setVisibility(View.VISIBLE);

                }
            } else if (contarAcertos(dezenasSorteadas, dezenas) == 5) {

                if (!milionaria.getResultado_completo().equals("0")) {

                    holder.imagemStatus.setVisibility(View.VISIBLE);

                    holder.statusView.setVisibility(View.VISIBLE);

                    try {

                        int color =
                                ContextCompat.getColor(context, R.color.premio_milionaria);

                        holder.statusView.setTextColor(color);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    bindPrize(sortedNumbers, holder, trevos, numbers);
                } else {
                    holder.statusView.setText("Em rateio...");

                    holder.statusView.setTextColor(Color.RED);

                    holder.imagemStatus.setVisibility(View.VISIBLE);

                    holder.statusView.setVisibility(View.VISIBLE);


                }
            } else if (contarAcertos(dezenasSorteadas, dezenas) == 6) {

                if (!milionaria.getResultado_completo().equals("0")) {

                    holder.imagemStatus.setVisibility(View.VISIBLE);

                    holder.statusView.setVisibility(View.VISIBLE);

                    try {

                        int color =
                                ContextCompat.getColor(context, R.color.premio_milionaria);

                        holder.statusView.setTextColor(color);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // With 6 dezenas the prize tier depends on the trevo hits. Exactly 2 trevo
                    // hits reads the 6e2 tier, and any other count reads the 6e0ou1 tier. A paid
                    // value of "0,00" on that tier shows the message in place of a prize amount.
                    if ((contarAcertos(numbers, trevos) == 2) ?
                            milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago().equals("0,00") :
                            milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago().equals("0,00")) {

                        holder.statusView.setText("Registrou o Jogo?!\uD83D\uDE32");

                    } else {
                        showPrize3(sortedNumbers, holder, trevos, numbers);
                    }


                } else {
                    holder.statusView.setText("Em rateio...");

                    holder.statusView.setTextColor(Color.RED);

                    holder.imagemStatus.setVisibility(View.VISIBLE);

                    holder.statusView.setVisibility(View.VISIBLE);

                }
            } else {

                try {

                    holder.imagemStatus.setVisibility(View.GONE);

                    holder.statusView.setVisibility(View.GONE);

                } catch (Exception e) {

                    holder.imagemStatus.setVisibility(View.GONE);

                    holder.statusView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {

            holder.imagemStatus.setVisibility(View.INVISIBLE);

            holder.statusView.setVisibility(View.INVISIBLE);

        }


        // Each trevo is coloured by comparing its displayed text with the drawn trevos. This runs
        // after setTrevosViews, because the text has to be set first. Hidden trevo views keep
        // their old text and are still coloured, but they stay invisible.
        if (numbers.contains(holder.trevo1.getText().toString())) {

            holder.trevo1.setBackgroundResource(R.drawable.bordabola3);

            holder.trevo1.setTextColor(Color.WHITE);

        } else {

            holder.trevo1.setBackgroundResource(R.drawable.shape3);

            try {
                holder.trevo1.setTextColor(ContextCompat.getColor(context, R.color.azul));
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
        if (numbers.contains(holder.trevo2.getText().toString())) {

            holder.trevo2.setBackgroundResource(R.drawable.bordabola3);

            holder.trevo2.setTextColor(Color.WHITE);

        } else {

            holder.trevo2.setBackgroundResource(R.drawable.shape3);

            try {
                holder.trevo2.setTextColor(ContextCompat.getColor(context, R.color.azul));
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
        if (numbers.contains(holder.trevo3.getText().toString())) {

            holder.trevo3.setBackgroundResource(R.drawable.bordabola3);

            holder.trevo3.setTextColor(Color.WHITE);

        } else {

            holder.trevo3.setBackgroundResource(R.drawable.shape3);

            try {
                holder.trevo3.setTextColor(ContextCompat.getColor(context, R.color.azul));
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
        if (numbers.contains(holder.trevo4.getText().toString())) {

            holder.trevo4.setBackgroundResource(R.drawable.bordabola3);

            holder.trevo4.setTextColor(Color.WHITE);

        } else {

            holder.trevo4.setBackgroundResource(R.drawable.shape3);

            try {
                holder.trevo4.setTextColor(ContextCompat.getColor(context, R.color.azul));
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
        if (numbers.contains(holder.trevo5.getText().toString())) {

            holder.trevo5.setBackgroundResource(R.drawable.bordabola3);

            holder.trevo5.setTextColor(Color.WHITE);

        } else {

            holder.trevo5.setBackgroundResource(R.drawable.shape3);

            try {
                holder.trevo5.setTextColor(ContextCompat.getColor(context, R.color.azul));
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
        if (numbers.contains(holder.trevo6.getText().toString())) {

            holder.trevo6.setBackgroundResource(R.drawable.bordabola3);

            holder.trevo6.setTextColor(Color.WHITE);

        } else {

            holder.trevo6.setBackgroundResource(R.drawable.shape3);

            try {
                holder.trevo6.setTextColor(ContextCompat.getColor(context, R.color.azul));
            } catch (Exception e) {
                e.printStackTrace();
            }


        }


        // All twelve dezena views are checked, including the ones set to GONE, so their stale text
        // from a previous binding may still be compared. Hits get the prize background and white
        // text, and the others get the plain style.
        for (int i = 0; i < holder.dezenasViews.size(); i++) {

            if (dezenasSorteadas.contains(holder.dezenasViews.get(i).getText().toString())) {

                holder.dezenasViews.get(i).setBackgroundResource(R.drawable.bordapremiada);

                holder.dezenasViews.get(i).setTextColor(Color.WHITE);

            } else {

                holder.dezenasViews.get(i).setBackgroundResource(R.drawable.shape2);

                try {
                    holder.dezenasViews.get(i).setTextColor(ContextCompat.getColor(context, R.color.azul));
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }


        }

        // This replaces the raw timestamp set earlier in this method. On a parse failure the text
        // ends as "Criado em " followed by an empty date.
        holder.dataView.setText("Criado em " + formatarData(jogo.getTimestamp()));

    }

    @Override
    public PrizeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.jogo_elem3, viewGroup, false);
        return new PrizeViewHolder(view);
    }

    /**
     * Selected games are looked up by their stored positions. After an insert or removal without
     * resetSelection, a position can point to a different game or be out of range.
     */
    public List getJogosSelecionados() {
        List selecionados = new ArrayList();
        for (int i = 0; i < getSelecionados().size(); i++) {
            selecionados.add(getJogo(getSelecionados().keyAt(i)));
        }
        return selecionados;
    }

    /**
     * The game is deleted from the database before it is removed from the list, and the selection
     * is reset on both success and failure. This method does not notify the adapter, so the caller
     * has to refresh the list.
     */
    public void removerJogo(int pos, Context c) {
        try {
            if (jogos.get(pos) != null) {
                LotteryDbHelper.getInstance(c).deleteMilionaria((JogoMilionaria) jogos.get(pos));
                jogos.remove(pos);
            }
            resetSelection();
        } catch (Exception e) {
            resetSelection();
        }
    }

    /**
     * Marks every current position as selected and redraws the whole list.
     */
    public void selecionarTodos() {
        for (int i = 0; i < getItemCount(); i++) {
            checkedItems.put(i, true);
        }
        notifyDataSetChanged();
    }

    public void setNumeroTrevos(int numeroTrevos) {
        countGroupB = numeroTrevos;
    }

    public void setNumeroDezenas(int numeroDezenas) {
        countGroupA = numeroDezenas;
    }

    public void setModo(int modo) {
        countGroupC = modo;
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    public int getQuantidadeSelecionados() {
        return checkedItems.size();
    }

    /**
     * Selection is kept by position only. The key is removed on deselect rather than set to false,
     * so size() always equals the number of selected rows.
     */
    public void alternarSelecao(int pos) {
        lastIndex = pos;
        if (checkedItems.get(pos, false)) {
            checkedItems.delete(pos);
        } else {
            checkedItems.put(pos, true);
        }
        notifyItemChanged(pos);
    }

    /**
     * Converts a Brazilian-formatted amount into a BigDecimal by removing the thousands dots and
     * turning the decimal comma into a point. For example, "1.234,56" becomes 1234.56. Input that
     * is not numeric makes the BigDecimal constructor throw NumberFormatException.
     */
    public BigDecimal parseValor(String valor) {
        String valorFormatado = valor.replace(".", "").replace(",", ".").trim();
        return new BigDecimal(valorFormatado);
    }

    public List getPosicoesSelecionadas() {
        List posicoes = new ArrayList(checkedItems.size());
        for (int i = 0; i < checkedItems.size(); i++) {
            posicoes.add(checkedItems.keyAt(i));
        }
        return posicoes;
    }

    /**
     * Counts the members of referencia that are also in sorteadas, using equals() on the elements.
     * It works on a copy, so neither list is changed. A value that appears twice in referencia
     * counts twice. Example: [01, 05, 09] against [05, 09, 30] gives 2.
     */
    public int contarAcertos(List referencia, List sorteadas) {
        List dezenasGanhadoras = new ArrayList(referencia);
        dezenasGanhadoras.retainAll(sorteadas);
        return dezenasGanhadoras.size();
    }

    public void limparSelecao() {
        checkedItems.clear();
        notifyDataSetChanged();
    }

    public JogoMilionaria getJogo(int posicao) {
        return (JogoMilionaria) jogos.get(posicao);
    }

    public void setResultado(Milionaria resultado) {
        milionaria = resultado;
    }


    /**
     * The drawn lists passed in here are kept as given, without being copied. The selection always
     * starts empty.
     */
    public PrizeAdapter(Context c,List jogos, Milionaria resultado, List dezenas, List trevos) {
        context = c;
        this.jogos = jogos;
        milionaria = resultado;
        dezenasSorteadas = dezenas;
        numbers=trevos;
        checkedItems = new SparseBooleanArray();
    }

    @Override
    public int getItemCount() {
        return jogos.size();
    }

    @Override
    public void onBindViewHolder(PrizeViewHolder holder, int position) {
        bindItem((PrizeViewHolder) holder, position);
    }





    private int position = 0;


    // Shows the prize of a bet from the count of numbers played, the count of clovers played
    // and how many of those clovers were drawn.
    private void showPrize(List jogo, PrizeViewHolder holder, List selecionados, List sorteados){
        // Any failure in the lookups or parsing below is caught at the end of this method. When
        // that happens, statusView keeps whatever text it had before.
        try {
            // Every prize is shown as Brazilian currency, whatever the device locale is.
            NumberFormat formatoMoeda = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

            // The outer switch picks the count of numbers played, from 6 to 12. The next switch
            // picks the clovers played, from 2 to 6. The innermost switch picks the clovers drawn,
            // 2 or 1. Any other size, or zero clovers drawn, matches no case, and the label is
            // left untouched.
            switch (jogo.size()) {
                // With 6 numbers, the 2e2 base multiplier is 1, so each value is the tier value
                // times the clover factor alone.
                case 6:
                    // Within one outer case, the 2e2 multiplier stays fixed as the clovers played
                    // grow. The 2e1 multiplier grows as shown in each case.
                    switch (selecionados.size()) {
                        // With exactly two clovers played, only one tier applies. Two drawn pays
                        // one 2e2 value and one drawn pays one 2e1 value.
                        case 2:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()
                                    ));
                                    break;
                            }
                            break;
                        // With 3 clovers and 2 drawn, the 2e1 factor is twice the 2e2 factor. For
                        // example, with 6 numbers, a 2e2 of 100 and a 2e1 of 10, the label is 100
                        // + 10 * 2 = 120.
                        case 3:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 2.0
                                    ));
                                    break;
                                // With one clover drawn, only 2e1 is paid. Its factor is the base
                                // multiplier times (clovers played - 1), here 1 * 2 = 2.
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 2.0
                                    ));
                                    break;
                            }
                            break;
                        // With 4 clovers the 2e1 factors are 4 for two drawn and 3 for one drawn.
                        // This follows base * 2 * (clovers - 2) and base * (clovers - 1).
                        case 4:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 4.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 3.0
                                    ));
                                    break;
                            }
                            break;
                        // With 5 clovers, two drawn gives 2e1 * 6 and one drawn gives 2e1 * 4,
                        // following the same two formulas.
                        case 5:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 6.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 4.0
                                    ));
                                    break;
                            }
                            break;
                        // With 6 clovers there is no switch on contarAcertos. The same 2e2 + 2e1 *
                        // 8 label is shown whatever number of clovers were drawn, including zero.
                        case 6:
                            holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 1.0 +
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 8.0
                            ));
                            break;
                    }
                    break;

                // With 7 numbers, the 2e2 base multiplier is 5. Every factor in this block is 5
                // times the matching factor of the 6-number block. For example, 3 clovers with 2
                // drawn gives 5 and 10.
                case 7:
                    switch (selecionados.size()) {
                        case 2:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 5.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 5.0
                                    ));
                                    break;
                            }
                            break;
                        case 3:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 5.0 +
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 10.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 10.0
                                    ));
                                    break;
                            }
                            break;
                        case 4:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 5.0 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 20.0
                                    ));
                                    break;
                                // With 4 clovers and one drawn, 15 = 5 * 3, which keeps the base *
                                // (clovers - 1) rule.
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 15.0
                                    ));
                                    break;
                            }
                            break;
                        case 5:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 5.0 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 30.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 20.0
                                    ));
                                    break;
                            }
                            break;
                        // With 6 clovers, this is again fixed regardless of clovers drawn: 2e2 * 5
                        // + 2e1 * 40, where 40 = 5 * 8.
                        case 6:
                            holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 5.0 +
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 40.0
                            ));
                            break;
                    }
                    break;

                // With 8 numbers, the base multiplier is 15. For example, 4 clovers with 2 drawn
                // gives 15 and 60, and with one drawn gives 45.
                case 8:
                    switch (selecionados.size()) {
                        case 2:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 15.0
                                    ));
                                    break;
                            }
                            break;
                        case 3:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15.0 +
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 30.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 30.0
                                    ));
                                    break;
                            }
                            break;
                        case 4:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15.0 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 60.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 45.0
                                    ));
                                    break;
                            }
                            break;
                        case 5:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15.0 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 90.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 60.0
                                    ));
                                    break;
                            }
                            break;
                        // With 6 clovers, the fixed label is 2e2 * 15 + 2e1 * 120.
                        case 6:
                            holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15.0 +
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 120.0
                            ));
                            break;
                    }
                    break;

                // With 9 numbers, the base multiplier is 35. For example, 5 clovers with 2 drawn
                // gives 35 and 210, and with one drawn gives 140.
                case 9:
                    switch (selecionados.size()) {
                        case 2:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 35.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 35.0
                                    ));
                                    break;
                            }
                            break;
                        case 3:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 35.0 +
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 70.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 70.0
                                    ));
                                    break;
                            }
                            break;
                        case 4:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 35.0 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 140.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 105.0
                                    ));
                                    break;
                            }
                            break;
                        case 5:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 35.0 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 210.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 140.0
                                    ));
                                    break;
                            }
                            break;
                        // With 6 clovers, the fixed label is 2e2 * 35 + 2e1 * 280.
                        case 6:
                            holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 35.0 +
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 280.0
                            ));
                            break;
                    }
                    break;

                // With 10 numbers, the base multiplier is 70. For example, 3 clovers with 2 drawn
                // gives 70 and 140.
                case 10:
                    switch (selecionados.size()) {
                        case 2:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 70.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 70.0
                                    ));
                                    break;
                            }
                            break;
                        case 3:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 70.0 +
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 140.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 140.0
                                    ));
                                    break;
                            }
                            break;
                        case 4:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 70.0 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 280.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 210.0
                                    ));
                                    break;
                            }
                            break;
                        case 5:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 70.0 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 420.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 280.0
                                    ));
                                    break;
                            }
                            break;
                        // With 6 clovers, the fixed label is 2e2 * 70 + 2e1 * 560.
                        case 6:
                            holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 70.0 +
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 560.0
                            ));
                            break;
                    }
                    break;

                // With 11 numbers, the base multiplier is 126. For example, 4 clovers with 2 drawn
                // gives 126 and 504, and with one drawn gives 378.
                case 11:
                    switch (selecionados.size()) {
                        case 2:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 126.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 126.0
                                    ));
                                    break;
                            }
                            break;
                        case 3:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 126.0 +
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 252.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 252.0
                                    ));
                                    break;
                            }
                            break;
                        case 4:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 126.0 +
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 504.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 378.0
                                    ));
                                    break;
                            }
                            break;
                        case 5:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 126.0 +
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 756.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 504.0
                                    ));
                                    break;
                            }                            break;
                        // With 6 clovers, the fixed label is 2e2 * 126 + 2e1 * 1008.
                        case 6:
                            holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 126.0 +
                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1008.0
                            ));
                            break;
                    }
                    break;

                // With 12 numbers, the base multiplier is 210. For example, 5 clovers with 2 drawn
                // gives 210 and 1260, and with one drawn gives 840.
                case 12:
                    switch (selecionados.size()) {
                        case 2:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 210.0
                                    ));
                                    break;
                            }
                            break;
                        case 3:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210.0 +
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 420.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 420.0
                                    ));
                                    break;
                            }                            break;
                        case 4:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210.0 +
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 840.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 630.0
                                    ));
                                    break;
                            }
                            break;
                        case 5:
                            switch (contarAcertos(selecionados, sorteados)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210.0 +
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1260.0
                                    ));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 840.0
                                    ));
                                    break;
                            }
                            break;
                        // With 6 clovers, the fixed label is 2e2 * 210 + 2e1 * 1680, which is the
                        // largest combination handled here.
                        case 6:
                            holder.statusView.setText("Prêmio " + formatoMoeda.format(
                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210.0 +
                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1680.0
                            ));
                            break;
                    }
                    break;
            }
        } catch (Exception e){
            // The error is only logged. Nothing is shown to the user, and the previous label text
            // stays in place.
            e.printStackTrace();
        }

    }



    // Sets the prize text on the holder; the multipliers depend on the size of numbers,
    // the size of checkedNumbers and the count returned by contarAcertos.
    private void bindPrizeText(List numbers, PrizeViewHolder holder, List checkedNumbers,
                               List drawnNumbers){
        // Any exception thrown inside this block is only printed, and the text view is left as it
        // was. That covers a null anywhere in the getConcurso().getPremiacao() chain, a null
        // holder, and whatever parseValor throws on a value it cannot read. Each branch calls
        // setText once, after its whole sum has been built, so a failure while building the sum
        // never leaves a half-written amount on screen.
        try {
            // The pt-BR currency instance formats with the real symbol, a dot as the thousands
            // separator and a comma before two decimal places. A sum of 1234.5 therefore shows as
            // "R$ 1.234,50", and every branch below prefixes it with "Prêmio ". The formatter is
            // created again on every bind.
            NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("pt","BR"));
            // Every branch writes only to statusView, so this method owns that view's text for
            // prize display.
            TextView prize = holder.statusView;

            // The outer switch handles only sizes 6 through 12 of numbers. For any other size no
            // case matches, nothing is set, and the view keeps whatever text it already had.
            switch (numbers.size()){
                case 6:
                    // Within each size of numbers, only checkedNumbers sizes 2 through 6 set a
                    // text. For size 0, size 1 or anything above 6 the inner switch falls through,
                    // and the view is not updated.
                    switch (checkedNumbers.size()){
                        // When checkedNumbers has size 6, the amount never calls contarAcertos, so
                        // drawnNumbers has no effect on this branch. The same holds for the size-6
                        // branch under every other size of numbers.
                        case 6:
                            // This is one payout of acertos_4e2 plus 14 payouts of acertos_4e0ou1.
                            // If the two values parse to 100 and 10, the sum is 100 + 140 = 240,
                            // shown as "Prêmio R$ 240,00".
                            prize.setText("Prêmio "+numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()
                                    + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*14) );
                            break;
                        case 5:
                            // contarAcertos is only consulted from checkedNumbers size 5 downward.
                            // Only the results 0, 1 and 2 produce text; any other result matches
                            // no case and leaves the view unchanged.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                // Results 0 and 1 give the same amount here, 10 times
                                // acertos_4e0ou1. From seven numbers on, result 0 leaves out the
                                // acertos_3e1 and acertos_2e1 tiers, which need one trevo hit.
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*10) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format(
                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*10) );
                                    break;
                                // Result 2 swaps one acertos_4e0ou1 payout for one acertos_4e2
                                // payout, so the count stays at 1 + 9 = 10. With 100 and 10 that
                                // gives 100 + 90 = 190.
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format(
                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*9) )) );
                                    break;

                            }
                            break;

                        case 4:
                            // For checkedNumbers size 4, results 0 and 1 pay 6 times
                            // acertos_4e0ou1. Result 2 pays acertos_4e2 plus 5 times
                            // acertos_4e0ou1, the same six payouts in total.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*6) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*6) );
                                    break;
                                // With 100 and 10 this shows 100 + 50 = 150, against 60 for
                                // results 0 and 1.
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format(
                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*5))) );
                                    break;

                            }
                            break;

                        case 3:
                            // For size 3 the pattern continues with a total of 3 payouts. Results
                            // 0 and 1 give 3 times acertos_4e0ou1, and result 2 gives acertos_4e2
                            // plus 2 times acertos_4e0ou1.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*3) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*3) );
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format(
                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*2))) );
                                    break;

                            }
                            break;

                        case 2:
                            // For size 2 there is a single payout with no multiplier. Results 0
                            // and 1 use acertos_4e0ou1, and result 2 uses acertos_4e2 alone.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()) );
                                    break;
                                // This is the only branch under six numbers where acertos_4e0ou1
                                // is not added at all.
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) );
                                    break;

                            }
                            break;

                    }
                    break;
                // With seven numbers the sums start drawing on acertos_3e2 and acertos_3e1 as well
                // as the two four-hit tiers. Every one of those four values must be present and
                // parseable, or the catch below swallows the whole branch.
                case 7:
                    switch (checkedNumbers.size()){
                        // The multipliers are 3, 42, 4 and 32. With 4e2 = 100, 4e0ou1 = 10, 3e2 =
                        // 5 and 3e1 = 2, the sum is 300 + 420 + 20 + 64 = 804.
                        case 6:
                            prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*3)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*42)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*4)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*32)));
                            break;
                        case 5:
                            // For checkedNumbers size 5, result 1 adds acertos_4e0ou1 times 30 and
                            // acertos_3e1 times 16, and result 0 only the first. The tiers whose
                            // names end in 2 appear only when the result is 2.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*30)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*30)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() *16) ));
                                    break;
                                // Result 2 changes the weights to 3, 27, 4 and 24. With the sample
                                // values above, that is 300 + 270 + 20 + 48 = 638.
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*3)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*27)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*4)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*24 ) ));
                                    break;

                            }
                            break;

                        case 4:
                            // For size 4, result 1 uses 18 and 12 (result 0 only 18), and result 2
                            // uses 3, 15, 4 and 16.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*18)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*18)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*12) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*3)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*15)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*4)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*16) ));
                                    break;

                            }
                            break;

                        case 3:
                            // For size 3, result 1 uses 9 and 8 (result 0 only 9), and result 2
                            // uses 3, 6, 4 and 8.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*9)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*9)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*8) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*3)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*6)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*4)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*8) ));
                                    break;

                            }
                            break;

                        case 2:
                            // For size 2, result 1 uses 3 and 4 (result 0 only 3) on acertos_4e0ou1
                            // and acertos_3e1. Result 2 drops those two tiers and uses 3 on
                            // acertos_4e2 and 4 on acertos_3e2.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*3)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*3)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*4) ));
                                    break;
                                case 2:
                                    // This branch adds only tiers whose names end in 2, the same
                                    // shape that repeats in each size-2, result-2 branch below.
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*3)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*4) ));
                                    break;

                            }
                            break;

                    }
                    break;
                // From eight numbers on, acertos_2e2 and acertos_2e1 join the sums, so six prize
                // tiers are read for the size-6 and result-2 branches.
                case 8:
                    switch (checkedNumbers.size()){
                        // The weights are 6, 84, 16, 128, 6 and 48. Adding 2e2 = 3 and 2e1 = 1 to
                        // the sample values gives 600 + 840 + 80 + 256 + 18 + 48 = 1842.
                        case 6:
                            prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*6)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*84)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*16)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*128)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*6)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*48) ) );
                            break;
                        case 5:
                            // For size 5, result 1 adds the three tiers 4e0ou1, 3e1 and 2e1 with
                            // weights 60, 64 and 24, result 0 only the first.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*60)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*60)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*64)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*24) ));
                                    break;
                                // Result 2 uses six tiers with weights 6, 54, 16, 96, 6 and 36.
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*6)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*54)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*16)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*96)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*6)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*36) ));
                                    break;

                            }
                            break;

                        case 4:
                            // For size 4, result 1 uses 36, 48 and 18 (result 0 only 36), and
                            // result 2 uses 6, 30, 16, 64, 6 and 24.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*36)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*36)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*48)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() *18) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*6)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*30)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*16)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*64)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*6)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*24) ));
                                    break;

                            }
                            break;

                        case 3:
                            // For size 3, result 1 uses 18, 32 and 12 (result 0 only 18), and
                            // result 2 uses 6, 12, 16, 32, 6 and 12.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*18)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*18)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*32)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*12) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*6)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*12)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*16)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*32)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*6)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*12) ));
                                    break;

                            }
                            break;

                        case 2:
                            // For size 2, result 1 uses 6, 16 and 6 (result 0 only 6). Result 2
                            // adds only 4e2, 3e2 and 2e2, weighted 6, 16 and 6.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*6)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*6)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*16)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*6) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*6)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*16)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*6) ));
                                    break;

                            }
                            break;

                    }
                    break;
                // Nine numbers use the same six tiers as eight, with larger weights.
                case 9:
                    switch (checkedNumbers.size()){
                        // The weights are 10, 140, 40, 320, 30 and 240. With the sample values
                        // that is 1000 + 1400 + 200 + 640 + 90 + 240 = 3570.
                        case 6:
                            prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*10)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*140)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*40)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*320)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*30)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*240) ) );
                            break;
                        case 5:
                            // For size 5, result 1 uses 100, 160 and 120 (result 0 only 100), and
                            // result 2 uses 10, 90, 40, 240, 30 and 180.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*100)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*100)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*160)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() *120) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*10)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*90)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*40)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*240)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*30)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*180) ));
                                    break;

                            }
                            break;

                        case 4:
                            // For size 4, result 1 uses 60, 120 and 90 (result 0 only 60), and
                            // result 2 uses 10, 50, 40, 160, 30 and 120.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*60)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*60)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*120)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*90) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*10)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*50)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*40)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*160)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*30)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*120) ));
                                    break;

                            }
                            break;

                        case 3:
                            // For size 3, result 1 uses 30, 80 and 60 (result 0 only 30), and
                            // result 2 uses 10, 20, 40, 80, 30 and 60.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*30)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*30)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*80)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*60) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*10)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*20)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*40)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*80)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*30)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*60) ));
                                    break;

                            }
                            break;

                        case 2:
                            // For size 2, result 1 uses 10, 40 and 30 (result 0 only 10), and
                            // result 2 uses 10, 40 and 30 on the tiers ending in 2.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*10)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*10)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*40)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*30) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*10)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*40)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*30) ));
                                    break;

                            }
                            break;

                    }
                    break;
                // Ten numbers use the same six tiers.
                case 10:
                    switch (checkedNumbers.size()){
                        // The weights are 15, 210, 80, 640, 90 and 720.
                        case 6:
                            prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*15)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*210)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*80)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*640)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*90)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*720) ) );
                            break;
                        case 5:
                            // For size 5, result 1 uses 150, 320 and 360 (result 0 only 150), and
                            // result 2 uses 15, 135, 80, 480, 90 and 540.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*150)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*150)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*320)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() *360) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*15)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*135)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*80)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*480)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*90)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*540) ));
                                    break;

                            }
                            break;

                        case 4:
                            // For size 4, result 1 uses 90, 240 and 270 (result 0 only 90), and
                            // result 2 uses 15, 75, 80, 320, 90 and 360.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*90)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*90)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*240)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*270) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*15)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*75)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*80)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*320)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*90)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*360) ));
                                    break;

                            }
                            break;

                        case 3:
                            // For size 3, result 1 uses 45, 160 and 180 (result 0 only 45), and
                            // result 2 uses 15, 30, 80, 160, 90 and 180.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*45)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*45)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*160)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*180) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*15)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*30)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*80)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*160)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*90)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*180) ));
                                    break;

                            }
                            break;

                        case 2:
                            // For size 2, result 1 uses 15, 80 and 90 (result 0 only 15), and
                            // result 2 uses 15, 80 and 90 on the tiers ending in 2.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*15)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*15)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*80)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*90) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*15)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*80)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*90) ));
                                    break;

                            }
                            break;

                    }
                    break;
                // Eleven numbers use the same six tiers.
                case 11:
                    switch (checkedNumbers.size()){
                        // The weights are 21, 294, 140, 1120, 210 and 1680. The sums are plain
                        // double arithmetic, so large paid values can carry binary rounding before
                        // formatting trims them to two decimals.
                        case 6:
                            prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*21)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*294)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*140)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*1120)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*210)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*1680) ) );
                            break;
                        case 5:
                            // For size 5, result 1 uses 210, 560 and 840 (result 0 only 210), and
                            // result 2 uses 21, 189, 140, 840, 210 and 1260.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*210)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*210)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*560)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() *840) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*21)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*189)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*140)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*840)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*210)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*1260) ));
                                    break;

                            }
                            break;

                        case 4:
                            // For size 4, result 1 uses 126, 420 and 630 (result 0 only 126), and
                            // result 2 uses 21, 105, 140, 560, 210 and 840.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*126)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*126)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*420)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*630) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*21)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*105)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*140)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*560)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*210)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*840) ));
                                    break;

                            }
                            break;

                        case 3:
                            // For size 3, result 1 uses 63, 280 and 420 (result 0 only 63), and
                            // result 2 uses 21, 42, 140, 280, 210 and 420.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*63)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*63)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*280)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*420) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*21)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*42)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*140)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*280)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*210)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*420) ));
                                    break;

                            }
                            break;

                        case 2:
                            // For size 2, result 1 uses 21, 140 and 210 (result 0 only 21), and
                            // result 2 uses 21, 140 and 210 on the tiers ending in 2.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*21)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*21)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*140)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*210) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*21)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*140)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*210) ));
                                    break;

                            }
                            break;

                    }
                    break;
                // Twelve numbers is the largest size handled, and its weights are the largest in
                // the method.
                case 12:
                    switch (checkedNumbers.size()){
                        // The weights are 28, 392, 224, 1792, 420 and 3360. With the sample values
                        // that is 2800 + 3920 + 1120 + 3584 + 1260 + 3360 = 16044, shown as
                        // "Prêmio R$ 16.044,00".
                        case 6:
                            prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*28)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*392)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*224)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*1792)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*420)
                                    + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*3360) ) );
                            break;
                        case 5:
                            // For size 5, result 1 uses 280, 896 and 1680 (result 0 only 280), and
                            // result 2 uses 28, 252, 224, 1344, 420 and 2520.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*280)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*280)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*896)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() *1680) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*28)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*252)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*224)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*1344)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*420)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*2520) ));
                                    break;

                            }
                            break;

                        case 4:
                            // For size 4, result 1 uses 168, 672 and 1260 (result 0 only 168), and
                            // result 2 uses 28, 140, 224, 896, 420 and 1680.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*168)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*168)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*672)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*1260) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*28)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*140)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*224)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*896)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*420)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*1680) ));
                                    break;

                            }
                            break;

                        case 3:
                            // For size 3, result 1 uses 84, 448 and 840 (result 0 only 84), and
                            // result 2 uses 28, 56, 224, 448, 420 and 840.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*84)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*84)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*448)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*840) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*28)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*56)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*224)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*448)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*420)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*840) ));
                                    break;

                            }
                            break;

                        case 2:
                            // For size 2, result 1 uses 28, 224 and 420 (result 0 only 28), and
                            // result 2 uses 28, 224 and 420 on the tiers ending in 2.
                            switch (contarAcertos(checkedNumbers, drawnNumbers)){
                                case 0:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*28)) );
                                    break;
                                case 1:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue()*28)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue()*224)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue()*420) ));
                                    break;
                                case 2:
                                    prize.setText("Prêmio "+numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()*28)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()*224)
                                            + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue()*420) ));
                                    break;

                            }
                            break;

                    }
                    break;

            }
        }catch (Exception ex){
            // The stack trace goes to standard error only. The user sees no message, and the prize
            // text is not cleared.
            ex.printStackTrace();
        }
    }

    private int index = 0;
    private int last_index = -1;
    List milionarias;

    /**
     * Writes the prize text for one bet into `statusView`, picked from three keys: the count of
     * `selectedNumbers` (6 to 12), the count of `selectedNumbersLength` (2 to 6), and the hits
     * returned by `contarAcertos` (0, 1 or 2). Any other count, in any of the three keys, falls
     * through every switch and sets no text. Because view holders are recycled, that row then
     * keeps whatever text it showed before. Each branch is a fixed weighted sum of prize tiers.
     * Changing one coefficient changes only that exact combination of counts.
     */
    private void bindPrize(
            List selectedNumbers,
            PrizeViewHolder prizeViewHolder,
            List selectedNumbersLength, List listNumbers) {

        // Every failure in the chain of getters, in `parseValor` or in formatting lands in the
        // catch at the end. No text is set in that case, so a row can show a stale amount instead
        // of an error.
        try {

            // Currency formatter for the pt-BR locale, so amounts come out with the real sign, a
            // comma for decimals and dots for thousands. `NumberFormat` is not thread-safe, which
            // is why a new one is built on each bind.
            NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
            // The first key is how many numbers were picked from the main set. The coefficients
            // grow with it because more picks cover more combinations of each prize tier.
            switch (selectedNumbers.size()) {
                case 6:
                    // The second key is how many numbers were picked from the second set, taken
                    // from the size of `selectedNumbersLength`.
                    switch (selectedNumbersLength.size()) {
                        case 2:

                            // The hit count for the second set decides which tier family is used.
                            // Hits of 0 and 1 share the `5e0ou1` and `4e0ou1` tiers; only 1 hit
                            // adds the `3e1` and `2e1` tiers, so the two cases differ from eight
                            // numbers on. Only 2 hits brings in the `5e2`, `4e2`, `3e2` and `2e2`
                            // tiers.
                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // This branch puts `getValor_pago()` straight into the text,
                                    // without `parseValor` or `nf`. Its output therefore keeps
                                    // whatever format the prize table holds, unlike every other
                                    // branch.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    "" + milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago());

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    "" + milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago());

                                    break;
                                case 2:
                                    // Same unformatted path as above, but it reads the `5e2` tier
                                    // because both second-set numbers hit.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    "" + milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago());

                                    break;
                            }

                            break;
                        case 3:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // `* 3` applies to the parsed double before `nf.format`, so
                                    // the formatter gets the finished sum. For example, a tier of
                                    // 10.0 gives 30.0, shown as a currency amount.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 3));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 3));

                                    break;
                                case 2:
                                    // With 2 hits, one combination pays the `5e2` tier and the
                                    // rest pay `5e0ou1`. The coefficients always add up to the
                                    // hit-free multiplier: 1 + 2 = 3.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 2)));

                                    break;
                            }

                            break;
                        case 4:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Six main numbers with four second-set picks. The single
                                    // `5e0ou1` tier is multiplied by 6.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 6));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 6));

                                    break;
                                case 2:
                                    // The 2-hit split again adds up to the hit-free multiplier: 1
                                    // + 5 = 6.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 5)));

                                    break;
                            }

                            break;
                        case 5:
                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Six main numbers with five second-set picks. The `5e0ou1`
                                    // tier is multiplied by 10.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 10));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 10));

                                    break;
                                case 2:
                                    // The 2-hit split adds up to 10: 1 for `5e2` plus 9 for
                                    // `5e0ou1`.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 9)));

                                    break;
                            }

                            break;
                        // With six second-set picks there is no `contarAcertos` switch. This
                        // amount is shown whatever the hit count is, and it always uses the 2-hit
                        // split: 1 + 14 = 15.
                        case 6:

                            prizeViewHolder.statusView.setText(
                                    "Prêmio " +
                                            nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 14)));

                            break;
                    }

                    break;
                case 7:

                    // From seven main numbers on, the `4e` tiers enter alongside the `5e` tiers.
                    switch (selectedNumbersLength.size()) {
                        case 2:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 7 and 2. For example, with a `5e0ou1` of
                                    // 100 and a `4e0ou1` of 10, the result is 100 × 2 + 10 × 5 =
                                    // 250.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 2 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 5));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 2 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 5));

                                    break;
                                case 2:
                                    // With 2 hits, the whole of each tier moves to its `e2`
                                    // variant, keeping the coefficients 2 and 5 used above.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 2 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 5)));

                                    break;
                            }

                            break;
                        case 3:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 7 and 3: `5e0ou1` × 6 plus `4e0ou1` × 15.
                                    // Each coefficient is three times its value in the 7 and 2
                                    // branch.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 6 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 6 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15));

                                    break;
                                case 2:
                                    // The 2-hit split keeps each tier family's total: 2 + 4 = 6
                                    // for the `5e` tiers and 5 + 10 = 15 for the `4e` tiers.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 2 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 4 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 5 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 10)));

                                    break;
                            }

                            break;
                        case 4:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 7 and 4, with coefficients 12 and 30.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 12 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 12 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30));

                                    break;
                                case 2:
                                    // The splits add up to 2 + 10 = 12 and 5 + 25 = 30, matching
                                    // the hit-free coefficients.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 2 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 10 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 5 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 25)));

                                    break;
                            }

                            break;
                        case 5:
                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 7 and 5, with coefficients 20 and 50.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 20 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 50));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 20 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 50));

                                    break;
                                case 2:
                                    // The splits add up to 2 + 18 = 20 and 5 + 45 = 50.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 2 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 18 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 5 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45)));

                                    break;
                            }

                            break;
                        case 6:

                            // Fixed amount for 7 and 6, shown for any hit count. The totals are 2
                            // + 28 = 30 and 5 + 70 = 75.
                            prizeViewHolder.statusView.setText(
                                    "Prêmio " +
                                            nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 2 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 28 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 5 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 70)));

                            break;
                    }

                    break;
                case 8:

                    // From eight main numbers on, the `3e` tiers are added. Note that their 1-hit
                    // tier is named `3e1`, not `3e0ou1`: with no trevo hit it pays nothing.
                    switch (selectedNumbersLength.size()) {
                        case 2:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Sum with no trevo hit for 8 and 2: `5e0ou1` × 3 plus `4e0ou1`
                                    // × 15.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 3 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 3 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 10));

                                    break;
                                case 2:
                                    // With 2 hits, each tier moves wholly to its `e2` variant with
                                    // the same coefficients: 3, 15 and 10.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 3 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 15 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10)));

                                    break;
                            }

                            break;
                        case 3:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 8 and 3 (no trevo hit), with coefficients 9
                                    // and 45.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 9 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 9 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 20));

                                    break;
                                case 2:
                                    // The splits add up to 3 + 6 = 9 and 15 + 30 = 45. The `3e`
                                    // tiers add up to 10 + 20 = 30, not 20, so this family is not
                                    // a pure split of the hit-free sum.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 3 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 6 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 15 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 20)));

                                    break;
                            }

                            break;
                        case 4:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 8 and 4 (no trevo hit), with coefficients 18
                                    // and 90.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 18 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 18 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 30));

                                    break;
                                case 2:
                                    // The splits add up to 3 + 15 = 18 and 15 + 75 = 90. The `3e`
                                    // tiers add up to 10 + 40 = 50.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 3 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 15 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 15 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 75 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40)));

                                    break;
                            }

                            break;
                        case 5:
                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 8 and 5 (no trevo hit), with coefficients 30
                                    // and 150.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 30 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 30 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40));

                                    break;
                                case 2:
                                    // The splits add up to 3 + 27 = 30 and 15 + 135 = 150. The
                                    // `3e` tiers add up to 10 + 60 = 70.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 3 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 27 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 15 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 135 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 60)));

                                    break;
                            }

                            break;
                        case 6:

                            // Fixed amount for 8 and 6, shown for any hit count. Its coefficients
                            // are 3, 42, 15, 210, 10 and 80.
                            prizeViewHolder.statusView.setText(
                                    "Prêmio " +
                                            nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 3 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 42 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 210 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80)));

                            break;
                    }

                    break;
                case 9:

                    // From nine main numbers on, the `2e` tiers are added, giving up to eight
                    // weighted terms.
                    switch (selectedNumbersLength.size()) {
                        case 2:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 9 and 2 (no trevo hit), with coefficients 4
                                    // and 30.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 4 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 4 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 10));

                                    break;
                                case 2:
                                    // With 2 hits, each tier moves to its `e2` variant with the
                                    // same coefficients: 4, 30, 40 and 10.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 4 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 30 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 10)));

                                    break;
                            }

                            break;
                        case 3:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 9 and 3 (no trevo hit), with coefficients 12
                                    // and 90.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 12 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 12 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 20));

                                    break;
                                case 2:
                                    // Eight terms, paired as `e2` and hit-free tiers: 4 and 8, 30
                                    // and 60, 40 and 80, 10 and 20.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 4 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 8 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 30 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 60 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 10 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 20)));

                                    break;
                            }

                            break;
                        case 4:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 9 and 4 (no trevo hit), with coefficients 24
                                    // and 180.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 24 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 180));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 24 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 180 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 120 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 30));

                                    break;
                                case 2:
                                    // The 2-hit pairs are 4 and 20, 30 and 150, 40 and 160, 10 and
                                    // 40.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 4 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 20 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 30 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 10 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 40)));

                                    break;
                            }

                            break;
                        case 5:
                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 9 and 5 (no trevo hit), with coefficients 40
                                    // and 300.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 40 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 300));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 40 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 300 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 40));

                                    break;
                                case 2:
                                    // The 2-hit pairs are 4 and 36, 30 and 270, 40 and 240, 10 and
                                    // 60.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 4 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 36 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 30 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 270 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 240 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 10 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 60)));

                                    break;
                            }

                            break;
                        case 6:

                            // Fixed amount for 9 and 6, shown for any hit count. The line breaks
                            // fall mid-term, but each number belongs to the product before it: 4,
                            // 56, 30, 420, 40, 320, 10 and 80.
                            prizeViewHolder.statusView.setText(
                                    "Prêmio " +
                                            nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() *
                                                    4 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() *
                                                    56 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 30 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 420 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 40 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() *
                                                            320 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 10 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 80)));

                            break;
                    }

                    break;
                case 10:

                    switch (selectedNumbersLength.size()) {
                        case 2:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 10 and 2 (no trevo hit), with coefficients 5
                                    // and 50.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 5 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 50));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 5 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 50 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 100 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 50));

                                    break;
                                case 2:
                                    // With 2 hits, each tier moves to its `e2` variant with the
                                    // same coefficients: 5, 50, 100 and 50.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 5 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 50 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 100 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 50)));

                                    break;
                            }

                            break;
                        case 3:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 10 and 3 (no trevo hit), with coefficients
                                    // 15 and 150.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 15 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 15 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 200 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 100));

                                    break;
                                case 2:
                                    // The 2-hit pairs are 5 and 10, 50 and 100, 100 and 200, 50
                                    // and 100.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 5 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 10 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 50 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 100 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 100 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 200 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 50 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 100)));

                                    break;
                            }

                            break;
                        case 4:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 10 and 4 (no trevo hit), with coefficients
                                    // 30 and 300.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 30 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 300));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 30 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 300 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 300 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 150));

                                    break;
                                case 2:
                                    // The 2-hit pairs are 5 and 25, 50 and 250, 100 and 400, 50
                                    // and 200.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 5 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 25 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 50 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 250 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 100 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 50 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 200)));

                                    break;
                            }

                            break;
                        case 5:
                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 10 and 5 (no trevo hit), with coefficients
                                    // 50 and 500.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 50 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 500));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 50 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 500 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 200));

                                    break;
                                case 2:
                                    // The 2-hit pairs are 5 and 45, 50 and 450, 100 and 600, 50
                                    // and 300.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 5 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 45 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 50 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 100 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 600 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 50 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 300)));

                                    break;
                            }

                            break;
                        case 6:

                            // Fixed amount for 10 and 6, shown for any hit count. Reading each
                            // number with the product before it gives 5, 70, 50, 700, 100, 800, 50
                            // and 400.
                            prizeViewHolder.statusView.setText(
                                    "Prêmio " +
                                            nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() *
                                                    5 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() *
                                                    70 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 50 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 700 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 100 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() *
                                                            800 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 50 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 400)));

                            break;
                    }

                    break;
                case 11:

                    switch (selectedNumbersLength.size()) {
                        case 2:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 11 and 2 (no trevo hit), with coefficients 6
                                    // and 75.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 6 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 75));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 6 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 75 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 200 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 150));

                                    break;
                                case 2:
                                    // With 2 hits, each tier moves to its `e2` variant with the
                                    // same coefficients: 6, 75, 200 and 150.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 6 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 75 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 150)));

                                    break;
                            }

                            break;
                        case 3:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 11 and 3 (no trevo hit), with coefficients
                                    // 18 and 225.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 18 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 225));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 18 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 225 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 300));

                                    break;
                                case 2:
                                    // The 2-hit pairs are 6 and 12, 75 and 150, 200 and 400, 150
                                    // and 300.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 6 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 12 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 75 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 150 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 300)));

                                    break;
                            }

                            break;
                        case 4:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 11 and 4 (no trevo hit), with coefficients
                                    // 36 and 450.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 36 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 36 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 600 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 450));

                                    break;
                                case 2:
                                    // The 2-hit pairs are 6 and 30, 75 and 375, 200 and 800, 150
                                    // and 600.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 6 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 30 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 75 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 375 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 150 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 600)));
                                    break;
                            }

                            break;
                        case 5:
                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 11 and 5 (no trevo hit), with coefficients
                                    // 60 and 750.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 60 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 750));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 60 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 750 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 600));

                                    break;
                                case 2:
                                    // The 2-hit pairs are 6 and 54, 75 and 675, 200 and 1200, 150
                                    // and 900.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 6 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 54 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 75 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 675 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1200 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 150 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 900)));
                                    break;
                            }

                            break;
                        case 6:

                            // Fixed amount for 11 and 6, shown for any hit count. Its coefficients
                            // are 6, 84, 75, 1050, 200, 1600, 150 and 1200.
                            prizeViewHolder.statusView.setText(
                                    "Prêmio " +
                                            nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 84 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 75 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1050 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1600 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 150 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1200)));

                            break;
                    }

                    break;
                case 12:

                    switch (selectedNumbersLength.size()) {
                        case 2:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 12 and 2 (no trevo hit), with coefficients 7
                                    // and 105.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 7 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 105));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 7 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 105 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 350 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 350));

                                    break;
                                case 2:
                                    // With 2 hits, each tier moves to its `e2` variant with the
                                    // same coefficients: 7, 105, 350 and 350.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 7 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 105 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 350 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 350)));

                                    break;
                            }

                            break;
                        case 3:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 12 and 3 (no trevo hit), with coefficients
                                    // 21 and 315.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 21 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 315));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 21 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 315 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 700 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 700));

                                    break;
                                case 2:
                                    // The 2-hit pairs are 7 and 14, 105 and 210, 350 and 700, 350
                                    // and 700.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 7 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 14 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 105 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 210 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 350 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 700 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 350 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 700)));

                                    break;
                            }

                            break;
                        case 4:

                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 12 and 4 (no trevo hit), with coefficients
                                    // 42 and 630.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 42 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 630));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 42 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 630 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1050 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1050));

                                    break;
                                case 2:
                                    // The 2-hit pairs are 7 and 35, 105 and 525, 350 and 1400, 350
                                    // and 1400.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 7 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 35 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 105 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 525 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 350 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1400 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 350 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1400)));

                                    break;
                            }

                            break;
                        case 5:
                            switch (contarAcertos(selectedNumbersLength, listNumbers)) {
                                case 0:
                                    // Hit-free sum for 12 and 5 (no trevo hit), with coefficients
                                    // 70 and 1050.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 70 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1050));

                                    break;
                                case 1:
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 70 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1050 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1400 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1400));

                                    break;
                                case 2:
                                    // The 2-hit pairs are 7 and 63, 105 and 945, 350 and 2100, 350
                                    // and 2100.
                                    prizeViewHolder.statusView.setText(
                                            "Prêmio " +
                                                    nf.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue()) * 7 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue()) * 63 +
                                                            (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue()) * 105 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 945 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 350 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 2100 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 350 +
                                                            parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 2100)));

                                    break;
                            }

                            break;
                        case 6:

                            // Fixed amount for 12 and 6, shown for any hit count. Reading each
                            // number with the product before it gives 7, 98, 105, 1470, 350, 2800,
                            // 350 and 2800.
                            prizeViewHolder.statusView.setText(
                                    "Prêmio " +
                                            nf.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() *
                                                    7 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() *
                                                    98 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 105 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1470 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 350 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() *
                                                            2800 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 350 +
                                                    parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 2800)));

                            break;
                    }

                    break;

            }

        } catch (Exception err) {

            // The error is only printed. The row keeps its previous text and the adapter carries
            // on binding other rows.
            err.printStackTrace();
        }
    }



    /**
     * Shows on holder.statusView the total prize for one bet. Three things select the formula: how
     * many numbers were played (numbers.size(), only 6 to 12 are handled), how many of them hit
     * (acertos.size(), only 2 to 6 are handled) and the value returned by contarAcertos(acertos,
     * sorteadas), with only 0, 1 or 2 handled. Any other combination falls through every switch
     * and leaves the view's previous text in place.
     */
    private void showPrize3(List numbers, PrizeViewHolder holder, List acertos, List sorteadas) {

        // Every formula reads milionaria.getConcurso().getPremiacao() and parses the paid values
        // again. A null milionaria, a missing tier or a value that parseValor cannot read throws
        // here. The catch below then only prints the trace, so the view keeps whatever it showed
        // before.
        try {

            // Cria um objeto NumberFormat para a moeda no idioma português e país Brasil.
            NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

            // O prêmio depende da quantidade de números, do tamanho de acertos e do resultado de contarAcertos
            switch (numbers.size()) {
                // Six numbers played: only the 6e2 and 6e0ou1 tiers can pay.
                case 6:

                    // Definir o valor do prêmio a ser adicionado à quantidade de acertos
                    switch (acertos.size()) {

                        // All six hit: contarAcertos is not consulted, and the same sum is shown
                        // whatever it would return. Worked example: with 6e2 = 100,00 and 6e0ou1 =
                        // 10,00 this gives 100 + 10 × 14 = 240, shown as R$ 240,00.
                        case 6:

                            holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 14)));
                            break;

                        case 5:

                            // contarAcertos is called again in every inner switch. Its result must
                            // be 0, 1 or 2; any other value leaves the text unchanged.
                            switch (contarAcertos(acertos, sorteadas)) {

                                // Cases 0 and 1 produce the same amount, except from nine numbers
                                // on, where case 0 leaves out the 3e1 and 2e1 tiers.
                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10));
                                    break;

                                // With a result of 2, the amount is one 6e2 prize plus 9 of
                                // 6e0ou1. The total count of 10 equals the count used by cases 0
                                // and 1.
                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 9)));
                                    break;

                            }
                            break;

                        case 4:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6)));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6)));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 5)));
                                    break;

                            }
                            break;

                        case 3:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 2)));
                                    break;

                            }
                            break;

                        // Two hits with six numbers played. This is the only block that shows
                        // valor_pago as received, without parseValor and without the currency
                        // format.
                        case 2:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    // The text is "Prêmio " followed by the raw getValor_pago()
                                    // value. Here a failure in parseValor cannot occur.
                                    holder.statusView.setText("Prêmio " + milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago());
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago());
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago());
                                    break;

                            }
                    }
                    break;

                // Seven numbers played: the 5e2 and 5e0ou1 tiers join the sums.
                case 7:

                    // Definir o valor do prêmio a ser adicionado à quantidade de acertos
                    switch (acertos.size()) {

                        case 6:

                            // Six hits out of seven: 5e0ou1 × 84 is 14 times 5e2 × 6, the same
                            // 14:1 ratio as 6e0ou1 to 6e2.
                            holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 14 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 84)));
                            break;

                        case 5:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    // 6e0ou1 × 10 plus 5e0ou1 × 60. The result-2 row below must
                                    // keep 1 + 9 = 10 and 6 + 54 = 60.
                                    holder.statusView.setText("Prêmio " + numberFormat.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 60)));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 60));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 9 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 54));
                                    break;

                            }
                            break;

                        case 4:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 5 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 30));
                                    break;

                            }
                            break;

                        case 3:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 18));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 18));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 2 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 12));
                                    break;

                            }
                            break;

                        // Two hits: the 0/1 rows use each tier once per multiplier, and the
                        // result-2 row swaps in the e2 fields with the same multipliers (1 and 6).
                        case 2:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 6)));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 6)));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 6)));
                                    break;

                            }
                    }
                    break;

                // Eight numbers played: the 4e2 and 4e0ou1 tiers join the sums. The 6-hit
                // multipliers for the 5 tiers double those used with seven numbers (12 and 168).
                case 8:

                    // Definir o valor do prêmio a ser adicionado à quantidade de acertos
                    switch (acertos.size()) {

                        case 6:

                            // 4e0ou1 × 210 is 14 times 4e2 × 15, following the same ratio as the
                            // higher tiers.
                            holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 14 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 12 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 168 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 210)));
                            break;

                        case 5:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 120 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150)));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 120 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150));
                                    break;

                                case 2:
                                    // The split for result 2 keeps the totals of the 0/1 rows: 1 +
                                    // 9 = 10, 12 + 108 = 120 and 15 + 135 = 150.
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 9 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 12 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 108 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 135));
                                    break;

                            }
                            break;

                        case 4:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 72 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 72 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 5 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 12 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 60 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 75));
                                    break;

                            }
                            break;

                        case 3:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 2 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 12 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 24 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 30));
                                    break;

                            }
                            break;

                        case 2:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 12) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 12) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 15));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 12) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 15));
                                    break;

                            }
                    }
                    break;

                // Nine numbers played: the 3e2 and 3e1 tiers join the sums. Their 6-hit pair (20
                // and 160) has a ratio of 8, not 14.
                case 9:

                    // Definir o valor do prêmio a ser adicionado à quantidade de acertos
                    switch (acertos.size()) {

                        case 6:

                            holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 14 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 18 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 252 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 45 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 630 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 20 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160)));
                            break;

                        case 5:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 180 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 180 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80));
                                    break;

                                case 2:
                                    // The 6, 5 and 4 tier counts add up to the 0/1 row totals (1 +
                                    // 9, 18 + 162, 45 + 405). The 3 tier does not follow this: 20
                                    // + 120 differs from the 80 in the 0/1 rows.
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 9 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 18 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 162 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 45 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 405 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 20 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 120));
                                    break;

                            }
                            break;

                        case 4:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 108 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 270));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 108 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 270 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 60));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 5 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 18 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 90 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 45 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 225 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 20 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80));
                                    break;

                            }
                            break;

                        case 3:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 54 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 135));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 54 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 135 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 2 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 18 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 45 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 20 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40));
                                    break;

                            }
                            break;

                        case 2:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    // Unlike the blocks for six and seven numbers, this one goes
                                    // through parseValor and the currency format.
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 18 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45)));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 18 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 45 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 20)));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 18 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 45 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 20)));
                                    break;

                            }
                            break;
                    }
                    break;

                // Ten numbers played: the 2e2 and 2e1 tiers join the sums. Their 6-hit pair (15
                // and 120) also has a ratio of 8.
                case 10:

                    // Definir o valor do prêmio a ser adicionado à quantidade de acertos
                    switch (acertos.size()) {

                        case 6:

                            holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 14 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 24 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 336 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 90 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1260 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 640 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 120)));
                            break;

                        case 5:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 240 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 900));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 240 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 900 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 320 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 60));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 9 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 24 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 216 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 90 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 810 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 480 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 90));
                                    break;

                            }
                            break;

                        case 4:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 144 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 540));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 144 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 540 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 240 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 45));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 5 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 24 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 120 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 90 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 320 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 60));
                                    break;

                            }
                            break;

                        case 3:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 72 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 270));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 72 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 270 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 30));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 2 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 24 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 48 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 90 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 180 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 30));
                                    break;

                            }
                            break;

                        case 2:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 24 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90)));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 24 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 90 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 15)));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 24 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 90 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 80 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15)));
                                    break;

                            }
                    }
                    break;

                // Eleven numbers played: same tiers as with ten, with larger multipliers.
                case 11:

                    // Definir o valor do prêmio a ser adicionado à quantidade de acertos
                    switch (acertos.size()) {

                        case 6:

                            holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 14 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 30 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 420 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 150 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 2100 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1600 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 75 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 600)));
                            break;

                        case 5:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 300 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1500));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 300 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1500 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 300));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 9 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 30 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 270 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 150 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1350 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1200 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 75 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 450));
                                    break;

                            }
                            break;

                        case 4:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 180 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 900));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 180 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 900 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 600 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 225));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 5 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 30 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 150 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 150 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 750 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 75 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 300));
                                    break;

                            }
                            break;

                        case 3:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 90 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 90 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 150));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 2 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 30 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 60 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 150 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 300 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 75 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 150));
                                    break;

                            }
                            break;

                        case 2:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 30 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150)));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 30 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 150 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 200 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 75)));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 30 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 150 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 200 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 75)));
                                    break;

                            }
                    }
                    break;

                // Twelve numbers is the largest count handled; any larger size shows nothing new.
                case 12:

                    // Definir o valor do prêmio a ser adicionado à quantidade de acertos
                    switch (acertos.size()) {

                        case 6:

                            // Largest single sum. Worked example of its scale: with every tier
                            // paying 1,00, the total is 1 + 14 + 36 + 504 + 225 + 3150 + 400 +
                            // 3200 + 225 + 1800 = 9555, shown as R$ 9.555,00.
                            holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 14 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 36 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 504 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 225 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 3150 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 400 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 3200 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 225 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1800)));
                            break;

                        case 5:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 360 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 2250));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 10) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 360 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 2250 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1600 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 900));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 9 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 36 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 324 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 225 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 2025 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 400 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 2400 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 225 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1350));
                                    break;

                            }
                            break;

                        case 4:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 216 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1350));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 6) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 216 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1350 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1200 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 675));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 5 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 36 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 180 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 225 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 1125 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 400 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 1600 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 225 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 900));
                                    break;

                            }
                            break;

                        case 3:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 108 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 675));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 3) + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 108 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 675 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 450));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format(parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() * 2 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 36 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 72 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 225 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 450 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 400 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 800 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 225 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 450));
                                    break;

                            }
                            break;

                        case 2:

                            switch (contarAcertos(acertos, sorteadas)) {

                                case 0:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 225)));
                                    break;

                                case 1:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago()).doubleValue() * 36 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago()).doubleValue() * 225 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 400 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 225)));
                                    break;

                                case 2:
                                    holder.statusView.setText("Prêmio " + numberFormat.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_6e2().getValor_pago()).doubleValue() + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_5e2().getValor_pago()).doubleValue() * 36 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_4e2().getValor_pago()).doubleValue() * 225 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 400 + parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 225)));
                                    break;

                            }
                    }
                    break;
            }

        } catch (Exception e) {

            // Any failure in parsing or lookup ends here. Nothing is shown to the user, and
            // statusView keeps its earlier text.
            e.printStackTrace();

        }

    }

    // Shows the total prize for the bet size, the matched numbers and the matched trevos,
    // summing each prize tier times how many of its combinations the bet covers.
    private void showPrize2(List<Integer> chosenNumbers, PrizeViewHolder holder, List<Integer> drawnNumbers, List<Integer> currentChosenNumbers) {
        try {
            // The formatter is built with the pt-BR locale so totals are shown in reais with a
            // comma as the decimal separator, for example 1234.5 becomes "R$ 1.234,50". It is
            // created on every call because the method keeps no formatter in a field.
            NumberFormat formatoReal = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
            // The outer switch uses only the size of chosenNumbers, meaning how many numbers were
            // bet. Its contents are never read here. Only bet sizes 6 through 12 have a branch.
            // Any other size falls to the default case and leaves statusView as it was.
            switch (chosenNumbers.size()) {
                case 6:
                    // The second level switches on how many numbers were matched, taken from the
                    // size of drawnNumbers. Only 2 to 6 matches have a branch. With 0 or 1 match
                    // nothing is written, so a recycled holder can keep the prize text from an
                    // earlier row.
                    switch (drawnNumbers.size()) {
                        case 6:
                            // With 6 matched numbers the trevo count is never checked. The same
                            // total is shown whether 0, 1 or 2 trevos matched. This holds for
                            // every bet size.
                            holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 8)));
                            break;
                        case 5:
                            // From 5 matches down, the trevo count from contarAcertos picks the
                            // tier. A result of 2 adds the 3e2 tier. A result of 1 pays only 3e1
                            // tiers. Any other result, including 0, writes nothing.
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    // Worked example for a 6-number bet with 5 matches and 2
                                    // trevos. If 3e2 pays 100 and 3e1 pays 10, the text is "Prêmio
                                    // R$ 160,00", which is 100 × 1 + 10 × 6.
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 6)));
                                    break;
                                case 1:
                                    // Only the 3e1 tier is read here. A missing or unparsable 3e2
                                    // value cannot affect this branch.
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 4)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 4:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 4)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 3)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue()) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 2)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 2)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 2:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    // The 2-match, 2-trevo cell for a 6-number bet pays the 3e2
                                    // tier once and nothing else. The 1-trevo cell below pays 3e1
                                    // once.
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue())));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue())));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                // From 7 numbers up, the 2e2 and 2e1 tiers are also added. Every valor_pago those
                // tiers read must parse, or the whole text is skipped.
                case 7:
                    switch (drawnNumbers.size()) {
                        case 6:
                            // Worked example for a 7-number bet with 6 matches. If 3e2 = 100, 3e1
                            // = 10, 2e2 = 5 and 2e1 = 2, the total is 400 + 320 + 15 + 48 = 783,
                            // shown as "R$ 783,00".
                            holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 4) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 32) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 3) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 24)));
                            break;
                        case 5:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    // Within one bet size, the 3e2 and 2e2 multipliers are the
                                    // same for every matched count, here 4 and 3. Only the 3e1 and
                                    // 2e1 multipliers shrink as matches drop: 32/24, then 24/18,
                                    // 16/12 and 8/6.
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 4) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 24) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 3) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 18)));
                                    break;
                                case 1:
                                    // In the 1-trevo cells, the 3e1 and 2e1 multipliers differ
                                    // from the 2-trevo row above. Here they are 16/12 against
                                    // 24/18, so they cannot be derived by dropping the 3e2 and 2e2
                                    // terms.
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 16) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 12)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 4:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 4) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 16) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 3) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 12)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 12) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 9)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    // At 3 matches, the 1-trevo row reuses the 2-trevo 3e1 and 2e1
                                    // multipliers (8 and 6) and only drops the 3e2 and 2e2 terms.
                                    // This pattern repeats at 3 matches for every bet size from 7
                                    // up.
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 4) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 8) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 3) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 6)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 8) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 6)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 2:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    // At 2 matches, only the 3e2 and 2e2 tiers are paid, with the
                                    // same multipliers as in the other rows (4 and 3).
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 4) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 3)));
                                    break;
                                case 1:
                                    // The 1-trevo cell at 2 matches swaps in the 3e1 and 2e1 tiers
                                    // while keeping the 2-trevo multipliers (4 and 3). The same
                                    // swap is used at 2 matches for every bet size.
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 4) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 3)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case 8:
                    switch (drawnNumbers.size()) {
                        case 6:
                            // For an 8-number bet, the fixed 3e2/2e2 multipliers are 10 and 15.
                            // The 6-match 3e1/2e1 multipliers are 80 and 120.
                            holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 120)));
                            break;
                        case 5:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 60) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 90)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 60)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 4:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 60)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 30) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 45)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 20) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 30)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 20) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 30)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 2:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 10) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 15)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 10) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 15)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case 9:
                    switch (drawnNumbers.size()) {
                        case 6:
                            // For a 9-number bet, the fixed 3e2/2e2 multipliers are 20 and 45.
                            holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 20) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 160) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 45) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 360)));
                            break;
                        case 5:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 20) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 120) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 45) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 270)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 180)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 4:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 20) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 80) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 45) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 180)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 60) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 135)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 20) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 45) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 90)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 40) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 90)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 2:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 20) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 45)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 20) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 45)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case 10:
                    switch (drawnNumbers.size()) {
                        case 6:
                            // For a 10-number bet, the fixed 3e2/2e2 multipliers are 35 and 105.
                            holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 35) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 280) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 105) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 840)));
                            break;
                        case 5:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 35) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 210) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 105) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 630)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 140) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 420)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 4:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 35) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 140) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 105) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 420)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 105) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 315)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 35) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 70) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 105) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 210)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 70) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 210)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 2:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 35) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 105)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 35) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 105)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case 11:
                    switch (drawnNumbers.size()) {
                        case 6:
                            // For an 11-number bet, the fixed 3e2/2e2 multipliers are 56 and 210.
                            // The 2e1 term here (1680) is one of the largest multipliers in the
                            // table.
                            holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 56) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 448) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1680)));
                            break;
                        case 5:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 56) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 336) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1260)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 224) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 840)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 4:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 56) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 224) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 840)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 168) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 630)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 56) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 112) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 420)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 112) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 420)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 2:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 56) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 210)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 56) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 210)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case 12:
                    switch (drawnNumbers.size()) {
                        case 6:
                            // For a 12-number bet, the fixed 3e2/2e2 multipliers are 84 and 378.
                            // The 2e1 multiplier reaches 3024 at 6 matches. A small per-unit prize
                            // therefore still gives a large total. As a double this total stays
                            // exact for values in the cents range.
                            holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 84) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 672) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 378) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 3024)));
                            break;
                        case 5:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 84) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 504) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 378) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 2268)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 336) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1512)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 4:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 84) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 336) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 378) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1512)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 252) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 1134)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 84) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 168) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 378) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 756)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 168) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 756)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 2:
                            switch (contarAcertos(drawnNumbers, currentChosenNumbers)) {
                                case 2:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e2().getValor_pago()).doubleValue() * 84) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e2().getValor_pago()).doubleValue() * 378)));
                                    break;
                                case 1:
                                    holder.statusView.setText("Prêmio " + formatoReal.format((parseValor(milionaria.getConcurso().getPremiacao().getAcertos_3e1().getValor_pago()).doubleValue() * 84) + (parseValor(milionaria.getConcurso().getPremiacao().getAcertos_2e1().getValor_pago()).doubleValue() * 378)));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                // Bet sizes above 12 or below 6 land here and leave the status text unchanged.
                default:
                    break;
            }

        } catch (Exception e) {
            // Any failure is only printed, and the view keeps its old text. This covers an
            // unparsable valor_pago, a null tier, contest or premiacao, or a null list. setText
            // runs only after the full sum is computed, so a failed parse never leaves a partial
            // total on screen.
            e.printStackTrace();
        }
    }
}
