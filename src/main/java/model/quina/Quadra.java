/*
 * Carries the winner count and payout of the quadra prize tier as plain strings, with no parsing
 * or checks. Premiacao holds one such object, and toString lists both.
 */
package model.quina;

public class Quadra {

    private String ganhadores;

    private String valor_pago;

    public String getGanhadores ()
    {
        return ganhadores;
    }

    public void setGanhadores (String ganhadores)
    {
        this.ganhadores = ganhadores;
    }

    public String getValor_pago ()
    {
        return valor_pago;
    }

    public void setValor_pago (String valor_pago)
    {
        this.valor_pago = valor_pago;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [valor_pago = "+valor_pago+", ganhadores = "+ganhadores+"]";
    }
}
