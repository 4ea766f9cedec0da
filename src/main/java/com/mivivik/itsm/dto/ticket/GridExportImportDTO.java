/*
 * Flattens one grid row into 100 string properties, attribute1 to attribute100, each holding only
 * the data text of the attribute at the same position of a GridRow. The GridRow constructor copies
 * every position through the null-safe helper data, so an absent attribute becomes a null string.
 * The no-argument constructor leaves all 100 fields null so they can be filled through setters.
 * Getters and setters are plain field reads and writes with no checks, so a value put in by a
 * setter comes back unchanged, and only the field names tie position N to position N.
 */
package com.mivivik.itsm.dto.ticket;

/**
 * One grid row as CSV text: property attributeN holds the data of the row's Nth attribute (1 to 100).
 */
public class GridExportImportDTO {

	/**
	 * Property attributeN always matches row.getAttributeN() in the GridRow constructor; renaming
	 * or reordering a field breaks that pairing. These fixed names are also the property names
	 * exposed by the getters and setters below.
	 */
	private String attribute1;
	private String attribute2;
	private String attribute3;
	private String attribute4;
	private String attribute5;
	private String attribute6;
	private String attribute7;
	private String attribute8;
	private String attribute9;
	private String attribute10;
	private String attribute11;
	private String attribute12;
	private String attribute13;
	private String attribute14;
	private String attribute15;
	private String attribute16;
	private String attribute17;
	private String attribute18;
	private String attribute19;
	private String attribute20;
	private String attribute21;
	private String attribute22;
	private String attribute23;
	private String attribute24;
	private String attribute25;
	private String attribute26;
	private String attribute27;
	private String attribute28;
	private String attribute29;
	private String attribute30;
	private String attribute31;
	private String attribute32;
	private String attribute33;
	private String attribute34;
	private String attribute35;
	private String attribute36;
	private String attribute37;
	private String attribute38;
	private String attribute39;
	private String attribute40;
	private String attribute41;
	private String attribute42;
	private String attribute43;
	private String attribute44;
	private String attribute45;
	private String attribute46;
	private String attribute47;
	private String attribute48;
	private String attribute49;
	/**
	 * Positions from 50 onward follow the same pattern; no array or list sits behind them, so a
	 * 101st column would need a new field, a new line in the GridRow constructor and a new getter
	 * and setter pair.
	 */
	private String attribute50;
	private String attribute51;
	private String attribute52;
	private String attribute53;
	private String attribute54;
	private String attribute55;
	private String attribute56;
	private String attribute57;
	private String attribute58;
	private String attribute59;
	/**
	 * No field is final or initialised, so every position starts null under both constructors
	 * before any copy or set.
	 */
	private String attribute60;
	private String attribute61;
	private String attribute62;
	private String attribute63;
	private String attribute64;
	private String attribute65;
	private String attribute66;
	private String attribute67;
	private String attribute68;
	private String attribute69;
	private String attribute70;
	private String attribute71;
	private String attribute72;
	private String attribute73;
	private String attribute74;
	private String attribute75;
	private String attribute76;
	private String attribute77;
	private String attribute78;
	private String attribute79;
	private String attribute80;
	private String attribute81;
	private String attribute82;
	private String attribute83;
	private String attribute84;
	private String attribute85;
	private String attribute86;
	private String attribute87;
	private String attribute88;
	private String attribute89;
	private String attribute90;
	private String attribute91;
	private String attribute92;
	private String attribute93;
	private String attribute94;
	private String attribute95;
	private String attribute96;
	private String attribute97;
	private String attribute98;
	private String attribute99;
	/**
	 * The last position; the count of 100 is fixed by these declarations and by the 100 matching
	 * calls in the GridRow constructor, not by any constant.
	 */
	private String attribute100;

	/**
	 * Leaves every attribute null for filling column by column through the setters; a position
	 * that is never set stays null, never an empty string.
	 */
	public GridExportImportDTO() {
	}

