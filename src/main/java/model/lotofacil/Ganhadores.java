/*
 * Holds a city and a winner count, both as strings stored and returned unchanged.
 */
package model.lotofacil;

public class Ganhadores {
    String cidade;
    String numero_ganhadores;

    public String getCidade(){
        return this.cidade;
    }

    public void setCidade(String cidade){
        this.cidade =cidade;
    }

    public String getNumero_ganhadores(){
        return this.numero_ganhadores;
    }

    public void setNumero_ganhadores(String numero_ganhadores){
        this.numero_ganhadores =numero_ganhadores;
    }

    /**
     * Labels the output ClassPojo rather than the class name; null fields print as null.
     */
    @Override
    public String toString(){
        return "ClassPojo [cidade = "+cidade+", numero_ganhadores = "+numero_ganhadores+"]";
    }
}
