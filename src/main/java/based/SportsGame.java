/*
 * Holds one int and a set of strings as a JSON-backed record, moved to and from text with Gson,
 * plus three static methods that return fixed literals. fromJson and toJson each build their own
 * Gson, and every other instance method only reads or writes one field.
 */
package based;

import com.google.gson.Gson;

public class SportsGame {

  /**
   * The only int field; a JSON record without this key leaves it 0, while absent string fields
   * stay null.
   */
  private int numero;
  private String titulo;
  private String codigo;

  /**
   * dataJogo and horario are free text; nothing here parses them or checks a date or time format.
   */
  private String dataJogo;
  private String horario;
  private String local;
  private String status;

  private String premio;
  private String rodada;
  private String campeonato;
  private String estadio;

  private String arbitro;
  private String placar;

  private String tecnico;

  private String escalacao;

  private String torcida;

  private String jogador;

  private String categoria;

  private String pais;
  private String liga;

  private String temporada;

  private String cidade;
  private String canal;

  /**
   * Builds a new instance from the text through Gson.fromJson with this class. A fresh Gson is created
   * on every call.
   */
  public static SportsGame fromJson(String j) {
    // Keys are matched to field names exactly, so a key spelled differently, such as Titulo, is
    // ignored and the field stays null; null or empty input returns null.
    Gson jm = new Gson();
    return jm.fromJson(j, SportsGame.class);
  }

  /**
   * Static and free of instance state: returns the same literal on every call, so callers need no
   * object.
   */
  public static String getBolaKeyOne() {
    return "bola18";
  }

  /**
   * Same pattern as getBolaKeyOne, with its own fixed literal.
   */
  public static String getBolaKeyTwo() {
    return "bola20";
  }

  /**
   * Also a fixed literal, independent of any field; static methods are never part of Gson's
   * output.
   */
  public static String getAppId() {
    return "meusjogosfacil";
  }

  public String getCanal() {
    return this.canal;
  }

  /**
   * Setters take any value, null included, without checks; toJson then leaves a null field out of
   * its output.
   */
  public void setCodigo(String v) {
    this.codigo = v;
  }

  public void setArbitro(String v) {
    this.arbitro = v;
  }

  public void setPlacar(String v) {
    this.placar = v;
  }

  public void setTecnico(String v) {
    this.tecnico = v;
  }

  public void setEscalacao(String v) {
    this.escalacao = v;
  }

  public void setTorcida(String v) {
    this.torcida = v;
  }

  public void setJogador(String v) {
    this.jogador = v;
  }

  public void setCategoria(String v) {
    this.categoria = v;
  }

  public void setPais(String v) {
    this.pais = v;
  }

  public void setLiga(String v) {
    this.liga = v;
  }

  public void setTemporada(String v) {
    this.temporada = v;
  }

  public void setDataJogo(String v) {
    this.dataJogo = v;
  }

  public void setCidade(String v) {
    this.cidade = v;
  }

  public void setHorario(String v) {
    this.horario = v;
  }

  public void setLocal(String v) {
    this.local = v;
  }

  public void setStatus(String v) {
    this.status = v;
  }

  public void setPremio(String v) {
    this.premio = v;
  }

  public void setRodada(String v) {
    this.rodada = v;
  }

  public void setCampeonato(String v) {
    this.campeonato = v;
  }

  public void setEstadio(String v) {
    this.estadio = v;
  }

  public void setNumero(int v) {
    this.numero = v;
  }

  public void setTitulo(String v) {
    this.titulo = v;
  }

  public void setCanal(String v) {
    this.canal = v;
  }

  /**
   * Gives this object to Gson.toJson and returns the result. It uses a new Gson per call, so no state is
   * carried between calls.
   */
  public String toJson() {
    Gson jm = new Gson();
    return jm.toJson(this);
  }

  public String getCodigo() {
    return this.codigo;
  }

  public String getArbitro() {
    return this.arbitro;
  }

  public String getPlacar() {
    return this.placar;
  }

  public String getTecnico() {
    return this.tecnico;
  }

  public String getEscalacao() {
    return this.escalacao;
  }

  public String getTorcida() {
    return this.torcida;
  }

  public String getJogador() {
    return this.jogador;
  }

  public String getCategoria() {
    return this.categoria;
  }

  public String getPais() {
    return this.pais;
  }

  public String getLiga() {
    return this.liga;
  }

  public String getTemporada() {
    return this.temporada;
  }

  public String getDataJogo() {
    return this.dataJogo;
  }

  public String getCidade() {
    return this.cidade;
  }

  public String getHorario() {
    return this.horario;
  }

  public String getLocal() {
    return this.local;
  }

  public String getStatus() {
    return this.status;
  }

  public String getPremio() {
    return this.premio;
  }

  public String getRodada() {
    return this.rodada;
  }

  public String getCampeonato() {
    return this.campeonato;
  }

  public String getEstadio() {
    return this.estadio;
  }

  public int getNumero() {
    return this.numero;
  }

  public String getTitulo() {
    return this.titulo;
  }
}
