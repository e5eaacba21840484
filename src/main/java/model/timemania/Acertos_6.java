/*
 * A two-string holder for the tier that Premiacao keeps in acertos_6; values are stored exactly as
 * given, including null.
 */
package model.timemania;

public class Acertos_6 {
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

    @Override
    public String toString()
    {
        // Field order in the output is valor_pago then ganhadores, the reverse of the declaration
        // order.
        return "ClassPojo [valor_pago = "+valor_pago+", ganhadores = "+ganhadores+"]";
    }
}
