/*
 * Holds the statistics of one number for the frequency list: the dezena, its quantidade and its
 * atraso. PropertyName ties each accessor to a capitalized Firebase key, and AdaptadorListaFrDupla
 * shows the three values in a row.
 */
package model.duplasena;

import com.google.firebase.database.PropertyName;

public class FrequenciaDupla {

    /**
     * long matches the Long type Firebase uses for whole numbers.
     */
    public long Atraso,Dezena,Quantidade;

    @PropertyName("Atraso")
    public long getAtraso() {
        return Atraso;
    }

    @PropertyName("Dezena")
    public long getDezena() {
        return Dezena;
    }

    @PropertyName("Quantidade")
    public long getQuantidade() {
        return Quantidade;
    }

    @PropertyName("Atraso")
    public void setAtraso(long atraso) {
        this.Atraso = atraso;
    }

    @PropertyName("Dezena")
    public void setDezena(long dezena) {
        this.Dezena = dezena;
    }

    @PropertyName("Quantidade")
    public void setQuantidade(long quantidade) {
        this.Quantidade = quantidade;
    }

}
