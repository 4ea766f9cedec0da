package com.mivivik.cmdb.dto.asset;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.annotation.Attribute;
import com.mivivik.dto.BaseDTO;

/**
 * Holds a fixed set of numbered attribute slots for an asset. Jackson leaves out any property
 * whose value is null when it writes JSON, so an unset slot produces no key at all rather than an
 * explicit null. Readers of the output must treat a missing key as an empty slot. This inclusion
 * rule governs only serialization; on input an explicit null is still passed to the setter.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AssetAdditionalParams extends BaseDTO {

    /**
     * Every slot repeats its own field name as attributeName and sets additionalAttribute to true.
     * The attributeName is a separate string literal that the compiler never checks against the
     * field. When adding or renumbering a slot, keep the string, the field name and the accessor
     * names identical by hand. For example, the slot attribute12 carries attributeName
     * "attribute12".
     */
    @Attribute(attributeName = "attribute1", additionalAttribute = true)
    private AssetAttribute attribute1;

    @Attribute(attributeName = "attribute2", additionalAttribute = true)
    private AssetAttribute attribute2;

    @Attribute(attributeName = "attribute3", additionalAttribute = true)
    private AssetAttribute attribute3;

    @Attribute(attributeName = "attribute4", additionalAttribute = true)
    private AssetAttribute attribute4;

    @Attribute(attributeName = "attribute5", additionalAttribute = true)
    private AssetAttribute attribute5;

    @Attribute(attributeName = "attribute6", additionalAttribute = true)
    private AssetAttribute attribute6;

    @Attribute(attributeName = "attribute7", additionalAttribute = true)
    private AssetAttribute attribute7;

    @Attribute(attributeName = "attribute8", additionalAttribute = true)
    private AssetAttribute attribute8;

    @Attribute(attributeName = "attribute9", additionalAttribute = true)
    private AssetAttribute attribute9;

    @Attribute(attributeName = "attribute10", additionalAttribute = true)
    private AssetAttribute attribute10;

    @Attribute(attributeName = "attribute11", additionalAttribute = true)
    private AssetAttribute attribute11;

    @Attribute(attributeName = "attribute12", additionalAttribute = true)
    private AssetAttribute attribute12;

    @Attribute(attributeName = "attribute13", additionalAttribute = true)
    private AssetAttribute attribute13;

    @Attribute(attributeName = "attribute14", additionalAttribute = true)
    private AssetAttribute attribute14;

    @Attribute(attributeName = "attribute15", additionalAttribute = true)
    private AssetAttribute attribute15;

    @Attribute(attributeName = "attribute16", additionalAttribute = true)
    private AssetAttribute attribute16;

    @Attribute(attributeName = "attribute17", additionalAttribute = true)
    private AssetAttribute attribute17;

    @Attribute(attributeName = "attribute18", additionalAttribute = true)
    private AssetAttribute attribute18;

    @Attribute(attributeName = "attribute19", additionalAttribute = true)
    private AssetAttribute attribute19;

    @Attribute(attributeName = "attribute20", additionalAttribute = true)
    private AssetAttribute attribute20;

    @Attribute(attributeName = "attribute21", additionalAttribute = true)
    private AssetAttribute attribute21;

    @Attribute(attributeName = "attribute22", additionalAttribute = true)
    private AssetAttribute attribute22;

    @Attribute(attributeName = "attribute23", additionalAttribute = true)
    private AssetAttribute attribute23;

    @Attribute(attributeName = "attribute24", additionalAttribute = true)
    private AssetAttribute attribute24;

    @Attribute(attributeName = "attribute25", additionalAttribute = true)
    private AssetAttribute attribute25;

    @Attribute(attributeName = "attribute26", additionalAttribute = true)
    private AssetAttribute attribute26;

    @Attribute(attributeName = "attribute27", additionalAttribute = true)
    private AssetAttribute attribute27;

    @Attribute(attributeName = "attribute28", additionalAttribute = true)
    private AssetAttribute attribute28;

    @Attribute(attributeName = "attribute29", additionalAttribute = true)
    private AssetAttribute attribute29;

    @Attribute(attributeName = "attribute30", additionalAttribute = true)
    private AssetAttribute attribute30;

    @Attribute(attributeName = "attribute31", additionalAttribute = true)
    private AssetAttribute attribute31;

    @Attribute(attributeName = "attribute32", additionalAttribute = true)
    private AssetAttribute attribute32;

    @Attribute(attributeName = "attribute33", additionalAttribute = true)
    private AssetAttribute attribute33;

    @Attribute(attributeName = "attribute34", additionalAttribute = true)
    private AssetAttribute attribute34;

    @Attribute(attributeName = "attribute35", additionalAttribute = true)
    private AssetAttribute attribute35;

    @Attribute(attributeName = "attribute36", additionalAttribute = true)
    private AssetAttribute attribute36;

    @Attribute(attributeName = "attribute37", additionalAttribute = true)
    private AssetAttribute attribute37;

    @Attribute(attributeName = "attribute38", additionalAttribute = true)
    private AssetAttribute attribute38;

    @Attribute(attributeName = "attribute39", additionalAttribute = true)
    private AssetAttribute attribute39;

    @Attribute(attributeName = "attribute40", additionalAttribute = true)
    private AssetAttribute attribute40;

    @Attribute(attributeName = "attribute41", additionalAttribute = true)
    private AssetAttribute attribute41;

    @Attribute(attributeName = "attribute42", additionalAttribute = true)
    private AssetAttribute attribute42;

    @Attribute(attributeName = "attribute43", additionalAttribute = true)
    private AssetAttribute attribute43;

    @Attribute(attributeName = "attribute44", additionalAttribute = true)
    private AssetAttribute attribute44;

    @Attribute(attributeName = "attribute45", additionalAttribute = true)
    private AssetAttribute attribute45;


    /**
     * Jackson creates the object through this public no-argument constructor and then calls
     * setters for each key it finds. Every slot starts as null. An instance on which no setter has
     * run therefore writes none of the attribute keys.
     */
    public AssetAdditionalParams() {

    }


    /**
     * Jackson takes the JSON key from the accessor name, so getAttribute1 yields "attribute1".
     * Renaming the accessor changes the key in the payload even if the field keeps its name.
     * Returns null when the slot was never set or was cleared.
     */
    public AssetAttribute getAttribute1() {
        return this.attribute1;
    }

    /**
     * Stores the given reference as is, with no copy and no check. Later changes made through the
     * caller's AssetAttribute are visible here. Passing null clears the slot, and under NON_NULL
     * that drops "attribute1" from the next serialized output.
     */
    public void setAttribute1(AssetAttribute attribute1) {
        this.attribute1 = attribute1;
    }

    public AssetAttribute getAttribute2() {
        return this.attribute2;
    }

    public void setAttribute2(AssetAttribute attribute2) {
        this.attribute2 = attribute2;
    }

    public AssetAttribute getAttribute3() {
        return this.attribute3;
    }

    public void setAttribute3(AssetAttribute attribute3) {
        this.attribute3 = attribute3;
    }

    public AssetAttribute getAttribute4() {
        return this.attribute4;
    }

    public void setAttribute4(AssetAttribute attribute4) {
        this.attribute4 = attribute4;
    }

    public AssetAttribute getAttribute5() {
        return this.attribute5;
    }

    public void setAttribute5(AssetAttribute attribute5) {
        this.attribute5 = attribute5;
    }

    public AssetAttribute getAttribute6() {
        return this.attribute6;
    }

    public void setAttribute6(AssetAttribute attribute6) {
        this.attribute6 = attribute6;
    }

    public AssetAttribute getAttribute7() {
        return this.attribute7;
    }

    public void setAttribute7(AssetAttribute attribute7) {
        this.attribute7 = attribute7;
    }

    public AssetAttribute getAttribute8() {
        return this.attribute8;
    }

    public void setAttribute8(AssetAttribute attribute8) {
        this.attribute8 = attribute8;
    }

    public AssetAttribute getAttribute9() {
        return this.attribute9;
    }

    public void setAttribute9(AssetAttribute attribute9) {
        this.attribute9 = attribute9;
    }

    public AssetAttribute getAttribute10() {
        return this.attribute10;
    }

    public void setAttribute10(AssetAttribute attribute10) {
        this.attribute10 = attribute10;
    }

    public AssetAttribute getAttribute11() {
        return this.attribute11;
    }

    public void setAttribute11(AssetAttribute attribute11) {
        this.attribute11 = attribute11;
    }

    public AssetAttribute getAttribute12() {
        return this.attribute12;
    }

    public void setAttribute12(AssetAttribute attribute12) {
        this.attribute12 = attribute12;
    }

    public AssetAttribute getAttribute13() {
        return this.attribute13;
    }

    public void setAttribute13(AssetAttribute attribute13) {
        this.attribute13 = attribute13;
    }

    public AssetAttribute getAttribute14() {
        return this.attribute14;
    }

    public void setAttribute14(AssetAttribute attribute14) {
        this.attribute14 = attribute14;
    }

    public AssetAttribute getAttribute15() {
        return this.attribute15;
    }

    public void setAttribute15(AssetAttribute attribute15) {
        this.attribute15 = attribute15;
    }

    public AssetAttribute getAttribute16() {
        return this.attribute16;
    }

    public void setAttribute16(AssetAttribute attribute16) {
        this.attribute16 = attribute16;
    }

    public AssetAttribute getAttribute17() {
        return this.attribute17;
    }

    public void setAttribute17(AssetAttribute attribute17) {
        this.attribute17 = attribute17;
    }

    public AssetAttribute getAttribute18() {
        return this.attribute18;
    }

    public void setAttribute18(AssetAttribute attribute18) {
        this.attribute18 = attribute18;
    }

    public AssetAttribute getAttribute19() {
        return this.attribute19;
    }

    public void setAttribute19(AssetAttribute attribute19) {
        this.attribute19 = attribute19;
    }

    public AssetAttribute getAttribute20() {
        return this.attribute20;
    }

    public void setAttribute20(AssetAttribute attribute20) {
        this.attribute20 = attribute20;
    }

    public AssetAttribute getAttribute21() {
        return this.attribute21;
    }

    public void setAttribute21(AssetAttribute attribute21) {
        this.attribute21 = attribute21;
    }

    public AssetAttribute getAttribute22() {
        return this.attribute22;
    }

    public void setAttribute22(AssetAttribute attribute22) {
        this.attribute22 = attribute22;
    }

    public AssetAttribute getAttribute23() {
        return this.attribute23;
    }

    public void setAttribute23(AssetAttribute attribute23) {
        this.attribute23 = attribute23;
    }

    public AssetAttribute getAttribute24() {
        return this.attribute24;
    }

    public void setAttribute24(AssetAttribute attribute24) {
        this.attribute24 = attribute24;
    }

    public AssetAttribute getAttribute25() {
        return this.attribute25;
    }

    public void setAttribute25(AssetAttribute attribute25) {
        this.attribute25 = attribute25;
    }

    public AssetAttribute getAttribute26() {
        return this.attribute26;
    }

    public void setAttribute26(AssetAttribute attribute26) {
        this.attribute26 = attribute26;
    }

    public AssetAttribute getAttribute27() {
        return this.attribute27;
    }

    public void setAttribute27(AssetAttribute attribute27) {
        this.attribute27 = attribute27;
    }

    public AssetAttribute getAttribute28() {
        return this.attribute28;
    }

    public void setAttribute28(AssetAttribute attribute28) {
        this.attribute28 = attribute28;
    }

    public AssetAttribute getAttribute29() {
        return this.attribute29;
    }

    public void setAttribute29(AssetAttribute attribute29) {
        this.attribute29 = attribute29;
    }

    public AssetAttribute getAttribute30() {
        return this.attribute30;
    }

    public void setAttribute30(AssetAttribute attribute30) {
        this.attribute30 = attribute30;
    }

    public AssetAttribute getAttribute31() {
        return this.attribute31;
    }

    public void setAttribute31(AssetAttribute attribute31) {
        this.attribute31 = attribute31;
    }

    public AssetAttribute getAttribute32() {
        return this.attribute32;
    }

    public void setAttribute32(AssetAttribute attribute32) {
        this.attribute32 = attribute32;
    }

    public AssetAttribute getAttribute33() {
        return this.attribute33;
    }

    public void setAttribute33(AssetAttribute attribute33) {
        this.attribute33 = attribute33;
    }

    public AssetAttribute getAttribute34() {
        return this.attribute34;
    }

    public void setAttribute34(AssetAttribute attribute34) {
        this.attribute34 = attribute34;
    }

    public AssetAttribute getAttribute35() {
        return this.attribute35;
    }

    public void setAttribute35(AssetAttribute attribute35) {
        this.attribute35 = attribute35;
    }

    public AssetAttribute getAttribute36() {
        return this.attribute36;
    }

    public void setAttribute36(AssetAttribute attribute36) {
        this.attribute36 = attribute36;
    }

    public AssetAttribute getAttribute37() {
        return this.attribute37;
    }

    public void setAttribute37(AssetAttribute attribute37) {
        this.attribute37 = attribute37;
    }

    public AssetAttribute getAttribute38() {
        return this.attribute38;
    }

    public void setAttribute38(AssetAttribute attribute38) {
        this.attribute38 = attribute38;
    }

    public AssetAttribute getAttribute39() {
        return this.attribute39;
    }

    public void setAttribute39(AssetAttribute attribute39) {
        this.attribute39 = attribute39;
    }

    public AssetAttribute getAttribute40() {
        return this.attribute40;
    }

    public void setAttribute40(AssetAttribute attribute40) {
        this.attribute40 = attribute40;
    }

    public AssetAttribute getAttribute41() {
        return this.attribute41;
    }

    public void setAttribute41(AssetAttribute attribute41) {
        this.attribute41 = attribute41;
    }

    public AssetAttribute getAttribute42() {
        return this.attribute42;
    }

    public void setAttribute42(AssetAttribute attribute42) {
        this.attribute42 = attribute42;
    }

    public AssetAttribute getAttribute43() {
        return this.attribute43;
    }

    public void setAttribute43(AssetAttribute attribute43) {
        this.attribute43 = attribute43;
    }

    public AssetAttribute getAttribute44() {
        return this.attribute44;
    }

    public void setAttribute44(AssetAttribute attribute44) {
        this.attribute44 = attribute44;
    }

    public AssetAttribute getAttribute45() {
        return this.attribute45;
    }

    public void setAttribute45(AssetAttribute attribute45) {
        this.attribute45 = attribute45;
    }

    public AssetAttribute getAttribute46() {
        return this.attribute46;
    }

    public void setAttribute46(AssetAttribute attribute46) {
        this.attribute46 = attribute46;
    }

    public AssetAttribute getAttribute47() {
        return this.attribute47;
    }

    public void setAttribute47(AssetAttribute attribute47) {
        this.attribute47 = attribute47;
    }

    public AssetAttribute getAttribute48() {
        return this.attribute48;
    }

    public void setAttribute48(AssetAttribute attribute48) {
        this.attribute48 = attribute48;
    }

    public AssetAttribute getAttribute49() {
        return this.attribute49;
    }

    public void setAttribute49(AssetAttribute attribute49) {
        this.attribute49 = attribute49;
    }

    public AssetAttribute getAttribute50() {
        return this.attribute50;
    }

    public void setAttribute50(AssetAttribute attribute50) {
        this.attribute50 = attribute50;
    }

    public AssetAttribute getAttribute51() {
        return this.attribute51;
    }

    public void setAttribute51(AssetAttribute attribute51) {
        this.attribute51 = attribute51;
    }

    public AssetAttribute getAttribute52() {
        return this.attribute52;
    }

    public void setAttribute52(AssetAttribute attribute52) {
        this.attribute52 = attribute52;
    }

    public AssetAttribute getAttribute53() {
        return this.attribute53;
    }

    public void setAttribute53(AssetAttribute attribute53) {
        this.attribute53 = attribute53;
    }

    public AssetAttribute getAttribute54() {
        return this.attribute54;
    }

    public void setAttribute54(AssetAttribute attribute54) {
        this.attribute54 = attribute54;
    }

    public AssetAttribute getAttribute55() {
        return this.attribute55;
    }

    public void setAttribute55(AssetAttribute attribute55) {
        this.attribute55 = attribute55;
    }

    public AssetAttribute getAttribute56() {
        return this.attribute56;
    }

    public void setAttribute56(AssetAttribute attribute56) {
        this.attribute56 = attribute56;
    }

    public AssetAttribute getAttribute57() {
        return this.attribute57;
    }

    public void setAttribute57(AssetAttribute attribute57) {
        this.attribute57 = attribute57;
    }

    public AssetAttribute getAttribute58() {
        return this.attribute58;
    }

    public void setAttribute58(AssetAttribute attribute58) {
        this.attribute58 = attribute58;
    }

    public AssetAttribute getAttribute59() {
        return this.attribute59;
    }

    public void setAttribute59(AssetAttribute attribute59) {
        this.attribute59 = attribute59;
    }

    public AssetAttribute getAttribute60() {
        return this.attribute60;
    }

    public void setAttribute60(AssetAttribute attribute60) {
        this.attribute60 = attribute60;
    }

    public AssetAttribute getAttribute61() {
        return this.attribute61;
    }

    public void setAttribute61(AssetAttribute attribute61) {
        this.attribute61 = attribute61;
    }

    public AssetAttribute getAttribute62() {
        return this.attribute62;
    }

    public void setAttribute62(AssetAttribute attribute62) {
        this.attribute62 = attribute62;
    }

    public AssetAttribute getAttribute63() {
        return this.attribute63;
    }

    public void setAttribute63(AssetAttribute attribute63) {
        this.attribute63 = attribute63;
    }

    public AssetAttribute getAttribute64() {
        return this.attribute64;
    }

    public void setAttribute64(AssetAttribute attribute64) {
        this.attribute64 = attribute64;
    }

    public AssetAttribute getAttribute65() {
        return this.attribute65;
    }

    public void setAttribute65(AssetAttribute attribute65) {
        this.attribute65 = attribute65;
    }

    public AssetAttribute getAttribute66() {
        return this.attribute66;
    }

    public void setAttribute66(AssetAttribute attribute66) {
        this.attribute66 = attribute66;
    }

    public AssetAttribute getAttribute67() {
        return this.attribute67;
    }

    public void setAttribute67(AssetAttribute attribute67) {
        this.attribute67 = attribute67;
    }

    public AssetAttribute getAttribute68() {
        return this.attribute68;
    }

    public void setAttribute68(AssetAttribute attribute68) {
        this.attribute68 = attribute68;
    }

    public AssetAttribute getAttribute69() {
        return this.attribute69;
    }

    public void setAttribute69(AssetAttribute attribute69) {
        this.attribute69 = attribute69;
    }

    public AssetAttribute getAttribute70() {
        return this.attribute70;
    }

    public void setAttribute70(AssetAttribute attribute70) {
        this.attribute70 = attribute70;
    }

    public AssetAttribute getAttribute71() {
        return this.attribute71;
    }

    public void setAttribute71(AssetAttribute attribute71) {
        this.attribute71 = attribute71;
    }

    public AssetAttribute getAttribute72() {
        return this.attribute72;
    }

    public void setAttribute72(AssetAttribute attribute72) {
        this.attribute72 = attribute72;
    }

    public AssetAttribute getAttribute73() {
        return this.attribute73;
    }

    public void setAttribute73(AssetAttribute attribute73) {
        this.attribute73 = attribute73;
    }

    public AssetAttribute getAttribute74() {
        return this.attribute74;
    }

    public void setAttribute74(AssetAttribute attribute74) {
        this.attribute74 = attribute74;
    }

    public AssetAttribute getAttribute75() {
        return this.attribute75;
    }

    public void setAttribute75(AssetAttribute attribute75) {
        this.attribute75 = attribute75;
    }

    public AssetAttribute getAttribute76() {
        return this.attribute76;
    }

    public void setAttribute76(AssetAttribute attribute76) {
        this.attribute76 = attribute76;
    }

    public AssetAttribute getAttribute77() {
        return this.attribute77;
    }

    public void setAttribute77(AssetAttribute attribute77) {
        this.attribute77 = attribute77;
    }

    public AssetAttribute getAttribute78() {
        return this.attribute78;
    }

    public void setAttribute78(AssetAttribute attribute78) {
        this.attribute78 = attribute78;
    }

    public AssetAttribute getAttribute79() {
        return this.attribute79;
    }

    public void setAttribute79(AssetAttribute attribute79) {
        this.attribute79 = attribute79;
    }

    public AssetAttribute getAttribute80() {
        return this.attribute80;
    }

    public void setAttribute80(AssetAttribute attribute80) {
        this.attribute80 = attribute80;
    }

    public AssetAttribute getAttribute81() {
        return this.attribute81;
    }

    public void setAttribute81(AssetAttribute attribute81) {
        this.attribute81 = attribute81;
    }

    public AssetAttribute getAttribute82() {
        return this.attribute82;
    }

    public void setAttribute82(AssetAttribute attribute82) {
        this.attribute82 = attribute82;
    }

    public AssetAttribute getAttribute83() {
        return this.attribute83;
    }

    public void setAttribute83(AssetAttribute attribute83) {
        this.attribute83 = attribute83;
    }

    public AssetAttribute getAttribute84() {
        return this.attribute84;
    }

    public void setAttribute84(AssetAttribute attribute84) {
        this.attribute84 = attribute84;
    }

    public AssetAttribute getAttribute85() {
        return this.attribute85;
    }

    public void setAttribute85(AssetAttribute attribute85) {
        this.attribute85 = attribute85;
    }

    public AssetAttribute getAttribute86() {
        return this.attribute86;
    }

    public void setAttribute86(AssetAttribute attribute86) {
        this.attribute86 = attribute86;
    }

    public AssetAttribute getAttribute87() {
        return this.attribute87;
    }

    public void setAttribute87(AssetAttribute attribute87) {
        this.attribute87 = attribute87;
    }

    public AssetAttribute getAttribute88() {
        return this.attribute88;
    }

    public void setAttribute88(AssetAttribute attribute88) {
        this.attribute88 = attribute88;
    }

    public AssetAttribute getAttribute89() {
        return this.attribute89;
    }

    public void setAttribute89(AssetAttribute attribute89) {
        this.attribute89 = attribute89;
    }

    public AssetAttribute getAttribute90() {
        return this.attribute90;
    }

    public void setAttribute90(AssetAttribute attribute90) {
        this.attribute90 = attribute90;
    }

    public AssetAttribute getAttribute91() {
        return this.attribute91;
    }

    public void setAttribute91(AssetAttribute attribute91) {
        this.attribute91 = attribute91;
    }

    public AssetAttribute getAttribute92() {
        return this.attribute92;
    }

    public void setAttribute92(AssetAttribute attribute92) {
        this.attribute92 = attribute92;
    }

    public AssetAttribute getAttribute93() {
        return this.attribute93;
    }

    public void setAttribute93(AssetAttribute attribute93) {
        this.attribute93 = attribute93;
    }

    public AssetAttribute getAttribute94() {
        return this.attribute94;
    }

    public void setAttribute94(AssetAttribute attribute94) {
        this.attribute94 = attribute94;
    }

}
