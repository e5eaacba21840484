/*
 * Holds fifty string slots entry1 to entry50 plus count, extra and label, read from and written to
 * JSON with Gson and reached one field at a time through getters and setters. No logic ties the
 * slots together: fromJson fills whatever keys match, toJson writes back the current values, and
 * the setters change single slots in between. Each of the two JSON methods makes its own Gson, so
 * no state is shared across calls or instances.
 */
package based;

import com.google.gson.Gson;

/**
 * No equals, hashCode or toString is declared, so instances compare by identity and print with the
 * default Object text.
 */
public class LotecaSlots {

  /**
   * entry25 to entry50 are declared before entry1 to entry24; Gson matches JSON keys to field
   * names, not positions, so this order does not change which key fills which slot.
   */
  private String entry25;
  private String entry26;
  private String entry27;
  private String entry28;
  private String entry29;
  private String entry30;
  private String entry31;
  private String entry32;
  private String entry33;
  private String entry34;
  private String entry35;
  private String entry36;
  private String entry37;
  private String entry38;
  private String entry39;
  private String entry40;
  private String entry41;
  private String entry42;
  private String entry43;
  private String entry44;
  private String entry45;
  private String entry46;
  private String entry47;
  private String entry48;
  private String entry49;
  private String entry50;
  /**
   * count is set separately from the slots and is never derived from how many of them hold text; a
   * record read from JSON without a count key gets 0.
   */
  private int count;
  /**
   * extra and label are plain strings outside the numbered range and default to null.
   */
  private String extra;
  private String label;
  /**
   * First half of the numbered range; with the block above it gives one field for each number from
   * 1 to 50, none missing or repeated.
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
  private String entry21;
  private String entry22;
  private String entry23;
  private String entry24;

  /**
   * Builds a LotecaSlots from the text through Gson.fromJson.
   */
  public static LotecaSlots fromJson(String j) {
    // Keys with no matching field, such as entry51, are ignored and absent ones leave their slots
    // null; a null or empty input string makes the call return null.
    Gson m = new Gson();
    // A value that cannot be read into its field, such as text under count or an object where a
    // string slot is expected, ends in a JsonSyntaxException.
    return m.fromJson(j, LotecaSlots.class);
  }

  /**
   * The accessors follow no numeric order; each getter just returns its slot and each setter
   * overwrites it without checks, so null and empty strings are stored as given.
   */
  public String getEntry32() {
    return this.entry32;
  }

  public void setEntry31(String entry31) {
    this.entry31 = entry31;
  }

  public String getEntry33() {
    return this.entry33;
  }

  public void setEntry32(String entry32) {
    this.entry32 = entry32;
  }

  public String getEntry34() {
    return this.entry34;
  }

  public void setEntry33(String entry33) {
    this.entry33 = entry33;
  }

  public String getEntry35() {
    return this.entry35;
  }

  public void setEntry34(String entry34) {
    this.entry34 = entry34;
  }

  public String getEntry36() {
    return this.entry36;
  }

  public void setEntry35(String entry35) {
    this.entry35 = entry35;
  }

  public String getEntry37() {
    return this.entry37;
  }

  public void setEntry36(String entry36) {
    this.entry36 = entry36;
  }

  public String getEntry38() {
    return this.entry38;
  }

  public void setEntry37(String entry37) {
    this.entry37 = entry37;
  }

  public String getEntry39() {
    return this.entry39;
  }

  public void setEntry38(String entry38) {
    this.entry38 = entry38;
  }

  public String getEntry4() {
    return this.entry4;
  }

  public void setEntry39(String entry39) {
    this.entry39 = entry39;
  }

  public String getEntry40() {
    return this.entry40;
  }

  public void setEntry4(String entry4) {
    this.entry4 = entry4;
  }

  public String getEntry41() {
    return this.entry41;
  }

  public void setEntry40(String entry40) {
    this.entry40 = entry40;
  }

  public String getEntry42() {
    return this.entry42;
  }

  public void setEntry41(String entry41) {
    this.entry41 = entry41;
  }

  public String getEntry43() {
    return this.entry43;
  }

  public void setEntry42(String entry42) {
    this.entry42 = entry42;
  }

  public String getEntry44() {
    return this.entry44;
  }

  public void setEntry43(String entry43) {
    this.entry43 = entry43;
  }

  public String getEntry45() {
    return this.entry45;
  }

  public void setEntry44(String entry44) {
    this.entry44 = entry44;
  }

  public String getEntry46() {
    return this.entry46;
  }

  public void setEntry45(String entry45) {
    this.entry45 = entry45;
  }

  public String getEntry47() {
    return this.entry47;
  }

  public void setEntry46(String entry46) {
    this.entry46 = entry46;
  }

  public String getEntry48() {
    return this.entry48;
  }

  public void setEntry47(String entry47) {
    this.entry47 = entry47;
  }

  public String getEntry49() {
    return this.entry49;
  }

  public void setEntry48(String entry48) {
    this.entry48 = entry48;
  }

  public String getEntry5() {
    return this.entry5;
  }

