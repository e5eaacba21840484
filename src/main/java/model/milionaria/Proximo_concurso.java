/*
 * Holds the next draw's date and estimated value as strings, filled by Gson from the
 * proximo_concurso key of Milionaria.
 */
package model.milionaria;

public class Proximo_concurso {
     public String data, valor_estimado;

    public String getData() {
        return data;
    }

    public String getValor_estimado() {
        return valor_estimado;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setValor_estimado(String valor_estimado) {
        this.valor_estimado = valor_estimado;
    }
}
