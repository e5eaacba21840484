/*
 * Holds one result record as read from structured data: place, date, totals, premiacao tiers, the
 * time_coracao entry and the list of dezenas, all kept as strings or nested objects. It also
 * offers calculaacertos, which counts the strings two lists have in common.
 */
package model.timemania;

import java.util.ArrayList;
import java.util.List;

public class Concurso {
    private String cidade;

    private String valor_acumulado;

    private Time_coracao time_coracao;

    private String data;

    private String arrecadacao_total;

    private Premiacao premiacao;

    /**
     * Public and null until set, so callers reading dezenas directly or through getDezenas must
     * handle null.
     */
    public List<String> dezenas = null;

    private String local;

    private String numero;

    public String getCidade ()
    {
        return cidade;
    }

    public String getValor_acumulado ()
    {
        return valor_acumulado;
    }

    public Time_coracao getTime_coracao ()
    {
        return time_coracao;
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

    public void setTime_coracao (Time_coracao time_coracao)
    {
        this.time_coracao = time_coracao;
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
        return "ClassPojo [cidade = "+cidade+", valor_acumulado = "+valor_acumulado+", time_coracao = "+time_coracao+", data = "+data+", arrecadacao_total = "+arrecadacao_total+", premiacao = "+premiacao+", dezenas = "+dezenas+", local = "+local+", numero = "+numero+"]";
    }
    /**
     * Uses neither of this object's fields; it works only on the two lists passed in.
     */
    public int calculaacertos(List<String> listaC,List<String> escolhanumeros) {
        // Copying first keeps listaC unchanged when retainAll removes elements.
        List<String> comuns= new ArrayList<>(listaC);
        comuns.retainAll(escolhanumeros);
        // Counts elements of listaC found in escolhanumeros, with exact string equality:
        // ["01","05","09"] against ["05","09","10"] gives 2, and a duplicate in listaC counts
        // twice if it matches.
        return comuns.size();
    }

}
