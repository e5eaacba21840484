/*
 * Holds a draw's lucky-month prize tier: the month drawn, the winner count and the amount paid,
 * all as strings. Concurso keeps one in its mesSorte field.
 */
package model.diadesorte;

public class Mes_sorte
{
    private String ganhadores;

    private String mes;

    private String valor_pago;

    public String getGanhadores ()
    {
        return ganhadores;
    }

    public String getMes ()
    {
        return mes;
    }

    public String getValor_pago ()
    {
        return valor_pago;
    }

    public void setGanhadores (String ganhadores)
    {
        this.ganhadores = ganhadores;
    }

    public void setMes (String mes)
    {
        this.mes = mes;
    }

    public void setValor_pago (String valor_pago)
    {
        this.valor_pago = valor_pago;
    }

    @Override
    public String toString()
    {
        // Prints the month first and the winners last, which differs from field order.
        return "ClassPojo [mes = "+mes+", valor_pago = "+valor_pago+", ganhadores = "+ganhadores+"]";
    }
}
