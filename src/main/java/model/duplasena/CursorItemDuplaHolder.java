/*
 * Caches the views of one draw row for AdaptadorRecycleDupla: six number cells for each game, the
 * draw label and two hit counts. Each lookup runs once in the constructor, so binding only sets
 * text, backgrounds and colors.
 */
package model.duplasena;

import br.loto.apps.resultadosdaloteria.R;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import model.mega.MegaSena;

public class CursorItemDuplaHolder extends RecyclerView.ViewHolder {
    List<String> numeros;
     TextView acertoslista,acertoslista2;
     TextView nconcursolista,nconcursolista2;
     /**
      * CheckedTextView extends TextView, which is what lets the adapter hold these fields in
      * TextView arrays.
      */
     CheckedTextView numero1, numero2, numero3, numero4, numero5, numero6,numero1jogo2
             , numero2jogo2, numero3jogo2, numero4jogo2, numero5jogo2, numero6jogo2;
     List<MegaSena> lotomegalista = null;
     Context context;

    public CursorItemDuplaHolder(View itemView) {
        super(itemView);
        // The adapter puts numero1 to numero6 at indexes 0 to 5 of the first game's array, so this
        // order fixes which dezena lands in which cell.
        numero1 = itemView.findViewById(R.id.NumerodoJogodupla1);
        numero2 = itemView.findViewById(R.id.NumerodoJogodupla2);
        numero3 = itemView.findViewById(R.id.NumerodoJogodupla3);
        numero4 = itemView.findViewById(R.id.NumerodoJogodupla4);
        numero5 = itemView.findViewById(R.id.NumerodoJogodupla5);
        numero6 = itemView.findViewById(R.id.NumerodoJogodupla6);
        // The jogo2 cells fill the second game's array in the same index order.
        numero1jogo2 = itemView.findViewById(R.id.NumerodoJogodupla1jogo2);
        numero2jogo2 = itemView.findViewById(R.id.NumerodoJogodupla2jogo2);
        numero3jogo2 = itemView.findViewById(R.id.NumerodoJogodupla3jogo2);
        numero4jogo2 = itemView.findViewById(R.id.NumerodoJogodupla4jogo2);
        numero5jogo2 = itemView.findViewById(R.id.NumerodoJogodupla5jogo2);
        numero6jogo2 = itemView.findViewById(R.id.NumerodoJogodupla6jogo2);
        acertoslista = itemView.findViewById(R.id.Qntacertosdupla);
        nconcursolista = itemView.findViewById(R.id.numeroconcursodupla);
        acertoslista2 = itemView.findViewById(R.id.Qntacertos2dupla);
    }
}
