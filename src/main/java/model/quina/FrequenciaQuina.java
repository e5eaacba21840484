package model.quina;

import com.google.firebase.database.PropertyName;

/**
 * The PropertyName names map the capitalized JSON keys onto these fields; all values are long.
 */
public class FrequenciaQuina {
    public long Atraso;
    public long Dezena;
    public long Quantidade;

    @PropertyName("Atraso")
    public long getAtraso() { return Atraso; }
    @PropertyName("Atraso")
    public void setAtraso(long value) { this.Atraso = value; }

    @PropertyName("Dezena")
    public long getDezena() { return Dezena; }
    @PropertyName("Dezena")
    public void setDezena(long value) { this.Dezena = value; }

    @PropertyName("Quantidade")
    public long getQuantidade() { return Quantidade; }
    @PropertyName("Quantidade")
    public void setQuantidade(long value) { this.Quantidade = value; }
}
