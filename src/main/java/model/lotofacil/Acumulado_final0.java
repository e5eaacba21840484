/*
 * Wraps one string, valoracumulado, set through the one-argument constructor or the setter; the
 * empty constructor leaves it null, and toString then prints valoracumulado='null'.
 */
package model.lotofacil;

public class Acumulado_final0 {
     private String   valoracumulado;

     public Acumulado_final0(String valor) {
            this.valoracumulado= valor;
     }
     public Acumulado_final0() {
     }

    public String getValoracumulado(){
        return this.valoracumulado;
    }

    public void setValoracumulado(String valoracumulado){
        this.valoracumulado =valoracumulado;
    }

    @Override
    public String toString() {
        return "Acumulado_final0{" +
                "valoracumulado='" + valoracumulado + '\'' +
                '}';
    }
}
