package model.timemania;

import com.google.firebase.database.PropertyName;

/**
 * Each getter and setter has the same PropertyName key as its field name, so both directions use the same
 * key.
 */
public class FrequenciaTime {
    public long Atraso;

    public long Dezena;

    public long Quantidade;

    @PropertyName("Atraso")
    public long getAtraso ()
    {
        return Atraso;
    }

    @PropertyName("Dezena")
    public long getDezena ()
    {
        return Dezena;
    }

    @PropertyName("Quantidade")
    public long getQuantidade ()
    {
        return Quantidade;
    }

    @PropertyName("Atraso")
    public void setAtraso (long Atraso)
    {
        this.Atraso = Atraso;
    }

    @PropertyName("Dezena")
    public void setDezena (long Dezena)
    {
        this.Dezena = Dezena;
    }

    @PropertyName("Quantidade")
    public void setQuantidade (long Quantidade)
    {
        this.Quantidade = Quantidade;
    }

}
