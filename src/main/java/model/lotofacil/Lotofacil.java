/*
 * Top-level object for one result: a Concurso, a Proximo_concurso and two strings, converted to
 * and from JSON with Gson. Each conversion builds a new Gson instance, so no parser state is
 * shared between calls.
 */
package model.lotofacil;

import com.google.gson.Gson;

public class Lotofacil {
    private Concurso concurso;

    private String especial_independencia_valor_acumulado;

    private Proximo_concurso proximo_concurso;

    private String resultado_completo;

    public Concurso getConcurso(){
        return this.concurso;
    }

    public String getEspecial_independencia_valor_acumulado(){
        return this.especial_independencia_valor_acumulado;
    }

    public Proximo_concurso getProximo_concurso(){
        return this.proximo_concurso;
    }

    public String getResultado_completo(){
        return this.resultado_completo;
    }

    public void setConcurso(Concurso concurso){
        this.concurso =concurso;
    }

    public void setEspecial_independencia_valor_acumulado(String especial_independencia_valor_acumulado){
        this.especial_independencia_valor_acumulado =especial_independencia_valor_acumulado;
    }

    public void setProximo_concurso(Proximo_concurso proximo_concurso){
        this.proximo_concurso =proximo_concurso;
    }

    public void setResultado_completo(String resultado_completo){
        this.resultado_completo =resultado_completo;
    }

    /**
     * Parses the whole JSON text into a Lotofacil.
     */
    public static Lotofacil fromJson(String json) {
        // Gson matches JSON keys to these field names as written, so proximo_concurso fills the
        // field of that name; absent keys leave fields null, and malformed text throws
        // JsonSyntaxException.
        return new Gson().fromJson(json, Lotofacil.class);
    }
    public String toJson() {
        return new Gson().toJson(this);
    }
}
