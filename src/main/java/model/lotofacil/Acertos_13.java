/*
 * Stores ganhadores and valor_pago as raw strings through plain getters and setters, with no
 * checks, so any text or null is accepted.
 */
package model.lotofacil;

public class Acertos_13 {
    private String ganhadores;

    private String valor_pago;

    public String getGanhadores(){
        return this.ganhadores;
    }

    public String getValor_pago(){
        return this.valor_pago;
    }

    public void setGanhadores(String ganhadores){
        this.ganhadores =ganhadores;
    }

    public void setValor_pago(String valor_pago){
        this.valor_pago =valor_pago;
    }

}
