/*
 * Groups the prize tiers of a result, holding one Acertos_3 through Acertos_7 object per tier and
 * a list of Ganhadores entries. Concurso reaches it through getPremiacao, and each tier's
 * ganhadores and valor_pago are read from the objects returned here.
 */
package model.timemania;

import java.util.List;

public class Premiacao {
    private Acertos_6 acertos_6;

    private Acertos_7 acertos_7;

    private Acertos_5 acertos_5;

    private Acertos_4 acertos_4;

    private Acertos_3 acertos_3;

    /**
     * Public and null until set, so a result without winner entries returns null from
     * getGanhadores rather than an empty list.
     */
    public List<Ganhadores> ganhadores = null;

    public Acertos_6 getAcertos_6 ()
    {
        return acertos_6;
    }

    public Acertos_7 getAcertos_7 ()
    {
        return acertos_7;
    }

    public Acertos_5 getAcertos_5 ()
    {
        return acertos_5;
    }

    public Acertos_4 getAcertos_4 ()
    {
        return acertos_4;
    }

    public Acertos_3 getAcertos_3 ()
    {
        return acertos_3;
    }


    public List<Ganhadores> getGanhadores() {
        return ganhadores;
    }

    public void setAcertos_6 (Acertos_6 acertos_6)
    {
        this.acertos_6 = acertos_6;
    }

    public void setAcertos_7 (Acertos_7 acertos_7)
    {
        this.acertos_7 = acertos_7;
    }

    public void setAcertos_5 (Acertos_5 acertos_5)
    {
        this.acertos_5 = acertos_5;
    }

    public void setAcertos_4 (Acertos_4 acertos_4)
    {
        this.acertos_4 = acertos_4;
    }

    public void setAcertos_3 (Acertos_3 acertos_3)
    {
        this.acertos_3 = acertos_3;
    }

    public void setGanhadores(List<Ganhadores> ganhadores) {
        this.ganhadores = ganhadores;
    }

    @Override
    public String toString()
    {
        // The ganhadores list is left out of this text; only the five tier objects are printed.
        return "ClassPojo [acertos_6 = "+acertos_6+", acertos_7 = "+acertos_7+", acertos_5 = "+acertos_5+", acertos_4 = "+acertos_4+", acertos_3 = "+acertos_3+"]";
    }
}
