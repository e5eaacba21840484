/*
 * One prize tier in the second layout: description and tier label as text, and the value as a
 * long, so it holds whole numbers only.
 */
package model.federal2;

public class Premios {
	private String Descricao;

	private String Faixa;

	/**
	 * Defaults to 0 when never set, which toString prints the same as a real zero.
	 */
	private long Valor;

	public String getDescricao() {
		return Descricao;
	}

	public String getFaixa() {
		return Faixa;
	}

	public long getValor() {
		return Valor;
	}

	public void setDescricao(String descricao) {
		Descricao = descricao;
	}

	public void setFaixa(String faixa) {
		Faixa = faixa;
	}

	public void setValor(long valor) {
		Valor = valor;
	}

	@Override
	public String toString() {
		return "ClassPojo [Faixa = " + Faixa + ", Descricao = " + Descricao + ", Valor = " + Valor + "]";
	}
}
