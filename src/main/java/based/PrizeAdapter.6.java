package based;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import model.milionaria.Milionaria;

public class PrizeAdapter extends RecyclerView.Adapter<PrizeAdapter.PrizeViewHolder> {

    /**
     * dezenasSorteadas holds the drawn dezenas and numbers holds the drawn trevos. Both are
     * compared against each game's lists with equals().
     */
    List dezenasSorteadas,numbers;

    private final Context context;
    public interface ItemListener {
        void onItemLongClick(View view, JogoMilionaria jogo, int posicao);
        void onItemClick(View view, JogoMilionaria jogo, int posicao);
    }

    private final List jogos;
    private SparseBooleanArray checkedItems;
    private ItemListener listener = null;
    private int lastIndex = -1;


    private Milionaria milionaria;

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

    private int countGroupA = 0;

    private int countGroupB = 0;

    private int countGroupC = 0;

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
        holder.card.setOnClickListener(view -> invokeSecondaryAction(jogo, posicao, view));
        holder.card.setOnLongClickListener(view -> invokePrimaryAction(jogo, posicao, view));
        bindSelection(holder, posicao);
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

        bindNumbers(holder, dezenas);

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

                        int color = ContextCompat.getColor(context, R.color.azul);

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

                        int color = ContextCompat.getColor(context, R.color.azul);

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

                        int color = ContextCompat.getColor(context, R.color.azul);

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
                                ContextCompat.getColor(context, R.color.azul);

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
                                ContextCompat.getColor(context, R.color.azul);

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
                        showSixHitsPrize(sortedNumbers, holder, trevos, numbers);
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
        for (int z = 0; z < holder.dezenasViews.size(); z++) {

            if (dezenasSorteadas.contains(holder.dezenasViews.get(z).getText().toString())) {

                holder.dezenasViews.get(z).setBackgroundResource(R.drawable.bordapremiada);

                holder.dezenasViews.get(z).setTextColor(Color.WHITE);

            } else {

                holder.dezenasViews.get(z).setBackgroundResource(R.drawable.shape2);

                try {
                    holder.dezenasViews.get(z).setTextColor(ContextCompat.getColor(context, R.color.azul));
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

    private AlertDialog dialog;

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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((PrizeViewHolder) holder, position);
    }



}
