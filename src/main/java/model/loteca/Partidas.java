/*
 * Holds a number, a text Data and a list of Times with plain accessors; Loteca keeps these in its
 * Partidas list.
 */
package model.loteca;

import java.util.ArrayList;
import java.util.List;

public class Partidas {
	private String Data;
	private int Numero;
	/**
	 * Starts empty rather than null; setTimes replaces it by reference.
	 */
	private List<Times> Times = new ArrayList<Times>();

	public String getData() {
		return Data;
	}

	public int getNumero() {
		return Numero;
	}

	public List<Times> getTimes() {
		return Times;
	}

	public void setData(String Data) {
		this.Data = Data;
	}

	public void setNumero(int Numero) {
		this.Numero = Numero;
	}

	public void setTimes(List<Times> Times) {
		this.Times = Times;
	}

	@Override
	public String toString() {
		return "ClassPojo [Numero = " + Numero + ", Data = " + Data + ", Times = " + Times + "]";
	}

}
