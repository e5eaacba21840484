/*
 * Holds the valor_estimado and data strings of the next concurso, read through
 * Timemania.getProximo_concurso and kept exactly as given.
 */
package model.timemania;

public class Proximo_concurso {
    private String valor_estimado;

    private String data;

    public String getValor_estimado ()
    {
        return valor_estimado;
    }

    public String getData ()
    {
        return data;
    }

    public void setValor_estimado (String valor_estimado)
    {
        this.valor_estimado = valor_estimado;
    }

    public void setData (String data)
    {
        this.data = data;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [valor_estimado = "+valor_estimado+", data = "+data+"]";
    }
}
