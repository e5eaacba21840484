/*
 * Plain mutable holder for one draw in a second layout: city, state, date and notes as text, the
 * draw number as a long, and a list of Premios for the prize tiers. Fields start with capitals, so
 * setters can assign them without this because each lowercase parameter differs in case.
 */
package model.federal2;

import java.util.List;

public class Federal {
	private String Cidade;

	private long Concurso;

	private String Data;

	private String Observacao;

	private String UF;

	/**
	 * Stays null, not empty, until setPremios stores the caller's list reference, which the getter
	 * then returns as is.
	 */
	private List<Premios> Premios = null;

	public String getCidade() {
		return Cidade;
	}

	public long getConcurso() {
		return Concurso;
	}

	public String getData() {
		return Data;
	}

	public String getObservacao() {
		return Observacao;
	}

	public List<Premios> getPremios() {
		return Premios;
	}

	public String getUF() {
		return UF;
	}

	public void setCidade(String cidade) {
		Cidade = cidade;
	}

	public void setConcurso(long concurso) {
		Concurso = concurso;
	}

	public void setData(String data) {
		Data = data;
	}

	public void setObservacao(String observacao) {
		Observacao = observacao;
	}

	public void setPremios(List<Premios> premios) {
		Premios = premios;
	}

	public void setUF(String uF) {
		UF = uF;
	}

	@Override
	public String toString() {
		return "ClassPojo [Data = " + Data + ", Cidade = " + Cidade + ", Premios = " + Premios + ", Concurso = "
				+ Concurso + ", Observacao = " + Observacao + ", UF = " + UF + "]";
	}
}
