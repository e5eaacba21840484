/*
 * Holds three long values: Quantidade, Dezena and Atraso. The Firebase PropertyName annotations on
 * each getter and setter pin the database keys to those capitalized names, so reads and writes use
 * the same spelling as the public fields.
 */
package model.mega;



import com.google.firebase.database.PropertyName;
public class FrequenciaMega {
    public long Quantidade;
    public long Dezena;
    public long Atraso;

    @PropertyName("Atraso")
    public long getAtraso() { return Atraso; }
    @PropertyName("Dezena")
    public long getDezena() { return Dezena; }
    @PropertyName("Quantidade")
    public long getQuantidade() { return Quantidade; }

    @PropertyName("Atraso")
    public void setAtraso(long value) { this.Atraso = value; }
    @PropertyName("Dezena")
    public void setDezena(long value) { this.Dezena = value; }
    @PropertyName("Quantidade")
    public void setQuantidade(long value) { this.Quantidade = value; }
}
