/*
 * Carries one draw's data, filled by Gson when Milionaria.fromJson parses its concurso key: text
 * fields for place, date, number and amounts, the drawn numbers and trevos as string lists, the
 * prize tiers in a Premiacao, and an array of Regiao entries.
 */
package model.milionaria;

import java.util.List;

public class Concurso {
    /**
     * Gson maps by field name, so these names must match the JSON keys; every value, amounts
     * included, is kept as the text received.
     */
    private String acumulado_especial, arrecadacao_total, cidade, numero, local, data, valor_acumulado;

    private List<String> dezenas = null;
    private List<String> dezenas2 = null;
    private Premiacao premiacao;
    private Regiao[] regiao;
    /**
     * Starts empty rather than null, and Gson keeps this when the key is absent because it builds
     * the object through the no-argument constructor.
     */
    private String observacao = "";

    public Concurso() {
    }

    public String getAcumulado_especial() {
        return acumulado_especial;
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

    public List<String> getDezenas2() {
        return dezenas2;
    }

    public String getLocal() {
        return local;
    }

    public String getNumero() {
        return numero;
    }

    public String getObservacao() {
        return observacao;
    }

    public Premiacao getPremiacao() {
        return premiacao;
    }

    public void setPremiacao(Premiacao premiacao) {
        this.premiacao = premiacao;
    }

    public Regiao[] getRegiao() {
        return regiao;
    }

    public String getValor_acumulado() {
        return valor_acumulado;
    }

    public void setAcumulado_especial(String acumulado_especial) {
        this.acumulado_especial = acumulado_especial;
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

    public void setDezenas2(List<String> dezenas2) {
        this.dezenas2 = dezenas2;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public void setRegiao(Regiao[] regiao) {
        this.regiao = regiao;
    }

    public void setValor_acumulado(String valor_acumulado) {
        this.valor_acumulado = valor_acumulado;
    }
}
