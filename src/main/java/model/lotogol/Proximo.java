/*
 * Holds details of the next draw: a date string plus an accumulated value and an estimated prize,
 * both stored as long so amounts are whole numbers only; the accessors do no checks.
 */
package model.lotogol;

public class Proximo {

	private long ValorAcumulado;

	private String Data;

	private long EstimativaPremio;

	public String getData ()
	{
		return Data;
	}

	public long getEstimativaPremio ()
	{
		return EstimativaPremio;
	}

	public long getValorAcumulado ()
	{
		return ValorAcumulado;
	}

	public void setData (String Data)
	{
		this.Data = Data;
	}

	public void setEstimativaPremio (long EstimativaPremio)
	{
		this.EstimativaPremio = EstimativaPremio;
	}

	public void setValorAcumulado (long ValorAcumulado)
	{
		this.ValorAcumulado = ValorAcumulado;
	}

	@Override
	public String toString()
	{
		return "ClassPojo [ValorAcumulado = "+ValorAcumulado+", Data = "+Data+", EstimativaPremio = "+EstimativaPremio+"]";
	}
}
