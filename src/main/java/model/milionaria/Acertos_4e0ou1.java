/*
 * Bundles winner count and payout as strings for one tier; values stay null until set and are
 * never converted.
 */
package model.milionaria;

public class Acertos_4e0ou1 {
    private String ganhadores;
    private String valor_pago;

    public String getGanhadores ()
    {
        return ganhadores;
    }

    public String getValor_pago ()
    {
        return valor_pago;
    }

    public void setGanhadores (String ganhadores)
    {
        this.ganhadores = ganhadores;
    }

    public void setValor_pago (String valor_pago)
    {
        this.valor_pago = valor_pago;
    }

}
