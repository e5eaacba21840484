/*
 * Holds one flat record of ints and two strings that round-trips through JSON with Gson, read and
 * written one field at a time through plain getters and setters. fromJson builds an instance from
 * text and toJson turns the current field values back into text, each on a fresh Gson, so no
 * serializer state is shared between calls. equals, hashCode and toString cover the same fields,
 * so two records decoded from the same text compare equal and land in the same hash bucket. Any
 * new field has to be added to equals, hashCode and toString by hand to keep them in step.
 */
package based;

import com.google.gson.Gson;

import java.util.Objects;

/**
 * No constructor is declared, so Java supplies the public no-arg one; Gson uses it, and any field
 * absent from the JSON keeps its default, 0 for an int and null for a String.
 */
public class LotecaBase {

  /**
   * Compared and hashed like every other field, so two records with the same data but a different
   * id are not equal.
   */
  private int id;
  /**
   * Nullable; equals and hashCode reach it through Objects, so a null nome neither throws nor
   * matches a non-null one.
   */
  private String nome;
  /**
   * Plain int with no range check in its setter; a JSON record without this key reads as 0, which
   * cannot be told apart from an explicit 0.
   */
  private int numeroConcurso;
  /**
   * numerosDuplos, numerosTriplos and numerosSimples are stored independently; nothing in this
   * class ties them to each other or to the per-game fields below.
   */
  private int numerosDuplos;
  private int numerosTriplos;
  private int numerosSimples;
  /**
   * Kept as the raw String it was given; nothing here parses it or checks a format, and Gson
   * leaves it null when the key is absent.
   */
  private String timestamp;
  /**
   * Start of the per-game block: time1JogoN, time2JogoN and empateJogoN repeat for N from 1 to 14,
   * in the same order in the fields, equals, hashCode and toString, so keep that pattern when
   * editing to keep the four aligned.
   */
  private int time1Jogo1;
  private int time2Jogo1;
  private int empateJogo1;
  private int time1Jogo2;
  private int time2Jogo2;
  private int empateJogo2;
  private int time1Jogo3;
  private int time2Jogo3;
  private int empateJogo3;
  private int time1Jogo4;
  private int time2Jogo4;
  private int empateJogo4;
  private int time1Jogo5;
  private int time2Jogo5;
  private int empateJogo5;
  private int time1Jogo6;
  private int time2Jogo6;
  private int empateJogo6;
  private int time1Jogo7;
  private int time2Jogo7;
  private int empateJogo7;
  private int time1Jogo8;
  private int time2Jogo8;
  private int empateJogo8;
  private int time1Jogo9;
  private int time2Jogo9;
  private int empateJogo9;
  private int time1Jogo10;
  private int time2Jogo10;
  private int empateJogo10;
  private int time1Jogo11;
  private int time2Jogo11;
  private int empateJogo11;
  private int time1Jogo12;
  private int time2Jogo12;
  private int empateJogo12;
  private int time1Jogo13;
  private int time2Jogo13;
  private int empateJogo13;
  /**
   * Last triple of the block. The JSON keys are these exact field names, since a default Gson
   * matches names one to one, so renaming any field here changes the JSON it reads and writes.
   */
  private int time1Jogo14;
  private int time2Jogo14;
  private int empateJogo14;

  /**
   * Builds a LotecaBase from the text through Gson.fromJson.
   */
  public static LotecaBase fromJson(String j) {
    // A default Gson ignores JSON keys with no matching field and throws JsonSyntaxException when
    // a value cannot be read into the field's type, such as text under an int field.
    Gson p = new Gson();
    // A null or empty string gives back null rather than an object, so callers must check the
    // result before using it.
    return p.fromJson(j, LotecaBase.class);
  }

  /**
   * Each getter just returns its field and each setter overwrites it with no validation, so any
   * int, negative included, is accepted; the accessors follow no field order.
   */
  public int getTime1Jogo14() {
    return this.time1Jogo14;
  }

  public void setTime1Jogo4(int time1Jogo4) {
    this.time1Jogo4 = time1Jogo4;
  }

  public int getTime1Jogo2() {
    return this.time1Jogo2;
  }

  public void setTime1Jogo5(int time1Jogo5) {
    this.time1Jogo5 = time1Jogo5;
  }

  public int getTime1Jogo3() {
    return this.time1Jogo3;
  }

  public void setTime1Jogo6(int time1Jogo6) {
    this.time1Jogo6 = time1Jogo6;
  }

