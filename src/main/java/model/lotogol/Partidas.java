/*
 * Holds one match: its date as a string, its number as a long, and a list of Times that starts
 * empty; toString includes each team through Times.toString.
 */
package model.lotogol;

import java.util.ArrayList;
import java.util.List;

public class Partidas {

	private String Data;

	private long Numero;

	private List<Times> Times = new ArrayList<>();

	public String getData ()
	{
		return Data;
	}

	public long getNumero ()
	{
		return Numero;
	}

	public List<Times> getTimes ()
	{
		return Times;
	}

	public void setData (String Data)
	{
		this.Data = Data;
	}

	public void setNumero (long Numero)
	{
		this.Numero = Numero;
	}

	public void setTimes (List<Times> Times)
	{
		this.Times = Times;
	}

	@Override
	public String toString()
	{
		return "ClassPojo [Numero = "+Numero+", Data = "+Data+", Times = "+Times+"]";
	}

}
