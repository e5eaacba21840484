package model.mega;

import com.google.gson.Gson;

/**
 * Data holder filled from and written back to JSON by Gson; the snake_case field names are
 * kept as they stand, so renaming one changes which JSON key it maps to.
 */
public class MegaSena {
    /**
     * Money amounts are kept as text exactly as received, so no numeric parsing or rounding
     * happens here.
     */
    private String mega_virada_valor_acumulado;
    private String resultado_completo;
    private String valor_acumulado_final_cinco;
    private String valor_acumulado_final_zero;
    private Concurso concurso;
    private Proximo_concurso proximo_concurso;

    public String getMega_virada_valor_acumulado ()
    {
        return mega_virada_valor_acumulado;
    }

    public String getResultado_completo ()
    {
        return resultado_completo;
    }

    public Concurso getConcurso ()
    {
        return concurso;
    }

    public String getValor_acumulado_final_cinco ()
    {
        return valor_acumulado_final_cinco;
    }

    public String getValor_acumulado_final_zero ()
    {
        return valor_acumulado_final_zero;
    }

    public Proximo_concurso getProximo_concurso ()
    {
        return proximo_concurso;
    }



    public void setMega_virada_valor_acumulado (String mega_virada_valor_acumulado)
    {
        this.mega_virada_valor_acumulado = mega_virada_valor_acumulado;
    }

    public void setResultado_completo (String resultado_completo)
    {
        this.resultado_completo = resultado_completo;
    }

    public void setConcurso (Concurso concurso)
    {
        this.concurso = concurso;
    }

    public void setValor_acumulado_final_cinco (String valor_acumulado_final_cinco)
    {
        this.valor_acumulado_final_cinco = valor_acumulado_final_cinco;
    }

    public void setValor_acumulado_final_zero (String valor_acumulado_final_zero)
    {
        this.valor_acumulado_final_zero = valor_acumulado_final_zero;
    }

    public void setProximo_concurso (Proximo_concurso proximo_concurso)
    {
        this.proximo_concurso = proximo_concurso;
    }

    /**
     * Returns whatever Gson builds for MegaSena.
     */
    public  static MegaSena fromJson(String json){
        return new Gson().fromJson(json, MegaSena.class);
    }

    /**
     * Serializes this object's current state, including null nested objects as Gson chooses
     * to write them.
     */
    public String toJson (){
        return new Gson().toJson(this);
    }
}
