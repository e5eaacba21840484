/*
 * Holds a Faixa label, an int Ganhadores and a double Valor with plain accessors; Loteca keeps
 * these in its Premios list.
 */
package model.loteca;

public class Premios {
	private String Faixa;
	private int Ganhadores;
	/**
	 * Stored as a double, so sums of several Valor amounts can pick up rounding error.
	 */
	private double Valor;

	public String getFaixa() {
		return Faixa;
	}

	public int getGanhadores() {
		return Ganhadores;
	}

	public double getValor() {
		return Valor;
	}

	public void setFaixa(String Faixa) {
		this.Faixa = Faixa;
	}

	public void setGanhadores(int Ganhadores) {
		this.Ganhadores = Ganhadores;
	}

	public void setValor(double Valor) {
		this.Valor = Valor;
	}

	@Override
	public String toString() {
		return "ClassPojo [Faixa = " + Faixa + ", Ganhadores = " + Ganhadores + ", Valor = " + Valor + "]";
	}

}