  public void setEntry49(String entry49) {
    this.entry49 = entry49;
  }

  public String getEntry50() {
    return this.entry50;
  }

  public void setEntry5(String entry5) {
    this.entry5 = entry5;
  }

  public String getEntry6() {
    return this.entry6;
  }

  public void setEntry50(String entry50) {
    this.entry50 = entry50;
  }

  public String getEntry7() {
    return this.entry7;
  }

  public void setEntry6(String entry6) {
    this.entry6 = entry6;
  }

  public String getEntry8() {
    return this.entry8;
  }

  public void setEntry7(String entry7) {
    this.entry7 = entry7;
  }

  public String getEntry9() {
    return this.entry9;
  }

  public void setEntry8(String entry8) {
    this.entry8 = entry8;
  }

  public int getCount() {
    return this.count;
  }

  public void setEntry9(String entry9) {
    this.entry9 = entry9;
  }

  public String getLabel() {
    return this.label;
  }

  /**
   * Any int is accepted, negative included; nothing compares it with the slots.
   */
  public void setCount(int count) {
    this.count = count;
  }

  public String getEntry1() {
    return this.entry1;
  }

  public String getExtra() {
    return this.extra;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public String getEntry10() {
    return this.entry10;
  }

  public void setEntry1(String entry1) {
    this.entry1 = entry1;
  }

  public void setExtra(String extra) {
    this.extra = extra;
  }

  public String getEntry11() {
    return this.entry11;
  }

  public void setEntry10(String entry10) {
    this.entry10 = entry10;
  }

  /**
   * Gives this object to Gson.toJson on a new Gson instance per call.
   */
  public String toJson() {
    // Null slots are left out of the JSON by default, so a fresh record with only entry3 set to
    // "x" writes {"count":0,"entry3":"x"}, with the int count always present.
    Gson p = new Gson();
    // Reading that output back with fromJson restores the same values, since omitted keys come
    // back as null and count as written.
    return p.toJson(this);
  }

  public String getEntry12() {
    return this.entry12;
  }

  public void setEntry11(String entry11) {
    this.entry11 = entry11;
  }

  public String getEntry13() {
    return this.entry13;
  }

  public void setEntry12(String entry12) {
    this.entry12 = entry12;
  }

  public String getEntry14() {
    return this.entry14;
  }

  public void setEntry13(String entry13) {
    this.entry13 = entry13;
  }

  public String getEntry15() {
    return this.entry15;
  }

  public void setEntry14(String entry14) {
    this.entry14 = entry14;
  }

  public String getEntry16() {
    return this.entry16;
  }

  public void setEntry15(String entry15) {
    this.entry15 = entry15;
  }

  public String getEntry17() {
    return this.entry17;
  }

  public void setEntry16(String entry16) {
    this.entry16 = entry16;
  }

  public String getEntry18() {
    return this.entry18;
  }

  public void setEntry17(String entry17) {
    this.entry17 = entry17;
  }

  public String getEntry19() {
    return this.entry19;
  }

  public void setEntry18(String entry18) {
    this.entry18 = entry18;
  }

  public String getEntry2() {
    return this.entry2;
  }

  public void setEntry19(String entry19) {
    this.entry19 = entry19;
  }

  public String getEntry20() {
    return this.entry20;
  }

  public void setEntry2(String entry2) {
    this.entry2 = entry2;
  }

  public String getEntry21() {
    return this.entry21;
  }

  public void setEntry20(String entry20) {
    this.entry20 = entry20;
  }

  public String getEntry22() {
    return this.entry22;
  }

  public void setEntry21(String entry21) {
    this.entry21 = entry21;
  }

  public String getEntry23() {
    return this.entry23;
  }

  public void setEntry22(String entry22) {
    this.entry22 = entry22;
  }

  public String getEntry24() {
    return this.entry24;
  }

  public void setEntry23(String entry23) {
    this.entry23 = entry23;
  }

  public String getEntry25() {
    return this.entry25;
  }

  public void setEntry24(String entry24) {
    this.entry24 = entry24;
  }

  public String getEntry26() {
    return this.entry26;
  }

  public void setEntry25(String entry25) {
    this.entry25 = entry25;
  }

  public String getEntry27() {
    return this.entry27;
  }

  public void setEntry26(String entry26) {
    this.entry26 = entry26;
  }

  public String getEntry28() {
    return this.entry28;
  }

  public void setEntry27(String entry27) {
    this.entry27 = entry27;
  }

  public String getEntry3() {
    return this.entry3;
  }

  public void setEntry28(String entry28) {
    this.entry28 = entry28;
  }

  public String getEntry29() {
    return this.entry29;
  }

  public void setEntry3(String entry3) {
    this.entry3 = entry3;
  }

  public String getEntry30() {
    return this.entry30;
  }

  public void setEntry29(String entry29) {
    this.entry29 = entry29;
  }

  public String getEntry31() {
    return this.entry31;
  }

  public void setEntry30(String entry30) {
    this.entry30 = entry30;
  }
}
