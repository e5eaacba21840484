/*
 * Root of a parsed result, holding a draw in Concurso, the next draw in Proximo_concurso and one
 * text field. The whole object tree is read from and written to JSON.
 */
package model.diadesorte;

import com.google.gson.Gson;

/**
 * Top-level result object. fromJson and toJson each create a new Gson per call and rely on
 * it to map fields by name.
 */
public class Diasorte
{
    private Concurso concurso;

    private Proximo_concurso proximo_concurso;

    private String resultado_completo;

    /**
     * Gson builds the nested Concurso, Premiacao and tier objects from matching JSON keys. Keys
     * with no field are ignored, and keys that are absent leave fields null. Malformed JSON throws
     * JsonSyntaxException.
     */
    public static Diasorte fromJson(String json){
        return new Gson().fromJson(json, Diasorte.class);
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

    /**
     * Serializes the whole tree. By Gson's default, fields that are null are left out of the
     * output.
     */
    public String toJson(){
        return new Gson().toJson(this);
    }

    @Override
    public String toString()
    {
        return "ClassPojo [concurso = "+concurso+", proximo_concurso = "+proximo_concurso+", resultado_completo = "+resultado_completo+"]";
    }
}
