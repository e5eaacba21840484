/*
 * Holds a count, a label, fifteen string slots entry1 to entry15 and an extra string, moved to and
 * from JSON with Gson. fromJson and toJson each build a fresh Gson, and the fields change only
 * through the plain setters, so an instance holds whatever was last decoded or set.
 */
package based;

import com.google.gson.Gson;

/**
 * No equals or hashCode is declared, so two instances holding the same values compare by identity.
 */
public class LotecaBets {

  /**
   * Set independently of the slots; nothing here keeps it in step with how many entryN fields hold
   * text.
   */
  private int count;
  private String label;
  /**
   * Slots entry1 to entry15 stay null when absent from the JSON, and toJson leaves null slots out
   * of its output by default.
   */
  private String entry1;
  private String entry2;
  private String entry3;
  private String entry4;
  private String entry5;
  private String entry6;
  private String entry7;
  private String entry8;
  private String entry9;
  private String entry10;
  private String entry11;
  private String entry12;
  private String entry13;
  private String entry14;
  private String entry15;
  private String extra;

  /**
   * Builds a LotecaBets from the text through Gson.fromJson.
   */
  public static LotecaBets fromJson(String j) {
    // A null or empty string gives null instead of an instance, and keys with no matching field,
    // such as entry16, are ignored.
    Gson p = new Gson();
    return p.fromJson(j, LotecaBets.class);
  }

  public void setEntry2(String entry2) {
    this.entry2 = entry2;
  }

  public void setEntry3(String entry3) {
    this.entry3 = entry3;
  }

  public void setEntry4(String entry4) {
    this.entry4 = entry4;
  }

  public void setEntry5(String entry5) {
    this.entry5 = entry5;
  }

  public void setEntry6(String entry6) {
    this.entry6 = entry6;
  }

  public void setEntry7(String entry7) {
    this.entry7 = entry7;
  }

  public void setEntry8(String entry8) {
    this.entry8 = entry8;
  }

  public void setEntry9(String entry9) {
    this.entry9 = entry9;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setExtra(String extra) {
    this.extra = extra;
  }

  /**
   * Gives this object to Gson.toJson on a new Gson each call.
   */
  public String toJson() {
    Gson p = new Gson();
    return p.toJson(this);
  }

  public String getEntry1() {
    return this.entry1;
  }

  public String getEntry10() {
    return this.entry10;
  }

  public String getEntry11() {
    return this.entry11;
  }

  public String getEntry12() {
    return this.entry12;
  }

  public String getEntry13() {
    return this.entry13;
  }

  public String getEntry14() {
    return this.entry14;
  }

  public String getEntry15() {
    return this.entry15;
  }

  public String getEntry2() {
    return this.entry2;
  }

  public String getEntry3() {
    return this.entry3;
  }

  public String getEntry4() {
    return this.entry4;
  }

  public String getEntry5() {
    return this.entry5;
  }

  public String getEntry6() {
    return this.entry6;
  }

  public String getEntry7() {
    return this.entry7;
  }

  public String getEntry8() {
    return this.entry8;
  }

  public String getEntry9() {
    return this.entry9;
  }

  public int getCount() {
    return this.count;
  }

  public String getLabel() {
    return this.label;
  }

  public String getExtra() {
    return this.extra;
  }

  public void setEntry1(String entry1) {
    this.entry1 = entry1;
  }

  public void setEntry10(String entry10) {
    this.entry10 = entry10;
  }

  public void setEntry11(String entry11) {
    this.entry11 = entry11;
  }

  public void setEntry12(String entry12) {
    this.entry12 = entry12;
  }

  public void setEntry13(String entry13) {
    this.entry13 = entry13;
  }

  public void setEntry14(String entry14) {
    this.entry14 = entry14;
  }

  public void setEntry15(String entry15) {
    this.entry15 = entry15;
  }
}
