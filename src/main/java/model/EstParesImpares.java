/*
 * Statistics record holding sequence figures (current, previous, average, largest), delay figures
 * of the same four kinds, a frequency count and text fields for description, last record, dates
 * and percentage. All values are set from outside. Calcmedia only returns an average and writes no
 * field, so a caller stores its result through setSequenciamedia or setAtrasomedio.
 */
package model;

import java.util.List;

public class EstParesImpares {

    /**
     * Text fields, the dates included, stay null until set and are stored exactly as given, with
     * no parsing or format check.
     */
    private String descricao;
    private String ultimoregistro;
    private String datainicalsequencia;
    private String dataatualsequencia;
    /**
     * The counters start at zero and are independent of each other. Setting sequenciaatual does
     * not move sequenciaanterior or maiorsequenciaregistrada, so a caller must keep them
     * consistent itself.
     */
    private int sequenciaatual = 0;
    private int sequenciaanterior = 0;
    private double sequenciamedia = 0;
    private int maiorsequenciaregistrada = 0;
    private int contadorfrequencia = 0;
    private int atrasoatual = 0;
    private int atrasoanterior =0;
    private double atrasomedio = 0;
    private int maioratrasoregistrado = 0;
    /**
     * Kept as a String, so any formatting or rounding of the percentage is done by whoever sets
     * it.
     */
    private String porcetagem;

    /**
     * Sums in a double and divides by the element count: [1, 2, 4] gives 7.0 / 3 ≈ 2.33. An empty
     * list returns 0.0 instead of dividing by zero. A null list or a null element throws.
     */
    public Double Calcmedia(List<Integer> lista){

        double soma = 0;

        for (Integer integer:lista) {
            soma+= integer;
        }

        return (lista.size() > 0) ? (soma/ lista.size()) : (0);
    }

    public int getAtrasoanterior() {
        return atrasoanterior;
    }

    public int getAtrasoatual() {
        return atrasoatual;
    }

    public double getAtrasomedio() {
        return atrasomedio;
    }

    public int getContadorfrequencia() {
        return contadorfrequencia;
    }

    public String getDataatualsequencia() {
        return dataatualsequencia;
    }

    public String getDatainicalsequencia() {
        return datainicalsequencia;
    }

    public String getDescricao() {
        return descricao;
    }

    public int getMaioratrasoregistrado() {
        return maioratrasoregistrado;
    }

    public int getMaiorsequenciaregistrada() {
        return maiorsequenciaregistrada;
    }

    public String getPorcetagem() {
        return porcetagem;
    }

    public int getSequenciaanterior() {
        return sequenciaanterior;
    }

    public int getSequenciaatual() {
        return sequenciaatual;
    }

    public double getSequenciamedia() {
        return sequenciamedia;
    }

    public String getUltimoregistro() {
        return ultimoregistro;
    }

    public void setAtrasoanterior(int atrasoanterior) {
        this.atrasoanterior = atrasoanterior;
    }

    public void setAtrasoatual(int atrasoatual) {
        this.atrasoatual = atrasoatual;
    }

    public void setAtrasomedio(double atrasomedio) {
        this.atrasomedio = atrasomedio;
    }

    public void setContadorfrequencia(int contadorfrequencia) {
        this.contadorfrequencia = contadorfrequencia;
    }

    public void setDataatualsequencia(String dataatualsequencia) {
        this.dataatualsequencia = dataatualsequencia;
    }

    public void setDatainicalsequencia(String datainicalsequencia) {
        this.datainicalsequencia = datainicalsequencia;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public void setMaioratrasoregistrado(int maioratrasoregistrado) {
        this.maioratrasoregistrado = maioratrasoregistrado;
    }

    public void setMaiorsequenciaregistrada(int maiorsequenciaregistrada) {
        this.maiorsequenciaregistrada = maiorsequenciaregistrada;
    }

    public void setPorcetagem(String porcetagem) {
        this.porcetagem = porcetagem;
    }

    public void setSequenciaanterior(int sequenciaanterior) {
        this.sequenciaanterior = sequenciaanterior;
    }

    public void setSequenciaatual(int sequenciaatual) {
        this.sequenciaatual = sequenciaatual;
    }

    public void setSequenciamedia(double sequenciamedia) {
        this.sequenciamedia = sequenciamedia;
    }

    public void setUltimoregistro(String ultimoregistro) {
        this.ultimoregistro = ultimoregistro;
    }
}
