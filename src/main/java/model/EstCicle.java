/*
 * Mutable holder of a few counters and an average, plus an integer list that grows through
 * addpralistademedia. Calcmedia averages whatever list it is passed, and no method here updates
 * the stored counters, so callers compute and set them.
 */
package model;

import java.util.ArrayList;
import java.util.List;

public class EstCicle {

    private String dz; // descricao da dezena
    private int fr = 0; // frequencia sorteado
    private int atr = 0; // atraso atual
    private double atrmd = 0; // atraso medio
    private List<Integer> listapramedia = new ArrayList<>();

    /**
     * Averages the list it is given, not listapramedia: [3, 5, 10] sums to 18.0 and returns 6.0.
     * An empty list returns 0.0, and a null element throws on unboxing.
     */
    public Double Calcmedia(List<Integer> lista){

        double soma = 0;


        for (Integer integer:lista) {
            soma+= integer;
        }

        return (lista.size() > 0) ? (soma/ lista.size()) : (0);
    }

    public void  addpralistademedia(int n){

        // Appends to the same list object that getListapramedia returns, so a list already
        // obtained from the getter sees the new value.
        this.listapramedia.add(n);

    }

    public int getAtr() {
        return atr;
    }

    public double getAtrmd() {
        return atrmd;
    }

    public String getDz() {
        return dz;
    }

    public int getFr() {
        return fr;
    }

    public List<Integer> getListapramedia() {
        return listapramedia;
    }

    public void setAtr(int atr) {
        this.atr = atr;
    }

    public void setAtrmd(double atrmd) {
        this.atrmd = atrmd;
    }

    public void setDz(String dz) {
        this.dz = dz;
    }

    public void setFr(int fr) {
        this.fr = fr;
    }

    public void setListapramedia(List<Integer> listapramedia) {
        this.listapramedia = listapramedia;
    }
}
