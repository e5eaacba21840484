/*
 * Holds one saved game: a name, a draw id, a timestamp, and two lists of numbers. Each list is
 * kept in two forms, a List (listaDz, listaTr) and a JSON string (listaDezenas, listaTrevos).
 * updateListaDezenasJson and updateListaTrevosJson copy a List into its string; setListaDzFromJson
 * and setListaTrFromJson parse a string back into its List. Nothing syncs the two forms
 * automatically, so callers must call these methods. toJson and fromJson use Gson to serialize the
 * whole object, both forms included.
 */
package based;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class JogoMilionaria {
    private String nome;
    private String listaDezenas;

    private String listaTrevos;
    private int concursoId;
    private String timestamp;
    /**
     * Starts empty, so getListaDz returns a list, never null, until a setter replaces it.
     */
    private List listaDz = new ArrayList<>();
    private List listaTr = new ArrayList<>();

    /**
     * The class has an implicit no-arg constructor, so Gson runs the field initializers, and
     * fields missing from the JSON keep their defaults, such as the empty lists.
     */
    public static JogoMilionaria fromJson(String jsonString) {
        Gson mapper = new Gson();
        return mapper.fromJson(jsonString, JogoMilionaria.class);
    }

    /**
     * Call this after changing listaDz and before toJson, or the string form stays stale; Gson
     * failures are only printed.
     */
    public void updateListaDezenasJson() {
        try {
            Gson mapper = new Gson();
            this.setListaDezenas(mapper.toJson(this.listaDz));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateListaTrevosJson() {
        try {
            Gson mapper = new Gson();
            this.setListaTrevos(mapper.toJson(this.listaTr));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public int getConcursoId() { return concursoId; }
    public String getListaDezenas() { return listaDezenas; }
    public List getListaDz(){ return this.listaDz; }
    public List getListaTr(){ return this.listaTr; }
    public String getListaTrevos() { return listaTrevos; }
    public String getNome() { return nome; }
    public String getTimestamp() { return timestamp; }
    /**
     * Parses a JSON array of strings into an ArrayList<String> and replaces listaDz with it; it
     * does not merge into the old list.
     */
    public void setListaDzFromJson(String jsonString) {
        Gson jsonMapper = new Gson();
        TypeToken<ArrayList<String>> arrayType = new TypeToken<ArrayList<String>>() {};
        this.setListaDz(jsonMapper.fromJson(jsonString, arrayType.getType()));
    }

    public void setListaTrFromJson(String jsonString) {
        Gson jsonMapper = new Gson();
        TypeToken<ArrayList<String>> arrayType = new TypeToken<ArrayList<String>>() {};
        this.setListaTr(jsonMapper.fromJson(jsonString, arrayType.getType()));
    }

    public void setConcursoId(int concursoId) { this.concursoId = concursoId; }
    public void setListaDezenas(String listaDezenas) { this.listaDezenas = listaDezenas; }
    public void setListaDz(List listaDz) {
        this.listaDz = listaDz;
    }
    public void setListaTr(List listaTr) {
        this.listaTr = listaTr;
    }
    public void setListaTrevos(String listaTrevos) { this.listaTrevos = listaTrevos; }
    public void setNome(String nome) { this.nome = nome; }
    public void setTimestamp(String timestamp) { this.timestamp = timestamp; }
    /**
     * Serializes every field with Gson, so both the List and string forms of each number list
     * appear in the output.
     */
    public String toJson() {
        Gson mapper = new Gson();
        return mapper.toJson(this);
    }

    @Override
    public String toString() {
        return "JogoMilionaria{id=" + this.concursoId + ", nome='" + this.nome + '\'' + ", listadezenas='" + this.listaDezenas + '\'' + ", listatrevos='" + this.listaTrevos + '\'' + ", timestamp='" + this.timestamp + '\'' + ", listadz=" + this.listaDz + ", listatr=" + this.listaTr + '}';
    }
}
