/*
 * Carries one search result: a contest number, date, paid value, a month string, two hit counts
 * and three number lists, one of them holding DezenaSuper entries. It has plain getters and
 * setters only, and no method relates the counts to the lists.
 */
package model;

import java.util.List;

import model.superseven.DezenaSuper;

public class ModeloPesquisa {
    private String messorte;
    private String data;
    private String valorpago;
    private int acertos;
    private int acertos2;

    /**
     * Kept as an int here, while the other models keep contest ids as strings.
     */
    private int concurso;

    /**
     * These three lists start null, unlike the empty lists in the other models, so readers must
     * check for null before iterating a list that was never set.
     */
    private List<String> dezenas = null;
    private List<String> dezenas2 = null;
    private List<DezenaSuper> dezenassuper = null;



    public int getAcertos() {
        return acertos;
    }
    public int getAcertos2() {
        return acertos2;
    }
    public int getConcurso() {
        return concurso;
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
    public List<DezenaSuper> getDezenassuper() {
        return dezenassuper;
    }
    public String getMessorte() {
        return messorte;
    }
    public String getValorpago() {
        return valorpago;
    }
    public void setAcertos(int acertos) {
        this.acertos = acertos;
    }
    public void setAcertos2(int acertos2) {
        this.acertos2 = acertos2;
    }
    public void setConcurso(int concurso) {
        this.concurso = concurso;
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
    public void setDezenassuper(List<DezenaSuper> dezenassuper) {
        this.dezenassuper = dezenassuper;
    }
    public void setMessorte(String messorte) {
        this.messorte = messorte;
    }
    public void setValorpago(String valorpago) {
        this.valorpago = valorpago;
    }
}
