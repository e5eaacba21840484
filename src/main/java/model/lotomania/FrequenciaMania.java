package model.lotomania;

import com.google.firebase.database.PropertyName;

/**
 * The getters and setters carry PropertyName annotations naming the capitalised keys used when mapping data
 * to this class.
 */
public class FrequenciaMania {
    public long Atraso;
    public long Dezena;
    public long Quantidade;

    public FrequenciaMania() {

    }

    @PropertyName("Atraso")
    public long getAtraso()
    {
        return Atraso;
    }

    @PropertyName("Dezena")
    public long getDezena()
    {
        return Dezena;
    }

    @PropertyName("Quantidade")
    public long getQuantidade()
    {
        return Quantidade;
    }

    @PropertyName("Atraso")
    public void setAtraso(long Atraso) { this.Atraso = Atraso; }

    @PropertyName("Dezena")
    public void setDezena(long Dezena) { this.Dezena = Dezena; }

    @PropertyName(("Quantidade"))
    public void  setQuantidade(long Quantidade) { this.Quantidade = Quantidade; }

}
