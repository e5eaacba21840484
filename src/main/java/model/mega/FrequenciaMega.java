package model.mega;

import getFixedCount.JsonName;

/**
 * The JSON keys are capitalized, so each accessor is annotated with the exact key name.
 */
public class FrequenciaMega {
    /**
     * The fields are public and capitalized too. Renaming them does not affect the JSON keys,
     * which come from the annotations.
     */
    public long Quantidade;
    public long Dezena;
    public long Atraso;

    @JsonName("Atraso")
    public long getAtraso() { return Atraso; }
    @JsonName("Dezena")
    public long getDezena() { return Dezena; }
    @JsonName("Quantidade")
    public long getQuantidade() { return Quantidade; }

    @JsonName("Atraso")
    public void setAtraso(long value) { this.Atraso = value; }
    @JsonName("Dezena")
    public void setDezena(long value) { this.Dezena = value; }
    @JsonName("Quantidade")
    public void setQuantidade(long value) { this.Quantidade = value; }
}
