/*
 * Top-level object of a result JSON document: Gson fills the full-result text, the next-draw data
 * and the current draw, and toJson writes them back under the same keys. Nested Concurso,
 * Premiacao and Regiao objects are reached through concurso.
 */
package model.milionaria;

import com.google.gson.Gson;

public class Milionaria {

    public String resultado_completo;
    public Proximo_concurso proximo_concurso;
    public Concurso concurso;

    /**
     * Returns whatever Gson yields; the nested objects stay null when their keys are
     * missing.
     */
    public static Milionaria fromJson(String jsonString) {
        Gson parser = new Gson();
        return parser.fromJson(jsonString, Milionaria.class);

    }

    public Concurso getConcurso() {
        return concurso;
    }

    public Proximo_concurso getProximo_concurso() {
        return proximo_concurso;
    }

    public String getResultado_completo() {
        return resultado_completo;
    }

    public void setConcurso(Concurso concurso) {
        this.concurso = concurso;
    }

    public void setProximo_concurso(Proximo_concurso proximo_concurso) {
        this.proximo_concurso = proximo_concurso;
    }

    public void setResultado_completo(String resultado_completo) {
        this.resultado_completo = resultado_completo;
    }

    /**
     * Gson skips null fields by default, so a missing section produces no key rather than a null
     * entry.
     */
    public String toJson() {
        Gson parser = new Gson();
        return parser.toJson(this);
    }


}
