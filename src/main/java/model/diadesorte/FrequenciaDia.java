package model.diadesorte;



import com.google.firebase.database.PropertyName;
/**
 * The PropertyName annotations pin the serialized keys to the capitalised names, so renaming the Java
 * members does not change the format.
 */
public class FrequenciaDia
{
    public long Atraso;
    public long Dezena;
    public long Quantidade;

    @PropertyName("Atraso")
    public long getAtraso(){ return this.Atraso; }
    @PropertyName("Atraso")
    public void setAtraso(long value){ this.Atraso = value; }

    @PropertyName("Dezena")
    public long getDezena(){ return this.Dezena; }
    @PropertyName("Dezena")
    public void setDezena(long value){ this.Dezena = value; }

    @PropertyName("Quantidade")
    public long getQuantidade(){ return this.Quantidade; }
    @PropertyName("Quantidade")
    public void setQuantidade(long value){ this.Quantidade = value; }
}
