/*
 * Top-level object that ties together the current Concurso, the Proximo_concurso and a
 * resultado_completo string. fromJson and toJson convert the whole tree to and from JSON through
 * Gson, which by default maps JSON keys to field names such as "proximo_concurso" and
 * "valor_acumulado".
 */
package model.timemania;

import com.google.gson.Gson;

public class Timemania {
    private Concurso concurso;

    private Proximo_concurso proximo_concurso;

    /**
     * Kept as a plain string; nothing here parses it.
     */
    private String resultado_completo;

    /**
     * Builds a Timemania from a JSON string through Gson. toJson uses Gson for the reverse step.
     */
    public static Timemania fromJson(String json) {
        return new Gson().fromJson(json, Timemania.class);
    }
    public Concurso getConcurso ()
    {
        return concurso;
    }

    public Proximo_concurso getProximo_concurso ()
    {
        return proximo_concurso;
    }

    public String getResultado_completo ()
    {
        return resultado_completo;
    }

    public void setConcurso (Concurso concurso)
    {
        this.concurso = concurso;
    }

    public void setProximo_concurso (Proximo_concurso proximo_concurso)
    {
        this.proximo_concurso = proximo_concurso;
    }

    public void setResultado_completo (String resultado_completo)
    {
        this.resultado_completo = resultado_completo;
    }

    @Override
    public String toString()
    {
        // Calls toString on nested objects, so a null concurso or proximo_concurso prints as
        // "null".
        return "ClassPojo [concurso = "+concurso+", proximo_concurso = "+proximo_concurso+", resultado_completo = "+resultado_completo+"]";
    }
    public String toJson() {
        // A new Gson instance is built on every call; by default Gson omits null fields from the
        // output.
        return new Gson().toJson(this);
    }
}
