package model;

/**
 * Stores streak figures for one number: the longest recorded streak with its first and last
 * contest, the current and previous streaks, and an average streak. It has plain getters and
 * setters and derives no values.
 */
public class ModeloSequencia {
    /**
     * Counts are ints and default to 0. Contest ids, the number and the average are strings that
     * stay null until set.
     */
    private int  maiorsequenciaregistrada;
    private String  concursoinicialsequencia;
    private String concursofinalsequencia;
    private String dezena;
    private int sequenciaatual;
    private int sequenciaanterior;
    /**
     * Kept as text, so any rounding or formatting is fixed by whoever sets it.
     */
    private String sequenciamedia;


    public String getConcursofinalsequencia() {
        return concursofinalsequencia;
    }

    public String getConcursoinicialsequencia() {
        return concursoinicialsequencia;
    }

    public String getDezena() {
        return dezena;
    }

    public int getMaiorsequenciaregistrada() {
        return maiorsequenciaregistrada;
    }

    public int getSequenciaanterior() {
        return sequenciaanterior;
    }

    public int getSequenciaatual() {
        return sequenciaatual;
    }

    public String getSequenciamedia() {
        return sequenciamedia;
    }

    public void setConcursofinalsequencia(String concursofinalsequencia) {
        this.concursofinalsequencia = concursofinalsequencia;
    }

    public void setConcursoinicialsequencia(String concursoinicialsequencia) {
        this.concursoinicialsequencia = concursoinicialsequencia;
    }

    public void setDezena(String dezena) {
        this.dezena = dezena;
    }

    public void setMaiorsequenciaregistrada(int maiorsequenciaregistrada) {
        this.maiorsequenciaregistrada = maiorsequenciaregistrada;
    }

    public void setSequenciaanterior(int sequenciaanterior) {
        this.sequenciaanterior = sequenciaanterior;
    }

    public void setSequenciaatual(int sequenciaatual) {
        this.sequenciaatual = sequenciaatual;
    }

    public void setSequenciamedia(String sequenciamedia) {
        this.sequenciamedia = sequenciamedia;
    }
}
