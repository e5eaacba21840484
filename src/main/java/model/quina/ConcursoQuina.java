/*
 * Gson fills these fields and their nested types by reflection, matching each JSON key to a field
 * name spelled exactly the same, so the underscored names must stay as the keys are written.
 * Concurso carries the draw and Proximo_concurso the next draw, and accumulated values stay as
 * strings. fromJson and toJson are the only entry points to the JSON mapping.
 */
package model.quina;

import com.google.gson.Gson;

/**
 * Root object of one Quina result, read from and written to JSON with Gson.
 */
public class ConcursoQuina {
    private String especial_sao_joao_valor_acumulado;
    private Proximo_concurso proximo_concurso;
    private String resultado_completo;
    private Concurso concurso;

    private String valor_acumulado_5;

    /**
     * Malformed text makes Gson throw JsonSyntaxException. Keys with no matching field are ignored
     * and missing keys leave their fields null, and a null or empty string gives null.
     */
    public static ConcursoQuina fromJson(String json) {
        Gson mapper = new Gson();
        // Each call builds a new mapper.
        return mapper.fromJson(json, ConcursoQuina.class);
    }

    /**
     * A default Gson leaves null fields out of the output, so those fields come back null when the
     * text is read again.
     */
    public String toJson() {
        Gson mapper = new Gson();
        return mapper.toJson(this);
    }

    public String getEspecial_sao_joao_valor_acumulado ()
    {
        return especial_sao_joao_valor_acumulado;
    }

    public void setEspecial_sao_joao_valor_acumulado (String especial_sao_joao_valor_acumulado)
    {
        this.especial_sao_joao_valor_acumulado = especial_sao_joao_valor_acumulado;
    }

    public Proximo_concurso getProximo_concurso ()
    {
        return proximo_concurso;
    }

    public void setProximo_concurso (Proximo_concurso proximo_concurso)
    {
        this.proximo_concurso = proximo_concurso;
    }

    public String getResultado_completo ()
    {
        return resultado_completo;
    }

    public void setResultado_completo (String resultado_completo)
    {
        this.resultado_completo = resultado_completo;
    }

    public Concurso getConcurso ()
    {
        return concurso;
    }

    public void setConcurso (Concurso concurso)
    {
        this.concurso = concurso;
    }

    public String getValor_acumulado_5  () {
        return valor_acumulado_5;
    }

    public void setValor_acumulado_5  (String valor_acumulado_5  )
    {
        this.valor_acumulado_5 = valor_acumulado_5;
    }

    @Override
    public String toString() {
        return "ConcursoQuina{" +
                "concurso=" + concurso +
                ", especial_sao_joao_valor_acumulado='" + especial_sao_joao_valor_acumulado + '\'' +
                ", proximo_concurso=" + proximo_concurso +
                ", resultado_completo='" + resultado_completo + '\'' +
                ", valor_acumulado_5='"+valor_acumulado_5+'\''+'}';
    }
}
