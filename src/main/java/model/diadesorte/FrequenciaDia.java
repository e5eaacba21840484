package model.diadesorte;

import serialization.FieldName;

/**
 * The FieldName annotations pin the serialized keys to the capitalised names, so renaming the Java
 * members does not change the format.
 */
public class FrequenciaDia
{
    public long Atraso;
    public long Dezena;
    public long Quantidade;

    @FieldName("Atraso")
    public long getAtraso(){ return this.Atraso; }
    @FieldName("Atraso")
    public void setAtraso(long value){ this.Atraso = value; }

    @FieldName("Dezena")
    public long getDezena(){ return this.Dezena; }
    @FieldName("Dezena")
    public void setDezena(long value){ this.Dezena = value; }

    @FieldName("Quantidade")
    public long getQuantidade(){ return this.Quantidade; }
    @FieldName("Quantidade")
    public void setQuantidade(long value){ this.Quantidade = value; }
}
