/*
 * Holds two strings, data and valor_estimado, as raw text with no parsing or validation; the
 * getters and setters only read and replace them.
 */
package model.lotomania;

public class Proximo_concurso {

    public String data;
    public String valor_estimado;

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
