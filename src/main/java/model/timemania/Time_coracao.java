/*
 * Holds the time_coracao part of a Concurso: the time name, valor_pago and ganhadores, all as
 * strings with no conversion or checks.
 */
package model.timemania;

public class Time_coracao {
    private String time;

    private String valor_pago;

    private String ganhadores;

    public String getTime ()
    {
        return time;
    }

    public String getValor_pago ()
    {
        return valor_pago;
    }

    public String getGanhadores ()
    {
        return ganhadores;
    }

    public void setTime (String time)
    {
        this.time = time;
    }

    public void setValor_pago (String valor_pago)
    {
        this.valor_pago = valor_pago;
    }

    public void setGanhadores (String ganhadores)
    {
        this.ganhadores = ganhadores;
    }

    @Override
    public String toString()
    {
        // Concurso.toString embeds this text, so a change here also changes that output.
        return "ClassPojo [time = "+time+", valor_pago = "+valor_pago+", ganhadores = "+ganhadores+"]";
    }
}
