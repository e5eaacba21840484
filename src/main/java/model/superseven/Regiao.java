/*
 * One region entry holding uf, cidade and quantidade as strings; Concurso keeps a list of these in
 * its regiao field, which stays null until set, and Gson fills each entry by field name.
 */
package model.superseven;

public class Regiao {
    private String uf;
    private String cidade;
    private String quantidade;

    public String getCidade() {
        return cidade;
    }

    public String getQuantidade() {
        return quantidade;
    }

    public String getUf() {
        return uf;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public void setQuantidade(String quantidade) {
        this.quantidade = quantidade;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    @Override
    public String toString() {
        return "Regiao{" +
                "uf='" + uf + '\'' +
                ", cidade='" + cidade + '\'' +
                ", quantidade='" + quantidade + '\'' +
                '}';
    }
}