	/**
	 * Copies the data text of each of the 100 attributes of row, in order 1 to 100. Only getData
	 * of each attribute is kept, and anything else the attribute holds is dropped. row itself must
	 * not be null: the first statement calls a method on it and would throw NullPointerException.
	 */
	public GridExportImportDTO(GridRow row) {
		// Example: if row.getAttribute1() returns an attribute whose data is "Open", attribute1
		// becomes "Open"; if it returns null, attribute1 becomes null and no exception is thrown.
		attribute1 = data(row.getAttribute1());
		attribute2 = data(row.getAttribute2());
		attribute3 = data(row.getAttribute3());
		attribute4 = data(row.getAttribute4());
		attribute5 = data(row.getAttribute5());
		attribute6 = data(row.getAttribute6());
		attribute7 = data(row.getAttribute7());
		attribute8 = data(row.getAttribute8());
		attribute9 = data(row.getAttribute9());
		attribute10 = data(row.getAttribute10());
		attribute11 = data(row.getAttribute11());
		attribute12 = data(row.getAttribute12());
		attribute13 = data(row.getAttribute13());
		attribute14 = data(row.getAttribute14());
		attribute15 = data(row.getAttribute15());
		attribute16 = data(row.getAttribute16());
		attribute17 = data(row.getAttribute17());
		attribute18 = data(row.getAttribute18());
		attribute19 = data(row.getAttribute19());
		attribute20 = data(row.getAttribute20());
		attribute21 = data(row.getAttribute21());
		attribute22 = data(row.getAttribute22());
		attribute23 = data(row.getAttribute23());
		attribute24 = data(row.getAttribute24());
		attribute25 = data(row.getAttribute25());
		attribute26 = data(row.getAttribute26());
		attribute27 = data(row.getAttribute27());
		attribute28 = data(row.getAttribute28());
		attribute29 = data(row.getAttribute29());
		attribute30 = data(row.getAttribute30());
		attribute31 = data(row.getAttribute31());
		attribute32 = data(row.getAttribute32());
		attribute33 = data(row.getAttribute33());
		attribute34 = data(row.getAttribute34());
		attribute35 = data(row.getAttribute35());
		attribute36 = data(row.getAttribute36());
		attribute37 = data(row.getAttribute37());
		attribute38 = data(row.getAttribute38());
		attribute39 = data(row.getAttribute39());
		attribute40 = data(row.getAttribute40());
		attribute41 = data(row.getAttribute41());
		attribute42 = data(row.getAttribute42());
		attribute43 = data(row.getAttribute43());
		attribute44 = data(row.getAttribute44());
		attribute45 = data(row.getAttribute45());
		attribute46 = data(row.getAttribute46());
		attribute47 = data(row.getAttribute47());
		attribute48 = data(row.getAttribute48());
		attribute49 = data(row.getAttribute49());
		// Each line pairs a getter and a field with the same number; a mismatch such as
		// attribute50 = data(row.getAttribute51()) would still compile and silently shift a
		// column, so check the numbers on any edit.
		attribute50 = data(row.getAttribute50());
		attribute51 = data(row.getAttribute51());
		attribute52 = data(row.getAttribute52());
		attribute53 = data(row.getAttribute53());
		attribute54 = data(row.getAttribute54());
		attribute55 = data(row.getAttribute55());
		attribute56 = data(row.getAttribute56());
		attribute57 = data(row.getAttribute57());
		attribute58 = data(row.getAttribute58());
		attribute59 = data(row.getAttribute59());
		attribute60 = data(row.getAttribute60());
		attribute61 = data(row.getAttribute61());
		attribute62 = data(row.getAttribute62());
		attribute63 = data(row.getAttribute63());
		attribute64 = data(row.getAttribute64());
		attribute65 = data(row.getAttribute65());
		attribute66 = data(row.getAttribute66());
		attribute67 = data(row.getAttribute67());
		attribute68 = data(row.getAttribute68());
		attribute69 = data(row.getAttribute69());
		attribute70 = data(row.getAttribute70());
		attribute71 = data(row.getAttribute71());
		attribute72 = data(row.getAttribute72());
		attribute73 = data(row.getAttribute73());
		attribute74 = data(row.getAttribute74());
		attribute75 = data(row.getAttribute75());
		attribute76 = data(row.getAttribute76());
		attribute77 = data(row.getAttribute77());
		attribute78 = data(row.getAttribute78());
		attribute79 = data(row.getAttribute79());
		attribute80 = data(row.getAttribute80());
		attribute81 = data(row.getAttribute81());
		attribute82 = data(row.getAttribute82());
		attribute83 = data(row.getAttribute83());
		attribute84 = data(row.getAttribute84());
		attribute85 = data(row.getAttribute85());
		attribute86 = data(row.getAttribute86());
		attribute87 = data(row.getAttribute87());
		attribute88 = data(row.getAttribute88());
		attribute89 = data(row.getAttribute89());
		attribute90 = data(row.getAttribute90());
		attribute91 = data(row.getAttribute91());
		attribute92 = data(row.getAttribute92());
		attribute93 = data(row.getAttribute93());
		attribute94 = data(row.getAttribute94());
		attribute95 = data(row.getAttribute95());
		attribute96 = data(row.getAttribute96());
		attribute97 = data(row.getAttribute97());
		attribute98 = data(row.getAttribute98());
		attribute99 = data(row.getAttribute99());
		// Last copy; after it, all 100 fields reflect the row, with null wherever the row had no
		// attribute at that position.
		attribute100 = data(row.getAttribute100());
	}

