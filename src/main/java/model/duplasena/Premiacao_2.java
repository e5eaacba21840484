/*
 * Holds the same four prize tiers as Premiacao_1, for Concurso's premiacao_2, but with no winner
 * list, so Gson drops any ganhadores key found under it.
 */
package model.duplasena;

public class Premiacao_2 {
    private Quadra quadra;

    private Quina quina;

    private Sena sena;

    private Terno terno;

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
