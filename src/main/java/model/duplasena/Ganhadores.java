/*
 * Pairs a city with a winner count, both as text, for the ganhadores list in Premiacao_1.
 */
package model.duplasena;

public class Ganhadores {
    String cidade;
    /**
     * Kept as a String, so the count must be parsed before any arithmetic.
     */
    String numero_ganhadores;

    public String getCidade() {
        return cidade;
    }

    public String getNumero_ganhadores() {
        return numero_ganhadores;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public void setNumero_ganhadores(String numero_ganhadores) {
        this.numero_ganhadores = numero_ganhadores;
    }

    @Override
    public String toString() {
        return "ClassPojo [cidade = " + cidade + ", numero_ganhadores = " + numero_ganhadores + "]";
    }
}
