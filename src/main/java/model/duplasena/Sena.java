/*
 * Holds one prize tier's winner count and amount paid, both as text, filled by Gson by field name
 * from the sena key of a Premiacao.
 */
package model.duplasena;

public class Sena {
    private String ganhadores;

    /**
     * Kept as a String, so the value must be parsed before any sum or comparison.
     */
    private String valor_pago;

    public String getGanhadores() {
        return ganhadores;
    }

    public String getValor_pago() {
        return valor_pago;
    }

    public void setGanhadores(String ganhadores) {
        this.ganhadores = ganhadores;
    }

    public void setValor_pago(String valor_pago) {
        this.valor_pago = valor_pago;
    }

    @Override
    public String toString() {
        return "ClassPojo [valor_pago = " + valor_pago + ", ganhadores = " + ganhadores + "]";
    }
}
