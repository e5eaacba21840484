/*
 * Holds one draw's data: the number, date, place, city, money amounts, the drawn numbers, the
 * lucky month and the prize breakdown. Amounts and the draw number are kept as unparsed text.
 * calculaacertos counts how many entries of one number list also appear in another.
 */
package model.diadesorte;

import java.util.ArrayList;
import java.util.List;

public class Concurso
{
    private String cidade;

    private String valor_acumulado;

    /**
     * Gson, which Diasorte uses to read and write this tree, maps by field name, so the JSON key
     * for this field is mesSorte, even though the accessors are named getMes_sorte and
     * setMes_sorte.
     */
    private Mes_sorte mesSorte;

    private String data;

    private String arrecadacao_total;

    private Premiacao premiacao;
    /**
     * Public and null at first, so getDezenas returns null until setDezenas or parsing fills it.
     */
    public List<String> dezenas = null;

    private String local;

    private String numero;

    /**
     * Counts the entries of nosso that also appear in ganha, compared with equals on the strings.
     * For example, nosso [01, 05, 09] and ganha [05, 09, 30] gives 2. A value repeated in nosso
     * counts each time it matches, and neither argument may be null.
     */
    public int calculaacertos(List<String> nosso,List<String> ganha)
    {
        // Works on a copy because retainAll removes elements in place and would otherwise change
        // the caller's list.
        List<String> nossoCopia=new ArrayList<>(nosso);
        nossoCopia.retainAll(ganha);
        // The size of what remains is the count of matches, and it is 0 when nosso is empty or
        // nothing matches.
        return nossoCopia.size();
    }

    public String getCidade ()
    {
        return cidade;
    }

    public String getValor_acumulado ()
    {
        return valor_acumulado;
    }

    public Mes_sorte getMes_sorte ()
    {
        return mesSorte;
    }

    public String getData ()
    {
        return data;

    }

    public String getArrecadacao_total ()
    {
        return arrecadacao_total;
    }

    public Premiacao getPremiacao ()
    {
        return premiacao;
    }

    public List<String> getDezenas ()
    {
        return dezenas;
    }

    public String getLocal ()
    {
        return local;
    }

    public String getNumero ()
    {
        return numero;
    }

    public void setCidade (String cidade)
    {
        this.cidade = cidade;
    }

    public void setValor_acumulado (String valor_acumulado)
    {
        this.valor_acumulado = valor_acumulado;
    }

    public void setMes_sorte (Mes_sorte mes_sorte)
    {
        this.mesSorte = mes_sorte;
    }

    public void setData (String data)
    {
        this.data = data;
    }

    public void setArrecadacao_total (String arrecadacao_total)
    {
        this.arrecadacao_total = arrecadacao_total;
    }

    public void setPremiacao (Premiacao premiacao)
    {
        this.premiacao = premiacao;
    }

    public void setDezenas (List<String> dezenas)
    {
        this.dezenas = dezenas;
    }

    public void setLocal (String local)
    {
        this.local = local;
    }

    public void setNumero (String numero)
    {
        this.numero = numero;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [cidade = "+cidade+", valor_acumulado = "+valor_acumulado+", mesSorte = "+mesSorte+", data = "+data+", arrecadacao_total = "+arrecadacao_total+", premiacao = "+premiacao+", dezenas = "+dezenas+", local = "+local+", numero = "+numero+"]";
    }
}
