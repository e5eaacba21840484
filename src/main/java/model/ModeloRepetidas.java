/*
 * Holds repetition and delay statistics for a set of numbers: occurrence count, last contest and
 * date, current, previous, average and largest delay, a list of contests, a percentage and a
 * message. Every figure is kept as a string, so callers format numbers before storing them and
 * parse them back before computing with them.
 */
package model;

import java.util.ArrayList;
import java.util.List;

public class ModeloRepetidas {
    /**
     * Numeric fields default to "0", so a record that was never filled still shows zeros rather
     * than null.
     */
    private String dezenasrepetidas="0";
    private String contadorocorrencia ="0";
    private String concultregistro="0";
    private  String dataultregistro ="0";
    private String atrasoatual="0";
    private String atrasoanterior="0";
    private String atrasomedio="0";
    private  String maioratrasoregistrado="0";
    /**
     * Starts empty. setListaconcursos assigns the caller's list itself, so the caller and this
     * record share the same list object afterwards.
     */
    private List<Listaconcursos> listaconcursos = new ArrayList<>();
    /**
     * Text fields default to empty strings, so showing or concatenating an untouched record never
     * meets null.
     */
    private String percentagem="";
    private String mensagem = "";


    public String getAtrasoanterior() {
        return atrasoanterior;
    }

    public String getAtrasoatual() {
        return atrasoatual;
    }

    public String getAtrasomedio() {
        return atrasomedio;
    }

    public String getConcultregistro() {
        return concultregistro;
    }

    public String getContadorocorrencia() {
        return contadorocorrencia;
    }

    public String getDataultregistro() {
        return dataultregistro;
    }

    public String getDezenasrepetidas() {
        return dezenasrepetidas;
    }

    public List<Listaconcursos> getListaconcursos() {
        return listaconcursos;
    }

    public String getMaioratrasoregistrado() {
        return maioratrasoregistrado;
    }

    public String getMensagem() {
        return mensagem;
    }

    public String getPercentagem() {
        return percentagem;
    }

    public void setAtrasoanterior(String atrasoanterior) {
        this.atrasoanterior = atrasoanterior;
    }

    public void setAtrasoatual(String atrasoatual) {
        this.atrasoatual = atrasoatual;
    }

    public void setAtrasomedio(String atrasomedio) {
        this.atrasomedio = atrasomedio;
    }

    public void setConcultregistro(String concultregistro) {
        this.concultregistro = concultregistro;
    }

    public void setContadorocorrencia(String contadorocorrencia) {
        this.contadorocorrencia = contadorocorrencia;
    }

    public void setDataultregistro(String dataultregistro) {
        this.dataultregistro = dataultregistro;
    }

    public void setDezenasrepetidas(String dezenasrepetidas) {
        this.dezenasrepetidas = dezenasrepetidas;
    }

    public void setListaconcursos(List<Listaconcursos> listaconcursos) {
        this.listaconcursos = listaconcursos;
    }

    public void setMaioratrasoregistrado(String maioratrasoregistrado) {
        this.maioratrasoregistrado = maioratrasoregistrado;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    public void setPercentagem(String percentagem) {
        this.percentagem = percentagem;
    }
}
