/*
 * One entry of Premiacao's ganhadores list, holding the winner count and the city as strings
 * filled by Gson by field name; toString prints both, showing null for fields that were never set.
 */
package model.milionaria;

public class Ganhadores {
     String numero_ganhadores, cidade;

    public String getCidade() {
        return cidade;
    }

    public String getNumero_ganhadores() {
        return numero_ganhadores;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public void setNumero_ganhadores(String numero_ganhadores) {
        this.numero_ganhadores = numero_ganhadores;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [cidade = "+cidade+", numero_ganhadores = "+numero_ganhadores+"]";
    }
}
