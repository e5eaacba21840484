/*
 * Date and estimated value of the next concurso, both as strings; SuperSeven holds one in its
 * proximoconcurso field, which Gson fills from a matching JSON key.
 */
package model.superseven;

public class ProximoConcurso {
    private String data;
    private String valorestimado;

    public String getData() {
        return data;
    }

    public String getValorestimado() {
        return valorestimado;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setValorestimado(String valorestimado) {
        this.valorestimado = valorestimado;
    }

    @Override
    public String toString() {
        return "ProximoConcurso{" +
                "data='" + data + '\'' +
                ", valorestimado='" + valorestimado + '\'' +
                '}';
    }
}
