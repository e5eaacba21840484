/*
 * Aggregates scalar values, a Proximo and three lists of Ganhadores, Premios and Partidas, each
 * with plain accessors. The lists start empty, so reading them right after construction gives an
 * empty list rather than null.
 */
package model.loteca;

import java.util.ArrayList;
import java.util.List;

public class Loteca {
	private double AcumuladoFinalZeroCinco;
	private double ArrecadacaoTotal;
	private int Concurso;
	private String Data;
	private String Observacao;
	/**
	 * The field shares its type's name; Java tells them apart by context, so Proximo Proximo
	 * compiles.
	 */
	private Proximo Proximo;
	/**
	 * Getters return this very list and setters store the caller's list without copying, so
	 * changes through either reference show up here; passing null to a setter makes the getter
	 * return null.
	 */
	private List<Ganhadores> Ganhadores = new ArrayList<Ganhadores>();
	private List<Premios> Premios = new ArrayList<Premios>();
	private List<Partidas> Partidas = new ArrayList<Partidas>();

	public double getAcumuladoFinalZeroCinco() {
		return AcumuladoFinalZeroCinco;
	}

	public double getArrecadacaoTotal() {
		return ArrecadacaoTotal;
	}

	public int getConcurso() {
		return Concurso;
	}

	public String getData() {
		return Data;
	}

	public List<Ganhadores> getGanhadores() {
		return Ganhadores;
	}

	public String getObservacao() {
		return Observacao;
	}

	public List<Partidas> getPartidas() {
		return Partidas;
	}

	public List<Premios> getPremios() {
		return Premios;
	}

	public Proximo getProximo() {
		return Proximo;
	}

	public void setAcumuladoFinalZeroCinco(double AcumuladoFinalZeroCinco) {
		this.AcumuladoFinalZeroCinco = AcumuladoFinalZeroCinco;
	}

	public void setArrecadacaoTotal(double ArrecadacaoTotal) {
		this.ArrecadacaoTotal = ArrecadacaoTotal;
	}

	public void setConcurso(int Concurso) {
		this.Concurso = Concurso;
	}

	public void setData(String Data) {
		this.Data = Data;
	}

	public void setGanhadores(List<Ganhadores> Ganhadores) {
		this.Ganhadores = Ganhadores;
	}

	public void setObservacao(String Observacao) {
		this.Observacao = Observacao;
	}

	public void setPartidas(List<Partidas> Partidas) {
		this.Partidas = Partidas;
	}

	public void setPremios(List<Premios> Premios) {
		this.Premios = Premios;
	}

	public void setProximo(Proximo Proximo) {
		this.Proximo = Proximo;
	}

	@Override
	public String toString() {
		// Ganhadores and AcumuladoFinalZeroCinco are left out of this text; Proximo, Premios and
		// Partidas print through their own toString.
		return "ClassPojo [Data = " + Data + ", ArrecadacaoTotal = " + ArrecadacaoTotal + ", Proximo = " + Proximo
				+ ", Premios = " + Premios + ", Concurso = " + Concurso + ", Observacao = " + Observacao + "" + ", Partidas = "
				+ Partidas + "]";
	}

}
