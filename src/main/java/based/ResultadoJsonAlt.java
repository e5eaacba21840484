/*
 * A data holder with eighteen fields that Gson fills from JSON and writes back to JSON. Gson uses
 * the field names as JSON keys through reflection, and the setters and getters play no part in the
 * conversion. JSON written by ResultadoJson can be parsed here: its extra key is ignored, and
 * every other key fills the field of the same name.
 */
package based;

import com.google.gson.Gson;

/**
 * Has the same fields as ResultadoJson except extra, with the same Gson-based JSON conversion.
 */
public class ResultadoJsonAlt {

    /**
     * Renaming any field changes its JSON key, so both ResultadoJson and this class must keep the
     * same names to exchange data.
     */
    private String dezenas;
    private String titulo;
    private String dataProximo;
    private String valorProximo;
    private String acumulado;
    private String estimativa;
    private String previsao;
    private String status;
    private String dataSorteio;
    private String premio;
    private String ganhadores;
    private String valorPremio;
    private String localSorteio;
    private String observacao;
    private String link;
    private String imagem;
    /**
     * Stays 0 when the key is missing. A non-integer JSON value makes fromJson throw.
     */
    private int quantidade;
    private String mensagem;

    /**
     * A new Gson is created on each call. Keys with no matching field, such as extra, are skipped,
     * and missing string keys stay null.
     */
    public static ResultadoJsonAlt fromJson(String jsonString) {
        Gson jsonMapper = new Gson();
        return jsonMapper.fromJson(jsonString, ResultadoJsonAlt.class);
    }

    /**
     * Setters store values unchanged, with no validation.
     */
    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public void setDataProximo(String dataProximo) {
        this.dataProximo = dataProximo;
    }

    public void setValorProximo(String valorProximo) {
        this.valorProximo = valorProximo;
    }

    public void setAcumulado(String acumulado) {
        this.acumulado = acumulado;
    }

    public void setEstimativa(String estimativa) {
        this.estimativa = estimativa;
    }

    public void setPrevisao(String previsao) {
        this.previsao = previsao;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDataSorteio(String dataSorteio) {
        this.dataSorteio = dataSorteio;
    }

    public void setPremio(String premio) {
        this.premio = premio;
    }

    public void setGanhadores(String ganhadores) {
        this.ganhadores = ganhadores;
    }

    public void setValorPremio(String valorPremio) {
        this.valorPremio = valorPremio;
    }

    public void setLocalSorteio(String localSorteio) {
        this.localSorteio = localSorteio;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setImagem(String imagem) {
        this.imagem = imagem;
    }

    public void setQuantidade(int quantidade) {
        this.quantidade = quantidade;
    }

    public void setDezenas(String dezenas) {
        this.dezenas = dezenas;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    /**
     * Serializes through a new Gson each time; an extra key is not written because this class has
     * no such field.
     */
    public String toJson() {
        // Null string fields are left out under Gson's defaults, while quantidade is always
        // written.
        Gson jsonMapper = new Gson();
        return jsonMapper.toJson(this);
    }

    /**
     * Getters return the stored values as they are, which may be null for any string field never
     * set or parsed.
     */
    public String getTitulo() {
        return titulo;
    }

    public String getDataProximo() {
        return dataProximo;
    }

    public String getValorProximo() {
        return valorProximo;
    }

    public String getAcumulado() {
        return acumulado;
    }

    public String getEstimativa() {
        return estimativa;
    }

    public String getPrevisao() {
        return previsao;
    }

    public String getStatus() {
        return status;
    }

    public String getDataSorteio() {
        return dataSorteio;
    }

    public String getPremio() {
        return premio;
    }

    public String getGanhadores() {
        return ganhadores;
    }

    public String getValorPremio() {
        return valorPremio;
    }

    public String getLocalSorteio() {
        return localSorteio;
    }

    public String getObservacao() {
        return observacao;
    }

    public String getLink() {
        return link;
    }

    public String getImagem() {
        return imagem;
    }

    public int getQuantidade() {
        return quantidade;
    }

    public String getDezenas() {
        return dezenas;
    }

    public String getMensagem() {
        return mensagem;
    }
}
