/*
 * Groups the prize tiers of one draw plus the winners list, filled by Gson from the premiacao key
 * of a Concurso. Each tier has its own type, named by a count of numbers and a count of trevos.
 * For 4, 5 and 6 numbers, the tiers marked 0ou1 follow the same rule as AdaptadorRecycle's filter,
 * where 0 and 1 trevo form one band, so those counts have no separate tier for 0 or for 1 trevo.
 */
package model.milionaria;

import java.util.List;

public class Premiacao {
    /**
     * Tiers for 2 and 3 numbers exist only with 1 or 2 trevos; a tier whose key is absent from the
     * JSON stays null, so check it before reading.
     */
    private Acertos_2e1 acertos_2e1;
    private Acertos_2e2 acertos_2e2;
    private Acertos_3e1 acertos_3e1;
    private Acertos_3e2 acertos_3e2;
    private Acertos_4e0ou1 acertos_4e0ou1;
    private Acertos_4e2 acertos_4e2;
    private Acertos_5e0ou1 acertos_5e0ou1;
    private Acertos_5e2 acertos_5e2;
    private Acertos_6e0ou1 acertos_6e0ou1;
    private Acertos_6e2 acertos_6e2;
    /**
     * Public and starting null, so it stays null when the JSON has no ganhadores key.
     */
    public List<Ganhadores> ganhadores = null;

    public Acertos_2e1 getAcertos_2e1() {
        return acertos_2e1;
    }

    public Acertos_2e2 getAcertos_2e2() {
        return acertos_2e2;
    }

    public Acertos_3e1 getAcertos_3e1() {
        return acertos_3e1;
    }

    public Acertos_3e2 getAcertos_3e2() {
        return acertos_3e2;
    }

    public Acertos_4e0ou1 getAcertos_4e0ou1() {
        return acertos_4e0ou1;
    }

    public Acertos_4e2 getAcertos_4e2() {
        return acertos_4e2;
    }

    public Acertos_5e0ou1 getAcertos_5e0ou1() {
        return acertos_5e0ou1;
    }

    public Acertos_5e2 getAcertos_5e2() {
        return acertos_5e2;
    }

    public Acertos_6e0ou1 getAcertos_6e0ou1() {
        return acertos_6e0ou1;
    }

    public Acertos_6e2 getAcertos_6e2() {
        return acertos_6e2;
    }

    public List<Ganhadores> getGanhadores() {
        return ganhadores;
    }

    public void setAcertos_2e1(Acertos_2e1 acertos_2e1) {
        this.acertos_2e1 = acertos_2e1;
    }

    public void setAcertos_2e2(Acertos_2e2 acertos_2e2) {
        this.acertos_2e2 = acertos_2e2;
    }

    public void setAcertos_3e1(Acertos_3e1 acertos_3e1) {
        this.acertos_3e1 = acertos_3e1;
    }

    public void setAcertos_3e2(Acertos_3e2 acertos_3e2) {
        this.acertos_3e2 = acertos_3e2;
    }

    public void setAcertos_4e0ou1(Acertos_4e0ou1 acertos_4e0ou1) {
        this.acertos_4e0ou1 = acertos_4e0ou1;
    }

    public void setAcertos_4e2(Acertos_4e2 acertos_4e2) {
        this.acertos_4e2 = acertos_4e2;
    }

    public void setAcertos_5e0ou1(Acertos_5e0ou1 acertos_5e0ou1) {
        this.acertos_5e0ou1 = acertos_5e0ou1;
    }

    public void setAcertos_5e2(Acertos_5e2 acertos_5e2) {
        this.acertos_5e2 = acertos_5e2;
    }

    public void setAcertos_6e0ou1(Acertos_6e0ou1 acertos_6e0ou1) {
        this.acertos_6e0ou1 = acertos_6e0ou1;
    }

    public void setAcertos_6e2(Acertos_6e2 acertos_6e2) {
        this.acertos_6e2 = acertos_6e2;
    }

    public void setGanhadores(List<Ganhadores> ganhadores) {
        this.ganhadores = ganhadores;
    }
}
