/*
 * Holds the settings and results of one desdobramento for the Milionária and stores them as JSON
 * with Gson: toJson writes the object out and fromJson rebuilds it. Counts of cards, numbers,
 * trevos per game and fixed values sit in int fields, while quadano and desdobramentostrevos hold
 * nested lists of integers. Objects come either from the full constructor or from Gson, which uses
 * the empty constructor and then fills the fields by name.
 */
package model.milionaria;

import com.google.gson.Gson;

import java.util.List;

//Registro salvo de um desdobramento realizado.

public class DesModelMilionaria {
    private String titulo ;

    private String descricao ;

    private String valor ;

    /**
     * Plain counts with no range checks; any value from the constructor, a setter or the JSON is
     * kept as is.
     */
    private int numerocartoes, numerodezenas, numerodezenastrevos, dezenasporjogo, trevosporjogo;

    /**
     * Not a constructor parameter, so it stays 0 unless setTipofechamentotrevo or the JSON sets
     * it.
     */
    private int tipofechamentotrevo = 0;

    private boolean novo;

    private int id;
    /**
     * Both lists are stored by reference, so later changes the caller makes to them also change
     * this object.
     */
    List<List<Integer>> quadano=null;
    List<List<Integer>> desdobramentostrevos=null;
    private int dezenasfixas, dezenasfixastrevos;

    private String datacriacao;

    /**
     * Parameter order differs from field order: id comes after trevosporjogo and novo comes last,
     * and swapping two int arguments still compiles.
     */
    public DesModelMilionaria(String titulo, String descricao, String valor, int numerocartoes, int numerodezenas, int numerodezenastrevos, int dezenasporjogo, int trevosporjogo, int id, List<List<Integer>> quadano, List<List<Integer>> desdobramentostrevos, int dezenasfixas, int dezenasfixastrevos, String datacriacao, boolean novo ) {
        this.titulo = titulo;
        this.descricao = descricao;
        this.valor = valor;
        this.numerocartoes = numerocartoes;
        this.numerodezenas = numerodezenas;
        this.numerodezenastrevos = numerodezenastrevos;
        this.dezenasporjogo = dezenasporjogo;
        this.trevosporjogo = trevosporjogo;
        this.id = id;
        this.quadano = quadano;
        this.desdobramentostrevos = desdobramentostrevos;
        this.dezenasfixas = dezenasfixas;
        this.dezenasfixastrevos = dezenasfixastrevos;
        this.datacriacao = datacriacao;
        this.novo = novo;
    }

    /**
     * Needed by Gson to build an empty object before filling in its fields.
     */
    public DesModelMilionaria (){
        quadano=null;
        desdobramentostrevos=null;
    }

    /**
     * Gson matches JSON keys to field names, private ones included, so renaming a field stops it
     * being read from JSON written under the old name.
     */
    public static DesModelMilionaria fromJson(String jsonString){
        Gson parser = new Gson();
        return parser.fromJson(jsonString,DesModelMilionaria.class);
    }

    public String getDatacriacao() {
        return datacriacao;
    }

    public String getDescricao() {
        return descricao;
    }

    public List<List<Integer>> getQuadano() {
        return quadano;
    }

    public List<List<Integer>> getDesdobramentostrevos() {
        return desdobramentostrevos;
    }

    public int getDezenasfixas() {
        return dezenasfixas;
    }

    public int getDezenasfixastrevos() {
        return dezenasfixastrevos;
    }

    public int getDezenasporjogo() {
        return dezenasporjogo;
    }

    public int getId() {
        return id;
    }

    public int getNumerocartoes() {
        return numerocartoes;
    }

    public int getNumerodezenas() {
        return numerodezenas;
    }

    public int getNumerodezenastrevos() {
        return numerodezenastrevos;
    }

    public int getTipofechamentotrevo() {
        return tipofechamentotrevo;
    }

    public String getTitulo() {
        return titulo;
    }

    public int getTrevosporjogo() {
        return trevosporjogo;
    }

    public String getValor() {
        return valor;
    }

    public boolean isNovo() {
        return novo;
    }

    public void setDatacriacao(String datacriacao) {
        this.datacriacao = datacriacao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public void setQuadano(List<List<Integer>> quadano) {
        this.quadano = quadano;
    }

    public void setDesdobramentostrevos(List<List<Integer>> desdobramentostrevos) {
        this.desdobramentostrevos = desdobramentostrevos;
    }

    public void setDezenasfixas(int dezenasfixas) {
        this.dezenasfixas = dezenasfixas;
    }

    public void setDezenasfixastrevos(int dezenasfixastrevos) {
        this.dezenasfixastrevos = dezenasfixastrevos;
    }

    public void setDezenasporjogo(int dezenasporjogo) {
        this.dezenasporjogo = dezenasporjogo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNovo(boolean novo) {
        this.novo = novo;
    }

    public void setNumerocartoes(int numerocartoes) {
        this.numerocartoes = numerocartoes;
    }

    public void setNumerodezenas(int numerodezenas) {
        this.numerodezenas = numerodezenas;
    }

    public void setNumerodezenastrevos(int numerodezenastrevos) {
        this.numerodezenastrevos = numerodezenastrevos;
    }

    public void setTipofechamentotrevo(int tipofechamentotrevo) {
        this.tipofechamentotrevo = tipofechamentotrevo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public void setTrevosporjogo(int trevosporjogo) {
        this.trevosporjogo = trevosporjogo;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }
    /**
     * Gson leaves null fields out by default, so a record with no quadano has no such key, and
     * fromJson then leaves the field null again.
     */
    public String toJson(){
        return new Gson().toJson(this);


    }
}
