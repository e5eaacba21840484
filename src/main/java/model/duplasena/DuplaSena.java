/*
 * Top-level object for one result in JSON: Gson maps keys to fields by name, so concurso and
 * proximo_concurso nest Concurso and Proximo_concurso objects. fromJson builds the tree from text
 * and toJson writes it back.
 */
package model.duplasena;

import com.google.gson.Gson;

public class DuplaSena {
    private Concurso concurso;
    private Proximo_concurso proximo_concurso;
    private String resultado_completo;
    private String especial_pascoa_valor_acumulado;

    /**
     * Parses the JSON text into a DuplaSena through Gson.
     */
    public static DuplaSena fromJson(String json) {
        // Keys missing from the JSON leave the matching fields null, and keys with no matching
        // field are ignored by Gson.
        return new Gson().fromJson(json, DuplaSena.class);
    }

    public Concurso getConcurso() {
        return concurso;
    }

    public String getEspecial_pascoa_valor_acumulado() {
        return especial_pascoa_valor_acumulado;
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

    public void setEspecial_pascoa_valor_acumulado(String especial_pascoa_valor_acumulado) {
        this.especial_pascoa_valor_acumulado = especial_pascoa_valor_acumulado;
    }

    public void setProximo_concurso(Proximo_concurso proximo_concurso) {
        this.proximo_concurso = proximo_concurso;
    }

    public void setResultado_completo(String resultado_completo) {
        this.resultado_completo = resultado_completo;
    }

    /**
     * A new Gson is created on every call, none is kept between calls.
     */
    public String toJson() {
        Gson mapper = new Gson();
        // By default Gson leaves out null fields, so unset parts are absent from the output
        // instead of written as null.
        return mapper.toJson(this);
    }

    @Override
    public String toString() {
        return "ClassPojo [concurso = " + concurso + ", proximo_concurso = " + proximo_concurso + ", resultado_completo = " + resultado_completo + ", especial_pascoa_valor_acumulado = " + especial_pascoa_valor_acumulado + "]";
    }
}
