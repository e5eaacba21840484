/*
 * Maps one number's statistics to and from Firebase Realtime Database, holding the Dezena,
 * Quantidade and Atraso values as longs. PropertyName on each getter and setter keeps the stored
 * keys capitalized to match the public field names.
 */
package model.milionaria;



import com.google.firebase.database.PropertyName;
public class FrequenciaMilionaria {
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
}
