/*
 * Holds one result: total revenue, contest number, date, a Proximo with next-draw details, and
 * lists of Premios and Partidas. Revenue and number are longs, the date a string; toString nests
 * the Proximo and both lists through their own toString.
 */
package model.lotogol;

import java.util.ArrayList;
import java.util.List;

public class Lotogol {
	private long ArrecadacaoTotal;

	private long Concurso;

	private String Data;

	private Proximo Proximo;

	/**
	 * Both lists start empty rather than null, so the getters return a list unless a setter was
	 * given null.
	 */
	private List<Premios> Premios = new ArrayList<>();

	private List<Partidas> Partidas = new ArrayList<>();

	public long getArrecadacaoTotal ()
	{
		return ArrecadacaoTotal;
	}

	public long getConcurso ()
	{
		return Concurso;
	}

	public String getData ()
	{
		return Data;
	}

	public List<Partidas> getPartidas ()
	{
		return Partidas;
	}

	public List<Premios> getPremios ()
	{
		return Premios;
	}

	public Proximo getProximo ()
	{
		return Proximo;
	}

	public void setArrecadacaoTotal (long ArrecadacaoTotal)
	{
		this.ArrecadacaoTotal = ArrecadacaoTotal;
	}

	public void setConcurso (long Concurso)
	{
		this.Concurso = Concurso;
	}

	public void setData (String Data)
	{
		this.Data = Data;
	}

	public void setPartidas (List<Partidas> Partidas)
	{
		this.Partidas = Partidas;
	}

	public void setPremios (List<Premios> Premios)
	{
		this.Premios = Premios;
	}

	public void setProximo (Proximo Proximo)
	{
		this.Proximo = Proximo;
	}

	@Override
	public String toString()
	{
		return "ClassPojo [Data = "+Data+", ArrecadacaoTotal = "+ArrecadacaoTotal+", Proximo = "+Proximo+", Premios = "+Premios+", Concurso = "+Concurso+", Partidas = "+Partidas+"]";
	}

}
