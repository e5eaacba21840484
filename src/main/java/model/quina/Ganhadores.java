/*
 * Describes winners by city: a city name and a winner count kept as a string. The ganhadores field
 * is a list of this same type, so entries can nest. That list starts as null rather than empty, so
 * callers must check it before iterating, and toString leaves it out.
 */
package model.quina;

import java.util.List;

public class Ganhadores {
    String cidade;
    public List<Ganhadores> ganhadores = null;
    String numero_ganhadores;

    public String getCidade ()
    {
        return cidade;
    }

    public void setCidade (String cidade)
    {
        this.cidade = cidade;
    }

    public List<Ganhadores> getGanhadores ()
    {
        return ganhadores;
    }

    public void setGanhadores (List<Ganhadores> ganhadores)
    {
        this.ganhadores = ganhadores;
    }

    public String getNumero_ganhadores ()
    {
        return numero_ganhadores;
    }

    public void setNumero_ganhadores (String numero_ganhadores)
    {
        this.numero_ganhadores = numero_ganhadores;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [cidade = "+cidade+", numero_ganhadores = "+numero_ganhadores+"]";
    }
}
