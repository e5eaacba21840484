/*
 * Records, for one contest, the numbers drawn and the numbers still remaining. Both are string
 * lists that start empty and are replaced whole by their setters.
 */
package model;

import java.util.ArrayList;
import java.util.List;

public class ModeloHistorico {
    private String concurso;
    private List<String> dezenassorteadas = new ArrayList<>();
    private List<String> dezenasrestantes= new ArrayList<>();


    public String getConcurso() {
        return concurso;
    }

    public List<String> getDezenasrestantes() {
        return dezenasrestantes;
    }

    public List<String> getDezenassorteadas() {
        return dezenassorteadas;
    }

    public void setConcurso(String concurso) {
        this.concurso = concurso;
    }

    public void setDezenasrestantes(List<String> dezenasrestantes) {
        this.dezenasrestantes = dezenasrestantes;
    }

    public void setDezenassorteadas(List<String> dezenassorteadas) {
        this.dezenassorteadas = dezenassorteadas;
    }
}
