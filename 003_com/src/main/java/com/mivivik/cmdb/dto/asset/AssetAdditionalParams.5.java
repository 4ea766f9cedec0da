package com.mivivik.cmdb.dto.asset;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.annotation.Attribute;
import com.mivivik.dto.BaseDTO;

/**
 * Jackson leaves out every property whose value is null when this object is written as JSON. An
 * attribute that was never set, or was set back to null, produces no key at all rather than a key
 * with a null value. A reader of that output cannot tell the two cases apart.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AssetAdditionalParams extends BaseDTO {

	/**
	 * Every field here pairs additionalAttribute = true with an attributeName identical to the
	 * field name, and the names rise one at a time from attribute95. Renaming a field without its
	 * attributeName, or the reverse, breaks that one-to-one match between the Java name and the
	 * declared name.
	 */
	@Attribute(additionalAttribute = true, attributeName = "attribute95")
	private AssetAttribute attribute95;

	@Attribute(additionalAttribute = true, attributeName = "attribute96")
	private AssetAttribute attribute96;

	@Attribute(additionalAttribute = true, attributeName = "attribute97")
	private AssetAttribute attribute97;

	@Attribute(additionalAttribute = true, attributeName = "attribute98")
	private AssetAttribute attribute98;

	@Attribute(additionalAttribute = true, attributeName = "attribute99")
	private AssetAttribute attribute99;

	@Attribute(additionalAttribute = true, attributeName = "attribute100")
	private AssetAttribute attribute100;

	@Attribute(additionalAttribute = true, attributeName = "attribute101")
	private AssetAttribute attribute101;

	@Attribute(additionalAttribute = true, attributeName = "attribute102")
	private AssetAttribute attribute102;

	@Attribute(additionalAttribute = true, attributeName = "attribute103")
	private AssetAttribute attribute103;

	@Attribute(additionalAttribute = true, attributeName = "attribute104")
	private AssetAttribute attribute104;

	@Attribute(additionalAttribute = true, attributeName = "attribute105")
	private AssetAttribute attribute105;

	@Attribute(additionalAttribute = true, attributeName = "attribute106")
	private AssetAttribute attribute106;

	@Attribute(additionalAttribute = true, attributeName = "attribute107")
	private AssetAttribute attribute107;

	@Attribute(additionalAttribute = true, attributeName = "attribute108")
	private AssetAttribute attribute108;

	@Attribute(additionalAttribute = true, attributeName = "attribute109")
	private AssetAttribute attribute109;

	@Attribute(additionalAttribute = true, attributeName = "attribute110")
	private AssetAttribute attribute110;

	@Attribute(additionalAttribute = true, attributeName = "attribute111")
	private AssetAttribute attribute111;

	@Attribute(additionalAttribute = true, attributeName = "attribute112")
	private AssetAttribute attribute112;

	@Attribute(additionalAttribute = true, attributeName = "attribute113")
	private AssetAttribute attribute113;

	@Attribute(additionalAttribute = true, attributeName = "attribute114")
	private AssetAttribute attribute114;

	@Attribute(additionalAttribute = true, attributeName = "attribute115")
	private AssetAttribute attribute115;

	@Attribute(additionalAttribute = true, attributeName = "attribute116")
	private AssetAttribute attribute116;

	@Attribute(additionalAttribute = true, attributeName = "attribute117")
	private AssetAttribute attribute117;

	@Attribute(additionalAttribute = true, attributeName = "attribute118")
	private AssetAttribute attribute118;

	@Attribute(additionalAttribute = true, attributeName = "attribute119")
	private AssetAttribute attribute119;

	@Attribute(additionalAttribute = true, attributeName = "attribute120")
	private AssetAttribute attribute120;

	@Attribute(additionalAttribute = true, attributeName = "attribute121")
	private AssetAttribute attribute121;

	@Attribute(additionalAttribute = true, attributeName = "attribute122")
	private AssetAttribute attribute122;

	@Attribute(additionalAttribute = true, attributeName = "attribute123")
	private AssetAttribute attribute123;

	@Attribute(additionalAttribute = true, attributeName = "attribute124")
	private AssetAttribute attribute124;

	@Attribute(additionalAttribute = true, attributeName = "attribute125")
	private AssetAttribute attribute125;

	@Attribute(additionalAttribute = true, attributeName = "attribute126")
	private AssetAttribute attribute126;

	@Attribute(additionalAttribute = true, attributeName = "attribute127")
	private AssetAttribute attribute127;

	@Attribute(additionalAttribute = true, attributeName = "attribute128")
	private AssetAttribute attribute128;

	@Attribute(additionalAttribute = true, attributeName = "attribute129")
	private AssetAttribute attribute129;

	@Attribute(additionalAttribute = true, attributeName = "attribute130")
	private AssetAttribute attribute130;

	@Attribute(additionalAttribute = true, attributeName = "attribute131")
	private AssetAttribute attribute131;

	@Attribute(additionalAttribute = true, attributeName = "attribute132")
	private AssetAttribute attribute132;

	@Attribute(additionalAttribute = true, attributeName = "attribute133")
	private AssetAttribute attribute133;

	@Attribute(additionalAttribute = true, attributeName = "attribute134")
	private AssetAttribute attribute134;

	@Attribute(additionalAttribute = true, attributeName = "attribute135")
	private AssetAttribute attribute135;

	@Attribute(additionalAttribute = true, attributeName = "attribute136")
	private AssetAttribute attribute136;

	@Attribute(additionalAttribute = true, attributeName = "attribute137")
	private AssetAttribute attribute137;

	@Attribute(additionalAttribute = true, attributeName = "attribute138")
	private AssetAttribute attribute138;
	@Attribute(additionalAttribute = true, attributeName = "attribute139")
	private AssetAttribute attribute139;


	/**
	 * Jackson derives the JSON property name from this getter, so getAttribute95 yields the key
	 * "attribute95", the same text as the attributeName on the field. Renaming the getter changes
	 * the JSON key even if the field and annotation stay the same.
	 */
	public AssetAttribute getAttribute95() {
		return attribute95;
	}

	/**
	 * Jackson calls this setter for the key "attribute95" when reading JSON, so a payload without
	 * that key leaves the field at its default of null. The reference is stored exactly as passed,
	 * with no copy and no check. Later changes made through the caller's AssetAttribute object are
	 * visible here too. Passing null clears the attribute, and under the class-level NON_NULL rule
	 * it then drops out of serialized output.
	 */
	public void setAttribute95(AssetAttribute attribute95) {
		this.attribute95 = attribute95;
	}

	public AssetAttribute getAttribute96() {
		return attribute96;
	}

	public void setAttribute96(AssetAttribute attribute96) {
		this.attribute96 = attribute96;
	}

	public AssetAttribute getAttribute97() {
		return attribute97;
	}

	public void setAttribute97(AssetAttribute attribute97) {
		this.attribute97 = attribute97;
	}

	public AssetAttribute getAttribute98() {
		return attribute98;
	}

	public void setAttribute98(AssetAttribute attribute98) {
		this.attribute98 = attribute98;
	}

	public AssetAttribute getAttribute99() {
		return attribute99;
	}

	public void setAttribute99(AssetAttribute attribute99) {
		this.attribute99 = attribute99;
	}

	public AssetAttribute getAttribute100() {
		return attribute100;
	}

	public void setAttribute100(AssetAttribute attribute100) {
		this.attribute100 = attribute100;
	}

	public AssetAttribute getAttribute101() {
		return attribute101;
	}

	public void setAttribute101(AssetAttribute attribute101) {
		this.attribute101 = attribute101;
	}

	public AssetAttribute getAttribute102() {
		return attribute102;
	}

	public void setAttribute102(AssetAttribute attribute102) {
		this.attribute102 = attribute102;
	}

	public AssetAttribute getAttribute103() {
		return attribute103;
	}

	public void setAttribute103(AssetAttribute attribute103) {
		this.attribute103 = attribute103;
	}

	public AssetAttribute getAttribute104() {
		return attribute104;
	}

	public void setAttribute104(AssetAttribute attribute104) {
		this.attribute104 = attribute104;
	}

	public AssetAttribute getAttribute105() {
		return attribute105;
	}

	public void setAttribute105(AssetAttribute attribute105) {
		this.attribute105 = attribute105;
	}

	public AssetAttribute getAttribute106() {
		return attribute106;
	}

	public void setAttribute106(AssetAttribute attribute106) {
		this.attribute106 = attribute106;
	}

	public AssetAttribute getAttribute107() {
		return attribute107;
	}

	public void setAttribute107(AssetAttribute attribute107) {
		this.attribute107 = attribute107;
	}

	public AssetAttribute getAttribute108() {
		return attribute108;
	}

	public void setAttribute108(AssetAttribute attribute108) {
		this.attribute108 = attribute108;
	}

	public AssetAttribute getAttribute109() {
		return attribute109;
	}

	public void setAttribute109(AssetAttribute attribute109) {
		this.attribute109 = attribute109;
	}
	
	public AssetAttribute getAttribute110() {
		return attribute110;
	}

	public void setAttribute110(AssetAttribute attribute110) {
		this.attribute110 = attribute110;
	}

	public AssetAttribute getAttribute111() {
		return attribute111;
	}

	public void setAttribute111(AssetAttribute attribute111) {
		this.attribute111 = attribute111;
	}

	public AssetAttribute getAttribute112() {
		return attribute112;
	}

	public void setAttribute112(AssetAttribute attribute112) {
		this.attribute112 = attribute112;
	}

	public AssetAttribute getAttribute113() {
		return attribute113;
	}

	public void setAttribute113(AssetAttribute attribute113) {
		this.attribute113 = attribute113;
	}

	public AssetAttribute getAttribute114() {
		return attribute114;
	}

	public void setAttribute114(AssetAttribute attribute114) {
		this.attribute114 = attribute114;
	}

	public AssetAttribute getAttribute115() {
		return attribute115;
	}

	public void setAttribute115(AssetAttribute attribute115) {
		this.attribute115 = attribute115;
	}

	public AssetAttribute getAttribute116() {
		return attribute116;
	}

	public void setAttribute116(AssetAttribute attribute116) {
		this.attribute116 = attribute116;
	}

	public AssetAttribute getAttribute117() {
		return attribute117;
	}

	public void setAttribute117(AssetAttribute attribute117) {
		this.attribute117 = attribute117;
	}

	public AssetAttribute getAttribute118() {
		return attribute118;
	}

	public void setAttribute118(AssetAttribute attribute118) {
		this.attribute118 = attribute118;
	}

	public AssetAttribute getAttribute119() {
		return attribute119;
	}

	public void setAttribute119(AssetAttribute attribute119) {
		this.attribute119 = attribute119;
	}

	public AssetAttribute getAttribute120() {
		return attribute120;
	}

	public void setAttribute120(AssetAttribute attribute120) {
		this.attribute120 = attribute120;
	}

	public AssetAttribute getAttribute121() {
		return attribute121;
	}

	public void setAttribute121(AssetAttribute attribute121) {
		this.attribute121 = attribute121;
	}

	public AssetAttribute getAttribute122() {
		return attribute122;
	}

	public void setAttribute122(AssetAttribute attribute122) {
		this.attribute122 = attribute122;
	}

	public AssetAttribute getAttribute123() {
		return attribute123;
	}

	public void setAttribute123(AssetAttribute attribute123) {
		this.attribute123 = attribute123;
	}

	public AssetAttribute getAttribute124() {
		return attribute124;
	}

	public void setAttribute124(AssetAttribute attribute124) {
		this.attribute124 = attribute124;
	}
	
	public AssetAttribute getAttribute125() {
		return attribute125;
	}

	public void setAttribute125(AssetAttribute attribute125) {
		this.attribute125 = attribute125;
	}

	public AssetAttribute getAttribute126() {
		return attribute126;
	}

	public void setAttribute126(AssetAttribute attribute126) {
		this.attribute126 = attribute126;
	}

	public AssetAttribute getAttribute127() {
		return attribute127;
	}

	public void setAttribute127(AssetAttribute attribute127) {
		this.attribute127 = attribute127;
	}

	public AssetAttribute getAttribute128() {
		return attribute128;
	}

	public void setAttribute128(AssetAttribute attribute128) {
		this.attribute128 = attribute128;
	}

	public AssetAttribute getAttribute129() {
		return attribute129;
	}

	public void setAttribute129(AssetAttribute attribute129) {
		this.attribute129 = attribute129;
	}

	public AssetAttribute getAttribute130() {
		return attribute130;
	}

	public void setAttribute130(AssetAttribute attribute130) {
		this.attribute130 = attribute130;
	}

	public AssetAttribute getAttribute131() {
		return attribute131;
	}

	public void setAttribute131(AssetAttribute attribute131) {
		this.attribute131 = attribute131;
	}

	public AssetAttribute getAttribute132() {
		return attribute132;
	}

	public void setAttribute132(AssetAttribute attribute132) {
		this.attribute132 = attribute132;
	}

	public AssetAttribute getAttribute133() {
		return attribute133;
	}

	public void setAttribute133(AssetAttribute attribute133) {
		this.attribute133 = attribute133;
	}

	public AssetAttribute getAttribute134() {
		return attribute134;
	}

	public void setAttribute134(AssetAttribute attribute134) {
		this.attribute134 = attribute134;
	}

	public AssetAttribute getAttribute135() {
		return attribute135;
	}

	public void setAttribute135(AssetAttribute attribute135) {
		this.attribute135 = attribute135;
	}

	public AssetAttribute getAttribute136() {
		return attribute136;
	}

	public void setAttribute136(AssetAttribute attribute136) {
		this.attribute136 = attribute136;
	}

	public AssetAttribute getAttribute137() {
		return attribute137;
	}

	public void setAttribute137(AssetAttribute attribute137) {
		this.attribute137 = attribute137;
	}

	public AssetAttribute getAttribute138() {
		return attribute138;
	}

	public void setAttribute138(AssetAttribute attribute138) {
		this.attribute138 = attribute138;
	}

	public AssetAttribute getAttribute139() {
		return attribute139;
	}

	public void setAttribute139(AssetAttribute attribute139) {
		this.attribute139 = attribute139;
	}

	public AssetAttribute getAttribute140() {
		return attribute140;
	}

	public void setAttribute140(AssetAttribute attribute140) {
		this.attribute140 = attribute140;
	}

	public AssetAttribute getAttribute141() {
		return attribute141;
	}

	public void setAttribute141(AssetAttribute attribute141) {
		this.attribute141 = attribute141;
	}

	public AssetAttribute getAttribute142() {
		return attribute142;
	}

	public void setAttribute142(AssetAttribute attribute142) {
		this.attribute142 = attribute142;
	}

	public AssetAttribute getAttribute143() {
		return attribute143;
	}

	public void setAttribute143(AssetAttribute attribute143) {
		this.attribute143 = attribute143;
	}

	public AssetAttribute getAttribute144() {
		return attribute144;
	}

	public void setAttribute144(AssetAttribute attribute144) {
		this.attribute144 = attribute144;
	}

	public AssetAttribute getAttribute145() {
		return attribute145;
	}

	public void setAttribute145(AssetAttribute attribute145) {
		this.attribute145 = attribute145;
	}

	public AssetAttribute getAttribute146() {
		return attribute146;
	}

	public void setAttribute146(AssetAttribute attribute146) {
		this.attribute146 = attribute146;
	}

	public AssetAttribute getAttribute147() {
		return attribute147;
	}

	public void setAttribute147(AssetAttribute attribute147) {
		this.attribute147 = attribute147;
	}

	public AssetAttribute getAttribute148() {
		return attribute148;
	}

	public void setAttribute148(AssetAttribute attribute148) {
		this.attribute148 = attribute148;
	}

	public AssetAttribute getAttribute149() {
		return attribute149;
	}

	public void setAttribute149(AssetAttribute attribute149) {
		this.attribute149 = attribute149;
	}

	public AssetAttribute getAttribute150() {
		return attribute150;
	}

	public void setAttribute150(AssetAttribute attribute150) {
		this.attribute150 = attribute150;
	}

	public AssetAttribute getAttribute151() {
		return attribute151;
	}

	public void setAttribute151(AssetAttribute attribute151) {
		this.attribute151 = attribute151;
	}

	public AssetAttribute getAttribute152() {
		return attribute152;
	}

	public void setAttribute152(AssetAttribute attribute152) {
		this.attribute152 = attribute152;
	}

	public AssetAttribute getAttribute153() {
		return attribute153;
	}

	public void setAttribute153(AssetAttribute attribute153) {
		this.attribute153 = attribute153;
	}

	public AssetAttribute getAttribute154() {
		return attribute154;
	}

	public void setAttribute154(AssetAttribute attribute154) {
		this.attribute154 = attribute154;
	}

	public AssetAttribute getAttribute155() {
		return attribute155;
	}

	public void setAttribute155(AssetAttribute attribute155) {
		this.attribute155 = attribute155;
	}

	public AssetAttribute getAttribute156() {
		return attribute156;
	}

	public void setAttribute156(AssetAttribute attribute156) {
		this.attribute156 = attribute156;
	}

	public AssetAttribute getAttribute157() {
		return attribute157;
	}

	public void setAttribute157(AssetAttribute attribute157) {
		this.attribute157 = attribute157;
	}

	public AssetAttribute getAttribute158() {
		return attribute158;
	}

	public void setAttribute158(AssetAttribute attribute158) {
		this.attribute158 = attribute158;
	}

	public AssetAttribute getAttribute159() {
		return attribute159;
	}

	public void setAttribute159(AssetAttribute attribute159) {
		this.attribute159 = attribute159;
	}

	public AssetAttribute getAttribute160() {
		return attribute160;
	}

	public void setAttribute160(AssetAttribute attribute160) {
		this.attribute160 = attribute160;
	}

	public AssetAttribute getAttribute161() {
		return attribute161;
	}

	public void setAttribute161(AssetAttribute attribute161) {
		this.attribute161 = attribute161;
	}

	public AssetAttribute getAttribute162() {
		return attribute162;
	}

	public void setAttribute162(AssetAttribute attribute162) {
		this.attribute162 = attribute162;
	}

	public AssetAttribute getAttribute163() {
		return attribute163;
	}

	public void setAttribute163(AssetAttribute attribute163) {
		this.attribute163 = attribute163;
	}

	public AssetAttribute getAttribute164() {
		return attribute164;
	}

	public void setAttribute164(AssetAttribute attribute164) {
		this.attribute164 = attribute164;
	}

	public AssetAttribute getAttribute165() {
		return attribute165;
	}

	public void setAttribute165(AssetAttribute attribute165) {
		this.attribute165 = attribute165;
	}

	public AssetAttribute getAttribute166() {
		return attribute166;
	}

	public void setAttribute166(AssetAttribute attribute166) {
		this.attribute166 = attribute166;
	}

	public AssetAttribute getAttribute167() {
		return attribute167;
	}

	public void setAttribute167(AssetAttribute attribute167) {
		this.attribute167 = attribute167;
	}

	public AssetAttribute getAttribute168() {
		return attribute168;
	}

	public void setAttribute168(AssetAttribute attribute168) {
		this.attribute168 = attribute168;
	}

	public AssetAttribute getAttribute169() {
		return attribute169;
	}

	public void setAttribute169(AssetAttribute attribute169) {
		this.attribute169 = attribute169;
	}

	public AssetAttribute getAttribute170() {
		return attribute170;
	}

	public void setAttribute170(AssetAttribute attribute170) {
		this.attribute170 = attribute170;
	}

	public AssetAttribute getAttribute171() {
		return attribute171;
	}

	public void setAttribute171(AssetAttribute attribute171) {
		this.attribute171 = attribute171;
	}

	public AssetAttribute getAttribute172() {
		return attribute172;
	}

	public void setAttribute172(AssetAttribute attribute172) {
		this.attribute172 = attribute172;
	}

	public AssetAttribute getAttribute173() {
		return attribute173;
	}

	public void setAttribute173(AssetAttribute attribute173) {
		this.attribute173 = attribute173;
	}

	public AssetAttribute getAttribute174() {
		return attribute174;
	}

	public void setAttribute174(AssetAttribute attribute174) {
		this.attribute174 = attribute174;
	}

	public AssetAttribute getAttribute175() {
		return attribute175;
	}

	public void setAttribute175(AssetAttribute attribute175) {
		this.attribute175 = attribute175;
	}

	public AssetAttribute getAttribute176() {
		return attribute176;
	}

	public void setAttribute176(AssetAttribute attribute176) {
		this.attribute176 = attribute176;
	}

	public AssetAttribute getAttribute177() {
		return attribute177;
	}

	public void setAttribute177(AssetAttribute attribute177) {
		this.attribute177 = attribute177;
	}

	public AssetAttribute getAttribute178() {
		return attribute178;
	}

	public void setAttribute178(AssetAttribute attribute178) {
		this.attribute178 = attribute178;
	}

	public AssetAttribute getAttribute179() {
		return attribute179;
	}

	public void setAttribute179(AssetAttribute attribute179) {
		this.attribute179 = attribute179;
	}

	public AssetAttribute getAttribute180() {
		return attribute180;
	}

	public void setAttribute180(AssetAttribute attribute180) {
		this.attribute180 = attribute180;
	}

	public AssetAttribute getAttribute181() {
		return attribute181;
	}

	public void setAttribute181(AssetAttribute attribute181) {
		this.attribute181 = attribute181;
	}

	public AssetAttribute getAttribute182() {
		return attribute182;
	}

	public void setAttribute182(AssetAttribute attribute182) {
		this.attribute182 = attribute182;
	}

	public AssetAttribute getAttribute183() {
		return attribute183;
	}

	public void setAttribute183(AssetAttribute attribute183) {
		this.attribute183 = attribute183;
	}

	public AssetAttribute getAttribute184() {
		return attribute184;
	}

	public void setAttribute184(AssetAttribute attribute184) {
		this.attribute184 = attribute184;
	}

	public AssetAttribute getAttribute185() {
		return attribute185;
	}

	public void setAttribute185(AssetAttribute attribute185) {
		this.attribute185 = attribute185;
	}

	public AssetAttribute getAttribute186() {
		return attribute186;
	}

	public void setAttribute186(AssetAttribute attribute186) {
		this.attribute186 = attribute186;
	}

	public AssetAttribute getAttribute187() {
		return attribute187;
	}

	public void setAttribute187(AssetAttribute attribute187) {
		this.attribute187 = attribute187;
	}

	public AssetAttribute getAttribute188() {
		return attribute188;
	}

	public void setAttribute188(AssetAttribute attribute188) {
		this.attribute188 = attribute188;
	}

	public AssetAttribute getAttribute189() {
		return attribute189;
	}

}
