/*
 * Holds the winner count and amount paid for the seven-hit tier as text, with no parsing or
 * validation. Premiacao holds it in acertos_7.
 */
package model.diadesorte;

public class Acertos_7
{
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
        // Prints the two fields in reverse order of declaration. A null value shows as the text
        // null.
        return "ClassPojo [valor_pago = "+valor_pago+", ganhadores = "+ganhadores+"]";
    }
}
