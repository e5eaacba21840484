/*
 * Holds one draw as text fields, two number lists and the prize data premiacao_1 and premiacao_2.
 * Field names use underscores so that Gson, used by DuplaSena, fills them from matching JSON keys
 * by name. calculaacertos counts the numbers two lists share and reads no field of the instance.
 */
package model.duplasena;

import java.util.ArrayList;
import java.util.List;

public class Concurso {
    private String arrecadacao_total;

    private String cidade;

    private String data;

    /**
     * Null until set or parsed, so callers must check before reading them.
     */
    private List<String> dezenas_1 = null;
    private List<String> dezenas_2 = null;

    private String local;

    /**
     * Kept as text, so numeric comparison needs parsing first.
     */
    private String numero;

    private Premiacao_1 premiacao_1;

    private Premiacao_2 premiacao_2;

    private String valor_acumulado;

    public String getArrecadacao_total() {
        return arrecadacao_total;
    }

    public String getCidade() {
        return cidade;
    }

    public String getData() {
        return data;
    }

    public List<String> getDezenas_1() {
        return dezenas_1;
    }

    public List<String> getDezenas_2() { return dezenas_2; }

    public String getLocal() {
        return local;
    }

    public String getNumero() {
        return numero;
    }

    public Premiacao_1 getPremiacao_1() {
        return premiacao_1;
    }

    public Premiacao_2 getPremiacao_2() {
        return premiacao_2;
    }

    public String getValor_acumulado() {
        return valor_acumulado;
    }

    public void setArrecadacao_total(String arrecadacao_total) {
        this.arrecadacao_total = arrecadacao_total;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDezenas_1(List<String> dezenas_1) {
        this.dezenas_1 = dezenas_1;
    }

    public void setDezenas_2(List<String> dezenas_2) { this.dezenas_2 = dezenas_2; }

    public void setLocal(String local) {
        this.local = local;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public void setPremiacao_1(Premiacao_1 premiacao_1) {
        this.premiacao_1 = premiacao_1;
    }

    public void setPremiacao_2(Premiacao_2 premiacao_2) {
        this.premiacao_2 = premiacao_2;
    }

    public void setValor_acumulado(String valor_acumulado) {
        this.valor_acumulado = valor_acumulado;
    }

    /**
     * Copies the game so retainAll leaves the caller's list untouched, then keeps entries also in
     * dezenasapi: [01, 02, 03] against [02, 03, 09] keeps [02, 03] and returns 2. A number
     * repeated in the game counts each time, and "5" does not match "05".
     */
    public int calculaacertos(List<String> numerosjogo, List<String> dezenasapi) {
        List<String> dezenasencontradas = new ArrayList<>(numerosjogo);
        dezenasencontradas.retainAll(dezenasapi);
        return dezenasencontradas.size();
    }

    @Override
    public String toString() {
        return "ClassPojo [cidade = " + cidade + ", valor_acumulado = " + valor_acumulado + ", data = " + data + ", arrecadacao_total = " + arrecadacao_total + ", local = " + local + ", premiacao_2 = " + premiacao_2 + ", dezenas_1 = " + dezenas_1 + ", dezenas_2 = " + dezenas_2 + ", premiacao_1 = " + premiacao_1 + ", numero = " + numero + "]";
    }
}