	/**
	 * Null-safe read of one attribute's data: a null attribute gives null, and otherwise the
	 * result is whatever getData returns, which may itself be null or empty. It is static and
	 * private, reads no field of this object, and is used only by the GridRow constructor.
	 */
	private static String data(Attribute a) {
		return a == null ? null : a.getData();
	}

	/**
	 * Accessors come as one getter and one setter per position, each on one line. A getter returns
	 * the stored string itself; a setter overwrites it with no trimming, null check or length
	 * limit, so setAttribute1(null) clears position 1.
	 */
	public String getAttribute1() { return attribute1; }
	public void setAttribute1(String attribute1) { this.attribute1 = attribute1; }
	public String getAttribute2() { return attribute2; }
	public void setAttribute2(String attribute2) { this.attribute2 = attribute2; }
	public String getAttribute3() { return attribute3; }
	public void setAttribute3(String attribute3) { this.attribute3 = attribute3; }
	public String getAttribute4() { return attribute4; }
	public void setAttribute4(String attribute4) { this.attribute4 = attribute4; }
	public String getAttribute5() { return attribute5; }
	public void setAttribute5(String attribute5) { this.attribute5 = attribute5; }
	public String getAttribute6() { return attribute6; }
	public void setAttribute6(String attribute6) { this.attribute6 = attribute6; }
	public String getAttribute7() { return attribute7; }
	public void setAttribute7(String attribute7) { this.attribute7 = attribute7; }
	public String getAttribute8() { return attribute8; }
	public void setAttribute8(String attribute8) { this.attribute8 = attribute8; }
	public String getAttribute9() { return attribute9; }
	public void setAttribute9(String attribute9) { this.attribute9 = attribute9; }
	/**
	 * Example: after setAttribute10("x"), getAttribute10() returns "x" and no other position
	 * changes, because each pair touches only its own field.
	 */
	public String getAttribute10() { return attribute10; }
	public void setAttribute10(String attribute10) { this.attribute10 = attribute10; }
	public String getAttribute11() { return attribute11; }
	public void setAttribute11(String attribute11) { this.attribute11 = attribute11; }
	public String getAttribute12() { return attribute12; }
	public void setAttribute12(String attribute12) { this.attribute12 = attribute12; }
	public String getAttribute13() { return attribute13; }
	public void setAttribute13(String attribute13) { this.attribute13 = attribute13; }
	public String getAttribute14() { return attribute14; }
	public void setAttribute14(String attribute14) { this.attribute14 = attribute14; }
	public String getAttribute15() { return attribute15; }
	public void setAttribute15(String attribute15) { this.attribute15 = attribute15; }
	public String getAttribute16() { return attribute16; }
	public void setAttribute16(String attribute16) { this.attribute16 = attribute16; }
	public String getAttribute17() { return attribute17; }
	public void setAttribute17(String attribute17) { this.attribute17 = attribute17; }
	public String getAttribute18() { return attribute18; }
	public void setAttribute18(String attribute18) { this.attribute18 = attribute18; }
	public String getAttribute19() { return attribute19; }
	public void setAttribute19(String attribute19) { this.attribute19 = attribute19; }
	public String getAttribute20() { return attribute20; }
	public void setAttribute20(String attribute20) { this.attribute20 = attribute20; }
	/**
	 * Positions 21 to 40 use the same plain pattern; nothing in this class requires earlier
	 * positions to be set before later ones, so sparse rows are allowed.
	 */
	public String getAttribute21() { return attribute21; }
	public void setAttribute21(String attribute21) { this.attribute21 = attribute21; }
	public String getAttribute22() { return attribute22; }
	public void setAttribute22(String attribute22) { this.attribute22 = attribute22; }
	public String getAttribute23() { return attribute23; }
	public void setAttribute23(String attribute23) { this.attribute23 = attribute23; }
	public String getAttribute24() { return attribute24; }
	public void setAttribute24(String attribute24) { this.attribute24 = attribute24; }
	public String getAttribute25() { return attribute25; }
	public void setAttribute25(String attribute25) { this.attribute25 = attribute25; }
	public String getAttribute26() { return attribute26; }
	public void setAttribute26(String attribute26) { this.attribute26 = attribute26; }
	public String getAttribute27() { return attribute27; }
	public void setAttribute27(String attribute27) { this.attribute27 = attribute27; }
	public String getAttribute28() { return attribute28; }
	public void setAttribute28(String attribute28) { this.attribute28 = attribute28; }
	public String getAttribute29() { return attribute29; }
	public void setAttribute29(String attribute29) { this.attribute29 = attribute29; }
	public String getAttribute30() { return attribute30; }
	public void setAttribute30(String attribute30) { this.attribute30 = attribute30; }
	/**
	 * Setters may be called in any order and any number of times, and the last call for a position
	 * wins: setAttribute31("a") then setAttribute31("b") leaves "b".
	 */
	public String getAttribute31() { return attribute31; }
	public void setAttribute31(String attribute31) { this.attribute31 = attribute31; }
	public String getAttribute32() { return attribute32; }
	public void setAttribute32(String attribute32) { this.attribute32 = attribute32; }
	public String getAttribute33() { return attribute33; }
	public void setAttribute33(String attribute33) { this.attribute33 = attribute33; }
	public String getAttribute34() { return attribute34; }
	public void setAttribute34(String attribute34) { this.attribute34 = attribute34; }
	public String getAttribute35() { return attribute35; }
	public void setAttribute35(String attribute35) { this.attribute35 = attribute35; }
	public String getAttribute36() { return attribute36; }
	public void setAttribute36(String attribute36) { this.attribute36 = attribute36; }
	public String getAttribute37() { return attribute37; }
	public void setAttribute37(String attribute37) { this.attribute37 = attribute37; }
	public String getAttribute38() { return attribute38; }
	public void setAttribute38(String attribute38) { this.attribute38 = attribute38; }
	public String getAttribute39() { return attribute39; }
	public void setAttribute39(String attribute39) { this.attribute39 = attribute39; }
	public String getAttribute40() { return attribute40; }
	public void setAttribute40(String attribute40) { this.attribute40 = attribute40; }
	/**
	 * No setter checks which other positions are filled, so a row with only attribute41 set is as
	 * valid here as a full one.
	 */
	public String getAttribute41() { return attribute41; }
	public void setAttribute41(String attribute41) { this.attribute41 = attribute41; }
	public String getAttribute42() { return attribute42; }
	public void setAttribute42(String attribute42) { this.attribute42 = attribute42; }
	public String getAttribute43() { return attribute43; }
	public void setAttribute43(String attribute43) { this.attribute43 = attribute43; }
	public String getAttribute44() { return attribute44; }
	public void setAttribute44(String attribute44) { this.attribute44 = attribute44; }
	public String getAttribute45() { return attribute45; }
	public void setAttribute45(String attribute45) { this.attribute45 = attribute45; }
	public String getAttribute46() { return attribute46; }
	public void setAttribute46(String attribute46) { this.attribute46 = attribute46; }
	public String getAttribute47() { return attribute47; }
	public void setAttribute47(String attribute47) { this.attribute47 = attribute47; }
	public String getAttribute48() { return attribute48; }
	public void setAttribute48(String attribute48) { this.attribute48 = attribute48; }
	public String getAttribute49() { return attribute49; }
	public void setAttribute49(String attribute49) { this.attribute49 = attribute49; }
	/**
	 * Position 50 marks the middle of the range only; no accessor reads or writes more than one
	 * field, so nothing here totals or compares columns.
	 */
	public String getAttribute50() { return attribute50; }
	public void setAttribute50(String attribute50) { this.attribute50 = attribute50; }
	public String getAttribute51() { return attribute51; }
	public void setAttribute51(String attribute51) { this.attribute51 = attribute51; }
	public String getAttribute52() { return attribute52; }
	public void setAttribute52(String attribute52) { this.attribute52 = attribute52; }
	public String getAttribute53() { return attribute53; }
	public void setAttribute53(String attribute53) { this.attribute53 = attribute53; }
	public String getAttribute54() { return attribute54; }
	public void setAttribute54(String attribute54) { this.attribute54 = attribute54; }
	public String getAttribute55() { return attribute55; }
	public void setAttribute55(String attribute55) { this.attribute55 = attribute55; }
	public String getAttribute56() { return attribute56; }
	public void setAttribute56(String attribute56) { this.attribute56 = attribute56; }
	public String getAttribute57() { return attribute57; }
	public void setAttribute57(String attribute57) { this.attribute57 = attribute57; }
	public String getAttribute58() { return attribute58; }
	public void setAttribute58(String attribute58) { this.attribute58 = attribute58; }
	public String getAttribute59() { return attribute59; }
	public void setAttribute59(String attribute59) { this.attribute59 = attribute59; }
	public String getAttribute60() { return attribute60; }
	public void setAttribute60(String attribute60) { this.attribute60 = attribute60; }
	/**
	 * Positions 61 to 80 behave as above; values written here never reach a GridRow, because this
	 * class keeps no reference to the row it was copied from.
	 */
	public String getAttribute61() { return attribute61; }
	public void setAttribute61(String attribute61) { this.attribute61 = attribute61; }
	public String getAttribute62() { return attribute62; }
	public void setAttribute62(String attribute62) { this.attribute62 = attribute62; }
	public String getAttribute63() { return attribute63; }
	public void setAttribute63(String attribute63) { this.attribute63 = attribute63; }
	public String getAttribute64() { return attribute64; }
	public void setAttribute64(String attribute64) { this.attribute64 = attribute64; }
	public String getAttribute65() { return attribute65; }
	public void setAttribute65(String attribute65) { this.attribute65 = attribute65; }
	public String getAttribute66() { return attribute66; }
	public void setAttribute66(String attribute66) { this.attribute66 = attribute66; }
	public String getAttribute67() { return attribute67; }
	public void setAttribute67(String attribute67) { this.attribute67 = attribute67; }
	public String getAttribute68() { return attribute68; }
	public void setAttribute68(String attribute68) { this.attribute68 = attribute68; }
	public String getAttribute69() { return attribute69; }
	public void setAttribute69(String attribute69) { this.attribute69 = attribute69; }
	public String getAttribute70() { return attribute70; }
	public void setAttribute70(String attribute70) { this.attribute70 = attribute70; }
	/**
	 * Getters do no formatting or escaping, so a value containing commas or quotes comes back
	 * exactly as it was stored.
	 */
	public String getAttribute71() { return attribute71; }
	public void setAttribute71(String attribute71) { this.attribute71 = attribute71; }
	public String getAttribute72() { return attribute72; }
	public void setAttribute72(String attribute72) { this.attribute72 = attribute72; }
	public String getAttribute73() { return attribute73; }
	public void setAttribute73(String attribute73) { this.attribute73 = attribute73; }
	public String getAttribute74() { return attribute74; }
	public void setAttribute74(String attribute74) { this.attribute74 = attribute74; }
	public String getAttribute75() { return attribute75; }
	public void setAttribute75(String attribute75) { this.attribute75 = attribute75; }
	public String getAttribute76() { return attribute76; }
	public void setAttribute76(String attribute76) { this.attribute76 = attribute76; }
	public String getAttribute77() { return attribute77; }
	public void setAttribute77(String attribute77) { this.attribute77 = attribute77; }
	public String getAttribute78() { return attribute78; }
	public void setAttribute78(String attribute78) { this.attribute78 = attribute78; }
	public String getAttribute79() { return attribute79; }
	public void setAttribute79(String attribute79) { this.attribute79 = attribute79; }
	public String getAttribute80() { return attribute80; }
	public void setAttribute80(String attribute80) { this.attribute80 = attribute80; }
	/**
	 * Positions 81 to 100: a getter on a position the GridRow constructor found empty returns
	 * null, so readers must treat null as a missing cell.
	 */
	public String getAttribute81() { return attribute81; }
	public void setAttribute81(String attribute81) { this.attribute81 = attribute81; }
	public String getAttribute82() { return attribute82; }
	public void setAttribute82(String attribute82) { this.attribute82 = attribute82; }
	public String getAttribute83() { return attribute83; }
	public void setAttribute83(String attribute83) { this.attribute83 = attribute83; }
	public String getAttribute84() { return attribute84; }
	public void setAttribute84(String attribute84) { this.attribute84 = attribute84; }
	public String getAttribute85() { return attribute85; }
	public void setAttribute85(String attribute85) { this.attribute85 = attribute85; }
	public String getAttribute86() { return attribute86; }
	public void setAttribute86(String attribute86) { this.attribute86 = attribute86; }
	public String getAttribute87() { return attribute87; }
	public void setAttribute87(String attribute87) { this.attribute87 = attribute87; }
	public String getAttribute88() { return attribute88; }
	public void setAttribute88(String attribute88) { this.attribute88 = attribute88; }
	public String getAttribute89() { return attribute89; }
	public void setAttribute89(String attribute89) { this.attribute89 = attribute89; }
	public String getAttribute90() { return attribute90; }
	public void setAttribute90(String attribute90) { this.attribute90 = attribute90; }
	/**
	 * Positions 91 to 99 follow the same one-field-per-pair rule; none of them is set aside for a
	 * special purpose in this class.
	 */
	public String getAttribute91() { return attribute91; }
	public void setAttribute91(String attribute91) { this.attribute91 = attribute91; }
	public String getAttribute92() { return attribute92; }
	public void setAttribute92(String attribute92) { this.attribute92 = attribute92; }
	public String getAttribute93() { return attribute93; }
	public void setAttribute93(String attribute93) { this.attribute93 = attribute93; }
	public String getAttribute94() { return attribute94; }
	public void setAttribute94(String attribute94) { this.attribute94 = attribute94; }
	public String getAttribute95() { return attribute95; }
	public void setAttribute95(String attribute95) { this.attribute95 = attribute95; }
	public String getAttribute96() { return attribute96; }
	public void setAttribute96(String attribute96) { this.attribute96 = attribute96; }
	public String getAttribute97() { return attribute97; }
	public void setAttribute97(String attribute97) { this.attribute97 = attribute97; }
	public String getAttribute98() { return attribute98; }
	public void setAttribute98(String attribute98) { this.attribute98 = attribute98; }
	public String getAttribute99() { return attribute99; }
	public void setAttribute99(String attribute99) { this.attribute99 = attribute99; }
	/**
	 * Final pair; the class has no method that lists all 100 values, so code that walks a row must
	 * call each getter by name.
	 */
	public String getAttribute100() { return attribute100; }
	public void setAttribute100(String attribute100) { this.attribute100 = attribute100; }
}
