/*
 * Holds one dezena's atraso figures as five strings: dezena, atrasoatual, atrasoanterior,
 * mediaatraso and maioratrasoregistrado. None of them is parsed, so numeric text and any
 * formatting stay exactly as supplied, and AdaptadorListaatraso writes them straight into text
 * views.
 */
package model.mega;

public class AtrasoMega {

    private String dezena;


    private String atrasoatual;

    private String atrasoanterior;


    private String mediaatraso;

    private String maioratrasoregistrado;

    /**
     * Leaves every field null; object mappers that build instances before calling setters need
     * this no-argument form.
     */
    public AtrasoMega() {

    }

    /**
     * Arguments go in the order dezena, atrasoatual, atrasoanterior, mediaatraso,
     * maioratrasoregistrado. All are strings, so swapped arguments compile without complaint.
     */
    public AtrasoMega(String dezena, String atrasoatual, String atrasoanterior, String mediaatraso, String maioratrasoregistrado) {
        this.dezena = dezena;
        this.atrasoatual = atrasoatual;
        this.atrasoanterior = atrasoanterior;
        this.mediaatraso = mediaatraso;
        this.maioratrasoregistrado = maioratrasoregistrado;
    }

    public String getAtrasoanterior() {
        return atrasoanterior;
    }

    public String getAtrasoatual() {
        return atrasoatual;
    }

    public String getDezena() {
        return dezena;
    }

    public String getMaioratrasoregistrado() {
        return maioratrasoregistrado;
    }

    public String getMediaatraso() {
        return mediaatraso;
    }

    public void setAtrasoanterior(String atrasoanterior) {
        this.atrasoanterior = atrasoanterior;
    }

    public void setAtrasoatual(String atrasoatual) {
        this.atrasoatual = atrasoatual;
    }

    public void setDezena(String dezena) {
        this.dezena = dezena;
    }

    public void setMaioratrasoregistrado(String maioratrasoregistrado) {
        this.maioratrasoregistrado = maioratrasoregistrado;
    }

    public void setMediaatraso(String mediaatraso) {
        this.mediaatraso = mediaatraso;
    }

}
