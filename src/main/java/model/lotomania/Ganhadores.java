/*
 * Holds a city and a winner count, both as package-private strings, with plain accessors and a
 * ClassPojo-style toString that lists both.
 */
package model.lotomania;

public class Ganhadores {
    String cidade;

    /**
     * Kept as a string, so nothing checks that it holds a number.
     */
    String numero_ganhadores;

    public String getCidade ()
    {
        return cidade;
    }

    public String getNumero_ganhadores ()
    {
        return numero_ganhadores;
    }

    public void setCidade (String cidade)
    {
        this.cidade = cidade;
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
