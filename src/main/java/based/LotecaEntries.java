/*
 * Carries a count, a label, twenty string slots entry1 to entry20 and an extra string through JSON
 * with Gson, as a record filled by fromJson or the setters and written back by toJson.
 * getNonEmptyEntries is the one method that reads across slots: it walks entry1 to entry20 in
 * order and collects the ones holding text into a new list. count, label and extra play no part in
 * that walk.
 */
package based;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so Gson uses the implicit one and slots missing from the JSON stay
 * null, which getNonEmptyEntries then skips.
 */
public class LotecaEntries {

  /**
   * count is never compared with the number of filled slots; a count of 5 with three filled
   * entries is kept as is.
   */
  private int count;
  private String label;
  /**
   * Slots are independent; a gap such as an empty entry2 between a filled entry1 and entry3 is
   * allowed and is collapsed by getNonEmptyEntries.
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
  private String entry16;
  private String entry17;
  private String entry18;
  private String entry19;
  private String entry20;
  /**
   * Left out of getNonEmptyEntries even when it holds text.
   */
  private String extra;

  /**
   * Builds a LotecaEntries from the text through Gson.fromJson.
   */
  public static LotecaEntries fromJson(String j) {
    // A null or empty string returns null, so callers must check before calling getNonEmptyEntries
    // on the result.
    Gson m = new Gson();
    return m.fromJson(j, LotecaEntries.class);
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

  public void setEntry16(String entry16) {
    this.entry16 = entry16;
  }

  public void setEntry17(String entry17) {
    this.entry17 = entry17;
  }

  public void setEntry18(String entry18) {
    this.entry18 = entry18;
  }

  public void setEntry19(String entry19) {
    this.entry19 = entry19;
  }

  public void setEntry2(String entry2) {
    this.entry2 = entry2;
  }

  public void setEntry20(String entry20) {
    this.entry20 = entry20;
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
   * Gives this object to Gson.toJson on a fresh Gson.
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

  public String getEntry16() {
    return this.entry16;
  }

  public String getEntry17() {
    return this.entry17;
  }

  public String getEntry18() {
    return this.entry18;
  }

  public String getEntry19() {
    return this.entry19;
  }

  public String getEntry2() {
    return this.entry2;
  }

  public String getEntry20() {
    return this.entry20;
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

  /**
   * Returns a raw List, so elements come back as Object and callers must cast them to String.
   * Example: entry1 "A", entry2 "", entry3 null, entry4 "B" and the rest null give [A, B], so list
   * position 1 holds entry4, not entry2. With no slot holding text the result is an empty list,
   * never null.
   */
  public List getNonEmptyEntries() {
    // A new ArrayList on each call, so changing it does not touch the fields, and later setter
    // calls do not change a list already returned.
    List list = new ArrayList<>();
    // The null test comes first so equals is never called on null; a string of only spaces is not
    // equal to "" and is kept.
    if (this.entry1 != null && !this.entry1.equals("")) list.add(this.entry1);
    if (this.entry2 != null && !this.entry2.equals("")) list.add(this.entry2);
    if (this.entry3 != null && !this.entry3.equals("")) list.add(this.entry3);
    if (this.entry4 != null && !this.entry4.equals("")) list.add(this.entry4);
    if (this.entry5 != null && !this.entry5.equals("")) list.add(this.entry5);
    if (this.entry6 != null && !this.entry6.equals("")) list.add(this.entry6);
    if (this.entry7 != null && !this.entry7.equals("")) list.add(this.entry7);
    if (this.entry8 != null && !this.entry8.equals("")) list.add(this.entry8);
    if (this.entry9 != null && !this.entry9.equals("")) list.add(this.entry9);
    if (this.entry10 != null && !this.entry10.equals("")) list.add(this.entry10);
    if (this.entry11 != null && !this.entry11.equals("")) list.add(this.entry11);
    if (this.entry12 != null && !this.entry12.equals("")) list.add(this.entry12);
    if (this.entry13 != null && !this.entry13.equals("")) list.add(this.entry13);
    if (this.entry14 != null && !this.entry14.equals("")) list.add(this.entry14);
    if (this.entry15 != null && !this.entry15.equals("")) list.add(this.entry15);
    if (this.entry16 != null && !this.entry16.equals("")) list.add(this.entry16);
    if (this.entry17 != null && !this.entry17.equals("")) list.add(this.entry17);
    if (this.entry18 != null && !this.entry18.equals("")) list.add(this.entry18);
    if (this.entry19 != null && !this.entry19.equals("")) list.add(this.entry19);
    if (this.entry20 != null && !this.entry20.equals("")) list.add(this.entry20);
    return list;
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
}
