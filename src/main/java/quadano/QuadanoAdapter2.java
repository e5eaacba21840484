package quadano;

import app.util.NumberUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import based.LotecaBets;

import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SurpresinhaQuinaLista;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.quina.ConcursoQuina;

/**
 * Shows each LotecaBets as a card with up to 15 entries and per-card counters. The counters and
 * number lists are adapter fields shared by every row, so they only hold the values of the row
 * bound most recently.
 */
public class QuadanoAdapter2 extends RecyclerView.Adapter {

    // Arrays para armazenar resultados de números pares, ímpares, primos e poligonais
    private final List listaO = new ArrayList<>(); // Números poligonais
    /**
     * These lists are cleared in vincularItem right before preencherContadores refills them, so
     * they only ever hold the current row's numbers.
     */
    private final List listaQ = new ArrayList<>(); // Números pares
    private final List listaNaoQ = new ArrayList<>(); // Números ímpares
    private final List listaR = new ArrayList<>(); // Números primos
    private final Context context;
    private final List jogos; // Lista de jogos a serem exibidos
    /**
     * Selection is keyed by adapter position. Removing an item does not shift these keys.
     */
    private final SparseBooleanArray selecionados; // Para armazenar o estado de seleção dos itens
    // Contadores para várias categorias de números
    private int soma = 0, contadorO = 0, contadorR = 0, contadorQ = 0, contadorNaoQ = 0,
            contadorF = 0, contadorNaoF = 0, contadorP = 0;
    /**
     * -1 means nothing is selected. atualizarFundo resets it to -1 when the row at this position
     * is bound.
     */
    private int posicaoSelecionada = -1; // Para controlar a posição selecionada
    List historico; // Histórico de concursos
    // Listener para changes na contagem de jogos
    private OnCountChangedListener listener;
    private AlertDialog dialog;
    // Classe interna GameViewHolder para gerenciar a visualização de cada item da RecyclerView
    public static class GameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titulo;
        public CheckedTextView dezena1, dezena2, dezena3, dezena4, dezena5, dezena6, dezena7,
                dezena8, dezena9, dezena10, dezena11, dezena12, dezena13, dezena14, dezena15;
        public Button botaoApagar, botaoPesquisar;
        // Contadores de números
        private final TextView txtContadorQ, txtContadorNaoQ, txtContadorR, txtContadorO, txtSoma,
                txtContadorNaoF, txtContadorF, txtContadorP;
        public CardView card;

