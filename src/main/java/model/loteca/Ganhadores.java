/*
 * Holds one Ganhadores entry as three strings with plain accessors; Loteca keeps these in its
 * Ganhadores list.
 */
package model.loteca;

public class Ganhadores {
	private String cidade;
	/**
	 * The count is kept as text, so callers must parse it before doing any arithmetic with it.
	 */
	private String numero_ganhadores;
	private String uf;

	public String getCidade() {
		return cidade;
	}

	public String getNumero_ganhadores() {
		return numero_ganhadores;
	}

	public String getUf() {
		return uf;
	}

	public void setCidade(String cidade) {
		this.cidade = cidade;
	}

	public void setNumero_ganhadores(String numero_ganhadores) {
		this.numero_ganhadores = numero_ganhadores;
	}

	public void setUf(String uf) {
		this.uf = uf;
	}

	@Override
	public String toString() {
		return "Ganhadores{" + "cidade=" + cidade + ", uf=" + uf + ", numero_ganhadores=" + numero_ganhadores + '}';
	}

}
