/*
 * Data for one drawn concurso: its number, date, place, amounts as strings, the drawn dezenas, the
 * prize tiers and the winning regions. It also has a helper that counts how many bet numbers were
 * drawn. SuperSeven holds one instance in its concurso field, and Gson fills it from JSON keys
 * that match these field names.
 */
package model.superseven;

import java.util.ArrayList;
import java.util.List;

public class Concurso {
    private String numero;
    private String data;
    private String cidade;
    private String local;
    private String valoracumulado;
    /**
     * Stays null until set; the getter hands out the stored list itself.
     */
    private List<DezenaSuper> dezenas = null;
    private Premiacao premiacao;
    private List<Regiao> regiao = null;
    private String arrecadacaototal;
    private String resultado_completo;
    /**
     * Initialised to an empty string rather than null, unlike the other fields.
     */
    private String concurso_especial="";
    private String observacao;

    /**
     * Counts bet entries that also appear among the drawn ones, comparing strings with equals. It
     * works on a copy of the bets, so neither argument is changed. Each duplicate in the bets
     * counts: bets ["1","1","2"] against drawn ["1"] give 2. Order is ignored, so ["3","7"]
     * against ["7","3"] give 2.
     */
    public int calculaacertos(List<String> listadeapostas, List<String> sorteados) {
        List<String> comuns = new ArrayList<>(listadeapostas);

        comuns.retainAll(sorteados);

        return comuns.size();
    }

    public String getNumero() {
        return numero;
    }

    public String getData() {
        return data;
    }

    public String getCidade() {
        return cidade;
    }

    public String getLocal() {
        return local;
    }

    public String getValoracumulado() {
        return valoracumulado;
    }

    public List<DezenaSuper> getDezenas() {
        return dezenas;
    }

    public Premiacao getPremiacao() {
        return premiacao;
    }

    public List<Regiao> getRegiao() {
        return regiao;
    }

    public String getArrecadacaototal() {
        return arrecadacaototal;
    }

    public String getResultado_completo() {
        return resultado_completo;
    }

    public String getConcurso_especial() {
        return concurso_especial;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public void setValoracumulado(String valoracumulado) {
        this.valoracumulado = valoracumulado;
    }

    public void setDezenas(List<DezenaSuper> dezenas) {
        this.dezenas = dezenas;
    }

    public void setPremiacao(Premiacao premiacao) {
        this.premiacao = premiacao;
    }

    public void setRegiao(List<Regiao> regiao) {
        this.regiao = regiao;
    }

    public void setArrecadacaototal(String arrecadacaototal) {
        this.arrecadacaototal = arrecadacaototal;
    }

    public void setResultado_completo(String resultado_completo) {
        this.resultado_completo = resultado_completo;
    }

    public void setConcurso_especial(String concurso_especial) {
        this.concurso_especial = concurso_especial;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    @Override
    public String toString() {
        return "Concurso{" +
                "numero='" + numero + '\'' +
                ", data='" + data + '\'' +
                ", cidade='" + cidade + '\'' +
                ", local='" + local + '\'' +
                ", valoracumulado='" + valoracumulado + '\'' +
                ", dezenas=" + dezenas +
                ", premiacao=" + premiacao +
                ", regiao=" + regiao +
                ", arrecadacaototal='" + arrecadacaototal + '\'' +
                ", resultado_completo='" + resultado_completo + '\'' +
                ", concurso_especial='" + concurso_especial + '\'' +
                ", observacao='" + observacao + '\'' +
                '}';
    }
}
