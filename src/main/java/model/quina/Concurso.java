/*
 * Holds one Quina draw: place, date, money totals as strings, prize tiers in Premiacao, its
 * number, and the drawn dezenas as strings. The dezenas list starts empty, so adicionar can append
 * at once, but setDezenas replaces it with whatever list is passed in. calculaacertos counts the
 * numbers two lists share and does not read this object's fields.
 */
package model.quina;

import java.util.ArrayList;
import java.util.List;

public class Concurso {
    private String cidade;
    private String valor_acumulado;
    private String data;
    private String arrecadacao_total;
    private Premiacao premiacao;
    private String local;
    private String numero;
    private List<String> dezenas =new ArrayList<>();

    /**
     * Copies list1 and keeps only the elements also found in list2, so neither argument is
     * changed. Duplicates in list1 count each time: ["01","01","07"] against ["01"] gives 2.
     * Matching uses string equality, so "5" and "05" differ.
     */
    public int calculaacertos(List<String>list1,List<String>list2){
        List<String>comuns=new ArrayList<>(list1);
        comuns.retainAll(list2);
        return comuns.size();
    }

    public void adicionar(String dezena){
        dezenas.add(dezena);
    }

    public String getArrecadacao_total ()
    {
        return arrecadacao_total;
    }

    public void setArrecadacao_total (String arrecadacao_total)
    {
        this.arrecadacao_total = arrecadacao_total;
    }

    public Premiacao getPremiacao ()
    {
        return premiacao;
    }

    public void setPremiacao (Premiacao premiacao)
    {
        this.premiacao = premiacao;
    }

    public String getValor_acumulado ()
    {
        return valor_acumulado;
    }

    public void setValor_acumulado (String valor_acumulado)
    {
        this.valor_acumulado = valor_acumulado;
    }

    public String getData ()
    {
        return data;
    }

    public void setData (String data)
    {
        this.data = data;
    }

    public String getCidade ()
    {
        return cidade;
    }

    public void setCidade (String cidade)
    {
        this.cidade = cidade;
    }

    public List<String> getDezenas ()
    {
        return dezenas;
    }

    public void setDezenas (List<String> dezenas)
    {
        this.dezenas = dezenas;
    }

    public String getLocal ()
    {
        return local;
    }

    public void setLocal (String local)
    {
        this.local = local;
    }

    public String getNumero ()
    {
        return numero;
    }

    public void setNumero (String numero)
    {
        this.numero = numero;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [cidade = "+cidade+", valor_acumulado = "+valor_acumulado+", data = "+data+", arrecadacao_total = "+arrecadacao_total+", premiacao = "+premiacao+", dezenas = "+dezenas+", local = "+local+", numero = "+numero+"]";
    }
}