        public GameViewHolder(View view) {
            super(view);
            // Inicializa os componentes do layout
            titulo = view.findViewById(R.id.textView31);
            dezena1 = view.findViewById(R.id.checkedTextView);
            dezena2 = view.findViewById(R.id.checkedTextView2);
            dezena3 = view.findViewById(R.id.checkedTextView3);
            dezena4 = view.findViewById(R.id.checkedTextView4);
            dezena5 = view.findViewById(R.id.checkedTextView5);
            dezena6 = view.findViewById(R.id.checkedTextView6);
            dezena7 = view.findViewById(R.id.checkedTextView7);
            dezena8 = view.findViewById(R.id.checkedTextView8);
            dezena9 = view.findViewById(R.id.checkedTextView9);
            dezena10 = view.findViewById(R.id.checkedTextView10);
            dezena11 = view.findViewById(R.id.checkedTextView11);
            dezena12 = view.findViewById(R.id.checkedTextView12);
            dezena13 = view.findViewById(R.id.checkedTextView13);
            dezena14 = view.findViewById(R.id.checkedTextView14);
            dezena15 = view.findViewById(R.id.checkedTextView15);
            card = view.findViewById(R.id.card_view);
            botaoPesquisar = view.findViewById(R.id.button_pesquisar);
            txtContadorQ = view.findViewById(R.id.txtContadorQ);
            txtContadorNaoQ = view.findViewById(R.id.txtContadorNaoQ);
            txtContadorR = view.findViewById(R.id.txtContadorR);
            txtContadorO = view.findViewById(R.id.txtContadorO);
            txtSoma = view.findViewById(R.id.txtSoma);
            txtContadorNaoF = view.findViewById(R.id.txtContadorNaoF);
            txtContadorF = view.findViewById(R.id.txtContadorF);
            txtContadorP = view.findViewById(R.id.txtContadorP);
            TextView txtInfo = view.findViewById(R.id.info_text); // Texto informativo
            botaoApagar = view.findViewById(R.id.button_apagar);
            // A click on the item view itself goes to the empty onClick below. The card gets its
            // own click listeners in vincularItem.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }

    // Interface para atualizar a contagem de jogos na classe pai
    public interface OnCountChangedListener {
        void onCountChanged(int count); // Método para notificar alterações
    }

    // Define os "setters" para os contadores de números
    private void setContadorQ(int contadorQ) {
        this.contadorQ = contadorQ;
    }

    private void setContadorNaoQ(int contadorNaoQ) {
        this.contadorNaoQ = contadorNaoQ;
    }

    public void setContadorF(int contadorF) {
        this.contadorF = contadorF;
    }

    public void setContadorP(int contadorP) {
        this.contadorP = contadorP;
    }

    public void setContadorNaoF(int contadorNaoF) {
        this.contadorNaoF = contadorNaoF;
    }

    private void setContadorR(int contadorR) {
        this.contadorR = contadorR;
    }

    private void setContadorO(int contadorO) {
        this.contadorO = contadorO;
    }

    private void setSoma(int soma) {
        this.soma = soma;
    }

    // Método para definir o listener de contagem
    public void setListener(OnCountChangedListener listener) {
        this.listener = listener;
    }

    // Construtor da classe que define contexto, lista de jogos, concurso e histórico
    public QuadanoAdapter2(Context context, List jogos, ConcursoQuina concurso, List zebras) {
        this.context = context;
        this.jogos = jogos;
        this.concurso = concurso;
        this.historico = zebras;
        selecionados = new SparseBooleanArray(); // Inicializa o array para armazenar seleções
    }

    // Atualiza a aparência do card com base na seleção
    private void atualizarFundo(GameViewHolder holder, int position) {
        // Positions that were never stored read as false, so they get the default background.
        boolean selecionado = selecionados.get(position, false); // Verifica se a posição está selecionada
        if (selecionado) {
            holder.card.setBackgroundResource(R.color.highlight); // Muda o fundo se selecionado
        } else {
            holder.card.setBackgroundResource(R.color.cardBackground); // Fundo padrão
        }
        if (posicaoSelecionada == position) {
            limparSelecao(); // Limpa seleção se a posição estiver selecionada
        }
    }

    // Preenche os contadores com base nas entradas do jogo
    private void preencherContadores(GameViewHolder holder, List entradas) {
        // All counters are reset first because the fields are shared between rows. Without the
        // reset, each bind would add on top of the previous card's totals.
        try {
            // Zera os contadores e somas
            setContadorQ(0); setContadorNaoQ(0); setContadorO(0); setSoma(0); setContadorR(0);
            // Inicializa as TextViews para refletir os contadores
            holder.txtContadorQ.setText("0");
            holder.txtContadorNaoQ.setText("0");
            holder.txtContadorO.setText("0");
            holder.txtContadorR.setText("0");
            holder.txtSoma.setText("0");

            setContadorNaoF(0); setContadorF(0); setContadorP(0);
            // Redefine as visualizações para 0
            holder.txtContadorF.setText("0");
            holder.txtContadorP.setText("0");
            holder.txtContadorNaoF.setText("0");
            // Itera sobre as entradas para calcular a soma e atualizar contadores
            for (int i = 0; i < entradas.size(); i++) {
                try {
                    // Empty slots make parseInt throw NumberFormatException. The inner catch then
                    // skips the rest of that entry, so empty slots are left out of every counter.
                    // For example, "05", "12", "" gives soma 17, one even and one odd.
                    soma = Integer.parseInt((String) entradas.get(i)) + soma; // Soma os números
                    holder.txtSoma.setText(String.valueOf(soma)); // Exibe a soma
                    // Verifica se é par ou ímpar e atualiza a contagem
                    if (NumberUtils.isEven((String) entradas.get(i))) {
                        contadorQ++;
                        listaQ.add((String) entradas.get(i));
                        holder.txtContadorQ.setText(String.valueOf(contadorQ)); // Exibe contagem de pares
                    } else {
                        contadorNaoQ++;
                        listaNaoQ.add((String) entradas.get(i));
                        holder.txtContadorNaoQ.setText(String.valueOf(contadorNaoQ)); // Exibe contagem de ímpares
                    }
                    // Verifica se é primo
                    if (NumberUtils.isPrime((String) entradas.get(i))) {
                        // The pre-increment updates the field, and the setter then writes the same
                        // value back.
                        setContadorR(++contadorR); // Atualiza contagem de primos
                        listaR.add((String) entradas.get(i));
                        holder.txtContadorR.setText(String.valueOf(contadorR)); // Exibe contagem de primos
                    }
                    // Verifica se é poligonal
                    if(NumberUtils.isFibonacci((String) entradas.get(i))) {
                        setContadorO(++contadorO); // Atualiza contagem de poligonais
                        listaO.add((String) entradas.get(i));
                        holder.txtContadorO.setText(String.valueOf(contadorO)); // Exibe contagem de poligonais
                    }
                    // Verifica se está na lista S
                    if (NumberUtils.isMolduraQuina((String) entradas.get(i))) {
                        setContadorF(++contadorF); // Atualiza contagem dos que estão na lista
                        holder.txtContadorF.setText(String.valueOf(contadorF)); // Exibe contagem dos que estão na lista
                    } else {
                        setContadorNaoF(++contadorNaoF); // Atualiza contagem dos que não estão na lista
                        holder.txtContadorNaoF.setText(String.valueOf(contadorNaoF)); // Exibe contagem dos que não estão na lista
                    }
                    // Verifica se é múltiplo de três
                    try {
                        if (NumberUtils.isMultipleOfThree((String) entradas.get(i))) {
                            setContadorP(++contadorP); // Atualiza contagem de múltiplos de três
                            holder.txtContadorP.setText(String.valueOf(contadorP)); // Exibe contagem de múltiplos de três
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception h) {
                    h.printStackTrace(); // Tratamento de exceções
                }
            }
        } catch (Exception e) {
            e.printStackTrace(); // Tratamento de exceções
        }
    }

    private ConcursoQuina concurso;

    // Exibe um diálogo de confirmação para remover um item da lista
    private void mostrarDialogoRemocao(@NonNull QuadanoAdapter2.GameViewHolder holder, @NonNull View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle("Apagando o jogo");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage("Quer realmente apagar?");
        builder.setPositiveButton("Sim", (dialog, which) -> removerItem(holder, view, dialog, which));
        builder.setNegativeButton("Não", (dialog, which) -> aoCancelarRemocao(dialog, which));
        // The field is reassigned on every call, so it only refers to the most recent dialog.
        dialog = builder.create();
        dialog.show();
        // Styling comes after show() because the dialog's buttons only exist once it is shown.
        try {
            // Altera a cor dos botões do diálogo
            int color = ContextCompat.getColor(context, android.R.color.white);
            int color2 = ContextCompat.getColor(context, R.color.cardBackground);
            int color3 = ContextCompat.getColor(context, R.color.cardBackground);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackgroundColor(color3);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setBackgroundColor(color2);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
        } catch (Exception e) {
            e.printStackTrace(); // Tratamento de exceções
        }
    }

    private void removerItem(GameViewHolder holder, View view, DialogInterface dialog, int which) {
        // The holder's current position is used because earlier removals can have moved this row.
        // notifyDataSetChanged then rebinds every row.
        jogos.remove(holder.getAdapterPosition()); // Remove o item da lista de jogos
        notifyDataSetChanged(); // Atualiza a RecyclerView
        try {
            if (listener != null) {
                listener.onCountChanged(jogos.size()); // Notifica sobre a mudança de contagem
            }
        } catch (Exception e) {
            e.printStackTrace(); // Tratamento de exceções
        }
        Toast.makeText(view.getContext(), " Jogo Apagado ! ", Toast.LENGTH_SHORT).show(); // Notifica o usuário
    }

    private static void aoCancelarRemocao(DialogInterface dialog, int which) {

    }

    private void aoClicarItem(LotecaBets jogo, GameViewHolder holder, View view) {

    }

    private boolean aoLongClicarItem(LotecaBets jogo, GameViewHolder holder, View view) {
        return false;
    }

    private static void pesquisarSimilares(LotecaBets jogo, View view) {
        try {
            ArrayList lista = new ArrayList(); // Lista para armazenar o conteúdo
            // Adiciona entrada ao array se não estiver vazia para cada um dos 15 entradas possíveis
            if (!jogo.getEntry1().equals("")) {
                lista.add(jogo.getEntry1());
            }
            if (!jogo.getEntry2().equals("")) {
                lista.add(jogo.getEntry2());
            }
            if (!jogo.getEntry3().equals("")) {
                lista.add(jogo.getEntry3());
            }
            if (!jogo.getEntry4().equals("")) {
                lista.add(jogo.getEntry4());
            }
            if (!jogo.getEntry5().equals("")) {
                lista.add(jogo.getEntry5());
            }
            // Entries H to Q are read inside their own try, so a failure there still keeps C to G
            // and the screen opens with those.
            try {
                if (!jogo.getEntry6().equals("")) {
                    lista.add(jogo.getEntry6());
                }
                if (!jogo.getEntry7().equals("")) {
                    lista.add(jogo.getEntry7());
                }
                if (!jogo.getEntry8().equals("")) {
                    lista.add(jogo.getEntry8());
                }
                if (!jogo.getEntry9().equals("")) {
                    lista.add(jogo.getEntry9());
                }
                if (!jogo.getEntry10().equals("")) {
                    lista.add(jogo.getEntry10());
                }
                if (!jogo.getEntry11().equals("")) {
                    lista.add(jogo.getEntry11());
                }
                if (!jogo.getEntry12().equals("")) {
                    lista.add(jogo.getEntry12());
                }
                if (!jogo.getEntry13().equals("")) {
                    lista.add(jogo.getEntry13());
                }
                if (!jogo.getEntry14().equals("")) {
                    lista.add(jogo.getEntry14());
                }
                if (!jogo.getEntry15().equals("")) {
                    lista.add(jogo.getEntry15());
                }
            } catch (Exception e) {
                e.printStackTrace(); // Tratamento de exceções
            }
            // Remove entradas vazias do array
            for (int i = 0; i < lista.size(); i++) {
                if (lista.get(i).equals("")) {
                    lista.remove(i);
                }
            }
            // This is a string sort. It matches numeric order only when every entry has the same
            // width, as with "05" and "12".
            Collections.sort(lista); // Ordena o array
            Intent intent = new Intent(); // Cria uma nova intenção
            intent.setClass(view.getContext(), SurpresinhaQuinaLista.class); // Define a classe de destino
            intent.putStringArrayListExtra("fr", lista); // Adiciona o array como extra na intenção
            intent.putExtra("spinner", "Todos");
            view.getContext().startActivity(intent); // Inicia a nova atividade
        } catch (Exception e) {
            // Any failure while building the list or starting the activity ends with this toast
            // and no navigation.
            Toast.makeText(view.getContext(), "Não foi possível pesquisar ", Toast.LENGTH_SHORT).show();
        }
    }

    // Restaura a seleção anterior e limpa a posição selecionada
    private void limparSelecao() {
        posicaoSelecionada = -1;
    }

    // Cria o ViewHolder para a RecyclerView usando o layout correspondente
    @NonNull
    @Override
    public GameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_randomizado, parent, false);
        return new GameViewHolder(view); // Retorna um novo GameViewHolder
    }

    // Liga os dados de um item da lista à sua view correspondente
    public void vincularItem(GameViewHolder holder, int position) {
        // The item is read by the holder's current adapter position, not by the position
        // parameter.
        LotecaBets jogo = (LotecaBets) jogos.get(holder.getAdapterPosition()); // Obtém o jogo atual
        holder.titulo.setText(jogo.getLabel()); // Define o título
        // Define os entradas do card
        holder.dezena1.setText(jogo.getEntry1());
        holder.dezena2.setText(jogo.getEntry2());
        holder.dezena3.setText(jogo.getEntry3());
        holder.dezena4.setText(jogo.getEntry4());
        holder.dezena5.setText(jogo.getEntry5());
        holder.dezena6.setText(jogo.getEntry6());
        holder.dezena7.setText(jogo.getEntry7());
        holder.dezena8.setText(jogo.getEntry8());
        holder.dezena9.setText(jogo.getEntry9());
        holder.dezena10.setText(jogo.getEntry10());
        holder.dezena11.setText(jogo.getEntry11());
        holder.dezena12.setText(jogo.getEntry12());
        holder.dezena13.setText(jogo.getEntry13());
        holder.dezena14.setText(jogo.getEntry14());
        holder.dezena15.setText(jogo.getEntry15());
        // The activated state and the background from atualizarFundo both come from selecionados.
        holder.card.setActivated(selecionados.get(holder.getAdapterPosition(), false)); // Atualiza a ativação
        holder.card.setOnClickListener(view -> aoClicarItem(jogo, holder, view)); // Define o listener de clique
        holder.card.setOnLongClickListener(view -> aoLongClicarItem(jogo, holder, view)); // Define o listener de clique longo
        atualizarFundo(holder, holder.getAdapterPosition()); // Atualiza o fundo

        List entradas = new ArrayList(); // Lista para armazenar entradas
        entradas.add(jogo.getEntry1());
        entradas.add(jogo.getEntry2());
        entradas.add(jogo.getEntry3());
        entradas.add(jogo.getEntry4());
        entradas.add(jogo.getEntry5());
        entradas.add(jogo.getEntry6());
        entradas.add(jogo.getEntry7());
        entradas.add(jogo.getEntry8());
        entradas.add(jogo.getEntry9());
        entradas.add(jogo.getEntry10());
        entradas.add(jogo.getEntry11());
        entradas.add(jogo.getEntry12());
        entradas.add(jogo.getEntry13());
        entradas.add(jogo.getEntry14());
        entradas.add(jogo.getEntry15());
        // Define os botões de ação
        holder.botaoApagar.setOnClickListener(view -> mostrarDialogoRemocao(holder, view));
        holder.botaoPesquisar.setOnClickListener(view -> pesquisarSimilares(jogo, view));
        // Limpa as listas de números pares, ímpares, primos e poligonais
        listaQ.clear();
        listaNaoQ.clear();
        listaR.clear();
        listaO.clear();
        preencherContadores(holder, entradas); // Preenche contadores com base nas entradas
        // Oculta entradas vazias
        if (holder.dezena6.getText().equals("")) {
            holder.dezena6.setVisibility(View.GONE);
        } else {
            holder.dezena6.setVisibility(View.VISIBLE);
        }

        if (holder.dezena6.getText().equals("")) {
            holder.dezena6.setVisibility(View.GONE);
        } else {
            holder.dezena6.setVisibility(View.VISIBLE);
        }
        if (holder.dezena7.getText().equals("")) {
            holder.dezena7.setVisibility(View.GONE);
        } else {
            holder.dezena7.setVisibility(View.VISIBLE);
        }

        if (holder.dezena8.getText().equals("")) {
            holder.dezena8.setVisibility(View.GONE);
        } else {
            holder.dezena8.setVisibility(View.VISIBLE);
        }

        if (holder.dezena9.getText().equals("")) {
            holder.dezena9.setVisibility(View.GONE);
        } else {
            holder.dezena9.setVisibility(View.VISIBLE);
        }
        if (holder.dezena10.getText().equals("")) {
            holder.dezena10.setVisibility(View.GONE);
        } else {
            holder.dezena10.setVisibility(View.VISIBLE);
        }
        if (holder.dezena11.getText().equals("")) {
            holder.dezena11.setVisibility(View.GONE);
        } else {
            holder.dezena11.setVisibility(View.VISIBLE);
        }
        if (holder.dezena12.getText().equals("")) {
            holder.dezena12.setVisibility(View.GONE);
        } else {
            holder.dezena12.setVisibility(View.VISIBLE);
        }
        if (holder.dezena13.getText().equals("")) {
            holder.dezena13.setVisibility(View.GONE);
        } else {
            holder.dezena13.setVisibility(View.VISIBLE);
        }
        if (holder.dezena14.getText().equals("")) {
            holder.dezena14.setVisibility(View.GONE);
        } else {
            holder.dezena14.setVisibility(View.VISIBLE);
        }
        if (holder.dezena15.getText().equals("")) {
            holder.dezena15.setVisibility(View.GONE);
        } else {
            holder.dezena15.setVisibility(View.VISIBLE);
        }
    }
    // Método chamado para vincular os dados a um ViewHolder
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates GameViewHolder.
        vincularItem((GameViewHolder) holder, position); // Vincula o item
    }

    // Retorna o número total de itens na lista
    @Override
    public int getItemCount() {
        return jogos.size(); // Retorna o tamanho da lista de jogos
    }
}
