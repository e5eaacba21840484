/*
 * Prize breakdown of a concurso, with one object for each hit tier from three to seven. Each
 * object holds that tier's winner count and amount paid. Concurso keeps one in its premiacao
 * field, and a tier missing from the JSON stays null. toString prints the tiers from seven down to
 * three.
 */
package model.superseven;

public class Premiacao {
    /**
     * Each tier has its own class with identical fields, so the tiers are distinct types and can't
     * be swapped.
     */
    private Acertos3 acertos3;
    private Acertos4 acertos4;
    private Acertos5 acertos5;
    private Acertos6 acertos6;
    private Acertos7 acertos7;

    public Acertos3 getAcertos3() {
        return acertos3;
    }

    public Acertos4 getAcertos4() {
        return acertos4;
    }

    public Acertos5 getAcertos5() {
        return acertos5;
    }

    public Acertos6 getAcertos6() {
        return acertos6;
    }

    public Acertos7 getAcertos7() {
        return acertos7;
    }

    public void setAcertos3(Acertos3 acertos3) {
        this.acertos3 = acertos3;
    }

    public void setAcertos4(Acertos4 acertos4) {
        this.acertos4 = acertos4;
    }

    public void setAcertos5(Acertos5 acertos5) {
        this.acertos5 = acertos5;
    }

    public void setAcertos6(Acertos6 acertos6) {
        this.acertos6 = acertos6;
    }

    public void setAcertos7(Acertos7 acertos7) {
        this.acertos7 = acertos7;
    }

    @Override
    public String toString() {
        return "Premiacao{" +
                "acertos7=" + acertos7 +
                ", acertos6=" + acertos6 +
                ", acertos5=" + acertos5 +
                ", acertos4=" + acertos4 +
                ", acertos3=" + acertos3 +
                '}';
    }
}
