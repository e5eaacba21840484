/*
 * Binds stored bets to card rows in a RecyclerView. Each card shows its twenty number slots, its
 * bet type, per-card statistics and how many slots match the drawn list. When a result object has
 * been set, it also shows a prize estimate. bindGame drives each bind: it fills the slots, builds
 * an unfiltered slot list for matching and statistics, and builds a filtered, sorted list whose
 * size picks the bet type and the prize multipliers. It then colours each slot by whether its text
 * appears in drawnNumbers. Selection is kept in a SparseBooleanArray keyed by adapter position,
 * and each row's buttons open a delete dialog, an edit screen or a number-list screen.
 */
package based;

import app.util.AppUtils;
import app.util.NumberUtils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.loto.apps.resultadosdaloteria.EditFacil;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SurpresinhaFacilLista;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import model.lotofacil.Lotofacil;

/**
 * Raw RecyclerView.Adapter, so onBindViewHolder receives the base ViewHolder type and has to cast
 * it before binding.
 */
public class LotofacilAdapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * Shared with the caller, not copied: deleteGame and deleteGameAt remove from this same list
     * object, and every element is cast to SportsGame when read.
     */
    private final List games;
    /**
     * Maps selected adapter positions to true. Keys are plain ints that do not move when rows are
     * removed, so code that removes a row has to rewrite this map, as deleteGame does through
     * AppUtils.withoutPosition.
     */
    private SparseBooleanArray selectedItems;
    /**
     * Holds the last position passed to toggleSelection, or -1. updateSelectionStyle clears it
     * once that row is rebound, and deleteGameAt clears it as well.
     */
    private int selectedPosition = -1;
    /**
     * Scratch counter for bindHitCounts. It is kept as a field and reset at the start of each
     * call, so after a bind it reflects the card bound most recently rather than any total across
     * cards.
     */
    private int firstGroupCount = 0;
    private int secondGroupCount = 0;
    private int thirdGroupCount = 0;
    /**
     * Running sum of the current card's numeric slots. It is reset by setSecondGroupCountValue(0),
     * which writes this field.
     */
    private int numberSum = 0;
    private int fourthGroupCount = 0;
    private int fifthGroupCount = 0;
    private int sixthGroupCount = 0;
    private int seventhGroupCount = 0;
    /**
     * Most recent confirmation dialog; each showDeleteDialog call replaces it.
     */
    private AlertDialog dialog;
    /**
     * Draw result used for the prize text. While it is null, the prize branch of bindGame throws
     * on its first lookup, and the outer catch leaves both prize views invisible.
     */
    private Lotofacil lotofacil;
    private GameActionListener listener = null;
    /**
     * Drawn numbers, compared with equals against slot strings in countMatches and in the
     * colouring step. The formats must match exactly, for example "05" does not equal "5".
     */
    List drawnNumbers;

    // Interface dos cliques nos jogos
    public interface GameActionListener {
        /**
         * Receives the card view, its game and the position captured when that row was last bound.
         */
        void onItemLongClick(View view, SportsGame game, int position);
        void onItemClick(View view, SportsGame game, int position);
    }

    // ViewHolder do cartão de jogo
    public static class GameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * ball1 to ball20 are the twenty number slots in display order, looked up from num01 to
         * num20. bindGame writes one game value into each slot and recolours it on every bind.
         */
        public TextView titleView;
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
        private final TextView typeView;
        public CardView cardView;
        private final TextView oddCountView;
        private final TextView evenCountView;
        private final TextView fifthCountView;
        private final TextView primeCountView;
        private final TextView totalView;
        public Button shareButton;
        public Button deleteButton;
        private final TextView prizeView;
        private final ImageView iconView;
        private final TextView fourthCountView;
        private final TextView firstGroupView;
        private final TextView secondGroupView;
        private final TextView thirdGroupView;
        public TextView createdView;
        public Button editButton;

        /**
         * Looks up every child view once per holder, so bindGame can write to the fields directly
         * on each rebind without searching the view tree again.
         */
        public GameViewHolder(View view) {
            super(view);

            titleView = view.findViewById(R.id.titleView);
            ball1 = view.findViewById(R.id.num01);
            ball2 = view.findViewById(R.id.num02);
            ball3 = view.findViewById(R.id.num03);
            ball4 = view.findViewById(R.id.num04);
            ball5 = view.findViewById(R.id.num05);
            ball6 = view.findViewById(R.id.num06);
            ball7 = view.findViewById(R.id.num07);
            ball8 = view.findViewById(R.id.num08);
            ball9 = view.findViewById(R.id.num09);
            ball10 = view.findViewById(R.id.num10);
            ball11 = view.findViewById(R.id.num11);
            ball12 = view.findViewById(R.id.num12);
            ball13 = view.findViewById(R.id.num13);
            ball14 = view.findViewById(R.id.num14);
            ball15 = view.findViewById(R.id.num15);
            ball16 = view.findViewById(R.id.num16);
            ball17 = view.findViewById(R.id.num17);
            ball18 = view.findViewById(R.id.num18);
            ball19 = view.findViewById(R.id.num19);
            ball20 = view.findViewById(R.id.num20);
            typeView = view.findViewById(R.id.tvTipo);
            cardView = view.findViewById(R.id.card_view_lotofacil);
            shareButton = view.findViewById(R.id.shareButton);
            oddCountView = view.findViewById(R.id.tvNumImpares);
            evenCountView = view.findViewById(R.id.oddCountText);
            fifthCountView = view.findViewById(R.id.tvNumRalos);
            primeCountView = view.findViewById(R.id.tvNumCentrais);
            fourthCountView = view.findViewById(R.id.tvNumXdz);
            secondGroupView = view.findViewById(R.id.tvNumyggA);
            firstGroupView = view.findViewById(R.id.tvNumP1);
            thirdGroupView = view.findViewById(R.id.tvNumP2);
            totalView = view.findViewById(R.id.tvtotalAcertos);
            deleteButton = view.findViewById(R.id.deleteButton);
            iconView = view.findViewById(R.id.imgTrofeu);
            prizeView = view.findViewById(R.id.tvPremio);
            createdView = view.findViewById(R.id.crdViewCreated);
            editButton = view.findViewById(R.id.editButton);

            // Registers the holder as the row's click listener. bindGame separately sets click and
            // long-click listeners on cardView for each bind.
            view.setOnClickListener(this);

        }
        @Override
        public void onClick(View v) {

        }

    }

    /**
     * Keeps references to both lists as given. drawnNumbers is read on every bind, so a change to
     * it appears on a card after that card is next rebound.
     */
    public LotofacilAdapter(Context context, List games, List drawnNumbers) {
        this.context = context;
        this.games = games;
        this.drawnNumbers = drawnNumbers;
        selectedItems = new SparseBooleanArray();
    }

    /**
     * Provides an API to access the current selection
     */
    public SparseBooleanArray getSelectedArray() {
        // Returns the live array, not a copy, so a caller that edits it changes the adapter's
        // selection without any refresh being triggered.
        return selectedItems;
    }
    /**
     * Inflates with attachToRoot false because RecyclerView attaches rows itself. Passing parent
     * still lets the row's layout params be resolved against it.
     */
    @NonNull
    @Override
    public GameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflate your layout
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_lotofacil, parent, false);

        return new GameViewHolder(v);

    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    /**
     * Registra um click simples em um jogo
     * @param game Jogo selecionado
     * @param position Posição do ítem
     * @param v View clicada
     */
    private void dispatchClick(SportsGame game, int position, View v) {

        // With no listener set the click is dropped silently.
        if (listener == null) return;

        listener.onItemClick(v, game, position);

    }

    /**
     * Registra um click longo em um jogo
     * @param game Jogo selecionado
     * @param position Posição do ítem
     * @param v View clicada
     * @return Reconheceu o click longo ?
     */
    private boolean dispatchLongClick(SportsGame game, int position, View v) {

        // Returning false leaves the long press unconsumed when no listener is set. Returning true
        // tells the view system the long press was handled.
        if (listener == null) return false;

        listener.onItemLongClick(v, game, position);

        return true;

    }

    /**
     * Reformats a timestamp from the yyyy-MM-dd HH:mm:ss pattern to dd-MM-yyyy. A string that
     * fails to parse yields an empty string, so the card then shows only the "Criado em " prefix.
     */
    private String formatDate(String date) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date oldDate = formatter.parse(date);
            SimpleDateFormat newFormat = new SimpleDateFormat("dd-MM-yyyy");
            date = newFormat.format(oldDate);
        } catch (ParseException e) {
            e.printStackTrace();
            date = "";
        }
        return date;
    }

    /**
     * Obtem um jogo específico na posição fornecida
     * @param position Posição do jogo
     * @return Jogo encontrado
     */
    public SportsGame getGame(final int position) {
        // Casts the raw element. A position outside 0 to size-1 throws IndexOutOfBoundsException
        // from List.get.
        return (SportsGame) games.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a GameViewHolder for every view type.
        bindGame((GameViewHolder) holder, position);
    }

    /**
     * Binds one card in a fixed order: slot text, selection state and listeners, the two number
     * lists, bet type and statistics, match count and prize, slot colours, created date, and
     * finally the visibility of slots 16 to 20. The colouring and visibility steps read the text
     * written at the top, so that fill has to come first.
     */
    public void bindGame(final GameViewHolder holder, final int position) {

        SportsGame game = getGame(position);
        // Each of the 20 getters below fills one number slot, in order. The same order is repeated
        // in allNumbers, collectNumbers and shareGame, so all four must change together.
        holder.titleView.setText(game.getTitulo());
        holder.ball1.setText(game.getCodigo());
        holder.ball2.setText(game.getDataJogo());
        holder.ball3.setText(game.getHorario());
        holder.ball4.setText(game.getLocal());
        holder.ball5.setText(game.getStatus());
        holder.ball6.setText(game.getPremio());
        holder.ball7.setText(game.getRodada());
        holder.ball8.setText(game.getCampeonato());
        holder.ball9.setText(game.getEstadio());
        holder.ball10.setText(game.getArbitro());
        holder.ball11.setText(game.getPlacar());
        holder.ball12.setText(game.getTecnico());
        holder.ball13.setText(game.getEscalacao());
        holder.ball14.setText(game.getTorcida());
        holder.ball15.setText(game.getJogador());
        holder.ball16.setText(game.getCategoria());
        holder.ball17.setText(game.getPais());
        holder.ball18.setText(game.getLiga());
        holder.ball19.setText(game.getTemporada());
        holder.ball20.setText(game.getCidade());
        // Overwritten further down with the "Criado em " text built by formatDate from the same
        // value.
        holder.createdView.setText(game.getCanal());

        // Activated state mirrors selectedItems; updateSelectionStyle below also sets the matching
        // background.
        holder.cardView.setActivated(selectedItems.get(position, false));

        // Dispara click simples e longo
        holder.cardView.setOnClickListener(v -> dispatchClick(game, position, v));
        holder.cardView.setOnLongClickListener(v -> dispatchLongClick(game, position, v));

        // Analisa estado de seleção
        updateSelectionStyle(holder, position);

        // Holds all twenty slot values in slot order, blanks included. It is used for statistics
        // and matching, while filledNumbers drops blanks and is sorted, and its size drives the
        // bet type and prize multipliers.
        List allNumbers = new ArrayList();

        allNumbers.add(game.getCodigo());
        allNumbers.add(game.getDataJogo());
        allNumbers.add(game.getHorario());
        allNumbers.add(game.getLocal());
        allNumbers.add(game.getStatus());
        allNumbers.add(game.getPremio());
        allNumbers.add(game.getRodada());
        allNumbers.add(game.getCampeonato());
        allNumbers.add(game.getEstadio());
        allNumbers.add(game.getArbitro());
        allNumbers.add(game.getPlacar());
        allNumbers.add(game.getTecnico());
        allNumbers.add(game.getEscalacao());
        allNumbers.add(game.getTorcida());
        allNumbers.add(game.getJogador());
        allNumbers.add(game.getCategoria());
        allNumbers.add(game.getPais());
        allNumbers.add(game.getLiga());
        allNumbers.add(game.getTemporada());
        allNumbers.add(game.getCidade());

        // Evento de Clique no Botão ( Apagar )
        holder.deleteButton.setOnClickListener(v -> {
            // Opens a confirmation dialog; the row is removed only if the user confirms.
            showDeleteDialog(position, v);
        });

        // Evento de Clique no Botão ( Editar )
        holder.editButton.setOnClickListener(v -> {
            openEditor(position, v);
        });

        // Evento de Clique no Botão ( Surpresinha )
        holder.shareButton.setOnClickListener(v -> {
            // Opens the number-list screen with this game's non-blank numbers.
            shareGame(game, v);
        });

        // Criamos a Lista para Obter os Valores
        List filledNumbers = collectNumbers(game);

        // Tipo de Aposta com base nos números do quadro
        bindBetType(holder, filledNumbers);

        // Contagens dos números do jogo
        bindHitCounts(holder, allNumbers);

        // Counts entries of drawnNumbers that equal some slot value. For example, drawn 01, 02, 03
        // against slots holding 02, 03, 04 shows "Acertos: 2".
        holder.totalView.setText("Acertos: " + countMatches(drawnNumbers, allNumbers));

        // Setar valores invisíveis em premios
        holder.iconView.setVisibility(View.INVISIBLE);
        holder.prizeView.setVisibility(View.INVISIBLE);

        // The prize views were just made invisible, so a recycled card cannot keep a previous
        // game's prize. Hit counts 11 to 15 each follow the same route: a result field equal to
        // "0" shows the red "Em rateio..." text, otherwise the cyan amount from the matching
        // bindPrize method. Any exception, including a null lotofacil, falls to the outer catch
        // and leaves both views invisible.
        try{

            // Exibir Prêmio de Acordo com a Tabela de Preços / Acertos
            if (countMatches(drawnNumbers, allNumbers) == 11) {
                if (lotofacil.getResultado_completo().equals("0")) {
                    // Icone
                    holder.iconView.setVisibility(View.VISIBLE);
                    // Prêmio
                    holder.prizeView.setVisibility(View.VISIBLE);
                    holder.prizeView.setText("Em rateio...");
                    holder.prizeView.setTextColor(Color.RED);
                } else {
                    // Show Visible (Trofel)
                    holder.iconView.setVisibility(View.VISIBLE);
                    // Show Visible (Text)
                    holder.prizeView.setVisibility(View.VISIBLE);
                    // Prêmios
                    try {
                        int colorPremio = ContextCompat.getColor(context, R.color.colorCyan);
                        holder.prizeView.setTextColor(colorPremio);
                    } catch (Exception error) {
                        error.printStackTrace();
                    }
                    // The multiplier inside bindPrize11 depends on filledNumbers.size(), the count
                    // of non-blank slots, not on the twenty-entry allNumbers.
                    bindPrize11(filledNumbers, holder);
                }
            } else if (countMatches(drawnNumbers, allNumbers) == 12) {
                if (lotofacil.getResultado_completo().equals("0")) {
                    // Icone
                    holder.iconView.setVisibility(View.VISIBLE);
                    // Prêmio
                    holder.prizeView.setVisibility(View.VISIBLE);
                    holder.prizeView.setText("Em rateio...");
                    holder.prizeView.setTextColor(Color.RED);
                } else {
                    // Show Visible (Trofel)
                    holder.iconView.setVisibility(View.VISIBLE);
                    // Show Visible (Text)
                    holder.prizeView.setVisibility(View.VISIBLE);
                    // Prêmios
                    try {
                        int colorPremio = ContextCompat.getColor(context, R.color.colorCyan);
                        holder.prizeView.setTextColor(colorPremio);
                    } catch (Exception error) {
                        error.printStackTrace();
                    }
                    bindPrize12(filledNumbers, holder);
                }
            } else if (countMatches(drawnNumbers, allNumbers) == 13) {
                if (lotofacil.getResultado_completo().equals("0")) {
                    // Icone
                    holder.iconView.setVisibility(View.VISIBLE);
                    // Prêmio
                    holder.prizeView.setVisibility(View.VISIBLE);
                    holder.prizeView.setText("Em rateio...");
                    holder.prizeView.setTextColor(Color.RED);
                } else {
                    // Show Visible (Trofel)
                    holder.iconView.setVisibility(View.VISIBLE);
                    // Show Visible (Text)
                    holder.prizeView.setVisibility(View.VISIBLE);
                    // Prêmios
                    try {
                        int colorPremio = ContextCompat.getColor(context, R.color.colorCyan);
                        holder.prizeView.setTextColor(colorPremio);
                    } catch (Exception error) {
                        error.printStackTrace();
                    }
                    bindPrize13(filledNumbers, holder);
                }
            } else if (countMatches(drawnNumbers, allNumbers) == 14) {
                if (lotofacil.getResultado_completo().equals("0")) {
                    // Icone
                    holder.iconView.setVisibility(View.VISIBLE);
                    // Prêmio
                    holder.prizeView.setVisibility(View.VISIBLE);
                    holder.prizeView.setText("Em rateio...");
                    holder.prizeView.setTextColor(Color.RED);
                } else {
                    // Show Visible (Trofel)
                    holder.iconView.setVisibility(View.VISIBLE);
                    // Show Visible (Text)
                    holder.prizeView.setVisibility(View.VISIBLE);
                    // Prêmios
                    try {
                        int colorPremio = ContextCompat.getColor(context, R.color.colorCyan);
                        holder.prizeView.setTextColor(colorPremio);
                    } catch (Exception error) {
                        error.printStackTrace();
                    }
                    bindPrize14(filledNumbers, holder);
                }
            } else if (countMatches(drawnNumbers, allNumbers) == 15) {
                if (lotofacil.getResultado_completo().equals("0")) {
                    // Icone
                    holder.iconView.setVisibility(View.VISIBLE);
                    // Prêmio
                    holder.prizeView.setVisibility(View.VISIBLE);
                    holder.prizeView.setText("Em rateio...");
                    holder.prizeView.setTextColor(Color.RED);
                } else {
                    // Show Visible (Trofel)
                    holder.iconView.setVisibility(View.VISIBLE);
                    // Show Visible (Text)
                    holder.prizeView.setVisibility(View.VISIBLE);
                    // Prêmios
                    try {
                        int colorPremio = ContextCompat.getColor(context, R.color.colorCyan);
                        holder.prizeView.setTextColor(colorPremio);
                    } catch (Exception error) {
                        error.printStackTrace();
                    }
                    // For 15 hits, a paid value of exactly "0,00" shows a message instead of an
                    // amount. Any other string goes on to bindPrize15.
                    if (lotofacil.getConcurso().getPremiacao().getAcertos_15().getValor_pago().equals("0,00")) {
                        holder.prizeView.setText("Registrou o Jogo?!\ud83d\ude32");
                    } else { 
                        bindPrize15(filledNumbers, holder);
                    }
                }
            } else {
                // Below 11 or above 15 hits, GONE removes the prize row from the layout, instead
                // of leaving the blank space that INVISIBLE keeps.
                try {
                    // Sem faixa de premiação
                    holder.iconView.setVisibility(View.GONE);
                    holder.prizeView.setVisibility(View.GONE);
                } catch (Exception error) {
                    // Sem faixa de premiação
                    holder.iconView.setVisibility(View.GONE);
                    holder.prizeView.setVisibility(View.GONE);
                }
            }

        } catch (Exception error) {
            // Dados do resultado indisponíveis
            holder.iconView.setVisibility(View.INVISIBLE);
            holder.prizeView.setVisibility(View.INVISIBLE);
        }

        // Destaca os números sorteados
        if (drawnNumbers.contains(holder.ball1.getText().toString())) {
            holder.ball1.setBackgroundResource(R.drawable.circle_blue);
            holder.ball1.setTextColor(Color.WHITE);
        } else {
            holder.ball1.setBackgroundResource(R.drawable.circle_greinhouse);
            try {
                int color = ContextCompat.getColor(context, R.color.colorCyan);
                holder.ball1.setTextColor(color);
            } catch (Exception error) {
                Log.d("erro", error.toString());
                error.printStackTrace();
            }
        }
        if (drawnNumbers.contains(holder.ball2.getText().toString())) {
            holder.ball2.setBackgroundResource(R.drawable.circle_blue);
            holder.ball2.setTextColor(Color.WHITE);
        } else {
            holder.ball2.setBackgroundResource(R.drawable.circle_greinhouse);
            try {
                int color = ContextCompat.getColor(context, R.color.colorCyan);
                holder.ball2.setTextColor(color);
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
        if (drawnNumbers.contains(holder.ball3.getText().toString())) {
            holder.ball3.setBackgroundResource(R.drawable.circle_blue);
            holder.ball3.setTextColor(Color.WHITE);
        } else {
            holder.ball3.setBackgroundResource(R.drawable.circle_greinhouse);
            try {
                int color = ContextCompat.getColor(context, R.color.colorCyan);
                holder.ball3.setTextColor(color);
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
        if (drawnNumbers.contains(holder.ball4.getText().toString())) {
            holder.ball4.setBackgroundResource(R.drawable.circle_blue);
            holder.ball4.setTextColor(Color.WHITE);
        } else {
            holder.ball4.setBackgroundResource(R.drawable.circle_greinhouse);
            try {
                int color = ContextCompat.getColor(context, R.color.colorCyan);
                holder.ball4.setTextColor(color);
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
        if (drawnNumbers.contains(holder.ball5.getText().toString())) {
            holder.ball5.setBackgroundResource(R.drawable.circle_blue);
            holder.ball5.setTextColor(Color.WHITE);
        } else {
            holder.ball5.setBackgroundResource(R.drawable.circle_greinhouse);
            try {
                int color = ContextCompat.getColor(context, R.color.colorCyan);
                holder.ball5.setTextColor(color);
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
        if (drawnNumbers.contains(holder.ball6.getText().toString())) {
            holder.ball6.setBackgroundResource(R.drawable.circle_blue);
            holder.ball6.setTextColor(Color.WHITE);
        } else {
            holder.ball6.setBackgroundResource(R.drawable.circle_greinhouse);
            try {
                int color = ContextCompat.getColor(context, R.color.colorCyan);
                holder.ball6.setTextColor(color);
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
        if (drawnNumbers.contains(holder.ball7.getText().toString())) {
            holder.ball7.setBackgroundResource(R.drawable.circle_blue);
            holder.ball7.setTextColor(Color.WHITE);
        } else {
            holder.ball7.setBackgroundResource(R.drawable.circle_greinhouse);
            try {
                int color = ContextCompat.getColor(context, R.color.colorCyan);
                holder.ball7.setTextColor(color);
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
        if (drawnNumbers.contains(holder.ball8.getText().toString())) {
            holder.ball8.setBackgroundResource(R.drawable.circle_blue);
            holder.ball8.setTextColor(Color.WHITE);
        } else {
            holder.ball8.setBackgroundResource(R.drawable.circle_greinhouse);
            try {
                int color = ContextCompat.getColor(context, R.color.colorCyan);
                holder.ball8.setTextColor(color);
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
        if (drawnNumbers.contains(holder.ball9.getText().toString())) {
            holder.ball9.setBackgroundResource(R.drawable.circle_blue);
            holder.ball9.setTextColor(Color.WHITE);
        } else {
            holder.ball9.setBackgroundResource(R.drawable.circle_greinhouse);
            try {
                int color = ContextCompat.getColor(context, R.color.colorCyan);
                holder.ball9.setTextColor(color);
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
        if (drawnNumbers.contains(holder.ball10.getText().toString())) {
            holder.ball10.setBackgroundResource(R.drawable.circle_blue);
            holder.ball10.setTextColor(Color.WHITE);
        } else {
            holder.ball10.setBackgroundResource(R.drawable.circle_greinhouse);
            try {
                int color = ContextCompat.getColor(context, R.color.colorCyan);
                holder.ball10.setTextColor(color);
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
        if (drawnNumbers.contains(holder.ball11.getText().toString())) {
            holder.ball11.setBackgroundResource(R.drawable.circle_blue);
            holder.ball11.setTextColor(Color.WHITE);
        } else {
            holder.ball11.setBackgroundResource(R.drawable.circle_greinhouse);
            try {
                int color = ContextCompat.getColor(context, R.color.colorCyan);
                holder.ball11.setTextColor(color);
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
        if (drawnNumbers.contains(holder.ball12.getText().toString())) {
            holder.ball12.setBackgroundResource(R.drawable.circle_blue);
            holder.ball12.setTextColor(Color.WHITE);
        } else {
            holder.ball12.setBackgroundResource(R.drawable.circle_greinhouse);
            try {
                int color = ContextCompat.getColor(context, R.color.colorCyan);
                holder.ball12.setTextColor(color);
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
        if (drawnNumbers.contains(holder.ball13.getText().toString())) {
            holder.ball13.setBackgroundResource(R.drawable.circle_blue);
            holder.ball13.setTextColor(Color.WHITE);
        } else {
            holder.ball13.setBackgroundResource(R.drawable.circle_greinhouse);
            try {
                int color = ContextCompat.getColor(context, R.color.colorCyan);
                holder.ball13.setTextColor(color);
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
        if (drawnNumbers.contains(holder.ball14.getText().toString())) {
            holder.ball14.setBackgroundResource(R.drawable.circle_blue);
            holder.ball14.setTextColor(Color.WHITE);
        } else {
            holder.ball14.setBackgroundResource(R.drawable.circle_greinhouse);
            try {
                int color = ContextCompat.getColor(context, R.color.colorCyan);
                holder.ball14.setTextColor(color);
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
        if (drawnNumbers.contains(holder.ball15.getText().toString())) {
            holder.ball15.setBackgroundResource(R.drawable.circle_blue);
            holder.ball15.setTextColor(Color.WHITE);
        } else {
            holder.ball15.setBackgroundResource(R.drawable.circle_greinhouse);
            try {
                int color = ContextCompat.getColor(context, R.color.colorCyan);
                holder.ball15.setTextColor(color);
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
        if (drawnNumbers.contains(holder.ball16.getText().toString())) {
            holder.ball16.setBackgroundResource(R.drawable.circle_blue);
            holder.ball16.setTextColor(Color.WHITE);
        } else {
            holder.ball16.setBackgroundResource(R.drawable.circle_greinhouse);
            try {
                int color = ContextCompat.getColor(context, R.color.colorCyan);
                holder.ball16.setTextColor(color);
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
        if (drawnNumbers.contains(holder.ball17.getText().toString())) {
            holder.ball17.setBackgroundResource(R.drawable.circle_blue);
            holder.ball17.setTextColor(Color.WHITE);
        } else {
            holder.ball17.setBackgroundResource(R.drawable.circle_greinhouse);
            try {
                int color = ContextCompat.getColor(context, R.color.colorCyan);
                holder.ball17.setTextColor(color);
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
        if (drawnNumbers.contains(holder.ball18.getText().toString())) {
            holder.ball18.setBackgroundResource(R.drawable.circle_blue);
            holder.ball18.setTextColor(Color.WHITE);
        } else {
            holder.ball18.setBackgroundResource(R.drawable.circle_greinhouse);
            try {
                int color = ContextCompat.getColor(context, R.color.colorCyan);
                holder.ball18.setTextColor(color);
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
        if (drawnNumbers.contains(holder.ball19.getText().toString())) {
            holder.ball19.setBackgroundResource(R.drawable.circle_blue);
            holder.ball19.setTextColor(Color.WHITE);
        } else {
            holder.ball19.setBackgroundResource(R.drawable.circle_greinhouse);
            try {
                int color = ContextCompat.getColor(context, R.color.colorCyan);
                holder.ball19.setTextColor(color);
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
        if (drawnNumbers.contains(holder.ball20.getText().toString())) {
            holder.ball20.setBackgroundResource(R.drawable.circle_blue);
            holder.ball20.setTextColor(Color.WHITE);
        } else {
            holder.ball20.setBackgroundResource(R.drawable.circle_greinhouse);
            try {
                int color = ContextCompat.getColor(context, R.color.colorCyan);
                holder.ball20.setTextColor(color);
            } catch (Exception error) {
                error.printStackTrace();
            }
        }

        // Atualizar Texto Created Data ( Lotofacil )
        holder.createdView.setText("Criado em " + formatDate(game.getCanal()));

        // Slots 16 to 20 are hidden when blank. The else branches restore visibility for recycled
        // views that were hidden for an earlier, shorter game. Slots 1 to 15 are never hidden by
        // this method.
        if (holder.ball16.getText().equals("")) {
            holder.ball16.setVisibility(View.GONE);
        } else {
            holder.ball16.setVisibility(View.VISIBLE);
        }
        if (holder.ball17.getText().equals("")) {
            holder.ball17.setVisibility(View.GONE);
        } else {
            holder.ball17.setVisibility(View.VISIBLE);
        }
        if (holder.ball18.getText().equals("")) {
            holder.ball18.setVisibility(View.GONE);
        } else {
            holder.ball18.setVisibility(View.VISIBLE);
        }
        if (holder.ball19.getText().equals("")) {
            holder.ball19.setVisibility(View.GONE);
        } else {
            holder.ball19.setVisibility(View.VISIBLE);
        }
        if (holder.ball20.getText().equals("")) {
            holder.ball20.setVisibility(View.GONE);
        } else {
            holder.ball20.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Exibe o prêmio para 11 acertos conforme a quantidade de dezenas apostadas
     * @param dezenas Dezenas do jogo
     * @param holder ViewHolder do cartão
     */
    private void bindPrize11(List dezenas, GameViewHolder holder) {

        // With 15 numbers the paid value string is appended exactly as stored. For 16 to 20 it
        // goes through parseMoney, is multiplied, and is formatted as Brazilian real currency; for
        // example "5,00" with 17 numbers gives 5.0 * 15 = 75.0. Other sizes match no case and
        // leave the text unchanged, and a parse failure is caught with the same effect.
        try {

            NumberFormat numberFormat;
            numberFormat = NumberFormat.getCurrencyInstance(new Locale("pt", "BR")); // Formatador de números

            switch (dezenas.size()) {
                case 15:
                    holder.prizeView.setText("Prêmio R$" + lotofacil.getConcurso().getPremiacao().getAcertos_11().getValor_pago());
                    break;
                case 16:
                    holder.prizeView.setText("Prêmio " + numberFormat.format(parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_11().getValor_pago()).doubleValue() * 5));
                    break;
                case 17:
                    holder.prizeView.setText("Prêmio " + numberFormat.format(parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_11().getValor_pago()).doubleValue() * 15));
                    break;
                case 18:
                    holder.prizeView.setText("Prêmio " + numberFormat.format(parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_11().getValor_pago()).doubleValue() * 35));
                    break;
                case 19:
                    holder.prizeView.setText("Prêmio " + numberFormat.format(parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_11().getValor_pago()).doubleValue() * 70));
                    break;
                case 20:
                    holder.prizeView.setText("Prêmio " + numberFormat.format(parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_11().getValor_pago()).doubleValue() * 126));
                    break;
            }

        } catch (Exception error) {
            error.printStackTrace();
        }

    }

    /**
     * Exibe o prêmio para 12 acertos conforme a quantidade de dezenas apostadas
     * @param dezenas Dezenas do jogo
     * @param holder ViewHolder do cartão
     */
    private void bindPrize12(List dezenas, GameViewHolder holder) {

        // Each size above 15 adds a 12-hit term and an 11-hit term. With a 12-hit value of "10,00"
        // and an 11-hit value of "5,00", 16 numbers give 10.0 * 4 + 5.0 * 12 = 100.0 before
        // currency formatting.
        try {

            NumberFormat numberFormat;
            numberFormat = NumberFormat.getCurrencyInstance(new Locale("pt", "BR")); // Formatador de números

            switch (dezenas.size()) {
                case 15:
                    holder.prizeView.setText("Prêmio R$" + lotofacil.getConcurso().getPremiacao().getAcertos_12().getValor_pago());
                    break;
                case 16:
                    holder.prizeView.setText("Prêmio " + numberFormat.format(parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_12().getValor_pago()).doubleValue() * 4
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_11().getValor_pago()).doubleValue() * 12));
                    break;
                case 17:
                    holder.prizeView.setText("Prêmio " + numberFormat.format(parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_12().getValor_pago()).doubleValue() * 10
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_11().getValor_pago()).doubleValue() * 60));
                    break;
                case 18:
                    holder.prizeView.setText("Prêmio " + numberFormat.format(parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_12().getValor_pago()).doubleValue() * 20
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_11().getValor_pago()).doubleValue() * 180));
                    break;
                case 19:
                    holder.prizeView.setText("Prêmio " + numberFormat.format(parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_12().getValor_pago()).doubleValue() * 35
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_11().getValor_pago()).doubleValue() * 420));
                    break;
                case 20:
                    holder.prizeView.setText("Prêmio " + numberFormat.format(parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_12().getValor_pago()).doubleValue() * 56
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_11().getValor_pago()).doubleValue() * 840));
                    break;
            }

        } catch (Exception error) {
            error.printStackTrace();
        }

    }

    /**
     * Exibe o prêmio para 13 acertos conforme a quantidade de dezenas apostadas
     * @param dezenas Dezenas do jogo
     * @param holder ViewHolder do cartão
     */
    private void bindPrize13(List dezenas, GameViewHolder holder) {

        // From 17 numbers up, a third term for the 11-hit value is added. For 18 numbers with
        // values "20,00", "10,00" and "5,00", the total is 20 * 10 + 10 * 130 + 5 * 390 = 3450.0.
        try {

            NumberFormat numberFormat;
            numberFormat = NumberFormat.getCurrencyInstance(new Locale("pt", "BR")); // Formatador de números

            switch (dezenas.size()) {
                case 15:
                    holder.prizeView.setText("Prêmio R$" + lotofacil.getConcurso().getPremiacao().getAcertos_13().getValor_pago());
                    break;
                case 16:
                    holder.prizeView.setText("Prêmio " + numberFormat.format(parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_13().getValor_pago()).doubleValue() * 3
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_12().getValor_pago()).doubleValue() * 13));
                    break;
                case 17:
                    holder.prizeView.setText("Prêmio " + numberFormat.format(parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_13().getValor_pago()).doubleValue() * 6
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_12().getValor_pago()).doubleValue() * 52
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_11().getValor_pago()).doubleValue() * 78));
                    break;
                case 18:
                    holder.prizeView.setText("Prêmio " + numberFormat.format(parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_13().getValor_pago()).doubleValue() * 10
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_12().getValor_pago()).doubleValue() * 130
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_11().getValor_pago()).doubleValue() * 390));
                    break;
                case 19:
                    holder.prizeView.setText("Prêmio " + numberFormat.format(parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_13().getValor_pago()).doubleValue() * 15
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_12().getValor_pago()).doubleValue() * 260
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_11().getValor_pago()).doubleValue() * 1170));
                    break;
                case 20:
                    holder.prizeView.setText("Prêmio " + numberFormat.format(parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_13().getValor_pago()).doubleValue() * 21
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_12().getValor_pago()).doubleValue() * 455
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_11().getValor_pago()).doubleValue() * 2730));
                    break;
            }

        } catch (Exception error) {
            error.printStackTrace();
        }

    }

    /**
     * Exibe o prêmio para 14 acertos conforme a quantidade de dezenas apostadas
     * @param dezenas Dezenas do jogo
     * @param holder ViewHolder do cartão
     */
    private void bindPrize14(List dezenas, GameViewHolder holder) {

        // The 14-hit multipliers are written as doubles from 2.0 to 6.0, but the arithmetic is the
        // same double sum as in the other methods. For 16 numbers with values "100,00" and
        // "20,00", the total is 100 * 2 + 20 * 14 = 480.0.
        try {

            NumberFormat numberFormat;
            numberFormat = NumberFormat.getCurrencyInstance(new Locale("pt", "BR")); // Formatador de números

            switch (dezenas.size()) {
                case 15:
                    holder.prizeView.setText("Prêmio R$" + lotofacil.getConcurso().getPremiacao().getAcertos_14().getValor_pago());
                    break;
                case 16:
                    holder.prizeView.setText("Prêmio " + numberFormat.format(parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_14().getValor_pago()).doubleValue() * 2.0
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_13().getValor_pago()).doubleValue() * 14));
                    break;
                case 17:
                    holder.prizeView.setText("Prêmio " + numberFormat.format(parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_14().getValor_pago()).doubleValue() * 3.0
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_13().getValor_pago()).doubleValue() * 42
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_12().getValor_pago()).doubleValue() * 91));
                    break;
                case 18:
                    holder.prizeView.setText("Prêmio " + numberFormat.format(parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_14().getValor_pago()).doubleValue() * 4.0
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_13().getValor_pago()).doubleValue() * 84
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_12().getValor_pago()).doubleValue() * 364
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_11().getValor_pago()).doubleValue() * 364));
                    break;
                case 19:
                    holder.prizeView.setText("Prêmio " + numberFormat.format(parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_14().getValor_pago()).doubleValue() * 5.0
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_13().getValor_pago()).doubleValue() * 140
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_12().getValor_pago()).doubleValue() * 910
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_11().getValor_pago()).doubleValue() * 1820));
                    break;
                case 20:
                    holder.prizeView.setText("Prêmio " + numberFormat.format(parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_14().getValor_pago()).doubleValue() * 6.0
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_13().getValor_pago()).doubleValue() * 210
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_12().getValor_pago()).doubleValue() * 1820
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_11().getValor_pago()).doubleValue() * 5460));
                    break;
            }

        } catch (Exception error) {
            error.printStackTrace();
        }

    }

    /**
     * Exibe o prêmio para 15 acertos conforme a quantidade de dezenas apostadas
     * @param dezenas Dezenas do jogo
     * @param holder ViewHolder do cartão
     */
    private void bindPrize15(List dezenas, GameViewHolder holder) {

        // The 15-hit value enters once, unmultiplied, for every size above 15. For 16 numbers with
        // values "1.000,00" and "100,00", the total is 1000 + 100 * 15 = 2500.0. bindGame has
        // already routed the "0,00" case away from this method.
        try {

            NumberFormat numberFormat;
            numberFormat = NumberFormat.getCurrencyInstance(new Locale("pt", "BR")); // Formatador de números

            switch (dezenas.size()) {
                case 15:
                    holder.prizeView.setText("Prêmio R$" + lotofacil.getConcurso().getPremiacao().getAcertos_15().getValor_pago());
                    break;
                case 16:
                    holder.prizeView.setText("Prêmio " + numberFormat.format(parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_15().getValor_pago()).doubleValue()
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_14().getValor_pago()).doubleValue() * 15));
                    break;
                case 17:
                    holder.prizeView.setText("Prêmio " + numberFormat.format(parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_15().getValor_pago()).doubleValue()
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_14().getValor_pago()).doubleValue() * 30
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_13().getValor_pago()).doubleValue() * 105));
                    break;
                case 18:
                    holder.prizeView.setText("Prêmio " + numberFormat.format(parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_15().getValor_pago()).doubleValue()
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_14().getValor_pago()).doubleValue() * 45
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_13().getValor_pago()).doubleValue() * 315
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_12().getValor_pago()).doubleValue() * 455));
                    break;
                case 19:
                    holder.prizeView.setText("Prêmio " + numberFormat.format(parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_15().getValor_pago()).doubleValue()
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_14().getValor_pago()).doubleValue() * 60
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_13().getValor_pago()).doubleValue() * 630
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_12().getValor_pago()).doubleValue() * 1820
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_11().getValor_pago()).doubleValue() * 1365));
                    break;
                case 20:
                    holder.prizeView.setText("Prêmio " + numberFormat.format(parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_15().getValor_pago()).doubleValue()
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_14().getValor_pago()).doubleValue() * 75
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_13().getValor_pago()).doubleValue() * 1050
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_12().getValor_pago()).doubleValue() * 4550
                            + parseMoney(lotofacil.getConcurso().getPremiacao().getAcertos_11().getValor_pago()).doubleValue() * 6825));
                    break;
            }

        } catch (Exception error) {
            error.printStackTrace();
        }

    }

    /**
     * Turns a pt-BR money string into a BigDecimal: dots are stripped first, then the comma
     * becomes the decimal point, so "1.234,56" becomes "1234.56". Running the two replace calls in
     * the other order would turn the comma into a dot and then strip it. Non-numeric input throws
     * NumberFormatException, which each bindPrize method catches.
     */
    public BigDecimal parseMoney(String value) {
        String normalized = value
                .replace(".", "")
                .replace(",", ".")
                .trim();

        return new BigDecimal(normalized);

    }

    // Método para remover o jogo na posição fornecida.
    public void deleteGameAt(final int position, Context context) {

        // Deletes the database row before removing the list element, because deleteFacil is handed
        // the element still stored at that position. This method neither notifies the adapter nor
        // rewrites selectedItems, unlike deleteGame. Any exception, such as a bad position, is
        // swallowed after selectedPosition is reset.
        try {

            if (games.get(position) != null) {
                LotteryDbHelper.getInstance(context).deleteFacil((SportsGame) this.games.get(position));
                games.remove(position);
            }

            resetSelectedPosition();

        } catch (Exception error) {
            resetSelectedPosition();
        }

    }

    // Método de marcação de todos os elementos
    public void selectAll() {

        // Marks every index from 0 to getItemCount()-1 and redraws all rows. With no games nothing
        // is marked, but the refresh still runs.
        for (int i = 0; i < getItemCount(); i++) {
            selectedItems.put(i, true);
        }

        notifyDataSetChanged();

    }

    /**
     * Only the "Sim" button leads to deleteGame, using the position captured when the row was
     * bound; "Não" just lets the dialog close.
     */
    private void showDeleteDialog(final int position, View v) {

        // Instanciar o construtor de dados
        AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
        builder.setTitle("Apagando o jogo");
        builder.setIcon(R.mipmap.ic_lotofacil);
        builder.setMessage("Tem certeza que deseja apagar o jogo ?");
        // Adiciona o botão da ação+Event
        builder.setPositiveButton("Sim", (dialogInterface, i) -> deleteGame(v, position, dialogInterface, i));
        // Event Cancel Button
        builder.setNegativeButton("Não", (dialogInterface, i) -> ignoreDialog(dialogInterface, i));
        // Cria o Alerta
        dialog = builder.create();
        // Exibe o alerta
        dialog.show();

        // Styling runs after show() because AlertDialog creates its buttons when shown, and
        // getButton returns null before that. As written, both buttons get a colorPrimary
        // background and black text.
        try {
            int colorCyan = ContextCompat.getColor(context, android.R.color.black);
            int colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
            int colorAccent = ContextCompat.getColor(context, R.color.colorPrimary);
            dialog.getButton(Dialog.BUTTON_POSITIVE).setBackgroundColor(colorAccent);
            dialog.getButton(Dialog.BUTTON_NEGATIVE).setBackgroundColor(colorPrimary);
            dialog.getButton(Dialog.BUTTON_POSITIVE).setTextColor(colorCyan);
            dialog.getButton(Dialog.BUTTON_NEGATIVE).setTextColor(colorCyan);
        } catch (Exception error) {
            error.printStackTrace();
        }

    }

    private static void ignoreDialog(DialogInterface dialog, int which) {
        // Ao clicar em Não, apenas fecha o diálogo.
    }

    /**
     * Deletes the stored row and then the list element at the same position, and replaces
     * selectedItems with the result of AppUtils.withoutPosition for that position.
     * notifyDataSetChanged then rebinds every row, so the click lambdas pick up the shifted
     * positions.
     */
    private void deleteGame(View v, final int position, DialogInterface dialog, int which) {

        // Remove o jogo na posição fornecida
        LotteryDbHelper.getInstance(v.getContext()).deleteFacil((SportsGame) games.get(position));
        games.remove(position);
        selectedItems = AppUtils.withoutPosition(selectedItems, position);
        notifyDataSetChanged();

        Toast.makeText(v.getContext(), " Jogo Apagado ! ", Toast.LENGTH_SHORT).show();

    }

    /**
     * Passes the game to EditFacil as JSON under the my_obj extra. Any failure, such as toJson
     * throwing, is printed and no screen opens.
     */
    private void openEditor(final int position, View v) {

        try {

            SportsGame game = getGame(position);
            String mMyObj = game.toJson();
            Intent intent = new Intent(v.getContext(), EditFacil.class);
            intent.putExtra("my_obj", mMyObj);
            v.getContext().startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static void shareGame(SportsGame game, View v) {

        try {

            // Criar lista similar a array
            ArrayList<String> list = new ArrayList<>();

            // The first fifteen slots are read outside the inner try. An exception here therefore
            // reaches the outer catch, which shows the toast and opens nothing.
            if (!game.getCodigo().equals("")) {
                list.add(game.getCodigo());
            }
            if (!game.getDataJogo().equals("")) {
                list.add(game.getDataJogo());
            }
            if (!game.getHorario().equals("")) {
                list.add(game.getHorario());
            }
            if (!game.getLocal().equals("")) {
                list.add(game.getLocal());
            }
            if (!game.getStatus().equals("")) {
                list.add(game.getStatus());
            }
            if (!game.getPremio().equals("")) {
                list.add(game.getPremio());
            }
            if (!game.getRodada().equals("")) {
                list.add(game.getRodada());
            }
            if (!game.getCampeonato().equals("")) {
                list.add(game.getCampeonato());
            }
            if (!game.getEstadio().equals("")) {
                list.add(game.getEstadio());
            }
            if (!game.getArbitro().equals("")) {
                list.add(game.getArbitro());
            }
            if (!game.getPlacar().equals("")) {
                list.add(game.getPlacar());
            }
            if (!game.getTecnico().equals("")) {
                list.add(game.getTecnico());
            }
            if (!game.getEscalacao().equals("")) {
                list.add(game.getEscalacao());
            }
            if (!game.getTorcida().equals("")) {
                list.add(game.getTorcida());
            }
            if (!game.getJogador().equals("")) {
                list.add(game.getJogador());
            }

            // Dezenas opcionais (16 a 20)
            try {

                // Slots 16 to 20 have their own try, so a failure among them keeps the numbers
                // already collected and the list still opens.
                if (!game.getCategoria().equals("")) {
                    list.add(game.getCategoria());
                }
                if (!game.getPais().equals("")) {
                    list.add(game.getPais());
                }
                if (!game.getLiga().equals("")) {
                    list.add(game.getLiga());
                }
                if (!game.getTemporada().equals("")) {
                    list.add(game.getTemporada());
                }
                if (!game.getCidade().equals("")) {
                    list.add(game.getCidade());
                }

            } catch (Exception error) {
                error.printStackTrace();
            }

            // Remover membros vazios da célula / array
            for (int i = 0; i < list.size(); i++) {

                if (list.get(i).equals("")) {
                    list.remove(i);
                }

            }

            // Sorts as strings, which matches numeric order only for values of equal width: "02"
            // comes before "10", but "2" comes after "10".
            Collections.sort(list);

            // Abre a lista da Surpresinha com os números do jogo
            Intent surpresinha = new Intent();
            surpresinha.setClass(v.getContext(), SurpresinhaFacilLista.class);
            surpresinha.putStringArrayListExtra("fr", (ArrayList<String>) list);
            surpresinha.putExtra("spinner", "Todos");
            v.getContext().startActivity(surpresinha);

        } catch (Exception error) {
            // Any failure before startActivity ends here with a short toast, and no screen opens.
            Toast.makeText(v.getContext(), "Não foi possível pesquisar ", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Computes per-card statistics from the twenty slot values: the sum, plus counts of values
     * accepted by NumberUtils.isEven, isPrime, isFibonacci, isMolduraLotofacil and
     * isMultipleOfThree. The code shows the isEven count in oddCountView and the others in
     * evenCountView, the isPrime count in fifthCountView, the isFibonacci count in primeCountView
     * and the sum in fourthCountView.
     */
    private void bindHitCounts(final LotofacilAdapter.GameViewHolder holder, List lotofacil) {

        // Recuperar todos os números marcadores
        try {

            // Reseta os contadores
            setSixthGroupCount(0);
            // All counters and views start at zero, so a card with no numeric slots shows 0
            // everywhere instead of values left from the previous bind.
            setSeventhGroupCount(0);
            setFourthGroupCount(0);
            setSecondGroupCountValue(0);
            setFifthGroupCount(0);
            // Reseta todos os valores para 0
            holder.oddCountView.setText("0");
            holder.evenCountView.setText("0");
            holder.primeCountView.setText("0");
            holder.fifthCountView.setText("0");
            holder.fourthCountView.setText("0");
            setSecondGroupCount(0);
            setFirstGroupCount(0);
            setThirdGroupCount(0);
            holder.firstGroupView.setText("0");
            holder.thirdGroupView.setText("0");
            holder.secondGroupView.setText("0");


            // Criando um loop para percorrer a lista de números
            for (int i = 0; i < lotofacil.size(); i++) {
                try {
                    // Blank slots are skipped. A null entry throws at equals and the inner catch
                    // skips it. Integer.parseInt runs before any counter changes, so a non-numeric
                    // value is skipped without touching any count.
                    if (!lotofacil.get(i).equals("") && lotofacil.get(i) != null) {
                        // Soma das dezenas
                        numberSum += Integer.parseInt((String) lotofacil.get(i));
                        // Updated for each value, so after the loop the view holds the full sum;
                        // slots 01, 02 and 03 give 6.
                        holder.fourthCountView.setText(String.valueOf(numberSum));
                        if (NumberUtils.isEven((String) lotofacil.get(i))) {
                            sixthGroupCount++;
                            holder.oddCountView.setText(String.valueOf(sixthGroupCount));
                        } else {
                            seventhGroupCount++;
                            holder.evenCountView.setText(String.valueOf(seventhGroupCount));
                        }
                        if (NumberUtils.isPrime((String) lotofacil.get(i))) {
                            fifthGroupCount++;
                            holder.fifthCountView.setText(String.valueOf(fifthGroupCount));
                        }
                        if (NumberUtils.isFibonacci((String) lotofacil.get(i))) {
                            fourthGroupCount++;
                            holder.primeCountView.setText(String.valueOf(fourthGroupCount));
                        }
                        // Every numeric value raises exactly one of firstGroupCount or
                        // secondGroupCount, so the two always add up to the number of numeric
                        // slots.
                        if (NumberUtils.isMolduraLotofacil((String) lotofacil.get(i))) {
                            firstGroupCount++;
                            holder.firstGroupView.setText(String.valueOf(firstGroupCount));
                        } else {
                            secondGroupCount++;
                            holder.secondGroupView.setText(String.valueOf(secondGroupCount));
                        }
                        // Dá para ser dividido por 3
                        try {
                            if (NumberUtils.isMultipleOfThree((String) lotofacil.get(i))) {
                                thirdGroupCount++;
                                holder.thirdGroupView.setText(String.valueOf(thirdGroupCount));
                            }
                        } catch (Exception m) {
                            m.printStackTrace();
                        }
                    }
                } catch (Exception error) {
                    error.printStackTrace();
                }
            }


        } catch (Exception error) {
            error.printStackTrace();
        }

    }

    private void setSixthGroupCount(int sixthGroupCount) {
        this.sixthGroupCount = sixthGroupCount;
    }

    private void setSeventhGroupCount(int seventhGroupCount) {
        this.seventhGroupCount = seventhGroupCount;
    }

    private void setFourthGroupCount(int fourthGroupCount) {
        this.fourthGroupCount = fourthGroupCount;
    }

    /**
     * Resets numberSum, the running total shown in fourthCountView.
     */
    private void setSecondGroupCountValue(int numberSum) {
        this.numberSum = numberSum;
    }

    private void setFifthGroupCount(int fifthGroupCount) {
        this.fifthGroupCount = fifthGroupCount;
    }

    /**
     * Reset de informações de posição
     */
    private void resetSelectedPosition() {
        selectedPosition = -1;
    }

    /**
     * Conta os acertos dos números da banca
     */
    public int countMatches(List list1, List list2) {

        List<String> copy = new ArrayList<>(list1); // Mantém a lista original inalterada
        copy.retainAll(list2); // Mantém só os que existem em ambas

        // Counts list1 entries, repeats included, that equal some list2 entry. The argument order
        // therefore matters when list1 has duplicates: ["02","02"] against ["02"] gives 2, while
        // the reverse gives 1.
        return copy.size();
    }

    /**
     * Desmarca todos os elementos
     */
    public void clearSelection() {
        // Empties the map and redraws every row, so all cards return to the unselected background.
        selectedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Obtem a quantidade de ítens selecionados
     */
    public int getSelectedCount() {
        // Counts entries in the map. toggleSelection deletes a key on deselect instead of storing
        // false, and selectAll stores true, so entries from those two methods are all selections.
        return selectedItems.size();
    }

    /**
     * Posições de ítens selecionados
     */
    public List<Integer> getSelectedPositions() {

        // Keys come back in ascending order because SparseBooleanArray keeps its keys sorted.
        List<Integer> keys = new ArrayList<>(selectedItems.size());

        for (int i = 0; i < selectedItems.size(); i++) {
            keys.add(selectedItems.keyAt(i));
        }

        return keys;
    }

    /**
     * Jogos / Objetos selecionados
     */
    public List<SportsGame> getSelectedGames() {

        List<SportsGame> selected = new ArrayList<>();

        for (int i = 0; i < getSelectedArray().size(); i++) {
            // Each key is treated as a current position in games. A key at or past the list size
            // throws from getGame.
            selected.add(getGame(getSelectedArray().keyAt(i)));
        }

        return selected;
    }

    /**
     * Atualiza o estado visual do item após a seleção
     */
    private void updateSelectionStyle(GameViewHolder holder, int position) {

        // Both branches clear selectedPosition when it equals this row. selectedPosition therefore
        // marks only a toggle whose row has not yet been rebound.
        if (selectedItems.get(position, false)) {

            holder.cardView.setBackgroundResource(R.color.card_saved_background);

            if (this.selectedPosition == position) {
                resetSelectedPosition();
            }

        } else {

            holder.cardView.setBackgroundResource(R.color.colorPrimary);

            if (this.selectedPosition == position) {
                resetSelectedPosition();
            }

        }

    }

    /**
     * Alterna a seleção do item na posição fornecida
     * @param position Posição do objeto
     */
    public void toggleSelection(int position) {

        // notifyItemChanged below rebinds only this row. That applies the new background through
        // updateSelectionStyle, which then resets selectedPosition to -1.
        this.selectedPosition = position;

        if (selectedItems.get(position, false)) {
            selectedItems.delete(position);
        } else {
            selectedItems.put(position, true);
        }

        notifyItemChanged(position);

    }

    /**
     * Define o ouvinte dos cliques nos jogos
     * @param listener Atribui ao Objeto
     */
    public void setListener(final GameActionListener listener) {
        // Passing null disables click handling: dispatchClick drops clicks and dispatchLongClick
        // returns false.
        this.listener = listener;
    }

    public void setFirstGroupCount(int firstGroupCount) {
        this.firstGroupCount = firstGroupCount;
    }

    public void setSecondGroupCount(int secondGroupCount) {
        this.secondGroupCount = secondGroupCount;
    }

    public void setThirdGroupCount(int thirdGroupCount) {
        this.thirdGroupCount = thirdGroupCount;
    }

    public void setLotofacil(Lotofacil lotofacil) {
        // bindGame reads this only for cards with 11 to 15 hits. Rows already on screen keep their
        // prize text until they are rebound.
        this.lotofacil = lotofacil;
    }

    /**
     * Exibe o tipo de aposta conforme a quantidade de dezenas
     */
    private void bindBetType(final LotofacilAdapter.GameViewHolder holder, List lotofacil) {

        // Exibe o tipo de aposta da banca
        try {

            // Uses the count of non-blank slots. Any size other than 15 to 20 leaves typeView's
            // text as it was.
            if (lotofacil.size() == 15) {
                holder.typeView.setText("Tipo: Simples");
            } else if (lotofacil.size() == 16) {
                holder.typeView.setText("Tipo: 16 Dezenas");
            } else if (lotofacil.size() == 17) {
                holder.typeView.setText("Tipo: 17 Dezenas");
            } else if (lotofacil.size() == 18) {
                holder.typeView.setText("Tipo: 18 Dezenas");
            } else if (lotofacil.size() == 19) {
                holder.typeView.setText("Tipo: 19 Dezenas");
            } else if (lotofacil.size() == 20) {
                holder.typeView.setText("Tipo: 20 Dezenas");
            }

        } catch (Exception error) {
            error.printStackTrace();
        }

    }

    /**
     * Reúne as dezenas preenchidas do jogo em ordem
     * @param lotofacil Jogo da Lotofácil
     * @return Lista das dezenas não vazias, ordenada
     */
    private List collectNumbers(SportsGame lotofacil) {

        // Retornar Lista de Valores ou Seleção da Lotofácil
        List all = new ArrayList();

        try {

            // Follows the slot order of bindGame's allNumbers but keeps only non-blank values.
            // bindBetType and every bindPrize method switch on the size of the returned list.
            if (lotofacil.getCodigo().equals("")) {
            } else {
                all.add(String.valueOf(lotofacil.getCodigo()));
            }
            if (lotofacil.getDataJogo().equals("")) {
            } else {
                all.add(String.valueOf(lotofacil.getDataJogo()));
            }
            if (lotofacil.getHorario().equals("")) {
            } else {
                all.add(String.valueOf(lotofacil.getHorario()));
            }
            if (lotofacil.getLocal().equals("")) {
            } else {
                all.add(String.valueOf(lotofacil.getLocal()));
            }
            if (lotofacil.getStatus().equals("")) {
            } else {
                all.add(String.valueOf(lotofacil.getStatus()));
            }
            if (lotofacil.getPremio().equals("")) {
            } else {
                all.add(String.valueOf(lotofacil.getPremio()));
            }
            if (lotofacil.getRodada().equals("")) {
            } else {
                all.add(String.valueOf(lotofacil.getRodada()));
            }
            if (lotofacil.getCampeonato().equals("")) {
            } else {
                all.add(String.valueOf(lotofacil.getCampeonato()));
            }
            if (lotofacil.getEstadio().equals("")) {
            } else {
                all.add(String.valueOf(lotofacil.getEstadio()));
            }
            if (lotofacil.getArbitro().equals("")) {
            } else {
                all.add(String.valueOf(lotofacil.getArbitro()));
            }
            if (lotofacil.getPlacar().equals("")) {
            } else {
                all.add(String.valueOf(lotofacil.getPlacar()));
            }
            if (lotofacil.getTecnico().equals("")) {
            } else {
                all.add(String.valueOf(lotofacil.getTecnico()));
            }
            if (lotofacil.getEscalacao().equals("")) {
            } else {
                all.add(String.valueOf(lotofacil.getEscalacao()));
            }
            if (lotofacil.getTorcida().equals("")) {
            } else {
                all.add(String.valueOf(lotofacil.getTorcida()));
            }
            if (lotofacil.getJogador().equals("")) {
            } else {
                all.add(String.valueOf(lotofacil.getJogador()));
            }
            // Slots 16 to 20 are read in their own try, so a failure there keeps the first fifteen
            // values and sorting still happens.
            try {
                if (lotofacil.getCategoria().equals("")) {
                } else {
                    all.add(String.valueOf(lotofacil.getCategoria()));
                }
                if (lotofacil.getPais().equals("")) {
                } else {
                    all.add(String.valueOf(lotofacil.getPais()));
                }
                if (lotofacil.getLiga().equals("")) {
                } else {
                    all.add(String.valueOf(lotofacil.getLiga()));
                }
                if (lotofacil.getTemporada().equals("")) {
                } else {
                    all.add(String.valueOf(lotofacil.getTemporada()));
                }
                if (lotofacil.getCidade().equals("")) {
                } else {
                    all.add(String.valueOf(lotofacil.getCidade()));
                }
            } catch (Exception error) {
                error.printStackTrace();
            }

            // Remover membros vazios da célula / array
            for (int i = 0; i < all.size(); i++) {

                if (all.get(i).equals("")) {
                    all.remove(i);
                }

            }

            // Organizar lista em ordem crescente
            Collections.sort(all);

            // Sorted as strings, so ascending numeric order holds only when the values share a
            // width.
            return all;

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only after an exception in the outer try, returning whatever values were
        // collected before the failure.
        return all;
    }

}
