/*
 * A plain mutable holder of three text fields for one history row, with no checks: null or any
 * text is stored as given. Setters under different names write the same field, so the last call
 * wins whichever spelling it used; for example, setDrawn("a") then setSorteadas("b") makes
 * getContent return "b".
 */
package based;

/**
 * One row of a cycle's history, built from a model.ModeloHistorico: the contest, the drawn numbers
 * and the numbers still missing from the cycle, each kept as text (a List's toString(), or
 * "**Fim do Ciclo**" when nothing remains). The callers name each datum in several ways; every
 * spelling reads or writes the same field.
 */
public class HistoryEntry {

    /**
     * Read only through getConcurso; setConcurso and setContest both write it.
     */
    private String concurso;
    private String dezenasSorteadas;
    /**
     * Null until one of its four setters is called, and read only through getSubtitle.
     */
    private String dezenasRestantes;

    public String getConcurso() {
        return concurso;
    }

    public void setConcurso(String concurso) {
        this.concurso = concurso;
    }

    public void setContest(String contest) {
        this.concurso = contest;
    }

    public String getDezenasSorteadas() {
        return dezenasSorteadas;
    }

    public String getDrawnNumbers() {
        return dezenasSorteadas;
    }

    public String getDrawn() {
        return dezenasSorteadas;
    }

    public String getSorteadas() {
        return dezenasSorteadas;
    }

    /** The drawn numbers, as ConcursoAdapter2 shows them under the contest. */
    public String getContent() {
        // Returns the same field as getDezenasSorteadas, getDrawnNumbers, getDrawn and
        // getSorteadas.
        return dezenasSorteadas;
    }

    public void setDezenasSorteadas(String dezenasSorteadas) {
        this.dezenasSorteadas = dezenasSorteadas;
    }

    public void setDrawnNumbers(String drawnNumbers) {
        this.dezenasSorteadas = drawnNumbers;
    }

    public void setDrawn(String drawn) {
        this.dezenasSorteadas = drawn;
    }

    public void setSorteadas(String sorteadas) {
        this.dezenasSorteadas = sorteadas;
    }

    /** The numbers still missing from the cycle, as ConcursoAdapter2 shows them. */
    public String getSubtitle() {
        // The only getter for the remaining numbers; it returns whatever the last of the four
        // setters stored.
        return dezenasRestantes;
    }

    public void setDezenasRestantes(String dezenasRestantes) {
        this.dezenasRestantes = dezenasRestantes;
    }

    public void setRemainingNumbers(String remainingNumbers) {
        this.dezenasRestantes = remainingNumbers;
    }

    public void setRemaining(String remaining) {
        this.dezenasRestantes = remaining;
    }

    public void setRestantes(String restantes) {
        this.dezenasRestantes = restantes;
    }
}