  public int getTime1Jogo4() {
    return this.time1Jogo4;
  }

  public void setTime1Jogo7(int time1Jogo7) {
    this.time1Jogo7 = time1Jogo7;
  }

  public int getTime1Jogo5() {
    return this.time1Jogo5;
  }

  public void setTime1Jogo8(int time1Jogo8) {
    this.time1Jogo8 = time1Jogo8;
  }

  public int getTime1Jogo6() {
    return this.time1Jogo6;
  }

  public void setTime1Jogo9(int time1Jogo9) {
    this.time1Jogo9 = time1Jogo9;
  }

  public int getTime1Jogo7() {
    return this.time1Jogo7;
  }

  public void setTime2Jogo1(int time2Jogo1) {
    this.time2Jogo1 = time2Jogo1;
  }

  public int getTime1Jogo8() {
    return this.time1Jogo8;
  }

  public void setTime2Jogo10(int time2Jogo10) {
    this.time2Jogo10 = time2Jogo10;
  }

  public int getTime1Jogo9() {
    return this.time1Jogo9;
  }

  public void setTime2Jogo11(int time2Jogo11) {
    this.time2Jogo11 = time2Jogo11;
  }

  public int getTime2Jogo1() {
    return this.time2Jogo1;
  }

  public void setTime2Jogo12(int time2Jogo12) {
    this.time2Jogo12 = time2Jogo12;
  }

  public int getTime2Jogo10() {
    return this.time2Jogo10;
  }

  public void setTime2Jogo13(int time2Jogo13) {
    this.time2Jogo13 = time2Jogo13;
  }

  public int getTime2Jogo11() {
    return this.time2Jogo11;
  }

  public void setTime2Jogo14(int time2Jogo14) {
    this.time2Jogo14 = time2Jogo14;
  }

  public int getTime2Jogo12() {
    return this.time2Jogo12;
  }

  public void setTime2Jogo2(int time2Jogo2) {
    this.time2Jogo2 = time2Jogo2;
  }

  public int getTime2Jogo13() {
    return this.time2Jogo13;
  }

  public void setTime2Jogo3(int time2Jogo3) {
    this.time2Jogo3 = time2Jogo3;
  }

  public int getTime2Jogo14() {
    return this.time2Jogo14;
  }

  public void setTime2Jogo4(int time2Jogo4) {
    this.time2Jogo4 = time2Jogo4;
  }

  public int getTime2Jogo2() {
    return this.time2Jogo2;
  }

  public void setTime2Jogo5(int time2Jogo5) {
    this.time2Jogo5 = time2Jogo5;
  }

  public int getTime2Jogo3() {
    return this.time2Jogo3;
  }

  public void setTime2Jogo6(int time2Jogo6) {
    this.time2Jogo6 = time2Jogo6;
  }

  public int getTime2Jogo4() {
    return this.time2Jogo4;
  }

  public void setTime2Jogo7(int time2Jogo7) {
    this.time2Jogo7 = time2Jogo7;
  }

  public int getTime2Jogo5() {
    return this.time2Jogo5;
  }

