/*
 * Holds one prize tier: its label as a string, and the winner count and value as longs, so amounts
 * carry no fractional part.
 */
package model.lotogol;

public class Premios {
	private String Faixa;

	private long Ganhadores;

	private long Valor;

	public String getFaixa ()
	{
		return Faixa;
	}

	public long getGanhadores ()
	{
		return Ganhadores;
	}

	public long getValor ()
	{
		return Valor;
	}

	public void setFaixa (String Faixa)
	{
		this.Faixa = Faixa;
	}

	public void setGanhadores (long Ganhadores)
	{
		this.Ganhadores = Ganhadores;
	}

	public void setValor (long Valor)
	{
		this.Valor = Valor;
	}

	@Override
	public String toString()
	{
		return "ClassPojo [Faixa = "+Faixa+", Ganhadores = "+Ganhadores+", Valor = "+Valor+"]";
	}
}
