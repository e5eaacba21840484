/*
 * Holds one concurso/data pair as plain strings, with no parsing or validation. Both values stay
 * null until their setters run.
 */
package model;

public class Listaconcursos {

    private String concurso;
    private String data;

    public String getConcurso() {
        return concurso;
    }

    public String getData() {
        return data;
    }

    public void setConcurso(String concurso) {
        this.concurso = concurso;
    }

    public void setData(String data) {
        this.data = data;
    }
}
