/*
 * Plain mutable holder for one draw record: text fields for city, first-prize city, date, place,
 * number and full result, plus a nested Premiacao for the prize tiers. Setters store values as
 * given and getters return them unchanged, with no parsing or checks, so every field stays null
 * until set.
 */
package model.federal;

public class Concurso {
	private String cidade;

	private String cidade_1_premio;

	private String data;

	private String local;

	private String numero;

	/**
	 * Nested prize tiers; null until setPremiacao is called, in which case toString prints null
	 * for it.
	 */
	private Premiacao premiacao;

	private String resultado_completo;

	public String getCidade() {
		return cidade;
	}

	public String getCidade_1_premio() {
		return cidade_1_premio;
	}

	public String getData() {
		return data;
	}

	public String getLocal() {
		return local;
	}

	public String getNumero() {
		return numero;
	}

	public Premiacao getPremiacao() {
		return premiacao;
	}

	public String getResultado_completo() {
		return resultado_completo;
	}

	public void setCidade(String cidade) {
		this.cidade = cidade;
	}

	public void setCidade_1_premio(String cidade_1_premio) {
		this.cidade_1_premio = cidade_1_premio;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setLocal(String local) {
		this.local = local;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public void setPremiacao(Premiacao premiacao) {
		this.premiacao = premiacao;
	}

	public void setResultado_completo(String resultado_completo) {
		this.resultado_completo = resultado_completo;
	}

	@Override
	public String toString() {
		// Fields print in a different order than declared, and premiacao expands through its own
		// toString.
		return "ClassPojo [cidade = " + cidade + ", resultado_completo = " + resultado_completo
				+ ", cidade_1_premio = " + cidade_1_premio + ", data = " + data + ", premiacao = " + premiacao
				+ ", local = " + local + ", numero = " + numero + "]";
	}
}
