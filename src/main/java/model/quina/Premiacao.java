/*
 * Groups the prize tiers of one draw: quina, quadra, terno and duque, each with its own winner
 * count and payout, plus a list of winners by city. Any tier that was never set stays null, and
 * the ganhadores list starts as null, so readers must check before use. toString prints the four
 * tiers but not that list.
 */
package model.quina;

import java.util.List;

public class Premiacao {
    private Duque duque;
    private Terno terno;
    public List<Ganhadores> ganhadores = null;

    private Quina quina;

    private Quadra quadra;


    public Duque getDuque ()
    {
        return duque;
    }

    public void setDuque (Duque duque)
    {
        this.duque = duque;
    }

    public Terno getTerno ()
    {
        return terno;
    }

    public void setTerno (Terno terno)
    {
        this.terno = terno;
    }

    public List<Ganhadores> getGanhadores ()
    {
        return ganhadores;
    }

    public void setGanhadores (List<Ganhadores> ganhadores)
    {
        this.ganhadores = ganhadores;
    }

    public Quina getQuina ()
    {
        return quina;
    }

    public void setQuina (Quina quina)
    {
        this.quina = quina;
    }

    public Quadra getQuadra ()
    {
        return quadra;
    }

    public void setQuadra (Quadra quadra)
    {
        this.quadra = quadra;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [duque = "+duque+", terno = "+terno+", quina = "+quina+", quadra = "+quadra+"]";
    }
}
