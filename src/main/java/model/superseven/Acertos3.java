/*
 * Holds one prize tier's figures as two strings, the winner count and the amount paid, with plain
 * accessors; Premiacao keeps one in its acertos3 field, which Gson fills by field name.
 */
package model.superseven;

public class Acertos3 {

    private  String ganhadores;

    public String getGanhadores() {
        return ganhadores;
    }

    public String getValorPago() {
        return valorpago;
    }

    public void setGanhadores(String ganhadores) {
        this.ganhadores = ganhadores;
    }

    public void setValorPago(String valorpago) {
        this.valorpago = valorpago;
    }
    private String valorpago;

    @Override
    public String toString() {
        return "Acertos3{" +
                "ganhadores='" + ganhadores + '\'' +
                ", valorpago='" + valorpago + '\'' +
                '}';
    }
}
