package model.timemania;

import E3.g_2;

/**
 * Each getter and setter has the same g_2 key as its field name, so both directions use the same
 * key.
 */
public class FrequenciaTime {
    public long Atraso;

    public long Dezena;

    public long Quantidade;

    @g_2("Atraso")
    public long getAtraso ()
    {
        return Atraso;
    }

    @g_2("Dezena")
    public long getDezena ()
    {
        return Dezena;
    }

    @g_2("Quantidade")
    public long getQuantidade ()
    {
        return Quantidade;
    }

    @g_2("Atraso")
    public void setAtraso (long Atraso)
    {
        this.Atraso = Atraso;
    }

    @g_2("Dezena")
    public void setDezena (long Dezena)
    {
        this.Dezena = Dezena;
    }

    @g_2("Quantidade")
    public void setQuantidade (long Quantidade)
    {
        this.Quantidade = Quantidade;
    }

}
