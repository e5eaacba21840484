/*
 * Holds one mega draw's data as strings, plus its dezenas list and a Premiacao, with plain getters
 * and setters. Its one piece of logic, calculaacertos, counts how many entries of one string list
 * also appear in another.
 */
package model.mega;

import java.util.ArrayList;
import java.util.List;

public class Concurso {

    private String arrecadacao_total;
    private String cidade;
    private String data;
    /**
     * Null until set; getDezenas returns this live reference.
     */
    private List<String> dezenas = null;
    private String local;
    private String numero;
    private Premiacao premiacao;
    private String valor_acumulado;

    /**
     * Copies lista1 and calls retainAll with lista2, so neither argument is changed. Matching uses
     * String equality, so 05 and 5 differ. Duplicates in lista1 each count: [05, 05, 10] against
     * [05] gives 2. A null argument throws.
     */
    public int calculaacertos(List<String> lista1, List<String> lista2) {

        List<String> intersection = new ArrayList<>(lista1);
        intersection.retainAll(lista2);
        return intersection.size();

    }

    public String getArrecadacao_total() {
        return arrecadacao_total;
    }

    public String getCidade() {
        return cidade;
    }

    public String getData() {
        return data;
    }

    public List<String> getDezenas() {
        return dezenas;
    }

    public String getLocal() {
        return local;
    }

    public String getNumero() {
        return numero;
    }

    public Premiacao getPremiacao() {
        return premiacao;
    }

    public String getValor_acumulado() {
        return valor_acumulado;
    }

    public void setArrecadacao_total(String arrecadacao_total) {
        this.arrecadacao_total = arrecadacao_total;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDezenas(List<String> dezenas) {
        this.dezenas = dezenas;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public void setPremiacao(Premiacao premiacao) {
        this.premiacao = premiacao;
    }

    public void setValor_acumulado(String valor_acumulado) {
        this.valor_acumulado = valor_acumulado;
    }

}
