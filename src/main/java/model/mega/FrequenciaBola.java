/*
 * Pairs a cor string with a long frequencia count; AdaptadorListaFrbolamega matches on substrings
 * of cor, so its exact wording decides the drawable.
 */
package model.mega;

public class FrequenciaBola {

    private String cor;
    private long frequencia;

    public String getCor() {
        return cor;
    }

    public long getFrequencia() {
        return frequencia;
    }

    public void setCor(String cor) {
        this.cor = cor;
    }

    public void setFrequencia(long frequencia) {
        this.frequencia = frequencia;
    }
}
