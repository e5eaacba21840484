/*
 * Holds a date and an estimated value, both plain strings with no parsing or checks; toString
 * prints them under a ClassPojo label.
 */
package model.lotofacil;

public class Proximo_concurso {
	private String data;

	private String valor_estimado;

	public String getData() {
		return data;
	}

	public String getValor_estimado() {
		return valor_estimado;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setValor_estimado(String valor_estimado) {
		this.valor_estimado = valor_estimado;
	}

	@Override
	public String toString() {
		return "ClassPojo [valor_estimado = "+valor_estimado+", data = "+data+"]";
	}
}
