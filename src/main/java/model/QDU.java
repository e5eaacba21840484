/*
 * Tracks how often one group of numbers has been drawn, in which contests, the last two contests
 * for it and its delay values. The two-argument constructor fills only the numbers and the count,
 * leaving the other figures at zero and the history empty for callers to set. fromJson and toJson
 * move the whole object through Gson, using field names as keys.
 */
package model;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Stats for a group of numbers: times drawn, draw history and delay figures, serialized through
 * Gson.
 */
public class QDU {

	private List<String> dezenas;
	private int quantidadedevezesquesaiu;
	/**
	 * Non-null by default, so a QDU built by either constructor, or read from JSON without this
	 * key, can be iterated without a null check. dezenas has no such default.
	 */
	private List<String> historicoconcursos = new ArrayList<>();
	private int ultimoregistroconcurso;
	private int ultimoregistroanterior;
	private double atrasomedio;
	private int atrasoatual;

	public QDU() {}

	public QDU(List<String> dezenas, int quantidadedevezesquesaiu) {
		this.dezenas = dezenas;
		this.quantidadedevezesquesaiu = quantidadedevezesquesaiu;
	}

	/**
	 * Builds a QDU from the JSON text through Gson.
	 */
	public static QDU fromJson(String json) {
		Gson mapper = new Gson();
		// Gson builds through the no-arg constructor here, so absent keys leave the ints at 0 and
		// the history as an empty list.
		return mapper.fromJson(json, QDU.class);
	}


	public int getAtrasoatual() {
		return atrasoatual;
	}

	public double getAtrasomedio() {
		return atrasomedio;
	}

	public List<String> getDezenas() {
		return dezenas;
	}

	public List<String> getHistoricoconcursos() {
		return historicoconcursos;
	}

	public int getQuantidadedevezesquesaiu() {
		return quantidadedevezesquesaiu;
	}

	public int getUltimoregistroanterior() {
		return ultimoregistroanterior;
	}

	public int getUltimoregistroconcurso() {
		return ultimoregistroconcurso;
	}

	public void setAtrasoatual(int atrasoatual) {
		this.atrasoatual = atrasoatual;
	}

	public void setAtrasomedio(double atrasomedio) {
		this.atrasomedio = atrasomedio;
	}

	public void setDezenas(List<String> dezenas) {
		this.dezenas = dezenas;
	}

	public void setHistoricoconcursos(List<String> historicoconcursos) {
		this.historicoconcursos = historicoconcursos;
	}

	public void setQuantidadedevezesquesaiu(int quantidadedevezesquesaiu) {
		this.quantidadedevezesquesaiu = quantidadedevezesquesaiu;
	}

	public void setUltimoregistroanterior(int ultimoregistroanterior) {
		this.ultimoregistroanterior = ultimoregistroanterior;
	}

	public void setUltimoregistroconcurso(int ultimoregistroconcurso) {
		this.ultimoregistroconcurso = ultimoregistroconcurso;
	}

	public String toJson() {
		Gson mapper = new Gson();
		// Uses a default Gson and the same field names as fromJson, so the output can be read back
		// by it.
		return mapper.toJson(this);
	}


	@Override
	public String toString() {
		// This text is for logging only. The JSON form comes from toJson.
		return "QDU{" + "dezenas=" + dezenas + ", quantidadedevezesqueSaiu=" + quantidadedevezesquesaiu + ", ultimoregistroconcurso=" + ultimoregistroconcurso + ", ultimoregistroanterior=" + ultimoregistroanterior + ", atrasoatual=" + atrasoatual + ", atrasomedio=" + atrasomedio + ", historicoconcursos=" + historicoconcursos + '}';
	}
}
