/*
 * Plain holder for a prize breakdown in the lotomania model: one public field per Acertos_ type
 * plus a list of Ganhadores. Each getter and setter only reads or replaces the reference, with no
 * checks or copying. Because the fields are also public, callers and a reflection-based mapper can
 * fill them directly without going through the setters.
 */
package model.lotomania;

import java.util.List;

public class Premiacao {

    public Acertos_0 acertos_0;
    public Acertos_15 acertos_15;
    public Acertos_16 acertos_16;
    public Acertos_17 acertos_17;
    public Acertos_18 acertos_18;
    public Acertos_19 acertos_19;
    public Acertos_20 acertos_20;
    /**
     * Starts as null, not as an empty list, so a reader must null-check getGanhadores before
     * iterating when nothing has been set.
     */
    public List<Ganhadores> ganhadores = null;

    public Acertos_0 getAcertos_0() {
        return this.acertos_0;
    }

    public Acertos_15 getAcertos_15() {
        return this.acertos_15;
    }

    public Acertos_16 getAcertos_16() {
        return this.acertos_16;
    }

    public Acertos_17 getAcertos_17() {
        return this.acertos_17;
    }

    public Acertos_18 getAcertos_18() {
        return this.acertos_18;
    }

    public Acertos_19 getAcertos_19() {
        return this.acertos_19;
    }

    public Acertos_20 getAcertos_20() {
        return this.acertos_20;
    }

    /**
     * Returns the live list reference, so changes a caller makes to the list are also seen through
     * this object.
     */
    public List<Ganhadores> getGanhadores() {
        return this.ganhadores;
    }

    public void setAcertos_0(Acertos_0 acertos_0) {
        this.acertos_0 = acertos_0;
    }

    public void setAcertos_15(Acertos_15 acertos_15) {
        this.acertos_15 = acertos_15;
    }

    public void setAcertos_16(Acertos_16 acertos_16) {
        this.acertos_16 = acertos_16;
    }

    public void setAcertos_17(Acertos_17 acertos_17) {
        this.acertos_17 = acertos_17;
    }

    public void setAcertos_18(Acertos_18 acertos_18) {
        this.acertos_18 = acertos_18;
    }

    public void setAcertos_19(Acertos_19 acertos_19) {
        this.acertos_19 = acertos_19;
    }

    public void setAcertos_20(Acertos_20 acertos_20) {
        this.acertos_20 = acertos_20;
    }

    public void setGanhadores(List<Ganhadores> ganhadores) {
        this.ganhadores = ganhadores;
    }

}
