package model.milionaria;

import annotations.JsonName;

/**
 * Fields are public and named with capitals so JsonMapper maps them to the JSON keys "Atraso",
 * "Dezena" and "Quantidade".
 */
public class FrequenciaMilionaria {
    public long Atraso;
    public long Dezena;
    public long Quantidade;

    /**
     * The getters and setters carry the same names, so reading and writing both use these keys.
     */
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
}
