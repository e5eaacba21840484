/*
 * Keeps two unparsed strings, an estimated amount and a date, both null until their setters run.
 */
package model.mega;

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

    /**
     * Prints both fields under the label ClassPojo, with unset fields shown as "null".
     */
    @Override
    public String toString()
    {
        return "ClassPojo [valor_estimado = "+valor_estimado+", data = "+data+"]";
    }

}
