/*
 * Groups the prize tiers of one result: one object each of Acertos_11 through Acertos_15, held
 * privately behind plain getters and setters, plus a list of Ganhadores.
 */
package model.lotofacil;

import java.util.List;

public class Premiacao {

	private Acertos_11 acertos_11;

	private Acertos_12 acertos_12;

	private Acertos_13 acertos_13;

	private Acertos_14 acertos_14;

	private Acertos_15 acertos_15;

	/**
	 * Public and null until a list is assigned, so readers must handle null; unlike the tier
	 * fields it can also be written directly without the setter.
	 */
	public List<Ganhadores> ganhadores = null;

	public Acertos_11 getAcertos_11 ()
	{
		return acertos_11;
	}
	public Acertos_12 getAcertos_12 ()
	{
		return acertos_12;
	}
	public Acertos_13 getAcertos_13 ()
	{
		return acertos_13;
	}
	public Acertos_14 getAcertos_14 ()
	{
		return acertos_14;
	}
	public Acertos_15 getAcertos_15 ()
	{
		return acertos_15;
	}
	public List<Ganhadores> getGanhadores() { return ganhadores; }
	public void setAcertos_11 (Acertos_11 acertos_11)
	{
		this.acertos_11 = acertos_11;
	}
	public void setAcertos_12 (Acertos_12 acertos_12)
	{
		this.acertos_12 = acertos_12;
	}
	public void setAcertos_13 (Acertos_13 acertos_13)
	{
		this.acertos_13 = acertos_13;
	}
	public void setAcertos_14 (Acertos_14 acertos_14)
	{
		this.acertos_14 = acertos_14;
	}
	public void setAcertos_15 (Acertos_15 acertos_15)
	{
		this.acertos_15 = acertos_15;
	}
	public void setGanhadores(List<Ganhadores> ganhadores) { this.ganhadores = ganhadores; }
}
