/*
 * Data carrier for one feed entry that converts to and from JSON through Gson, which maps each
 * field name directly to a JSON key. Every field except id starts with a non-null default (empty
 * text, false, empty list). The setters accept any value, including null.
 */
package model;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Feed {

    /**
     * The only field without an initializer, so it is null unless it is set or present in the
     * parsed JSON.
     */
    private String id;
    private String titulo = "";
    private String subtitulo = "";
    private String linkimagem = "";
    private String linkicon = "";
    private String textofeed = "";
    private String linksite = ""; // URL do site para leitura
    private String linkvideointerno = "";
    /**
     * Uses the Boolean wrapper type, so a setter or an explicit null in the JSON can leave it null
     * even though it starts as false.
     */
    private Boolean isativo = false; // Configuração de Ativo/Desativo
    private Boolean isclicavel = false; // Configuração de clicável ou não
    private String data = "";
    /**
     * Both date fields are plain strings. Nothing here parses them or checks that they agree.
     */
    private String datamilis = "";
    private String autor = ""; // Informa o autor
    private String fonteimg = ""; // Informa a fonte da imagem
    /**
     * The getter returns this list itself, so changes made through it alter the Feed directly.
     */
    private List<String> categorias = new ArrayList<>();

    /**
     * Builds a Feed from the JSON text through Gson.
     */
    public static Feed fromJson(String json){
        // Gson builds the object with the implicit no-argument constructor, so keys absent from
        // the JSON keep the defaults above. A null string returns null, and malformed JSON throws
        // a JsonSyntaxException.
        return new Gson().fromJson(json, Feed.class);
    }

    public String getAutor() {
        return autor;
    }

    public List<String> getCategorias() {
        return categorias;
    }

    public String getData() {
        return data;
    }

    public String getDatamilis() {
        return datamilis;
    }

    public String getFonteimg() {
        return fonteimg;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsativo() {
        return isativo;
    }

    public Boolean getIsclicavel() {
        return isclicavel;
    }

    public String getLinkicon() {
        return linkicon;
    }

    public String getLinkimagem() {
        return linkimagem;
    }

    public String getLinksite() {
        return linksite;
    }

    public String getLinkvideointerno() {
        return linkvideointerno;
    }

    public String getSubtitulo() {
        return subtitulo;
    }

    public String getTextofeed() {
        return textofeed;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setAutor(String autor) {
        this.autor = autor;
    }

    public void setCategorias(List<String> categorias) {
        this.categorias = categorias;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDatamilis(String datamilis) {
        this.datamilis = datamilis;
    }

    public void setFonteimg(String fonteimg) {
        this.fonteimg = fonteimg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsativo(Boolean isativo) {
        this.isativo = isativo;
    }

    public void setIsclicavel(Boolean isclicavel) {
        this.isclicavel = isclicavel;
    }

    public void setLinkicon(String linkicon) {
        this.linkicon = linkicon;
    }

    public void setLinkimagem(String linkimagem) {
        this.linkimagem = linkimagem;
    }

    public void setLinksite(String linksite) {
        this.linksite = linksite;
    }

    public void setLinkvideointerno(String linkvideointerno) {
        this.linkvideointerno = linkvideointerno;
    }

    public void setSubtitulo(String subtitulo) {
        this.subtitulo = subtitulo;
    }

    public void setTextofeed(String textofeed) {
        this.textofeed = textofeed;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    /**
     * Inverse of fromJson, using the same Gson mapper so the field names match on both sides.
     */
    public String toJson(){
        // Gson leaves out null fields by default, so a Feed whose id was never set produces JSON
        // with no id key.
        return new Gson().toJson(this);
    }
}
