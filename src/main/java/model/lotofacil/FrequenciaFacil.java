/*
 * Holds one number's statistics, dezena, quantidade and atraso, as longs that Firebase Realtime
 * Database can fill; the PropertyName annotations tie each accessor to a capitalised key such as
 * Atraso.
 */
package model.lotofacil;



import com.google.firebase.database.PropertyName;
public class FrequenciaFacil{
    public long Atraso;
    public long Dezena;
    public long Quantidade;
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
    public void setAtraso(long value) {
        this.Atraso = value;
    }

    @PropertyName("Dezena")
    public void setDezena(long value) {
        this.Dezena = value;
    }

    @PropertyName("Quantidade")
    public void setQuantidade(long value) {
        this.Quantidade = value;
    }

    /**
     * Prints Dezena, Quantidade, then Atraso, an order different from the field declarations.
     */
    @Override
    public String toString() {
        return "FrequenciaFacil{" +
                "Dezena=" + Dezena +
                ", Quantidade=" + Quantidade +
                ", Atraso=" + Atraso +
                '}';
    }
}
