package model.quina;

import E3.g_2;

/**
 * The g_2 names map the capitalized JSON keys onto these fields; all values are long.
 */
public class FrequenciaQuina {
    public long Atraso;
    public long Dezena;
    public long Quantidade;

    @g_2("Atraso")
    public long getAtraso() { return Atraso; }
    @g_2("Atraso")
    public void setAtraso(long value) { this.Atraso = value; }

    @g_2("Dezena")
    public long getDezena() { return Dezena; }
    @g_2("Dezena")
    public void setDezena(long value) { this.Dezena = value; }

    @g_2("Quantidade")
    public long getQuantidade() { return Quantidade; }
    @g_2("Quantidade")
    public void setQuantidade(long value) { this.Quantidade = value; }
}
