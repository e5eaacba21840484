/*
 * Holds one record with a title, description, value, creation date, a new flag, an id, four
 * integer settings and a nested list of integer lists, all as plain fields with getters and
 * setters. It converts to and from JSON with Gson. Gson uses the field names as JSON keys, so
 * renaming a field changes the format that fromJson reads and toJson writes.
 */
package quadano;

import com.google.gson.Gson;

import java.util.List;

public class DesModel {
    private String titulo;
    private String descricao;
    private String valor;
    private String datacriacao;
    private boolean novo;
    private int id;
    private int dezenasfixas;
    private int numerodezenas;
    private int dezenasporjogo;
    private int numerocartoes;

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getDatacriacao() {
        return datacriacao;
    }

    public void setDatacriacao(String datacriacao) {
        this.datacriacao = datacriacao;
    }

    public boolean isNovo() {
        return novo;
    }

    public void setNovo(boolean novo) {
        this.novo = novo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDezenasfixas() {
        return dezenasfixas;
    }

    public void setDezenasfixas(int dezenasfixas) {
        this.dezenasfixas = dezenasfixas;
    }

    public int getNumerodezenas() {
        return numerodezenas;
    }

    public void setNumerodezenas(int numerodezenas) {
        this.numerodezenas = numerodezenas;
    }

    public int getDezenasporjogo() {
        return dezenasporjogo;
    }

    public void setDezenasporjogo(int dezenasporjogo) {
        this.dezenasporjogo = dezenasporjogo;
    }

    public int getNumerocartoes() {
        return numerocartoes;
    }

    public void setNumerocartoes(int numerocartoes) {
        this.numerocartoes = numerocartoes;
    }

    public List<List<Integer>> getQuadano() {
        return quadano;
    }


    public void setQuadano(List<List<Integer>> quadano) {
        this.quadano = quadano;
    }

    /**
     * Null until it is set or read from JSON, so callers of getQuadano must handle null.
     */
    List<List<Integer>> quadano = null;

//Converte uma string em Json para este objeto
public static DesModel fromJson(String json) {
    // Gson matches JSON keys to field names, including the package-private quadano. Keys absent
    // from the JSON leave the defaults: the strings and quadano stay null, the ints stay 0 and
    // novo stays false.
    return (DesModel) new Gson().fromJson(json,DesModel.class);
    }

    //Converte este objeto em Json
public String toJson() {
    // By default Gson leaves out null fields, so an object whose quadano was never set gives JSON
    // with no quadano key, and fromJson reads that back as null.
    return new Gson().toJson(this);
    }


}
