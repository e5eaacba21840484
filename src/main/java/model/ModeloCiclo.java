/*
 * Describes one cycle of draws: its number, first and last contest, start and end dates and a
 * status, all as strings, plus the numbers gathered so far and a per-contest history. AddDezenas
 * accumulates numbers without repeats. addmodelohistorico appends history entries in call order.
 * Either setter replaces its list outright.
 */
package model;

import java.util.ArrayList;
import java.util.List;

public class ModeloCiclo {
    private String numerociclo;
    private String concursoinicial;
    private String concursofinal;

    private String datainicio;
    private String datafinalciclo;
    private String status;

    private List<ModeloHistorico> modelhisto = new ArrayList<>();
    private List<String> dezenas = new ArrayList<>();

    public void AddDezenas(String dezena) {
        // Duplicates are found with String equals over the list, so "5" and "05" are both stored.
        // The scan is linear in the list size.
        if (!dezenas.contains(dezena)) {
            dezenas.add(dezena);
        }
    }

    public void addmodelohistorico(ModeloHistorico m) {
        modelhisto.add(m);
    }




    public String getConcursofinal() {
        return concursofinal;
    }

    public String getConcursoinicial() {
        return concursoinicial;
    }

    public String getDatafinalciclo() {
        return datafinalciclo;
    }

    public String getDatainicio() {
        return datainicio;
    }

    public List<String> getDezenas() {
        return dezenas;
    }

    public List<ModeloHistorico> getModelhisto() {
        return modelhisto;
    }

    public String getNumerociclo() {
        return numerociclo;
    }

    public String getStatus() {
        return status;
    }

    public void setConcursofinal(String concursofinal) {
        this.concursofinal = concursofinal;
    }

    public void setConcursoinicial(String concursoinicial) {
        this.concursoinicial = concursoinicial;
    }

    public void setDatafinalciclo(String datafinalciclo) {
        this.datafinalciclo = datafinalciclo;
    }

    public void setDatainicio(String datainicio) {
        this.datainicio = datainicio;
    }

    public void setDezenas(List<String> dezenas) {
        // After a replacement, AddDezenas checks for duplicates against the new list, not the old
        // one.
        this.dezenas = dezenas;
    }

    public void setModelhisto(List<ModeloHistorico> modelhisto) {
        this.modelhisto = modelhisto;
    }

    public void setNumerociclo(String numerociclo) {
        this.numerociclo = numerociclo;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
