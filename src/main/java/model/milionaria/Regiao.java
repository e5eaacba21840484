/*
 * One entry of Concurso's regiao array, holding cidade, quantidade and uf, all kept as the strings
 * received from the JSON.
 */
package model.milionaria;

public class Regiao
{

    private String cidade;

    private String quantidade;

    private String uf;

    public String getCidade ()
    {
        return cidade;
    }

    public void setCidade (String cidade)
    {
        this.cidade = cidade;
    }

    public String getQuantidade ()
    {
        return quantidade;
    }

    public void setQuantidade (String quantidade)
    {
        this.quantidade = quantidade;
    }

    public String getUf ()
    {
        return uf;
    }

    public void setUf (String uf)
    {
        this.uf = uf;
    }

    @Override
    public String toString()
    {
        // Prints the three fields under a fixed label, and any unset field prints as the word
        // null.
        return "ClassPojo [cidade = "+cidade+", quantidade = "+quantidade+", uf = "+uf+"]";
    }
}
