/*
 * Groups four prize tiers, each held as its own class with a winner count and amount paid, plus a
 * list of Ganhadores by city. Concurso holds it as premiacao_1 and Gson fills it from JSON by
 * field name.
 */
package model.duplasena;

import java.util.List;

public class Premiacao_1 {
    private Quadra quadra;

    private Quina quina;

    private Sena sena;

    private Terno terno;
    /**
     * Null until set or parsed, and toString leaves this list out.
     */
    public List<Ganhadores> ganhadores = null;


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

    public Terno getTerno() {
        return terno;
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

    public void setTerno(Terno terno) {
        this.terno = terno;
    }

    @Override
    public String toString() {
        return "ClassPojo [terno = " + terno + ", quina = " + quina + ", quadra = " + quadra + ", sena = " + sena + "]";
    }
}