  public void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }

  public int getTime2Jogo6() {
    return this.time2Jogo6;
  }

  public void setTime2Jogo8(int time2Jogo8) {
    this.time2Jogo8 = time2Jogo8;
  }

  /**
   * Gives this object to Gson.toJson on a fresh Gson each call.
   */
  public String toJson() {
    // Gson leaves null Strings out of its output by default, so a record with nome null writes no
    // nome key; reading that text back gives null again, so toJson followed by fromJson yields a
    // record that is equal to this one.
    Gson p = new Gson();
    return p.toJson(this);
  }

  public int getTime2Jogo7() {
    return this.time2Jogo7;
  }

  public void setTime2Jogo9(int time2Jogo9) {
    this.time2Jogo9 = time2Jogo9;
  }

  public int getTime2Jogo8() {
    return this.time2Jogo8;
  }

  public int getTime2Jogo9() {
    return this.time2Jogo9;
  }

  public String getTimestamp() {
    return this.timestamp;
  }

  public void setEmpateJogo1(int empateJogo1) {
    this.empateJogo1 = empateJogo1;
  }

  public void setEmpateJogo10(int empateJogo10) {
    this.empateJogo10 = empateJogo10;
  }

  public int getEmpateJogo1() {
    return this.empateJogo1;
  }

  public void setEmpateJogo11(int empateJogo11) {
    this.empateJogo11 = empateJogo11;
  }

  public int getEmpateJogo10() {
    return this.empateJogo10;
  }

  public void setEmpateJogo12(int empateJogo12) {
    this.empateJogo12 = empateJogo12;
  }

  public int getEmpateJogo11() {
    return this.empateJogo11;
  }

  public void setEmpateJogo13(int empateJogo13) {
    this.empateJogo13 = empateJogo13;
  }

  public int getEmpateJogo12() {
    return this.empateJogo12;
  }

  public void setEmpateJogo14(int empateJogo14) {
    this.empateJogo14 = empateJogo14;
  }

  public int getEmpateJogo13() {
    return this.empateJogo13;
  }

  public void setEmpateJogo2(int empateJogo2) {
    this.empateJogo2 = empateJogo2;
  }

  public int getEmpateJogo14() {
    return this.empateJogo14;
  }

  public void setEmpateJogo3(int empateJogo3) {
    this.empateJogo3 = empateJogo3;
  }

  public int getEmpateJogo2() {
    return this.empateJogo2;
  }

  public void setEmpateJogo4(int empateJogo4) {
    this.empateJogo4 = empateJogo4;
  }

  public int getEmpateJogo3() {
    return this.empateJogo3;
  }

  public void setEmpateJogo5(int empateJogo5) {
    this.empateJogo5 = empateJogo5;
  }

  public int getEmpateJogo4() {
    return this.empateJogo4;
  }

  public void setEmpateJogo6(int empateJogo6) {
    this.empateJogo6 = empateJogo6;
  }

  public int getEmpateJogo5() {
    return this.empateJogo5;
  }

  public void setEmpateJogo7(int empateJogo7) {
    this.empateJogo7 = empateJogo7;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getEmpateJogo6() {
    return this.empateJogo6;
  }

  public void setEmpateJogo8(int empateJogo8) {
    this.empateJogo8 = empateJogo8;
  }

  public void setNome(String nome) {
    this.nome = nome;
  }

  public int getEmpateJogo7() {
    return this.empateJogo7;
  }

  public void setEmpateJogo9(int empateJogo9) {
    this.empateJogo9 = empateJogo9;
  }

  public void setNumeroConcurso(int numeroConcurso) {
    this.numeroConcurso = numeroConcurso;
  }

  public int getEmpateJogo8() {
    return this.empateJogo8;
  }

  public void setNumerosDuplos(int numerosDuplos) {
    this.numerosDuplos = numerosDuplos;
  }

  public int getEmpateJogo9() {
    return this.empateJogo9;
  }

  public void setNumerosSimples(int numerosSimples) {
    this.numerosSimples = numerosSimples;
  }

  public int getId() {
    return this.id;
  }

  public void setNumerosTriplos(int numerosTriplos) {
    this.numerosTriplos = numerosTriplos;
  }

  public String getNome() {
    return this.nome;
  }

  public void setTime1Jogo1(int time1Jogo1) {
    this.time1Jogo1 = time1Jogo1;
  }

  public int getNumeroConcurso() {
    return this.numeroConcurso;
  }

  public void setTime1Jogo10(int time1Jogo10) {
    this.time1Jogo10 = time1Jogo10;
  }

  public int getNumerosDuplos() {
    return this.numerosDuplos;
  }

  public void setTime1Jogo11(int time1Jogo11) {
    this.time1Jogo11 = time1Jogo11;
  }

  public int getNumerosSimples() {
    return this.numerosSimples;
  }

  public void setTime1Jogo12(int time1Jogo12) {
    this.time1Jogo12 = time1Jogo12;
  }

  public int getNumerosTriplos() {
    return this.numerosTriplos;
  }

  public void setTime1Jogo13(int time1Jogo13) {
    this.time1Jogo13 = time1Jogo13;
  }

  public int getTime1Jogo1() {
    return this.time1Jogo1;
  }

  public void setTime1Jogo14(int time1Jogo14) {
    this.time1Jogo14 = time1Jogo14;
  }

  public int getTime1Jogo10() {
    return this.time1Jogo10;
  }

  public void setTime1Jogo2(int time1Jogo2) {
    this.time1Jogo2 = time1Jogo2;
  }

  public int getTime1Jogo11() {
    return this.time1Jogo11;
  }

  public void setTime1Jogo3(int time1Jogo3) {
    this.time1Jogo3 = time1Jogo3;
  }

  public int getTime1Jogo12() {
    return this.time1Jogo12;
  }

  public int getTime1Jogo13() {
    return this.time1Jogo13;
  }

  /**
   * Two records are equal only when every int field matches and nome and timestamp are equal by
   * Objects.equals. Reference identity short-cuts to true. A null argument or any other runtime
   * class, including a subclass, gives false.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass instead of using instanceof keeps the check symmetric: a.equals(b) and
    // b.equals(a) cannot disagree because one side is a subclass.
    if (o == null || getClass() != o.getClass()) return false;
    // The cast cannot fail, because the class check just above has already passed.
    LotecaBase jogo = (LotecaBase) o;
    // Each comparison short-circuits on the first mismatch; the order of the terms changes only
    // how soon a mismatch stops the check, never the result.
    return id == jogo.id
           && numeroConcurso == jogo.numeroConcurso
           && numerosDuplos == jogo.numerosDuplos
           && numerosTriplos == jogo.numerosTriplos
           && numerosSimples == jogo.numerosSimples
           && time1Jogo1 == jogo.time1Jogo1
           && time2Jogo1 == jogo.time2Jogo1
           && empateJogo1 == jogo.empateJogo1
           && time1Jogo2 == jogo.time1Jogo2
           && time2Jogo2 == jogo.time2Jogo2
           && empateJogo2 == jogo.empateJogo2
           && time1Jogo3 == jogo.time1Jogo3
           && time2Jogo3 == jogo.time2Jogo3
           && empateJogo3 == jogo.empateJogo3
           && time1Jogo4 == jogo.time1Jogo4
           && time2Jogo4 == jogo.time2Jogo4
           && empateJogo4 == jogo.empateJogo4
           && time1Jogo5 == jogo.time1Jogo5
           && time2Jogo5 == jogo.time2Jogo5
           && empateJogo5 == jogo.empateJogo5
           && time1Jogo6 == jogo.time1Jogo6
           && time2Jogo6 == jogo.time2Jogo6
           && empateJogo6 == jogo.empateJogo6
           && time1Jogo7 == jogo.time1Jogo7
           && time2Jogo7 == jogo.time2Jogo7
           && empateJogo7 == jogo.empateJogo7
           && time1Jogo8 == jogo.time1Jogo8
           && time2Jogo8 == jogo.time2Jogo8
           && empateJogo8 == jogo.empateJogo8
           && time1Jogo9 == jogo.time1Jogo9
           && time2Jogo9 == jogo.time2Jogo9
           && empateJogo9 == jogo.empateJogo9
           && time1Jogo10 == jogo.time1Jogo10
           && time2Jogo10 == jogo.time2Jogo10
           && empateJogo10 == jogo.empateJogo10
           && time1Jogo11 == jogo.time1Jogo11
           && time2Jogo11 == jogo.time2Jogo11
           && empateJogo11 == jogo.empateJogo11
           && time1Jogo12 == jogo.time1Jogo12
           && time2Jogo12 == jogo.time2Jogo12
           && empateJogo12 == jogo.empateJogo12
           && time1Jogo13 == jogo.time1Jogo13
           && time2Jogo13 == jogo.time2Jogo13
           && empateJogo13 == jogo.empateJogo13
           && time1Jogo14 == jogo.time1Jogo14
           && time2Jogo14 == jogo.time2Jogo14
           && empateJogo14 == jogo.empateJogo14
           && Objects.equals(nome, jogo.nome)
           && Objects.equals(timestamp, jogo.timestamp);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal records always give equal hashes,
    // which HashMap and HashSet rely on. Objects.hash boxes every int into a new varargs array on
    // each call and counts a null nome or timestamp as 0; the argument order changes the value but
    // not that contract.
    return Objects.hash(
      id,
      nome,
      numeroConcurso,
      numerosDuplos,
      numerosTriplos,
      numerosSimples,
      timestamp,
      time1Jogo1,
      time2Jogo1,
      empateJogo1,
      time1Jogo2,
      time2Jogo2,
      empateJogo2,
      time1Jogo3,
      time2Jogo3,
      empateJogo3,
      time1Jogo4,
      time2Jogo4,
      empateJogo4,
      time1Jogo5,
      time2Jogo5,
      empateJogo5,
      time1Jogo6,
      time2Jogo6,
      empateJogo6,
      time1Jogo7,
      time2Jogo7,
      empateJogo7,
      time1Jogo8,
      time2Jogo8,
      empateJogo8,
      time1Jogo9,
      time2Jogo9,
      empateJogo9,
      time1Jogo10,
      time2Jogo10,
      empateJogo10,
      time1Jogo11,
      time2Jogo11,
      empateJogo11,
      time1Jogo12,
      time2Jogo12,
      empateJogo12,
      time1Jogo13,
      time2Jogo13,
      empateJogo13,
      time1Jogo14,
      time2Jogo14,
      empateJogo14
    );
  }

  @Override
  public String toString() {
    // Builds the text by concatenation, with lowercase labels and every value except id wrapped in
    // single quotes; a null String prints as null. Example: id 7, nome null and numeroConcurso 12
    // give text starting JogoLotecaBase{id=7, nome='null', numeroconcurso='12', and the text ends
    // with '}'. The output is for reading only; fromJson does not parse it.
    return "JogoLotecaBase{" +
           "id=" +
           id +
           ", nome='" +
           nome +
           '\'' +
           ", numeroconcurso='" +
           numeroConcurso +
           '\'' +
           ", numerosduplos='" +
           numerosDuplos +
           '\'' +
           ", numerostriplos='" +
           numerosTriplos +
           '\'' +
           ", numerossimples='" +
           numerosSimples +
           '\'' +
           ", timestamp='" +
           timestamp +
           '\'' +
           ", time1jogo1='" +
           time1Jogo1 +
           '\'' +
           ", time2jogo1='" +
           time2Jogo1 +
           '\'' +
           ", empatejogo1='" +
           empateJogo1 +
           '\'' +
           ", time1jogo2='" +
           time1Jogo2 +
           '\'' +
           ", time2jogo2='" +
           time2Jogo2 +
           '\'' +
           ", empatejogo2='" +
           empateJogo2 +
           '\'' +
           ", time1jogo3='" +
           time1Jogo3 +
           '\'' +
           ", time2jogo3='" +
           time2Jogo3 +
           '\'' +
           ", empatejogo3='" +
           empateJogo3 +
           '\'' +
           ", time1jogo4='" +
           time1Jogo4 +
           '\'' +
           ", time2jogo4='" +
           time2Jogo4 +
           '\'' +
           ", empatejogo4='" +
           empateJogo4 +
           '\'' +
           ", time1jogo5='" +
           time1Jogo5 +
           '\'' +
           ", time2jogo5='" +
           time2Jogo5 +
           '\'' +
           ", empatejogo5='" +
           empateJogo5 +
           '\'' +
           ", time1jogo6='" +
           time1Jogo6 +
           '\'' +
           ", time2jogo6='" +
           time2Jogo6 +
           '\'' +
           ", empatejogo6='" +
           empateJogo6 +
           '\'' +
           ", time1jogo7='" +
           time1Jogo7 +
           '\'' +
           ", time2jogo7='" +
           time2Jogo7 +
           '\'' +
           ", empatejogo7='" +
           empateJogo7 +
           '\'' +
           ", time1jogo8='" +
           time1Jogo8 +
           '\'' +
           ", time2jogo8='" +
           time2Jogo8 +
           '\'' +
           ", empatejogo8='" +
           empateJogo8 +
           '\'' +
           ", time1jogo9='" +
           time1Jogo9 +
           '\'' +
           ", time2jogo9='" +
           time2Jogo9 +
           '\'' +
           ", empatejogo9='" +
           empateJogo9 +
           '\'' +
           ", time1jogo10='" +
           time1Jogo10 +
           '\'' +
           ", time2jogo10='" +
           time2Jogo10 +
           '\'' +
           ", empatejogo10='" +
           empateJogo10 +
           '\'' +
           ", time1jogo11='" +
           time1Jogo11 +
           '\'' +
           ", time2jogo11='" +
           time2Jogo11 +
           '\'' +
           ", empatejogo11='" +
           empateJogo11 +
           '\'' +
           ", time1jogo12='" +
           time1Jogo12 +
           '\'' +
           ", time2jogo12='" +
           time2Jogo12 +
           '\'' +
           ", empatejogo12='" +
           empateJogo12 +
           '\'' +
           ", time1jogo13='" +
           time1Jogo13 +
           '\'' +
           ", time2jogo13='" +
           time2Jogo13 +
           '\'' +
           ", empatejogo13='" +
           empateJogo13 +
           '\'' +
           ", time1jogo14='" +
           time1Jogo14 +
           '\'' +
           ", time2jogo14='" +
           time2Jogo14 +
           '\'' +
           ", empatejogo14='" +
           empateJogo14 +
           '\'' +
           '}';
  }
}
