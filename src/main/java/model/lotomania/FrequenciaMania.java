package model.lotomania;

import E3.g_2;

/**
 * The getters and setters carry g_2 annotations naming the capitalised keys used when mapping data
 * to this class.
 */
public class FrequenciaMania {
    public long Atraso;
    public long Dezena;
    public long Quantidade;

    public FrequenciaMania() {

    }

    @g_2("Atraso")
    public long getAtraso()
    {
        return Atraso;
    }

    @g_2("Dezena")
    public long getDezena()
    {
        return Dezena;
    }

    @g_2("Quantidade")
    public long getQuantidade()
    {
        return Quantidade;
    }

    @g_2("Atraso")
    public void setAtraso(long Atraso) { this.Atraso = Atraso; }

    @g_2("Dezena")
    public void setDezena(long Dezena) { this.Dezena = Dezena; }

    @g_2(("Quantidade"))
    public void  setQuantidade(long Quantidade) { this.Quantidade = Quantidade; }

}
