/*
 * Holds delay statistics for one lucky month: how often it came up, its current and previous
 * delay, and its longest and average delay, all as strings. AdaptadorListaatrasomes shows five of
 * these values.
 */
package model.diadesorte;

public class FrequenciaMesSorte
{
    private String atrasoanterior;

    private String atrasoatual;

    /**
     * Stored as text, so sorting on it would compare lexically, putting "10" before "9".
     */
    private String frequencia;

    private String mes;

    /**
     * Has a getter and setter, but AdaptadorListaatrasomes does not display it.
     */
    private String maioratrasoregistrado;

    private String mediaatraso;

    public String getAtrasoanterior ()
    {
        return atrasoanterior;
    }

    public String getAtrasoatual ()
    {
        return atrasoatual;
    }

    public String getFrequencia ()
    {
        return frequencia;
    }

    public String getMaioratrasoregistrado()
    {
        return maioratrasoregistrado;
    }

    public String getMediaatraso()
    {
        return mediaatraso;
    }

    public String getMes ()
    {
        return mes;
    }

    public void setAtrasoanterior (String atrasoanterior)
    {
        this.atrasoanterior = atrasoanterior;
    }

    public void setAtrasoatual (String atrasoatual)
    {
        this.atrasoatual = atrasoatual;
    }

    public void setFrequencia (String frequencia)
    {
        this.frequencia = frequencia;
    }

    public void setMaioratrasoregistrado(String maioratrasoregistrado)
    {
        this.maioratrasoregistrado = maioratrasoregistrado;
    }
        public void setMediaatraso(String mediaatraso)
        {
            this.mediaatraso = mediaatraso;
        }
        public void setMes (String mes)
        {
            this.mes = mes;
        }

    /**
     * The explicit no-argument constructor lets code that creates instances by reflection make an
     * empty object and fill it through the setters.
     */
    public FrequenciaMesSorte()
    {
    }

}
