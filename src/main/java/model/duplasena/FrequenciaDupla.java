package model.duplasena;

import E3.g_2;

/**
 * One number's stats row; the annotations tie each property to a capitalised JSON key.
 */
public class FrequenciaDupla {

    /**
     * Public fields share names with the annotated keys; the accessors carry the mapping.
     */
    public long Atraso,Dezena,Quantidade;

    @g_2("Atraso")
    public long getAtraso() {
        return Atraso;
    }

    @g_2("Dezena")
    public long getDezena() {
        return Dezena;
    }

    @g_2("Quantidade")
    public long getQuantidade() {
        return Quantidade;
    }

    @g_2("Atraso")
    public void setAtraso(long atraso) {
        this.Atraso = atraso;
    }

    @g_2("Dezena")
    public void setDezena(long dezena) {
        this.Dezena = dezena;
    }

    @g_2("Quantidade")
    public void setQuantidade(long quantidade) {
        this.Quantidade = quantidade;
    }

}
