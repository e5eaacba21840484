/*
 * Holds a text Data and two double amounts with plain accessors; Loteca refers to one of these
 * through its Proximo field.
 */
package model.loteca;

public class Proximo {
	private String Data;
	private double EstimativaPremio;
	private double ValorAcumulado;

	public String getData() {
		return Data;
	}

	public double getEstimativaPremio() {
		return EstimativaPremio;
	}

	public double getValorAcumulado() {
		return ValorAcumulado;
	}

	public void setData(String Data) {
		this.Data = Data;
	}

	public void setEstimativaPremio(double EstimativaPremio) {
		this.EstimativaPremio = EstimativaPremio;
	}

	public void setValorAcumulado(double ValorAcumulado) {
		this.ValorAcumulado = ValorAcumulado;
	}

	@Override
	public String toString() {
		// Prints ValorAcumulado first, then Data and EstimativaPremio, which differs from the
		// declaration order.
		return "ClassPojo [ValorAcumulado = " + ValorAcumulado + ", Data = " + Data + ", EstimativaPremio = "
				+ EstimativaPremio + "]";
	}

}
