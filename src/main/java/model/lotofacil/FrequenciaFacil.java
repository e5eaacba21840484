package model.lotofacil;

import getFixedCount.JsonName;

/**
 * Frequency entry for one number: times drawn and delay. The annotations map the capitalised JSON
 * keys onto these fields.
 */
public class FrequenciaFacil{
    public long Atraso;
    public long Dezena;
    public long Quantidade;
    @JsonName("Atraso")
    public long getAtraso() {
        return Atraso;
    }

    @JsonName("Dezena")
    public long getDezena() {
        return Dezena;
    }

    @JsonName("Quantidade")
    public long getQuantidade() {
        return Quantidade;
    }

    @JsonName("Atraso")
    public void setAtraso(long value) {
        this.Atraso = value;
    }

    @JsonName("Dezena")
    public void setDezena(long value) {
        this.Dezena = value;
    }

    @JsonName("Quantidade")
    public void setQuantidade(long value) {
        this.Quantidade = value;
    }

    @Override
    public String toString() {
        return "FrequenciaFacil{" +
                "Dezena=" + Dezena +
                ", Quantidade=" + Quantidade +
                ", Atraso=" + Atraso +
                '}';
    }
}
