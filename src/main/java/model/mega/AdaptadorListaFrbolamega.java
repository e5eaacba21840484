/*
 * RecyclerView adapter listing FrequenciaBola rows, each with a colored ball background, a color
 * label and a count line built from getFrequencia. The color is picked by substring tests on
 * getCor that run one after another with no else. When a string matches more than one test, the
 * last matching block wins. When none match, the recycled holder keeps the background and label
 * from the row it showed before.
 */
package model.mega;

import br.loto.apps.resultadosdaloteria.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdaptadorListaFrbolamega extends RecyclerView.Adapter<CursorFrbolasmega> {

    List<FrequenciaBola> mLista;


    @NonNull
    @Override
    public CursorFrbolasmega onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
    {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cursorlistafrbolas, viewGroup, false);
        return new CursorFrbolasmega(view);
    }

    public AdaptadorListaFrbolamega(List<FrequenciaBola> mLista) {
        this.mLista = mLista;
    }

    @Override
    public void onBindViewHolder(@NonNull CursorFrbolasmega viewHolder, int i)
    {

        FrequenciaBola modelo = mLista.get(i);

        // Builds text such as Foi Sorteada 12 X for a frequencia of 12.
        viewHolder.frequencia.setText("Foi Sorteada " + mLista.get(i).getFrequencia() + " X ");



        // getCor must be non-null here, or binding throws a NullPointerException. The test is
        // contains, not equals, so any string holding verde anywhere picks this drawable.
        if(mLista.get(i).getCor().contains("verde")){
            viewHolder.bolacolorida.setBackgroundResource(R.drawable.megaverde);
            viewHolder.cordabola.setText("Verde");
        }


        if(mLista.get(i).getCor().contains("rosa")){
            viewHolder.bolacolorida.setBackgroundResource(R.drawable.megarosa);
            viewHolder.cordabola.setText("Rosa");
        }

        if(mLista.get(i).getCor().contains("vermelha")){
            viewHolder.bolacolorida.setBackgroundResource(R.drawable.megavermelha);
            viewHolder.cordabola.setText("Vermelha");
        }

        if(mLista.get(i).getCor().contains("azul")){
            viewHolder.bolacolorida.setBackgroundResource(R.drawable.megaazul);
            viewHolder.cordabola.setText("Azul");
        }

        if(mLista.get(i).getCor().contains("amarela")){
            viewHolder.bolacolorida.setBackgroundResource(R.drawable.megaamarela);
            viewHolder.cordabola.setText("Amarela");
        }

        if(mLista.get(i).getCor().contains("preto")){
            viewHolder.bolacolorida.setBackgroundResource(R.drawable.megapreta);
            viewHolder.cordabola.setText("Preta");
        }

        if(mLista.get(i).getCor().contains("laranja")){
            viewHolder.bolacolorida.setBackgroundResource(R.drawable.megalaranja);
            viewHolder.cordabola.setText("Laranja");
        }

        // Order matters for overlapping strings: a value containing both branca and cinza ends up
        // with the cinza drawable and label, because the cinza block runs later.
        if(mLista.get(i).getCor().contains("branca")){
            viewHolder.bolacolorida.setBackgroundResource(R.drawable.megabranca);
            viewHolder.cordabola.setText("Branca");
        }

        if(mLista.get(i).getCor().contains("cinza")){
            viewHolder.bolacolorida.setBackgroundResource(R.drawable.megacinza);
            viewHolder.cordabola.setText("Cinza");
        }

        if(mLista.get(i).getCor().contains("amarela")){
            viewHolder.bolacolorida.setBackgroundResource(R.drawable.megaamarela);
            viewHolder.cordabola.setText("Amarela");
        }

        if(mLista.get(i).getCor().contains("marron")){
            viewHolder.bolacolorida.setBackgroundResource(R.drawable.megamarrom);
            viewHolder.cordabola.setText("Marron");
        }


    }
    @Override
    public int getItemCount() {
        // Size of the list given to the constructor; an empty list shows no rows, and a null list
        // throws here.
        return mLista.size();
    }
}
