package model.lotomania;

import com.google.gson.Gson;

public class Lotomania {

    public Concurso concurso;
    public Proximo_concurso proximo_concurso;
    public String resultado_completo;

    /**
     * Parses a JSON string into a Lotomania with a new Gson on each call.
     */
    public static Lotomania fromJson(String json) {
        return (new Gson()).fromJson(json, Lotomania.class);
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
     * Serializes this object with a fresh Gson. Fields that are null are passed to the
     * mapper as they stand.
     */
    public String toJson() {
        return (new Gson()).toJson(this);
    }
}
