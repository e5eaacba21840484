/*
 * Groups three prize tiers (Quadra, Quina and Sena) with a list of Ganhadores. All four references
 * start null and are only replaced through the setters or the public field.
 */
package model.mega;

import java.util.List;

public class Premiacao {
    private Quadra quadra;
    /**
     * Public as well as reachable through its accessors, so callers can read or swap the list
     * directly.
     */
    public List<Ganhadores> ganhadores = null;
    private Quina quina;
    private Sena sena;


    public List<Ganhadores> getGanhadores() {
        return ganhadores;
    }

    public Quadra getQuadra() {
        return quadra;
    }

    public Quina getQuina() {
        return quina;
    }

    public Sena getSena() {
        return sena;
    }

    public void setGanhadores(List<Ganhadores> ganhadores) {
        this.ganhadores = ganhadores;
    }

    public void setQuadra(Quadra quadra) {
        this.quadra = quadra;
    }

    public void setQuina(Quina quina) {
        this.quina = quina;
    }

    public void setSena(Sena sena) {
        this.sena = sena;
    }
}
