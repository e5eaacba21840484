/*
 * Top-level result object holding a concurso, the next concurso and a full-result string. fromJson
 * builds the whole tree, down to the Premiacao tiers and the DezenaSuper and Regiao lists, by
 * matching JSON keys to field names. toJson writes it back the same way.
 */
package model.superseven;

import com.google.gson.Gson;

public class SuperSeven {
    private Concurso concurso;
    private ProximoConcurso proximoconcurso;
    private String resultadocompleto;



    /**
     * Parsing and serialising are both done by Gson; field names must match the JSON keys
     * for values to be filled.
     */
    public static SuperSeven fromJson(String json) {
        return new Gson().fromJson(json, SuperSeven.class);
    }

    public Concurso getConcurso() {
        return concurso;
    }

    public ProximoConcurso getProximoconcurso() {
        return proximoconcurso;
    }

    public String getResultadocompleto() {
        return resultadocompleto;
    }

    public void setConcurso(Concurso concurso) {
        this.concurso = concurso;
    }

    public void setProximoconcurso(ProximoConcurso proximoconcurso) {
        this.proximoconcurso = proximoconcurso;
    }

    public void setResultadocompleto(String resultadocompleto) {
        this.resultadocompleto = resultadocompleto;
    }

    /**
     * Creates a new Gson on each call; under Gson's default settings, null fields are left out of
     * the output.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
    @Override
    public String toString() {
        return "SuperSeven{" +
                "concurso=" + concurso +
                ", proximoconcurso=" + proximoconcurso +
                ", resultadocompleto='" + resultadocompleto + '\'' +
                '}';
    }
}
