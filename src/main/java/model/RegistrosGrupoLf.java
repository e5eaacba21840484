/*
 * Holds an update date and fourteen list sizes, each kept as a string, for groups ranging from
 * pairs through groups of fifteen numbers. Every field starts as an empty string and is read and
 * written through plain getters and setters, so an unset size shows as empty rather than zero or
 * null. No method checks that a value is numeric or relates the sizes to each other.
 */
package model;

public class RegistrosGrupoLf {
    /**
     * Stays empty until set. The class neither parses nor formats it.
     */
    private String dataatualizacao="";
    /**
     * Sizes for pairs through groups of six. These are the same five sizes that RegistrosGrupoMg
     * keeps.
     */
    private String tamanholistadupla="";
    private String tamanholistatrincas="";
    private String tamanholistaquadras="";
    private String tamanholistaquinas="";
    private String tamanholistasenas="";


    /**
     * Sizes for groups of seven through ten numbers, which RegistrosGrupoMg does not have.
     */
    private String tamanholistasete="";
    private String tamanholistaoito="";
    private String tamanholistanove="";
    private String tamanholistadez="";

    /**
     * Sizes for groups of eleven through thirteen numbers.
     */
    private String tamanholistaonze="";
    private String tamanholistadoze="";
    private String tamanholistatreze="";

    /**
     * Sizes for groups of fourteen and fifteen. The field and accessor names carry the spelling
     * quartoze, so any code that reads them by name must use it as it stands.
     */
    private String tamanholistaquartoze="";
    private String tamanholistaquinze="";


    public String getDataatualizacao() {
        return dataatualizacao;
    }
    public String getTamanholistadez() {
        return tamanholistadez;
    }
    public String getTamanholistadoze() {
        return tamanholistadoze;
    }
    public String getTamanholistadupla() {
        return tamanholistadupla;
    }
    public String getTamanholistanove() {
        return tamanholistanove;
    }
    public String getTamanholistaoito() {
        return tamanholistaoito;
    }
    public String getTamanholistaonze() {
        return tamanholistaonze;
    }
    public String getTamanholistaquadras() {
        return tamanholistaquadras;
    }
    public String getTamanholistaquartoze() {
        return tamanholistaquartoze;
    }
    public String getTamanholistaquinas() {
        return tamanholistaquinas;
    }
    public String getTamanholistaquinze() {
        return tamanholistaquinze;
    }
    public String getTamanholistasenas() {
        return tamanholistasenas;
    }
    public String getTamanholistasete() {
        return tamanholistasete;
    }

    public String getTamanholistatreze() {
        return tamanholistatreze;
    }

    public String getTamanholistatrincas() {
        return tamanholistatrincas;
    }
    /**
     * Each setter stores the given string unchanged. That includes null, which replaces the empty
     * default.
     */
    public void setDataatualizacao(String dataatualizacao) {
        this.dataatualizacao = dataatualizacao;
    }
    public void setTamanholistadez(String tamanholistadez) {
        this.tamanholistadez = tamanholistadez;
    }
    public void setTamanholistadoze(String tamanholistadoze) {
        this.tamanholistadoze = tamanholistadoze;
    }
    public void setTamanholistadupla(String tamanholistadupla) {
        this.tamanholistadupla = tamanholistadupla;
    }
    public void setTamanholistanove(String tamanholistanove) {
        this.tamanholistanove = tamanholistanove;
    }
    public void setTamanholistaoito(String tamanholistaoito) {
        this.tamanholistaoito = tamanholistaoito;
    }
    public void setTamanholistaonze(String tamanholistaonze) {
        this.tamanholistaonze = tamanholistaonze;
    }
    public void setTamanholistaquadras(String tamanholistaquadras) {
        this.tamanholistaquadras = tamanholistaquadras;
    }
    public void setTamanholistaquartoze(String tamanholistaquartoze) {
        this.tamanholistaquartoze = tamanholistaquartoze;
    }
    public void setTamanholistaquinas(String tamanholistaquinas) {
        this.tamanholistaquinas = tamanholistaquinas;
    }
    public void setTamanholistaquinze(String tamanholistaquinze) {
        this.tamanholistaquinze = tamanholistaquinze;
    }
    public void setTamanholistasenas(String tamanholistasenas) {
        this.tamanholistasenas = tamanholistasenas;
    }
    public void setTamanholistasete(String tamanholistasete) {
        this.tamanholistasete = tamanholistasete;
    }

    public void setTamanholistatreze(String tamanholistatreze) {
        this.tamanholistatreze = tamanholistatreze;
    }
    public void setTamanholistatrincas(String tamanholistatrincas) {
        this.tamanholistatrincas = tamanholistatrincas;
    }
}
