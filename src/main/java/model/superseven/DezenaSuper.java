/*
 * One drawn number with the name of the column it belongs to, both as strings; Concurso holds a
 * list of these, and Gson fills each by field name.
 */
package model.superseven;

public class DezenaSuper {

    private String nomecoluna;
    private String dezena;

    public String getDezena() {
        return dezena;
    }

    public String getNomecoluna() {
        return nomecoluna;
    }

    public void setDezena(String dezena) {
        this.dezena = dezena;
    }

    public void setNomecoluna(String nomecoluna) {
        this.nomecoluna = nomecoluna;
    }

    @Override
    public String toString() {
        return "DezenaSuper{" +
                "nomecoluna='" + nomecoluna + '\'' +
                ", dezena='" + dezena + '\'' +
                '}';
    }
}
